/*
 * Adds two compliance flags to the Response envelope it extends. Gson fills them from
 * "amlCompliant" and "fraudCheckCompliant", and Android parcels them after the superclass's own
 * data. equals, hashCode and Parcel handling each combine this class's flags with the Response
 * behaviour.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CustomerComplianceStatusResponse extends Response implements Parcelable {

    /**
     * Primitive flags, so a key missing from the JSON leaves them false.
     */
    @SerializedName("amlCompliant")
    protected boolean amlCompliant;
    @SerializedName("fraudCheckCompliant")
    protected boolean fraudCheckCompliant;


    public CustomerComplianceStatusResponse() {

        super();

    }

    @Override
    public boolean equals(Object obj) {

        boolean retVal = true;

        if (this == obj) {

            return true;

        }

        if (obj == null) {

            retVal = false;

        } else {

            if (getClass() != obj.getClass()) {

                retVal = false;

            } else {

                CustomerComplianceStatusResponse other = (CustomerComplianceStatusResponse) obj;
                if (amlCompliant != other.amlCompliant) {
                    retVal = false;
                }

                if (retVal) {

                    if (fraudCheckCompliant != other.fraudCheckCompliant) {

                        retVal = false;

                    }

                }

                if (retVal) {

                    // super.equals runs last, only after both flags have matched. Equality
                    // therefore also needs the Response parts to agree.
                    if (!super.equals(obj)) {

                        retVal = false;

                    }

                }

            }

        }

        return retVal;

    }

    @Override
    public int hashCode() {

        int prime = 31;
        int retVal = 1;
        // Example: with both flags true, the hash runs 31+1231 = 1262, then 31*1262+1231 = 40353,
        // before the superclass hash is added.
        retVal = prime * retVal + (amlCompliant ? 1231 : 1237);
        retVal = prime * retVal + (fraudCheckCompliant ? 1231 : 1237);
        retVal = retVal + super.hashCode();

        return retVal;

    }

    @Override
    public String toString() {

        // Prints only this class's two flags. Nothing from Response appears in the output.
        return "CustomerComplianceStatusResponse [amlCompliant= " + amlCompliant + ", fraudCheckCompliant= "
                + fraudCheckCompliant + "]";

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The superclass data goes first, so the Parcel constructor must call super(in) before it
        // reads the two flag bytes.
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (amlCompliant ? 1 : 0));
        dest.writeByte((byte) (fraudCheckCompliant ? 1 : 0));

    }

    /**
     * Reads the fields back in the order written by writeToParcel.
     */
    protected CustomerComplianceStatusResponse(Parcel in) {

        // Lets Response consume its own data first. This leaves the parcel positioned at the two
        // flag bytes written after it.
        super(in);
        amlCompliant = in.readByte() != 0;
        fraudCheckCompliant = in.readByte() != 0;

    }

    /**
     * Android uses this CREATOR to rebuild instances of this class from a Parcel.
     */
    public static final Creator<CustomerComplianceStatusResponse> CREATOR = new Creator<CustomerComplianceStatusResponse>() {
        @Override
        public CustomerComplianceStatusResponse createFromParcel(Parcel in) {
            return new CustomerComplianceStatusResponse(in);
        }

        @Override
        public CustomerComplianceStatusResponse[] newArray(int size) {
            return new CustomerComplianceStatusResponse[size];
        }
    };

}
