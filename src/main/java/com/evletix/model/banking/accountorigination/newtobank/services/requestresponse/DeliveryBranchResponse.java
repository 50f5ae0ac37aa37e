/*
 * Wraps a list of DeliveryBranch records received as JSON under branchList and passes it between
 * Android components as a Parcelable, with equality, hashing and the text form based on that one
 * list.
 */
package com.evletix.model.banking.accountorigination.newtobank.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.newtobank.DeliveryBranch;

import java.util.ArrayList;

public class DeliveryBranchResponse implements Parcelable{

    @SerializedName("branchList")
    protected ArrayList<DeliveryBranch> branchList;


    public static final Creator<DeliveryBranchResponse> CREATOR = new Creator<DeliveryBranchResponse>() {
        @Override
        public DeliveryBranchResponse createFromParcel(Parcel in) {
            return new DeliveryBranchResponse(in);
        }

        @Override
        public DeliveryBranchResponse[] newArray(int size) {
            return new DeliveryBranchResponse[size];
        }
    };

    public DeliveryBranchResponse() {
    }

    /**
     * Creates an empty list on first call when the field is null, so callers and the parcel code
     * always get a list; both parcel directions call it, which leaves the field non-null
     * afterwards, and equals treats a null list and an empty one as different.
     */
    public ArrayList getBranchList() {
        if (branchList == null) {
            branchList = new ArrayList<DeliveryBranch>();
        }
        return branchList;
    }

    @Override
    public int describeContents() {
        return 0;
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
        DeliveryBranchResponse other = (DeliveryBranchResponse) obj;
        if (branchList == null) {
            if (other.branchList != null) {
                return false;
            }
        } else if (!branchList.equals(other.branchList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list gives 31 * 1 + 0 = 31, while an empty list gives 31 * 1 + 1 = 32, since an
        // empty ArrayList hashes to 1.
        int result = 1;
        result = 31 * result + ((this.branchList == null) ? 0 : this.branchList.hashCode());
        return result;
    }

    public String toString() {
        String result = "[";
        result += "branchList= " + branchList;
        result += "]";

        return "DeliveryBranchResponse " + result;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getBranchList());
    }

    protected DeliveryBranchResponse(Parcel in) {
        // The getter supplies an empty list here, which readTypedList fills using the
        // DeliveryBranch CREATOR for each element.
        in.readTypedList(getBranchList(), DeliveryBranch.CREATOR);
    }

}
