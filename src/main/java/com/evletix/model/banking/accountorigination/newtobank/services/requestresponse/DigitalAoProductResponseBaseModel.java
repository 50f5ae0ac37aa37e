/*
 * Base response shape with a nullable error code, a message and a success flag, mapped from JSON
 * through Gson's SerializedName and movable through Android Parcels. The product-list responses
 * extend it and call its equals, hashCode, writeToParcel and Parcel constructor for these three
 * fields. The field order written here is therefore the prefix that each of their Parcels starts
 * with.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAoProductResponseBaseModel implements Parcelable {
    @SerializedName("errorCode")
    protected Integer errorCode;
    @SerializedName("message")
    protected String message;
    @SerializedName("success")
    protected boolean success;

    /**
     * Constructor
     */
    public DigitalAoProductResponseBaseModel() {
        super();
    }

    //region Basic Methods

    /**
     * Equals
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so a subclass instance never equals a plain base instance, even with
        // an identical error code, message and flag.
        if (getClass() != obj.getClass())
            return false;
        DigitalAoProductResponseBaseModel other = (DigitalAoProductResponseBaseModel) obj;
        if (errorCode == null) {
            if (other.errorCode != null)
                return false;
        }
        else if (!errorCode.equals(other.errorCode))
            return false;
        if (message == null) {
            if (other.message != null)
                return false;
        }
        else if (!message.equals(other.message))
            return false;
        if (success != other.success)
            return false;
        return true;
    }

    /**
     * Hash Code
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // Worked example: null errorCode and message with success true give 31*1+0 = 31, then
        // 31*31+0 = 961, then 31*961+1231 = 31022.
        result = prime * result + ((success) ? 1231 : 1237);
        return result;
    }

    /**
     * To String
     */
    @Override
    public String toString() {
        return "DigitalAoProductResponseBaseModel ["
                + "errorCode= " + errorCode + ", "
                + "message= " + message + ", "
                + "success= " + success + "]";
    }

    //endregion

    //region Parcelable Methods and Constructors

    @Override
    public void writeToParcel(Parcel dest,
                              int flags) {
        // One presence byte precedes the int, so a null code costs a single 0 byte and reads back
        // as null instead of 0.
        if (errorCode == null) {
            dest.writeByte((byte)0);
        }
        else {
            dest.writeByte((byte)1);
            dest.writeInt(errorCode);
        }
        dest.writeString(message);
        dest.writeByte((byte)(success ? 1 : 0));
    }

    /**
     * Reads the presence byte, optional int, string and flag byte, matching writeToParcel;
     * subclasses call this first, so changing the order here also shifts where their own fields
     * sit.
     */
    protected DigitalAoProductResponseBaseModel(Parcel in) {
        errorCode = (in.readByte() == 0) ? null : in.readInt();
        message = in.readString();
        success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DigitalAoProductResponseBaseModel> CREATOR = new Creator<DigitalAoProductResponseBaseModel>() {
        @Override
        public DigitalAoProductResponseBaseModel createFromParcel(Parcel in) {
            return new DigitalAoProductResponseBaseModel(in);
        }

        @Override
        public DigitalAoProductResponseBaseModel[] newArray(int size) {
            return new DigitalAoProductResponseBaseModel[size];
        }
    };

    //endregion

}
