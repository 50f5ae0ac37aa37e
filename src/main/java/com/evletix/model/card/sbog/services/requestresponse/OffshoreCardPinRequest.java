/*
 * Holds a card PIN request made of a card object and six strings, which Gson maps to the JSON
 * names in the annotations and which can also travel through an Android Parcel. writeToParcel
 * appends these fields after the parent's data. The Parcel constructor, reached through CREATOR,
 * reads them back in the same order. getObjectCopy relies on that round trip to build a separate
 * instance. equals and hashCode combine these fields with the parent's results, so two requests
 * match only when both levels agree.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.Card;

public class OffshoreCardPinRequest extends Request implements Parcelable
{
    @SerializedName("card")
    protected Card card;
    @SerializedName("cvv")
    protected String cvv;
    @SerializedName("encryptedCredentials")
    protected String encryptedCredentials;
    @SerializedName("icnNumber")
    protected String icnNumber;
    @SerializedName("idNumber")
    protected String idNumber;
    @SerializedName("key")
    protected String key;
    @SerializedName("keyId")
    protected String keyId;

    /**
     * Leaves all seven fields null until they are set.
     */
    public OffshoreCardPinRequest() {
    }

    @Override
    public OffshoreCardPinRequest getObjectCopy()
    {
        // Copies by writing this object into a pooled Parcel and reading a new instance back, so
        // the copy's card is rebuilt from the parcel and not shared with this object.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);

        // Rewinds to the start; without this the read would begin after the written data instead
        // of at the parent's fields.
        p.setDataPosition(0);

        OffshoreCardPinRequest offshoreCardPinRequest = OffshoreCardPinRequest.CREATOR.createFromParcel(p);

        // Recycling must come after createFromParcel has consumed the data; the returned object no
        // longer needs the parcel.
        p.recycle();

        return offshoreCardPinRequest;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact class, so a subclass instance never equals an instance of this class,
        // which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        OffshoreCardPinRequest other = (OffshoreCardPinRequest) obj;
        // Each field pair counts as equal when both are null or when equals holds, and the first
        // mismatch returns false.
        if (this.card == null)
        {
            if (other.card != null)
                return false;
        }
        else if (!this.card.equals(other.card))
            return false;
        if (this.cvv == null)
        {
            if (other.cvv != null)
                return false;
        }
        else if (!this.cvv.equals(other.cvv))
            return false;
        if (this.encryptedCredentials == null)
        {
            if (other.encryptedCredentials != null)
                return false;
        }
        else if (!this.encryptedCredentials.equals(other.encryptedCredentials))
            return false;
        if (this.icnNumber == null)
        {
            if (other.icnNumber != null)
                return false;
        }
        else if (!this.icnNumber.equals(other.icnNumber))
            return false;
        if (this.idNumber == null)
        {
            if (other.idNumber != null)
                return false;
        }
        else if (!this.idNumber.equals(other.idNumber))
            return false;
        if (this.key == null)
        {
            if (other.key != null)
                return false;
        }
        else if (!this.key.equals(other.key))
            return false;
        if (this.keyId == null)
        {
            if (other.keyId != null)
                return false;
        }
        else if (!this.keyId.equals(other.keyId))
            return false;
        // Only once all seven fields match does the parent's comparison decide the result.
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds the seven fields in declaration order with multiplier 31 and 0 for null; with all
        // fields null the result goes 31, 961, ... and wraps to 1742810335 after the seventh step,
        // before the parent's hash is added.
        result = prime * result + ((this.card == null) ? 0 : this.card.hashCode());
        result = prime * result + ((this.cvv == null) ? 0 : this.cvv.hashCode());
        result = prime * result + ((this.encryptedCredentials == null) ? 0 : this.encryptedCredentials.hashCode());
        result = prime * result + ((this.icnNumber == null) ? 0 : this.icnNumber.hashCode());
        result = prime * result + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
        result = prime * result + ((this.key == null) ? 0 : this.key.hashCode());
        result = prime * result + ((this.keyId == null) ? 0 : this.keyId.hashCode());
        // The parent's hash is added rather than folded in; equal objects still hash equal because
        // equals also requires the parent to match.
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "OffshoreCardPinRequest [card= " + this.card + ", cvv= " + this.cvv + ", encryptedCredentials= " + this.encryptedCredentials + ", icnNumber= " + this.icnNumber
                + ", idNumber= " + this.idNumber + ", key= " + this.key + ", keyId= " + this.keyId
                + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Parent data goes first because the Parcel constructor calls super(in) before reading;
        // both sides must keep this order and the field order below.
        super.writeToParcel(dest, flags);

        // writeParcelable records the card's class along with its data, and a null card reads back
        // as null.
        dest.writeParcelable(this.card, flags);
        dest.writeString(this.cvv);
        dest.writeString(this.encryptedCredentials);
        dest.writeString(this.icnNumber);
        dest.writeString(this.idNumber);
        dest.writeString(this.key);
        dest.writeString(this.keyId);
    }

    protected OffshoreCardPinRequest(Parcel in)
    {
        super(in);

        // Passes Card's class loader so the class stored in the parcel can be resolved while
        // reading.
        this.card = in.readParcelable(Card.class.getClassLoader());
        this.cvv = in.readString();
        this.encryptedCredentials = in.readString();
        this.icnNumber = in.readString();
        this.idNumber = in.readString();
        this.key = in.readString();
        this.keyId = in.readString();
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<OffshoreCardPinRequest> CREATOR = new Creator<OffshoreCardPinRequest>() {

        @Override
        public OffshoreCardPinRequest createFromParcel(Parcel source)
        {
            // Delegates to the protected Parcel constructor, which reads fields in writeToParcel
            // order.
            return new OffshoreCardPinRequest(source);
        }

        @Override
        public OffshoreCardPinRequest[] newArray(int size)
        {
            // The new array's elements all start as null.
            return new OffshoreCardPinRequest[size];
        }

    };

    @Override
    public int describeContents()
    {
        // Reports no special content flags for this object's parcel data.
        return 0;
    }
}
