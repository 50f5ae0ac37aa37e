/*
 * Holds a statement's opening and closing balances and an outstanding-authorisations object. Gson
 * fills it from JSON through the SerializedName keys, and Android components pass it to each other
 * as a Parcelable. equals and hashCode both cover the same three fields, so equal objects hash
 * alike. writeToParcel and the Parcel constructor must handle the fields in one fixed order:
 * closing balance, opening balance, then authorisations.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * StatementBalances
 * 
 * Opening and closing balances of a statement, together with its
 * outstanding authorisations.
 * 
 * */
public class StatementBalances implements Parcelable {
    ///////////////////////// CONSTRUCTORS: //////////////////////////

    public StatementBalances() {}

    ///////////////////////// OVERRIDES: //////////////////////////

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal only if they have the exact same runtime class and each of the
        // three fields is either null in both or equal by its own equals; the getClass check stops
        // a subclass instance from ever matching this class.
        if (this == obj) {return true;}
        if (obj == null) {return false;}
        if (getClass() != obj.getClass()) {return false;}
        StatementBalances other = (StatementBalances) obj;
        if (closingBalance == null) {
            if (other.closingBalance != null) {return false;}
        } else {
            if (!closingBalance.equals(other.closingBalance)) {return false;}
        }
        if (openingBalance == null) {
            if (other.openingBalance != null) {return false;}
        } else {
            if (!openingBalance.equals(other.openingBalance)) {return false;}
        }
        if (outstandingAuthorisations == null) {
            if (other.outstandingAuthorisations != null) {return false;}
        } else {
            if (!outstandingAuthorisations.equals(other.outstandingAuthorisations)) {return false;}
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, with a null
     * field counting as 0; with all three fields null the result goes 1, 31, 961, 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
            * result
            + ((closingBalance == null) ? 0 : closingBalance.hashCode());
        result = prime * result
            + ((openingBalance == null) ? 0 : openingBalance.hashCode());
        result = prime * result
            + ((outstandingAuthorisations == null) ? 0
                                                   : outstandingAuthorisations.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StatementBalances [closingBalance= " + closingBalance
               + ", openingBalance= "
               + openingBalance
               + ", outstandingAuthorisations= "
               + outstandingAuthorisations
               + "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes each nested value with its class name and also records a null, so the
     * reader gets null back; the order here is the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(closingBalance, flags);
        dest.writeParcelable(openingBalance, flags);
        dest.writeParcelable(outstandingAuthorisations, flags);
    }

    public static final Parcelable.Creator<StatementBalances> CREATOR =
          new Parcelable.Creator<StatementBalances>() {
              @Override
              public StatementBalances createFromParcel(Parcel in) {
                  return new StatementBalances(in);
              }

              @Override
              public StatementBalances[] newArray(int size) {
                  return new StatementBalances[size];
              }
          };

    /**
     * Reads in the order writeToParcel wrote; the class loaders let readParcelable find the nested
     * classes, and swapping two lines would load the opening balance into the closing field.
     */
    protected StatementBalances(Parcel in) {
        closingBalance = in.readParcelable(TimestampedBalance.class.getClassLoader());
        openingBalance = in.readParcelable(TimestampedBalance.class.getClassLoader());
        outstandingAuthorisations =
              in.readParcelable(OutstandingAuthorisations.class.getClassLoader());
    }

    ///////////////////////// Protected INSTANCE VARIABLES: //////////////////////////
    @SerializedName(value = "closingBalance")
    protected TimestampedBalance closingBalance;

    @SerializedName(value = "openingBalance")
    protected TimestampedBalance openingBalance;

    @SerializedName(value = "outstandingAuthorisations")
    protected OutstandingAuthorisations outstandingAuthorisations;
}
