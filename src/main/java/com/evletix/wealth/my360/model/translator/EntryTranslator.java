/*
 * Turns dated historical values into chart entries. Each entry's x is the date truncated to local
 * midnight and its y is the value as a float, with a null value becoming 0. One Calendar is reused
 * on every call, so an instance should not run translations on several threads at once.
 */
package com.evletix.wealth.my360.model.translator;

import com.github.mikephil.charting.data.Entry;
import com.evletix.model.wealth.wi.mint.HistoricalData;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EntryTranslator extends BaseTranslator {

    private final Calendar calendar;

    public EntryTranslator(CurrencySettings currencySettings) {
        super(currencySettings);
        calendar = Calendar.getInstance();
    }

    /**
     * With the time zeroed, 14:35 on a day becomes 00:00 of that day, so points from the same day
     * share an x value.
     */
    private long extractDateOnlyTimestamp(HistoricalData historicalData) {
        calendar.setTime(historicalData.getDate());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private Entry mapHistoricalDataToEntry(HistoricalData historicalData) {
        long dateOnly = extractDateOnlyTimestamp(historicalData);
        return new Entry(dateOnly, getFloatOrZero(historicalData.getValue()));
    }

    /**
     * A null list returns null, while an empty list returns an empty list; entries keep the input
     * order.
     */
    public List<Entry> translateHistoricalData(ArrayList<HistoricalData> historicalData) {
        if (historicalData == null) {
            return null;
        }

        ArrayList<Entry> entries = new ArrayList<>();

        for (HistoricalData data : historicalData) {
            entries.add(mapHistoricalDataToEntry(data));
        }

        return entries;
    }


}
