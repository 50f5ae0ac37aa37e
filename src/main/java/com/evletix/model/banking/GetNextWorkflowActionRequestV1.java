/*
 * Wraps a workflow action and its list of string argument pairs in a Request envelope, serialised
 * by Gson under the annotated keys and parcelled for Android. The superclass part is written and
 * read first, then the argument list, then the action, and the Parcel constructor must keep that
 * order. getObjectCopy builds its copy through the same write and read.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.StringArgumentPairV1;
import com.evletix.model.banking.global.WorkflowActionV1;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

public class GetNextWorkflowActionRequestV1 extends Request implements Parcelable {

	@SerializedName("arguments")
	protected ArrayList<StringArgumentPairV1> arguments;
	@SerializedName("workflowAction")
	protected WorkflowActionV1 workflowAction;

	//
	// Constructors
	//

	public GetNextWorkflowActionRequestV1() {

	}

	//
	// Properties
	//

	public ArrayList getArguments() {
		// Creates and stores an empty list on first use, so parcelling never writes a null list
		// and callers can add arguments in place.
		if (this.arguments == null) {
			this.arguments = new ArrayList<StringArgumentPairV1>();
		}
		return this.arguments;
	}

	// Copies the request by writing it to a parcel and reading it back
	@Override
	public GetNextWorkflowActionRequestV1 getObjectCopy() {
		// Writing leaves the parcel position at the end, so it is reset to 0 before reading. The
		// parcel is recycled only after the copy is built. The copy's list and action are rebuilt
		// from the parcel bytes rather than taken from the original's references.
		Parcel parcel = Parcel.obtain();
		this.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		GetNextWorkflowActionRequestV1 copy = CREATOR.createFromParcel(parcel);
		parcel.recycle();
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetNextWorkflowActionRequestV1 other = (GetNextWorkflowActionRequestV1) obj;
		if (this.arguments == null) {
			if (other.arguments != null)
				return false;
		}
		else if (!this.arguments.equals(other.arguments))
			return false;
		if (this.workflowAction == null) {
			if (other.workflowAction != null)
				return false;
		}
		else if (!this.workflowAction.equals(other.workflowAction))
			return false;
		// The subclass fields are checked first, and the Request fields decide the result only
		// when these match.
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.arguments == null) ? 0 : this.arguments.hashCode());
		result = prime * result + ((this.workflowAction == null) ? 0 : this.workflowAction.hashCode());
		// The superclass hash is added rather than multiplied in. With both fields null the local
		// part goes 31, then 961, so the result is 961 plus the superclass hash.
		result = result + super.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "GetNextWorkflowActionRequestV1 [arguments= " + this.arguments + ", workflowAction= " + this.workflowAction + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(this.getArguments());
		dest.writeParcelable(this.workflowAction, flags);
	}

	protected GetNextWorkflowActionRequestV1(Parcel in) {
		super(in);
		in.readTypedList(this.getArguments(), StringArgumentPairV1.CREATOR);
		this.workflowAction = in.readParcelable(WorkflowActionV1.class.getClassLoader());
	}

	public static final Parcelable.Creator<GetNextWorkflowActionRequestV1> CREATOR = new Parcelable.Creator<GetNextWorkflowActionRequestV1>() {
		@Override
		public GetNextWorkflowActionRequestV1 createFromParcel(Parcel source)  {
			return new GetNextWorkflowActionRequestV1(source);
		}

		@Override
		public GetNextWorkflowActionRequestV1[] newArray(int size) {
			return new GetNextWorkflowActionRequestV1[size];
		}
	};
}
