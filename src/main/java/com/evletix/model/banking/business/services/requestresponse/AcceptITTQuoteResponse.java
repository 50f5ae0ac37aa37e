/*
 * Models the response to a quote acceptance: the converted received amount, a payment detail item
 * and a trade reference, on top of the BBResponse base state. equals and hashCode combine these
 * three fields with the superclass result. Parcel support writes the superclass state first and
 * then the three nested Parcelables, and the Parcel constructor reads them back in the same order.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.ITTPaymentDetailItem;
import com.evletix.model.banking.business.TradeReference;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class AcceptITTQuoteResponse extends BBResponse implements Parcelable {
	@SerializedName("convertedReceivedAmount")
	protected AmountCurrency convertedReceivedAmount;
	@SerializedName("iTTPaymentDetailItem")
	protected ITTPaymentDetailItem iTTPaymentDetailItem;
	@SerializedName("tradeReference")
	protected TradeReference tradeReference;

	public AcceptITTQuoteResponse() {
		super();
	}

	/**
	 * Fields are compared with their own equals, null matching only null, and the superclass check
	 * runs last.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AcceptITTQuoteResponse other = (AcceptITTQuoteResponse) obj;
		if (convertedReceivedAmount == null) {
			if (other.convertedReceivedAmount != null)
				return false;
		} else if (!convertedReceivedAmount.equals(other.convertedReceivedAmount))
			return false;
		if (iTTPaymentDetailItem == null) {
			if (other.iTTPaymentDetailItem != null)
				return false;
		} else if (!iTTPaymentDetailItem.equals(other.iTTPaymentDetailItem))
			return false;
		if (tradeReference == null) {
			if (other.tradeReference != null)
				return false;
		} else if (!tradeReference.equals(other.tradeReference))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0 to the running 31-based hash, and the superclass hash is added at
		// the end.
		result = prime * result + ((convertedReceivedAmount == null) ? 0 : convertedReceivedAmount.hashCode());
		result = prime * result + ((iTTPaymentDetailItem == null) ? 0 : iTTPaymentDetailItem.hashCode());
		result = prime * result + ((tradeReference == null) ? 0 : tradeReference.hashCode());
		return super.hashCode() + result;
	}

	@Override
	public String toString() {
		StringBuilder aSB = new StringBuilder(127);
		aSB.append("AcceptITTQuoteResponse [convertedReceivedAmount= ").append(convertedReceivedAmount)
				.append(", iTTPaymentDetailItem= ").append(iTTPaymentDetailItem).append(", tradeReference= ")
				.append(tradeReference).append("]");
		return aSB.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, matching super(in) in the Parcel constructor; each nested
        // object may be null because writeParcelable records null.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.convertedReceivedAmount, flags);
        dest.writeParcelable(this.iTTPaymentDetailItem, flags);
        dest.writeParcelable(this.tradeReference, flags);
    }

    /**
     * Reads mirror writeToParcel in order; each nested type is loaded with its own class loader so
     * readParcelable can find its creator.
     */
    protected AcceptITTQuoteResponse(Parcel in) {
        super(in);
        this.convertedReceivedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.iTTPaymentDetailItem = in.readParcelable(ITTPaymentDetailItem.class.getClassLoader());
        this.tradeReference = in.readParcelable(TradeReference.class.getClassLoader());
    }

    public static final Parcelable.Creator<AcceptITTQuoteResponse> CREATOR = new Parcelable.Creator<AcceptITTQuoteResponse>() {
        @Override
        public AcceptITTQuoteResponse createFromParcel(Parcel source) {
            return new AcceptITTQuoteResponse(source);
        }

        @Override
        public AcceptITTQuoteResponse[] newArray(int size) {
            return new AcceptITTQuoteResponse[size];
        }
    };
}
