/*
 * Response message holding a list of biller invoices under the Gson name "billerInvoices", which
 * can also be moved through an Android Parcel. The list is created lazily by its getter, and both
 * the parcel writer and the Parcel constructor go through that getter, so neither meets a null
 * list. The parcel content is the inherited Response fields followed by the typed invoice list.
 * equals and hashCode add the Response state through super.
 */
package com.evletix.model.banking.extras.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.extras.BillerInvoice;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

/**
 * Biller invoice response class.
 *
 */
public class BillerInvoiceResponse extends Response implements Parcelable {
	@SerializedName("billerInvoices")
	protected ArrayList<BillerInvoice> billerInvoices;

	public BillerInvoiceResponse() {
	}

	/**
	 * Returns the live field, not a copy, so changes by the caller alter this response; an empty
	 * list is created on the first call when none is set.
	 */
	public ArrayList getBillerInvoices() {
		if (this.billerInvoices == null) {
			this.billerInvoices = new ArrayList<BillerInvoice>();
		}
		return this.billerInvoices;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}

		BillerInvoiceResponse other = (BillerInvoiceResponse) obj;
		// A null list and an empty list compare unequal here, although both are written to a
		// parcel as zero items.
		if (this.billerInvoices == null) {
			if (other.billerInvoices != null) {
				return false;
			}
		} else if (!this.billerInvoices.equals(other.billerInvoices)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.billerInvoices == null) ? 0 : this.billerInvoices.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "BillerInvoiceResponse [billerInvoices= " + this.billerInvoices + "]";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);

		// Going through the getter writes a null list as an empty one, so after a round trip the
		// field is not null.
		out.writeTypedList(getBillerInvoices());
	}

	public static final Parcelable.Creator<BillerInvoiceResponse> CREATOR = new Parcelable.Creator<BillerInvoiceResponse>() {
		public BillerInvoiceResponse createFromParcel(Parcel in) {
			return new BillerInvoiceResponse(in);
		}

		public BillerInvoiceResponse[] newArray(int size) {
			return new BillerInvoiceResponse[size];
		}
	};

	protected BillerInvoiceResponse(Parcel in) {
		super(in);

		// Fills the list created by the getter using BillerInvoice.CREATOR; this must follow
		// super(in), which has already read the Response fields.
		in.readTypedList(getBillerInvoices(), BillerInvoice.CREATOR);
	}
}
