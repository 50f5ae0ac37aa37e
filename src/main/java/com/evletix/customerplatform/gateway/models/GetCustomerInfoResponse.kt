/*
 * Holds a customer's profile as returned by a gateway call: Gson fills the fields from JSON keys,
 * and a hand-written Parcelable implementation lets the object travel between Android components.
 * writeToParcel and CREATOR.createFromParcel share one unwritten wire format, which is the exact
 * sequence of ints, strings and nested parcels the writer emits. The reader must consume them in
 * the same order and with the same flag conventions. Adding, removing or reordering a field
 * therefore means editing both methods in step; otherwise every later field is read from the wrong
 * position.
 */
package com.evletix.customerplatform.gateway.models

import android.os.Parcel
import android.os.Parcelable

import com.evletix.model.customerplatform.CountryOfResidence
import com.evletix.model.customerplatform.CustomerStatus
import com.google.gson.annotations.SerializedName

import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter is nullable and defaults to null, so a Kotlin caller can build an
 * instance with only the fields it knows, and the parcel format must be able to carry null for
 * each field.
 */
data class GetCustomerInfoResponse(
    @SerializedName("keyValueMetadata")
    val keyValueMetadata: List<KeyValueMetadata>? = null,
    @SerializedName("riskAdvice")
    val riskAdvice: RiskAdvice? = null,
    @SerializedName("stepUp")
    val stepUp: StepUp? = null,
    @SerializedName("addresses")
    val addresses: List<Address>? = null,
    @SerializedName("bankerInfo")
    val bankerInfo: BankerInfo? = null,
    @SerializedName("compliance")
    val compliance: Compliance? = null,
    @SerializedName("consentInformation")
    val consentInformation: List<ConsentInformation>? = null,
    @SerializedName("contacts")
    val contacts: List<Phone>? = null,
    @SerializedName("countriesOfResidence")
    val countriesOfResidence: List<CountryOfResidence>? = null,
    @SerializedName("countryOfBirth")
    val countryOfBirth: String? = null,
    @SerializedName("customerStatuses")
    val customerStatuses: List<CustomerStatus>? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: Date? = null,
    @SerializedName("emails")
    val emails: List<Email>? = null,
    @SerializedName("employmentDetails")
    val employmentDetails: List<EmploymentDetail>? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("identities")
    val identities: List<Identity>? = null,
    @SerializedName("initials")
    val initials: String? = null,
    @SerializedName("isEditAllowed")
    val isEditAllowed: Boolean? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("maidenName")
    val maidenName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("nationality")
    val nationality: String? = null,
    @SerializedName("pipInfo")
    val pipInfo: PipInfo? = null,
    @SerializedName("preferredBranch")
    val preferredBranch: String? = null,
    @SerializedName("preferredLanguage")
    val preferredLanguage: String? = null,
    @SerializedName("responsibleBranch")
    val responsibleBranch: String? = null,
    @SerializedName("sourceOfFunds")
    val sourceOfFunds: List<SourceOfFunds>? = null,
    @SerializedName("staffIndicator")
    val staffIndicator: Boolean? = null,
    @SerializedName("taxes")
    val taxes: List<Tax>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("underDebtReview")
    val underDebtReview: Boolean? = null
) : Parcelable {

    // Nullable objects, lists and booleans are preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, starting here; createFromParcel reads them in
        // the same order. For example, a two-entry list writes 1, 2 and then both entries, an
        // empty list writes 1, 0, and null writes a single 0.
        if (keyValueMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size has to come before the elements because the reader uses it as its repeat
            // count; it has no other way to know where the list ends.
            dest.writeInt(keyValueMetadata!!.size)
            // Elements are written inline with no per-element null flag, which matches the
            // non-null element type; the reader rebuilds each one with the element type's CREATOR.
            keyValueMetadata!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (riskAdvice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects write their own fields directly into the same parcel, so whatever
            // RiskAdvice writes must be fully consumed by its creator before the next flag is
            // read.
            riskAdvice!!.writeToParcel(dest, flags)
        }
        if (stepUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stepUp!!.writeToParcel(dest, flags)
        }
        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(addresses!!.size)
            addresses!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (bankerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankerInfo!!.writeToParcel(dest, flags)
        }
        if (compliance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            compliance!!.writeToParcel(dest, flags)
        }
        if (consentInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(consentInformation!!.size)
            consentInformation!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (contacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contacts!!.size)
            contacts!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (countriesOfResidence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countriesOfResidence!!.size)
            countriesOfResidence!!.forEach { it.writeToParcel(dest, flags) }
        }
        // Strings need no separate flag because writeString encodes null itself and readString
        // returns it as null.
        dest.writeString(countryOfBirth)
        if (customerStatuses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customerStatuses!!.size)
            customerStatuses!!.forEach { it.writeToParcel(dest, flags) }
        }
        // The date goes through Java serialization rather than as a long, and it is read back with
        // readSerializable; a null date round-trips as null.
        dest.writeSerializable(dateOfBirth)
        if (emails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(emails!!.size)
            emails!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (employmentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employmentDetails!!.size)
            employmentDetails!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(firstName)
        dest.writeString(fullName)
        dest.writeString(gender)
        if (identities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(identities!!.size)
            identities!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(initials)
        // A nullable Boolean takes up to two ints so that all three states survive. null writes 0,
        // false writes 1 then 0, and true writes 1 then 1.
        if (isEditAllowed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEditAllowed!!) 1 else 0)
        }
        dest.writeString(lastName)
        dest.writeString(maidenName)
        dest.writeString(middleName)
        dest.writeString(nationality)
        // pipInfo sits between the string fields nationality and preferredBranch, and the reader
        // expects its presence flag at exactly that point.
        if (pipInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pipInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(preferredBranch)
        dest.writeString(preferredLanguage)
        dest.writeString(responsibleBranch)
        if (sourceOfFunds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sourceOfFunds!!.size)
            sourceOfFunds!!.forEach { it.writeToParcel(dest, flags) }
        }
        // staffIndicator uses the same two-int encoding as isEditAllowed.
        if (staffIndicator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (staffIndicator!!) 1 else 0)
        }
        if (taxes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(taxes!!.size)
            taxes!!.forEach { it.writeToParcel(dest, flags) }
        }
        // title is the last string field; underDebtReview after it is the final value in the
        // parcel.
        dest.writeString(title)
        if (underDebtReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (underDebtReview!!) 1 else 0)
        }
    }

    // Returns 0 because none of the fields written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR so that it compiles to the static field Android's
    // Parcelable machinery looks up by name when it rebuilds this type. Renaming it would break
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<GetCustomerInfoResponse> {
        override fun createFromParcel(parcel: Parcel): GetCustomerInfoResponse {
            // Reads mirror writeToParcel step for step. The first int is the presence flag, and 0
            // yields null without reading anything further for this field.
            val keyValueMetadata: MutableList<KeyValueMetadata>? = if (parcel.readInt() == 0) {
                null
            } else {
                val keyValueMetadata: MutableList<KeyValueMetadata>? = mutableListOf()
                // The second int is the element count. The repeat index is passed as the insert
                // position; the list holds exactly that many items at each step, so add(it, …)
                // appends. A count of 3 inserts at 0, 1 and 2.
                repeat(parcel.readInt()) {
                    keyValueMetadata?.add(it, KeyValueMetadata.CREATOR.createFromParcel(parcel))
                }
                keyValueMetadata
            }
            val riskAdvice = if (parcel.readInt() == 0) {
                null
            } else {
                // parcelableCreator looks up the CREATOR of the given Parcelable type. It reads
                // the same bytes as calling RiskAdvice.CREATOR directly, as done for other fields
                // here.
                parcelableCreator<RiskAdvice>().createFromParcel(parcel)
            }
            val stepUp: StepUp? = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<StepUp>().createFromParcel(parcel)
            }
            val addresses: MutableList<Address>? = if (parcel.readInt() == 0) {
                null
            } else {
                val addresses: MutableList<Address>? = mutableListOf()
                repeat(parcel.readInt()) {
                    addresses?.add(it, Address.CREATOR.createFromParcel(parcel))
                }
                addresses
            }
            val bankerInfo = if (parcel.readInt() == 0) {
                null
            } else {
                // BankerInfo is read through its CREATOR directly; that must consume exactly what
                // BankerInfo.writeToParcel wrote.
                BankerInfo.CREATOR.createFromParcel(parcel)
            }
            val compliance: Compliance? = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Compliance>().createFromParcel(parcel)
            }
            val consentInformation: MutableList<ConsentInformation>? = if (parcel.readInt() == 0) {
                null
            } else {
                val consentInformation: MutableList<ConsentInformation>? = mutableListOf()
                repeat(parcel.readInt()) {
                    // ConsentInformation elements are rebuilt through parcelableCreator, one per
                    // counted entry, with no per-element flag.
                    consentInformation?.add(it, parcelableCreator<ConsentInformation>().createFromParcel(parcel))
                }
                consentInformation
            }
            val contacts: MutableList<Phone>? = if (parcel.readInt() == 0) {
                null
            } else {
                val contacts: MutableList<Phone>? = mutableListOf()
                repeat(parcel.readInt()) {
                    contacts?.add(it, Phone.CREATOR.createFromParcel(parcel))
                }
                contacts
            }
            val countriesOfResidence: MutableList<CountryOfResidence>? = if (parcel.readInt() == 0) {
                null
            } else {
                val countriesOfResidence: MutableList<CountryOfResidence>? = mutableListOf()
                repeat(parcel.readInt()) {
                    countriesOfResidence?.add(it, CountryOfResidence.CREATOR.createFromParcel(parcel))
                }
                countriesOfResidence
            }
            // countryOfBirth sits between countriesOfResidence and customerStatuses, matching the
            // writer's placement of the single writeString call.
            val countryOfBirth: String? = parcel.readString()
            val customerStatuses: MutableList<CustomerStatus>? = if (parcel.readInt() == 0) {
                null
            } else {
                val customerStatuses: MutableList<CustomerStatus>? = mutableListOf()
                repeat(parcel.readInt()) {
                    customerStatuses?.add(it, CustomerStatus.CREATOR.createFromParcel(parcel))
                }
                customerStatuses
            }
            // readSerializable returns null for a date that was written as null, and the nullable
            // cast accepts it.
            val dateOfBirth: Date? = parcel.readSerializable() as Date?
            val emails = if (parcel.readInt() == 0) {
                null
            } else {
                val emails: MutableList<Email>? = mutableListOf()
                repeat(parcel.readInt()) {
                    emails?.add(it, parcelableCreator<Email>().createFromParcel(parcel))
                }
                emails
            }
            val employmentDetails= if (parcel.readInt() == 0) {
                null
            } else {
                val employmentDetails: MutableList<EmploymentDetail>? = mutableListOf()
                repeat(parcel.readInt()) {
                    employmentDetails?.add(it, parcelableCreator<EmploymentDetail>().createFromParcel(parcel))
                }
                employmentDetails
            }
            val firstName: String? = parcel.readString()
            val fullName: String? = parcel.readString()
            val gender: String? = parcel.readString()
            val identities: MutableList<Identity>? = if (parcel.readInt() == 0) {
                null
            } else {
                val identities: MutableList<Identity>? = mutableListOf()
                repeat(parcel.readInt()) {
                    identities?.add(it, Identity.CREATOR.createFromParcel(parcel))
                }
                identities
            }
            val initials: String? = parcel.readString()
            // After a non-zero flag, the next int is the value; any non-zero value reads as true,
            // so a written 1 becomes true and 0 becomes false.
            val isEditAllowed: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()!=0
            }
            val lastName: String? = parcel.readString()
            val maidenName: String? = parcel.readString()
            val middleName: String? = parcel.readString()
            val nationality: String? = parcel.readString()
            // The flag for pipInfo follows the four strings read just above, matching the writer's
            // order of lastName, maidenName, middleName and nationality.
            val pipInfo: PipInfo? = if (parcel.readInt() == 0) {
                null
            } else {
                PipInfo.CREATOR.createFromParcel(parcel)
            }
            val preferredBranch: String? = parcel.readString()
            val preferredLanguage: String? = parcel.readString()
            val responsibleBranch: String? = parcel.readString()
            // The list of sources of funds follows the three branch and language strings. The size
            // is read only when the flag is non-zero.
            val sourceOfFunds: MutableList<SourceOfFunds>? = if (parcel.readInt() == 0) {
                null
            } else {
                val sourceOfFunds: MutableList<SourceOfFunds>? = mutableListOf()
                repeat(parcel.readInt()) {
                    sourceOfFunds?.add(it, parcelableCreator<SourceOfFunds>().createFromParcel(parcel))
                }
                sourceOfFunds
            }
            // staffIndicator is decoded the same way as isEditAllowed: first a presence flag, then
            // the value int.
            val staffIndicator: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()!=0
            }
            // taxes is the last list in the parcel, and only the title string and the
            // underDebtReview flag follow it.
            val taxes: MutableList<Tax>? = if (parcel.readInt() == 0) {
                null
            } else {
                val taxes: MutableList<Tax>? = mutableListOf()
                repeat(parcel.readInt()) {
                    taxes?.add(it, Tax.CREATOR.createFromParcel(parcel))
                }
               taxes
            }
            val title: String? = parcel.readString()
            // Reading underDebtReview consumes the final values the writer produced; nothing after
            // this point belongs to this object.
            val underDebtReview: Boolean? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()!=0
            }
            // Named arguments make the constructor's parameter order irrelevant here. Only the
            // order of the parcel reads above has to match the writer. The mutable lists are
            // handed over as the read-only List properties.
            return GetCustomerInfoResponse(
                keyValueMetadata = keyValueMetadata,
                riskAdvice = riskAdvice,
                stepUp = stepUp,
                addresses = addresses,
                bankerInfo = bankerInfo,
                compliance = compliance,
                consentInformation = consentInformation,
                contacts = contacts,
                countriesOfResidence = countriesOfResidence,
                countryOfBirth = countryOfBirth,
                customerStatuses = customerStatuses,
                dateOfBirth = dateOfBirth,
                emails = emails,
                employmentDetails = employmentDetails,
                firstName = firstName,
                fullName = fullName,
                gender = gender,
                identities = identities,
                initials = initials,
                isEditAllowed = isEditAllowed,
                lastName = lastName,
                maidenName = maidenName,
                middleName = middleName,
                nationality = nationality,
                pipInfo = pipInfo,
                preferredBranch = preferredBranch,
                preferredLanguage = preferredLanguage,
                responsibleBranch = responsibleBranch,
                sourceOfFunds = sourceOfFunds,
                staffIndicator = staffIndicator,
                taxes = taxes,
                title = title,
                underDebtReview = underDebtReview
            )
        }

        /**
         * Supplies a correctly sized, null-filled array for Parcel's typed-array reads, which then
         * fill the slots through createFromParcel.
         */
        override fun newArray(size: Int): Array<GetCustomerInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
