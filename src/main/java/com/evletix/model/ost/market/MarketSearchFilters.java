/*
 * Describes a market search: optional free text, a flag for extended instrument data, a list of
 * instrument keys and a list of market type ids. Gson maps these from the JSON keys shown, and the
 * class passes them on as a Parcelable. getInstruments creates the instrument list lazily, and it
 * travels as a typed list of InstrumentKey parcels, while the id list travels through Java
 * serialization. The parcel constructor must read the four fields in the order writeToParcel
 * writes them.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.util.ArrayList;

public class MarketSearchFilters implements Parcelable {

    @SerializedName("freeText")
    protected String freeText;

    @SerializedName("includeInstrumentExtendedData")
    protected boolean includeInstrumentExtendedData;

    @SerializedName("instruments")
    protected ArrayList<InstrumentKey> instruments;

    @SerializedName("marketTypeIds")
    protected ArrayList<Integer> marketTypeIds;

    public MarketSearchFilters() {}

    /**
     * Returns the live list and creates an empty one on the first call, so writeToParcel and the
     * parcel constructor never see null. marketTypeIds has no such getter and may stay null.
     */
    public ArrayList<InstrumentKey> getInstruments() {
        if (this.instruments == null) {
            this.instruments = new ArrayList<InstrumentKey>();
        }
        return this.instruments;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        MarketSearchFilters other = (MarketSearchFilters) object;
        if (this.freeText == null) {
            if (other.freeText != null) {
                return false;
            }
        } else if (!this.freeText.equals(other.freeText)) {
            return false;
        }
        if (this.includeInstrumentExtendedData != other.includeInstrumentExtendedData) {
            return false;
        }
        if (this.instruments == null) {
            if (other.instruments != null) {
                return false;
            }
        } else if (!this.instruments.equals(other.instruments)) {
            return false;
        }
        if (this.marketTypeIds == null) {
            if (other.marketTypeIds != null) {
                return false;
            }
        } else if (!this.marketTypeIds.equals(other.marketTypeIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.freeText == null) ? 0 : this.freeText.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // contributes the same as a boxed Boolean would.
        result = prime * result + (this.includeInstrumentExtendedData ? 1231 : 1237);
        result = prime * result + ((this.instruments == null) ? 0 : this.instruments.hashCode());
        result = prime * result + ((this.marketTypeIds == null) ? 0 : this.marketTypeIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MarketSearchFilters [")
                .append("freeText= ").append(this.freeText).append(", ")
                .append("includeInstrumentExtendedData= ").append(this.includeInstrumentExtendedData).append(", ")
                .append("instruments= ").append(this.instruments).append(", ")
                .append("marketTypeIds= ").append(this.marketTypeIds).append("]");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.freeText);
        // The boolean becomes one byte, 0x01 for true and 0x00 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.includeInstrumentExtendedData ? 0x01 : 0x00));
        dest.writeTypedList(this.getInstruments());
        // ArrayList is Serializable, so the id list, null included, goes into the parcel through
        // Java serialization rather than as a typed list of ints.
        dest.writeSerializable(this.marketTypeIds);
    }

    // de-serialisation CTOR
    protected MarketSearchFilters(android.os.Parcel in) {
        this.freeText = in.readString();
        this.includeInstrumentExtendedData = in.readByte() != 0x00;
        in.readTypedList(this.getInstruments(), InstrumentKey.CREATOR);
        // The cast to ArrayList<Integer> matches what writeToParcel stored; the element types are
        // not checked at this point.
        this.marketTypeIds = (ArrayList<Integer>) in.readSerializable();
    }

    public static final Creator<com.evletix.model.ost.market.MarketSearchFilters> CREATOR = new Creator<com.evletix.model.ost.market.MarketSearchFilters>() {

        public com.evletix.model.ost.market.MarketSearchFilters createFromParcel(Parcel parcel) {
            return new com.evletix.model.ost.market.MarketSearchFilters(parcel);
        }

        public com.evletix.model.ost.market.MarketSearchFilters[] newArray(int size) {
            return new com.evletix.model.ost.market.MarketSearchFilters[size];
        }
    };

}
