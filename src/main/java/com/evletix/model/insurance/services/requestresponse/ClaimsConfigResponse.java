/*
 * Carries the reply to a claims configuration call: a claim number, an estimated excess held as a
 * string, and a parcelable validation result, each read by Gson from its annotated key. Parcel
 * writing and reading both begin with the parent Response's data, then handle the two strings
 * before the validation result, an order the two sides must share. Equality and hashing compare
 * the three fields, treating null as equal only to null, then include the parent's result.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.ResponseValidationResult;

public class ClaimsConfigResponse extends Response implements Parcelable  {


	@SerializedName(("claimNumber"))
	protected String claimNumber;

	/**
	 * Kept as text exactly as received, so no numeric parsing or rounding happens in this class.
	 */
	@SerializedName(("estimatedExcess"))
	protected String estimatedExcess;

	@SerializedName(("responseValidationResult"))
	protected ResponseValidationResult responseValidationResult;


	public ClaimsConfigResponse() {
		super();
	} 

	@Override
	public String toString() {
		String retValue = "ClaimsConfigResponse [";

		retValue += "claimNumber= " + claimNumber;
		retValue += ", estimatedExcess= " + estimatedExcess;
		retValue += ", responseValidationResult= " + responseValidationResult;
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
		result = prime * result + ((estimatedExcess == null) ? 0 : estimatedExcess.hashCode());
		result = prime * result + ((responseValidationResult == null) ? 0 : responseValidationResult.hashCode());
		// With claimNumber hashing to h and the other two fields null, this yields 961*(31+h) in
		// wrapping int arithmetic, then the parent hash is added.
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

			final ClaimsConfigResponse other = (ClaimsConfigResponse) obj;

			retValue = true;

			if (claimNumber == null) {
			    if (other.claimNumber != null) {
			        retValue = false;
			    }

			} else if (!claimNumber.equals(other.claimNumber)) {
			    retValue = false;
			}

			if (estimatedExcess == null) {
			    if (other.estimatedExcess != null) {
			        retValue = false;
			    }

			} else if (!estimatedExcess.equals(other.estimatedExcess)) {
			    retValue = false;
			}
			// The validation result is compared with its own equals, so its class decides what
			// counts as equal.
			if (responseValidationResult == null) {
			    if (other.responseValidationResult != null) {
			        retValue = false;
			    }

			} else if (!responseValidationResult.equals(other.responseValidationResult)) {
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
		
		dest.writeString(claimNumber);
		dest.writeString(estimatedExcess);
		// Written last as a class name plus data, or as a null marker. The reader uses
		// ResponseValidationResult's class loader to resolve it.
		dest.writeParcelable(responseValidationResult, flags);
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimsConfigResponse> CREATOR = new Parcelable.Creator<ClaimsConfigResponse>() {
    @Override
    public ClaimsConfigResponse createFromParcel(Parcel in) {
      return new ClaimsConfigResponse(in);
    }

    @Override
    public ClaimsConfigResponse[] newArray(int size) {
      return new ClaimsConfigResponse[size];
    }
  };
  
  protected ClaimsConfigResponse(Parcel in) {
  		super(in);
  	
		// Reads must mirror writeToParcel: the parent part via super(in), then the two strings,
		// then the parcelable.
		claimNumber = in.readString();
		estimatedExcess = in.readString();
		responseValidationResult = in.readParcelable(ResponseValidationResult.class.getClassLoader());
	}

}
