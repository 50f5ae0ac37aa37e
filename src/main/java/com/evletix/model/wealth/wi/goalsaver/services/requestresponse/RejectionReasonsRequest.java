/*
 * Request message holding advisor and client details, a goal description, an htmlReasons string
 * and a list of reason strings, each field mapped by Gson to the JSON key in its annotation. The
 * same fields travel through an Android Parcel: writeToParcel writes the base Request state first
 * and then each field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. getObjectCopy reuses that round trip to build a separate copy, and equals and hashCode
 * cover every field before deferring to the base class. The reasons list is created lazily, so
 * code reading it should go through getReasons rather than the field.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.util.ArrayList;

/**
 *
 * RejectionReasonsRequest carries rejection reason values
 * together with advisor and client details.
 */
public class RejectionReasonsRequest extends Request implements Parcelable {

    @SerializedName("advisorEmailAddress")
    protected String advisorEmailAddress;

    @SerializedName("advisorName")
    protected String advisorName;

    @SerializedName("clientEmailAddress")
    protected String clientEmailAddress;

    @SerializedName("clientIdNumber")
    protected String clientIdNumber;

    @SerializedName("clientName")
    protected String clientName;

    @SerializedName("goalDescription")
    protected String goalDescription;

    @SerializedName("htmlReasons")
    protected String htmlReasons;

    /**
     * May stay null until getReasons or the Parcel constructor creates a list, or setReasons
     * assigns one.
     */
    @SerializedName("reasons")
    protected ArrayList<String> reasons;

    /**
     * Constructor
     */
    public RejectionReasonsRequest()
    {
        super();

    }


    /**
     * Overrides the base implementation to provide a copy of
     * this RejectionReasonsRequest.
     *
     * @return RejectionReasonsRequest
     */
    @Override
    public RejectionReasonsRequest getObjectCopy() {
        // Copies by writing this object into a pooled Parcel and reading it back through CREATOR,
        // so the copy gets its own field objects, including its own reasons list.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Writing leaves the cursor at the end of the data, so it must be rewound or
        // createFromParcel would read nothing.
        p.setDataPosition(0);
        RejectionReasonsRequest copy = RejectionReasonsRequest.CREATOR.createFromParcel(p);
        // Recycled only after reading, since the parcel must not be used once it is back in the
        // pool.
        p.recycle();
        return copy;
    }

    /**
     * Gets the list of reason rejection values
     * @return the reasons
     */
    public ArrayList<String> getReasons() {
        // Replaces a null list with an empty one and keeps it, so callers can add to the returned
        // list directly and later calls return that same instance.
        if (this.reasons == null) {
            this.reasons = new ArrayList<>();
        }
        return this.reasons;
    }

    /**
     * The advisorName setter
     * @param advisorName
     */
    public void setAdvisorName(String advisorName)
    {
        this.advisorName = advisorName;
    }

    /**
     * The clientEmailAddress setter
     * @param clientEmailAddress
     */
    public void setClientEmailAddress(String clientEmailAddress)
    {
        this.clientEmailAddress = clientEmailAddress;
    }

    /**
     * The clientIdNumber setter
     * @param clientIdNumber
     */
    public void setClientIdNumber(String clientIdNumber)
    {
        this.clientIdNumber = clientIdNumber;
    }

    /**
     * Tests RejectionReasonsRequest for equality.
     *
     * @param obj Object to test for equality with this RejectionReasonsRequest.
     * @return true if equal, otherwise false.
     */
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

        RejectionReasonsRequest other = (RejectionReasonsRequest) obj;
        // Each field follows the same pattern: two nulls match, one null fails, otherwise String
        // or List equals decides. A reasons field that is still null does not match one that
        // getReasons has turned into an empty list.
        if (advisorEmailAddress == null) {
            if (other.advisorEmailAddress != null) {
                return false;
            }
        } else if (!advisorEmailAddress.equals(other.advisorEmailAddress)) {
            return false;
        }

        if (advisorName == null) {
            if (other.advisorName != null) {
                return false;
            }
        } else if (!advisorName.equals(other.advisorName)) {
            return false;
        }

        if (clientEmailAddress == null) {
            if (other.clientEmailAddress != null) {
                return false;
            }
        } else if (!clientEmailAddress.equals(other.clientEmailAddress)) {
            return false;
        }

        if (clientIdNumber == null) {
            if (other.clientIdNumber != null) {
                return false;
            }
        } else if (!clientIdNumber.equals(other.clientIdNumber)) {
            return false;
        }

