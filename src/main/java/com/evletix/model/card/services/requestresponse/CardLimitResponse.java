/*
 * Holds five card limits as a response: four CardLimit values and one TemporaryCardLimit, keyed
 * for Gson by their field names. Parcelling writes the superclass part and then the five limits in
 * declaration order, and the Parcel constructor reads them back in that same order. equals,
 * hashCode and toString use the same five fields and then defer to the superclass.
 * CardConsoleResponse embeds an instance of this type as its cardLimits field.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.TemporaryCardLimit;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.CardLimit;

public class CardLimitResponse extends Response implements Parcelable {
    @SerializedName("dailyAutomatedTellerMachineLimit")
    protected CardLimit dailyAutomatedTellerMachineLimit;
    @SerializedName("dailyPointOfSaleLimit")
    protected CardLimit dailyPointOfSaleLimit;
    @SerializedName("monthlyAutomatedTellerMachineLimit")
    protected CardLimit monthlyAutomatedTellerMachineLimit;
    @SerializedName("monthlyElectronicAccountPaymentLimit")
    protected CardLimit monthlyElectronicAccountPaymentLimit;
    /**
     * The Java field and its JSON key share the name temporaryEAPLimit, and it is the only field
     * of type TemporaryCardLimit.
     */
    @SerializedName("temporaryEAPLimit")
    protected TemporaryCardLimit temporaryEAPLimit;

    /**
     * All five limits start null.
     */
    public CardLimitResponse() {
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("PMD")
    @Override
    public boolean equals(final Object obj)
    {
        // Checks the five limits null-safely in declaration order and returns false at the first
        // mismatch. An exact getClass match is required, so subclass instances never compare
        // equal.
        boolean formalParams;


        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final CardLimitResponse other;


            other = (CardLimitResponse) obj;
            if (dailyAutomatedTellerMachineLimit == null ? other.dailyAutomatedTellerMachineLimit != null
                    : !dailyAutomatedTellerMachineLimit.equals(other.dailyAutomatedTellerMachineLimit)) {
                formalParams = false;
            } else if (dailyPointOfSaleLimit == null ? other.dailyPointOfSaleLimit != null
                    : !dailyPointOfSaleLimit.equals(other.dailyPointOfSaleLimit)) {
                formalParams = false;
            } else if (monthlyAutomatedTellerMachineLimit == null ? other.monthlyAutomatedTellerMachineLimit != null
                    : !monthlyAutomatedTellerMachineLimit.equals(other.monthlyAutomatedTellerMachineLimit)) {
                formalParams = false;
            } else if (monthlyElectronicAccountPaymentLimit == null ? other.monthlyElectronicAccountPaymentLimit != null
                    : !monthlyElectronicAccountPaymentLimit.equals(other.monthlyElectronicAccountPaymentLimit)) {
                formalParams = false;
            } else if (temporaryEAPLimit == null ? other.temporaryEAPLimit != null
                    : !temporaryEAPLimit.equals(other.temporaryEAPLimit)) {
                formalParams = false;
            } else {
                formalParams = super.equals(obj);
            }
        }
        return formalParams;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Each of the five fields multiplies the running value by 31 and adds its own hash, or 0
        // for null. With all five null the fold gives 31^5 = 28629151, and the superclass hash is
        // then added.
        final int prime = 31;
        int result = 1;
        result = (prime * result)
                + ((dailyAutomatedTellerMachineLimit == null) ? 0
                : dailyAutomatedTellerMachineLimit.hashCode());
        result = (prime * result)
                + ((dailyPointOfSaleLimit == null) ? 0
                : dailyPointOfSaleLimit.hashCode());
        result = (prime * result)
                + ((monthlyAutomatedTellerMachineLimit == null) ? 0
                : monthlyAutomatedTellerMachineLimit.hashCode());
        result = (prime * result)
                + ((monthlyElectronicAccountPaymentLimit == null) ? 0
                : monthlyElectronicAccountPaymentLimit.hashCode());
        result = (prime * result)
                + ((temporaryEAPLimit == null) ? 0 : temporaryEAPLimit
                .hashCode());
        result = result + super.hashCode();
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null limits print as the text null.
        StringBuilder output;


        output = new StringBuilder();
        output.append("CardLimitResponse [dailyAutomatedTellerMachineLimit= ");
        output.append(dailyAutomatedTellerMachineLimit);
        output.append(", dailyPointOfSaleLimit= ");
        output.append(dailyPointOfSaleLimit);
        output.append(", monthlyAutomatedTellerMachineLimit= ");
        output.append(monthlyAutomatedTellerMachineLimit);
        output.append(", monthlyElectronicAccountPaymentLimit= ");
        output.append(monthlyElectronicAccountPaymentLimit);
        output.append(", temporaryEAPLimit= ");
        output.append(temporaryEAPLimit);
        output.append("]");
        return output.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass data goes first so the constructor's super(parcel) reads it back before any
        // limit.
        super.writeToParcel(parcel, i);
        // Four fields share the CardLimit type, so only their order tells them apart in the
        // parcel; reordering these writes without the reads would swap daily and monthly values.
        parcel.writeParcelable(dailyAutomatedTellerMachineLimit, i);
        parcel.writeParcelable(dailyPointOfSaleLimit, i);
        parcel.writeParcelable(monthlyAutomatedTellerMachineLimit, i);
        parcel.writeParcelable(monthlyElectronicAccountPaymentLimit, i);
        parcel.writeParcelable(temporaryEAPLimit, i);
    }

    /**
     * Mirrors writeToParcel line for line. Each CardLimit read uses the same class loader, and
     * readParcelable yields null wherever a null was written.
     */
    protected CardLimitResponse(Parcel parcel) {
        super(parcel);
        dailyAutomatedTellerMachineLimit = parcel.readParcelable(CardLimit.class.getClassLoader());
        dailyPointOfSaleLimit = parcel.readParcelable(CardLimit.class.getClassLoader());
        monthlyAutomatedTellerMachineLimit = parcel.readParcelable(CardLimit.class.getClassLoader());
        monthlyElectronicAccountPaymentLimit = parcel.readParcelable(CardLimit.class.getClassLoader());
        temporaryEAPLimit = parcel.readParcelable(TemporaryCardLimit.class.getClassLoader());
    }

    /**
     * Android's readParcelable, as called in CardConsoleResponse for cardLimits, finds this
     * CREATOR to rebuild the object.
     */
    public static final Creator<CardLimitResponse> CREATOR
            = new Creator<CardLimitResponse>() {
        @Override
        public CardLimitResponse createFromParcel(Parcel parcel) {
            return new CardLimitResponse(parcel);
        }

        @Override
        public CardLimitResponse[] newArray(int size) {
            return new CardLimitResponse[size];
        }
    };
}
