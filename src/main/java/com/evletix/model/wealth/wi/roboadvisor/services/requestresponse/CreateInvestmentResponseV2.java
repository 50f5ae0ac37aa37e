/*
 * Holds a case reference and two lists of error messages, each mapped by Gson from the JSON key of
 * the same name, and carries them through Android Parcels.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateInvestmentResponseV2 implements Parcelable {

    /**
     * Both lists start empty, so a fresh instance, or one Gson fills without these keys, returns
     * empty lists rather than null. The setters and the Parcel constructor can still store null.
     */
    @SerializedName("errors")
    protected List<String> errors = new ArrayList<>();
    @SerializedName("otherErrors")
    protected List<String> otherErrors = new ArrayList<>();
    @SerializedName("caseReference")
    protected String caseReference;

    public CreateInvestmentResponseV2() {
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public List<String> getOtherErrors() {
        return otherErrors;
    }

    public void setOtherErrors(List<String> otherErrors) {
        this.otherErrors = otherErrors;
    }

    public String getCaseReference() {
        return caseReference;
    }

    public void setCaseReference(String caseReference) {
        this.caseReference = caseReference;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CreateInvestmentResponseV2 other = (CreateInvestmentResponseV2) o;
        // List equality compares elements in order, so the same messages in a different order make
        // two instances unequal.
        return Objects.equals(errors, other.errors)
                && Objects.equals(otherErrors, other.otherErrors)
                && Objects.equals(caseReference, other.caseReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(errors, otherErrors, caseReference);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two lists and then the reference, in the order the Parcel constructor reads them.
     * writeStringList records a null list as a negative size, and createStringArrayList turns that
     * back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(errors);
        dest.writeStringList(otherErrors);
        dest.writeString(caseReference);
    }

    protected CreateInvestmentResponseV2(Parcel in) {
        errors = in.createStringArrayList();
        otherErrors = in.createStringArrayList();
        caseReference = in.readString();
    }

    public static final Parcelable.Creator<CreateInvestmentResponseV2> CREATOR = new Parcelable.Creator<CreateInvestmentResponseV2>() {
        @Override
        public CreateInvestmentResponseV2 createFromParcel(Parcel source) {
            return new CreateInvestmentResponseV2(source);
        }

        @Override
        public CreateInvestmentResponseV2[] newArray(int size) {
            return new CreateInvestmentResponseV2[size];
        }
    };
}
