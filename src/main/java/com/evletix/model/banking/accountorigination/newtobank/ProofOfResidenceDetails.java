/*
 * Holds four strings describing a proof-of-residence provider and address; Gson maps them from
 * JSON, and the class is Parcelable for passing between Android components. writeToParcel and the
 * Parcel constructor handle the fields in the same fixed order. equals and hashCode cover all four
 * fields with null-safe comparisons.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

public class ProofOfResidenceDetails implements Parcelable {

    /**
     * Every field is a plain String. A JSON key that is absent leaves its field null, and a Parcel
     * round trip keeps null as null because writeString and readString carry it through.
     */
    @com.google.gson.annotations.SerializedName("porAddress")
    protected String porAddress;

    @com.google.gson.annotations.SerializedName("providerBusinessUnitId")
    protected String providerBusinessUnitId;

    @com.google.gson.annotations.SerializedName("providerName")
    protected String providerName;

    @com.google.gson.annotations.SerializedName("requestedFields")
    protected String requestedFields;


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // The getClass comparison keeps subclass instances unequal to this class, so equals stays
        // symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }

        ProofOfResidenceDetails other = (ProofOfResidenceDetails)obj;
        // Each field check passes when both values are null, fails when only one is, and otherwise
        // defers to String.equals. That comparison is case-sensitive, so "Main St" and "main st"
        // differ.
        if (this.porAddress == null) {
            if (other.porAddress != null) {
                return false;
            }
        } else if(!(this.porAddress.equals(other.porAddress))) {
            return false;
        }
        if (this.providerBusinessUnitId == null) {
            if (other.providerBusinessUnitId != null) {
                return false;
            }
        } else if(!(this.providerBusinessUnitId.equals(other.providerBusinessUnitId))) {
            return false;
        }
        if (this.providerName == null) {
            if (other.providerName != null) {
                return false;
            }
        } else if(!(this.providerName.equals(other.providerName))) {
            return false;
        }
        if (this.requestedFields == null) {
            if (other.requestedFields != null) {
                return false;
            }
        } else if(!(this.requestedFields.equals(other.requestedFields))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Because fields are folded in declaration order, position matters. The value "a" in
        // porAddress with the rest null gives 31+97 = 128, then 128*31^3 = 3813248. The same "a"
        // in providerName gives 29888, then 926528.
        result = prime * result + ((this.porAddress == null)? 0 :this.porAddress.hashCode());
        result = prime * result + ((this.providerBusinessUnitId == null)? 0 :this.providerBusinessUnitId.hashCode());
        result = prime * result + ((this.providerName == null)? 0 :this.providerName.hashCode());
        result = prime * result + ((this.requestedFields == null)? 0 :this.requestedFields.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "ProofOfResidenceDetails [porAddress= " + this.porAddress
                + ", providerBusinessUnitId= " + this.providerBusinessUnitId
                + ", providerName= " + this.providerName
                + ", requestedFields= " + this.requestedFields + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these four strings back in this exact order. Reordering only one
        // side would shift values into the wrong fields.
        dest.writeString(porAddress);
        dest.writeString(providerBusinessUnitId);
        dest.writeString(providerName);
        dest.writeString(requestedFields);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ProofOfResidenceDetails> CREATOR = new Parcelable.Creator<ProofOfResidenceDetails>() {
        @Override
        public ProofOfResidenceDetails createFromParcel(Parcel in) {
            return new ProofOfResidenceDetails(in);
        }

        @Override
        public ProofOfResidenceDetails[] newArray(int size) {
            return new ProofOfResidenceDetails[size];
        }
    };

    protected ProofOfResidenceDetails(Parcel in) {
        porAddress = in.readString();
        providerBusinessUnitId = in.readString();
        providerName = in.readString();
        requestedFields = in.readString();
    }

    /**
     * This constructor leaves all four fields null, to be filled by Gson or by callers.
     */
    public ProofOfResidenceDetails() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written contents.
        return 0;
    }
}
