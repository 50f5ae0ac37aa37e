/*
 * Holds the details of one product as received in a response, including account data, amounts in
 * two currencies, dates, counts and nested allocation and growth objects, and moves them through
 * an Android Parcel. writeToParcel and the Parcel constructor walk the fields in the same fixed
 * order, with a marker byte before each nullable number or date, so the two must always be changed
 * together. equals compares the BigDecimal amounts by numeric value, and hashCode normalises them
 * to match, so amounts differing only in scale count as the same.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.AssetAllocationSummary;
import com.evletix.model.wealth.wi.mint.ProductGrowth;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The FetchProductDetailsResponse class provides the model object for the fetch product details response.
 */
public class FetchProductDetailsResponse implements Parcelable {

	@SerializedName("accountNumber")
	protected String accountNumber;
	@SerializedName("assetAllocation")
	protected AssetAllocationSummary assetAllocation;
	@SerializedName("currencyCode")
	protected String currencyCode;
	/**
	 * A BigDecimal so the amount keeps its exact decimal digits; equality ignores scale, so 1.5
	 * and 1.50 compare as equal.
	 */
	@SerializedName("currentValue")
	protected BigDecimal currentValue;
	/**
	 * Boxed, so null stays distinct from 0; the parcel keeps that difference with a marker byte.
	 */
	@SerializedName("dataSourceId")
	protected Integer dataSourceId;
	/**
	 * A primitive, so a missing JSON value leaves it false, and the parcel stores it as a single
	 * byte with no null marker.
	 */
	@SerializedName("isOffshore")
	protected boolean isOffshore;
	@SerializedName("jSECode")
	protected String jSECode;
	/**
	 * Parcelled as epoch milliseconds, so a round trip keeps the instant and rebuilds it as a
	 * plain Date.
	 */
	@SerializedName("lastUpdatedDate")
	protected Date lastUpdatedDate;
	@SerializedName("productGrowth")
	protected ProductGrowth productGrowth;
	@SerializedName("productId")
	protected String productId;
	@SerializedName("productName")
	protected String productName;
	@SerializedName("protectionType")
	protected String protectionType;
	@SerializedName("sourceCurrency")
	protected String sourceCurrency;
	@SerializedName("sourceValue")
	protected BigDecimal sourceValue;
	@SerializedName("startDate")
	protected Date startDate;
	@SerializedName("transactionCount")
	protected Integer transactionCount;
	@SerializedName("trustNumber")
	protected String trustNumber;
	@SerializedName("userHomeCurrencyCode")
	protected String userHomeCurrencyCode;
	@SerializedName("valueLabel")
	protected String valueLabel;

	// <editor-fold defaultstate="collapsed" desc="--- Constructor ---">

