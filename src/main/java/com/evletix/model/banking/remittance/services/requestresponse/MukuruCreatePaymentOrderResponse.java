/*
 * Carries the result of creating a payment order: the pay-in amount, method and reference, two
 * dates kept as plain strings, and a status object, each mapped to its JSON key by a Gson
 * annotation. The six fields feed equals, hashCode and toString. They cross Android Parcels
 * through writeToParcel and the Parcel constructor, which must handle the inherited state first
 * and then the fields in the same order. Because both dates are strings, they parcel through
 * writeString with no presence byte, unlike the Date fields of the order response.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruAmountCurrency;
import com.evletix.model.banking.remittance.MukuruOrderStatus;
import com.evletix.model.banking.remittance.MukuruPaymentMethod;

public class MukuruCreatePaymentOrderResponse extends BBResponse implements Parcelable {

    @SerializedName(value="payInAmount")
    protected MukuruAmountCurrency payInAmount;
    @SerializedName(value="payInMethod")
    protected MukuruPaymentMethod payInMethod;
    @SerializedName(value="payInReference")
    protected String payInReference;
    /**
     * processedDate and receivedDate are kept as text exactly as received. equals compares that
     * text, so two different spellings of the same instant count as different.
     */
    @SerializedName(value="processedDate")
    protected String processedDate;
    @SerializedName(value="receivedDate")
    protected String receivedDate;
    @SerializedName(value="status")
    protected MukuruOrderStatus status;

    /**
     * Leaves all six fields null until Gson or a caller fills them in.
     */
    public MukuruCreatePaymentOrderResponse() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class comparison, so an instance of a subclass never equals this type.
        if (getClass() != o.getClass()) {
            return false;
        }
        MukuruCreatePaymentOrderResponse other = (MukuruCreatePaymentOrderResponse) o;
        // The same null-safe pattern is repeated for all six fields. The nested amount, method and
        // status delegate to their own equals.
        if (payInAmount == null) {
            if (other.payInAmount != null) {
                return false;
            }
        } else if (!payInAmount.equals(other.payInAmount)) {
            return false;
        }
        if (payInMethod == null) {
            if (other.payInMethod != null) {
                return false;
            }
        } else if (!payInMethod.equals(other.payInMethod)) {
            return false;
        }
        if (payInReference == null) {
            if (other.payInReference != null) {
                return false;
            }
        } else if (!payInReference.equals(other.payInReference)) {
            return false;
        }
        if (processedDate == null) {
            if (other.processedDate != null) {
                return false;
            }
        } else if (!processedDate.equals(other.processedDate)) {
            return false;
        }
        if (receivedDate == null) {
            if (other.receivedDate != null) {
                return false;
            }
        } else if (!receivedDate.equals(other.receivedDate)) {
            return false;
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else if (!status.equals(other.status)) {
            return false;
        }
        // The superclass is consulted only after every own field matches.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With all six fields null, the chain yields 887503681, which is 31 to the sixth power,
        // before the superclass hash is added.
        result = 31 * result + ((payInAmount == null) ? 0 : payInAmount.hashCode());
        result = 31 * result + ((payInMethod == null) ? 0 : payInMethod.hashCode());
        result = 31 * result + ((payInReference == null) ? 0 : payInReference.hashCode());
        result = 31 * result + ((processedDate == null) ? 0 : processedDate.hashCode());
        result = 31 * result + ((receivedDate == null) ? 0 : receivedDate.hashCode());
        result = 31 * result + ((status == null) ? 0 : status.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "MukuruCreatePaymentOrderResponse [payInAmount= " + payInAmount + ", payInMethod= " + payInMethod + ", payInReference= " + payInReference + ", processedDate= " + processedDate
                + ", receivedDate= " + receivedDate + ", status= " + status + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited state is written first, to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Nested objects are written with their class, and null is accepted, so readParcelable can
        // return either a rebuilt object or null.
        dest.writeParcelable(this.payInAmount, flags);
        dest.writeParcelable(this.payInMethod, flags);
        // writeString accepts null itself, so these three string fields need no presence byte.
        dest.writeString(this.payInReference);
        dest.writeString(this.processedDate);
        dest.writeString(this.receivedDate);
        dest.writeParcelable(this.status, flags);
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are in the flattened data.
        return 0;
    }

    /**
     * The read order mirrors writeToParcel field for field; changing one side without the other
     * misreads every later field.
     */
    protected MukuruCreatePaymentOrderResponse(Parcel in) {
        super(in);
        // Each nested read passes the class loader of the declared type, so the recorded class and
        // its CREATOR can be found.
        this.payInAmount = in.readParcelable(MukuruAmountCurrency.class.getClassLoader());
        this.payInMethod = in.readParcelable(MukuruPaymentMethod.class.getClassLoader());
        this.payInReference = in.readString();
        this.processedDate = in.readString();
        this.receivedDate = in.readString();
        this.status = in.readParcelable(MukuruOrderStatus.class.getClassLoader());
    }

    /**
     * The platform locates this field by the name CREATOR, so it must stay public and static.
     */
    public static final Parcelable.Creator<MukuruCreatePaymentOrderResponse> CREATOR = new Parcelable.Creator<MukuruCreatePaymentOrderResponse>() {
        @Override
        public MukuruCreatePaymentOrderResponse createFromParcel(Parcel source) {
            return new MukuruCreatePaymentOrderResponse(source);
        }

        @Override
        public MukuruCreatePaymentOrderResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new MukuruCreatePaymentOrderResponse[size];
        }
    };
}
