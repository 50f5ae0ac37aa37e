/*
 * Request envelope with a single policy number, sent to JSON under the annotated key and
 * parcelable for passing between Android components. The parent Request's data leads the parcel
 * and the policy number follows. The constructor that reads a parcel keeps that order, so the copy
 * method can clone an instance by writing and reading back.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ClaimsRiskItemRequest extends Request implements Parcelable  {


	@SerializedName(("policyNumber"))
	protected String policyNumber;


	public ClaimsRiskItemRequest() {
		super();
	} 

	/*
    * (non-Javadoc)
    * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
    */
	@Override
	public ClaimsRiskItemRequest getObjectCopy() {

		//write to parcel and read back again
		Parcel out = Parcel.obtain();
		// Uses a pooled Parcel: write with flags 0, rewind to the start, rebuild through CREATOR,
		// then recycle. Skipping the rewind would make the read start past the data.
		writeToParcel(out, 0);
		out.setDataPosition(0);
		ClaimsRiskItemRequest anObject = CREATOR.createFromParcel(out);
		out.recycle();
		return anObject;
	}

	@Override
	public String toString() {
		String retValue = "ClaimsRiskItemRequest [";

		retValue += "policyNumber= " + policyNumber;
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

	    result = prime * result + ((policyNumber == null) ? 0 : policyNumber.hashCode());
		// The parent hash is added, not multiplied in, so equal policy numbers give equal hashes
		// only when the parent hashes also match.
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

			// Exact class equality is required, so subclasses never compare equal. Policy numbers
			// match when both are null or both are equal.
			final ClaimsRiskItemRequest other = (ClaimsRiskItemRequest) obj;

			retValue = true;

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
		super.writeToParcel(dest, flags);
		
		// A null policy number is written and read back as null.
		dest.writeString(policyNumber);
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimsRiskItemRequest> CREATOR = new Parcelable.Creator<ClaimsRiskItemRequest>() {
    @Override
    public ClaimsRiskItemRequest createFromParcel(Parcel in) {
      return new ClaimsRiskItemRequest(in);
    }

    @Override
    public ClaimsRiskItemRequest[] newArray(int size) {
      return new ClaimsRiskItemRequest[size];
    }
  };
  
  protected ClaimsRiskItemRequest(Parcel in) {
  		super(in);
  	
		policyNumber = in.readString();
	}


/**
 * Returns the same copy as getObjectCopy, typed as Request.
 */
@Override
public Request getObjectCopy_2() {
	return getObjectCopy();
}
}
