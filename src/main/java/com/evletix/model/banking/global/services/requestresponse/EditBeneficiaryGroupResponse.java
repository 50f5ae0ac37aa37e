/*
 * Reports the outcome of editing a beneficiary group: the group's unique id, a message and a
 * success flag, on top of the inherited Response fields. Gson maps the fields by their serialized
 * names, and the class is sent as an Android Parcelable. The Parcel constructor reads exactly what
 * writeToParcel writes, in the same order and with inherited fields first. equals and hashCode
 * both cover the three local fields plus the superclass result.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class EditBeneficiaryGroupResponse extends Response implements Parcelable {

    @SerializedName(value = "groupUniqueId")
    protected String groupUniqueId;

    @SerializedName(value = "message")
    protected String message;

    @SerializedName(value = "success")
    protected boolean success;

    // The creator field is used when un-parceling our data to obtain
    // instances of this class. It must be assigned to the static Creator<>
    // object with a public modifier.
    @SuppressWarnings({"UnusedDeclaration"}) // Used by the Android runtime framework.
    public static final Parcelable.Creator<EditBeneficiaryGroupResponse> CREATOR = new Parcelable.Creator<EditBeneficiaryGroupResponse>() {
        public EditBeneficiaryGroupResponse createFromParcel(Parcel in) {
            return new EditBeneficiaryGroupResponse(in);
        }

        public EditBeneficiaryGroupResponse[] newArray(int size) {
            return new EditBeneficiaryGroupResponse[size];
        }
    };

    // This constructor is invoked by the framework when un-parceling our data
    // to obtain instances of this class.
    protected EditBeneficiaryGroupResponse(Parcel p) {
        // Must come first so it consumes the inherited fields written by super.writeToParcel.
        super(p);

        // The two strings are read in the order they are written, and either can come back null.
        this.groupUniqueId = p.readString();

        this.message = p.readString();

        // Any non-zero byte becomes true.
        this.success = p.readByte() != 0;

    }

    /**
     * All fields start as null or false until they are set.
     */
    public EditBeneficiaryGroupResponse() {

    }

    @Override
    public void writeToParcel(Parcel dst, int flags) {
        super.writeToParcel(dst, flags);


        dst.writeString(groupUniqueId);

        dst.writeString(message);

        // Stores the flag as the byte 1 or 0.
        dst.writeByte((byte) (success ? 1 : 0));

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (getClass() != obj.getClass())
            return false;
        EditBeneficiaryGroupResponse other = (EditBeneficiaryGroupResponse) obj;
        if (groupUniqueId == null) {
            if (other.groupUniqueId != null)
                return false;
        } else if (!groupUniqueId.equals(other.groupUniqueId))
            return false;
        if (message == null) {
            if (other.message != null)
                return false;
        } else if (!message.equals(other.message))
            return false;
        if (this.success != other.success)
            return false;
        // Reached only once all local fields match.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((groupUniqueId == null) ? 0 : groupUniqueId.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // 1231 stands for true and 1237 for false, as in Boolean.hashCode. With a null id, a null
        // message and success false, the steps give 31, then 961, then 31*961+1237 = 31028, before
        // super.hashCode() is added.
        result = prime * result + (success ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out the inherited fields.
        return "EditBeneficiaryGroupResponse [groupUniqueId= " + groupUniqueId + ", message= " + message + ", success= " + success + "]";
    }

    // Parcelable interface.

    @Override
    public int describeContents() {
        // Reports no special contents.
        return 0;
    }

}
