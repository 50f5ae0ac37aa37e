package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The FetchNetWealthSummaryPdfResponse class provides the model object for the fetch net wealth summary PDF response.
 */
public class FetchNetWealthSummaryPdfResponse implements Parcelable {

	/**
	 * The JSON key comes from this annotation, not the field name. The field stays null when the
	 * key is absent.
	 */
	@SerializedName("data")
	protected String data;

	// <editor-fold defaultstate="collapsed" desc="--- Constructor ---">
	/**
	 * Class constructor.
	 */
	public FetchNetWealthSummaryPdfResponse() {
		super();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Getters/Setters ---">

	/**
	 * Return the value data
	 * 
	 * @return the data to return
	 */

	public String getData() {
		return data;
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Object Methods ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}

		FetchNetWealthSummaryPdfResponse other = (FetchNetWealthSummaryPdfResponse) obj;

		if (data == null) {
			if (other.data != null) {
				return false;
			}
		}
		else if (!data.equals(other.data)) {
			return false;
		}

		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		final int prime = 31;

		int hashCode = 1;

		// With data null this gives 31 * 1 + 0 = 31. It uses the same field as equals, so equal
		// objects always hash alike.
		hashCode = prime * hashCode + ((data == null) ? 0 : data.hashCode());

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		return buffer.append("FetchNetWealthSummaryPdfResponse [").append("data= ").append(data).append(']')
				.toString();

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Parcelable ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {

		// writeString accepts null, and the parcel constructor's readString returns it as null, so
		// a null payload survives the round trip.
		out.writeString(data);

	}

	/**
	 * The Parcelable contract requires this static field, which rebuilds instances from a parcel.
	 * Its name must stay CREATOR.
	 */
	public static final Parcelable.Creator<FetchNetWealthSummaryPdfResponse> CREATOR = new Parcelable.Creator<FetchNetWealthSummaryPdfResponse>() {
		public FetchNetWealthSummaryPdfResponse createFromParcel(final Parcel in) {
			return new FetchNetWealthSummaryPdfResponse(in);
		}

		public FetchNetWealthSummaryPdfResponse[] newArray(final int size) {
			return new FetchNetWealthSummaryPdfResponse[size];
		}
	};

	/**
	 * Creates an instance from a parcel.
	 */
	protected FetchNetWealthSummaryPdfResponse(final Parcel in) {

		data = in.readString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are set.
		return 0;
	}

	// </editor-fold>
}
