/*
 * Lists the portfolio summary filter kinds, each constant holding a numeric code and the raw text
 * it was parsed from, and sends a constant through a Parcel as its ordinal followed by that text.
 */
package com.evletix.model.ost.legacy.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum PortfolioSummaryFilter implements OriginalValueHolder, Parcelable {
    INSTRUMENT(0),STATISTICS(1),ALERT_TRIGGERS(2),ORDER_TRIGGERS(3),CASH_BALANCES(4),UNKNOWN_DEFAULT(-1);

    private int code;
    private String originalValue;

    @Override
    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    PortfolioSummaryFilter(int code) {
        this.code = code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal, not code, is written, so reordering the constants changes what a parceled
        // value reads back as; UNKNOWN_DEFAULT travels as 5, not -1.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Parcelable.Creator<PortfolioSummaryFilter> CREATOR = new Parcelable.Creator<PortfolioSummaryFilter>() {
        @Override
        public PortfolioSummaryFilter createFromParcel(Parcel source) {
            // Enum constants are shared singletons, so setting the original value here changes it
            // for every user of that constant.
            PortfolioSummaryFilter filter = values()[source.readInt()];
            filter.setOriginalValue(source.readString());
            return filter;
        }

        @Override
        public PortfolioSummaryFilter[] newArray(int size) {
            return new PortfolioSummaryFilter[size];
        }
    };
}
