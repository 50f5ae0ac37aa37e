/*
 * A property's details as the server returns them: an estimated current value, a purchase date and
 * price, and an error message. Gson fills each one from the JSON field of the same name, and any
 * of them may be null. The object can be passed between Android components as a Parcel, and equals
 * and hashCode compare all four fields.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public class PropertyDetailsResponse implements Parcelable {

    @SerializedName("errorMessage")
    protected String errorMessage;
    @SerializedName("estimatedCurrentValue")
    protected BigDecimal estimatedCurrentValue;
    @SerializedName("purchaseDate")
    protected Date purchaseDate;
    @SerializedName("purchasePrice")
    protected BigDecimal purchasePrice;

    public PropertyDetailsResponse() {
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public BigDecimal getEstimatedCurrentValue() {
        return estimatedCurrentValue;
    }

    public void setEstimatedCurrentValue(BigDecimal estimatedCurrentValue) {
        this.estimatedCurrentValue = estimatedCurrentValue;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyDetailsResponse other = (PropertyDetailsResponse) o;
        // The money fields are compared with BigDecimal.equals, which also compares scale, so a
        // value of 1.0 in one response and 1.00 in another makes the two responses unequal.
        return Objects.equals(errorMessage, other.errorMessage)
                && Objects.equals(estimatedCurrentValue, other.estimatedCurrentValue)
                && Objects.equals(purchaseDate, other.purchaseDate)
                && Objects.equals(purchasePrice, other.purchasePrice);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errorMessage, estimatedCurrentValue, purchaseDate, purchasePrice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The error message goes first as a plain string, then the three value fields in a fixed
        // order; the Parcel constructor reads them back in exactly this order.
        dest.writeString(errorMessage);
        // BigDecimal and Date are not among Parcel's built-in value types, so writeValue stores
        // each one through Java serialization, behind a type tag that lets a null come back as
        // null.
        dest.writeValue(estimatedCurrentValue);
        dest.writeValue(purchaseDate);
        dest.writeValue(purchasePrice);
    }

    protected PropertyDetailsResponse(Parcel in) {
        errorMessage = in.readString();
        // Each cast matches the type written in the same slot, so a change to the write order
        // would surface here as a ClassCastException during unparceling.
        estimatedCurrentValue = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        purchaseDate = (Date) in.readValue(Date.class.getClassLoader());
        purchasePrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
    }

    public static final Parcelable.Creator<PropertyDetailsResponse> CREATOR = new Parcelable.Creator<PropertyDetailsResponse>() {
        @Override
        public PropertyDetailsResponse createFromParcel(Parcel source) {
            return new PropertyDetailsResponse(source);
        }

        @Override
        public PropertyDetailsResponse[] newArray(int size) {
            return new PropertyDetailsResponse[size];
        }
    };
}
