/*
 * Holds five yes/no answers for a review, each bound to a JSON key through Gson's SerializedName
 * and set through its own setter. The same five flags drive equality, the hash, the text form and
 * the Parcel form, always in the order address, current details, employment, identity, source of
 * funds. writeToParcel and the Parcel constructor must keep that order because a Parcel carries no
 * field names. Android uses CREATOR to call that constructor.
 */
package com.evletix.model.customerplatform;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AMLReviewDetail implements Parcelable {

    @SerializedName("addressChanged")
    protected boolean addressChanged;
    @SerializedName("currentDetailsUpToDate")
    protected boolean currentDetailsUpToDate;
    @SerializedName("employmentDetailsChanged")
    protected boolean employmentDetailsChanged;
    @SerializedName("identityDetailsChanged")
    protected boolean identityDetailsChanged;
    @SerializedName("sourceOfFundsChanged")
    protected boolean sourceOfFundsChanged;

    public AMLReviewDetail() {
    }

    public void setAddressChanged(boolean addressChanged) {
        this.addressChanged = addressChanged;
    }

    public void setCurrentDetailsUpToDate(boolean currentDetailsUpToDate) {
        this.currentDetailsUpToDate = currentDetailsUpToDate;
    }

    public void setEmploymentDetailsChanged(boolean employmentDetailsChanged) {
        this.employmentDetailsChanged = employmentDetailsChanged;
    }

    public void setIdentityDetailsChanged(boolean identityDetailsChanged) {
        this.identityDetailsChanged = identityDetailsChanged;
    }

    public void setSourceOfFundsChanged(boolean sourceOfFundsChanged) {
        this.sourceOfFundsChanged = sourceOfFundsChanged;
    }

    /**
     * Equal only to another object of exactly this runtime class with all five flags matching. The
     * getClass test makes a subclass instance unequal even when its flags match. Checking stops at
     * the first differing flag.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return result;
        } else if(other == null) {
            return false;
        } else if(this.getClass() != other.getClass()) {
            return false;
        } else {
            AMLReviewDetail detail = (AMLReviewDetail)other;
            if(this.addressChanged != detail.addressChanged) {
                result = false;
            } else if(this.currentDetailsUpToDate != detail.currentDetailsUpToDate) {
                result = false;
            } else if(this.employmentDetailsChanged != detail.employmentDetailsChanged) {
                result = false;
            } else if(this.identityDetailsChanged != detail.identityDetailsChanged) {
                result = false;
            } else if(this.sourceOfFundsChanged != detail.sourceOfFundsChanged) {
                result = false;
            }

            return result;
        }
    }

    /**
     * Each flag adds 1231 when true and 1237 when false, folded with a multiply-by-31 step. With
     * all five false the running value goes 1268, 40545, 1258132, 39003329 and ends at 1209104436,
     * which still fits in an int.
     */
    public int hashCode() {
        int result = (this.addressChanged ? 1231 : 1237) + 31;
        result = result * 31 + (this.currentDetailsUpToDate ? 1231 : 1237);
        result = result * 31 + (this.employmentDetailsChanged ? 1231 : 1237);
        result = result * 31 + (this.identityDetailsChanged ? 1231 : 1237);
        result = result * 31 + (this.sourceOfFundsChanged ? 1231 : 1237);
        return result;
    }

    public String toString() {
        return "AMLReviewDetail [addressChanged= " + this.addressChanged + ", currentDetailsUpToDate= " + this.currentDetailsUpToDate + ", employmentDetailsChanged= " + this.employmentDetailsChanged + ", identityDetailsChanged= " + this.identityDetailsChanged + ", sourceOfFundsChanged= " + this.sourceOfFundsChanged + "]";
    }

    /**
     * Zero means the parcelled content holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one byte per flag, 1 for true and 0 for false, five bytes in all, in the order the
     * Parcel constructor reads them.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        boolean lastFlag = true;
        byte value;
        if(this.addressChanged) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeByte(value);
        if(this.currentDetailsUpToDate) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeByte(value);
        if(this.employmentDetailsChanged) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeByte(value);
        if(this.identityDetailsChanged) {
            value = 1;
        } else {
            value = 0;
        }

        parcel.writeByte(value);
        // The last flag goes through lastFlag instead of value but gives the same 1/0 byte.
        if(!this.sourceOfFundsChanged) {
            lastFlag = false;
        }

        parcel.writeByte((byte)(lastFlag ? 1 : 0));
    }

    /**
     * Reads back the five bytes from writeToParcel, and any nonzero byte becomes true. A new field
     * must be added at the same position here and in writeToParcel, or every later flag shifts.
     */
    protected AMLReviewDetail(Parcel parcel) {
        super();
        boolean lastFlag = true;
        byte value = parcel.readByte();
        boolean flag;
        if(value != 0) {
            flag = true;
        } else {
            flag = false;
        }

        this.addressChanged = flag;
        value = parcel.readByte();
        if(value != 0) {
            flag = true;
        } else {
            flag = false;
        }

        this.currentDetailsUpToDate = flag;
        value = parcel.readByte();
        if(value != 0) {
            flag = true;
        } else {
            flag = false;
        }

        this.employmentDetailsChanged = flag;
        value = parcel.readByte();
        if(value != 0) {
            flag = true;
        } else {
            flag = false;
        }

        this.identityDetailsChanged = flag;
        value = parcel.readByte();
        if(value == 0) {
            lastFlag = false;
        }

        this.sourceOfFundsChanged = lastFlag;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances and typed
     * arrays from a Parcel.
     */
    public static final Creator<AMLReviewDetail> CREATOR = new Creator() {
        public AMLReviewDetail createFromParcel(Parcel parcel) {
            return new AMLReviewDetail(parcel);
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        public AMLReviewDetail[] newArray(int size) {
            return new AMLReviewDetail[size];
        }
    };
}
