/*
 * Request that carries a client's cell number, email address and name, together with a
 * GoalSaverState and an OfferDataResponse. The parcel layout is the inherited Request fields, then
 * the three strings, then the two nested parcelables, and the Parcel constructor reads in exactly
 * that order. getObjectCopy depends on that match to rebuild a new instance. Equality and hashing
 * cover all five fields plus the inherited state.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NonSbgSpeakToFinancialAdvisorRequest extends Request implements Parcelable {

    @SerializedName("clientCellNo")
    protected String clientCellNo;
    @SerializedName("clientEmailAddress")
    protected String clientEmailAddress;
    @SerializedName("clientName")
    protected String clientName;
    @SerializedName("goal")
    protected GoalSaverState goal;
    @SerializedName("offerData")
    protected OfferDataResponse offerData;

    public NonSbgSpeakToFinancialAdvisorRequest() {
    }

    /**
     * Stores the given references as they are, so the caller and this request share the same goal
     * and offer objects.
     */
    public NonSbgSpeakToFinancialAdvisorRequest(String clientCellNo, String clientEmailAddress, String clientName, GoalSaverState goal, OfferDataResponse offerData) {
        this.clientCellNo = clientCellNo;
        this.clientEmailAddress = clientEmailAddress;
        this.clientName = clientName;
        this.goal = goal;
        this.offerData = offerData;
    }

    public String getClientCellNo() {
        return clientCellNo;
    }

    public void setClientCellNo(String clientCellNo) {
        this.clientCellNo = clientCellNo;
    }

    public String getClientEmailAddress() {
        return clientEmailAddress;
    }

    public void setClientEmailAddress(String clientEmailAddress) {
        this.clientEmailAddress = clientEmailAddress;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public GoalSaverState getGoal() {
        return goal;
    }

    public void setGoal(GoalSaverState goal) {
        this.goal = goal;
    }

    public OfferDataResponse getOfferData() {
        return offerData;
    }

    public void setOfferData(OfferDataResponse offerData) {
        this.offerData = offerData;
    }

    @Override
    public NonSbgSpeakToFinancialAdvisorRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The nested goal and offer values in the copy are whatever their own CREATORs produce
        // from the parcel.
        NonSbgSpeakToFinancialAdvisorRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NonSbgSpeakToFinancialAdvisorRequest other = (NonSbgSpeakToFinancialAdvisorRequest) o;
        // Each field is compared with Objects.equals, so two nulls match; the nested objects use
        // their own equals.
        return Objects.equals(clientCellNo, other.clientCellNo)
                && Objects.equals(clientEmailAddress, other.clientEmailAddress)
                && Objects.equals(clientName, other.clientName)
                && Objects.equals(goal, other.goal)
                && Objects.equals(offerData, other.offerData)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, plus the inherited hash.
        return Objects.hash(super.hashCode(), clientCellNo, clientEmailAddress, clientName, goal, offerData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields must go first because the Parcel constructor begins with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(clientCellNo);
        dest.writeString(clientEmailAddress);
        dest.writeString(clientName);
        // writeParcelable records the class name before the content, or a null marker when the
        // value is null.
        dest.writeParcelable(goal, flags);
        dest.writeParcelable(offerData, flags);
    }

    /**
     * Field reads follow the write order exactly; a read out of place would misread every later
     * value.
     */
    protected NonSbgSpeakToFinancialAdvisorRequest(Parcel in) {
        super(in);
        clientCellNo = in.readString();
        clientEmailAddress = in.readString();
        clientName = in.readString();
        // readParcelable needs a class loader to find the recorded class; goal must be read before
        // offer, as it was written.
        goal = in.readParcelable(GoalSaverState.class.getClassLoader());
        offerData = in.readParcelable(OfferDataResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<NonSbgSpeakToFinancialAdvisorRequest> CREATOR = new Parcelable.Creator<NonSbgSpeakToFinancialAdvisorRequest>() {
        @Override
        public NonSbgSpeakToFinancialAdvisorRequest createFromParcel(Parcel source) {
            return new NonSbgSpeakToFinancialAdvisorRequest(source);
        }

        @Override
        public NonSbgSpeakToFinancialAdvisorRequest[] newArray(int size) {
            return new NonSbgSpeakToFinancialAdvisorRequest[size];
        }
    };
}
