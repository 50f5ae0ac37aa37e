/*
 * Holds one transaction record as Gson maps it from JSON: who captured it, its dates and status,
 * its type, and a nested detail object for each kind of transaction. equals and hashCode both
 * cover all sixteen fields, so two records are equal exactly when every field matches. The record
 * also travels between Android components through a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and Android calls CREATOR to rebuild the
 * object on the receiving side.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SMETransactionDetailsV1 implements Parcelable {

	@SerializedName("beneficiaryPaymentDetails")
	protected SMEBeneficiaryPaymentDetailsV1 beneficiaryPaymentDetails;
	@SerializedName("capturerActive")
	protected boolean capturerActive;
	@SerializedName("capturerId")
	protected String capturerId;
	@SerializedName("capturerName")
	protected String capturerName;
	@SerializedName("expiryDate")
	protected Date expiryDate;
	@SerializedName("onceOffPaymentDetails")
	protected SMEOnceOffPaymentDetailsV1 onceOffPaymentDetails;
	@SerializedName("otherTypeDetails")
	protected SMEOtherTypeDetailsV1 otherTypeDetails;
	@SerializedName("referenceId")
	protected String referenceId;
	@SerializedName("requestDate")
	protected Date requestDate;
	@SerializedName("scheduledPaymentDetails")
	protected SMEScheduledPaymentDetailsV1 scheduledPaymentDetails;
	@SerializedName("statusCode")
	protected SMEStatusCodeV1 statusCode;
	@SerializedName("statusMessage")
	protected String statusMessage;
	@SerializedName("transactionDate")
	protected Date transactionDate;
	@SerializedName("transactionReason")
	protected String transactionReason;
	/**
	 * An enum that parcels itself as an ordinal plus a raw string, so the raw value received for
	 * the type survives the round trip.
	 */
	@SerializedName("transactionType")
	protected SMETransactionType transactionType;
	@SerializedName("transferDetails")
	protected SMETransferDetailsV1 transferDetails;

	/**
	 * Gson can build an empty instance through this and then fill the annotated fields by
	 * reflection.
	 */
	public SMETransactionDetailsV1() {
	}

	/**
	 * Both objects must have exactly the same runtime class, so a subclass instance is never equal
	 * to a plain one. Each reference field is compared null-safely: two nulls match, and a null
	 * never matches a non-null. Dates match only when they hold the same millisecond value.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SMETransactionDetailsV1 other = (SMETransactionDetailsV1) obj;
		if (beneficiaryPaymentDetails == null) {
			if (other.beneficiaryPaymentDetails != null)
				return false;
		} else if (!beneficiaryPaymentDetails
				.equals(other.beneficiaryPaymentDetails))
			return false;
		if (capturerActive != other.capturerActive)
			return false;
		if (capturerId == null) {
			if (other.capturerId != null)
				return false;
		} else if (!capturerId.equals(other.capturerId))
			return false;
		if (capturerName == null) {
			if (other.capturerName != null)
				return false;
		} else if (!capturerName.equals(other.capturerName))
			return false;
		if (expiryDate == null) {
			if (other.expiryDate != null)
				return false;
		} else if (!expiryDate.equals(other.expiryDate))
			return false;
		if (onceOffPaymentDetails == null) {
			if (other.onceOffPaymentDetails != null)
				return false;
		} else if (!onceOffPaymentDetails.equals(other.onceOffPaymentDetails))
			return false;
		if (otherTypeDetails == null) {
			if (other.otherTypeDetails != null)
				return false;
		} else if (!otherTypeDetails.equals(other.otherTypeDetails))
			return false;
		if (referenceId == null) {
			if (other.referenceId != null)
				return false;
		} else if (!referenceId.equals(other.referenceId))
			return false;
		if (requestDate == null) {
			if (other.requestDate != null)
				return false;
		} else if (!requestDate.equals(other.requestDate))
			return false;
		if (scheduledPaymentDetails == null) {
			if (other.scheduledPaymentDetails != null)
				return false;
		} else if (!scheduledPaymentDetails
				.equals(other.scheduledPaymentDetails))
			return false;
		if (statusCode == null) {
			if (other.statusCode != null)
				return false;
		} else if (!statusCode.equals(other.statusCode))
			return false;
		if (statusMessage == null) {
			if (other.statusMessage != null)
				return false;
		} else if (!statusMessage.equals(other.statusMessage))
			return false;
		if (transactionDate == null) {
			if (other.transactionDate != null)
				return false;
		} else if (!transactionDate.equals(other.transactionDate))
			return false;
		if (transactionReason == null) {
			if (other.transactionReason != null)
				return false;
		} else if (!transactionReason.equals(other.transactionReason))
			return false;
		if (transactionType == null) {
			if (other.transactionType != null)
				return false;
		} else if (!transactionType.equals(other.transactionType))
			return false;
		if (transferDetails == null) {
			if (other.transferDetails != null)
				return false;
		} else if (!transferDetails.equals(other.transferDetails))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the same fields as equals, in the same order, so equal records always get equal
		// hashes. A null field adds 0 and the boolean adds 1231 or 1237. For example, with
		// beneficiaryPaymentDetails null the result is first 31*1+0=31. With capturerActive false
		// it becomes 31*31+1237=2198. Later steps may overflow, and int arithmetic simply wraps.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((beneficiaryPaymentDetails == null) ? 0
						: beneficiaryPaymentDetails.hashCode());
		result = prime * result + (capturerActive ? 1231 : 1237);
		result = prime * result
				+ ((capturerId == null) ? 0 : capturerId.hashCode());
		result = prime * result
				+ ((capturerName == null) ? 0 : capturerName.hashCode());
		result = prime * result
				+ ((expiryDate == null) ? 0 : expiryDate.hashCode());
		result = prime
				* result
				+ ((onceOffPaymentDetails == null) ? 0
						: onceOffPaymentDetails.hashCode());
		result = prime
				* result
				+ ((otherTypeDetails == null) ? 0 : otherTypeDetails.hashCode());
		result = prime * result
				+ ((referenceId == null) ? 0 : referenceId.hashCode());
		result = prime * result
				+ ((requestDate == null) ? 0 : requestDate.hashCode());
		result = prime
				* result
				+ ((scheduledPaymentDetails == null) ? 0
						: scheduledPaymentDetails.hashCode());
		result = prime * result
				+ ((statusCode == null) ? 0 : statusCode.hashCode());
		result = prime * result
				+ ((statusMessage == null) ? 0 : statusMessage.hashCode());
		result = prime * result
				+ ((transactionDate == null) ? 0 : transactionDate.hashCode());
		result = prime
				* result
				+ ((transactionReason == null) ? 0 : transactionReason
						.hashCode());
		result = prime * result
				+ ((transactionType == null) ? 0 : transactionType.hashCode());
		result = prime * result
				+ ((transferDetails == null) ? 0 : transferDetails.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and nested objects appear through their own toString.
		return "SMETransactionDetailsV1 [beneficiaryPaymentDetails= "
				+ beneficiaryPaymentDetails + ", capturerActive= "
				+ capturerActive + ", capturerId= " + capturerId
				+ ", capturerName= " + capturerName + ", expiryDate= "
				+ expiryDate + ", onceOffPaymentDetails= "
				+ onceOffPaymentDetails + ", otherTypeDetails= "
				+ otherTypeDetails + ", referenceId= " + referenceId
				+ ", requestDate= " + requestDate + ", scheduledPaymentDetails= "
				+ scheduledPaymentDetails + ", statusCode= " + statusCode
				+ ", statusMessage= " + statusMessage + ", transactionDate= "
				+ transactionDate + ", transactionReason= "
				+ transactionReason + ", transactionType= " + transactionType
				+ ", transferDetails= " + transferDetails + "]";
	}

	@Override
	public int describeContents() {
		// Returns 0 because nothing written to the parcel is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each nested Parcelable is written with its class name, so the reader can find its
		// CREATOR; a null field is written as a null marker.
		dest.writeParcelable(this.beneficiaryPaymentDetails, flags);
		// The boolean is stored as one byte, and the reader treats any nonzero byte as true.
		dest.writeByte(this.capturerActive ? (byte) 1 : (byte) 0);
		dest.writeString(this.capturerId);
		dest.writeString(this.capturerName);
		// A presence byte comes before each date: 0 means null and no long follows, and 1 means
		// the epoch milliseconds follow. The reader must test this byte before it reads a long, or
		// every later field shifts.
		if (this.expiryDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.expiryDate.getTime());
		}
		dest.writeParcelable(this.onceOffPaymentDetails, flags);
		dest.writeParcelable(this.otherTypeDetails, flags);
		dest.writeString(this.referenceId);
		if (this.requestDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.requestDate.getTime());
		}
		dest.writeParcelable(this.scheduledPaymentDetails, flags);
		dest.writeParcelable(this.statusCode, flags);
		dest.writeString(this.statusMessage);
		if (this.transactionDate == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(this.transactionDate.getTime());
		}
		dest.writeString(this.transactionReason);
		dest.writeParcelable(this.transactionType, flags);
		dest.writeParcelable(this.transferDetails, flags);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote. If a field is added, moved or removed, both
	 * methods must change together; otherwise later values are read from the wrong bytes.
	 */
	protected SMETransactionDetailsV1(Parcel in) {
		// Passing the nested class's loader lets the Parcel resolve the class name it wrote and
		// call that class's CREATOR.
		this.beneficiaryPaymentDetails = in
				.readParcelable(SMEBeneficiaryPaymentDetailsV1.class
						.getClassLoader());
		this.capturerActive = in.readByte() != 0;
		this.capturerId = in.readString();
		this.capturerName = in.readString();
		this.expiryDate = in.readByte() == 0 ? null : new Date(in.readLong());
		this.onceOffPaymentDetails = in
				.readParcelable(SMEOnceOffPaymentDetailsV1.class
						.getClassLoader());
		this.otherTypeDetails = in
				.readParcelable(SMEOtherTypeDetailsV1.class.getClassLoader());
		this.referenceId = in.readString();
		this.requestDate = in.readByte() == 0 ? null : new Date(
				in.readLong());
		this.scheduledPaymentDetails = in
				.readParcelable(SMEScheduledPaymentDetailsV1.class
						.getClassLoader());
		this.statusCode = in
				.readParcelable(SMEStatusCodeV1.class.getClassLoader());
		this.statusMessage = in.readString();
		// The same presence-byte check, written the other way round; a nonzero byte means a long
		// follows.
		this.transactionDate = in.readByte() != 0 ? new Date(
				in.readLong()) : null;
		this.transactionReason = in.readString();
		this.transactionType = in.readParcelable(SMETransactionType.class
				.getClassLoader());
		this.transferDetails = in.readParcelable(SMETransferDetailsV1.class
				.getClassLoader());
	}

	/**
	 * Android finds this static field by name when it rebuilds the object. newArray supplies typed
	 * arrays for parcelled collections.
	 */
	public static final Parcelable.Creator<SMETransactionDetailsV1> CREATOR = new Parcelable.Creator<SMETransactionDetailsV1>() {
		@Override
		public SMETransactionDetailsV1 createFromParcel(Parcel source) {
			return new SMETransactionDetailsV1(source);
		}

		@Override
		public SMETransactionDetailsV1[] newArray(int size) {
			return new SMETransactionDetailsV1[size];
		}
	};
}
