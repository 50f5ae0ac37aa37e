/*
 * Carries a list of PipRelation items, mapped from the JSON key pipRelations, inside the Response
 * envelope, and moves it through Android Parcels. The list getter creates an empty list on first
 * use. writeToParcel and the Parcel constructor both go through that getter, and each writes or
 * reads the Response part before the list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.PipRelation;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetDigitalAoPipRelationsResponse
	extends Response
	implements Parcelable {

	//region Declarations

	@SerializedName("pipRelations")
    protected ArrayList<PipRelation> pipRelations;

	//endregion

	/**
	 * Constructor
	 */
    public GetDigitalAoPipRelationsResponse() {
		super();
	}

	/**
	 * Get Pip Relations
	 */
	public ArrayList<PipRelation> getPipRelations() {
		// Lazy creation means this never returns null and hands back the stored list itself.
		if (pipRelations == null) {
            pipRelations = new ArrayList<>();
        }
		return pipRelations;
	}

    //region Basic Methods

    /**
	 * Equals
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
        GetDigitalAoPipRelationsResponse other = (GetDigitalAoPipRelationsResponse) obj;
		if (pipRelations == null) {
			if (other.pipRelations != null)
				return false;
		} else if (!pipRelations.equals(other.pipRelations))
			return false;
		// Response equality is checked only after the relation lists match.
		return super.equals(obj);
	}

	/**
	 * Hash Code
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// With a null list this gives 31*1+0 = 31, and the Response hash is then added on top.
		result = prime * result + ((pipRelations == null) ? 0 : pipRelations.hashCode());
        result += super.hashCode();
        return result;
	}

	/**
	 * To String
	 */
	@Override
	public String toString() {
		return "GetDigitalAoPipRelationsResponse ["
                + "pipRelations= " + pipRelations
                + "]";
	}

    //endregion

    //region Parcelable Methods and Constructors

    @Override
	public void writeToParcel(Parcel dest,
                              int flags) {
        super.writeToParcel(dest,
                            flags);
        // A null field goes out as an empty list because the getter runs first.
        dest.writeTypedList(getPipRelations());
	}

	protected GetDigitalAoPipRelationsResponse(Parcel in) {
		super(in);
        // super(in) has already consumed the Response bytes, so the stream is positioned at the
        // list that writeToParcel wrote.
        in.readTypedList(getPipRelations(),
                                 PipRelation.CREATOR);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<GetDigitalAoPipRelationsResponse> CREATOR = new Creator<GetDigitalAoPipRelationsResponse>() {
		@Override
		public GetDigitalAoPipRelationsResponse createFromParcel(Parcel in) {
            return new GetDigitalAoPipRelationsResponse(in);
        }

		@Override
		public GetDigitalAoPipRelationsResponse[] newArray(int size) {
			return new GetDigitalAoPipRelationsResponse[size];
		}
	};

    //endregion

}
