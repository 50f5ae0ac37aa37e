/*
 * Request envelope that adds a SystemPrincipalIdentifier to the fields inherited from BaseMessage.
 * Equality, hashing and parcelling each handle the BaseMessage part first and then the principal.
 * getObjectCopy clones an instance by writing it to a pooled Parcel and reading it back through
 * CREATOR.
 */
package com.evletix.model.framework.communication.messageenvelopes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

/**
 * Envelope of every request: the BaseMessage fields plus the system principal it is sent for.
 */
public class Request extends BaseMessage implements Parcelable {

    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;

    public Request() {
        super();
    }

    public Request(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        this.systemPrincipalIdentifier = systemPrincipalIdentifier;
    }

    public SystemPrincipalIdentifier getSystemPrincipalIdentifier() {
        return systemPrincipalIdentifier;
    }

    public void setSystemPrincipalIdentifier(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        this.systemPrincipalIdentifier = systemPrincipalIdentifier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The cast below is reached only after super.equals has returned true. Two null principals
        // then count as equal.
        if (!super.equals(other)) return false;
        final Request otherRequest = (Request) other;
        if (systemPrincipalIdentifier == null) {
            return otherRequest.systemPrincipalIdentifier == null;
        }
        return systemPrincipalIdentifier.equals(otherRequest.systemPrincipalIdentifier);
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with the principal's hash, using 0 for a null principal.
        return 31 * super.hashCode() + ((systemPrincipalIdentifier == null) ? 0 : systemPrincipalIdentifier.hashCode());
    }

    @Override
    public String toString() {
        return "Request [systemPrincipalIdentifier= " + systemPrincipalIdentifier + "]";
    }

    /**
     * Get a full copy of this populated object through a parcel round trip.
     */
    public Request getObjectCopy() {
        Parcel parcelForCopy = Parcel.obtain();
        this.writeToParcel(parcelForCopy, 0);
        // Rewinds to the start so the read sees what was just written. Without this step, the read
        // would begin at the end of the data.
        parcelForCopy.setDataPosition(0);
        // This CREATOR is Request's own, so the copy built here is a plain Request holding the
        // fields this Parcel form carries.
        Request copyObject = CREATOR.createFromParcel(parcelForCopy);
        // The Parcel goes back to the pool only after the copy has been fully read from it.
        parcelForCopy.recycle();
        return copyObject;
    }

    /**
     * The copy typed as Request; subclasses return their own getObjectCopy() here.
     */
    public Request getObjectCopy_2() {
        return getObjectCopy();
    }

    // Parcelable
    public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel source) {
            return new Request(source);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(systemPrincipalIdentifier, flags);
    }

    protected Request(Parcel in) {
        super(in);
        // Reads the principal after the inherited fields, matching writeToParcel. The class loader
        // lets the Parcel find SystemPrincipalIdentifier, and a null that was written comes back
        // as null.
        systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
    }
}
