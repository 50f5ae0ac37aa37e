/*
 * Wraps a list of advisor pop-up notifications under the JSON key advisorNotificationList and
 * makes it parcelable. The getter creates an empty list on demand. writeToParcel and the Parcel
 * constructor both go through the getter, so a null list is written as an empty one and reading
 * always has a list to fill. Each element is written and rebuilt by GoalsetterAdvisorPopUpObject's
 * own parcel code through its CREATOR.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoalsetterAdvisorPopUpRequest implements android.os.Parcelable
{

	@SerializedName("advisorNotificationList")
    protected ArrayList<GoalsetterAdvisorPopUpObject> advisorNotificationList;

    public GoalsetterAdvisorPopUpRequest()
    {
        super();
    }

    /**
     * If no list is set, this creates an empty one and keeps it, so callers never get null and can
     * add to the returned list directly.
     */
    public ArrayList getAdvisorNotificationList()
    {
        if(advisorNotificationList == null)
            advisorNotificationList = new ArrayList<>();
        return advisorNotificationList;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GoalsetterAdvisorPopUpRequest other = (GoalsetterAdvisorPopUpRequest)obj;
        // This compares the field itself, not the getter, so an object whose list is still null is
        // not equal to one whose getter has already created an empty list.
        if(advisorNotificationList == null)
        {
            if(other.advisorNotificationList != null)
                return false;
        } else
        if(!advisorNotificationList.equals(other.advisorNotificationList))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        result = 31 * result + (advisorNotificationList != null ? advisorNotificationList.hashCode() : 0);
        return result;
    }

    public String toString()
    {
        return "GoalsetterAdvisorPopUpRequest [advisorNotificationList= " + advisorNotificationList + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // writeTypedList records the element count and then each element with a null/non-null
        // marker in front of it.
        dest.writeTypedList(getAdvisorNotificationList());
        
    }

    protected GoalsetterAdvisorPopUpRequest(android.os.Parcel in)
    {
        super();
        // readTypedList fills the list the getter returns, building each element with CREATOR; it
        // expects the count-then-elements layout that writeToParcel produces.
        in.readTypedList(getAdvisorNotificationList(), GoalsetterAdvisorPopUpObject.CREATOR);
    }

    public static final android.os.Parcelable.Creator<GoalsetterAdvisorPopUpRequest> CREATOR = new android.os.Parcelable.Creator<GoalsetterAdvisorPopUpRequest>() {

            public GoalsetterAdvisorPopUpRequest createFromParcel(android.os.Parcel source)
            {
                return new GoalsetterAdvisorPopUpRequest(source);
            }

            public GoalsetterAdvisorPopUpRequest[] newArray(int size)
            {
                return new GoalsetterAdvisorPopUpRequest[size];
            }
        };

}
