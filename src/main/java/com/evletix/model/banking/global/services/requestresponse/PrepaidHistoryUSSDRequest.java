/*
 * Describes a prepaid history query sent as a USSD request: a card number, a date range, a
 * provider type and a transaction type. Gson maps the fields by serialized name. For parceling,
 * each date is written as a presence byte plus, when present, its epoch milliseconds. The parcel
 * constructor reads the same sequence back. equals, hashCode and toString cover all five fields,
 * and equals and hashCode then add the inherited state.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.PrepaidProviderType;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.framework.communication.messageenvelopes.USSDRequest;

import java.util.Date;

public class PrepaidHistoryUSSDRequest extends USSDRequest implements Parcelable {
    @SerializedName(value = "cardNumber")
    protected String cardNumber;

    /**
     * Start of the range. It may be null, and the parcel format keeps it null on a round trip.
     */
    @SerializedName(value = "fromDate")
    protected Date fromDate;

    @SerializedName(value = "prepaidProviderType")
    protected PrepaidProviderType prepaidProviderType;

    @SerializedName(value = "prepaidTransactionType")
    protected BankingPrepaidType prepaidTransactionType;

    @SerializedName(value = "toDate")
    protected Date toDate;

    public PrepaidHistoryUSSDRequest() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        PrepaidHistoryUSSDRequest other = (PrepaidHistoryUSSDRequest) o;
        if (null == this.cardNumber) {
            if (null != other.cardNumber) {
                return false;
            }
        } else if (!this.cardNumber.equals(other.cardNumber)) {
            return false;
        }

        if (null == this.fromDate) {
            if (null != other.fromDate) {
                return false;
            }
        } else if (!this.fromDate.equals(other.fromDate)) {
            return false;
        }

        if (null == this.prepaidProviderType) {
            if (null != other.prepaidProviderType) {
                return false;
            }
        } else if (!this.prepaidProviderType.equals(other.prepaidProviderType)) {
            return false;
        }

        if (null == this.prepaidTransactionType) {
            if (null != other.prepaidTransactionType) {
                return false;
            }
        } else if (!this.prepaidTransactionType.equals(other.prepaidTransactionType)) {
            return false;
        }

        if (null == this.toDate) {
            if (null != other.toDate) {
                return false;
            }
        } else if (!this.toDate.equals(other.toDate)) {
            return false;
        }

        return super.equals(other);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == cardNumber) ? 0 : cardNumber.hashCode());
        // A date's hash comes from its millisecond value, so two dates at the same instant hash
        // alike.
        result = prime * result + ((null == fromDate) ? 0 : fromDate.hashCode());
        result = prime * result + ((null == prepaidProviderType) ? 0 : prepaidProviderType.hashCode());
        result = prime * result + ((null == prepaidTransactionType) ? 0 : prepaidTransactionType.hashCode());
        result = prime * result + ((null == toDate) ? 0 : toDate.hashCode());

        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrepaidHistoryUSSDRequest [" +
                "cardNumber= " + cardNumber +
                ", fromDate= " + fromDate +
                ", prepaidProviderType= " + prepaidProviderType +
                ", prepaidTransactionType= " + prepaidTransactionType +
                ", toDate= " + toDate +
                "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.cardNumber);
        // A null date costs a single 0 byte and no long. A present date costs a 1 byte followed by
        // its milliseconds.
        if (this.fromDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.fromDate.getTime());
        }
        // Both type fields are written as nested Parcelables between the two dates. The reader
        // needs their class loaders to rebuild them.
        dest.writeParcelable(this.prepaidProviderType, flags);
        dest.writeParcelable(this.prepaidTransactionType, flags);
        if (this.toDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.toDate.getTime());
        }
    }

    public static final Parcelable.Creator<PrepaidHistoryUSSDRequest> CREATOR = new Parcelable.Creator<PrepaidHistoryUSSDRequest>() {
        public PrepaidHistoryUSSDRequest createFromParcel(Parcel source) {
            return new PrepaidHistoryUSSDRequest(source);
        }

        public PrepaidHistoryUSSDRequest[] newArray(int size) {
            return new PrepaidHistoryUSSDRequest[size];
        }
    };

    protected PrepaidHistoryUSSDRequest(Parcel in) {
        super(in);
        this.cardNumber = in.readString();
        // The byte decides whether a long follows. For example, if fromDate was null, a lone 0 was
        // written, so the next value read is the provider type, not a timestamp.
        if (in.readByte() != 0) {
            this.fromDate = new Date(in.readLong());
        } else {
            this.fromDate = null;
        }
        this.prepaidProviderType = (PrepaidProviderType) in.readParcelable(PrepaidProviderType.class.getClassLoader());
        this.prepaidTransactionType = (BankingPrepaidType) in.readParcelable(BankingPrepaidType.class.getClassLoader());
        // toDate uses the same presence-byte scheme as fromDate. It must be read last because it
        // was written last.
        if (in.readByte() != 0) {
            this.toDate = new Date(in.readLong());
        } else {
            this.toDate = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
