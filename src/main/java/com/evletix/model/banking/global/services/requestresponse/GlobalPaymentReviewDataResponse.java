/*
 * Carries the figures returned for a payment review: the charge and exchange commission amounts,
 * the exchange rate, the from and to amounts and a transaction UUID. Like the other envelopes it
 * round-trips through a Parcel, with superclass data first and the fields in a fixed order. equals
 * and hashCode cover every field and then defer to the superclass. The exchange rate is the one
 * field handled differently: it is compared by numeric value and parcelled as text so its exact
 * digits survive.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;

public class GlobalPaymentReviewDataResponse extends Response implements Parcelable {


	//Mark: - Properties

	@SerializedName("chargeAmount")
	protected AmountCurrency chargeAmount;
	@SerializedName("exchangeCommissionAmount")
	protected AmountCurrency exchangeCommissionAmount;
	@SerializedName("exchangeRate")
	protected BigDecimal exchangeRate;
	@SerializedName("fromAmount")
	protected AmountCurrency fromAmount;
	@SerializedName("toAmount")
	protected AmountCurrency toAmount;
	@SerializedName("transactionUUID")
	protected String transactionUUID;


	//Mark: - Methods

	public GlobalPaymentReviewDataResponse() {
		super();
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

		final GlobalPaymentReviewDataResponse other = (GlobalPaymentReviewDataResponse) obj;

		if (this.chargeAmount == null) {
			if (other.chargeAmount != null) {
				return false;
			}
		} else if (!this.chargeAmount.equals(other.chargeAmount)) {
			return false;
		}

		if (this.exchangeCommissionAmount == null) {
			if (other.exchangeCommissionAmount != null) {
				return false;
			}
		} else if (!this.exchangeCommissionAmount.equals(other.exchangeCommissionAmount)) {
			return false;
		}

		// BigDecimal.equals treats 1.5 and 1.50 as different because their scales differ;
		// compareTo returns 0 for both, so rates are matched by numeric value alone.
		if (this.exchangeRate == null) {
			if (other.exchangeRate != null) {
				return false;
			}
		} else {
			// The other side needs its own null check because compareTo throws
			// NullPointerException on a null argument.
			if (other.exchangeRate == null) {
				return false;
			} else if (this.exchangeRate.compareTo(other.exchangeRate) != 0) {
				return false;
			}
		}

		if (this.fromAmount == null) {
			if (other.fromAmount != null) {
				return false;
			}
		} else if (!this.fromAmount.equals(other.fromAmount)) {
			return false;
		}

		if (this.toAmount == null) {
			if (other.toAmount != null) {
				return false;
			}
		} else if (!this.toAmount.equals(other.toAmount)) {
			return false;
		}

		if (this.transactionUUID == null) {
			if (other.transactionUUID != null) {
				return false;
			}
		} else if (!this.transactionUUID.equals(other.transactionUUID)) {
			return false;
		}

		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;

		int result = 1;

		result =
				prime * result +
				((this.chargeAmount == null) ? 0 : this.chargeAmount.hashCode());
		result =
				prime * result +
				((this.exchangeCommissionAmount == null) ?
						0 :
						this.exchangeCommissionAmount.hashCode());
		// Hashing through doubleValue keeps the hash in line with the compareTo-based equals. 1.5
		// and 1.50 both become the double 1.5 and so hash alike, whereas BigDecimal.hashCode would
		// also depend on the scale.
		result =
				prime * result +
				((this.exchangeRate == null) ? 0 : Double.valueOf(this.exchangeRate.doubleValue()).hashCode());
		result =
				prime * result +
				((this.fromAmount == null) ? 0 : this.fromAmount.hashCode());
		result =
				prime * result +
				((this.toAmount == null) ? 0 : this.toAmount.hashCode());
		result =
				prime * result +
				((this.transactionUUID == null) ?
						0 :
						this.transactionUUID.hashCode());

		return result + super.hashCode();
	}

	@Override
	public String toString() {
		return "GlobalPaymentReviewDataResponse [chargeAmount= " +
				this.chargeAmount +
				", exchangeCommissionAmount= " +
				this.exchangeCommissionAmount +
				", exchangeRate= " +
				this.exchangeRate +
				", fromAmount= " +
				this.fromAmount +
				", toAmount= " +
				this.toAmount +
				", transactionUUID= " +
				this.transactionUUID +
				"]";
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data first, matching super(in) in the Parcel constructor.
		super.writeToParcel(dest, flags);

		dest.writeParcelable(this.chargeAmount, flags);
		dest.writeParcelable(this.exchangeCommissionAmount, flags);
		// BigDecimal is not Parcelable, so a presence byte is written and then toString(). The
		// text keeps every digit and the scale, so 1.0825 comes back as exactly 1.0825 rather than
		// a rounded double.
		if (this.exchangeRate == null) {
			dest.writeByte((byte) 0x00);
		} else {
			dest.writeByte((byte) 0x01);
			dest.writeString(this.exchangeRate.toString());
		}
		dest.writeParcelable(this.fromAmount, flags);
		dest.writeParcelable(this.toAmount, flags);
		dest.writeString(this.transactionUUID);
	}

	protected GlobalPaymentReviewDataResponse(Parcel in) {
		super(in);

		// Reads must follow the write order exactly: two amounts, the rate marker with its
		// optional string, two amounts, then the UUID.
		this.chargeAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.exchangeCommissionAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		if (in.readByte() == 0x00) {
			this.exchangeRate = null;
		} else {
			// new BigDecimal(String) parses what toString wrote, including exponent forms such as
			// 1E+3, back to the same unscaled value and scale.
			this.exchangeRate = new BigDecimal(in.readString());
		}
		this.fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.toAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.transactionUUID = in.readString();
	}

	public static final Parcelable.Creator<GlobalPaymentReviewDataResponse> CREATOR =
			new Parcelable.Creator<GlobalPaymentReviewDataResponse>() {

				@Override
				public GlobalPaymentReviewDataResponse createFromParcel(final Parcel source) {
					return new GlobalPaymentReviewDataResponse(source);
				}


				@Override
				public GlobalPaymentReviewDataResponse[] newArray(final int size) {
					return new GlobalPaymentReviewDataResponse[size];
				}
			};


	@Override
	public int describeContents() {
		return 0;
	}

}
