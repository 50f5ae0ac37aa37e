/*
 * Carries the result of creating an order: identifiers, nested beneficiary, customer, calculation,
 * status, payment and product objects, and four Date values, each read from the JSON key named by
 * its Gson annotation. The same fifteen fields drive equals, hashCode, toString and the Parcel
 * round trip, and writeToParcel and the Parcel constructor must process them in one matching order
 * after the inherited state. Nested objects go through writeParcelable and readParcelable with
 * their own class loaders. Each Date travels as a presence byte followed by its time in
 * milliseconds, because a Parcel has no null marker for a long.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.services.requestresponse.BBResponse;
import com.evletix.model.banking.remittance.MukuruBeneficiary;
import com.evletix.model.banking.remittance.MukuruCalculation;
import com.evletix.model.banking.remittance.MukuruOrderStatus;
import com.evletix.model.banking.remittance.MukuruPaymentDetails;
import com.evletix.model.banking.remittance.MukuruProductType;

import java.util.Date;

public class MukuruCreateOrdersResponse extends BBResponse implements Parcelable {

    /**
     * Gson fills these fields by JSON key, and every key matches its field name.
     */
    @SerializedName(value="beneficiary")
    protected MukuruBeneficiary beneficiary;
    @SerializedName(value="beneficiaryGuid")
    protected String beneficiaryGuid;
    @SerializedName(value="beneficiaryProductIdentifier")
    protected String beneficiaryProductIdentifier;
    @SerializedName(value="calculation")
    protected MukuruCalculation calculation;
    @SerializedName(value="completedDate")
    protected Date completedDate;
    @SerializedName(value="createdDate")
    protected Date createdDate;
    /**
     * customer has the same declared type as beneficiary, so both are parceled, read back and
     * compared in the same way.
     */
    @SerializedName(value="customer")
    protected MukuruBeneficiary customer;
    @SerializedName(value="expiryDate")
    protected Date expiryDate;
    @SerializedName(value="guid")
    protected String guid;
    @SerializedName(value="orderNumber")
    protected String orderNumber;
    @SerializedName(value="orderStatus")
    protected MukuruOrderStatus orderStatus;
    @SerializedName(value="paymentDetails")
    protected MukuruPaymentDetails paymentDetails;
    @SerializedName(value="paymentGatewayGuid")
    protected String paymentGatewayGuid;
    /**
     * Declared as a Date, so it is parceled with the same presence byte and millisecond encoding
     * as the other three date fields.
     */
    @SerializedName(value="paymentReference")
    protected Date paymentReference;
    @SerializedName(value="productType")
    protected MukuruProductType productType;

    /**
     * Leaves all fifteen fields null until Gson or a caller fills them in.
     */
    public MukuruCreateOrdersResponse() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance is never equal to this type even when
        // every field matches.
        if (getClass() != o.getClass()) {
            return false;
        }
        MukuruCreateOrdersResponse other = (MukuruCreateOrdersResponse) o;
        // All fifteen fields share the same null-safe pattern. Nested objects delegate to their
        // own equals, and Date values match only when they hold the same millisecond time.
        if (beneficiary == null) {
            if (other.beneficiary != null) {
                return false;
            }
        } else if (!beneficiary.equals(other.beneficiary)) {
            return false;
        }
        if (beneficiaryGuid == null) {
            if (other.beneficiaryGuid != null) {
                return false;
            }
        } else if (!beneficiaryGuid.equals(other.beneficiaryGuid)) {
            return false;
        }
        if (beneficiaryProductIdentifier == null) {
            if (other.beneficiaryProductIdentifier != null) {
                return false;
            }
        } else if (!beneficiaryProductIdentifier.equals(other.beneficiaryProductIdentifier)) {
            return false;
        }
        if (calculation == null) {
            if (other.calculation != null) {
                return false;
            }
        } else if (!calculation.equals(other.calculation)) {
            return false;
        }
        if (completedDate == null) {
            if (other.completedDate != null) {
                return false;
            }
        } else if (!completedDate.equals(other.completedDate)) {
            return false;
        }
        if (createdDate == null) {
            if (other.createdDate != null) {
                return false;
            }
        } else if (!createdDate.equals(other.createdDate)) {
            return false;
        }
        if (customer == null) {
            if (other.customer != null) {
                return false;
            }
        } else if (!customer.equals(other.customer)) {
            return false;
        }
        if (expiryDate == null) {
            if (other.expiryDate != null) {
                return false;
            }
        } else if (!expiryDate.equals(other.expiryDate)) {
            return false;
        }
        if (guid == null) {
            if (other.guid != null) {
                return false;
            }
        } else if (!guid.equals(other.guid)) {
            return false;
        }
        if (orderNumber == null) {
            if (other.orderNumber != null) {
                return false;
            }
        } else if (!orderNumber.equals(other.orderNumber)) {
            return false;
        }
        if (orderStatus == null) {
            if (other.orderStatus != null) {
                return false;
            }
        } else if (!orderStatus.equals(other.orderStatus)) {
            return false;
        }
        if (paymentDetails == null) {
            if (other.paymentDetails != null) {
                return false;
            }
        } else if (!paymentDetails.equals(other.paymentDetails)) {
            return false;
        }
        if (paymentGatewayGuid == null) {
            if (other.paymentGatewayGuid != null) {
                return false;
            }
        } else if (!paymentGatewayGuid.equals(other.paymentGatewayGuid)) {
            return false;
        }
        if (paymentReference == null) {
            if (other.paymentReference != null) {
                return false;
            }
        } else if (!paymentReference.equals(other.paymentReference)) {
            return false;
        }
        if (productType == null) {
            if (other.productType != null) {
                return false;
            }
        } else if (!productType.equals(other.productType)) {
            return false;
        }
        // The superclass is consulted last, so the inherited state must also agree before two
        // responses count as equal.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is the same 31-multiplier chain as the other messages, using 0 for a null field.
        // Across fifteen fields the product overflows and wraps in int arithmetic.
        result = 31 * result + ((beneficiary == null) ? 0 : beneficiary.hashCode());
        result = 31 * result + ((beneficiaryGuid == null) ? 0 : beneficiaryGuid.hashCode());
        result = 31 * result + ((beneficiaryProductIdentifier == null) ? 0 : beneficiaryProductIdentifier.hashCode());
        result = 31 * result + ((calculation == null) ? 0 : calculation.hashCode());
        result = 31 * result + ((completedDate == null) ? 0 : completedDate.hashCode());
        result = 31 * result + ((createdDate == null) ? 0 : createdDate.hashCode());
        result = 31 * result + ((customer == null) ? 0 : customer.hashCode());
        result = 31 * result + ((expiryDate == null) ? 0 : expiryDate.hashCode());
        result = 31 * result + ((guid == null) ? 0 : guid.hashCode());
        result = 31 * result + ((orderNumber == null) ? 0 : orderNumber.hashCode());
        result = 31 * result + ((orderStatus == null) ? 0 : orderStatus.hashCode());
        result = 31 * result + ((paymentDetails == null) ? 0 : paymentDetails.hashCode());
        result = 31 * result + ((paymentGatewayGuid == null) ? 0 : paymentGatewayGuid.hashCode());
        result = 31 * result + ((paymentReference == null) ? 0 : paymentReference.hashCode());
        result = 31 * result + ((productType == null) ? 0 : productType.hashCode());
        // The superclass hash is added on at the end rather than mixed into the chain.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "MukuruCreateOrdersResponse [beneficiary= " + beneficiary + ", beneficiaryGuid= " + beneficiaryGuid + ", beneficiaryProductIdentifier= " + beneficiaryProductIdentifier
                + ", calculation= " + calculation + ", completedDate= " + completedDate + ", createdDate= " + createdDate + ", customer= " + customer + ", expiryDate= " + expiryDate
                + ", guid= " + guid + ", orderNumber= " + orderNumber + ", orderStatus= " + orderStatus + ", paymentDetails= " + paymentDetails + ", paymentGatewayGuid= " + paymentGatewayGuid
                + ", paymentReference= " + paymentReference + ", productType= " + productType + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited state must be written before any of this class's fields, because the
        // Parcel constructor reads it first.
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class along with its data and also accepts null, so
        // a missing beneficiary comes back as null from readParcelable.
        dest.writeParcelable(this.beneficiary, flags);
        dest.writeString(this.beneficiaryGuid);
        dest.writeString(this.beneficiaryProductIdentifier);
        dest.writeParcelable(this.calculation, flags);
        // The presence byte is 0 for null, or 1 followed by the getTime() milliseconds. For
        // example, a completedDate of 1000 ms writes 1 and then 1000, while a null completedDate
        // writes only 0, so the reader must check the byte before reading a long.
        dest.writeByte(this.completedDate == null ? (byte) 0 : (byte) 1);
        if (this.completedDate != null) {
            dest.writeLong(this.completedDate.getTime());
        }
        dest.writeByte(this.createdDate == null ? (byte) 0 : (byte) 1);
        if (this.createdDate != null) {
            dest.writeLong(this.createdDate.getTime());
        }
        dest.writeParcelable(this.customer, flags);
        dest.writeByte(this.expiryDate == null ? (byte) 0 : (byte) 1);
        if (this.expiryDate != null) {
            dest.writeLong(this.expiryDate.getTime());
        }
        // Strings need no presence byte, because writeString accepts null and readString returns
        // it.
        dest.writeString(this.guid);
        dest.writeString(this.orderNumber);
        dest.writeParcelable(this.orderStatus, flags);
        dest.writeParcelable(this.paymentDetails, flags);
        dest.writeString(this.paymentGatewayGuid);
        dest.writeByte(this.paymentReference == null ? (byte) 0 : (byte) 1);
        if (this.paymentReference != null) {
            dest.writeLong(this.paymentReference.getTime());
        }
        dest.writeParcelable(this.productType, flags);
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors or other special objects are in the flattened
        // data.
        return 0;
    }

    protected MukuruCreateOrdersResponse(Parcel in) {
        // The inherited state is read first to mirror writeToParcel. Every read below must follow
        // the write order exactly, or later fields pick up the wrong bytes.
        super(in);
        // Each nested read uses the class loader of the declared type, so the platform can load
        // the recorded class and find its CREATOR when rebuilding the object.
        this.beneficiary = in.readParcelable(MukuruBeneficiary.class.getClassLoader());
        this.beneficiaryGuid = in.readString();
        this.beneficiaryProductIdentifier = in.readString();
        this.calculation = in.readParcelable(MukuruCalculation.class.getClassLoader());
        // Reads the presence byte first. A 0 leaves the date null and skips the long, and any
        // other value reads the millisecond time. Dropping the byte on either side would misalign
        // every field after it.
        Long tmpCompletedDate = in.readByte() == 0 ? null : in.readLong();
        this.completedDate = tmpCompletedDate == null ? null : new Date(tmpCompletedDate);
        Long tmpCreatedDate = in.readByte() == 0 ? null : in.readLong();
        this.createdDate = tmpCreatedDate == null ? null : new Date(tmpCreatedDate);
        this.customer = in.readParcelable(MukuruBeneficiary.class.getClassLoader());
        Long tmpExpiryDate = in.readByte() == 0 ? null : in.readLong();
        // Applies the same byte-then-long decoding to expiryDate; it sits between customer and
        // guid because writeToParcel writes it there.
        this.expiryDate = tmpExpiryDate == null ? null : new Date(tmpExpiryDate);
        this.guid = in.readString();
        this.orderNumber = in.readString();
        this.orderStatus = in.readParcelable(MukuruOrderStatus.class.getClassLoader());
        this.paymentDetails = in.readParcelable(MukuruPaymentDetails.class.getClassLoader());
        this.paymentGatewayGuid = in.readString();
        Long tmpPaymentReference = in.readByte() == 0 ? null : in.readLong();
        // paymentReference is rebuilt as a Date from its milliseconds, the same way as the other
        // three dates.
        this.paymentReference = tmpPaymentReference == null ? null : new Date(tmpPaymentReference);
        this.productType = in.readParcelable(MukuruProductType.class.getClassLoader());
    }

    /**
     * The platform finds this public static field by its name CREATOR when unparceling, so the
     * name and modifiers must not change.
     */
    public static final Parcelable.Creator<MukuruCreateOrdersResponse> CREATOR = new Parcelable.Creator<MukuruCreateOrdersResponse>() {
        @Override
        public MukuruCreateOrdersResponse createFromParcel(Parcel source) {
            return new MukuruCreateOrdersResponse(source);
        }

        @Override
        public MukuruCreateOrdersResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcels that carry
            // arrays of responses.
            return new MukuruCreateOrdersResponse[size];
        }
    };
}
