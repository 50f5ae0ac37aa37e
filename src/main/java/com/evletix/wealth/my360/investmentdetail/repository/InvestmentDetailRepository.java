/*
 * Product details stream, plus the profile stream and refresh call inherited from the two parent
 * interfaces.
 */
package com.evletix.wealth.my360.investmentdetail.repository;

import com.evletix.wealth.my360.base.repository.Refreshable;
import com.evletix.wealth.my360.base.repository.ProfileProvider;

public interface InvestmentDetailRepository extends ProfileProvider, Refreshable {
    rx.Observable getProductDetails();
}
