/*
 * Identifies an instrument by a code string plus an optional numeric market type id, with value
 * equality over both fields and Android Parcel support. equals and hashCode use the same two
 * fields, so separately built keys with equal code and id match each other in hash maps and sets.
 * Gson fills the fields by their serialized names through the no-argument constructor, and the
 * Parcel constructor and writeToParcel carry the same two fields in the same order.
 */
package com.evletix.model.ost.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InstrumentKey implements Parcelable {
    @SerializedName("instrumentCode")
    protected String instrumentCode;
    @SerializedName("marketTypeId")
    protected Integer marketTypeId;

    public InstrumentKey() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InstrumentKey other = (InstrumentKey) obj;
        // Either field may be null; two nulls count as equal, and a null against a non-null never
        // does.
        if (instrumentCode == null) {
            if (other.instrumentCode != null)
                return false;
        } else if (!instrumentCode.equals(other.instrumentCode))
            return false;
        if (marketTypeId == null) {
            if (other.marketTypeId != null)
                return false;
        } else if (!marketTypeId.equals(other.marketTypeId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null field adds 0. Example: code null and marketTypeId 5 gives 31 * (31 * 1 + 0) + 5 =
        // 966.
        result = prime * result + ((instrumentCode == null) ? 0 : instrumentCode.hashCode());
        result = prime * result + ((marketTypeId == null) ? 0 : marketTypeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "InstrumentKey [instrumentCode= " + instrumentCode + ", marketTypeId= " + marketTypeId + "]";
    }

    public static final Parcelable.Creator<InstrumentKey> CREATOR = new Parcelable.Creator<InstrumentKey>() {
        public InstrumentKey createFromParcel(Parcel source) {
            return new InstrumentKey(source);
        }

        public InstrumentKey[] newArray(int size) {
            return new InstrumentKey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString accepts null itself, so the code needs no presence flag, unlike marketTypeId
        // below.
        out.writeString(this.instrumentCode);
        // A flag byte of 0 marks a null id; 1 means an int follows.
        if (this.marketTypeId == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeInt(this.marketTypeId);
        }
    }

    /**
     * Reads back in exactly the order writeToParcel wrote: the string, then the flag byte and,
     * only when that byte is non-zero, the int.
     */
    protected InstrumentKey(Parcel in) {
        this.instrumentCode = in.readString();
        this.marketTypeId = in.readByte() == 0 ? null : in.readInt();
    }
}
