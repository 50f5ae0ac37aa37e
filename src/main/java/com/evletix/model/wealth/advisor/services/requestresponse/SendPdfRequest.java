/*
 * A request message that carries a client's contact details, two identifier strings, an optional
 * integer id and a PDF held as a String. It is serialized to JSON under its @SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must visit superclass state and then the seven fields in one fixed order, and getObjectCopy
 * depends on that pairing to clone the object through a Parcel round trip.
 */
package com.evletix.model.wealth.advisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class SendPdfRequest extends Request implements Parcelable {

	@SerializedName(value="bpId")
	protected Integer bpId;
	@SerializedName(value="clientContactNumber")
	protected String clientContactNumber;
	@SerializedName(value="clientEmail")
	protected String clientEmail;
	@SerializedName(value="clientIdNumber")
	protected String clientIdNumber;
	@SerializedName(value="clientName")
	protected String clientName;
	@SerializedName(value="idNumber")
	protected String idNumber;
	@SerializedName(value="pdfString")
	protected String pdfString;
	
	public SendPdfRequest() {
	}
	
	@Override
	public SendPdfRequest getObjectCopy() {
		// Clones the object by writing it into a pooled Parcel, rewinding, and reading a new
		// instance back through CREATOR; a field left out of either parcel method is lost in the
		// copy.
		Parcel parcel = Parcel.obtain();
		
		this.writeToParcel(parcel, 0);
		 
	    // Writing leaves the position at the end of the data, so without rewinding
	    // createFromParcel would read past what was written.
	    parcel.setDataPosition(0);

	    SendPdfRequest headCopy = SendPdfRequest.CREATOR.createFromParcel(parcel);
	    // The Parcel came from the pool, so it is handed back once the copy exists and must not be
	    // touched afterwards.
	    parcel.recycle();
	    return headCopy;
	}


	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SendPdfRequest other = (SendPdfRequest) obj;
		if (bpId == null) {
			if (other.bpId != null) {
				return false;
			}
		} else if (!bpId.equals(other.bpId)) {
			return false;
		}
		if (clientContactNumber == null) {
			if (other.clientContactNumber != null) {
				return false;
			}
		} else if (!clientContactNumber.equals(other.clientContactNumber)) {
			return false;
		}
		if (clientEmail == null) {
			if (other.clientEmail != null) {
				return false;
			}
		} else if (!clientEmail.equals(other.clientEmail)) {
			return false;
		}
		if (clientIdNumber == null) {
			if (other.clientIdNumber != null) {
				return false;
			}
		} else if (!clientIdNumber.equals(other.clientIdNumber)) {
			return false;
		}
		if (clientName == null) {
			if (other.clientName != null) {
				return false;
			}
		} else if (!clientName.equals(other.clientName)) {
			return false;
		}
		if (idNumber == null) {
			if (other.idNumber != null) {
				return false;
			}
		} else if (!idNumber.equals(other.idNumber)) {
			return false;
		}
		if (pdfString == null) {
			if (other.pdfString != null) {
				return false;
			}
		} else if (!pdfString.equals(other.pdfString)) {
			return false;
		}
		// This is only reached when all seven fields match, so the superclass decides on its own
		// state last.
		return super.equals(obj);
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
		result = prime * result
				+ ((clientContactNumber == null) ? 0 : clientContactNumber.hashCode());
		result = prime * result
				+ ((clientEmail == null) ? 0 : clientEmail.hashCode());
		result = prime * result
				+ ((clientIdNumber == null) ? 0 : clientIdNumber.hashCode());
		result = prime * result
				+ ((clientName == null) ? 0 : clientName.hashCode());
		result = prime * result
				+ ((idNumber == null) ? 0 : idNumber.hashCode());
		result = prime * result
				+ ((pdfString == null) ? 0 : pdfString.hashCode());
		// The superclass hash is added rather than multiplied in. With every field null, the steps
		// above give 31^7, which wraps in int arithmetic to 1742810335, and super.hashCode() is
		// added to that.
		result = result + super.hashCode();
		return result;
	}


	@Override
	public String toString() {
		return "SendPdfRequest [bpId= " + bpId + ", clientContactNumber= "
				+ clientContactNumber + ", clientEmail= " + clientEmail
				+ ", clientIdNumber= " + clientIdNumber + ", clientName= " + clientName
				+ ", idNumber= " + idNumber + ", pdfString= " + pdfString + "]";
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes: superclass state first, then the bpId
	 * marker, then the six strings.
	 */
	protected SendPdfRequest(Parcel in) {
		super(in);
		// A 0x00 marker byte means bpId was null and no int follows; any other byte means an int
		// comes next.
		bpId = in.readByte() == 0x00 ? null : in.readInt();
		clientContactNumber = in.readString();
		clientEmail = in.readString();
		clientIdNumber = in.readString();
		clientName = in.readString();
		idNumber = in.readString();
		pdfString = in.readString();
    
	}
	
	public static final Parcelable.Creator<SendPdfRequest> CREATOR = new Parcelable.Creator<SendPdfRequest>() {
		@Override
		public SendPdfRequest createFromParcel(Parcel in) {
			return new SendPdfRequest(in);
		}
		
		@Override
		public SendPdfRequest[] newArray(int size) {
			return new SendPdfRequest[size];
		}
	};
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Parcel has no nullable int, so the code writes a 0x00 marker for null, or 0x01 followed
		// by the value, to match the read in the Parcel constructor.
		if (bpId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(bpId);
		}
		dest.writeString(clientContactNumber);
		dest.writeString(clientEmail);
		dest.writeString(clientIdNumber);
		dest.writeString(clientName);
		dest.writeString(idNumber);
		dest.writeString(pdfString);
        
	}
}
