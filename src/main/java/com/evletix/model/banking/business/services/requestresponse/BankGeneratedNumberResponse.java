/*
 * Carries two strings, the one under bankGeneratedAdvanceImportsPaymentsNumber and a requested
 * date-time, on top of the BBResponse data. Its parcel holds the BBResponse data first and then
 * these two strings. The Parcel constructor mirrors that order and CREATOR exposes it. equals and
 * hashCode combine both strings with the parent's result, and toString lists only the two strings.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BankGeneratedNumberResponse extends BBResponse implements Parcelable {

    @SerializedName("bankGeneratedAdvanceImportsPaymentsNumber") protected String bankGeneratedAdvanceImportsPaymentsNumber;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    @SerializedName("requestedDateTime") protected String requestedDateTime;

    public BankGeneratedNumberResponse() {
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
            return false;
        }
        // The getClass test above ensures this cast cannot fail.
        BankGeneratedNumberResponse other = (BankGeneratedNumberResponse)obj;
        if(this.bankGeneratedAdvanceImportsPaymentsNumber == null) {
            if(other.bankGeneratedAdvanceImportsPaymentsNumber != null) {
                return false;
            }
        }
        else if(!this.bankGeneratedAdvanceImportsPaymentsNumber.equals(other.bankGeneratedAdvanceImportsPaymentsNumber)) {
            return false;
        }
        if(this.requestedDateTime == null) {
            if(other.requestedDateTime != null) {
                return false;
            }
        }
        else if(!this.requestedDateTime.equals(other.requestedDateTime)) {
            return false;
        }
        // Passes on to BBResponse.equals, which checks the class again and compares the response
        // code before consulting its own parent.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.bankGeneratedAdvanceImportsPaymentsNumber == null) ? 0 : this.bankGeneratedAdvanceImportsPaymentsNumber.hashCode());
        result = prime * result + ((this.requestedDateTime == null) ? 0 : this.requestedDateTime.hashCode());
        // With both strings null, the value before the parent's hash is 31 * 31 = 961.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BankGeneratedNumberResponse [");
        sb.append("bankGeneratedAdvanceImportsPaymentsNumber= ").append(this.bankGeneratedAdvanceImportsPaymentsNumber);
        sb.append(", requestedDateTime= ").append(this.requestedDateTime);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BBResponse writes the response code after its own parent's data, so these strings follow
        // both.
        super.writeToParcel(dest, flags);
        dest.writeString(this.bankGeneratedAdvanceImportsPaymentsNumber);
        dest.writeString(this.requestedDateTime);
    }

    protected BankGeneratedNumberResponse(Parcel in) {
        super(in);
        this.bankGeneratedAdvanceImportsPaymentsNumber = in.readString();
        // Read after super(in) has consumed all parent data, matching the write order.
        this.requestedDateTime = in.readString();
    }

    public static final Creator<BankGeneratedNumberResponse> CREATOR = new Creator<BankGeneratedNumberResponse>() {
        @Override
        public BankGeneratedNumberResponse createFromParcel(Parcel source) {
            return new BankGeneratedNumberResponse(source);
        }

        @Override
        public BankGeneratedNumberResponse[] newArray(int size) {
            return new BankGeneratedNumberResponse[size];
        }
    };
}
