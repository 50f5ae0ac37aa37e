/*
 * Holds a nullable error code, a message and four boolean flags, mapped from JSON keys through
 * Gson's SerializedName, alongside what Response holds, and moves them through Android Parcels.
 * equals and hashCode combine these fields with the Response result. The Parcel code writes and
 * reads the Response part first, then these fields in one fixed order that both sides must share.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class DigitalAccountVerifyCustomerResponse extends Response implements Parcelable {

	/**
	 * Boxed so it can be absent; null is kept distinct from every number in equals, hashCode and
	 * the Parcel format.
	 */
	@SerializedName("errorCode")
	protected Integer errorCode;
    @SerializedName("facialRequired")
    protected boolean facialRequired;
    @SerializedName("loginRequired")
    protected boolean loginRequired;
    @SerializedName("message")
    protected String message;
    @SerializedName("registrationRequired")
    protected boolean registrationRequired;
    @SerializedName("success")
    protected boolean success;

    /**
	 * Constructor
	 */
	public DigitalAccountVerifyCustomerResponse() {
		super();
	}

    //region Basic Methods

	/**
	 * Equals
	 */
	@Override
	public boolean equals(Object obj) {
        // Cleared only by the null and class-mismatch paths; a field mismatch below returns false
        // directly.
        boolean isValid = true;
		if (this == obj)
			return true;
		if (obj == null)
			isValid = false;
		else if (getClass() != obj.getClass())
			isValid = false;
        else {
            DigitalAccountVerifyCustomerResponse other = (DigitalAccountVerifyCustomerResponse) obj;
            if (errorCode == null) {
                if (other.errorCode != null)
                    return false;
            } else if (!errorCode.equals(other.errorCode))
                return false;
            if (facialRequired != other.facialRequired)
                return false;
            if (loginRequired != other.loginRequired)
                return false;
            if (message == null) {
                if (other.message != null)
                    return false;
            } else if (!message.equals(other.message))
                return false;
            if (registrationRequired != other.registrationRequired)
                return false;
            if (success != other.success)
                return false;
            // Reached only when every field here matches, so the Response part decides the final
            // answer.
            isValid = super.equals(obj);
        }
        return isValid;
	}

	/**
	 * Hash Code
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does; the Response
		// hash is added at the end rather than folded in.
		result = prime * result
				+ ((errorCode == null) ? 0 : errorCode.hashCode());
        result = prime * result
                + ((facialRequired)
                 ? 1231
                 : 1237);
        result = prime * result
                + ((loginRequired)
                 ? 1231
                 : 1237);
        result = prime * result
                + ((message == null) ? 0 : message.hashCode());
        result = prime * result
                + ((registrationRequired)
                 ? 1231
                 : 1237);
        result = prime * result
                + ((success)
                 ? 1231
                 : 1237);
        return result + super.hashCode();
	}

	/**
	 * To String
	 */
	@Override
	public String toString() {
		// Lists only this class's fields; nothing from Response appears.
		return "DigitalAccountVerifyCustomerResponse [" +
             "errorCode= " + errorCode +
             ", facialRequired= " + facialRequired +
             ", loginRequired= " + loginRequired +
             ", message= " + message +
             ", registrationRequired= " + registrationRequired +
             ", success= " + success +
             "]";
    }

    //endregion

    //region Parcelable Methods and Constructors

	@Override
	public void writeToParcel(Parcel dest,
                              int flags) {
        // Response data goes first so the Parcel constructor can hand the same stream position to
        // super(in) before it reads the fields below.
        super.writeToParcel(dest,
                            flags);
		// A presence byte precedes the value: null writes only a 0 byte, while errorCode 5 writes
		// byte 1 then int 5, so the reader knows whether to call readInt.
		if (errorCode == null) {
            dest.writeByte((byte) 0);
        }
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(errorCode);
        }
		// Booleans travel as one byte each, 1 for true and 0 for false; the reader treats any
		// non-zero byte as true.
		dest.writeByte((byte)(facialRequired ? 1 : 0));
		dest.writeByte((byte)(loginRequired ? 1 : 0));
		dest.writeString(message);
		dest.writeByte((byte)(registrationRequired ? 1 : 0));
		dest.writeByte((byte)(success ? 1 : 0));
    }

	protected DigitalAccountVerifyCustomerResponse(Parcel in) {
        super(in);
        // Same order as writeToParcel: presence byte, optional int, two flag bytes, string, two
        // flag bytes.
        errorCode = (in.readByte() == 0) ? null : in.readInt();
		this.facialRequired = in.readByte() != 0;
		this.loginRequired = in.readByte() != 0;
        this.message = in.readString();
		this.registrationRequired = in.readByte() != 0;
		this.success = in.readByte() != 0;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<DigitalAccountVerifyCustomerResponse> CREATOR = new Creator<DigitalAccountVerifyCustomerResponse>() {
		@Override
		public DigitalAccountVerifyCustomerResponse createFromParcel(Parcel source) {
            return new DigitalAccountVerifyCustomerResponse(source);
        }

		@Override
		public DigitalAccountVerifyCustomerResponse[] newArray(int size) {
			return new DigitalAccountVerifyCustomerResponse[size];
		}
	};

    //endregion

}
