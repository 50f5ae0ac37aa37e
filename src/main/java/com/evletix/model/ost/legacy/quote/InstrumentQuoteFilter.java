/*
 * Enumerates quote sections as constants with integer codes, 0 to 11 plus -1 for UNKNOWN_DEFAULT,
 * each able to carry an original text value. A constant is parcelled as its ordinal followed by
 * that text.
 */
package com.evletix.model.ost.legacy.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum InstrumentQuoteFilter implements OriginalValueHolder, Parcelable {
    INSTRUMENT(0),
    WATCHLIST(1),
    CONTRACT_LINE(2),
    RECOMMENDATIONS(3),
    HISTORICAL_STATISTICS(4),
    STATISTICS(5),
    NEWS(6),
    GRAPH_DATA(7),
    PUBLIC_TRADES(8),
    BIDS_OFFERS(9),
    ALERT_TRIGGERS(10),
    ORDER_TRIGGERS(11),
    UNKNOWN_DEFAULT(-1);
    public static final Creator<InstrumentQuoteFilter> CREATOR;
    /**
     * Stored on the enum constant itself, so one value is shared by every use of that constant and
     * each set replaces it everywhere.
     */
    private String originalValue;
    private int code;

    static {
        CREATOR = new Creator<InstrumentQuoteFilter>() {
            @Override
            public InstrumentQuoteFilter createFromParcel(Parcel source) {
                // Looks the constant up by ordinal, not by code: UNKNOWN_DEFAULT has code -1 but
                // ordinal 12, so reordering the constants changes what a parcel decodes to. The
                // text then overwrites the shared value on that constant.
                InstrumentQuoteFilter type = InstrumentQuoteFilter.values()[source.readInt()];
                type.setOriginalValue(source.readString());
                return type;
            }

            @Override
            public InstrumentQuoteFilter[] newArray(int size) {
                return new InstrumentQuoteFilter[size];
            }
        };
    }

    InstrumentQuoteFilter(int code) {
        this.code = code;
    }

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ordinal());
        parcel.writeString(originalValue);
    }
}