        if (clientName == null) {
            if (other.clientName != null) {
                return false;
            }
        } else if (!clientName.equals(other.clientName)) {
            return false;
        }

        if (goalDescription == null) {
            if (other.goalDescription != null) {
                return false;
            }
        } else if (!goalDescription.equals(other.goalDescription)) {
            return false;
        }

        if (htmlReasons == null) {
            if (other.htmlReasons != null) {
                return false;
            }
        } else if (!htmlReasons.equals(other.htmlReasons)) {
            return false;
        }

        if (reasons == null) {
            if (other.reasons != null) {
                return false;
            }
        } else if (!reasons.equals(other.reasons)) {
            return false;
        }

        // Reached only when all eight fields match; the base Request state must then match as
        // well.
        return super.equals(obj);

    }

    /**
     * The clientName setter
     * @param clientName
     */
    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    /**
     * The goalDescription setter
     * @param goalDescription
     */
    public void setGoalDescription(String goalDescription)
    {
        this.goalDescription = goalDescription;
    }

    /**
     * The reasons setter
     * @param reasons
     */
    public void setReasons(ArrayList<String> reasons)
    {
        // Stores the caller's list reference, so later changes to that list show up here; passing
        // null lets getReasons create a fresh empty list on next use.
        this.reasons = reasons;
    }

    /**
     * Returns the hash code for this RejectionReasonsRequest.
     *
     * @return int hash code.
     */
    @Override
    public int hashCode() {

        // Combines the eight fields with a multiply-by-31 chain, a null field counting as 0, then
        // adds the base hash, in line with equals also consulting the base class.
        int result = 1;
        result = (result* 31) + ((advisorEmailAddress == null) ? 0 : advisorEmailAddress.hashCode());
        result = (result* 31) + ((advisorName == null) ? 0 : advisorName.hashCode());
        result = (result* 31) + ((clientEmailAddress == null) ? 0 : clientEmailAddress.hashCode());
        result = (result* 31) + ((clientIdNumber == null) ? 0 : clientIdNumber.hashCode());
        result = (result* 31) + ((clientName == null) ? 0 : clientName.hashCode());
        result = (result* 31) + ((goalDescription == null) ? 0 : goalDescription.hashCode());
        result = (result* 31) + ((htmlReasons == null) ? 0 : htmlReasons.hashCode());
        result = (result* 31) + ((reasons == null) ? 0 : reasons.hashCode());

        return result + super.hashCode();

    }

    @Override
    public String toString() {

        return "RejectionReasonsRequest [advisorEmailAddress= " + advisorEmailAddress + ", advisorName= " + advisorName + ", clientEmailAddress= " + clientEmailAddress + ", clientIdNumber= " + clientIdNumber + ", clientName= " + clientName + ", goalDescription= " + goalDescription + ", htmlReasons= " + htmlReasons + ", reasons= " + reasons + "]";

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base state goes first because the Parcel constructor calls super(in) before reading any
        // field here; any change to this order must be mirrored there.
        super.writeToParcel(dest, flags);
        dest.writeString(this.advisorEmailAddress);
        dest.writeString(this.advisorName);
        dest.writeString(this.clientEmailAddress);
        dest.writeString(this.clientIdNumber);
        dest.writeString(this.clientName);
        dest.writeString(this.goalDescription);
        dest.writeString(this.htmlReasons);
        // getReasons is evaluated before the array size, so a null list has already been replaced
        // by an empty one when this.reasons.size() runs; writing therefore leaves this object with
        // a non-null list.
        dest.writeStringArray(getReasons().toArray(new String[this.reasons.size()]));
    }

    protected RejectionReasonsRequest(Parcel in) {
        super(in);
        this.advisorEmailAddress = in.readString();
        this.advisorName = in.readString();
        this.clientEmailAddress = in.readString();
        this.clientIdNumber = in.readString();
        this.clientName = in.readString();
        this.goalDescription = in.readString();
        this.htmlReasons = in.readString();
        // Fills the list made by getReasons, so a rebuilt object always has a non-null reasons
        // list, empty if none were written.
        in.readStringList(getReasons());
    }

    /**
     * Used by Android and by getObjectCopy to rebuild instances; newArray only allocates an array
     * of null slots.
     */
    public static final Parcelable.Creator<RejectionReasonsRequest> CREATOR = new Parcelable.Creator<RejectionReasonsRequest>() {
        @Override
        public RejectionReasonsRequest createFromParcel(Parcel source) {
            return new RejectionReasonsRequest(source);
        }

        @Override
        public RejectionReasonsRequest[] newArray(int size) {
            return new RejectionReasonsRequest[size];
        }
    };
}
