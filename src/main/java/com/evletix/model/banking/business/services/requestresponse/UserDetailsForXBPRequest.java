/*
 * Carries a request with no fields of its own, so its parcelled data and its equality check come
 * from the superclass. getObjectCopy clones it by writing it to a fresh Parcel and reading it back
 * through CREATOR.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.framework.communication.messageenvelopes.Request;

public class UserDetailsForXBPRequest extends Request implements Parcelable
{

    public static final Parcelable.Creator<UserDetailsForXBPRequest> CREATOR = new Parcelable.Creator<UserDetailsForXBPRequest>()
    {
        public UserDetailsForXBPRequest createFromParcel(Parcel in)
        {
            return new UserDetailsForXBPRequest(in);
        }

        public UserDetailsForXBPRequest[] newArray(int size)
        {
            return new UserDetailsForXBPRequest[size];
        }
    };

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UserDetailsForXBPRequest other = (UserDetailsForXBPRequest) obj;
        // Once the exact-class check passes, equality rests wholly on the superclass.
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // With no fields of its own, this class adds the constant 1, so the result is
        // super.hashCode() + 1.
        return super.hashCode() + result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public UserDetailsForXBPRequest getObjectCopy()
    {
        // The copy is a parcel round trip. It writes, rewinds to position 0 so reading starts at
        // the first byte, rebuilds, then recycles the Parcel back to the pool once the new object
        // holds its own data.
        android.os.Parcel p = android.os.Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        UserDetailsForXBPRequest newObj = CREATOR.createFromParcel(p);
        p.recycle();
        return newObj;
    }

    @Override
    public Request getObjectCopy_2()
    {
        return getObjectCopy();
    }

    @Override
    public String toString()
    {
        return "UserDetailsForXBPRequest []";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }

    protected UserDetailsForXBPRequest(Parcel in)
    {
        super(in);
    }
}
