/*
 * Bundles thirteen optional sections, each serialized by Gson under its SerializedName key. They
 * run from metadata, risk advice and step-up data through account, contact, employment, identity,
 * residential and funds details to uploaded documents. For Android it also travels as a Parcel, in
 * the same flag-then-payload layout as TilesResponse: an int 0 for a null field, or 1 followed by
 * the nested object's own parcel data. The three list fields also write their size before their
 * elements. writeToParcel and createFromParcel walk the fields in the same declaration order, and
 * that order alone tells the reader which data belongs to which field.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@StabilityInferred(parameters = 0)
data class UpdateAMLDetailsRequest(
	@SerializedName("keyValueMetadata")
	private val keyValueMetadata: List<KeyValueMetadata>? = null,
	@SerializedName("riskAdvice")
	private val riskAdvice: RiskAdvice? = null,
	@SerializedName("stepUp")
	private val stepUp: StepUp? = null,
	@SerializedName("systemPrincipalIdentifier")
	private val systemPrincipalIdentifier: SystemPrincipalIdentifier? = null,
	@SerializedName("accountDetails")
	private val accountDetails: AccountDetail? = null,
	@SerializedName("amlReviewDetails")
	private val amlReviewDetails: AMLReviewDetail? = null,
	@SerializedName("contactDetails")
	private val contactDetails: ContactDetail? = null,
	@SerializedName("employmentDetails")
	private val employmentDetails: EmploymentDetail? = null,
	@SerializedName("identityDetails")
	private val identityDetails: IdentityDetails? = null,
	@SerializedName("pipDetails")
	private val pipDetails: PipInfo? = null,
	@SerializedName("residentialDetails")
	private val residentialDetails: ResidentialDetail? = null,
	@SerializedName("sourceOfFunds")
	private val sourceOfFunds: List<UpdateSourceOfFunds>? = null,
	@SerializedName("uploadedDocuments")
	private val uploadedDocuments: List<UploadedDocument>? = null,
) : Parcelable {
	// <editor-fold defaultstate="collapsed" desc="Parcelable">
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list writes only 0, and an empty one writes 1 then 0, so the reader can tell them
		// apart and rebuild an empty list rather than null.
		if (keyValueMetadata == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(keyValueMetadata.size)
			for (elem in keyValueMetadata) {
				elem.writeToParcel(parcel, flags)
			}
		}
		// After the flag, each nested object writes itself through its own writeToParcel. This
		// class never records how long that payload is, so it depends on every nested type reading
		// back exactly what it wrote.
		if (riskAdvice == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			riskAdvice.writeToParcel(parcel, flags)
		}
		if (stepUp == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			stepUp.writeToParcel(parcel, flags)
		}
		// Adding, removing or reordering a field here needs the same change in createFromParcel at
		// the matching position, or all the fields after it are misread.
		if (systemPrincipalIdentifier == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			systemPrincipalIdentifier.writeToParcel(parcel, flags)
		}
		if (accountDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			accountDetails.writeToParcel(parcel, flags)
		}
		if (amlReviewDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			amlReviewDetails.writeToParcel(parcel, flags)
		}
		if (contactDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			contactDetails.writeToParcel(parcel, flags)
		}
		if (employmentDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			employmentDetails.writeToParcel(parcel, flags)
		}
		if (identityDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			identityDetails.writeToParcel(parcel, flags)
		}
		if (pipDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			pipDetails.writeToParcel(parcel, flags)
		}
		if (residentialDetails == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			residentialDetails.writeToParcel(parcel, flags)
		}
		// For example, three sources of funds write 1, then 3, then three UpdateSourceOfFunds
		// payloads. If uploadedDocuments is then null, a single 0 ends the parcel data.
		if (sourceOfFunds == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sourceOfFunds.size)
			for (elem in sourceOfFunds) {
				elem.writeToParcel(parcel, flags)
			}
		}
		if (uploadedDocuments == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(uploadedDocuments.size)
			for (elem in uploadedDocuments) {
				elem.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class UpdateAMLDetailsRequestCreator : Parcelable.Creator<UpdateAMLDetailsRequest> {
		override fun createFromParcel(parcel: Parcel): UpdateAMLDetailsRequest {
			// Reads mirror the writes one for one: any non-zero flag means present, and a 0 means
			// the field stays null without consuming anything more.
			val keyValueMetadata: ArrayList<KeyValueMetadata>? = if (parcel.readInt() != 0) {
				val itemCount = parcel.readInt()
				val outList = ArrayList<KeyValueMetadata>(itemCount)
				for (i in 0..<itemCount) {
					outList += KeyValueMetadata.CREATOR.createFromParcel(parcel)
				}
				outList
			} else {
				null
			}
			// Some types are read through parcelableCreator, which looks up the type's CREATOR,
			// and others through their CREATOR field directly. Either way, the creator must
			// consume exactly the data the matching writeToParcel produced.
			val riskAdvice =
				if (parcel.readInt() != 0) parcelableCreator<RiskAdvice>().createFromParcel(parcel) else null
			val stepUp =
				if (parcel.readInt() != 0) parcelableCreator<StepUp>().createFromParcel(parcel) else null
			val systemPrincipalIdentifier =
				if (parcel.readInt() != 0) SystemPrincipalIdentifier.CREATOR.createFromParcel(parcel) else null
			val accountDetails =
				if (parcel.readInt() != 0) AccountDetail.CREATOR.createFromParcel(parcel) else null
			val amlReviewDetails =
				if (parcel.readInt() != 0) AMLReviewDetail.CREATOR.createFromParcel(parcel) else null
			val contactDetails =
				if (parcel.readInt() != 0) parcelableCreator<ContactDetail>().createFromParcel(parcel) else null
			val employmentDetails =
				if (parcel.readInt() != 0) parcelableCreator<EmploymentDetail>().createFromParcel(parcel) else null
			val identityDetails =
				if (parcel.readInt() != 0) IdentityDetails.CREATOR.createFromParcel(parcel) else null
			val pipDetails =
				if (parcel.readInt() != 0) PipInfo.CREATOR.createFromParcel(parcel) else null
			val residentialDetails =
				if (parcel.readInt() != 0) parcelableCreator<ResidentialDetail>().createFromParcel(parcel) else null
			// The list is rebuilt as an ArrayList sized from the stored count, and a negative
			// count from a malformed parcel makes that constructor throw.
			val sourceOfFunds: ArrayList<UpdateSourceOfFunds>? = if (parcel.readInt() != 0) {
				val itemCount = parcel.readInt()
				val outList = ArrayList<UpdateSourceOfFunds>(itemCount)
				for (i in 0..<itemCount) {
					outList += UpdateSourceOfFunds.CREATOR.createFromParcel(parcel)
				}
				outList
			} else {
				null
			}
			// uploadedDocuments is the last field written, so reading it finishes this object's
			// part of the parcel.
			val uploadedDocuments: ArrayList<UploadedDocument>? = if (parcel.readInt() != 0) {
				val itemCount = parcel.readInt()
				val outList = ArrayList<UploadedDocument>(itemCount)
				for (i in 0..<itemCount) {
					outList += parcelableCreator<UploadedDocument>().createFromParcel(parcel)
				}
				outList
			} else {
				null
			}

			// Arguments are positional in declaration order. Since every slot has a distinct type,
			// a misplaced argument fails to compile rather than silently swapping sections.
			return UpdateAMLDetailsRequest(
				keyValueMetadata,
				riskAdvice,
				stepUp,
				systemPrincipalIdentifier,
				accountDetails,
				amlReviewDetails,
				contactDetails,
				employmentDetails,
				identityDetails,
				pipDetails,
				residentialDetails,
				sourceOfFunds,
				uploadedDocuments,
			)
		}

		/**
		 * Returns an array of nulls of the requested length, which the Parcelable.Creator contract
		 * requires for reading typed arrays.
		 */
		override fun newArray(size: Int): Array<UpdateAMLDetailsRequest?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for a
		 * Parcelable's creator.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<UpdateAMLDetailsRequest> = UpdateAMLDetailsRequestCreator()
	}
	// </editor-fold>
}
