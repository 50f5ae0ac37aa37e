/*
 * Holds the criteria for a customer lookup: four string fields and the numeric icn. Gson maps the
 * fields to JSON names, and the class is parcelable on Android. The Parcel constructor reads the
 * superclass state and then each field in exactly the order writeToParcel writes them.
 * getObjectCopy clones the request by running that pair through a temporary Parcel.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class CustomerSearchRequest extends Request implements Parcelable {

    @SerializedName(value = "bpID") protected String bpID;
    @SerializedName(value = "firstName") protected String firstName;
    @SerializedName(value = "groupCustomerName") protected String groupCustomerName;
    /**
     * A primitive, so an unset value is 0 rather than null, and it is compared and parcelled
     * directly.
     */
    @SerializedName(value = "icn") protected long icn;
    @SerializedName(value = "lastName") protected String lastName;

    public CustomerSearchRequest() {
    }

    
    @Override
    public CustomerSearchRequest getObjectCopy() {
       	Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        CustomerSearchRequest o = CustomerSearchRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return o;
    }


    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CustomerSearchRequest o = (CustomerSearchRequest)obj;
        if (bpID==null) { if (o.bpID!=null) return false; } else if (!bpID.equals(o.bpID)) return false;
        if (firstName==null) { if (o.firstName!=null) return false; } else if (!firstName.equals(o.firstName)) return false;
        if (groupCustomerName==null) { if (o.groupCustomerName!=null) return false; } else if (!groupCustomerName.equals(o.groupCustomerName)) return false;
        // icn is compared by value; the string criteria use null-safe equals, where null matches
        // only null.
        if (icn!=o.icn) return false;
        if (lastName==null) { if (o.lastName!=null) return false; } else if (!lastName.equals(o.lastName)) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result+((bpID==null) ? 0 : bpID.hashCode());
        result = prime * result+((firstName==null) ? 0 : firstName.hashCode());
        result = prime * result+((groupCustomerName==null) ? 0 : groupCustomerName.hashCode());
        // Folds the 64-bit icn into an int by XOR of its halves; e.g. icn 42 contributes 42
        // because its high half is 0.
        result = prime * result+((int) (icn ^ (icn >>> 32)));
        result = prime * result+((lastName==null) ? 0 : lastName.hashCode());
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        return "CustomerSearchRequest [bpID= "+bpID+", firstName= "+firstName+", groupCustomerName= "+groupCustomerName+", icn= "+icn+", lastName= "+lastName+"]";
    }


    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Strings may be null; writeString records that, and readString returns null for it.
        out.writeString(bpID);
        out.writeString(firstName);
        out.writeString(groupCustomerName);
        out.writeLong(icn);
        out.writeString(lastName);
    }

    public static final Parcelable.Creator<CustomerSearchRequest> CREATOR = new Parcelable.Creator<CustomerSearchRequest>() {
        public CustomerSearchRequest createFromParcel(Parcel in) {
            return new CustomerSearchRequest(in);
        }

        public CustomerSearchRequest[] newArray(int size) {
            return new CustomerSearchRequest[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected CustomerSearchRequest(Parcel in) {
        // Superclass state must be read first because writeToParcel writes it first; field reads
        // then follow the same sequence.
        super(in);

        bpID = in.readString();
        firstName = in.readString();
        groupCustomerName = in.readString();
        icn = in.readLong();
        lastName = in.readString();
    }
}
