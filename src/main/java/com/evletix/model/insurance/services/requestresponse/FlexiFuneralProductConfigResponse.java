/*
 * Holds a product configuration read from JSON via Gson: a description, a name, and lists of
 * ProductItem and Section objects. It passes between Android components as a Parcelable. Both
 * lists are created lazily by their getters, and the parceling code goes through those getters, so
 * a null list is written as an empty one and comes back empty. writeToParcel and the Parcel
 * constructor share a fixed order of description, look-up fields, name, then sections, and both
 * must keep it.
 */
package com.evletix.model.insurance.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.insurance.ProductItem;
import com.evletix.model.insurance.Section;

import java.util.ArrayList;

public class FlexiFuneralProductConfigResponse implements Parcelable {

	@SerializedName("lookUpFields")
	protected ArrayList<ProductItem> lookUpFields;
	@SerializedName("sections")
	protected ArrayList<Section> sections;

	@SerializedName("description")
	protected String description;
	@SerializedName("name")
	protected String name;

	public FlexiFuneralProductConfigResponse() {
		super();
	}

	/**
	 * Returns the stored list, not a copy, so items a caller adds stay in this object. The first
	 * call swaps a null field for an empty list.
	 */
	public ArrayList getLookUpFields() {
		if (this.lookUpFields == null) {
			this.lookUpFields = new ArrayList<ProductItem>();
		}
		return this.lookUpFields;
	}

	/**
	 * Same lazy pattern as getLookUpFields, applied to the Section list.
	 */
	public ArrayList getSections() {
		if (this.sections == null) {
			this.sections = new ArrayList<Section>();
		}
		return this.sections;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		FlexiFuneralProductConfigResponse otherFPC = (FlexiFuneralProductConfigResponse) obj;
		if (this.description == null) {
			if (otherFPC.description != null) {
				return false;
			}
		} else if (!this.description.equals(otherFPC.description)) {
			return false;
		}
		if (this.lookUpFields == null) {
			if (otherFPC.lookUpFields != null) {
				return false;
			}
		} else if (!this.lookUpFields.equals(otherFPC.lookUpFields)) {
			return false;
		}
		if (this.name == null) {
			if (otherFPC.name != null) {
				return false;
			}
		} else if (!this.name.equals(otherFPC.name)) {
			return false;
		}
		if (this.sections == null) {
			if (otherFPC.sections != null) {
				return false;
			}
		} else if (!this.sections.equals(otherFPC.sections)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int one = 1;
		// A null field adds 0 at its step, so with all four fields null the result is 31^4 =
		// 923521.
		one = 31 * one + ((this.description == null) ? 0 : this.description.hashCode());
		one = 31 * one + ((this.lookUpFields == null) ? 0 : this.lookUpFields.hashCode());
		one = 31 * one + ((this.name == null) ? 0 : this.name.hashCode());
		one = 31 * one + ((this.sections == null) ? 0 : this.sections.hashCode());
		return one;
	}

	@Override
	public String toString() {
		return "FlexiFuneralProductConfigResponse [description= " + this.description
				+ ", lookUpFields= " + this.lookUpFields + ", name= " + this.name + ", sections= "
				+ this.sections + "]";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(this.description);
		// writeTypedList writes each element through its own writeToParcel. The list must be read
		// back with ProductItem.CREATOR at this same position.
		out.writeTypedList(getLookUpFields());
		out.writeString(this.name);
		out.writeTypedList(getSections());
	}

	protected FlexiFuneralProductConfigResponse(Parcel in) {
		this.description = in.readString();
		// Reads into the empty list the getter creates, using each element type's CREATOR. Moving
		// this read after the name read would misalign every later field.
		in.readTypedList(getLookUpFields(), com.evletix.model.insurance.ProductItem.CREATOR);
		this.name = in.readString();
		in.readTypedList(getSections(), com.evletix.model.insurance.Section.CREATOR);
	}

	public static final Parcelable.Creator<FlexiFuneralProductConfigResponse> CREATOR = new Parcelable.Creator<FlexiFuneralProductConfigResponse>() {
		@Override
		public FlexiFuneralProductConfigResponse createFromParcel(Parcel source) {
			return new FlexiFuneralProductConfigResponse(source);
		}

		@Override
		public FlexiFuneralProductConfigResponse[] newArray(int size) {
			return new FlexiFuneralProductConfigResponse[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
