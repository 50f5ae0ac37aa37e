/*
 * Describes a statement line's category as an optional integer id and a name. Gson fills it from
 * matching keys, and it is carried as a Parcelable inside StatementLine. The id is a boxed Integer
 * and may be null, which is why the Parcel format writes a flag byte before the int. equals,
 * hashCode and the Parcel round trip cover the same two fields in the same order.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * TransactionCategory
 * 
 * The statement line transaction category.
 * 
 * */
public class TransactionCategory implements Parcelable {
    ///////////////////////// CONSTRUCTORS: //////////////////////////

    public TransactionCategory() {}

    ///////////////////////// OVERRIDES: //////////////////////////

    @Override
    public boolean equals(Object obj) {
        // Requires the same runtime class; the id and the name are each compared null-safely, so a
        // category with id 5 and a null name differs from one with id 5 and a name set.
        if (this == obj) {return true;}
        if (obj == null) {return false;}
        if (getClass() != obj.getClass()) {return false;}
        TransactionCategory other = (TransactionCategory) obj;
        if (transactionCategoryId == null) {
            if (other.transactionCategoryId != null) {return false;}
        } else {
            if (!transactionCategoryId.equals(other.transactionCategoryId)) {return false;}
        }
        if (transactionCategoryName == null) {
            if (other.transactionCategoryName != null) {return false;}
        } else {
            if (!transactionCategoryName.equals(other.transactionCategoryName)) {return false;}
        }
        return true;
    }

    /**
     * Worked example: id 5 and a null name give 31*1+5 = 36, then 31*36+0 = 1116.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                 * result
                 + ((transactionCategoryId == null) ? 0 : transactionCategoryId.hashCode());
        result = prime
                 * result
                 + ((transactionCategoryName == null) ? 0 : transactionCategoryName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TransactionCategory [transactionCategoryId= "+ transactionCategoryId +
               ", transactionCategoryName= "+ transactionCategoryName +"]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so a null id cannot go through it; a 0 byte marks null and a
        // 1 byte precedes the int, so id 7 writes 1 then 7, while a null id writes only 0.
        if (transactionCategoryId == null) {
             dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transactionCategoryId);
        }
        dest.writeString(transactionCategoryName);
    }

    public static final Parcelable.Creator<TransactionCategory> CREATOR =
          new Parcelable.Creator<TransactionCategory>() {
              @Override
              public TransactionCategory createFromParcel(Parcel in) {
                  return new TransactionCategory(in);
              }

              @Override
              public TransactionCategory[] newArray(int size) {
                  return new TransactionCategory[size];
              }
          };

    /**
     * Reads the flag first and the int only when the flag is not 0, boxing it with
     * Integer.valueOf; the name is read after it, so the order must match writeToParcel.
     */
    protected TransactionCategory(Parcel in) {
        transactionCategoryId = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        transactionCategoryName = in.readString();
    }

    ///////////////////////// Protected INSTANCE VARIABLES: //////////////////////////

    @SerializedName(value = "transactionCategoryId")
    protected Integer transactionCategoryId;

    @SerializedName(value = "transactionCategoryName")
    protected String transactionCategoryName;
}
