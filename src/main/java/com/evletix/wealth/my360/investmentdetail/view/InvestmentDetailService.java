/*
 * Loading indicator contract extended with a second loading switch, setLoading2.
 */
package com.evletix.wealth.my360.investmentdetail.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;

public interface InvestmentDetailService extends LoadingIndicator {
    void setLoading2(boolean isLoading);
}