	/**
	 * Class constructor.
	 */
	public FetchProductDetailsResponse() {
		super();
	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Getters/Setters ---">

	/**
	 * Return the value accountNumber
	 * 
	 * @return the accountNumber to return
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Return the value assetAllocation
	 * 
	 * @return the assetAllocation to return
	 */
	public AssetAllocationSummary getAssetAllocation() {
		return assetAllocation;
	}

	/**
	 * Return the value currencyCode
	 * 
	 * @return the currencyCode to return
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * Return the value currentValue
	 * 
	 * @return the currentValue to return
	 */
	public BigDecimal getCurrentValue() {
		return currentValue;
	}

	/**
	 * Return the value isOffshore
	 * 
	 * @return the isOffshore to return
	 */
	public boolean isOffshore() {
		return isOffshore;
	}

	/**
	 * Return the value lastUpdatedDate
	 * 
	 * @return the lastUpdatedDate to return
	 */
	public Date getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	/**
	 * Return the value productGrowth
	 * 
	 * @return the productGrowth to return
	 */
	public ProductGrowth getProductGrowth() {
		return productGrowth;
	}

	/**
	 * Return the value productId
	 * 
	 * @return the productId to return
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * Return the value productName
	 * 
	 * @return the productName to return
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Return the value protectionType
	 * 
	 * @return the protectionType to return
	 */
	public String getProtectionType() {
		return protectionType;
	}

	/**
	 * Return the value sourceCurrency
	 * 
	 * @return the sourceCurrency to return
	 */
	public String getSourceCurrency() {
		return sourceCurrency;
	}

	/**
	 * Return the value sourceValue
	 * 
	 * @return the sourceValue to return
	 */
	public BigDecimal getSourceValue() {
		return sourceValue;
	}

	/**
	 * Return the value startDate
	 * 
	 * @return the startDate to return
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * Return the value transactionCount
	 * 
	 * @return the transactionCount to return
	 */
	public Integer getTransactionCount() {
		return transactionCount;
	}

	/**
	 * Return the value valueLabel
	 * 
	 * @return the valueLabel to return
	 */
	public String getValueLabel() {
		return valueLabel;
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

		// Every field must match for equality, and the first mismatch returns false at once.
		FetchProductDetailsResponse other = (FetchProductDetailsResponse) obj;

		if (accountNumber == null) {
			if (other.accountNumber != null) {
				return false;
			}
		}
		else if (!accountNumber.equals(other.accountNumber)) {
			return false;
		}

		// Nested objects are compared with their own equals, so their rules for equality carry
		// over here.
		if (assetAllocation == null) {
			if (other.assetAllocation != null) {
				return false;
			}
		}
		else if (!assetAllocation.equals(other.assetAllocation)) {
			return false;
		}

		if (currencyCode == null) {
			if (other.currencyCode != null) {
				return false;
			}
		}
		else if (!currencyCode.equals(other.currencyCode)) {
			return false;
		}

		if (currentValue == null) {
			if (other.currentValue != null) {
				return false;
			}
		}
		else if (other.currentValue == null || currentValue.compareTo(other.currentValue) != 0) {
			return false;
		}

		if (dataSourceId == null) {
			if (other.dataSourceId != null) {
				return false;
			}
		}
		else if (!dataSourceId.equals(other.dataSourceId)) {
			return false;
		}

		if (isOffshore != other.isOffshore) {
			return false;
		}

		if (jSECode == null) {
			if (other.jSECode != null) {
				return false;
			}
		}
		else if (!jSECode.equals(other.jSECode)) {
			return false;
		}

		if (lastUpdatedDate == null) {
			if (other.lastUpdatedDate != null) {
				return false;
			}
		}
		else if (!lastUpdatedDate.equals(other.lastUpdatedDate)) {
			return false;
		}

		if (productGrowth == null) {
			if (other.productGrowth != null) {
				return false;
			}
		}
		else if (!productGrowth.equals(other.productGrowth)) {
			return false;
		}

		if (productId == null) {
			if (other.productId != null) {
				return false;
			}
		}
		else if (!productId.equals(other.productId)) {
			return false;
		}

		if (productName == null) {
			if (other.productName != null) {
				return false;
			}
		}
		else if (!productName.equals(other.productName)) {
			return false;
		}

		if (protectionType == null) {
			if (other.protectionType != null) {
				return false;
			}
		}
		else if (!protectionType.equals(other.protectionType)) {
			return false;
		}

		if (sourceCurrency == null) {
			if (other.sourceCurrency != null) {
				return false;
			}
		}
		else if (!sourceCurrency.equals(other.sourceCurrency)) {
			return false;
		}

		if (sourceValue == null) {
			if (other.sourceValue != null) {
				return false;
			}
		}
		else if (other.sourceValue == null || sourceValue.compareTo(other.sourceValue) != 0) {
			return false;
		}

		if (startDate == null) {
			if (other.startDate != null) {
				return false;
			}
		}
		else if (!startDate.equals(other.startDate)) {
			return false;
		}

		if (transactionCount == null) {
			if (other.transactionCount != null) {
				return false;
			}
		}
		else if (!transactionCount.equals(other.transactionCount)) {
			return false;
		}

		if (trustNumber == null) {
			if (other.trustNumber != null) {
				return false;
			}
		}
		else if (!trustNumber.equals(other.trustNumber)) {
			return false;
		}

		if (userHomeCurrencyCode == null) {
			if (other.userHomeCurrencyCode != null) {
				return false;
			}
		}
		else if (!userHomeCurrencyCode.equals(other.userHomeCurrencyCode)) {
			return false;
		}

		if (valueLabel == null) {
			if (other.valueLabel != null) {
				return false;
			}
		}
		else if (!valueLabel.equals(other.valueLabel)) {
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

		// Each step multiplies the running value by 31 before adding the next field's hash, so
		// field order affects the result, and a null field adds 0.
		hashCode = prime * hashCode + ((accountNumber == null) ? 0 : accountNumber.hashCode());

		hashCode = prime * hashCode + ((assetAllocation == null) ? 0 : assetAllocation.hashCode());

		hashCode = prime * hashCode + ((currencyCode == null) ? 0 : currencyCode.hashCode());

		// Keeps the hash consistent with the compareTo-based equals. stripTrailingZeros turns both
		// 1.50 and 1.5 into 1.5 before hashing, and any zero, whatever its scale (0 or 0.00), maps
		// straight to 0, so all zeros share one hash.
		hashCode = prime * hashCode + ((currentValue == null || currentValue.signum() == 0) ? 0 : currentValue.stripTrailingZeros().hashCode());

		hashCode = prime * hashCode + ((dataSourceId == null) ? 0 : dataSourceId.hashCode());

		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		hashCode = prime * hashCode + (isOffshore ? 1231 : 1237);

		hashCode = prime * hashCode + ((jSECode == null) ? 0 : jSECode.hashCode());

		hashCode = prime * hashCode + ((lastUpdatedDate == null) ? 0 : lastUpdatedDate.hashCode());

		hashCode = prime * hashCode + ((productGrowth == null) ? 0 : productGrowth.hashCode());

		hashCode = prime * hashCode + ((productId == null) ? 0 : productId.hashCode());

		hashCode = prime * hashCode + ((productName == null) ? 0 : productName.hashCode());

		hashCode = prime * hashCode + ((protectionType == null) ? 0 : protectionType.hashCode());

		hashCode = prime * hashCode + ((sourceCurrency == null) ? 0 : sourceCurrency.hashCode());

		// Applies the same normalisation as currentValue, so equal source values hash alike.
		hashCode = prime * hashCode + ((sourceValue == null || sourceValue.signum() == 0) ? 0 : sourceValue.stripTrailingZeros().hashCode());

		hashCode = prime * hashCode + ((startDate == null) ? 0 : startDate.hashCode());

		hashCode = prime * hashCode + ((transactionCount == null) ? 0 : transactionCount.hashCode());

		hashCode = prime * hashCode + ((trustNumber == null) ? 0 : trustNumber.hashCode());

		hashCode = prime * hashCode + ((userHomeCurrencyCode == null) ? 0 : userHomeCurrencyCode.hashCode());

		hashCode = prime * hashCode + ((valueLabel == null) ? 0 : valueLabel.hashCode());

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		return buffer.append("FetchProductDetailsResponse [").append("accountNumber= ").append(accountNumber)
				.append(", ").append("assetAllocation= ").append(assetAllocation).append(", ").append("currencyCode= ")
				.append(currencyCode).append(", ").append("currentValue= ").append(currentValue).append(", ")
				.append("dataSourceId= ").append(dataSourceId).append(", ").append("isOffshore= ").append(isOffshore)
				.append(", ").append("jSECode= ").append(jSECode).append(", ").append("lastUpdatedDate= ")
				.append(lastUpdatedDate).append(", ").append("productGrowth= ").append(productGrowth).append(", ")
				.append("productId= ").append(productId).append(", ").append("productName= ").append(productName)
				.append(", ").append("protectionType= ").append(protectionType).append(", ").append("sourceCurrency= ")
				.append(sourceCurrency).append(", ").append("sourceValue= ").append(sourceValue).append(", ")
				.append("startDate= ").append(startDate).append(", ").append("transactionCount= ")
				.append(transactionCount).append(", ").append("trustNumber= ").append(trustNumber).append(", ")
				.append("userHomeCurrencyCode= ").append(userHomeCurrencyCode).append(", ").append("valueLabel= ")
				.append(valueLabel).append(']').toString();

	}

	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="--- Parcelable ---">

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel out, final int flags) {

		// Every write below has a matching read at the same position in the Parcel constructor.
		// Adding, removing or reordering a field on one side only would shift every later read
		// onto the wrong bytes.
		out.writeString(accountNumber);

		// writeParcelable records the object's class along with its contents and writes a null
		// marker when the field is null, so no presence byte is needed here.
		out.writeParcelable(assetAllocation, flags);

		out.writeString(currencyCode);

		// A presence byte precedes each nullable BigDecimal, Integer and Date: 0x00 means null and
		// nothing follows, and 0x01 means the value follows.
		if (currentValue == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			// The amount is stored in its toString form, which new BigDecimal(String) parses back
			// with the same value and scale, so 1.50 stays 1.50.
			out.writeString(currentValue.toString());
		}

		if (dataSourceId == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			out.writeInt(dataSourceId);
		}

		// No presence byte here because the primitive can't be null, so 1 or 0 encodes it
		// directly.
		out.writeByte((byte) (isOffshore ? 0x1 : 0x0));

		out.writeString(jSECode);

		if (lastUpdatedDate == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			// Stored as milliseconds since the epoch and rebuilt with new Date(long) on reading.
			out.writeLong(lastUpdatedDate.getTime());
		}

		out.writeParcelable(productGrowth, flags);

		out.writeString(productId);

		out.writeString(productName);

		out.writeString(protectionType);

		out.writeString(sourceCurrency);

		if (sourceValue == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			out.writeString(sourceValue.toString());
		}

		if (startDate == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			out.writeLong(startDate.getTime());
		}

		if (transactionCount == null) {
			out.writeByte((byte) 0x00);
		}
		else {
			out.writeByte((byte) 0x01);
			out.writeInt(transactionCount);
		}

		out.writeString(trustNumber);

		out.writeString(userHomeCurrencyCode);

		out.writeString(valueLabel);

	}

	/**
	 * The Android framework looks up this static field to rebuild instances, and it delegates to
	 * the protected Parcel constructor.
	 */
	public static final Parcelable.Creator<FetchProductDetailsResponse> CREATOR = new Parcelable.Creator<FetchProductDetailsResponse>() {
		public FetchProductDetailsResponse createFromParcel(final Parcel in) {
			return new FetchProductDetailsResponse(in);
		}

		public FetchProductDetailsResponse[] newArray(final int size) {
			return new FetchProductDetailsResponse[size];
		}
	};

	/**
	 * Creates an instance from a parcel.
	 */
	protected FetchProductDetailsResponse(final Parcel in) {

		accountNumber = in.readString();

		// Passes the expected type's class loader so the framework can instantiate the nested
		// object from the class name that writeParcelable recorded; a null marker yields null.
		assetAllocation = (AssetAllocationSummary) in.readParcelable(AssetAllocationSummary.class.getClassLoader());

		currencyCode = in.readString();

		// Any byte other than 0x00 counts as present, matching the 0x01 written for a present
		// value.
		if (in.readByte() == 0x00) {
			currentValue = null;
		}
		else {
			currentValue = new BigDecimal(in.readString());
		}

		if (in.readByte() == 0x00) {
			dataSourceId = null;
		}
		else {
			dataSourceId = in.readInt();
		}

		// Any non-zero byte reads as true.
		isOffshore = in.readByte() != 0x0;

		jSECode = in.readString();

		if (in.readByte() == 0x00) {
			lastUpdatedDate = null;
		}
		else {
			lastUpdatedDate = new Date(in.readLong());
		}

		productGrowth = (ProductGrowth) in.readParcelable(ProductGrowth.class.getClassLoader());

		productId = in.readString();

		productName = in.readString();

		protectionType = in.readString();

		sourceCurrency = in.readString();

		if (in.readByte() == 0x00) {
			sourceValue = null;
		}
		else {
			sourceValue = new BigDecimal(in.readString());
		}

		if (in.readByte() == 0x00) {
			startDate = null;
		}
		else {
			startDate = new Date(in.readLong());
		}

		if (in.readByte() == 0x00) {
			transactionCount = null;
		}
		else {
			transactionCount = in.readInt();
		}

		trustNumber = in.readString();

		userHomeCurrencyCode = in.readString();

		valueLabel = in.readString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		// Returns no content flags, declaring no file descriptors in the parcelled data.
		return 0;
	}

	// </editor-fold>
}
