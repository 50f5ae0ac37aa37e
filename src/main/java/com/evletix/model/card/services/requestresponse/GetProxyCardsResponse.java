/*
 * Holds the list of ProxyCard objects in a response, read by Gson from the JSON key proxyCards.
 * getProxyCards creates an empty list when the field is null, and both parceling directions use
 * it, so after a Parcel write or read the list is never null. The parent Response data always goes
 * through the Parcel before the list. equals and hashCode compare the list and then defer to the
 * parent.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.proxycard.ProxyCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class GetProxyCardsResponse extends Response implements Parcelable {
	@SerializedName("proxyCards")
	protected ArrayList<ProxyCard> proxyCards;

	public GetProxyCardsResponse() {
		super();
	}


	/**
	 * Returns the live list, not a copy, so a caller's additions change this response. Because
	 * equals treats null and empty as different, the first call can change how this object
	 * compares.
	 */
	public ArrayList<ProxyCard> getProxyCards() {
		if (this.proxyCards == null) {
			this.proxyCards = new ArrayList<ProxyCard>();
		}
		return this.proxyCards;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GetProxyCardsResponse other = (GetProxyCardsResponse) obj;
		if (this.proxyCards == null) {
			if (other.proxyCards != null)
				return false;
		} else if (!this.proxyCards.equals(other.proxyCards))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.proxyCards == null) ? 0 : this.proxyCards.hashCode());
		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GetProxyCardsResponse [proxyCards= " + this.proxyCards + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// writeTypedList writes the count and then each card without its class name, so the read
		// side must supply ProxyCard.CREATOR.
		dest.writeTypedList(this.getProxyCards());
	}

	protected GetProxyCardsResponse(Parcel in) {
		super(in);
		// Fills the list from getProxyCards in place, in the order the cards were written.
		in.readTypedList(this.getProxyCards(), ProxyCard.CREATOR);
	}

	public static final Parcelable.Creator<GetProxyCardsResponse> CREATOR = new Parcelable.Creator<GetProxyCardsResponse>() {
		@Override
		public GetProxyCardsResponse createFromParcel(Parcel source) {
			return new GetProxyCardsResponse(source);
		}

		@Override
		public GetProxyCardsResponse[] newArray(int size) {
			return new GetProxyCardsResponse[size];
		}
	};
}
