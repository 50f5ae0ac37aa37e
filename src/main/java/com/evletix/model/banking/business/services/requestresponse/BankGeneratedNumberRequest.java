/*
 * Requests a bank-generated number using three strings, a BOP code, a client customer number and a
 * transaction reference, which Gson serialises under the same JSON names and Android passes as a
 * Parcel. writeToParcel puts the parent's state first and then the three strings. The protected
 * Parcel constructor must read them in that same sequence, and both CREATOR and getObjectCopy rely
 * on it. equals and hashCode cover the three strings plus the parent's result, while toString
 * prints only the three strings.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BankGeneratedNumberRequest extends Request implements Parcelable {
    @SerializedName("bopCode") protected String bopCode;
    @SerializedName("clientCustomerNumber") protected String clientCustomerNumber;
    @SerializedName("transactionReference") protected String transactionReference;

    public BankGeneratedNumberRequest() {

    }

    @Override
    public BankGeneratedNumberRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BankGeneratedNumberRequest copy = BankGeneratedNumberRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(final Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            // An exact class match keeps equals symmetric between this class and any subclass.
            return false;
        }
        BankGeneratedNumberRequest other = (BankGeneratedNumberRequest)obj;
        if(this.bopCode == null) {
            if(other.bopCode != null) {
                return false;
            }
        }
        else if(!this.bopCode.equals(other.bopCode)) {
            return false;
        }
        if(this.clientCustomerNumber == null) {
            if(other.clientCustomerNumber != null) {
                return false;
            }
        }
        else if(!this.clientCustomerNumber.equals(other.clientCustomerNumber)) {
            return false;
        }
        if(this.transactionReference == null) {
            if(other.transactionReference != null) {
                return false;
            }
        }
        else if(!this.transactionReference.equals(other.transactionReference)) {
            return false;
        }
        // Reached only when all three strings match, either both null or equal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: with only bopCode set to "A" (hash 65), the fold gives 96, then 2976, then
        // 92256 before the parent's hash is added.
        result = prime * result + ((this.bopCode == null) ? 0 : this.bopCode.hashCode());
        result = prime * result + ((this.clientCustomerNumber == null) ? 0 : this.clientCustomerNumber.hashCode());
        result = prime * result + ((this.transactionReference == null) ? 0 : this.transactionReference.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BankGeneratedNumberRequest [");
        sb.append("bopCode= ").append(this.bopCode);
        sb.append(", clientCustomerNumber= ").append(this.clientCustomerNumber);
        sb.append(", transactionReference= ").append(this.transactionReference);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns null for it, so unset fields survive the
        // round trip.
        dest.writeString(this.bopCode);
        dest.writeString(this.clientCustomerNumber);
        dest.writeString(this.transactionReference);
    }

    protected BankGeneratedNumberRequest(Parcel in) {
        super(in);
        // Same order as writeToParcel: BOP code, customer number, reference.
        this.bopCode = in.readString();
        this.clientCustomerNumber = in.readString();
        this.transactionReference = in.readString();
    }

    public static final Creator<BankGeneratedNumberRequest> CREATOR = new Creator<BankGeneratedNumberRequest>() {
        @Override
        public BankGeneratedNumberRequest createFromParcel(Parcel source) {
            return new BankGeneratedNumberRequest(source);
        }

        @Override
        public BankGeneratedNumberRequest[] newArray(int size) {
            return new BankGeneratedNumberRequest[size];
        }
    };
}
