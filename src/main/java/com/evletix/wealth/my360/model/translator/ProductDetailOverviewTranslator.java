/*
 * Builds the growth overview for one product. It holds the growth name, the value paired with the
 * currency symbol looked up from the code, graph series keyed by data set name, and the update
 * date, ids and transaction count passed through unchanged. The injected EntryTranslator turns
 * each data set's history into chart entries.
 */
package com.evletix.wealth.my360.model.translator;

import com.github.mikephil.charting.data.Entry;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.ProductDataSet;
import com.evletix.model.wealth.wi.mint.ProductGrowth;
import com.evletix.wealth.my360.model.ProductDetailOverview;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class ProductDetailOverviewTranslator extends BaseTranslator {

    private EntryTranslator entryTranslator;

    public ProductDetailOverviewTranslator(EntryTranslator entryTranslator, CurrencySettings currencySettings) {
        super(currencySettings);
        this.entryTranslator = entryTranslator;
    }


    /**
     * A null list gives a null map. The LinkedHashMap keeps data-set order, so two sets with the
     * same name leave only the later series, at the earlier position.
     */
    private LinkedHashMap<String, List<Entry>> translateDataSetsToGraphEntries(ArrayList<ProductDataSet> dataSets) {
        if (dataSets == null) {
            return null;
        }
        LinkedHashMap<String, List<Entry>> map = new LinkedHashMap<>();

        for (ProductDataSet dataSet : dataSets) {
            String key = getNullOrReturn(dataSet, ProductDataSet::getName);
            List<Entry> value = entryTranslator.translateHistoricalData(dataSet.getHistoricalData());
            map.put(key, value);
        }

        return map;
    }

    public ProductDetailOverview translateToProductDetailOverview(ProductGrowth data, String currencyCurrencyCode, Date lastUpdated, int numberOfTransactions,
                                                                  String productId, String productName) {
        // A null growth returns null rather than an empty overview.
        if (data == null) {
            return null;
        } else {

            return new ProductDetailOverview(getNullOrReturn(data, ProductGrowth::getName),
                                               new AmountCurrency(data.getValue(), getCurrencySymbol(currencyCurrencyCode)),
                                               translateDataSetsToGraphEntries(getNullOrReturn(data, ProductGrowth::getDataSets)),
                                               lastUpdated,
                                               productId,
                                               productName,
                                               numberOfTransactions);
        }
    }
}
