/*
 * Holds one option as it arrives in a JSON payload, with Gson filling the six fields by their
 * serialized names, and lets it travel between Android components as a Parcelable. equals,
 * hashCode and toString cover the same six fields, so two options built from identical data
 * compare equal and hash alike. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel is read back by position, not by field name.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * This is a model class of AccessOption object.
 */
public class AccessOption implements Parcelable {

    /**
     * AmountCurrency is Parcelable and goes through writeParcelable, which records a null as null,
     * so a missing amount comes back as null after a round trip.
     */
    @SerializedName("amountAvailable")
    protected AmountCurrency amountAvailable;
    @SerializedName("description")
    protected String description;
    @SerializedName("explanation")
    protected String explanation;
    @SerializedName("instalment")
    protected AmountCurrency instalment;
    @SerializedName("isEnabled")
    protected boolean isEnabled;
    @SerializedName("optionId")
    protected String optionId;

    /**
     * Leaves every field at its default, null for objects and false for isEnabled, until Gson or a
     * caller sets it.
     */
    public AccessOption() {
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // Comparing exact classes means an instance of a subclass never equals an AccessOption,
        // even when all six fields match.
        if(getClass() != obj.getClass())
            return false;
        AccessOption accessOption = (AccessOption) obj;
        // Each object field is compared null-safely: two nulls match, a null against a value does
        // not, and otherwise the field's own equals decides.
        if(amountAvailable == null) {
            if(accessOption.amountAvailable != null)
                return false;
        }
        else if(!amountAvailable.equals(accessOption.amountAvailable))
            return false;
        if(description == null) {
            if(accessOption.description != null)
                return false;
        }
        else if(!description.equals(accessOption.description))
            return false;
        if(explanation == null) {
            if(accessOption.explanation != null)
                return false;
        }
        else if(!explanation.equals(accessOption.explanation))
            return false;
        if(instalment == null) {
            if(accessOption.instalment != null)
                return false;
        }
        else if(!instalment.equals(accessOption.instalment))
            return false;
        if(isEnabled != accessOption.isEnabled)
            return false;
        if(optionId == null) {
            if(accessOption.optionId != null)
                return false;
        }
        else if(!optionId.equals(accessOption.optionId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example with every field null and isEnabled false: 1 becomes 31, 961, 29791 and
        // 923521 over the four null fields, then 31 * 923521 + 1237 = 28630388, and finally 31 *
        // 28630388 = 887542028.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amountAvailable == null) ? 0 : amountAvailable.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((explanation == null) ? 0 : explanation.hashCode());
        result = prime * result + ((instalment == null) ? 0 : instalment.hashCode());
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        result = prime * result + (isEnabled ? 1231 : 1237);
        result = prime * result + ((optionId == null) ? 0 : optionId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccessOption [amountAvailable= " + amountAvailable
                + ", description= " + description
                + ", explanation= " + explanation
                + ", instalment= " + instalment
                + ", isEnabled= " + isEnabled
                + ", optionId= " + optionId + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.amountAvailable, flags);
        dest.writeString(this.description);
        dest.writeString(this.explanation);
        dest.writeParcelable(this.instalment, flags);
        // isEnabled is written as a single byte, 1 or 0, and the constructor turns any non-zero
        // byte back into true.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(this.optionId);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; reordering one method without the other
     * shifts every later read onto the wrong value.
     */
    protected AccessOption(Parcel in) {
        this.amountAvailable = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.description = in.readString();
        this.explanation = in.readString();
        this.instalment = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.isEnabled = in.readByte() != 0;
        this.optionId = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AccessOption> CREATOR = new Parcelable.Creator<AccessOption>() {
        @Override
        public AccessOption createFromParcel(Parcel source) {
            return new AccessOption(source);
        }

        @Override
        public AccessOption[] newArray(int size) {
            return new AccessOption[size];
        }
    };
}
