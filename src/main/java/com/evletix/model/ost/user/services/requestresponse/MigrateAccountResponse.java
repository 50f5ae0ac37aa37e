/*
 * Response carrying a canClose flag and a list of message strings, read from JSON by Gson or from
 * a Parcel. There is no base class, so the Parcel holds only these two fields: a flag byte, then a
 * string array. The messages getter creates an empty list on first use. writeToParcel and the
 * Parcel constructor both go through the getter, so neither sees a null list.
 */
package com.evletix.model.ost.user.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MigrateAccountResponse
implements Parcelable {

    /**
     * A primitive, so it defaults to false when the JSON omits "canClose".
     */
    @SerializedName(value="canClose")
    protected boolean canClose;
    @SerializedName(value="messages")
    protected ArrayList<String> messages;




/**
     * Get messages.
     */
    public ArrayList<String> getMessages() {
        // After this call the field is an empty list, not null, so equals against an instance
        // whose list is still null returns false.
        if (this.messages == null) {
            this.messages = new ArrayList<String>();
        }

        return this.messages;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
	public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        if (getClass() != aObject.getClass()) {
            return false;
        }

        MigrateAccountResponse other = (MigrateAccountResponse) aObject;

        if (canClose != other.canClose) {
            return false;
        }

        if (messages == null) {
            if (other.messages != null) {
                return false;
            }
        } else if (!messages.equals(other.messages)) {
            return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
	public int hashCode() {
        final int prime = 31;
        int result = 1;

        // 1231 and 1237 are the same constants Boolean.hashCode uses. For canClose true and
        // messages null, (31 * 1 + 1231) * 31 + 0 = 39122.
        result = (prime * result) + ((canClose) ? 1231 : 1237);
        result = (prime * result) + ((messages == null) ? 0 : messages.hashCode());
        return result;
    }

    /**
     * @see Object#toString()
     */
    @Override
	public String toString() {
        return "MigrateAccountResponse [canClose= " + canClose + ", messages= " + messages + "]";
    }



    /** Constructor. */
    public MigrateAccountResponse() {
        super();
    }

    /**
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel aDest, int aFlags) {

        // Stored as one byte, 1 for true and 0 for false; the constructor treats any nonzero byte
        // as true.
        aDest.writeByte((byte) (this.canClose == false ? 0 : 1));
        // The list is turned into an array sized to the list and written with writeStringArray.
        // That layout is a count followed by the strings, which is what readStringList reads on
        // the other side.
        aDest.writeStringArray((String[]) this.getMessages().toArray(new String[this.getMessages().size()]));

    }

    /**
     * Flattened object constructor.
     */
    protected MigrateAccountResponse(Parcel aIn) {
        super();
        // Reads happen in write order: the flag byte first, then the strings.
        this.canClose = (aIn.readByte() != 0);

        // readStringList fills the list returned by the getter, which is a fresh empty list at
        // this point.
        aIn.readStringList(this.getMessages());

    }

    /** Parcelable.Creator for use with instantiating objects sent by this class via Parcelable. */
    public static final Parcelable.Creator<MigrateAccountResponse> CREATOR = new Parcelable.Creator<MigrateAccountResponse>() {

        /**
         * @see Parcelable.Creator#createFromParcel(Parcel)
         */
        public MigrateAccountResponse createFromParcel(Parcel aIn) {
            // Delegates to the Parcel constructor; no base part is read.
            return new MigrateAccountResponse(aIn);
        }

        /**
         * @see Parcelable.Creator#newArray(int)
         */
        public MigrateAccountResponse[] newArray(int aSize) {
            // Android uses this when unparcelling arrays; every slot starts as null.
            return new MigrateAccountResponse[aSize];
        }
    };


}
