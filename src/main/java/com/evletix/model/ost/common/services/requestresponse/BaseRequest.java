/*
 * Adds a live flag to the framework request envelope and makes the pair Parcelable, with
 * superclass state always written and read before the flag. getObjectCopy reuses that Parcel path
 * to build a deep copy, and equals and hashCode fold the flag into the superclass's own equality
 * and hash.
 */
package com.evletix.model.ost.common.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class BaseRequest extends Request implements Parcelable {

    @SerializedName("isLive")
    protected boolean isLive;

    public BaseRequest() {
        super();
    }

    @Override
    public BaseRequest getObjectCopy() {
        // Deep copy by round-tripping through a Parcel
        Parcel parcel = Parcel.obtain();
        // Writes the superclass fields and then isLive into the fresh parcel; the read-back below
        // depends on that same order.
        this.writeToParcel(parcel, 0);
        // Rewinds to the start, since writing leaves the position at the end and reading from
        // there would find no data.
        parcel.setDataPosition(0);
        BaseRequest copy = CREATOR.createFromParcel(parcel);
        // Recycling returns the parcel to Android's pool, so it must not be used after this line.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BaseRequest other = (BaseRequest) obj;
        // Checked before delegating, so a differing flag returns false without calling
        // super.equals.
        if (isLive != other.isLive)
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // 1231 and 1237 are the hash codes Boolean uses for true and false. Example: isLive true
        // gives 31 + 1231 = 1262, to which the superclass hash is then added.
        result = prime * result + (isLive ? 1231 : 1237);
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "BaseRequest [isLive= " + isLive + "]";
    }

    public static final Creator<BaseRequest> CREATOR = new Creator<BaseRequest>() {
        public BaseRequest createFromParcel(Parcel source) {
            return new BaseRequest(source);
        }

        public BaseRequest[] newArray(int size) {
            return new BaseRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass state goes first; the Parcel constructor calls super(in) before reading the
        // flag, so the two orders must stay matched.
        super.writeToParcel(out, flags);
        out.writeByte((byte) (this.isLive == true ? 1 : 0));
    }

    protected BaseRequest(Parcel in) {
        super(in);
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isLive = in.readByte() != 0;
    }
}
