/*
 * Adds a single success flag to OffshoreTransaction and folds it into the parent's equality,
 * hashing and parcel form. The parent's state is parcelled first and the flag last, and the Parcel
 * constructor reads them in that same order.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupBatchAuthorisationDetail extends OffshoreTransaction implements Parcelable
{
    @SerializedName("success")
    protected boolean success;


    public GroupBatchAuthorisationDetail()
    {
        super();
    }


    /**
     * Checks the runtime class and the flag here, then leaves every other field to
     * OffshoreTransaction.equals.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        GroupBatchAuthorisationDetail other = (GroupBatchAuthorisationDetail)obj;

        if (success != other.success)
        {
            return false;
        }

        return super.equals(obj);
    }


    /**
     * Adds the flag's part to the parent hash: 31*1+1231 = 1262 when true and 31*1+1237 = 1268
     * when false.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + (success ? 1231 : 1237);

        return super.hashCode() + result;
    }


    @Override
    public String toString()
    {
        return "GroupBatchAuthorisationDetail [success= " + success + "]";
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The parent's fields must go first, because the Parcel constructor calls super(in) before
        // reading the flag.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte)(success ? 1 : 0));
    }

    protected GroupBatchAuthorisationDetail(Parcel in)
    {
        super(in);
        // Any non-zero byte reads as true.
        success = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GroupBatchAuthorisationDetail> CREATOR = new Parcelable.Creator<GroupBatchAuthorisationDetail>()
    {
        @Override
        public GroupBatchAuthorisationDetail createFromParcel(Parcel source)
        {
            return new GroupBatchAuthorisationDetail(source);
        }

        

        @Override
        public GroupBatchAuthorisationDetail[] newArray(int size)
        {
            return new GroupBatchAuthorisationDetail[size];
        }
    };
}
