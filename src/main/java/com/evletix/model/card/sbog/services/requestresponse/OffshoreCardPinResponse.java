/*
 * Carries a pan string and a pin string that Gson maps through the annotated JSON names, and can
 * be passed between Android components as a Parcelable. writeToParcel writes the parent's data
 * first and then pan and pin. The Parcel constructor, reached through CREATOR, reads them back in
 * that order. equals and hashCode cover both strings and then defer to the parent.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class OffshoreCardPinResponse extends Response implements Parcelable
{
    @SerializedName("pan")
    protected String pan;
    @SerializedName("pin")
    protected String pin;

    public OffshoreCardPinResponse() {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match keeps a subclass from ever comparing equal.
        if (getClass() != obj.getClass())
            return false;
        OffshoreCardPinResponse other = (OffshoreCardPinResponse) obj;
        if (this.pan == null)
        {
            if (other.pan != null)
                return false;
        }
        else if (!this.pan.equals(other.pan))
            return false;
        if (this.pin == null)
        {
            if (other.pin != null)
                return false;
        }
        else if (!this.pin.equals(other.pin))
            return false;
        // Reached only when pan and pin are each both null or equal strings.
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both fields null this gives 31 * (31 * 1 + 0) + 0 = 961 before the parent's hash is
        // added.
        result = prime * result + ((this.pan == null) ? 0 : this.pan.hashCode());
        result = prime * result + ((this.pin == null) ? 0 : this.pin.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "OffshoreCardPinResponse [pan= " + this.pan + ", pin= " + this.pin + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's fields must come first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(this.pan);
        dest.writeString(this.pin);
    }

    protected OffshoreCardPinResponse(Parcel in)
    {
        super(in);

        // Reads pan and then pin, the same order writeToParcel wrote them.
        this.pan = in.readString();
        this.pin = in.readString();
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<OffshoreCardPinResponse> CREATOR = new Creator<OffshoreCardPinResponse>() {

        @Override
        public OffshoreCardPinResponse createFromParcel(Parcel source)
        {
            return new OffshoreCardPinResponse(source);
        }

        @Override
        public OffshoreCardPinResponse[] newArray(int size)
        {
            return new OffshoreCardPinResponse[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }
}
