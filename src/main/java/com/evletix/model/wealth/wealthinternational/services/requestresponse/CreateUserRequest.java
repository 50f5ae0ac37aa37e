/*
 * Carries the data for creating a user, including a password and a nested OffshoreUserProfile, in
 * a form Gson can map and Android can parcel. writeToParcel and the Parcel constructor handle the
 * superclass state and then the four fields in the same order. getObjectCopy relies on that match
 * to clone the request through a Parcel. toString hides the password's value.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wealthinternational.OffshoreUserProfile;

import java.util.Date;

public class CreateUserRequest extends Request implements Parcelable {

    @SerializedName(value = "memDate") protected Date memDate;
    @SerializedName(value = "password") protected String password;
    @SerializedName(value = "userKey") protected String userKey;
    @SerializedName(value = "userProfile") protected OffshoreUserProfile userProfile;

    public CreateUserRequest() {
    }

    
    @Override
    public CreateUserRequest getObjectCopy() {
       	Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        CreateUserRequest o = CreateUserRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return o;
    }


    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CreateUserRequest o = (CreateUserRequest)obj;
        if (memDate==null) { if (o.memDate!=null) return false; } else if (!memDate.equals(o.memDate)) return false;
        if (password==null) { if (o.password!=null) return false; } else if (!password.equals(o.password)) return false;
        if (userKey==null) { if (o.userKey!=null) return false; } else if (!userKey.equals(o.userKey)) return false;
        if (userProfile==null) { if (o.userProfile!=null) return false; } else if (!userProfile.equals(o.userProfile)) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result+((memDate==null) ? 0 : memDate.hashCode());
        result = prime * result+((password==null) ? 0 : password.hashCode());
        result = prime * result+((userKey==null) ? 0 : userKey.hashCode());
        result = prime * result+((userProfile==null) ? 0 : userProfile.hashCode());
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        // The password prints as **** when set and as null when absent, so log output shows only
        // whether one exists.
        return "CreateUserRequest [memDate= "+memDate+", password= "+(password == null ? null : "****")+", userKey= "+userKey+", userProfile= "+userProfile+"]";
    }


    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // A marker byte comes before the date: 0 means null, and 1 means a millisecond timestamp
        // follows.
        if (memDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(memDate.getTime());
        }
        out.writeString(password);
        out.writeString(userKey);
        out.writeParcelable(userProfile, flags);
    }

    public static final Parcelable.Creator<CreateUserRequest> CREATOR = new Parcelable.Creator<CreateUserRequest>() {
        public CreateUserRequest createFromParcel(Parcel in) {
            return new CreateUserRequest(in);
        }

        public CreateUserRequest[] newArray(int size) {
            return new CreateUserRequest[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected CreateUserRequest(Parcel in) {
        super(in);

        // Reads the marker written above; only a non-zero marker consumes the following long,
        // which keeps the later reads aligned.
        memDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        password = in.readString();
        userKey = in.readString();
        // The profile's class loader lets the Parcel find OffshoreUserProfile's CREATOR. A null
        // profile written by writeParcelable reads back as null.
        userProfile = (OffshoreUserProfile) in.readParcelable(OffshoreUserProfile.class.getClassLoader());
    }
}
