/*
 * Request envelope carrying a building claim object, a claim type string and a policy number,
 * mapped to JSON keys by Gson and passed through Android Parcels. After the parent Request's part,
 * the parcel holds the building claim as a self-describing parcelable, then the two strings. The
 * parcel constructor reads them back in that order. The copy method depends on this to clone an
 * instance, rebuilding the building claim through its creator rather than reusing the original
 * reference.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.insurance.BuildingClaim;

public class ClaimsConfigRequest extends Request implements Parcelable  {


	/**
	 * May be null. writeParcelable then writes a null marker, and the reader returns null.
	 */
	@SerializedName(("buildingClaim"))
	protected BuildingClaim buildingClaim;

	@SerializedName(("claimType"))
	protected String claimType;

	@SerializedName(("policyNumber"))
	protected String policyNumber;


	public ClaimsConfigRequest() {
		super();
	} 

	/*
    * (non-Javadoc)
    * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
    */
	@Override
	public ClaimsConfigRequest getObjectCopy() {

		//write to parcel and read back again
		Parcel out = Parcel.obtain();
		// Writes with flags 0, rewinds so CREATOR reads from offset 0, builds the copy, then
		// recycles the pooled parcel.
		writeToParcel(out, 0);
		out.setDataPosition(0);
		ClaimsConfigRequest anObject = CREATOR.createFromParcel(out);
		out.recycle();
		return anObject;
	}

	@Override
	public String toString() {
		String retValue = "ClaimsConfigRequest [";

		retValue += "buildingClaim= " + buildingClaim;
		retValue += ", claimType= " + claimType;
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

	    result = prime * result + ((buildingClaim == null) ? 0 : buildingClaim.hashCode());
		result = prime * result + ((claimType == null) ? 0 : claimType.hashCode());
		result = prime * result + ((policyNumber == null) ? 0 : policyNumber.hashCode());
		// Three fields are folded by 31 with nulls as 0; for example, all null gives
		// 31*(31*(31*1)) = 29791. The parent hash is then added unweighted.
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
		// Only an object of exactly this class can match. Each of the three fields must be equal
		// or both null, and the parent must agree.
		boolean retValue = false;

		if (this == obj) {
			retValue = true;

		} else if (obj == null) {
			retValue = false;

		} else if (getClass() != obj.getClass()) {
			retValue = false;

		} else {

			final ClaimsConfigRequest other = (ClaimsConfigRequest) obj;

			retValue = true;

			if (buildingClaim == null) {
			    if (other.buildingClaim != null) {
			        retValue = false;
			    }

			} else if (!buildingClaim.equals(other.buildingClaim)) {
			    retValue = false;
			}

			if (claimType == null) {
			    if (other.claimType != null) {
			        retValue = false;
			    }

			} else if (!claimType.equals(other.claimType)) {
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
		super.writeToParcel(dest, flags);
		
		// The order here is building claim, claim type, policy number. The parcel constructor must
		// read the same sequence after super(in).
		dest.writeParcelable(buildingClaim, flags);
		dest.writeString(claimType);
		dest.writeString(policyNumber);
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimsConfigRequest> CREATOR = new Parcelable.Creator<ClaimsConfigRequest>() {
    @Override
    public ClaimsConfigRequest createFromParcel(Parcel in) {
      return new ClaimsConfigRequest(in);
    }

    @Override
    public ClaimsConfigRequest[] newArray(int size) {
      return new ClaimsConfigRequest[size];
    }
  };
  
  protected ClaimsConfigRequest(Parcel in) {
  		super(in);
  	
		// The class loader is needed so readParcelable can locate the creator for the class name
		// stored by writeParcelable.
		buildingClaim = in.readParcelable(BuildingClaim.class.getClassLoader());
		claimType = in.readString();
		policyNumber = in.readString();
	}


/**
 * Same parcel-based copy, returned as the base Request.
 */
@Override
public Request getObjectCopy_2() {
	return getObjectCopy();
}
}
