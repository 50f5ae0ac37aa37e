/*
 * Holds the result of a claim details lookup: one parcelable claim details object plus lists of
 * job cards and uploaded documents, named for Gson by the annotations. The list getters create an
 * empty list on first use, and the parcel code goes through them. So a null list is written as an
 * empty one, and a rebuilt instance always has non-null lists while claimDetails can stay null.
 * Writing and reading both start with the parent Response's part, then handle the three fields in
 * the same order.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.insurance.ClaimDetails;
import com.evletix.model.insurance.JobCard;
import com.evletix.model.insurance.UploadedDocument;

import java.util.ArrayList;

public class ClaimDetailsResponse extends Response implements Parcelable  {


	@SerializedName(("claimDetails"))
	protected ClaimDetails claimDetails;

	@SerializedName(("jobCardList"))
	protected ArrayList<JobCard> jobCardList;
	/**
	 * Get jobCardList
	 */
	public ArrayList getJobCardList() {
		// Returns the stored list itself, not a copy, so additions by the caller change this
		// response. The lazy creation also makes a never-set list appear empty.
		if(jobCardList == null) jobCardList = new ArrayList<JobCard>();
		return jobCardList;
	}
  
 

	@SerializedName(("uploadedDocumentsList"))
	protected ArrayList<UploadedDocument> uploadedDocumentsList;
	/**
	 * Get uploadedDocumentsList
	 */
	public ArrayList getUploadedDocumentsList() {
		if(uploadedDocumentsList == null) uploadedDocumentsList = new ArrayList<UploadedDocument>();
		return uploadedDocumentsList;
	}
  

	public ClaimDetailsResponse() {
		super();
	} 

	@Override
	public String toString() {
		String retValue = "ClaimDetailsResponse [";

		retValue += "claimDetails= " + claimDetails;
		retValue += ", jobCardList= " + jobCardList;
		retValue += ", uploadedDocumentsList= " + uploadedDocumentsList;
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

	    result = prime * result + ((claimDetails == null) ? 0 : claimDetails.hashCode());
		result = prime * result + ((jobCardList == null) ? 0 : jobCardList.hashCode());
		result = prime * result + ((uploadedDocumentsList == null) ? 0 : uploadedDocumentsList.hashCode());
		// Null lists hash as 0, but an empty list hashes as 1 under the List rule, so calling a
		// getter on a null list changes this value. The parent hash is added at the end.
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

			final ClaimDetailsResponse other = (ClaimDetailsResponse) obj;

			retValue = true;

			// A null list and an empty list are unequal here. So an instance whose lists were
			// never touched does not equal its parcel round trip, which holds empty lists.
			if (claimDetails == null) {
			    if (other.claimDetails != null) {
			        retValue = false;
			    }

			} else if (!claimDetails.equals(other.claimDetails)) {
			    retValue = false;
			}
			if (jobCardList == null) {
			    if (other.jobCardList != null) {
			        retValue = false;
			    }

			} else if (!jobCardList.equals(other.jobCardList)) {
			    retValue = false;
			}
			if (uploadedDocumentsList == null) {
			    if (other.uploadedDocumentsList != null) {
			        retValue = false;
			    }

			} else if (!uploadedDocumentsList.equals(other.uploadedDocumentsList)) {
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
		
		// writeParcelable records the object's class name before its data, or a null marker when
		// claimDetails is null. The lists are written through the getters, so they are never null.
		dest.writeParcelable(claimDetails, flags);
		dest.writeTypedList(getJobCardList() );
		dest.writeTypedList(getUploadedDocumentsList() );
	}
  
  /**
  * Static Parcelable.Creator instance
  */
  public static final Parcelable.Creator<ClaimDetailsResponse> CREATOR = new Parcelable.Creator<ClaimDetailsResponse>() {
    @Override
    public ClaimDetailsResponse createFromParcel(Parcel in) {
      return new ClaimDetailsResponse(in);
    }

    @Override
    public ClaimDetailsResponse[] newArray(int size) {
      return new ClaimDetailsResponse[size];
    }
  };
  
  protected ClaimDetailsResponse(Parcel in) {
  		super(in);
  	
		// The class loader lets readParcelable find the creator for the class name written
		// earlier. readTypedList fills the getter's list in place, which is why the getter must
		// create it first.
		claimDetails = in.readParcelable(ClaimDetails.class.getClassLoader());
		in.readTypedList(getJobCardList() , JobCard.CREATOR);
		in.readTypedList(getUploadedDocumentsList() , UploadedDocument.CREATOR);
	}

}
