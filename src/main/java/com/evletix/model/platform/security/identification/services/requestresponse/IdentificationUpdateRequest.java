/*
 * Request body that reports an identification update: a type, a message, a oneIdentityResponseId,
 * a process id and a reason code, each bound by Gson to its JSON key. It extends Request and is
 * parcelable, writing Request's part before its own five fields and reading them back in the same
 * order. getObjectCopy reuses that parcel path to make an independent copy, and equals and
 * hashCode fold in Request's own comparison and hash.
 */
package com.evletix.model.platform.security.identification.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class IdentificationUpdateRequest extends Request implements Parcelable {

    @SerializedName("type")
    protected IdentificationUpdateType type;
    @SerializedName("message")
    protected String message;
    @SerializedName("oneIdentityResponseId")
    protected String oneIdentityResponseId;
    @SerializedName("processId")
    protected String processId;
    @SerializedName("reasonCode")
    protected String reasonCode;

    public IdentificationUpdateRequest() {
    }

    /**
     * Sets all five fields as given, with no checks; the no-argument constructor leaves every
     * field null.
     */
    public IdentificationUpdateRequest(IdentificationUpdateType type, String message, String oneIdentityResponseId, String processId, String reasonCode) {
        this.type = type;
        this.message = message;
        this.oneIdentityResponseId = oneIdentityResponseId;
        this.processId = processId;
        this.reasonCode = reasonCode;
    }

    public IdentificationUpdateType getType() {
        return type;
    }

    public void setType(IdentificationUpdateType type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOneIdentityResponseId() {
        return oneIdentityResponseId;
    }

    public void setOneIdentityResponseId(String oneIdentityResponseId) {
        this.oneIdentityResponseId = oneIdentityResponseId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Copies by writing this object into a pooled Parcel and reading it back through CREATOR. The
     * copy is a new instance carrying Request's parcelled state plus the five fields, so setters
     * on it leave this object unchanged.
     */
    @Override
    public IdentificationUpdateRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start. Without it, reading would begin after the written data and the
        // copy would not match.
        parcel.setDataPosition(0);
        IdentificationUpdateRequest copy = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy is built; the parcel must not be touched
        // after this.
        parcel.recycle();
        return copy;
    }

    /**
     * All five fields and super.equals must match. For example, two requests differing only in
     * reasonCode are unequal, while two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IdentificationUpdateRequest other = (IdentificationUpdateRequest) o;
        return Objects.equals(type, other.type)
                && Objects.equals(message, other.message)
                && Objects.equals(oneIdentityResponseId, other.oneIdentityResponseId)
                && Objects.equals(processId, other.processId)
                && Objects.equals(reasonCode, other.reasonCode)
                && super.equals(o);
    }

    /**
     * Combines Request's hash with the same five fields equals compares, so equal objects keep
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), type, message, oneIdentityResponseId, processId, reasonCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is Request's data, then type, message, oneIdentityResponseId, processId,
     * reasonCode. The Parcel constructor must read in this order or values land in the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
        dest.writeString(message);
        dest.writeString(oneIdentityResponseId);
        dest.writeString(processId);
        dest.writeString(reasonCode);
    }

    protected IdentificationUpdateRequest(Parcel in) {
        super(in);
        // readValue rebuilds type from the tag writeValue stored, using IdentificationUpdateType's
        // class loader to resolve the class; a null type comes back as null.
        type = (IdentificationUpdateType) in.readValue(IdentificationUpdateType.class.getClassLoader());
        message = in.readString();
        oneIdentityResponseId = in.readString();
        processId = in.readString();
        reasonCode = in.readString();
    }

    public static final Parcelable.Creator<IdentificationUpdateRequest> CREATOR = new Parcelable.Creator<IdentificationUpdateRequest>() {
        @Override
        public IdentificationUpdateRequest createFromParcel(Parcel source) {
            return new IdentificationUpdateRequest(source);
        }

        @Override
        public IdentificationUpdateRequest[] newArray(int size) {
            return new IdentificationUpdateRequest[size];
        }
    };
}
