/*
 * Holds the contact and address details of one advisor, filled by Gson from the keys named on each
 * field, and compares, hashes, prints and parcels them field by field. Two fields are nullable
 * Integers and the rest are Strings. writeToParcel and the Parcel constructor must handle the
 * sixteen fields in the same order, and each Integer is guarded by a presence byte so that null
 * survives the round trip. CREATOR is the entry point Android uses to rebuild an instance from a
 * Parcel.
 */
package com.evletix.model.wealth.advisor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdvisorDetails implements Parcelable {
    
    /**
     * Boxed so that a missing JSON value stays null. In a Parcel it takes a marker byte followed,
     * only when present, by an int.
     */
    @SerializedName("bpId")
    protected Integer bpId;
    
    @SerializedName("email")
    protected String email;
    
    @SerializedName("firstNames")
    protected String firstNames;
    
    @SerializedName("id")
    protected Integer id;
    
    @SerializedName("idNumber")
    protected String idNumber;
    
    @SerializedName("officeCity")
    protected String officeCity;
    
    @SerializedName("officeLineOne")
    protected String officeLineOne;
    
    @SerializedName("officePostalCode")
    protected String officePostalCode;
    
    @SerializedName("officeSuburb")
    protected String officeSuburb;
    
    @SerializedName("plannerType")
    protected String plannerType;
    
    @SerializedName("postalCity")
    protected String postalCity;
    
    @SerializedName("postalLineOne")
    protected String postalLineOne;
    
    @SerializedName("postalPostalCode")
    protected String postalPostalCode;
    
    @SerializedName("postalSuburb")
    protected String postalSuburb;
    
    @SerializedName("surname")
    protected String surname;
    
    @SerializedName("telNo")
    protected String telNo;

    public AdvisorDetails() {
    }
	
	/**
	 * Checks the fields in declaration order and returns false at the first difference; two nulls
	 * count as equal. The getClass test means a subclass instance never equals a plain
	 * AdvisorDetails.
	 */
	@Override
    public boolean equals(Object obj) 
    {
    	if (this == obj) return true;
    	if (obj == null) return false;

    	if (getClass() != obj.getClass())
    		return false;
    	
    	AdvisorDetails other = (AdvisorDetails) obj;
    	
        // Each block below follows the same rule: when this side is null the other must also be
        // null, otherwise String or Integer equals decides.
        if (this.bpId == null) 
        {
            if (other.bpId != null)
        		return false;
        } 
        else if (!this.bpId.equals(other.bpId))
        	return false;
        if (this.email == null) 
        {
            if (other.email != null)
        		return false;
        } 
        else if (!this.email.equals(other.email))
        	return false;
        if (this.firstNames == null) 
        {
            if (other.firstNames != null)
        		return false;
        } 
        else if (!this.firstNames.equals(other.firstNames))
        	return false;
        if (this.id == null) 
        {
            if (other.id != null)
        		return false;
        } 
        else if (!this.id.equals(other.id))
        	return false;
        if (this.idNumber == null) 
        {
            if (other.idNumber != null)
        		return false;
        } 
        else if (!this.idNumber.equals(other.idNumber))
        	return false;
        if (this.officeCity == null) 
        {
            if (other.officeCity != null)
        		return false;
        } 
        else if (!this.officeCity.equals(other.officeCity))
        	return false;
        if (this.officeLineOne == null) 
        {
            if (other.officeLineOne != null)
        		return false;
        } 
        else if (!this.officeLineOne.equals(other.officeLineOne))
        	return false;
        if (this.officePostalCode == null) 
        {
            if (other.officePostalCode != null)
        		return false;
        } 
        else if (!this.officePostalCode.equals(other.officePostalCode))
        	return false;
        if (this.officeSuburb == null) 
        {
            if (other.officeSuburb != null)
        		return false;
        } 
        else if (!this.officeSuburb.equals(other.officeSuburb))
        	return false;
        if (this.plannerType == null) 
        {
            if (other.plannerType != null)
        		return false;
        } 
        else if (!this.plannerType.equals(other.plannerType))
        	return false;
        if (this.postalCity == null) 
        {
            if (other.postalCity != null)
        		return false;
        } 
        else if (!this.postalCity.equals(other.postalCity))
        	return false;
        if (this.postalLineOne == null) 
        {
            if (other.postalLineOne != null)
        		return false;
        } 
        else if (!this.postalLineOne.equals(other.postalLineOne))
        	return false;
        if (this.postalPostalCode == null) 
        {
            if (other.postalPostalCode != null)
        		return false;
        } 
        else if (!this.postalPostalCode.equals(other.postalPostalCode))
        	return false;
        if (this.postalSuburb == null) 
        {
            if (other.postalSuburb != null)
        		return false;
        } 
        else if (!this.postalSuburb.equals(other.postalSuburb))
        	return false;
        if (this.surname == null) 
        {
            if (other.surname != null)
        		return false;
        } 
        else if (!this.surname.equals(other.surname))
        	return false;
        if (this.telNo == null) 
        {
            if (other.telNo != null)
        		return false;
        } 
        else if (!this.telNo.equals(other.telNo))
        	return false;

		// Reached only when all sixteen fields matched.
		return true;
    }
    
    /**
     * Starts at 31 plus the first field's hash, then for each later field multiplies by 31 and
     * adds that field's hash, with 0 for null. The sum wraps silently on int overflow. For
     * example, bpId 4 and email null give 35, then 35 * 31 = 1085. Equal objects give equal values
     * because the same fields feed both methods.
     */
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int _hash = (prime + (this.bpId == null ? 0 : this.bpId.hashCode())); 
        _hash = _hash * prime + (this.email == null ? 0 : this.email.hashCode());
        _hash = _hash * prime + (this.firstNames == null ? 0 : this.firstNames.hashCode());
        _hash = _hash * prime + (this.id == null ? 0 : this.id.hashCode());
        _hash = _hash * prime + (this.idNumber == null ? 0 : this.idNumber.hashCode());
        _hash = _hash * prime + (this.officeCity == null ? 0 : this.officeCity.hashCode());
        _hash = _hash * prime + (this.officeLineOne == null ? 0 : this.officeLineOne.hashCode());
        _hash = _hash * prime + (this.officePostalCode == null ? 0 : this.officePostalCode.hashCode());
        _hash = _hash * prime + (this.officeSuburb == null ? 0 : this.officeSuburb.hashCode());
        _hash = _hash * prime + (this.plannerType == null ? 0 : this.plannerType.hashCode());
        _hash = _hash * prime + (this.postalCity == null ? 0 : this.postalCity.hashCode());
        _hash = _hash * prime + (this.postalLineOne == null ? 0 : this.postalLineOne.hashCode());
        _hash = _hash * prime + (this.postalPostalCode == null ? 0 : this.postalPostalCode.hashCode());
        _hash = _hash * prime + (this.postalSuburb == null ? 0 : this.postalSuburb.hashCode());
        _hash = _hash * prime + (this.surname == null ? 0 : this.surname.hashCode());
        _hash = _hash * prime + (this.telNo == null ? 0 : this.telNo.hashCode());
        
        return _hash;
    }
    
    /**
     * Lists every field in declaration order; a null field prints as the word null.
     */
    @Override
    public String toString() 
    {
		return "AdvisorDetails [bpId= " +
        	 	bpId + ", email= " +
        	 	email + ", firstNames= " +
        	 	firstNames + ", id= " +
        	 	id + ", idNumber= " +
        	 	idNumber + ", officeCity= " +
        	 	officeCity + ", officeLineOne= " +
        	 	officeLineOne + ", officePostalCode= " +
        	 	officePostalCode + ", officeSuburb= " +
        	 	officeSuburb + ", plannerType= " +
        	 	plannerType + ", postalCity= " +
        	 	postalCity + ", postalLineOne= " +
        	 	postalLineOne + ", postalPostalCode= " +
        	 	postalPostalCode + ", postalSuburb= " +
        	 	postalSuburb + ", surname= " +
        	 	surname + ", telNo= " +
        	 	telNo + "]";
    }
    
    /**
     * The byte layout here is the contract with the Parcel constructor. Adding, removing or
     * reordering a field means changing both methods in the same way, or every later field is read
     * from the wrong position.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		// 0 marks a null Integer and no int follows; 1 marks a present value and the int follows.
		if (bpId == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(bpId);
		}
		// The Strings need no marker because Parcel.writeString accepts null and readString
		// returns it.
		dest.writeString(email);
		dest.writeString(firstNames);
		if (id == null) {
			dest.writeByte((byte) (0x00));
		} else {
			dest.writeByte((byte) (0x01));
			dest.writeInt(id);
		}
		dest.writeString(idNumber);
		dest.writeString(officeCity);
		dest.writeString(officeLineOne);
		dest.writeString(officePostalCode);
		dest.writeString(officeSuburb);
		dest.writeString(plannerType);
		dest.writeString(postalCity);
		dest.writeString(postalLineOne);
		dest.writeString(postalPostalCode);
		dest.writeString(postalSuburb);
		dest.writeString(surname);
		dest.writeString(telNo);
	}
    
    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Reads the values in the order writeToParcel wrote them. Any marker byte other than 0 is
     * taken as a present value.
     */
    protected AdvisorDetails(Parcel in) {
		if (in.readByte() == 0x00) {
			bpId = null;
		} else {
			bpId = in.readInt();
		}
		email = in.readString();
		firstNames = in.readString();
		if (in.readByte() == 0x00) {
			id = null;
		} else {
			id = in.readInt();
		}
		idNumber = in.readString();
		officeCity = in.readString();
		officeLineOne = in.readString();
		officePostalCode = in.readString();
		officeSuburb = in.readString();
		plannerType = in.readString();
		postalCity = in.readString();
		postalLineOne = in.readString();
		postalPostalCode = in.readString();
		postalSuburb = in.readString();
		surname = in.readString();
		telNo = in.readString();
	}
    
    /**
     * Android calls createFromParcel to rebuild an instance and newArray to make typed arrays of
     * this class.
     */
    public static final Creator<AdvisorDetails> CREATOR = new Creator<AdvisorDetails>() {
        @Override
        public AdvisorDetails createFromParcel(Parcel in) {
            return new AdvisorDetails(in);
        }

        @Override
        public AdvisorDetails[] newArray(int size) {
            return new AdvisorDetails[size];
        }
    };
    
}
