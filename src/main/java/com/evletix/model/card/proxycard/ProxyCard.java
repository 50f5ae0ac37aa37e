/*
 * Describes a proxy card as received from JSON by Gson, together with its controls and status, and
 * carries it across Android components as a Parcelable. The nested ProxyCardControls and
 * ProxyCardStatus travel through their own parcel code, so the whole tree is flattened into one
 * parcel in field order. Equality and hashing cover all eight fields. The constructor taking a
 * Parcel must read in the same alphabetical order that writeToParcel uses.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProxyCard implements Parcelable {

    @SerializedName("alias")
    protected String alias;

    @SerializedName("avv")
    protected String avv;

    @SerializedName("expiryDate")
    protected Date expiryDate;

    @SerializedName("image")
    protected String image;

    /**
     * Nested object written and read through its own Parcelable methods; null is allowed and comes
     * back as null.
     */
    @SerializedName("proxyCardControls")
    protected ProxyCardControls proxyCardControls;

    @SerializedName("realCardNumber")
    protected String realCardNumber;

    /**
     * Enum constant parcelled by ordinal together with its raw string, so the constant's declared
     * order must match between writer and reader.
     */
    @SerializedName("status")
    protected ProxyCardStatus status;

    @SerializedName("virtualCardNumber")
    protected String virtualCardNumber;

    public ProxyCard() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        ProxyCard other = (ProxyCard) object;

        if (alias == null) {
            if (other.alias != null) return false;
        } else {
            if (!alias.equals(other.alias)) return false;
        }

        if (avv == null) {
            if (other.avv != null) return false;
        } else {
            if (!avv.equals(other.avv)) return false;
        }

        if (expiryDate == null) {
            if (other.expiryDate != null) return false;
        } else {
            if (!expiryDate.equals(other.expiryDate)) return false;
        }

        if (image == null) {
            if (other.image != null) return false;
        } else {
            if (!image.equals(other.image)) return false;
        }

        if (proxyCardControls == null) {
            if (other.proxyCardControls != null) return false;
        } else {
            if (!proxyCardControls.equals(other.proxyCardControls)) return false;
        }

        if (realCardNumber == null) {
            if (other.realCardNumber != null) return false;
        } else {
            if (!realCardNumber.equals(other.realCardNumber)) return false;
        }

        if (status == null) {
            if (other.status != null) return false;
        } else {
            if (!status.equals(other.status)) return false;
        }

        if (virtualCardNumber == null) {
            if (other.virtualCardNumber != null) return false;
        } else {
            if (!virtualCardNumber.equals(other.virtualCardNumber)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Eight fields of 31-based folding overflow int silently; with every field null the value
        // wraps to -1807454463.
        final int prime = 31;

        int result = 1;
        result = prime * result + ((alias == null) ? 0 : alias.hashCode());
        result = prime * result + ((avv == null) ? 0 : avv.hashCode());
        result = prime * result + ((expiryDate == null) ? 0 : expiryDate.hashCode());
        result = prime * result + ((image == null) ? 0 : image.hashCode());
        result = prime * result + ((proxyCardControls == null) ? 0 : proxyCardControls.hashCode());
        result = prime * result + ((realCardNumber == null) ? 0 : realCardNumber.hashCode());
        result = prime * result + ((status == null) ? 0 : status.hashCode());
        result = prime * result + ((virtualCardNumber == null) ? 0 : virtualCardNumber.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ProxyCard [alias= " + alias + ", avv= " + avv + ", expiryDate= " + expiryDate + ", image= " + image + ", proxyCardControls= " + proxyCardControls + ", realCardNumber= " + realCardNumber + ", status= " + status + ", virtualCardNumber= " + virtualCardNumber + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.alias);
        parcel.writeString(this.avv);
        // Date has no parcel form, so a flag byte precedes it: 0 means null, and 1 means the
        // getTime milliseconds follow.
        if (this.expiryDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.expiryDate.getTime());
        }
        parcel.writeString(this.image);
        // Written together with its class name so readParcelable can rebuild it; the flags are
        // passed on to the nested writer.
        parcel.writeParcelable(this.proxyCardControls, flags);
        parcel.writeString(this.realCardNumber);
        parcel.writeParcelable(this.status, flags);
        parcel.writeString(this.virtualCardNumber);
    }

    /**
     * Each read must match the write at the same position; strings come back as null where null
     * was written, and the date flag decides whether a long is consumed.
     */
    protected ProxyCard(Parcel parcel) {
        this.alias = parcel.readString();
        this.avv = parcel.readString();
        this.expiryDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
        this.image = parcel.readString();
        // The nested type's class loader is given so the parcel can find its CREATOR when
        // unmarshalling.
        this.proxyCardControls = parcel.readParcelable(ProxyCardControls.class.getClassLoader());
        this.realCardNumber = parcel.readString();
        // Returns the shared enum constant from ProxyCardStatus.CREATOR, with the originalValue
        // the sender wrote set on it.
        this.status = parcel.readParcelable(ProxyCardStatus.class.getClassLoader());
        this.virtualCardNumber = parcel.readString();
    }

    public static final Parcelable.Creator<ProxyCard> CREATOR = new Parcelable.Creator<ProxyCard>() {
        @Override
        public ProxyCard createFromParcel(Parcel source) {
            return new ProxyCard(source);
        }

        @Override
        public ProxyCard[] newArray(int size) {
            return new ProxyCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
