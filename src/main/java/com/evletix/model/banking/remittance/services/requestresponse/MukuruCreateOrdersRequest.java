/*
 * Holds the seven string values sent to create an order, maps each one to a JSON key through Gson
 * annotations, and carries them across Android Parcels. writeToParcel and the Parcel constructor
 * handle the inherited state first and then the seven fields in one fixed order. The CREATOR wraps
 * that constructor, so getObjectCopy can round-trip the object through a pooled Parcel to produce
 * a copy. equals and hashCode cover the same seven fields and then fold in the superclass results,
 * so two requests match only when both their own fields and the inherited state agree.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruCreateOrdersRequest extends Request implements Parcelable {

    /**
     * Every SerializedName key here is the same as its field name, so renaming a field in Java
     * leaves the JSON key unchanged; to change the key on the wire, edit the annotation.
     */
    @SerializedName(value="beneficiaryGuid")
    protected String beneficiaryGuid;
    @SerializedName(value="calculationToken")
    protected String calculationToken;
    @SerializedName(value="customerGuid")
    protected String customerGuid;
    @SerializedName(value="orderPurposeCode")
    protected String orderPurposeCode;
    @SerializedName(value="paymentGatewayGuid")
    protected String paymentGatewayGuid;
    @SerializedName(value="paymentToken")
    protected String paymentToken;
    @SerializedName(value="sourceOfFundsCode")
    protected String sourceOfFundsCode;

    /**
     * Leaves every field null until Gson or a caller fills it in.
     */
    public MukuruCreateOrdersRequest() {}

    @Override
    public MukuruCreateOrdersRequest getObjectCopy() {
        // The Parcel comes from the platform pool and must go back through recycle below, but only
        // after the copy has been read out of it.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // Writing leaves the data position at the end of what was written, so it is rewound to
        // zero; without this, the read would start past all the data just written.
        p.setDataPosition(0);
        // Reading runs the Parcel constructor, so the copy holds exactly what writeToParcel wrote,
        // including the inherited state.
        MukuruCreateOrdersRequest objectCopy = MukuruCreateOrdersRequest.CREATOR.createFromParcel(p);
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
        // Compares exact runtime classes instead of using instanceof, so an instance of a subclass
        // never equals a plain request, even when all the field values match.
        if (getClass() != o.getClass()) {
            return false;
        }
        MukuruCreateOrdersRequest other = (MukuruCreateOrdersRequest) o;
        // Every field uses the same null-safe pattern: two nulls match, a null against a value
        // does not, and otherwise String.equals decides.
        if (beneficiaryGuid == null) {
            if (other.beneficiaryGuid != null) {
                return false;
            }
        } else if (!beneficiaryGuid.equals(other.beneficiaryGuid)) {
            return false;
        }
        if (calculationToken == null) {
            if (other.calculationToken != null) {
                return false;
            }
        } else if (!calculationToken.equals(other.calculationToken)) {
            return false;
        }
        if (customerGuid == null) {
            if (other.customerGuid != null) {
                return false;
            }
        } else if (!customerGuid.equals(other.customerGuid)) {
            return false;
        }
        if (orderPurposeCode == null) {
            if (other.orderPurposeCode != null) {
                return false;
            }
        } else if (!orderPurposeCode.equals(other.orderPurposeCode)) {
            return false;
        }
        if (paymentGatewayGuid == null) {
            if (other.paymentGatewayGuid != null) {
                return false;
            }
        } else if (!paymentGatewayGuid.equals(other.paymentGatewayGuid)) {
            return false;
        }
        if (paymentToken == null) {
            if (other.paymentToken != null) {
                return false;
            }
        } else if (!paymentToken.equals(other.paymentToken)) {
            return false;
        }
        if (sourceOfFundsCode == null) {
            if (other.sourceOfFundsCode != null) {
                return false;
            }
        } else if (!sourceOfFundsCode.equals(other.sourceOfFundsCode)) {
            return false;
        }
        // The superclass is consulted only after all seven fields match, so the inherited state
        // must agree as well.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = 1;
        // This is a 31-multiplier chain that uses 0 for a null field. With all seven fields null,
        // the result is 31 to the seventh power, which wraps in int arithmetic to 1742810335
        // before the superclass hash is added.
        result = 31 * result + ((beneficiaryGuid == null) ? 0 : beneficiaryGuid.hashCode());
        result = 31 * result + ((calculationToken == null) ? 0 : calculationToken.hashCode());
        result = 31 * result + ((customerGuid == null) ? 0 : customerGuid.hashCode());
        result = 31 * result + ((orderPurposeCode == null) ? 0 : orderPurposeCode.hashCode());
        result = 31 * result + ((paymentGatewayGuid == null) ? 0 : paymentGatewayGuid.hashCode());
        result = 31 * result + ((paymentToken == null) ? 0 : paymentToken.hashCode());
        result = 31 * result + ((sourceOfFundsCode == null) ? 0 : sourceOfFundsCode.hashCode());
        // The superclass hash is added rather than multiplied in, and any overflow simply wraps.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "MukuruCreateOrdersRequest [beneficiaryGuid= " + beneficiaryGuid + ", calculationToken= " +     calculationToken + ", customerGuid= " + customerGuid
                + ", orderPurposeCode= " + orderPurposeCode + ", paymentGatewayGuid= " + paymentGatewayGuid + ", paymentToken= " + paymentToken + ", sourceOfFundsCode= "
                + sourceOfFundsCode + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited state is written first, and the Parcel constructor reads it first too. The
        // seven strings that follow must stay in exactly this order on both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(beneficiaryGuid);
        dest.writeString(calculationToken);
        dest.writeString(customerGuid);
        dest.writeString(orderPurposeCode);
        dest.writeString(paymentGatewayGuid);
        dest.writeString(paymentToken);
        dest.writeString(sourceOfFundsCode);
    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. A field added or moved on only
     * one side would shift every later read onto the wrong value.
     */
    protected MukuruCreateOrdersRequest(Parcel in) {
        super(in);
        this.beneficiaryGuid = in.readString();
        this.calculationToken = in.readString();
        this.customerGuid = in.readString();
        this.orderPurposeCode = in.readString();
        this.paymentGatewayGuid = in.readString();
        this.paymentToken = in.readString();
        this.sourceOfFundsCode = in.readString();
    }

    /**
     * The platform looks up this static field by name to rebuild instances, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<MukuruCreateOrdersRequest> CREATOR = new Parcelable.Creator<MukuruCreateOrdersRequest>() {
        @Override
        public MukuruCreateOrdersRequest createFromParcel(Parcel source) {
            return new MukuruCreateOrdersRequest(source);
        }

        @Override
        public MukuruCreateOrdersRequest[] newArray(int size) {
            // Allocates a typed array of the requested size with every slot null, used when a
            // Parcel carries an array of these requests.
            return new MukuruCreateOrdersRequest[size];
        }
    };
}
