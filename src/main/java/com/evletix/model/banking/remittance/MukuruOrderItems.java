/*
 * Holds one order as Gson maps it: the beneficiary and customer parties, the calculation, payment
 * details, status and product type, several identifier strings and four Date values. equals,
 * hashCode and toString each walk all fifteen fields in declaration order. writeToParcel flattens
 * the fields into a Parcel in a fixed order and the Parcel constructor reads them back in that
 * same order, so adding, removing or reordering a field means changing both together. Nested
 * objects travel as Parcelables, strings as nullable strings, and dates as a presence byte plus
 * epoch milliseconds.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MukuruOrderItems implements Parcelable{

    @SerializedName("beneficiary")
    protected MukuruBeneficiary beneficiary;

    @SerializedName("beneficiaryGuid")
    protected String beneficiaryGuid;

    @SerializedName("beneficiaryProductIdentifier")
    protected String beneficiaryProductIdentifier;

    @SerializedName("calculation")
    protected MukuruCalculation calculation;

    @SerializedName("completedDate")
    protected Date completedDate;

    @SerializedName("createdDate")
    protected Date createdDate;

    /**
     * Has the same MukuruBeneficiary type as beneficiary, so both parties are compared, hashed and
     * parcelled the same way.
     */
    @SerializedName("customer")
    protected MukuruBeneficiary customer;

    @SerializedName("expiryDate")
    protected Date expiryDate;

    @SerializedName("guid")
    protected String guid;

    @SerializedName("orderNumber")
    protected String orderNumber;

    /**
     * Holds the MukuruOrderStatus enum. When read from a Parcel it is the shared enum constant,
     * not a new object.
     */
    @SerializedName("orderStatus")
    protected MukuruOrderStatus orderStatus;

    @SerializedName("paymentDetails")
    protected MukuruPaymentDetails paymentDetails;

    @SerializedName("paymentGatewayGuid")
    protected String paymentGatewayGuid;

    /**
     * Typed as a Date, so it is parcelled like the other dates, as a presence byte and a
     * millisecond long.
     */
    @SerializedName("paymentReference")
    protected Date paymentReference;

    @SerializedName("productType")
    protected MukuruProductType productType;


    public MukuruOrderItems() {
    }

    @Override
    public boolean equals(Object _other) {

        if (this == _other) {
            return true;
        }
        if (_other == null) {
            return false;
        }
        // Checks the exact class, so a subclass instance is never equal to a MukuruOrderItems with
        // the same fields.
        if (getClass() != _other.getClass()) {
            return false;
        }
        final MukuruOrderItems _o = (MukuruOrderItems) _other;

        // Each block below treats two nulls as equal and returns false at the first field that
        // differs, so the fields after it are not compared.
        if (this.beneficiary == null) {
            if (_o.beneficiary != null) {
                return false;
            }
        } else if (!this.beneficiary.equals(_o.beneficiary)) {
            return false;
        }

        if (this.beneficiaryGuid == null) {
            if (_o.beneficiaryGuid != null) {
                return false;
            }
        } else if (!this.beneficiaryGuid.equals(_o.beneficiaryGuid)) {
            return false;
        }

        if (this.beneficiaryProductIdentifier == null) {
            if (_o.beneficiaryProductIdentifier != null) {
                return false;
            }
        } else if (!this.beneficiaryProductIdentifier.equals(_o.beneficiaryProductIdentifier)) {
            return false;
        }

        if (this.calculation == null) {
            if (_o.calculation != null) {
                return false;
            }
        } else if (!this.calculation.equals(_o.calculation)) {
            return false;
        }

        if (this.completedDate == null) {
            if (_o.completedDate != null) {
                return false;
            }
        } else if (!this.completedDate.equals(_o.completedDate)) {
            return false;
        }

        if (this.createdDate == null) {
            if (_o.createdDate != null) {
                return false;
            }
        } else if (!this.createdDate.equals(_o.createdDate)) {
            return false;
        }

        if (this.customer == null) {
            if (_o.customer != null) {
                return false;
            }
        } else if (!this.customer.equals(_o.customer)) {
            return false;
        }

        if (this.expiryDate == null) {
            if (_o.expiryDate != null) {
                return false;
            }
        } else if (!this.expiryDate.equals(_o.expiryDate)) {
            return false;
        }

        if (this.guid == null) {
            if (_o.guid != null) {
                return false;
            }
        } else if (!this.guid.equals(_o.guid)) {
            return false;
        }

        if (this.orderNumber == null) {
            if (_o.orderNumber != null) {
                return false;
            }
        } else if (!this.orderNumber.equals(_o.orderNumber)) {
            return false;
        }

        // Enum constants are equal only when they are the same constant, so the original string
        // stored on a constant plays no part in this comparison.
        if (this.orderStatus == null) {
            if (_o.orderStatus != null) {
                return false;
            }
        } else if (!this.orderStatus.equals(_o.orderStatus)) {
            return false;
        }

        if (this.paymentDetails == null) {
            if (_o.paymentDetails != null) {
                return false;
            }
        } else if (!this.paymentDetails.equals(_o.paymentDetails)) {
            return false;
        }

        if (this.paymentGatewayGuid == null) {
            if (_o.paymentGatewayGuid != null) {
                return false;
            }
        } else if (!this.paymentGatewayGuid.equals(_o.paymentGatewayGuid)) {
            return false;
        }

        if (this.paymentReference == null) {
            if (_o.paymentReference != null) {
                return false;
            }
        } else if (!this.paymentReference.equals(_o.paymentReference)) {
            return false;
        }

        if (this.productType == null) {
            if (_o.productType != null) {
                return false;
            }
        } else if (!this.productType.equals(_o.productType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the fifteen fields in declaration order. Each step is 31 times the running value
        // plus the field hash, or 0 for null, with the int wrapping on overflow, so the same field
        // values always give the same hash.
        result = prime * result + (this.beneficiary == null ? 0 : this.beneficiary.hashCode());
        result = prime * result + (this.beneficiaryGuid == null ? 0 : this.beneficiaryGuid.hashCode());
        result = prime * result + (this.beneficiaryProductIdentifier == null ? 0 : this.beneficiaryProductIdentifier.hashCode());
        result = prime * result + (this.calculation == null ? 0 : this.calculation.hashCode());
        result = prime * result + (this.completedDate == null ? 0 : this.completedDate.hashCode());
        result = prime * result + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        result = prime * result + (this.customer == null ? 0 : this.customer.hashCode());
        result = prime * result + (this.expiryDate == null ? 0 : this.expiryDate.hashCode());
        result = prime * result + (this.guid == null ? 0 : this.guid.hashCode());
        result = prime * result + (this.orderNumber == null ? 0 : this.orderNumber.hashCode());
        result = prime * result + (this.orderStatus == null ? 0 : this.orderStatus.hashCode());
        result = prime * result + (this.paymentDetails == null ? 0 : this.paymentDetails.hashCode());
        result = prime * result + (this.paymentGatewayGuid == null ? 0 : this.paymentGatewayGuid.hashCode());
        result = prime * result + (this.paymentReference == null ? 0 : this.paymentReference.hashCode());
        result = prime * result + (this.productType == null ? 0 : this.productType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, which prints null fields as the word null and
        // prints nested objects through their own toString.
        return "MukuruOrderItems [beneficiary= " + this.beneficiary + ", beneficiaryGuid= " + this.beneficiaryGuid
                        + ", beneficiaryProductIdentifier= " + this.beneficiaryProductIdentifier + ", calculation= " + this.calculation
                        + ", completedDate= " + this.completedDate + ", createdDate= " + this.createdDate + ", customer= " + this.customer
                        + ", expiryDate= " + this.expiryDate + ", guid= " + this.guid + ", orderNumber= " + this.orderNumber + ", orderStatus= "
                        + this.orderStatus + ", paymentDetails= " + this.paymentDetails + ", paymentGatewayGuid= " + this.paymentGatewayGuid
                        + ", paymentReference= " + this.paymentReference + ", productType= " + this.productType + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class along with its data. A null field is written
        // as a null marker that readParcelable turns back into null.
        dest.writeParcelable(beneficiary, flags);
        dest.writeString(beneficiaryGuid);
        dest.writeString(beneficiaryProductIdentifier);
        dest.writeParcelable(calculation, flags);

        // A Date is written as a presence byte, then getTime() in milliseconds since the epoch.
        // For example, 1000 ms becomes byte 1 then long 1000, and null becomes a single byte 0.
        if (completedDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(completedDate.getTime());
        }

        if (createdDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createdDate.getTime());
        }

        // customer sits between createdDate and expiryDate here, and the constructor must read it
        // at the same point.
        dest.writeParcelable(customer, flags);

        if (expiryDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expiryDate.getTime());
        }

        dest.writeString(guid);
        dest.writeString(orderNumber);
        dest.writeParcelable(orderStatus, flags);
        dest.writeParcelable(paymentDetails, flags);
        dest.writeString(paymentGatewayGuid);

        if (paymentReference == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(paymentReference.getTime());
        }

        dest.writeParcelable(productType, flags);
    }

    protected MukuruOrderItems(Parcel in) {
        // Each readParcelable gets the class loader of the expected type so the recorded class
        // name can be resolved. The reads below mirror writeToParcel line for line.
        beneficiary = in.readParcelable(MukuruBeneficiary.class.getClassLoader());
        beneficiaryGuid = in.readString();
        beneficiaryProductIdentifier = in.readString();
        calculation = in.readParcelable(MukuruCalculation.class.getClassLoader());

        // A 0 byte means null and no long follows. Otherwise the long is rebuilt into a Date with
        // the same millisecond value, so the restored date equals the one written.
        if (in.readByte() == 0) {
            completedDate = null;
        } else {
            completedDate = new Date(in.readLong());
        }

        if (in.readByte() == 0) {
            createdDate = null;
        } else {
            createdDate = new Date(in.readLong());
        }

        customer = in.readParcelable(MukuruBeneficiary.class.getClassLoader());

        if (in.readByte() == 0) {
            expiryDate = null;
        } else {
            expiryDate = new Date(in.readLong());
        }

        guid = in.readString();
        orderNumber = in.readString();
        // For the enum, readParcelable ends up in MukuruOrderStatus.CREATOR, which returns a
        // shared constant and sets its original value.
        orderStatus = in.readParcelable(MukuruOrderStatus.class.getClassLoader());
        paymentDetails = in.readParcelable(MukuruPaymentDetails.class.getClassLoader());
        paymentGatewayGuid = in.readString();

        if (in.readByte() == 0) {
            paymentReference = null;
        } else {
            paymentReference = new Date(in.readLong());
        }

        productType = in.readParcelable(MukuruProductType.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances, and createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<MukuruOrderItems> CREATOR = new Creator<MukuruOrderItems>() {
        @Override
        public MukuruOrderItems createFromParcel(Parcel in) {
            return new MukuruOrderItems(in);
        }

        @Override
        public MukuruOrderItems[] newArray(int size) {
            return new MukuruOrderItems[size];
        }
    };
}
