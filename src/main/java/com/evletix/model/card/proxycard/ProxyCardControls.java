/*
 * Groups the controls set on a proxy card: an authorization period, card limits, merchant category
 * and transaction environment selections, and a transaction limit amount. Gson fills it from the
 * named JSON fields, and it nests inside ProxyCard's parcel. There it writes Period, CardLimits
 * and AmountCurrency through their own parcel code. The two selection lists are created lazily by
 * their getters, which both writeToParcel and the parcel constructor depend on; all other fields
 * may stay null.
 */
package com.evletix.model.card.proxycard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class ProxyCardControls implements Parcelable {

    @SerializedName("authorizationPeriod")
    protected Period authorizationPeriod;

    @SerializedName("cardLimits")
    protected CardLimits cardLimits;

    @SerializedName("merchantCategories")
    protected ArrayList<Selection> merchantCategories;

    @SerializedName("transactionEnvironments")
    protected ArrayList<Selection> transactionEnvironments;

    @SerializedName("transactionLimit")
    protected AmountCurrency transactionLimit;

    public ProxyCardControls() {}

    /**
     * Creates and stores an empty list when none is held, so the result is never null and
     * additions stick to this instance; getTransactionEnvironments works the same way.
     */
    public ArrayList<Selection> getMerchantCategories() {
        if (merchantCategories == null) this.merchantCategories = new ArrayList<>();
        return merchantCategories;
    }

    public ArrayList<Selection> getTransactionEnvironments() {
        if (transactionEnvironments == null) this.transactionEnvironments = new ArrayList<>();
        return transactionEnvironments;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (getClass() != object.getClass()) return false;

        ProxyCardControls other = (ProxyCardControls) object;

        // A null list and an empty one are unequal here, so an instance whose getters have run may
        // stop equaling one built by Gson with the lists absent.
        if (authorizationPeriod == null) {
            if (other.authorizationPeriod != null) return false;
        } else {
            if (!authorizationPeriod.equals(other.authorizationPeriod)) return false;
        }

        if (cardLimits == null) {
            if (other.cardLimits != null) return false;
        } else {
            if (!cardLimits.equals(other.cardLimits)) return false;
        }

        if (merchantCategories == null) {
            if (other.merchantCategories != null) return false;
        } else {
            if (!merchantCategories.equals(other.merchantCategories)) return false;
        }

        if (transactionEnvironments == null) {
            if (other.transactionEnvironments != null) return false;
        } else {
            if (!transactionEnvironments.equals(other.transactionEnvironments)) return false;
        }

        if (transactionLimit == null) {
            if (other.transactionLimit != null) return false;
        } else {
            if (!transactionLimit.equals(other.transactionLimit)) return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = 1;
        // Uses the same field order as equals; five null fields give 31 to the fifth, 28629151.
        result = prime * result + ((authorizationPeriod == null) ? 0 : authorizationPeriod.hashCode());
        result = prime * result + ((cardLimits == null) ? 0 : cardLimits.hashCode());
        result = prime * result + ((merchantCategories == null) ? 0 : merchantCategories.hashCode());
        result = prime * result + ((transactionEnvironments == null) ? 0 : transactionEnvironments.hashCode());
        result = prime * result + ((transactionLimit == null) ? 0 : transactionLimit.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "ProxyCardControls [authorizationPeriod= " + authorizationPeriod + ", cardLimits= " + cardLimits + ", merchantCategories= " + merchantCategories + ", transactionEnvironments= " + transactionEnvironments + ", transactionLimit= " + transactionLimit + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.authorizationPeriod, flags);
        parcel.writeParcelable(this.cardLimits, flags);
        // Lists are written through the getters, so null lists go out as empty ones and the source
        // keeps the new empty lists.
        parcel.writeTypedList(this.getMerchantCategories());
        parcel.writeTypedList(this.getTransactionEnvironments());
        parcel.writeParcelable(this.transactionLimit, flags);
    }

    protected ProxyCardControls(Parcel parcel) {
        // Reads mirror the write order: period, limits, both lists, then the amount; shifting any
        // one line misreads everything after it.
        this.authorizationPeriod = parcel.readParcelable(Period.class.getClassLoader());
        this.cardLimits = parcel.readParcelable(CardLimits.class.getClassLoader());

        // readTypedList fills the list it is given, so the getters supply empty lists first; each
        // element is rebuilt by Selection.CREATOR.
        parcel.readTypedList(this.getMerchantCategories(), Selection.CREATOR);
        parcel.readTypedList(this.getTransactionEnvironments(), Selection.CREATOR);
        this.transactionLimit = parcel.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProxyCardControls> CREATOR = new Parcelable.Creator<ProxyCardControls>() {
        @Override
        public ProxyCardControls createFromParcel(Parcel source) {
            return new ProxyCardControls(source);
        }

        @Override
        public ProxyCardControls[] newArray(int size) {
            return new ProxyCardControls[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
