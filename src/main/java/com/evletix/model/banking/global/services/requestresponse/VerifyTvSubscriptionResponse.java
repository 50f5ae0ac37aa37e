/*
 * Carries the outcome of a TV subscription check: customer name, default bouquet preset, a
 * validity flag, a message and the smart card number, with JSON keys bound through Gson's
 * @SerializedName. equals and hashCode cover all five fields and then fold in the Response
 * superclass. The object crosses Android process or component boundaries as a Parcelable, so
 * writeToParcel and the Parcel constructor must handle the superclass first and then the fields in
 * one fixed order.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingProductPreset;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Verify tv subscription response
 */
public class VerifyTvSubscriptionResponse extends Response implements Parcelable {

    @SerializedName("customerName")
    protected String customerName;

    @SerializedName("defaultBouquet")
    protected BankingProductPreset defaultBouquet;

    /**
     * Holds false until a value is set, so a freshly constructed instance reads as not valid.
     */
    @SerializedName("isValid")
    protected boolean isValid;

    @SerializedName("message")
    protected String message;

    @SerializedName("smartCardNumber")
    protected String smartCardNumber;


    public VerifyTvSubscriptionResponse() {
        // Empty constructor
    }

    // ----------------------------------------
    // Methods
    // ----------------------------------------

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain instance, which keeps equals symmetric.
        if (getClass() != obj.getClass()) return false;

        final VerifyTvSubscriptionResponse other = (VerifyTvSubscriptionResponse) obj;

        if (this.customerName == null) {
            if (other.customerName != null) return false;
        } else if (!this.customerName.equals(other.customerName)) return false;

        if (this.defaultBouquet == null) {
            if (other.defaultBouquet != null) return false;
        } else if (!this.defaultBouquet.equals(other.defaultBouquet)) return false;

        if (this.isValid != other.isValid) return false;

        if (this.message == null) {
            if (other.message != null) return false;
        } else if (!this.message.equals(other.message)) return false;

        if (this.smartCardNumber == null) {
            if (other.smartCardNumber != null) return false;
        } else if (!this.smartCardNumber.equals(other.smartCardNumber)) return false;

        // Only after every own field matches does equality defer to Response, so both layers must
        // agree.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((this.customerName == null) ? 0 : this.customerName.hashCode());
        result = prime * result + ((this.defaultBouquet == null) ? 0 : this.defaultBouquet.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        result = prime * result + (this.isValid ? 1231 : 1237);
        result = prime * result + ((this.message == null) ? 0 : this.message.hashCode());
        result = prime * result + ((this.smartCardNumber == null) ? 0 : this.smartCardNumber.hashCode());

        // The superclass hash is added without the 31 multiplier; equal objects still hash alike
        // because equals also requires super.equals.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "VerifyTvSubscriptionResponse [customerName= " + this.customerName + ", defaultBouquet= "
                + this.defaultBouquet + ", isValid= " + this.isValid + ", message= " + this.message + ", smartCardNumber= "
                + this.smartCardNumber + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Superclass data goes first because the Parcel constructor calls super(in) before reading
        // any field here.
        super.writeToParcel(dest, flags);
        dest.writeString(this.customerName);
        dest.writeParcelable(this.defaultBouquet, flags);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte((byte) (this.isValid ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.smartCardNumber);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any change to one side must be
     * mirrored on the other.
     */
    protected VerifyTvSubscriptionResponse(final Parcel in) {
        super(in);
        this.customerName = in.readString();
        // Passing BankingProductPreset's class loader lets the parcel resolve that class when it
        // rebuilds the preset.
        this.defaultBouquet = in.readParcelable(BankingProductPreset.class.getClassLoader());
        this.isValid = in.readByte() != 0;
        this.message = in.readString();
        this.smartCardNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<VerifyTvSubscriptionResponse> CREATOR = new Creator<VerifyTvSubscriptionResponse>() {
        @Override
        public VerifyTvSubscriptionResponse createFromParcel(final Parcel source) {
            return new VerifyTvSubscriptionResponse(source);
        }

        @Override
        public VerifyTvSubscriptionResponse[] newArray(final int size) {
            return new VerifyTvSubscriptionResponse[size];
        }
    };
}
