/*
 * Holds the document categories returned by a service call, filled by Gson from JSON or rebuilt
 * from an Android Parcel. The list is created lazily by its getter, and both parcel paths use that
 * getter, so the list travels as empty rather than null. The superclass part is written and read
 * before the list.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.DocumentCategory;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetDocumentsResponse extends Response implements Parcelable {

	@SerializedName("documentCategories")
	protected ArrayList<DocumentCategory> documentCategories;
	
	public GetDocumentsResponse() {}

	/**
	 * Turns a null list into a kept empty one, so items added to the returned list stay in this
	 * object.
	 */
	public ArrayList getDocumentCategories() {
		if (documentCategories == null) {
			documentCategories = new ArrayList<DocumentCategory>();
		}
		return this.documentCategories;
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
		GetDocumentsResponse other = (GetDocumentsResponse) obj;
		// Uses the field, not the getter, so a null list and an empty one compare unequal until
		// the getter has run.
		if (documentCategories == null) {
			if (other.documentCategories != null) {
				return false;
			}
		} else if (!documentCategories.equals(other.documentCategories)) {
			return false;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With no list this gives 31 + super.hashCode(), since 31 * 1 + 0 is 31.
		result = prime * result + ((documentCategories == null) ? 0 : documentCategories.hashCode());
		return result + super.hashCode();
	}
	
	@Override
	public String toString() {
		return "GetDocumentsResponse [" + "documentCategories= " + documentCategories + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeTypedList(getDocumentCategories());
	}

	protected GetDocumentsResponse(Parcel in) {
		super(in);
		// readTypedList fills the list it is given, so the getter supplies a fresh empty one to
		// receive the elements.
		in.readTypedList(getDocumentCategories(), DocumentCategory.CREATOR);
	}
	
	public static final Creator<GetDocumentsResponse> CREATOR = new Creator<GetDocumentsResponse>() {
		@Override
		public GetDocumentsResponse createFromParcel(Parcel source) {
			return new GetDocumentsResponse(source);
		}

		@Override
		public GetDocumentsResponse[] newArray(int size) {
			return new GetDocumentsResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

}
