/*
 * Holds one card's profile as Gson reads it from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcel. equals, hashCode and toString all cover the
 * same fifteen fields. writeToParcel and the Parcel constructor must keep exactly the same field
 * order, because Parcel values carry no names. The charges list is created lazily by getCharges,
 * which both parcel paths call, so a null list comes back from a parcel round trip as an empty
 * one.
 */
package com.evletix.model.framework.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class CardProfile implements Parcelable {

    /**
     * The JSON key is the singular "charge" although the field is a list, so renaming either side
     * breaks reading. The field can be null until getCharges runs.
     */
    @SerializedName("charge")
    protected ArrayList<Charge> charges;

    @SerializedName("card")
    protected Card card;

    @SerializedName("combinedName")
    protected String combinedName;

    @SerializedName("dailyAtmCardLimit")
    protected CardLimit dailyAtmCardLimit;

    @SerializedName("dailyPosCardLimit")
    protected CardLimit dailyPosCardLimit;

    @SerializedName("dailyWithdrawalLimit")
    protected AmountCurrency dailyWithdrawalLimit;

    @SerializedName("eapCardLimit")
    protected CardLimit eapCardLimit;

    @SerializedName("holderName")
    protected String holderName;

    @SerializedName("initials")
    protected String initials;

    @SerializedName("maxEAPLimit")
    protected AmountCurrency maxEAPLimit;

    @SerializedName("monthlyAtmCardLimit")
    protected CardLimit monthlyAtmCardLimit;

    @SerializedName("monthlyEAPLimit")
    protected AmountCurrency monthlyEAPLimit;

    @SerializedName("monthlyWithdrawalLimit")
    protected AmountCurrency monthlyWithdrawalLimit;

    @SerializedName("remainingEAP")
    protected AmountCurrency remainingEAP;

    @SerializedName("usedEAPLimit")
    protected AmountCurrency usedEAPLimit;

    public CardProfile() {}

    public Card getCard() {
        return this.card;
    }

    /**
     * Returns the live list, not a copy, so callers can add to it. On the first call with a null
     * field it creates and stores an empty list. That changes how equals and hashCode see this
     * object: a null list hashes to 0, an empty ArrayList to 1.
     */
    public ArrayList getCharges() {
        if (this.charges == null) {
            this.charges = new ArrayList();
        }
        return this.charges;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CardProfile other = (CardProfile) obj;
        if (this.card == null) {
            if (other.card != null) {
                return false;
            }
        } else if (!this.card.equals(other.card)) {
            return false;
        }
        // ArrayList.equals compares elements in order using Charge.equals. A null list and an
        // empty list are unequal here.
        if (this.charges == null) {
            if (other.charges != null) {
                return false;
            }
        } else if (!this.charges.equals(other.charges)) {
            return false;
        }
        if (this.combinedName == null) {
            if (other.combinedName != null) {
                return false;
            }
        } else if (!this.combinedName.equals(other.combinedName)) {
            return false;
        }
        if (this.dailyAtmCardLimit == null) {
            if (other.dailyAtmCardLimit != null) {
                return false;
            }
        } else if (!this.dailyAtmCardLimit.equals(other.dailyAtmCardLimit)) {
            return false;
        }
        if (this.dailyPosCardLimit == null) {
            if (other.dailyPosCardLimit != null) {
                return false;
            }
        } else if (!this.dailyPosCardLimit.equals(other.dailyPosCardLimit)) {
            return false;
        }
        if (this.dailyWithdrawalLimit == null) {
            if (other.dailyWithdrawalLimit != null) {
                return false;
            }
        } else if (!this.dailyWithdrawalLimit.equals(other.dailyWithdrawalLimit)) {
            return false;
        }
        if (this.eapCardLimit == null) {
            if (other.eapCardLimit != null) {
                return false;
            }
        } else if (!this.eapCardLimit.equals(other.eapCardLimit)) {
            return false;
        }
        if (this.holderName == null) {
            if (other.holderName != null) {
                return false;
            }
        } else if (!this.holderName.equals(other.holderName)) {
            return false;
        }
        if (this.initials == null) {
            if (other.initials != null) {
                return false;
            }
        } else if (!this.initials.equals(other.initials)) {
            return false;
        }
        if (this.maxEAPLimit == null) {
            if (other.maxEAPLimit != null) {
                return false;
            }
        } else if (!this.maxEAPLimit.equals(other.maxEAPLimit)) {
            return false;
        }
        if (this.monthlyAtmCardLimit == null) {
            if (other.monthlyAtmCardLimit != null) {
                return false;
            }
        } else if (!this.monthlyAtmCardLimit.equals(other.monthlyAtmCardLimit)) {
            return false;
        }
        if (this.monthlyEAPLimit == null) {
            if (other.monthlyEAPLimit != null) {
                return false;
            }
        } else if (!this.monthlyEAPLimit.equals(other.monthlyEAPLimit)) {
            return false;
        }
        if (this.monthlyWithdrawalLimit == null) {
            if (other.monthlyWithdrawalLimit != null) {
                return false;
            }
        } else if (!this.monthlyWithdrawalLimit.equals(other.monthlyWithdrawalLimit)) {
            return false;
        }
        if (this.remainingEAP == null) {
            if (other.remainingEAP != null) {
                return false;
            }
        } else if (!this.remainingEAP.equals(other.remainingEAP)) {
            return false;
        }
        if (this.usedEAPLimit == null) {
            if (other.usedEAPLimit != null) {
                return false;
            }
        } else if (!this.usedEAPLimit.equals(other.usedEAPLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // i holds the last field's hash. It stays 0 when usedEAPLimit is null and is added without
        // a final multiply.
        int i = 0;
        int hashCode;
        int result = ((this.card == null ? 0 : this.card.hashCode()) + 31) * 31;
        if (this.charges == null) {
            hashCode = 0;
        } else {
            hashCode = this.charges.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.combinedName == null) {
            hashCode = 0;
        } else {
            hashCode = this.combinedName.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.dailyAtmCardLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.dailyAtmCardLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.dailyPosCardLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.dailyPosCardLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.dailyWithdrawalLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.dailyWithdrawalLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.eapCardLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.eapCardLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.holderName == null) {
            hashCode = 0;
        } else {
            hashCode = this.holderName.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.initials == null) {
            hashCode = 0;
        } else {
            hashCode = this.initials.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.maxEAPLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.maxEAPLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.monthlyAtmCardLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.monthlyAtmCardLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.monthlyEAPLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.monthlyEAPLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.monthlyWithdrawalLimit == null) {
            hashCode = 0;
        } else {
            hashCode = this.monthlyWithdrawalLimit.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.remainingEAP == null) {
            hashCode = 0;
        } else {
            hashCode = this.remainingEAP.hashCode();
        }
        result = (result + hashCode) * 31;
        if (this.usedEAPLimit != null) {
            i = this.usedEAPLimit.hashCode();
        }
        return result + i;
    }

    /**
     * StringBuilder.append prints null fields as "null", and nested values use their own toString.
     * The charges label reuses the JSON key "charge".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CardProfile [");
        builder.append("card= ");
        builder.append(this.card);
        builder.append(", ");
        builder.append("charge= ");
        builder.append(this.charges);
        builder.append(", ");
        builder.append("combinedName= ");
        builder.append(this.combinedName);
        builder.append(", ");
        builder.append("dailyAtmCardLimit= ");
        builder.append(this.dailyAtmCardLimit);
        builder.append(", ");
        builder.append("dailyPosCardLimit= ");
        builder.append(this.dailyPosCardLimit);
        builder.append(", ");
        builder.append("dailyWithdrawalLimit= ");
        builder.append(this.dailyWithdrawalLimit);
        builder.append(", ");
        builder.append("eapCardLimit= ");
        builder.append(this.eapCardLimit);
        builder.append(", ");
        builder.append("holderName= ");
        builder.append(this.holderName);
        builder.append(", ");
        builder.append("initials= ");
        builder.append(this.initials);
        builder.append(", ");
        builder.append("maxEAPLimit= ");
        builder.append(this.maxEAPLimit);
        builder.append(", ");
        builder.append("monthlyAtmCardLimit= ");
        builder.append(this.monthlyAtmCardLimit);
        builder.append(", ");
        builder.append("monthlyEAPLimit= ");
        builder.append(this.monthlyEAPLimit);
        builder.append(", ");
        builder.append("monthlyWithdrawalLimit= ");
        builder.append(this.monthlyWithdrawalLimit);
        builder.append(", ");
        builder.append("remainingEAP= ");
        builder.append(this.remainingEAP);
        builder.append(", ");
        builder.append("usedEAPLimit= ");
        builder.append(this.usedEAPLimit);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. Reading is delegated to the protected
     * Parcel constructor so that the field order lives in one place.
     */
    public static final Creator<CardProfile> CREATOR = new Creator() {

        @Override
        public CardProfile createFromParcel(Parcel in) {
            return new CardProfile(in);
        }

        @Override
        public CardProfile[] newArray(int size) {
            return new CardProfile[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.card, flags);
        // Goes through getCharges so writeTypedList never receives null. A null list is written as
        // empty, and this object's charges becomes non-null as a side effect.
        dest.writeTypedList(getCharges());
        dest.writeString(this.combinedName);
        dest.writeParcelable(this.dailyAtmCardLimit, flags);
        dest.writeParcelable(this.dailyPosCardLimit, flags);
        dest.writeParcelable(this.dailyWithdrawalLimit, flags);
        dest.writeParcelable(this.eapCardLimit, flags);
        dest.writeString(this.holderName);
        dest.writeString(this.initials);
        dest.writeParcelable(this.maxEAPLimit, flags);
        dest.writeParcelable(this.monthlyAtmCardLimit, flags);
        dest.writeParcelable(this.monthlyEAPLimit, flags);
        dest.writeParcelable(this.monthlyWithdrawalLimit, flags);
        dest.writeParcelable(this.remainingEAP, flags);
        dest.writeParcelable(this.usedEAPLimit, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each readParcelable gets its
     * class's loader so the recorded class name can be resolved.
     */
    protected CardProfile(Parcel in) {
        this.card = (Card) in.readParcelable(Card.class.getClassLoader());
        // readTypedList fills the list getCharges has just created, building each element with
        // Charge.CREATOR.
        in.readTypedList(getCharges(), Charge.CREATOR);
        this.combinedName = in.readString();
        this.dailyAtmCardLimit = (CardLimit) in.readParcelable(CardLimit.class.getClassLoader());
        this.dailyPosCardLimit = (CardLimit) in.readParcelable(CardLimit.class.getClassLoader());
        this.dailyWithdrawalLimit = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.eapCardLimit = (CardLimit) in.readParcelable(CardLimit.class.getClassLoader());
        this.holderName = in.readString();
        this.initials = in.readString();
        this.maxEAPLimit = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.monthlyAtmCardLimit = (CardLimit) in.readParcelable(CardLimit.class.getClassLoader());
        this.monthlyEAPLimit = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.monthlyWithdrawalLimit = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.remainingEAP = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        this.usedEAPLimit = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
    }
}
