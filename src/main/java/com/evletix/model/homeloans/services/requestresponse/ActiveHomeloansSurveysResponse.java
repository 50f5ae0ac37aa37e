/*
 * Carries a list of active surveys along with a separate count; it extends Response and can be
 * parcelled for Android. The getter creates the list on demand, and both parcelling directions go
 * through it, so after a write or a read the list field is never null. The count is a separate
 * Integer, and nothing here keeps it in step with the list's size.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.homeloans.ActiveSurveys;

import java.util.ArrayList;

/**
 * This is a model class of ActiveHomeloansSurveysResponse object.
 */
public class ActiveHomeloansSurveysResponse extends Response implements Parcelable {

    @SerializedName("activeSurveyList")
    protected ArrayList<ActiveSurveys> activeSurveyList;
    @SerializedName("numberOfActiveSurveys")
    protected Integer numberOfActiveSurveys;

    public ActiveHomeloansSurveysResponse() {
    }

    /**
     * Returns the live list, first storing a new empty one when the field is null, so a caller's
     * additions stay in this object.
     */
    public ArrayList getActiveSurveyList() {
        if(activeSurveyList == null)
            activeSurveyList = new ArrayList<>();
        return activeSurveyList;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        ActiveHomeloansSurveysResponse activeHomeloansSurveysResponse = (ActiveHomeloansSurveysResponse) obj;
        // A null list matches only a null list, so an empty list and a null one make the objects
        // unequal.
        if(activeSurveyList == null) {
            if(activeHomeloansSurveysResponse.activeSurveyList != null)
                return false;
        }
        else if(!activeSurveyList.equals(activeHomeloansSurveysResponse.activeSurveyList))
            return false;
        if(numberOfActiveSurveys == null) {
            if(activeHomeloansSurveysResponse.numberOfActiveSurveys != null)
                return false;
        }
        else if(!numberOfActiveSurveys.equals(activeHomeloansSurveysResponse.numberOfActiveSurveys))
            return false;
        // Reached only when the list and the count both match; Response's comparison then decides.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((activeSurveyList == null) ? 0 : activeSurveyList.hashCode());
        result = prime * result + ((numberOfActiveSurveys == null) ? 0 : numberOfActiveSurveys.hashCode());
        // Response's hash is added to this class's own result rather than folded in with the
        // multiplier.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "ActiveHomeloansSurveysResponse [activeSurveyList= " + activeSurveyList
                + ", numberOfActiveSurveys= " + numberOfActiveSurveys + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Going through the getter writes an empty list for a null field and also stores that
        // empty list in the field, so after a round trip the copy holds an empty list, not null.
        dest.writeTypedList(getActiveSurveyList());
        // Nullable count layout: 0x00 alone for null, or 0x01 followed by the int.
        if(numberOfActiveSurveys == null) {
            dest.writeByte(Byte.valueOf((byte) 0x00));
        }
        else {
            dest.writeByte(Byte.valueOf((byte) 0x01));
            dest.writeInt(numberOfActiveSurveys);
        }
    }

    /**
     * Reads Response's data first, then the list, then the count, the same order writeToParcel
     * used.
     */
    protected ActiveHomeloansSurveysResponse(Parcel in) {
        super(in);
        // readTypedList fills the list that the getter has just created, building each element
        // with ActiveSurveys.CREATOR.
        in.readTypedList(getActiveSurveyList(), ActiveSurveys.CREATOR);
        this.numberOfActiveSurveys = in.readByte() == 0x00 ? null : in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<ActiveHomeloansSurveysResponse> CREATOR = new Parcelable.Creator<ActiveHomeloansSurveysResponse>() {
        @Override
        public ActiveHomeloansSurveysResponse createFromParcel(Parcel source) {
            return new ActiveHomeloansSurveysResponse(source);
        }

        @Override
        public ActiveHomeloansSurveysResponse[] newArray(int size) {
            return new ActiveHomeloansSurveysResponse[size];
        }
    };
}
