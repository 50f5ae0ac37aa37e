/*
 * Pairs an amount with a Date. Gson fills it from the amountCurrency and date keys, and Android
 * passes it as a Parcelable; StatementBalances in this package uses it for its opening and closing
 * balances. equals, hashCode and the Parcel round trip all cover the same two fields.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

/**
 * 
 * TimestampedBalance
 * 
 * A balance amount together with its date.
 * 
 * */
public class TimestampedBalance implements Parcelable {
    ///////////////////////// CONSTRUCTORS: //////////////////////////

    public TimestampedBalance() {}

    ///////////////////////// OVERRIDES: //////////////////////////

    @Override
    public boolean equals(Object obj) {
        // Equal only for the same runtime class with both fields null-or-equal; the date compares
        // by its millisecond time.
        if (this == obj) {return true;}
        if (obj == null) {return false;}
        if (getClass() != obj.getClass()) {return false;}
        TimestampedBalance other = (TimestampedBalance) obj;
        if (amountCurrency == null) {
            if (other.amountCurrency != null) {return false;}
        } else {
            if (!amountCurrency.equals(other.amountCurrency)) {return false;}
        }
        if (date == null) {
            if (other.date != null) {return false;}
        } else {
            if (!date.equals(other.date)) {return false;}
        }
        return true;
    }

    /**
     * With both fields null the fold gives 31 then 961; a non-null field adds its own hash at that
     * step instead of 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amountCurrency == null) ? 0 : amountCurrency.hashCode());
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TimestampedBalance [amountCurrency= "+ amountCurrency +
               ", date= "+ date +"]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(amountCurrency, flags);
        // The presence byte lets a null date round-trip: a lone 0 for null, otherwise 1 followed
        // by getTime() in milliseconds.
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(date.getTime());
        }
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances, including when
     * StatementBalances reads its nested balances.
     */
    public static final Parcelable.Creator<TimestampedBalance> CREATOR =
          new Parcelable.Creator<TimestampedBalance>() {
              @Override
              public TimestampedBalance createFromParcel(Parcel in) {
                  return new TimestampedBalance(in);
              }

              @Override
              public TimestampedBalance[] newArray(int size) {
                  return new TimestampedBalance[size];
              }
          };

    /**
     * Mirrors writeToParcel: the amount first, then the flag byte, and the long is read only when
     * the flag is not 0.
     */
    protected TimestampedBalance(Parcel in) {
        amountCurrency = in.readParcelable(AmountCurrency.class.getClassLoader());
        date = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    ///////////////////////// Protected INSTANCE VARIABLES: //////////////////////////
    @SerializedName(value = "amountCurrency")
    protected AmountCurrency amountCurrency;

    @SerializedName(value = "date")
    protected Date date;
}
