/*
 * Bundles one biller payment: an amount with currency, the biller, a future-dated instruction, the
 * chosen product and a transaction id. It is mapped from JSON by Gson and sent through an Android
 * Parcel. Each nested object goes out through writeParcelable and comes back through
 * readParcelable with its own class loader, so the nested classes define their own parcel layout.
 * The fields here must be read in the order they were written. equals and hashCode rely on the
 * nested objects' own versions.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.FutureDatedInstruction;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class ROABillerPayment implements Parcelable
{
    @SerializedName("amount")
    protected AmountCurrency amount;
    @SerializedName("biller")
    protected ROABiller biller;
    @SerializedName("futureDatedInstruction")
    protected FutureDatedInstruction futureDatedInstruction;
    @SerializedName("product")
    protected ROABillerProduct product;
    @SerializedName("transactionId")
    protected String transactionId;

    public ROABillerPayment()
    {
        super();
    }

    /**
     * Each readParcelable call needs the class loader of the stored type so that Android can
     * locate its CREATOR. A value that was written as null comes back as null.
     */
    protected ROABillerPayment(Parcel in)
    {
        amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        biller = in.readParcelable(ROABiller.class.getClassLoader());
        futureDatedInstruction = in.readParcelable(FutureDatedInstruction.class.getClassLoader());
        product = in.readParcelable(ROABillerProduct.class.getClassLoader());
        transactionId = in.readString();
    }

    /**
     * Equality recurses into the nested biller. Two payments are equal only if their billers match
     * in every field, including all of the biller's lists.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (this.getClass() != other.getClass())
        {
            return false;
        }
        ROABillerPayment otherParsed = (ROABillerPayment) other;
        if (amount == null)
        {
            if (otherParsed.amount != null)
            {
                return false;
            }
        } else if (!amount.equals(otherParsed.amount))
        {
            return false;
        }
        if (biller == null)
        {
            if (otherParsed.biller != null)
            {
                return false;
            }
        } else if (!biller.equals(otherParsed.biller))
        {
            return false;
        }
        if (futureDatedInstruction == null)
        {
            if (otherParsed.futureDatedInstruction != null)
            {
                return false;
            }
        } else if (!futureDatedInstruction.equals(otherParsed.futureDatedInstruction))
        {
            return false;
        }
        if (product == null)
        {
            if (otherParsed.product != null)
            {
                return false;
            }
        } else if (!product.equals(otherParsed.product))
        {
            return false;
        }
        if (transactionId == null)
        {
            if (otherParsed.transactionId != null)
            {
                return false;
            }
        } else if (!transactionId.equals(otherParsed.transactionId))
        {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals, in the same order, so equal payments hash alike. Hashing
     * also walks every list inside the nested biller.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((biller == null) ? 0 : biller.hashCode());
        result = prime * result + ((futureDatedInstruction == null) ? 0 : futureDatedInstruction.hashCode());
        result = prime * result + ((product == null) ? 0 : product.hashCode());
        result = prime * result + ((transactionId == null) ? 0 : transactionId.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "ROABillerPayment [amount= " + amount + ", biller= " + biller + ", futureDatedInstruction= " + futureDatedInstruction +
                ", product= " + product + ", transactionId= " + transactionId + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeParcelable records the concrete class name before the object's data and also handles
     * null. This is what lets the constructor read each value back with readParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(amount, flags);
        dest.writeParcelable(biller, flags);
        dest.writeParcelable(futureDatedInstruction, flags);
        dest.writeParcelable(product, flags);
        // The transaction id is a plain string and comes last, matching the final read in the
        // constructor.
        dest.writeString(transactionId);
    }

    /**
     * Android uses this field whenever a ROABillerPayment is read from a parcel.
     */
    public static final Parcelable.Creator<ROABillerPayment> CREATOR = new Parcelable.Creator<ROABillerPayment>()
    {
        @Override
        public ROABillerPayment createFromParcel(Parcel source)
        {
            return new ROABillerPayment(source);
        }

        @Override
        public ROABillerPayment[] newArray(int size)
        {
            return new ROABillerPayment[size];
        }
    };
}
