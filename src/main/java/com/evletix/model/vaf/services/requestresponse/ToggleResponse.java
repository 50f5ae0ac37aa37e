/*
 * Wraps a list of toggles returned by a service, filled by Gson under the toggleList key and
 * parcelable for passing between Android components. The getter lazily creates the list.
 * writeToParcel and the parcel constructor both use the getter, so the typed list always follows
 * the inherited Response data in the parcel.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.vaf.Toggle;

import java.util.ArrayList;

public class ToggleResponse extends Response implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<ToggleResponse> CREATOR = new Parcelable.Creator<ToggleResponse>() {

        @Override
        public ToggleResponse createFromParcel(Parcel source) {
            // Builds the instance through the protected constructor, which mirrors the write order
            // of writeToParcel.
            return new ToggleResponse(source);
        }

        @Override
        public ToggleResponse[] newArray(int size) {
            return new ToggleResponse[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("toggleList")
    protected ArrayList<Toggle> toggleList;

    public ToggleResponse() {
        super();
    }

    /**
     * Creates an empty list on first use when the field is null, then hands back the same list on
     * every later call.
     */
    public ArrayList getToggleList() {
        if (this.toggleList == null) {
            this.toggleList = new ArrayList();
        }
        return toggleList;
    }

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
        ToggleResponse other = (ToggleResponse) obj;
        // A null list equals only another null list. Otherwise element equality applies, and then
        // the Response fields are compared by super.equals.
        if (this.toggleList == null) {
            if (other.toggleList != null) {
                return false;
            }
        } else if (!this.toggleList.equals(other.toggleList)) {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The list hash is 0 when the field is null, so this part is 31 for a null list. The
        // inherited hash is added rather than mixed in.
        result = prime * result + ((this.toggleList == null) ? 0 : this.toggleList.hashCode());
        return super.hashCode() + result;
    }

    public String toString() {
        return "ToggleResponse [" + "toggleList= " + this.toggleList + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null field is turned into an empty list by the getter before writing.
        dest.writeTypedList(this.getToggleList());
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected ToggleResponse(Parcel parcel) {
        super(parcel);
        // Reads Toggle elements into the fresh empty list, after super(parcel) has advanced past
        // the inherited data.
        parcel.readTypedList(this.getToggleList(), Toggle.CREATOR);
    }
}
