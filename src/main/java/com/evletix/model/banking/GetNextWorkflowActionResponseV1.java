/*
 * A Response envelope that adds the next workflow action to what Response carries. Gson reads it
 * from JSON, and it is parcelled with the superclass part first and the action after it.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.WorkflowActionV1;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class GetNextWorkflowActionResponseV1 extends Response implements Parcelable {

	@SerializedName("nextWorkflowAction")
	protected WorkflowActionV1 nextWorkflowAction;

	//
	// Constructors
	//

	public GetNextWorkflowActionResponseV1() {

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetNextWorkflowActionResponseV1 other = (GetNextWorkflowActionResponseV1) obj;
		if (this.nextWorkflowAction == null) {
			if (other.nextWorkflowAction != null)
				return false;
		}
		else if (!this.nextWorkflowAction.equals(other.nextWorkflowAction))
			return false;
		// Reached only when the actions match, so the Response fields decide the rest.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.nextWorkflowAction == null) ? 0 : this.nextWorkflowAction.hashCode());
		// With a null action the local part is 31, so the hash is 31 plus the superclass hash.
		result = result + super.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Lists only this class's field and leaves out the Response fields.
		return "GetNextWorkflowActionResponseV1 [nextWorkflowAction= " + this.nextWorkflowAction + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass writes first, and the constructor calls super(in) before reading the
		// action, which keeps both sides aligned.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.nextWorkflowAction, flags);
	}

	protected GetNextWorkflowActionResponseV1(Parcel in) {
		super(in);
		this.nextWorkflowAction = in.readParcelable(WorkflowActionV1.class.getClassLoader());
	}

	public static final Parcelable.Creator<GetNextWorkflowActionResponseV1> CREATOR = new Parcelable.Creator<GetNextWorkflowActionResponseV1>() {
		@Override
		public GetNextWorkflowActionResponseV1 createFromParcel(Parcel source)  {
			return new GetNextWorkflowActionResponseV1(source);
		}

		@Override
		public GetNextWorkflowActionResponseV1[] newArray(int size) {
			return new GetNextWorkflowActionResponseV1[size];
		}
	};
}
