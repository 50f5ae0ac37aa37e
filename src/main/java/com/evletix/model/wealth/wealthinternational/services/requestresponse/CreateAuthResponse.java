/*
 * Holds the reply to an auth-creation call, read from JSON by Gson field names and carried between
 * Android components as a Parcel. Writing and reading both handle the superclass state first, then
 * this class's four fields in one fixed order, so writeToParcel and the Parcel constructor must
 * change together. Both parcel paths go through getLinkedClients, which creates the list on first
 * use, so the list is non-null after either has run. equals and hashCode cover all four fields and
 * then add the superclass result.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wealthinternational.LinkedClient;

import java.util.ArrayList;

public class CreateAuthResponse extends Response implements Parcelable {

    @SerializedName(value = "actionRequired") protected boolean actionRequired;
    @SerializedName(value = "instructionId") protected long instructionId;
    @SerializedName(value = "linkedClients") protected ArrayList<LinkedClient> linkedClients;
    @SerializedName(value = "messageId") protected long messageId;

    public CreateAuthResponse() {
    }

    
    /**
     * Returns the live list, creating an empty one when Gson left the field null, so callers can
     * add to it directly. A null field therefore becomes an empty list, and equals treats an empty
     * list as different from null.
     */
    public ArrayList getLinkedClients() {
        if (linkedClients == null) linkedClients = new ArrayList<LinkedClient>();
        return linkedClients;
    }


    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CreateAuthResponse o = (CreateAuthResponse)obj;
        if (actionRequired!=o.actionRequired) return false;
        if (instructionId!=o.instructionId) return false;
        if (linkedClients==null) { if (o.linkedClients!=null) return false; } else if (!linkedClients.equals(o.linkedClients)) return false;
        if (messageId!=o.messageId) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the usual boolean hash constants. Longs are folded by XOR of their
        // high and low 32 bits, e.g. 0x100000002 gives 2 ^ 1 = 3.
        result = prime * result+(actionRequired ? 1231 : 1237);
        result = prime * result+((int) (instructionId ^ (instructionId >>> 32)));
        result = prime * result+((linkedClients==null) ? 0 : linkedClients.hashCode());
        result = prime * result+((int) (messageId ^ (messageId >>> 32)));
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        return "CreateAuthResponse [actionRequired= "+actionRequired+", instructionId= "+instructionId+", linkedClients= "+linkedClients+", messageId= "+messageId+"]";
    }


    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before reading
        // anything else. The byte, long, list, long order here must match that constructor
        // exactly.
        super.writeToParcel(out, flags);

        out.writeByte((byte) (actionRequired ? 1 : 0));
        out.writeLong(instructionId);
        out.writeTypedList(getLinkedClients());
        out.writeLong(messageId);
    }

    /**
     * Android rebuilds parcelled objects through this static field named CREATOR; newArray
     * supplies typed arrays.
     */
    public static final Parcelable.Creator<CreateAuthResponse> CREATOR = new Parcelable.Creator<CreateAuthResponse>() {
        public CreateAuthResponse createFromParcel(Parcel in) {
            return new CreateAuthResponse(in);
        }

        public CreateAuthResponse[] newArray(int size) {
            return new CreateAuthResponse[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected CreateAuthResponse(Parcel in) {
        super(in);

        actionRequired = in.readByte() != 0;
        instructionId = in.readLong();
        // Fills the lazily created list with LinkedClient objects rebuilt by their CREATOR. A list
        // that was null when written arrives empty.
        in.readTypedList(getLinkedClients(), LinkedClient.CREATOR);
        messageId = in.readLong();
    }
}
