/*
 * Holds one cash entry, with an amount, a date, a description and a debit flag, read from JSON
 * through Gson's SerializedName keys and carried between Android components as a Parcelable. It
 * follows the same rules as CashBalanceDC: the amount compares numerically with compareTo, the
 * hash strips trailing zeros, and the parcel puts a presence byte before the nullable amount and
 * date.
 */
package com.evletix.model.ost.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class CashLine implements Parcelable 
{
    @SerializedName("amount")
    protected BigDecimal amount;
    
    @SerializedName("date")
    protected Date date;
    
    @SerializedName("description")
    protected String description;
    
    /**
     * The JSON key isDebit fills the primitive debit, so an absent key leaves it false rather than
     * null.
     */
    @SerializedName("isDebit")
    protected boolean debit;
    


   @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CashLine CashLine_other = (CashLine)obj;
        // compareTo makes 5.0 equal 5.00; the null test on the other amount stops compareTo from
        // throwing.
        if (amount == null)
        {
            if (CashLine_other.amount != null)
                return false;
        }
            else if ( CashLine_other.amount == null || amount.compareTo(CashLine_other.amount) != 0 )
            return false;
if (date == null)
        {
            if (CashLine_other.date != null)
                return false;
        }
            else if ( !date.equals(CashLine_other.date) )
            return false;
if (description == null)
        {
            if (CashLine_other.description != null)
                return false;
        }
            else if ( !description.equals(CashLine_other.description) )
            return false;
if (debit != CashLine_other.debit)
            return false;
        
        return true;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        
        // Hashes the amount without its scale, as equals requires: zero of any scale gives 0, and
        // other values hash after stripTrailingZeros, so 5.00 and 5.0 both hash as 5.
        result = prime * result + ((amount == null || amount.signum() == 0) ? 0 : amount.stripTrailingZeros().hashCode());
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (debit ? 1231 : 1237);
        
        return result;
    }
    
    @Override
    public String toString()
    {
        return "CashLine [amount= " + amount + ", date= " + date + ", description= " + description + ", isDebit= " + debit + "]";
    }
    
    public CashLine()
    {
    }
    
    protected CashLine(Parcel in)
    {
        
        if ( in.readByte() == 0 ) {
            amount = null;
        } else {
            amount = new BigDecimal(in.readString());
        }

        long tmpDate;
        if ( in.readByte() == 0 ) {
            date = null;
        } else {
            tmpDate = in.readLong();
            date = new Date(tmpDate);
        }
        // The String needs no presence byte because readString returns a written null as null; the
        // boolean comes back from a single byte, where any nonzero value means true.
        description = in.readString();
        debit = in.readByte() != 0;
    }
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    @Override
public void writeToParcel(Parcel dest, int flags)
    {
        if ( amount == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeString(amount.toString());
        }

        if ( date == null ) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            dest.writeLong(date.getTime());
        }
        dest.writeString(description);
        // The debit flag is written as byte 1 or 0 and must stay last to match the constructor's
        // read order.
        dest.writeByte((byte)(debit ? 1 : 0));
    }
    
    /**
     * The static factory Android looks up to rebuild a CashLine from a Parcel or to allocate an
     * array of them.
     */
    public static final Parcelable.Creator<CashLine> CREATOR = new Parcelable.Creator<CashLine>() {
        
        @Override
        public CashLine createFromParcel(Parcel in)
        {
            return new CashLine(in);
        }
        
        @Override
        public CashLine[] newArray(int size)
        {
            return new CashLine[size];
        }
    };
}
