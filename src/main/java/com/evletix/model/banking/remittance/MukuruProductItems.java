/*
 * Holds one product quote: the pay-in and pay-out amounts with their country and currency codes,
 * plus descriptive texts, mapped by Gson and sent through Parcels. Amounts are BigDecimal and are
 * compared by numeric value rather than scale, with hashCode normalized to match, so 10.5 and
 * 10.50 count as the same quote. Across a Parcel each amount becomes a presence byte and, when
 * present, its decimal string. The text fields go as plain strings in declaration order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class MukuruProductItems implements Parcelable {

    @SerializedName("description")
    protected String description;

    /**
     * Nullable. When parcelled, a value keeps its scale because it is sent in its string form.
     */
    @SerializedName("payInAmount")
    protected BigDecimal payInAmount;

    @SerializedName("payInCountryCode")
    protected String payInCountryCode;

    @SerializedName("payInCurrencyCode")
    protected String payInCurrencyCode;

    @SerializedName("payOutAmount")
    protected BigDecimal payOutAmount;

    @SerializedName("payOutCountryCode")
    protected String payOutCountryCode;

    @SerializedName("payOutCurrencyCode")
    protected String payOutCurrencyCode;

    @SerializedName("rateDescription")
    protected String rateDescription;

    @SerializedName("uspMessage")
    protected String uspMessage;


    public MukuruProductItems() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        MukuruProductItems other = (MukuruProductItems) obj;
        if (description == null) {
            if (other.description != null) return false;
        } else if (!description.equals(other.description)) return false;
        // Null matches only null. The extra null check on the other side keeps compareTo from
        // receiving null.
        if (payInAmount == null) {
            if (other.payInAmount != null) return false;
        } else if (other.payInAmount == null) return false;
        else if (payInAmount.compareTo(other.payInAmount) != 0) return false;
        if (payInCountryCode == null) {
            if (other.payInCountryCode != null) return false;
        } else if (!payInCountryCode.equals(other.payInCountryCode)) return false;
        if (payInCurrencyCode == null) {
            if (other.payInCurrencyCode != null) return false;
        } else if (!payInCurrencyCode.equals(other.payInCurrencyCode)) return false;
        if (payOutAmount == null) {
            if (other.payOutAmount != null) return false;
        } else if (other.payOutAmount == null) return false;
        else if (payOutAmount.compareTo(other.payOutAmount) != 0) return false;
        if (payOutCountryCode == null) {
            if (other.payOutCountryCode != null) return false;
        } else if (!payOutCountryCode.equals(other.payOutCountryCode)) return false;
        if (payOutCurrencyCode == null) {
            if (other.payOutCurrencyCode != null) return false;
        } else if (!payOutCurrencyCode.equals(other.payOutCurrencyCode)) return false;
        if (rateDescription == null) {
            if (other.rateDescription != null) return false;
        } else if (!rateDescription.equals(other.rateDescription)) return false;
        if (uspMessage == null) {
            if (other.uspMessage != null) return false;
        } else if (!uspMessage.equals(other.uspMessage)) return false;
        return true;
    }

    /**
     * Amount hashes must agree with the compareTo-based equals, so each amount is hashed after
     * stripTrailingZeros. Both 10.50 and 10.5 become 10.5 and hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        // Zeros of any scale, such as 0 and 0.00, compare as equal. Every zero is therefore mapped
        // straight to 0 rather than relying on its stripped form.
        result = prime * result + ((payInAmount == null || payInAmount.signum() == 0) ? 0 : payInAmount.stripTrailingZeros().hashCode());
        result = prime * result + ((payInCountryCode == null) ? 0 : payInCountryCode.hashCode());
        result = prime * result + ((payInCurrencyCode == null) ? 0 : payInCurrencyCode.hashCode());
        result = prime * result + ((payOutAmount == null || payOutAmount.signum() == 0) ? 0 : payOutAmount.stripTrailingZeros().hashCode());
        result = prime * result + ((payOutCountryCode == null) ? 0 : payOutCountryCode.hashCode());
        result = prime * result + ((payOutCurrencyCode == null) ? 0 : payOutCurrencyCode.hashCode());
        result = prime * result + ((rateDescription == null) ? 0 : rateDescription.hashCode());
        result = prime * result + ((uspMessage == null) ? 0 : uspMessage.hashCode());
        return result;
    }

    public String toString() {
        return "MukuruProductItems [description= " + description + ", payInAmount= " + payInAmount + ", payInCountryCode= "
                + payInCountryCode + ", payInCurrencyCode= " + payInCurrencyCode + ", payOutAmount= " + payOutAmount
                + ", payOutCountryCode= " + payOutCountryCode + ", payOutCurrencyCode= " + payOutCurrencyCode
                + ", rateDescription= " + rateDescription + ", uspMessage= " + uspMessage + "]";

    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        // A flag byte of 0 means null; otherwise 1 is followed by the toString output. new
        // BigDecimal parses that back to the same value and scale, so 1250.75 travels as the
        // string 1250.75.
        if (payInAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(payInAmount.toString());
        }
        dest.writeString(payInCountryCode);
        dest.writeString(payInCurrencyCode);
        if (payOutAmount == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeString(payOutAmount.toString());
        }
        dest.writeString(payOutCountryCode);
        dest.writeString(payOutCurrencyCode);
        dest.writeString(rateDescription);
        dest.writeString(uspMessage);
    }

    /**
     * Field order mirrors writeToParcel: description, the pay-in amount block, the pay-in codes,
     * the pay-out amount block, the pay-out codes, then the two messages.
     */
    protected MukuruProductItems(Parcel in) {
        description = in.readString();
        if (in.readByte() == 0x00) {
            payInAmount = null;
        } else {
            // Parses the string written by toString, including exponent forms such as 1E+3, back
            // into an equal BigDecimal.
            payInAmount = new BigDecimal(in.readString());
        }
        payInCountryCode = in.readString();
        payInCurrencyCode = in.readString();
        if (in.readByte() == 0x00) {
            payOutAmount = null;
        } else {
            payOutAmount = new BigDecimal(in.readString());
        }
        payOutCountryCode = in.readString();
        payOutCurrencyCode = in.readString();
        rateDescription = in.readString();
        uspMessage = in.readString();
    }

    public static final Creator<MukuruProductItems> CREATOR = new Creator<MukuruProductItems>() {
        public MukuruProductItems createFromParcel(Parcel in) {
            return new MukuruProductItems(in);
        }

        public MukuruProductItems[] newArray(int size) {
            return new MukuruProductItems[size];
        }
    };
}
