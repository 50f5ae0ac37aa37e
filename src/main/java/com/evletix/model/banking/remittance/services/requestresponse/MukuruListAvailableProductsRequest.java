/*
 * A Gson-mapped, Parcelable request that asks which products are available for a transfer,
 * described by pay-in and pay-out amount, country and currency. All six values are held as strings
 * and passed through unchanged, so no parsing or validation happens here. The base Request data
 * goes first in the parcel, followed by the six strings in a fixed order shared by writeToParcel
 * and the Parcel constructor. getObjectCopy relies on that round trip to return an independent
 * copy. equals and hashCode use all six fields and then the Request part.
 */
package com.evletix.model.banking.remittance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class MukuruListAvailableProductsRequest extends Request implements Parcelable {
    /**
     * The Creator Android uses to rebuild instances, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<MukuruListAvailableProductsRequest> CREATOR = new Parcelable.Creator<MukuruListAvailableProductsRequest>() {
        @Override
        public MukuruListAvailableProductsRequest createFromParcel(Parcel in) {
            return new MukuruListAvailableProductsRequest(in);
        }

        @Override
        public MukuruListAvailableProductsRequest[] newArray(int size) {
            return new MukuruListAvailableProductsRequest[size];
        }
    };

    /**
     * Amounts are kept as text, so a value such as "100.50" reaches the JSON exactly as set, with
     * no number formatting applied.
     */
    @SerializedName(value = "payInAmount")
    protected String payInAmount;

    @SerializedName(value = "payInCountry")
    protected String payInCountry;

    @SerializedName(value = "payInCurrency")
    protected String payInCurrency;

    @SerializedName(value = "payOutAmount")
    protected String payOutAmount;

    @SerializedName(value = "payOutCountry")
    protected String payOutCountry;

    @SerializedName(value = "payOutCurrency")
    protected String payOutCurrency;

    public MukuruListAvailableProductsRequest() {
    }

    /**
     * Copies by parcelling and then unparcelling, so the copy carries exactly the fields
     * writeToParcel writes.
     */
    @Override
    public MukuruListAvailableProductsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // The read has to start from the beginning of the written data, so the position is reset
        // to 0 after writing.
        parcel.setDataPosition(0);
        MukuruListAvailableProductsRequest objectCopy = CREATOR.createFromParcel(parcel);
        // The parcel is no longer needed once the copy has read its values, so it goes back to the
        // pool.
        parcel.recycle();
        return objectCopy;
    }

    /**
     * Compares all six strings null-safely. Because of the exact class check, a subclass never
     * equals this class. The Request part must also match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MukuruListAvailableProductsRequest that = (MukuruListAvailableProductsRequest) obj;
        if (this.payInAmount == null) {
            if (that.payInAmount != null) {
                return false;
            }
        } else if (!this.payInAmount.equals(that.payInAmount)) {
            return false;
        }
        if (this.payInCountry == null) {
            if (that.payInCountry != null) {
                return false;
            }
        } else if (!this.payInCountry.equals(that.payInCountry)) {
            return false;
        }
        if (this.payInCurrency == null) {
            if (that.payInCurrency != null) {
                return false;
            }
        } else if (!this.payInCurrency.equals(that.payInCurrency)) {
            return false;
        }
        if (this.payOutAmount == null) {
            if (that.payOutAmount != null) {
                return false;
            }
        } else if (!this.payOutAmount.equals(that.payOutAmount)) {
            return false;
        }
        if (this.payOutCountry == null) {
            if (that.payOutCountry != null) {
                return false;
            }
        } else if (!this.payOutCountry.equals(that.payOutCountry)) {
            return false;
        }
        if (this.payOutCurrency == null) {
            if (that.payOutCurrency != null) {
                return false;
            }
        } else if (!this.payOutCurrency.equals(that.payOutCurrency)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Prime-31 fold seeded with 1 over the six strings, in equals order, with payOutCurrency added
     * last without a further multiply, plus super.hashCode(). With every field null, the sequence
     * is 961, then 29791, 923521, 28629151 and 887503681, and that last value is added to
     * super.hashCode().
     */
    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        int hashCode = 31 * ((this.payInAmount == null ? 0 : this.payInAmount.hashCode()) + 31);
        if (this.payInCountry == null) {
            i = 0;
        } else {
            i = this.payInCountry.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.payInCurrency == null) {
            i = 0;
        } else {
            i = this.payInCurrency.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.payOutAmount == null) {
            i = 0;
        } else {
            i = this.payOutAmount.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.payOutCountry == null) {
            i = 0;
        } else {
            i = this.payOutCountry.hashCode();
        }
        hashCode = 31 * (hashCode + i);
        if (this.payOutCurrency != null) {
            i2 = this.payOutCurrency.hashCode();
        }
        // Adding super.hashCode() keeps the hash in line with equals, which also defers to
        // Request.
        return super.hashCode() + (hashCode + i2);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("MukuruListAvailableProductsRequest [payInAmount= ").append(this.payInAmount).append(", payInCountry= ").append(this.payInCountry).append(", payInCurrency= ").append(this.payInCurrency).append(", payOutAmount= ").append(this.payOutAmount).append(", payOutCountry= ").append(this.payOutCountry).append(", payOutCurrency= ").append(this.payOutCurrency).append("]").toString();
    }

    /**
     * The write order is the parcel format: the Request data, then payIn amount, country,
     * currency, then payOut amount, country, currency.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.payInAmount);
        dest.writeString(this.payInCountry);
        dest.writeString(this.payInCurrency);
        dest.writeString(this.payOutAmount);
        dest.writeString(this.payOutCountry);
        dest.writeString(this.payOutCurrency);
    }

    /**
     * Reads back in the exact order writeToParcel used. A mismatch would shift every later value
     * into the wrong field.
     */
    protected MukuruListAvailableProductsRequest(Parcel in) {
        super(in);
        this.payInAmount = in.readString();
        this.payInCountry = in.readString();
        this.payInCurrency = in.readString();
        this.payOutAmount = in.readString();
        this.payOutCountry = in.readString();
        this.payOutCurrency = in.readString();
    }

}
