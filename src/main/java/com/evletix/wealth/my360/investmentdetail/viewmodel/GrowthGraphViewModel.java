/*
 * Builds the growth chart's content from a product overview and pushes it into an
 * InvestmentDetailView, all from the constructor. The graph-data map's keys become the selectable
 * periods in map order, and selecting an index turns that key's entry list into a single line data
 * set. The header, total value, a relative "last updated" text and the keys are each pushed only
 * when non-null, and then the first period is selected. Afterwards the transaction count decides
 * whether showLoading or hideLoading is called.
 */
package com.evletix.wealth.my360.investmentdetail.viewmodel;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.common.collect.Lists;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.DateUtil;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.investmentdetail.view.InvestmentDetailView;
import com.evletix.wealth.my360.model.ProductDetailOverview;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GrowthGraphViewModel {
    private final List graphKeys;
    private final ProductDetailOverview overview;
    private final InvestmentDetailView view;

    public GrowthGraphViewModel(ProductDetailOverview productDetailOverview, InvestmentDetailView investmentDetailView) {
        this.overview = productDetailOverview;
        this.view = investmentDetailView;
        // graphKeys and view must both be assigned before bindView runs, because bindView ends
        // with selectGraph(0), which reads both fields.
        this.graphKeys = buildGraphKeys(this.overview);
        bindView(this.view, this.overview, this.graphKeys);
        updateTransactionVisibility(this.view, this.overview);
    }

    private List buildGraphKeys(ProductDetailOverview productDetailOverview) {
        // The keys are copied into a list so that a position index can be mapped back to a map
        // key; iteration follows the LinkedHashMap's insertion order. The result is null when
        // either the overview or its graph data is null.
        return (productDetailOverview == null || productDetailOverview.getGraphData() == null) ? null : Lists.newArrayList(productDetailOverview.getGraphData().keySet());
    }

    private String buildHeader(ProductDetailOverview productDetailOverview) {
        return productDetailOverview == null ? null : productDetailOverview.getHeaderName();
    }

    private String buildLastUpdate(ProductDetailOverview productDetailOverview) {
        return productDetailOverview == null ? null : formatLastUpdated(productDetailOverview.getLastUpdated());
    }

    private AmountCurrency buildStartValue(ProductDetailOverview productDetailOverview) {
        return productDetailOverview == null ? null : productDetailOverview.getTotalValue();
    }

    private void updateTransactionVisibility(InvestmentDetailView investmentDetailView, ProductDetailOverview productDetailOverview) {
        // A null count or a positive count calls hideLoading. Only a count of zero or below calls
        // showLoading; for example, a count of 3 hides and a count of 0 shows.
        if (productDetailOverview.getTransactionCount() == null || productDetailOverview.getTransactionCount().intValue() > 0) {
            investmentDetailView.hideLoading();
        } else {
            investmentDetailView.showLoading();
        }
    }

    private void applyGraphKeys(InvestmentDetailView investmentDetailView, List list) {
        if (!(investmentDetailView == null || list == null)) {
            investmentDetailView.setGraphKeys(list);
        }
    }

    private void bindView(InvestmentDetailView investmentDetailView, ProductDetailOverview productDetailOverview, List list) {
        applyStartValue(investmentDetailView, buildStartValue(productDetailOverview));
        applyHeader(investmentDetailView, buildHeader(productDetailOverview));
        applyGraphKeys(investmentDetailView, list);
        applyLastUpdate(investmentDetailView, buildLastUpdate(productDetailOverview));
        // Draws the first period's line straight away; selectGraph does nothing when there are no
        // keys.
        selectGraph(0);
    }

    private void applyHeader(InvestmentDetailView investmentDetailView, String str) {
        if (!(investmentDetailView == null || str == null)) {
            investmentDetailView.setHeader(str);
        }
    }

    private void applyLastUpdate(InvestmentDetailView investmentDetailView, String str) {
        if (!(investmentDetailView == null || str == null)) {
            investmentDetailView.setLastUpdate(str);
        }
    }

    private void applyStartValue(InvestmentDetailView investmentDetailView, AmountCurrency amountCurrency) {
        if (!(investmentDetailView == null || amountCurrency == null)) {
            investmentDetailView.setStartValue(amountCurrency);
        }
    }

    private String formatLastUpdated(Date lastUpdatedDate) {
        String str;
        try {
            Date currentDate = new Date();
            // The three units come from the same millisecond difference, and each is truncated.
            // For example, 90 minutes gives minutes 90 and hours 1.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(currentDate.getTime() - lastUpdatedDate.getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(currentDate.getTime() - lastUpdatedDate.getTime());
            long hours = TimeUnit.MILLISECONDS.toHours(currentDate.getTime() - lastUpdatedDate.getTime());
            // Anything under sixty seconds reads as one minute, including a future timestamp,
            // whose negative difference also passes this test.
            if (seconds < 60) {
                str = "Last updated 1 minute ago";
            } else if (minutes < 60) {
                str = "Last updated " + minutes + " minutes ago";
            } else if (minutes < 120) {
                str = "Last updated " + hours + " hour ago";
            } else if (hours < 24) {
                str = "Last updated " + hours + " hours ago";
            } else {
                str = "Last updated " + DateUtil.formatDate(DateUtil.SBGDateFormat.DAY_MON_YEAR, lastUpdatedDate);
            }
        } catch (Exception e) {
            Log.error("LastUpdate error", e);
            // A null result, for example from a null date throwing here, makes applyLastUpdate
            // leave the existing text unchanged.
            str = null;
        }
        return str;
    }

    private LineData buildLineData(LinkedHashMap linkedHashMap, String str) {
        List<ILineDataSet> arrayList = new ArrayList<>();
        // The map value for the key is used as the entry list, and the key itself becomes the data
        // set's label.
        arrayList.add(new LineDataSet((List) linkedHashMap.get(str), str));
        return new LineData(arrayList);
    }

    public String getProductId() {
        return this.overview.getProductId();
    }

    public String getProductTitle() {
        return this.overview.getProductTitle();
    }

    public void selectGraph(int i) {
        // i is expected to be a position in graphKeys; the widget's spinner is filled from the
        // same list that setGraphKeys receives.
        if (!(this.overview == null || this.overview.getGraphData() == null || this.graphKeys.isEmpty())) {
            LineData lineData = buildLineData(this.overview.getGraphData(), (String) this.graphKeys.get(i));
            if (lineData != null) {
                this.view.setGraphData(lineData);
            }
        }
    }
}
