/*
 * Holds a business client record, with identifiers, name, registration details, dates, contact and
 * compliance data and two addresses, as a Gson-mapped object that can travel as a Parcelable.
 * equals and hashCode cover all fourteen fields, delegating to nested types' own equals and
 * hashCode and treating two nulls as a match. writeToParcel fixes a layout that the Parcel
 * constructor reads back field by field in the same order, using presence bytes for the nullable
 * goal count and dates and nested Parcelables for compliance, contact and address data.
 */
package com.evletix.model.wealth.wi.goalsaver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import com.evletix.model.banking.business.PhysicalAddress;

public class BusinessClient implements Parcelable {

    @SerializedName(value = "bpId")
    protected String bpId;

    @SerializedName(value = "complianceItem")
    protected ComplianceItem complianceItem;

    @SerializedName(value = "contactDetails")
    protected ContactDetails contactDetails;

    @SerializedName(value = "digitalId")
    protected String digitalId;

    /**
     * Integer rather than int so a missing count stays null instead of reading as 0; the parcel
     * code writes a presence byte for it.
     */
    @SerializedName(value = "goalCount")
    protected Integer goalCount;

    /**
     * The JSON key is "id" while the field is clientId; toString also labels it id. As a primitive
     * long it defaults to 0 when absent.
     */
    @SerializedName(value = "id")
    protected long clientId;

    @SerializedName(value = "idType")
    protected String idType;

    @SerializedName(value = "name")
    protected String name;

    /**
     * Dates are compared with Date.equals, which matches on the millisecond instant.
     */
    @SerializedName(value = "nextReviewDate")
    protected Date nextReviewDate;

    @SerializedName(value = "postalAddress")
    protected PhysicalAddress postalAddress;

    @SerializedName(value = "registrationCountry")
    protected String registrationCountry;

    @SerializedName(value = "registrationDate")
    protected Date registrationDate;

    @SerializedName(value = "registrationNumber")
    protected String registrationNumber;

    @SerializedName(value = "streetAddress")
    protected PhysicalAddress streetAddress;

