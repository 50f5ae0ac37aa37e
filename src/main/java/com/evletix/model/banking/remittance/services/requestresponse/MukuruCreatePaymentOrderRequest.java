/*
 * Holds the order identifier, pay-in amount, pay-in method and pay-in reference sent to create a
 * payment order, each named for JSON by a Gson annotation and carried across Android Parcels.
 * writeToParcel and the Parcel constructor handle the inherited state first and then these four
 * fields in one fixed order, with the two nested objects parceled along with their class.
 * getObjectCopy reuses that round trip to produce a copy. equals and hashCode cover the four
 * fields before deferring to the superclass.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.remittance.MukuruAmountCurrency;
import com.evletix.model.banking.remittance.MukuruPaymentMethod;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruCreatePaymentOrderRequest extends Request implements Parcelable {

    @SerializedName(value="orderGuid")
    protected String orderGuid;
    @SerializedName(value="payInAmount")
    protected MukuruAmountCurrency payInAmount;
    @SerializedName(value="payInMethod")
    protected MukuruPaymentMethod payInMethod;
    @SerializedName(value="payInReference")
    protected String payInReference;

    /**
     * Leaves all four fields null until Gson or a caller sets them.
     */
    public MukuruCreatePaymentOrderRequest() {}

    @Override
    public MukuruCreatePaymentOrderRequest getObjectCopy() {
        // Copies by writing into a pooled Parcel, rewinding to position zero so the read starts at
        // the first byte, rebuilding through CREATOR, and only then recycling the Parcel.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        MukuruCreatePaymentOrderRequest objectCopy = MukuruCreatePaymentOrderRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return objectCopy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class match, so subclasses never compare equal to this type.
        if (getClass() != o.getClass()) {
            return false;
        }
        MukuruCreatePaymentOrderRequest other = (MukuruCreatePaymentOrderRequest) o;
        // Two nulls match, a null against a value does not, and otherwise each field's own equals
        // decides; the nested amount and method rely on their types' equals.
        if (orderGuid == null) {
            if (other.orderGuid != null) {
                return false;
            }
        } else if (!orderGuid.equals(other.orderGuid)) {
            return false;
        }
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
        // The inherited state is checked last and must also agree.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With all four fields null, the chain gives 31, 961, 29791 and then 923521, to which the
        // superclass hash is added.
        result = 31 * result + ((orderGuid == null) ? 0 : orderGuid.hashCode());
        result = 31 * result + ((payInAmount == null) ? 0 : payInAmount.hashCode());
        result = 31 * result + ((payInMethod == null) ? 0 : payInMethod.hashCode());
        result = 31 * result + ((payInReference == null) ? 0 : payInReference.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "MukuruCreatePaymentOrderRequest [orderGuid= " + orderGuid + ", payInAmount= " + payInAmount + ", payInMethod= " + payInMethod + ", payInReference= " + payInReference + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited state goes first, mirrored by super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(orderGuid);
        // Nested values are written along with their class so readParcelable can rebuild them, and
        // a null value comes back as null.
        dest.writeParcelable(payInAmount, flags);
        dest.writeParcelable(payInMethod, flags);
        dest.writeString(payInReference);
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are in the flattened data.
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. Any change to one side must be
     * made to the other, or later values are read from the wrong position.
     */
    protected MukuruCreatePaymentOrderRequest(Parcel in) {
        super(in);
        this.orderGuid = in.readString();
        // The class loader of the declared type lets the platform load the recorded class and
        // reach its CREATOR.
        this.payInAmount = in.readParcelable(MukuruAmountCurrency.class.getClassLoader());
        this.payInMethod = in.readParcelable(MukuruPaymentMethod.class.getClassLoader());
        this.payInReference = in.readString();
    }

    /**
     * Must remain a public static field named CREATOR, because the platform locates it by that
     * name.
     */
    public static final Parcelable.Creator<MukuruCreatePaymentOrderRequest> CREATOR = new Parcelable.Creator<MukuruCreatePaymentOrderRequest>() {
        @Override
        public MukuruCreatePaymentOrderRequest createFromParcel(Parcel source) {
            return new MukuruCreatePaymentOrderRequest(source);
        }

        @Override
        public MukuruCreatePaymentOrderRequest[] newArray(int size) {
            // Returns a typed array of the requested size with null slots.
            return new MukuruCreatePaymentOrderRequest[size];
        }
    };
}
