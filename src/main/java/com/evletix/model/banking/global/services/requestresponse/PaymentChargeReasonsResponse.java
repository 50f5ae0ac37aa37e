/*
 * Carries a service response with a list of generic payment reasons, a non-taxable disclaimer text
 * and a payment charge text. Gson fills the fields from the JSON keys given in SerializedName, and
 * the Parcelable methods carry them between Android components. The list is created lazily by its
 * getter, and both parcel directions go through that getter, so a list is always written and a
 * null list comes back as an empty one. Superclass state is written before this class's fields and
 * must be read back first by the Parcel constructor, with the fields in the same order.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.GenericPaymentReasons;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 *  Response holding generic payment reasons
 *
 */
public class PaymentChargeReasonsResponse extends Response implements Parcelable
{
    /**
     * Stays null until JSON supplies it or getGenericPaymentReasons is called; equals treats null
     * and an empty list as different values, and hashCode gives them 0 and 1.
     */
    @SerializedName("genericPaymentReasons")
    protected ArrayList<GenericPaymentReasons> genericPaymentReasons;

    @SerializedName("nonTaxableDisclaimer")
    protected String nonTaxableDisclaimer;

    @SerializedName("paymentCharge")
    protected String paymentCharge;


    /**
     *  Creates an empty response
     *
     */
    public PaymentChargeReasonsResponse ()
    {

    }


    /**
     * @return the genericPaymentReasons
     */
    public ArrayList<GenericPaymentReasons> getGenericPaymentReasons ()
    {
        // The created list is stored in the field, so every later caller, including the parcel
        // code, gets and may change this same instance.
        if (genericPaymentReasons == null)
        {
            genericPaymentReasons = new ArrayList<GenericPaymentReasons>();
        }

        return genericPaymentReasons;
    }


    @Override
    public boolean equals (Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a
        // PaymentChargeReasonsResponse even when every field matches.
        if (getClass () != obj.getClass ())
        {
            return false;
        }

        PaymentChargeReasonsResponse other = (PaymentChargeReasonsResponse) obj;
        if (genericPaymentReasons == null)
        {
            if (other.genericPaymentReasons != null)
            {
                return false;
            }
        }
        else
        {
            if (! genericPaymentReasons.equals (other.genericPaymentReasons))
            {
                return false;
            }
        }

        if (nonTaxableDisclaimer == null)
        {
            if (other.nonTaxableDisclaimer != null)
            {
                return false;
            }
        }
        else
        {
            if (! nonTaxableDisclaimer.equals (other.nonTaxableDisclaimer))
            {
                return false;
            }
        }

        if (paymentCharge == null)
        {
            if (other.paymentCharge != null)
            {
                return false;
            }
        }
        else
        {
            if (! paymentCharge.equals (other.paymentCharge))
            {
                return false;
            }
        }

        // finally equals super:

        return super.equals (obj);
    }


    @Override
    public int hashCode ()
    {
        final int prime = 31;

        int result = 1;

        // With all three fields null the result so far is 31*(31*(31*1+0)+0)+0 = 29791; the
        // superclass hash is then added, not multiplied in.
        result = (prime * result) + (genericPaymentReasons == null ? 0 : genericPaymentReasons.hashCode ());
        result = (prime * result) + (nonTaxableDisclaimer == null ? 0 : nonTaxableDisclaimer.hashCode ());
        result = (prime * result) + (paymentCharge == null ? 0 : paymentCharge.hashCode ());

        // finally the hashcode  super:

        result += super.hashCode ();

        return result;
    }


    @Override
    public String toString ()
    {
        return "PaymentChargeReasonsResponse [genericPaymentReasons= " + genericPaymentReasons + ", nonTaxableDisclaimer= " + nonTaxableDisclaimer + ", paymentCharge= " + paymentCharge + "]";
    }


    @Override
    public void writeToParcel (Parcel dest, int flags)
    {
        super.writeToParcel (dest, flags);

        // Uses the getter, so a null field is written as an empty list and also becomes an empty
        // list on this object as a side effect.
        dest.writeTypedList (getGenericPaymentReasons ());
        dest.writeString (nonTaxableDisclaimer);
        dest.writeString (paymentCharge);
    }


    /**
     *  Constructor for Parcelable
     *  @param in
     */
    protected PaymentChargeReasonsResponse (Parcel in)
    {
    	super (in);

    	// Reads must follow the writeToParcel order: list, disclaimer, charge. The getter supplies
    	// a new empty list to fill, since the field is still null in a fresh instance.
    	in.readTypedList (getGenericPaymentReasons (), GenericPaymentReasons.CREATOR);
    	this.nonTaxableDisclaimer = in.readString ();
    	this.paymentCharge = in.readString ();
	}


    @Override
    public int describeContents ()
    {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a parcel; createFromParcel
     * delegates to the protected Parcel constructor and newArray allocates a typed array.
     */
    public static final Parcelable.Creator <PaymentChargeReasonsResponse> CREATOR = new Parcelable.Creator <PaymentChargeReasonsResponse>()
    {
		@Override
		public PaymentChargeReasonsResponse createFromParcel (Parcel source)
        {
            return new PaymentChargeReasonsResponse (source);
        }

        @Override
        public PaymentChargeReasonsResponse [] newArray (int size)
        {
            return new PaymentChargeReasonsResponse [size];
        }
    };
}