    /**
     * The empty constructor leaves object fields and goalCount null and clientId 0 until Gson
     * fills them.
     */
    public BusinessClient() {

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
        BusinessClient other = (BusinessClient) obj;
        if (bpId == null) {
            if (other.bpId != null) {
                return false;
            }
        } else if (!bpId.equals(other.bpId)) {
            return false;
        }
        if (complianceItem == null) {
            if (other.complianceItem != null) {
                return false;
            }
        } else if (!complianceItem.equals(other.complianceItem)) {
            return false;
        }
        if (contactDetails == null) {
            if (other.contactDetails != null) {
                return false;
            }
        } else if (!contactDetails.equals(other.contactDetails)) {
            return false;
        }
        if (digitalId == null) {
            if (other.digitalId != null) {
                return false;
            }
        } else if (!digitalId.equals(other.digitalId)) {
            return false;
        }
        // goalCount is compared with Integer.equals, so two boxed counts match by value, not by
        // reference.
        if (goalCount == null) {
            if (other.goalCount != null) {
                return false;
            }
        } else if (!goalCount.equals(other.goalCount)) {
            return false;
        }
        // clientId is primitive, so plain != compares it and no null check is needed.
        if (clientId != other.clientId){
            return false;
        }
        if (idType == null) {
            if (other.idType != null) {
                return false;
            }
        } else if (!idType.equals(other.idType)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if(!name.equals(other.name)) {
            return false;
        }
        if (nextReviewDate == null) {
            if (other.nextReviewDate != null) {
                return false;
            }
        } else if (!nextReviewDate.equals(other.nextReviewDate)) {
            return false;
        }
        if (postalAddress == null) {
            if (other.postalAddress != null) {
                return false;
            }
        } else if (!postalAddress.equals(other.postalAddress)) {
            return false;
        }
        if (registrationCountry == null) {
            if (other.registrationCountry != null) {
                return false;
            }
        } else if (!registrationCountry.equals(other.registrationCountry)) {
            return false;
        }
        if (registrationDate == null) {
            if (other.registrationDate != null) {
                return false;
            }
        } else if (!registrationDate.equals(other.registrationDate)) {
            return false;
        }
        if (registrationNumber == null) {
            if (other.registrationNumber != null) {
                return false;
            }
        } else if (!registrationNumber.equals(other.registrationNumber)) {
            return false;
        }
        if (streetAddress == null) {
            if (other.streetAddress != null) {
                return false;
            }
        } else if (!streetAddress.equals(other.streetAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((bpId == null) ? 0 : bpId.hashCode());
        result = prime * result + ((complianceItem == null) ? 0 : complianceItem.hashCode());
        result = prime * result + ((contactDetails == null) ? 0 : contactDetails.hashCode());
        result = prime * result + ((digitalId == null) ? 0 : digitalId.hashCode());
        result = prime * result + ((goalCount == null) ? 0 : goalCount.hashCode());
        // Folds the long's upper 32 bits into the lower ones, as Long.hashCode does. Example:
        // clientId 4294967301 (upper half 1, lower half 5) gives 5 XOR 1 = 4.
        result = prime * result + (int) (clientId ^ (clientId >>> 32));
        result = prime * result + ((idType == null) ? 0 : idType.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        // Date.hashCode is also derived from the millisecond value, so it agrees with the
        // Date.equals check above.
        result = prime * result + ((nextReviewDate == null) ? 0 : nextReviewDate.hashCode());
        result = prime * result + ((postalAddress == null) ? 0 : postalAddress.hashCode());
        result = prime * result
                + ((registrationCountry == null) ? 0 : registrationCountry.hashCode());
        result = prime * result
                + ((registrationDate == null) ? 0 : registrationDate.hashCode());
        result = prime * result
                + ((registrationNumber == null) ? 0 : registrationNumber.hashCode());
        result = prime * result + ((streetAddress == null) ? 0 : streetAddress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BusinessClient [bpId= " + bpId + ", complianceItem= " + complianceItem
                + ", contactDetails= " + contactDetails + ", digitalId= " + digitalId
                + ", goalCount= " + goalCount + ", id= " + clientId + ", idType= " + idType
                + ", name= " + name + ", nextReviewDate= " + nextReviewDate + ", postalAddress= "
                + postalAddress + ", registrationCountry= " + registrationCountry
                + ", registrationDate= " + registrationDate + ", registrationNumber= "
                + registrationNumber + ", streetAddress= " + streetAddress + "]";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: bpId, complianceItem, contactDetails, digitalId, goalCount, clientId, idType,
        // name, nextReviewDate, postalAddress, registrationCountry, registrationDate,
        // registrationNumber, streetAddress; the Parcel constructor must follow exactly this
        // sequence, since values carry no names.
        dest.writeString(this.bpId);
        // writeParcelable handles null nested objects itself, so compliance, contact and address
        // fields need no flag byte.
        dest.writeParcelable(this.complianceItem, flags);
        dest.writeParcelable(this.contactDetails, flags);
        dest.writeString(this.digitalId);
        // writeInt cannot carry null, so a byte of 0 marks an absent count and 1 means an int
        // follows; unboxing without this check would throw NullPointerException.
        if (this.goalCount == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte)1);
            dest.writeInt(this.goalCount);
        }
        // clientId is always written, with no flag, because a primitive long cannot be null.
        dest.writeLong(this.clientId);
        dest.writeString(this.idType);
        dest.writeString(this.name);
        // A date is sent as its getTime milliseconds after a presence byte; the reader rebuilds it
        // with new Date(long), giving a Date equal to the original.
        if (this.nextReviewDate == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.nextReviewDate.getTime());
        }
        dest.writeParcelable(this.postalAddress, flags);
        dest.writeString(this.registrationCountry);
        if (this.registrationDate == null){
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.registrationDate.getTime());
        }
        dest.writeString(this.registrationNumber);
        dest.writeParcelable(this.streetAddress, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a mismatch would misalign every later
     * read, for example taking a date's millisecond long where a string is expected.
     */
    protected BusinessClient(Parcel in) {
        this.bpId = in.readString();
        this.complianceItem = in.readParcelable(ComplianceItem.class.getClassLoader());
        this.contactDetails = in.readParcelable(ContactDetails.class.getClassLoader());
        this.digitalId = in.readString();
        // A 0 byte means no count was written, so no int is read; any other value is followed by
        // the count.
        if (in.readByte() == 0){
            this.goalCount = null;
        } else {
            this.goalCount = in.readInt();
        }
        this.clientId = in.readLong();
        this.idType = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0){
            this.nextReviewDate = null;
        } else {
            this.nextReviewDate = new Date(in.readLong());
        }
        // Both addresses are PhysicalAddress values and use its class loader to find the class
        // recorded in the parcel.
        this.postalAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
        this.registrationCountry = in.readString();
        if (in.readByte() == 0){
            this.registrationDate = null;
        } else {
            this.registrationDate = new Date(in.readLong());
        }
        this.registrationNumber = in.readString();
        this.streetAddress = in.readParcelable(PhysicalAddress.class.getClassLoader());
    }

    /**
     * Android reads this static CREATOR field to rebuild a BusinessClient or allocate arrays of
     * it.
     */
    public static final Parcelable.Creator<BusinessClient> CREATOR =
            new Parcelable.Creator<BusinessClient>() {
                @Override
                public BusinessClient createFromParcel(Parcel source) {
                    return new BusinessClient(source);
                }

                @Override
                public BusinessClient[] newArray(int size) {
                    return new BusinessClient[size];
                }
            };
}
