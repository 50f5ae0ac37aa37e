/*
 * Holds a broker number, an identity number, a passport number and a broker name, mapped by Gson
 * from JSON keys of the same names and carried through Android Parcels.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FindBrokerResponse implements Parcelable {

    /**
     * A boxed Long, so a missing broker number stays null rather than becoming 0.
     */
    @SerializedName("brokerNo")
    protected Long brokerNo;
    @SerializedName("idNo")
    protected String idNo;
    @SerializedName("passportNo")
    protected String passportNo;
    @SerializedName("brokerName")
    protected String brokerName;

    public FindBrokerResponse() {
    }

    public Long getBrokerNo() {
        return brokerNo;
    }

    public void setBrokerNo(Long brokerNo) {
        this.brokerNo = brokerNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    /**
     * brokerName has a getter but no setter here. Apart from Gson and the Parcel constructor, only
     * code with access to the protected field can set it.
     */
    public String getBrokerName() {
        return brokerName;
    }

    public String getPassportNo() {
        return passportNo;
    }

    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FindBrokerResponse other = (FindBrokerResponse) o;
        // Compares all four fields, brokerName included, with null matching null.
        return Objects.equals(brokerNo, other.brokerNo)
                && Objects.equals(idNo, other.idNo)
                && Objects.equals(passportNo, other.passportNo)
                && Objects.equals(brokerName, other.brokerName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(brokerNo, idNo, passportNo, brokerName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in the order the Parcel constructor reads them. writeValue tags
     * brokerNo with its type, so a null number reads back as null and a present number comes back
     * as a Long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(brokerNo);
        dest.writeString(idNo);
        dest.writeString(passportNo);
        dest.writeString(brokerName);
    }

    protected FindBrokerResponse(Parcel in) {
        brokerNo = (Long) in.readValue(Long.class.getClassLoader());
        idNo = in.readString();
        passportNo = in.readString();
        brokerName = in.readString();
    }

    public static final Parcelable.Creator<FindBrokerResponse> CREATOR = new Parcelable.Creator<FindBrokerResponse>() {
        @Override
        public FindBrokerResponse createFromParcel(Parcel source) {
            return new FindBrokerResponse(source);
        }

        @Override
        public FindBrokerResponse[] newArray(int size) {
            return new FindBrokerResponse[size];
        }
    };
}
