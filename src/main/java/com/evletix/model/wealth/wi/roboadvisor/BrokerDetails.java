/*
 * Holds a broker's number together with an identity number and its document type id. Gson fills
 * the fields from the JSON keys named in the annotations, and the Parcelable methods pass the
 * object between Android components. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order, because a Parcel stores values by position and carries no names.
 * Equality and hashing cover all three fields, so two instances built from the same JSON act as
 * the same map key.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class BrokerDetails implements Parcelable {

    @SerializedName("brokerNumber")
    protected String brokerNumber;
    @SerializedName("identityNumber")
    protected String identityNumber;
    @SerializedName("identityDocumentTypeId")
    protected Integer identityDocumentTypeId;

    public BrokerDetails() {
    }

    public String getBrokerNumber() {
        return brokerNumber;
    }

    public void setBrokerNumber(String brokerNumber) {
        this.brokerNumber = brokerNumber;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        this.identityNumber = identityNumber;
    }

    public Integer getIdentityDocumentTypeId() {
        return identityDocumentTypeId;
    }

    public void setIdentityDocumentTypeId(Integer identityDocumentTypeId) {
        this.identityDocumentTypeId = identityDocumentTypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain BrokerDetails, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        BrokerDetails other = (BrokerDetails) o;
        return Objects.equals(brokerNumber, other.brokerNumber)
                && Objects.equals(identityNumber, other.identityNumber)
                && Objects.equals(identityDocumentTypeId, other.identityDocumentTypeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brokerNumber, identityNumber, identityDocumentTypeId);
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brokerNumber);
        dest.writeString(identityNumber);
        // writeValue is used rather than writeInt so that a null id survives: it writes a type
        // tag, and readValue turns it back into null.
        dest.writeValue(identityDocumentTypeId);
    }

    protected BrokerDetails(Parcel in) {
        brokerNumber = in.readString();
        identityNumber = in.readString();
        identityDocumentTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BrokerDetails> CREATOR = new Parcelable.Creator<BrokerDetails>() {
        @Override
        public BrokerDetails createFromParcel(Parcel source) {
            return new BrokerDetails(source);
        }

        @Override
        public BrokerDetails[] newArray(int size) {
            return new BrokerDetails[size];
        }
    };
}
