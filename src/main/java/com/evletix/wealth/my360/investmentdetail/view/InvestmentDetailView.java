/*
 * Screen contract for an investment detail: header, last-update text, start value, graph keys and
 * line chart data, and a loading indicator.
 */
package com.evletix.wealth.my360.investmentdetail.view;

import com.github.mikephil.charting.data.LineData;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.List;

public interface InvestmentDetailView {

    void setHeader(String text);
    void setLastUpdate(String decimal);
    void setStartValue(AmountCurrency amountFormatterSingleCurrency);
    void setGraphKeys(List keys);
    void showLoading();
    void hideLoading();
    void setGraphData(LineData lineData);

}
