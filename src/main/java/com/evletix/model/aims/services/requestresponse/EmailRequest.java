/*
 * Wraps a single email string, which Gson binds to the "email" key, in a request message that can
 * be parceled and copied. writeToParcel puts the superclass data before the string, and the Parcel
 * constructor reached through CREATOR reads them in the same order. getObjectCopy chains the two
 * to build a separate instance with equal content.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class EmailRequest extends Request implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("email")
    protected String email;
	//</editor-fold>
	
    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public EmailRequest getObjectCopy() {
        // The position is reset to 0 after writing so CREATOR reads from the start; the parcel is
        // recycled only after the clone is built, since recycled parcels must not be read.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EmailRequest clone = EmailRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        EmailRequest other = (EmailRequest) obj;
        // Two null emails match; otherwise the comparison is an exact, case-sensitive
        // String.equals before the superclass check.
        if (email == null) {
            if (other.email != null)
                return false;
        } else if (!email.equals(other.email))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null email contributes 31, and a set one contributes 31 plus its String hash; the
        // superclass hash is added afterwards.
        result = (prime * result) + ((email == null) ? 0 : email.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "EmailRequest [email= " + email + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeString accepts null, so a missing email comes back as null after a round trip.
        parcel.writeString(this.email);
    }

    public static final Parcelable.Creator<EmailRequest> CREATOR = new Parcelable.Creator<EmailRequest>() {
        public EmailRequest createFromParcel(Parcel source) {
            return new EmailRequest(source);
        }

        public EmailRequest[] newArray(int size) {
            return new EmailRequest[size];
        }
    };

    protected EmailRequest(Parcel in) {
        super(in);
        this.email = in.readString();
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public EmailRequest() {
        super();
    }
	//</editor-fold>
}
