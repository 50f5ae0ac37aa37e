/*
 * Wraps a list of claims under the JSON key claim, serialisable through an Android Parcel after
 * the parent Response's data. The getter creates the list lazily and the parcel code calls it. So
 * the list is written as empty when unset and is always present after reading.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.Claim;

import java.util.ArrayList;

public class ClaimsResponse extends Response implements Parcelable  {


	@SerializedName(("claim"))
	protected ArrayList<Claim> claim;
	/**
	 * Get claim
	 */
	public ArrayList getClaim() {
		// Returns the live list rather than a copy. A first call on an unset field installs an
		// empty list, which also changes the results of hashCode and equals.
		if(claim == null) claim = new ArrayList<Claim>();
		return claim;
	}
  

	public ClaimsResponse() {
		super();
	} 

	@Override
	public String toString() {
		String retValue = "ClaimsResponse [";

		retValue += "claim= " + claim;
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

	    // Null contributes 0 and an empty list contributes 1, so the local part is 31*1+1 = 32
	    // versus 31, before the parent hash is added.
	    result = prime * result + ((claim == null) ? 0 : claim.hashCode());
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

			final ClaimsResponse other = (ClaimsResponse) obj;

			retValue = true;

			if (claim == null) {
			    if (other.claim != null) {
			        retValue = false;
			    }

			} else if (!claim.equals(other.claim)) {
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
		
		// Writes the count, then each Claim's own parcel data in order.
		dest.writeTypedList(getClaim() );
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimsResponse> CREATOR = new Parcelable.Creator<ClaimsResponse>() {
    @Override
    public ClaimsResponse createFromParcel(Parcel in) {
      return new ClaimsResponse(in);
    }

    @Override
    public ClaimsResponse[] newArray(int size) {
      return new ClaimsResponse[size];
    }
  };
  
  protected ClaimsResponse(Parcel in) {
  		super(in);
  	
		// Claim.CREATOR rebuilds each element into the list from the getter, matching the order
		// written.
		in.readTypedList(getClaim() , Claim.CREATOR);
	}

}
