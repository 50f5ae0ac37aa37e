/*
 * Request envelope holding only a policy number, serialised to JSON under the annotated key and
 * passed through Android Parcels. The parent Request writes and reads its data before this class's
 * single string. The copy method relies on that matching order to clone an instance through a
 * temporary Parcel.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ClaimListRequest extends Request implements Parcelable  {


	@SerializedName(("policyNumber"))
	protected String policyNumber;


	public ClaimListRequest() {
		super();
	} 

	/*
    * (non-Javadoc)
    * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
    */
	@Override
	public ClaimListRequest getObjectCopy() {

		//write to parcel and read back again
		Parcel out = Parcel.obtain();
		// Writing with flags 0, rewinding to 0 and reading back through CREATOR yields a separate
		// instance. The pooled parcel is recycled once the copy is built.
		writeToParcel(out, 0);
		out.setDataPosition(0);
		ClaimListRequest anObject = CREATOR.createFromParcel(out);
		out.recycle();
		return anObject;
	}

	@Override
	public String toString() {
		String retValue = "ClaimListRequest [";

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
		// With a null policy number the local part is 31*1+0 = 31, and the parent hash is added to
		// that.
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
		// Requires the exact same class and an equal or both-null policy number before deferring
		// to the parent's equals.
		boolean retValue = false;

		if (this == obj) {
			retValue = true;

		} else if (obj == null) {
			retValue = false;

		} else if (getClass() != obj.getClass()) {
			retValue = false;

		} else {

			final ClaimListRequest other = (ClaimListRequest) obj;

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
		
		// Must stay after the parent's write. This is mirrored by super(in) running before
		// readString in the parcel constructor. A null string round-trips as null.
		dest.writeString(policyNumber);
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimListRequest> CREATOR = new Parcelable.Creator<ClaimListRequest>() {
    @Override
    public ClaimListRequest createFromParcel(Parcel in) {
      return new ClaimListRequest(in);
    }

    @Override
    public ClaimListRequest[] newArray(int size) {
      return new ClaimListRequest[size];
    }
  };
  
  protected ClaimListRequest(Parcel in) {
  		super(in);
  	
		policyNumber = in.readString();
	}


/**
 * Returns the parcel copy typed as the base Request.
 */
@Override
public Request getObjectCopy_2() {
	return getObjectCopy();
}
}
