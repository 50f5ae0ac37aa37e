/*
 * Holds the body of a request with a card number and a CardSettings value. Gson keys name both
 * fields in JSON, and the class is Parcelable for passing between Android components.
 * writeToParcel writes the parent Request first, then cardNumber as a String and cardSettings as a
 * Parcelable, and the Parcel constructor reads them back in that order. getObjectCopy copies the
 * object through that same round trip. equals and hashCode fold in both fields and then defer to
 * the parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CardSettings;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UpdateVirtualCardSettingsRequest extends Request implements Parcelable
{ 
    @SerializedName(value = "cardNumber")
    protected String                                               cardNumber;
    
    @SerializedName(value = "cardSettings")
    protected CardSettings                                         cardSettings;

    /**
     * Android finds this static field by name; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<UpdateVirtualCardSettingsRequest> CREATOR = new Parcelable.Creator<UpdateVirtualCardSettingsRequest>()
    {
        public UpdateVirtualCardSettingsRequest createFromParcel(Parcel in)
        {
            return new UpdateVirtualCardSettingsRequest(in);
        }

        public UpdateVirtualCardSettingsRequest[] newArray(int size)
        {
            return new UpdateVirtualCardSettingsRequest[size];
        }
    };

    /**
     * Starts with cardNumber and cardSettings null.
     */
    public UpdateVirtualCardSettingsRequest ()
    {
        super();
    }

    @Override
    public int describeContents()
    {
        // Zero signals that no file descriptors are in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out , int flags)
    {
        // The parent goes first because super(in) is the first read in the Parcel constructor.
        super.writeToParcel(out , flags);
        out.writeString(cardNumber);
        out.writeParcelable(cardSettings, flags);
    }

    protected UpdateVirtualCardSettingsRequest (Parcel in)
    {
        super(in);
        // readString then readParcelable mirror writeString then writeParcelable. Reading out of
        // order would shift every later value.
        this.cardNumber = in.readString();
        this.cardSettings = in.readParcelable(CardSettings.class.getClassLoader());
    }

    public UpdateVirtualCardSettingsRequest getObjectCopy()
    {
        // Deep copy via a parcel round trip
        UpdateVirtualCardSettingsRequest result = null;
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so createFromParcel starts at the first byte written.
        parcel.setDataPosition(0);
        result = CREATOR.createFromParcel(parcel);
        // The Parcel is back in the pool after this call and must not be used.
        parcel.recycle();
        return result;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
             return true;
        }
        if(o == null)
        {
            return false;
        }
         // Subclass instances never match because the runtime classes must be identical.
         if(getClass() != o.getClass())
        {
            return false;
        }
        UpdateVirtualCardSettingsRequest super_obj = (UpdateVirtualCardSettingsRequest)o;
        // Two null card numbers match, a null against a value does not, and otherwise
        // String.equals decides; cardSettings follows the same rule.
        if(cardNumber == null)
        {
            if(super_obj.cardNumber != null)
            {
                return false;
            }
        }
        else if(!cardNumber.equals(super_obj.cardNumber))
        {
                return false;
        }
        if(cardSettings == null)
        {
            if(super_obj.cardSettings != null)
            {
                return false;
            }
        }
        else if(!cardSettings.equals(super_obj.cardSettings))
        {
                return false;
        }
        // Both fields matched, so the parent's equals makes the final decision.
        return super.equals(o);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both fields null, result goes 1, 31, 961, and super.hashCode() is added at the end.
        result = prime * result + ((null == cardNumber)?0:cardNumber.hashCode());
        result = prime * result + ((null == cardSettings)?0:cardSettings.hashCode());
        return result + super.hashCode();
    }

    public String toString()
    {
        // Includes only cardNumber and cardSettings.
        return "UpdateVirtualCardSettingsRequest [cardNumber= " + cardNumber
              + ", cardSettings= " + cardSettings + "]";
    }
    
}
