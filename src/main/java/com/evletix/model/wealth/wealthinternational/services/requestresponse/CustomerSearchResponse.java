/*
 * Holds the result of a customer search as seven nullable parts: two multi-user result sets, two
 * individual-customer results, a group result, a joint result and a response type. Gson fills the
 * fields from JSON by name, and the class can be flattened to and rebuilt from an Android Parcel.
 * Each part is written with writeParcelable, which records the concrete class along with the
 * contents. It is read back with readParcelable using the declared type's class loader, so the
 * write and read sequences must list the fields in the same order. equals and hashCode check every
 * part with null handling and then defer to the superclass.
 */
package com.evletix.model.wealth.wealthinternational.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.wealth.wealthinternational.GroupBpidSearchResult;
import com.evletix.model.wealth.wealthinternational.IndividualCustomerSearchResult;
import com.evletix.model.wealth.wealthinternational.JointBpidSearchResult;
import com.evletix.model.wealth.wealthinternational.MultiUserSearchResults;
import com.evletix.model.wealth.wealthinternational.OffshoreUserSearchResponseType;

public class CustomerSearchResponse extends Response implements Parcelable {

    /**
     * bpidNameSearchResults and icnNameSearchResult share the type MultiUserSearchResults but are
     * separate slots. Swapping them in only one of the two parcel sequences would still read
     * without error, but the two contents would be exchanged.
     */
    @SerializedName(value = "bpidNameSearchResults") protected MultiUserSearchResults bpidNameSearchResults;
    /**
     * customerBpidSearchResult and icnSearchResult are likewise the same type, so their relative
     * order in writeToParcel and the constructor must also stay matched.
     */
    @SerializedName(value = "customerBpidSearchResult") protected IndividualCustomerSearchResult customerBpidSearchResult;
    @SerializedName(value = "groupBpidSearchResult") protected GroupBpidSearchResult groupBpidSearchResult;
    @SerializedName(value = "icnNameSearchResult") protected MultiUserSearchResults icnNameSearchResult;
    @SerializedName(value = "icnSearchResult") protected IndividualCustomerSearchResult icnSearchResult;
    @SerializedName(value = "jointBpidSearchResult") protected JointBpidSearchResult jointBpidSearchResult;
    @SerializedName(value = "searchType") protected OffshoreUserSearchResponseType searchType;

    public CustomerSearchResponse() {
    }

    
    /**
     * Two responses are equal only when every slot matches, with null matching only null, and the
     * superclass fields match too.
     */
    @Override
    public boolean equals(Object obj) { 
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        CustomerSearchResponse o = (CustomerSearchResponse)obj;
        if (bpidNameSearchResults==null) { if (o.bpidNameSearchResults!=null) return false; } else if (!bpidNameSearchResults.equals(o.bpidNameSearchResults)) return false;
        if (customerBpidSearchResult==null) { if (o.customerBpidSearchResult!=null) return false; } else if (!customerBpidSearchResult.equals(o.customerBpidSearchResult)) return false;
        if (groupBpidSearchResult==null) { if (o.groupBpidSearchResult!=null) return false; } else if (!groupBpidSearchResult.equals(o.groupBpidSearchResult)) return false;
        if (icnNameSearchResult==null) { if (o.icnNameSearchResult!=null) return false; } else if (!icnNameSearchResult.equals(o.icnNameSearchResult)) return false;
        if (icnSearchResult==null) { if (o.icnSearchResult!=null) return false; } else if (!icnSearchResult.equals(o.icnSearchResult)) return false;
        if (jointBpidSearchResult==null) { if (o.jointBpidSearchResult!=null) return false; } else if (!jointBpidSearchResult.equals(o.jointBpidSearchResult)) return false;
        if (searchType==null) { if (o.searchType!=null) return false; } else if (!searchType.equals(o.searchType)) return false;
        return super.equals(obj);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null slot contributes 0 before the next multiply by 31, so the hash depends both on
        // which slots are filled and on their positions.
        result = prime * result+((bpidNameSearchResults==null) ? 0 : bpidNameSearchResults.hashCode());
        result = prime * result+((customerBpidSearchResult==null) ? 0 : customerBpidSearchResult.hashCode());
        result = prime * result+((groupBpidSearchResult==null) ? 0 : groupBpidSearchResult.hashCode());
        result = prime * result+((icnNameSearchResult==null) ? 0 : icnNameSearchResult.hashCode());
        result = prime * result+((icnSearchResult==null) ? 0 : icnSearchResult.hashCode());
        result = prime * result+((jointBpidSearchResult==null) ? 0 : jointBpidSearchResult.hashCode());
        result = prime * result+((searchType==null) ? 0 : searchType.hashCode());
        return result + super.hashCode();
    }


    @Override
    public String toString() {
        // Prints each part through its own toString; empty slots appear as null.
        return "CustomerSearchResponse [bpidNameSearchResults= "+bpidNameSearchResults+", customerBpidSearchResult= "+customerBpidSearchResult+", groupBpidSearchResult= "+groupBpidSearchResult+", icnNameSearchResult= "+icnNameSearchResult+", icnSearchResult= "+icnSearchResult+", jointBpidSearchResult= "+jointBpidSearchResult+", searchType= "+searchType+"]";
    }


    @Override
    public int describeContents() {
          return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // writeParcelable accepts null, so an unfilled slot takes only a null marker. flags is
        // passed down so nested objects see the same write context.
        out.writeParcelable(bpidNameSearchResults, flags);
        out.writeParcelable(customerBpidSearchResult, flags);
        out.writeParcelable(groupBpidSearchResult, flags);
        out.writeParcelable(icnNameSearchResult, flags);
        out.writeParcelable(icnSearchResult, flags);
        out.writeParcelable(jointBpidSearchResult, flags);
        // searchType is written as a Parcelable object like the results, so its type must
        // implement Parcelable.
        out.writeParcelable(searchType, flags);
    }

    public static final Parcelable.Creator<CustomerSearchResponse> CREATOR = new Parcelable.Creator<CustomerSearchResponse>() {
        public CustomerSearchResponse createFromParcel(Parcel in) {
            return new CustomerSearchResponse(in);
        }

        public CustomerSearchResponse[] newArray(int size) {
            return new CustomerSearchResponse[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected CustomerSearchResponse(Parcel in) {
        // Superclass state comes first, matching the super.writeToParcel call that starts
        // writeToParcel.
        super(in);

        // readParcelable returns null for a slot written as null. The class loader of the declared
        // type lets it resolve the class name recorded when the slot was written.
        bpidNameSearchResults = in.readParcelable(MultiUserSearchResults.class.getClassLoader());
        customerBpidSearchResult = in.readParcelable(IndividualCustomerSearchResult.class.getClassLoader());
        groupBpidSearchResult = in.readParcelable(GroupBpidSearchResult.class.getClassLoader());
        icnNameSearchResult = in.readParcelable(MultiUserSearchResults.class.getClassLoader());
        icnSearchResult = in.readParcelable(IndividualCustomerSearchResult.class.getClassLoader());
        jointBpidSearchResult = in.readParcelable(JointBpidSearchResult.class.getClassLoader());
        searchType = in.readParcelable(OffshoreUserSearchResponseType.class.getClassLoader());
    }
}
