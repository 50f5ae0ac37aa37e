/*
 * Carries a claim number and a policy number as a request envelope that Gson maps to JSON keys and
 * that Android can pass between components as a Parcel. The parent Request writes and reads its
 * own part of the parcel first. This class then appends or reads the two strings in the same
 * order, which is what lets the copy method round-trip an instance. Equality and hashing combine
 * both strings with the parent's result.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ClaimDetailsRequest extends Request implements Parcelable  {


	/**
	 * Both fields are sent under the JSON key given in the annotation; either may be null, and
	 * every method here handles that case.
	 */
	@SerializedName(("claimNumber"))
	protected String claimNumber;

	@SerializedName(("policyNumber"))
	protected String policyNumber;


	public ClaimDetailsRequest() {
		super();
	} 

	/*
    * (non-Javadoc)
    * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
    */
	@Override
	public ClaimDetailsRequest getObjectCopy() {

		//write to parcel and read back again
		Parcel out = Parcel.obtain();
		// Copies by writing with flags 0 into a pooled Parcel, then rewinding to offset 0 so the
		// creator reads from the start, then rebuilding a new instance. Without the rewind the
		// read would begin after the written data. The parcel is returned to the pool once the
		// copy exists.
		writeToParcel(out, 0);
		out.setDataPosition(0);
		ClaimDetailsRequest anObject = CREATOR.createFromParcel(out);
		out.recycle();
		return anObject;
	}

	@Override
	public String toString() {
		String retValue = "ClaimDetailsRequest [";

		retValue += "claimNumber= " + claimNumber;
		retValue += ", policyNumber= " + policyNumber;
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

	    result = prime * result + ((claimNumber == null) ? 0 : claimNumber.hashCode());
		result = prime * result + ((policyNumber == null) ? 0 : policyNumber.hashCode());
		// The parent's hash is added rather than folded in by 31. With both strings null, the
		// local part is 31*(31*1+0)+0 = 961 before that sum.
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
		// Requires the exact same class, so a subclass instance never equals this one. Null
		// strings match only null, and the parent's equals must also agree.
		boolean retValue = false;

		if (this == obj) {
			retValue = true;

		} else if (obj == null) {
			retValue = false;

		} else if (getClass() != obj.getClass()) {
			retValue = false;

		} else {

			final ClaimDetailsRequest other = (ClaimDetailsRequest) obj;

			retValue = true;

			if (claimNumber == null) {
			    if (other.claimNumber != null) {
			        retValue = false;
			    }

			} else if (!claimNumber.equals(other.claimNumber)) {
			    retValue = false;
			}

			if (policyNumber == null) {
			    if (other.policyNumber != null) {
			        retValue = false;
			    }

			} else if (!policyNumber.equals(other.policyNumber)) {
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
		// Parent fields go first, and the constructor that reads the parcel calls super(in) first
		// for the same reason. The two strings must stay in this order on both sides.
		super.writeToParcel(dest, flags);
		
		dest.writeString(claimNumber);
		dest.writeString(policyNumber);
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimDetailsRequest> CREATOR = new Parcelable.Creator<ClaimDetailsRequest>() {
    @Override
    public ClaimDetailsRequest createFromParcel(Parcel in) {
      return new ClaimDetailsRequest(in);
    }

    @Override
    public ClaimDetailsRequest[] newArray(int size) {
      return new ClaimDetailsRequest[size];
    }
  };
  
  protected ClaimDetailsRequest(Parcel in) {
  		super(in);
  	
		claimNumber = in.readString();
		policyNumber = in.readString();
	}


/**
 * Returns the same parcel-based copy, typed as the base Request.
 */
@Override
public Request getObjectCopy_2() {
	return getObjectCopy();
}
}
