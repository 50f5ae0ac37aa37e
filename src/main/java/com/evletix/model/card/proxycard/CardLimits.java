/*
 * Holds spending limits for a card, filled by Gson through the serialized field names and passed
 * between Android components as a Parcelable. Every field may be null, and getCycles is the one
 * accessor, creating its list on first use. Equality, hashing and the parcel layout all cover the
 * same five fields in alphabetical order. The parcel constructor must read them back in exactly
 * the order writeToParcel writes them.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class CardLimits implements Parcelable {

    @SerializedName("cycles")
    protected ArrayList<Selection> cycles;

    @SerializedName("limit")
    protected AmountCurrency limit;

    @SerializedName("usedLimit")
    protected AmountCurrency usedLimit;

    @SerializedName("transactions")
    protected Integer transactions;

    @SerializedName("availableLimit")
    protected AmountCurrency availableLimit;

    public CardLimits() {}

    /**
     * Replaces a null list with an empty one and keeps it, so callers can add to the result.
     * Because equals compares the fields directly, a call here can stop this instance from
     * equaling a copy that still holds null.
     */
    public ArrayList<Selection> getCycles() {
        if (cycles == null) this.cycles = new ArrayList<>();
        return cycles;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        CardLimits other = (CardLimits) object;

        if (availableLimit == null) {
            if (other.availableLimit != null) return false;
        } else {
            if (!availableLimit.equals(other.availableLimit)) return false;
        }

        if (cycles == null) {
            if (other.cycles != null) return false;
        } else {
            if (!cycles.equals(other.cycles)) return false;
        }

        if (limit == null) {
            if (other.limit != null) return false;
        } else {
            if (!limit.equals(other.limit)) return false;
        }

        if (transactions == null) {
            if (other.transactions != null) return false;
        } else {
            if (!transactions.equals(other.transactions)) return false;
        }

        if (usedLimit == null) {
            if (other.usedLimit != null) return false;
        } else {
            if (!usedLimit.equals(other.usedLimit)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with the usual 31 multiplier; with every field null the result is 31
        // to the fifth, 28629151.
        final int prime = 31;

        int result = 1;
        result = prime * result + ((availableLimit == null) ? 0 : availableLimit.hashCode());
        result = prime * result + ((cycles == null) ? 0 : cycles.hashCode());
        result = prime * result + ((limit == null) ? 0 : limit.hashCode());
        result = prime * result + ((transactions == null) ? 0 : transactions.hashCode());
        result = prime * result + ((usedLimit == null) ? 0 : usedLimit.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "CardLimits [availableLimit= " + availableLimit + ", cycles= " + cycles + ", limit= " + limit + ", transactions= " + transactions + ", usedLimit= " + usedLimit + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.availableLimit, flags);
        // Goes through getCycles so a null list is written as an empty one; as a side effect the
        // source instance keeps that empty list.
        parcel.writeTypedList(this.getCycles());
        parcel.writeParcelable(this.limit, flags);
        // A nullable Integer has no direct parcel form, so a flag byte comes first: 0 for null, or
        // 1 followed by the int value.
        if (this.transactions == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.transactions);
        }
        parcel.writeParcelable(this.usedLimit, flags);
    }

    protected CardLimits(Parcel parcel) {
        this.availableLimit = parcel.readParcelable(AmountCurrency.class.getClassLoader());

        // readTypedList fills a list it is given, so getCycles supplies one; a limits object
        // written with null cycles comes back with an empty list.
        parcel.readTypedList(this.getCycles(), Selection.CREATOR);
        this.limit = parcel.readParcelable(AmountCurrency.class.getClassLoader());
        this.transactions = parcel.readByte() == 0 ? null : parcel.readInt();
        this.usedLimit = parcel.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardLimits> CREATOR = new Parcelable.Creator<CardLimits>() {
        @Override
        public CardLimits createFromParcel(Parcel source) {
            return new CardLimits(source);
        }

        @Override
        public CardLimits[] newArray(int size) {
            return new CardLimits[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
