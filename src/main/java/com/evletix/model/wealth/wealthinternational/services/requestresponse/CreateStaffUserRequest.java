/*
 * Carries the fields for creating a staff user, named for Gson, and can flatten itself to an
 * Android Parcel and rebuild from one. getObjectCopy uses that round trip to make an independent
 * copy. Any field that is added must therefore be handled in both writeToParcel and the Parcel
 * constructor, in the same order, or copies will be misread. Permissions are kept in a list that
 * getPermissions creates on demand.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class CreateStaffUserRequest extends Request implements Parcelable {

    @SerializedName(value = "description") protected String description;
    @SerializedName(value = "name") protected String name;
    @SerializedName(value = "permissions") protected ArrayList<String> permissions;
    @SerializedName(value = "telephone") protected String telephone;
    @SerializedName(value = "userId") protected String userId;

    public CreateStaffUserRequest() {
    }

    
    @Override
    public CreateStaffUserRequest getObjectCopy() {
       	Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        CreateStaffUserRequest o = CreateStaffUserRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return o;
    }


    
    /**
     * Never returns null: a missing list is replaced by an empty one that stays in the field, so
     * later adds reach this object.
     */
    public ArrayList getPermissions() {
        if (permissions == null) permissions = new ArrayList<String>();
        return permissions;
    }


    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CreateStaffUserRequest o = (CreateStaffUserRequest)obj;
        if (description==null) { if (o.description!=null) return false; } else if (!description.equals(o.description)) return false;
        if (name==null) { if (o.name!=null) return false; } else if (!name.equals(o.name)) return false;
        // ArrayList equality is order-sensitive, so two requests with the same permissions in a
        // different order are unequal.
        if (permissions==null) { if (o.permissions!=null) return false; } else if (!permissions.equals(o.permissions)) return false;
        if (telephone==null) { if (o.telephone!=null) return false; } else if (!telephone.equals(o.telephone)) return false;
        if (userId==null) { if (o.userId!=null) return false; } else if (!userId.equals(o.userId)) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result+((description==null) ? 0 : description.hashCode());
        result = prime * result+((name==null) ? 0 : name.hashCode());
        // Each null field contributes 0; every step multiplies by 31 so the same values in
        // different fields give different hashes.
        result = prime * result+((permissions==null) ? 0 : permissions.hashCode());
        result = prime * result+((telephone==null) ? 0 : telephone.hashCode());
        result = prime * result+((userId==null) ? 0 : userId.hashCode());
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        return "CreateStaffUserRequest [description= "+description+", name= "+name+", permissions= "+permissions+", telephone= "+telephone+", userId= "+userId+"]";
    }


    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(description);
        out.writeString(name);
        // getPermissions() runs before permissions.size() is evaluated, so the field is non-null
        // here. A null list is written as a zero-length array and reads back as an empty list.
        out.writeStringArray((String[]) getPermissions().toArray(new String[permissions.size()]));
        out.writeString(telephone);
        out.writeString(userId);
    }

    public static final Parcelable.Creator<CreateStaffUserRequest> CREATOR = new Parcelable.Creator<CreateStaffUserRequest>() {
        public CreateStaffUserRequest createFromParcel(Parcel in) {
            return new CreateStaffUserRequest(in);
        }

        public CreateStaffUserRequest[] newArray(int size) {
            return new CreateStaffUserRequest[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: superclass state, then description, name,
     * permissions, telephone and userId.
     */
    @SuppressWarnings("unchecked")
    protected CreateStaffUserRequest(Parcel in) {
        super(in);

        description = in.readString();
        name = in.readString();
        // readStringList reads the count and strings that writeStringArray wrote and appends them
        // to the list that getPermissions has just created.
        in.readStringList(getPermissions());
        telephone = in.readString();
        userId = in.readString();
    }
}
