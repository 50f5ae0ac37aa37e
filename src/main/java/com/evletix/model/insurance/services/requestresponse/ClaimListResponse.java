/*
 * Wraps a list of claim items returned for a claim list query, keyed for Gson by the annotation
 * and parcelable as a whole. The getter creates the list lazily, and both parcel directions use
 * it. So the parent Response's data is followed by a typed list that is never null on either side.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.ClaimItem;

import java.util.ArrayList;

public class ClaimListResponse extends Response implements Parcelable  {


	@SerializedName(("claimList"))
	protected ArrayList<ClaimItem> claimList;
	/**
	 * Get claimList
	 */
	public ArrayList getClaimList() {
		// Returns the live list, so callers can fill or change it directly.
		if(claimList == null) claimList = new ArrayList<ClaimItem>();
		return claimList;
	}
  

	public ClaimListResponse() {
		super();
	} 

	@Override
	public String toString() {
		String retValue = "ClaimListResponse [";

		retValue += "claimList= " + claimList;
		retValue += "]";

		return retValue;
	}


	/*
	* (non-Javadoc)
	* @see java.lang.Object#hashCode()
	*/
	@Override
	public int hashCode() {
	    final int prime = 31;
	    int result = 1;

	    // A null list adds 0 while an empty one adds 1, so this value differs before and after the
	    // first getter call.
	    result = prime * result + ((claimList == null) ? 0 : claimList.hashCode());
		result = result + super.hashCode();

	    return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		boolean retValue = false;

		if (this == obj) {
			retValue = true;

		} else if (obj == null) {
			retValue = false;

		} else if (getClass() != obj.getClass()) {
			retValue = false;

		} else {

			final ClaimListResponse other = (ClaimListResponse) obj;

			retValue = true;

			if (claimList == null) {
			    if (other.claimList != null) {
			        retValue = false;
			    }

			} else if (!claimList.equals(other.claimList)) {
			    retValue = false;
			}

			retValue = retValue && super.equals(obj);

		}

		return retValue;
	}

  
  	@Override
	public int describeContents() {
		return 0;
	}

  	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		// writeTypedList stores the element count, then each ClaimItem's own parcel data, in list
		// order.
		dest.writeTypedList(getClaimList() );
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimListResponse> CREATOR = new Parcelable.Creator<ClaimListResponse>() {
    @Override
    public ClaimListResponse createFromParcel(Parcel in) {
      return new ClaimListResponse(in);
    }

    @Override
    public ClaimListResponse[] newArray(int size) {
      return new ClaimListResponse[size];
    }
  };
  
  protected ClaimListResponse(Parcel in) {
  		super(in);
  	
		// Reads into the list the getter creates, using ClaimItem.CREATOR to rebuild each element,
		// so element order matches the writer.
		in.readTypedList(getClaimList() , ClaimItem.CREATOR);
	}

}
