/*
 * Carries debit orders together with two lists of reversal reasons, a list of stop reasons, a
 * disclaimer text and the terms and conditions, each bound by Gson to the key in its annotation.
 * In a Parcel the layout is the superclass data, then four lists in the order Debicheck reversal
 * reasons, reversal reasons, debit orders, stop reasons, then the two strings. writeToParcel and
 * the Parcel constructor must keep exactly this order. The four lists are created lazily by their
 * accessors and by both parcel methods, while the strings stay null unless set. equals and
 * hashCode cover all six fields plus the superclass.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.DebitOrder;
import com.evletix.model.aims.DebitOrderReversalReason;
import com.evletix.model.aims.DebitOrderStopReason;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class DebitOrdersResponse extends Response implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("debitOrderDebicheckReversalReasons")
    protected ArrayList<DebitOrderReversalReason> debitOrderDebicheckReversalReasons;
    @SerializedName("debitOrderReversalReasons")
    protected ArrayList<DebitOrderReversalReason> debitOrderReversalReasons;
    @SerializedName("debitOrders")
    protected ArrayList<DebitOrder> debitOrders;
    @SerializedName("debitOrderStopReasons")
    protected ArrayList<DebitOrderStopReason> debitOrderStopReasons;
    @SerializedName("disclaimerText")
    protected String disclaimerText;
    @SerializedName("termsAndConditions")
    protected String termsAndConditions;
    //</editor-fold>

    //<editor-fold desc="Accessors">
    public ArrayList getDebitOrderDebicheckReversalReasons() {
        if (debitOrderDebicheckReversalReasons == null)
            debitOrderDebicheckReversalReasons = new ArrayList<DebitOrderReversalReason>();
        return debitOrderDebicheckReversalReasons;
    }
    public ArrayList getDebitOrderReversalReasons() {
        if (debitOrderReversalReasons == null)
            debitOrderReversalReasons = new ArrayList<DebitOrderReversalReason>();
        return debitOrderReversalReasons;
    }
    public ArrayList getDebitOrderStopReasons() {
        if (debitOrderStopReasons == null)
            debitOrderStopReasons = new ArrayList<DebitOrderStopReason>();
        return debitOrderStopReasons;
    }
    public ArrayList getDebitOrders() {
        if (debitOrders == null)
            debitOrders = new ArrayList<DebitOrder>();
        return debitOrders;
    }
	//</editor-fold>
	
    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DebitOrdersResponse other = (DebitOrdersResponse) obj;
        // A null list and an empty list are not equal here, so a response whose list was only
        // touched by an accessor no longer equals one that still holds null.
        if (debitOrderDebicheckReversalReasons == null) {
            if (other.debitOrderDebicheckReversalReasons != null)
                return false;
        } else if (!debitOrderDebicheckReversalReasons.equals(other.debitOrderDebicheckReversalReasons))
            return false;
        if (debitOrderReversalReasons == null) {
            if (other.debitOrderReversalReasons != null)
                return false;
        } else if (!debitOrderReversalReasons.equals(other.debitOrderReversalReasons))
            return false;
        if (debitOrders == null) {
            if (other.debitOrders != null)
                return false;
        } else if (!debitOrders.equals(other.debitOrders))
            return false;
        if (debitOrderStopReasons == null) {
            if (other.debitOrderStopReasons != null)
                return false;
        } else if (!debitOrderStopReasons.equals(other.debitOrderStopReasons))
            return false;
        if (disclaimerText == null) {
            if (other.disclaimerText != null)
                return false;
        } else if (!disclaimerText.equals(other.disclaimerText))
            return false;
        if (termsAndConditions == null) {
            if (other.termsAndConditions != null)
                return false;
        } else if (!termsAndConditions.equals(other.termsAndConditions))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With all six fields null the chain gives 31^6 = 887503681 before the superclass hash is
        // added; each set field adds its hash times 31 raised to the number of fields after it.
        result = (prime * result) + ((debitOrderDebicheckReversalReasons == null) ? 0 : debitOrderDebicheckReversalReasons.hashCode());
        result = (prime * result) + ((debitOrderReversalReasons == null) ? 0 : debitOrderReversalReasons.hashCode());
        result = (prime * result) + ((debitOrders == null) ? 0 : debitOrders.hashCode());
        result = (prime * result) + ((debitOrderStopReasons == null) ? 0 : debitOrderStopReasons.hashCode());
        result = (prime * result) + ((disclaimerText == null) ? 0 : disclaimerText.hashCode());
        result = (prime * result) + ((termsAndConditions == null) ? 0 : termsAndConditions.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        // The string lists the fields in their declaration order, which differs from the parcel
        // order, where debit orders come before stop reasons.
        return "DebitOrdersResponse [debitOrderDebicheckReversalReasons= " + debitOrderDebicheckReversalReasons + ", debitOrderReversalReasons= " + debitOrderReversalReasons + ", debitOrders= " + debitOrders  + ", debitOrderStopReasons= " + debitOrderStopReasons + ", disclaimerText= " + disclaimerText + ", termsAndConditions= " + termsAndConditions + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        // Null lists are replaced with empty ones on the object itself before writing, so writing
        // a response changes its state and every list reaches the parcel with a count.
        if (this.debitOrderDebicheckReversalReasons == null) {
            this.debitOrderDebicheckReversalReasons = new ArrayList<DebitOrderReversalReason>();
        }
        parcel.writeTypedList(this.getDebitOrderDebicheckReversalReasons());

        if (this.debitOrderReversalReasons == null) {
            this.debitOrderReversalReasons = new ArrayList<DebitOrderReversalReason>();
        }
        parcel.writeTypedList(this.getDebitOrderReversalReasons());

        if (this.debitOrders == null) {
            this.debitOrders = new ArrayList<DebitOrder>();
        }
        parcel.writeTypedList(this.getDebitOrders());

        if (this.debitOrderStopReasons == null) {
            this.debitOrderStopReasons = new ArrayList<DebitOrderStopReason>();
        }
        parcel.writeTypedList(this.getDebitOrderStopReasons());
        // The strings are written as they are and may be null; Parcel.writeString accepts null,
        // and readString returns it.
        parcel.writeString(this.disclaimerText);
        parcel.writeString(this.termsAndConditions);
    }

    public static final Parcelable.Creator<DebitOrdersResponse> CREATOR = new Parcelable.Creator<DebitOrdersResponse>() {
        public DebitOrdersResponse createFromParcel(Parcel source) {
            return new DebitOrdersResponse(source);
        }

        public DebitOrdersResponse[] newArray(int size) {
            return new DebitOrdersResponse[size];
        }
    };

    protected DebitOrdersResponse(Parcel in) {
        super(in);

        // Each list is created before readTypedList fills it. The reads follow the write order
        // exactly, and because both reversal-reason lists use the same creator, swapping two reads
        // would silently load data into the wrong field.
        if (this.debitOrderDebicheckReversalReasons == null) {
            this.debitOrderDebicheckReversalReasons = new ArrayList<DebitOrderReversalReason>();
        }
        in.readTypedList(this.getDebitOrderDebicheckReversalReasons(), DebitOrderReversalReason.CREATOR);

        if (this.debitOrderReversalReasons == null) {
            this.debitOrderReversalReasons = new ArrayList<DebitOrderReversalReason>();
        }
        in.readTypedList(this.getDebitOrderReversalReasons(), DebitOrderReversalReason.CREATOR);

        if (this.debitOrders == null) {
            this.debitOrders = new ArrayList<DebitOrder>();
        }
        in.readTypedList(this.getDebitOrders(), DebitOrder.CREATOR);

        if (this.debitOrderStopReasons == null) {
            this.debitOrderStopReasons = new ArrayList<DebitOrderStopReason>();
        }
        in.readTypedList(this.getDebitOrderStopReasons(), DebitOrderStopReason.CREATOR);
        // The two strings come last, matching their position in writeToParcel.
        this.disclaimerText = in.readString();
        this.termsAndConditions = in.readString();

    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public DebitOrdersResponse() {
        super();
    }
	//</editor-fold>

}
