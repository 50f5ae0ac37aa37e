/*
 * Holds one error reported for a case as a code and a text, filled by Gson from the JSON keys in
 * the annotations. The case class writes and rebuilds lists of these through writeTypedList and
 * this CREATOR. For that reason the two strings are written and read in the same order here, code
 * first.
 */
package com.evletix.model.wealth.wi.roboadvisor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class StanlibCaseError implements Parcelable {

    @SerializedName("errorCode")
    protected String errorCode;
    @SerializedName("errorText")
    protected String errorText;

    public StanlibCaseError() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StanlibCaseError other = (StanlibCaseError) o;
        // Both code and text must match, so two errors with the same code but different text are
        // not equal, and a comparison of a case's error lists takes the wording into account.
        return Objects.equals(errorCode, other.errorCode)
                && Objects.equals(errorText, other.errorText);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal errors share a hash code.
        return Objects.hash(errorCode, errorText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorCode);
        dest.writeString(errorText);
    }

    protected StanlibCaseError(Parcel in) {
        errorCode = in.readString();
        errorText = in.readString();
    }

    public static final Parcelable.Creator<StanlibCaseError> CREATOR = new Parcelable.Creator<StanlibCaseError>() {
        @Override
        public StanlibCaseError createFromParcel(Parcel source) {
            return new StanlibCaseError(source);
        }

        @Override
        public StanlibCaseError[] newArray(int size) {
            return new StanlibCaseError[size];
        }
    };
}
