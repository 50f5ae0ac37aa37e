/*
 * Holds lounge access data for a card: an access flag, visit counts, two spend amounts, a product
 * type and a nested AccessHistory page, all mapped from JSON by Gson. It extends Response, and
 * equals, hashCode and writeToParcel each handle the seven fields here and then bring in the
 * superclass. Nested objects travel through writeParcelable and readParcelable, and the nullable
 * counts travel behind a presence byte. For that reason the write order in writeToParcel and the
 * read order in the Parcel constructor must stay identical.
 */
package com.evletix.model.card.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * <p>
 * Provides the status for lounge access History for a provided card
 * </p>
 */
public class LoungeAccessResponse extends Response implements Parcelable {

    /**
     * The JSON object under this key nests the item list and page fields that AccessHistory maps.
     */
    @SerializedName(value = "accessHistory")
    protected AccessHistory accessHistory;

    @SerializedName(value = "actualSpend")
    protected AmountCurrency actualSpend;

    /**
     * Being a primitive, the flag stays false rather than null when the JSON lacks this key.
     */
    @SerializedName(value = "hasLoungeAccess")
    protected boolean hasLoungeAccess;

    /**
     * maxVisits and usedVisits are boxed so an absent value stays null, and parceling keeps that
     * null with a marker byte.
     */
    @SerializedName(value = "maxVisits")
    protected Integer maxVisits;

    @SerializedName(value = "productType")
    protected String productType;

    @SerializedName(value = "requiredSpend")
    protected AmountCurrency requiredSpend;

    @SerializedName(value = "usedVisits")
    protected Integer usedVisits;

    public LoungeAccessResponse() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        LoungeAccessResponse other = (LoungeAccessResponse) obj;
        // Fields compare null-safely in declaration order, and the nested AccessHistory and
        // AmountCurrency values use their own equals. If all match, the result rests on
        // Response.equals.
        if (accessHistory == null) {
            if (other.accessHistory != null)
                return false;
        } else if (!accessHistory.equals(other.accessHistory))
            return false;
        if (actualSpend == null) {
            if (other.actualSpend != null)
                return false;
        } else if (!actualSpend.equals(other.actualSpend))
            return false;
        if (hasLoungeAccess != other.hasLoungeAccess)
            return false;
        if (maxVisits == null) {
            if (other.maxVisits != null)
                return false;
        } else if (!maxVisits.equals(other.maxVisits))
            return false;
        if (productType == null) {
            if (other.productType != null)
                return false;
        } else if (!productType.equals(other.productType))
            return false;
        if (requiredSpend == null) {
            if (other.requiredSpend != null)
                return false;
        } else if (!requiredSpend.equals(other.requiredSpend))
            return false;
        if (usedVisits == null) {
            if (other.usedVisits != null)
                return false;
        } else if (!usedVisits.equals(other.usedVisits))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accessHistory == null) ? 0 : accessHistory.hashCode());
        result = prime * result + ((actualSpend == null) ? 0 : actualSpend.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (hasLoungeAccess ? 1231 : 1237);
        result = prime * result + ((maxVisits == null) ? 0 : maxVisits.hashCode());
        result = prime * result + ((productType == null) ? 0 : productType.hashCode());
        result = prime * result + ((requiredSpend == null) ? 0 : requiredSpend.hashCode());
        result = prime * result + ((usedVisits == null) ? 0 : usedVisits.hashCode());
        // Response's hash is added after all seven fields have been folded with 31, as in
        // LoungeAccessRequest.
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LoungeAccessResponse [accessHistory= "
                + accessHistory
                + ", actualSpend= "
                + actualSpend
                + ", hasLoungeAccess= "
                + hasLoungeAccess
                + ", maxVisits= "
                + maxVisits
                + ", productType= "
                + productType
                + ", requiredSpend= "
                + requiredSpend
                + ", usedVisits= "
                + usedVisits
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Response's data goes first, to match super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeParcelable writes the class name before the object's data, and writes a null marker
        // for a null reference. A missing history or spend amount therefore comes back as null.
        dest.writeParcelable(accessHistory, flags);
        dest.writeParcelable(actualSpend, flags);
        dest.writeByte((byte) (hasLoungeAccess ? 1 : 0));
        // Example: maxVisits 5 writes byte 1 then int 5; null writes byte 0 alone, and the reader
        // then skips the int.
        if (maxVisits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxVisits);
        }
        dest.writeString(productType);
        dest.writeParcelable(requiredSpend, flags);
        if (usedVisits == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(usedVisits);
        }
    }

    protected LoungeAccessResponse(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the class name that writeParcelable wrote
        // and find that class's CREATOR.
        accessHistory = in.readParcelable(AccessHistory.class.getClassLoader());
        actualSpend = in.readParcelable(AmountCurrency.class.getClassLoader());
        hasLoungeAccess = in.readByte() != 0;
        maxVisits = in.readByte() == 0 ? null : in.readInt();
        productType = in.readString();
        // requiredSpend is read after productType because it was written after it. Reordering only
        // one side would misread every later field.
        requiredSpend = in.readParcelable(AmountCurrency.class.getClassLoader());
        usedVisits = in.readByte() == 0 ? null : in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild a response from a parcel, and newArray to size
     * arrays of them.
     */
    public static final Parcelable.Creator<LoungeAccessResponse> CREATOR = new Parcelable.Creator<LoungeAccessResponse>() {
        public LoungeAccessResponse createFromParcel(Parcel in) {
            return new LoungeAccessResponse(in);
        }

        public LoungeAccessResponse[] newArray(int size) {
            return new LoungeAccessResponse[size];
        }
    };
}
