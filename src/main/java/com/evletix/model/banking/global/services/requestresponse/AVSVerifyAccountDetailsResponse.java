/*
 * Holds the outcome of an account-verification call: the name the account is actually held in, a
 * list of per-item match results, an overall match type, a success flag and two messages. Gson
 * maps it from JSON, and Android passes it around as a Parcelable. The match list is created on
 * demand by getMatchResults, and both writeToParcel and the Parcel constructor go through that
 * getter, so the list is not null after either has run. writeToParcel and the constructor must
 * keep the same field order after the Response base data, and equals and hashCode cover these
 * fields before deferring to Response.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AVSMatchResult;
import com.evletix.model.banking.global.AVSMatchResultType;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class AVSVerifyAccountDetailsResponse
extends Response
implements Parcelable {
    @SerializedName(value="actualAccountHolderName")
    protected String actualAccountHolderName;
    @SerializedName(value="matchResults")
    protected ArrayList<AVSMatchResult> matchResults;
    @SerializedName(value="message")
    protected String message;
    @SerializedName(value="overallMatchResult")
    protected AVSMatchResultType overallMatchResult;
    @SerializedName(value="success")
    protected boolean success;
    @SerializedName(value="userConfirmationMessage")
    protected String userConfirmationMessage;

    public AVSVerifyAccountDetailsResponse() {
    }

    /**
     * Creates an empty list when none was set, for example when the JSON had no "matchResults"
     * key, so callers can iterate or add without a null check. The returned list is the field
     * itself, so changes through it change this response.
     */
    public ArrayList getMatchResults() {
        if (this.matchResults == null) {
            this.matchResults = new ArrayList<>();
        }
        return this.matchResults;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AVSVerifyAccountDetailsResponse aVSVerifyAccountDetailsResponse = (AVSVerifyAccountDetailsResponse)object;
        String string2 = this.actualAccountHolderName;
        if (string2 == null ? aVSVerifyAccountDetailsResponse.actualAccountHolderName != null : !string2.equals(aVSVerifyAccountDetailsResponse.actualAccountHolderName)) {
            return false;
        }
        ArrayList<AVSMatchResult> arrayList = this.matchResults;
        // A null list and an empty list compare unequal here; since writeToParcel goes through
        // getMatchResults, a null field becomes an empty list once the object has been written.
        if (arrayList == null ? aVSVerifyAccountDetailsResponse.matchResults != null : !arrayList.equals(aVSVerifyAccountDetailsResponse.matchResults)) {
            return false;
        }
        string2 = this.message;
        if (string2 == null ? aVSVerifyAccountDetailsResponse.message != null : !string2.equals(aVSVerifyAccountDetailsResponse.message)) {
            return false;
        }
        AVSMatchResultType aVSMatchResultType = this.overallMatchResult;
        if (aVSMatchResultType == null ? aVSVerifyAccountDetailsResponse.overallMatchResult != null : !aVSMatchResultType.equals(aVSVerifyAccountDetailsResponse.overallMatchResult)) {
            return false;
        }
        if (this.success != aVSVerifyAccountDetailsResponse.success) {
            return false;
        }
        string2 = this.userConfirmationMessage;
        if (string2 == null ? aVSVerifyAccountDetailsResponse.userConfirmationMessage != null : !string2.equals(aVSVerifyAccountDetailsResponse.userConfirmationMessage)) {
            return false;
        }
        // Every field declared here matches, so the answer now rests on the fields Response
        // compares.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        String string2 = this.actualAccountHolderName;
        int n = 0;
        int n2 = string2 == null ? 0 : string2.hashCode();
        ArrayList<AVSMatchResult> arrayList = this.matchResults;
        int n3 = arrayList == null ? 0 : arrayList.hashCode();
        // Folds fields with the multiplier 31 in declaration order. With every field null and
        // success false, n4 = 29791 and the final expression gives 887542028 before
        // super.hashCode() is added.
        int n4 = 31 * (31 * (n2 + 31) + n3);
        string2 = this.message;
        n2 = string2 == null ? 0 : string2.hashCode();
        AVSMatchResultType aVSMatchResultType = this.overallMatchResult;
        if (aVSMatchResultType != null) {
            n = aVSMatchResultType.hashCode();
        }
        // 1231 and 1237 match Boolean.hashCode for true and false.
        n3 = this.success ? 1231 : 1237;
        string2 = this.userConfirmationMessage;
        int n5 = string2 == null ? 0 : string2.hashCode();
        return super.hashCode() + (n5 + 31 * (n3 + 31 * (n + (n4 + n2) * 31)));
    }

    public String toString() {
        return "AVSVerifyAccountDetailsResponse [actualAccountHolderName= " + this.actualAccountHolderName + ", matchResults= " + this.matchResults + ", message= " + this.message + ", overallMatchResult= " + this.overallMatchResult + ", success= " + this.success + ", userConfirmationMessage= " + this.userConfirmationMessage + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // The base data must come first because the constructor reads it through super(parcel)
        // before these fields.
        super.writeToParcel(parcel, n);
        parcel.writeString(this.actualAccountHolderName);
        // writeTypedList writes the element count followed by each AVSMatchResult; going through
        // the getter means an empty list is written rather than a null marker.
        parcel.writeTypedList(this.getMatchResults());
        parcel.writeString(this.message);
        parcel.writeParcelable(this.overallMatchResult, n);
        parcel.writeByte((byte)(this.success ? 1 : 0));
        parcel.writeString(this.userConfirmationMessage);
    }

    protected AVSVerifyAccountDetailsResponse(Parcel parcel) {
        super(parcel);
        this.actualAccountHolderName = parcel.readString();
        // The getter supplies a fresh empty list that readTypedList fills with elements rebuilt by
        // AVSMatchResult.CREATOR, mirroring the typed list written second in writeToParcel.
        parcel.readTypedList(this.getMatchResults(), AVSMatchResult.CREATOR);
        this.message = parcel.readString();
        this.overallMatchResult = (AVSMatchResultType)parcel.readParcelable(AVSMatchResultType.class.getClassLoader());
        // A nonzero byte reads back as true, matching the 1 or 0 that writeToParcel wrote.
        boolean bl = parcel.readByte() != 0;
        this.success = bl;
        // The last read matches the last write; any field added later must be appended on both
        // sides in the same position.
        this.userConfirmationMessage = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild responses from a parcel.
     */
    public static final Parcelable.Creator<AVSVerifyAccountDetailsResponse> CREATOR = new Parcelable.Creator<AVSVerifyAccountDetailsResponse>(){

        public AVSVerifyAccountDetailsResponse createFromParcel(Parcel parcel) {
            return new AVSVerifyAccountDetailsResponse(parcel);
        }

        public AVSVerifyAccountDetailsResponse[] newArray(int n) {
            return new AVSVerifyAccountDetailsResponse[n];
        }
    };

}
