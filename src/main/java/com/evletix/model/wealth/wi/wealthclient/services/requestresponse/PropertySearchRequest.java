/*
 * A request carrying a single free-text property string, sent by Gson under the JSON name
 * "property" and parceled right after the fields Request writes. getObjectCopy makes a separate
 * instance by writing into a pooled Parcel, rewinding it, reading back through CREATOR and then
 * recycling the parcel.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class PropertySearchRequest extends Request implements Parcelable {

    @SerializedName("property")
    protected String property;

    public PropertySearchRequest() {
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    @Override
    public PropertySearchRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PropertySearchRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertySearchRequest other = (PropertySearchRequest) o;
        // Equality needs both the property string, where null equals only null, and Request's own
        // equals to agree. hashCode mixes in super.hashCode, so equal requests still hash alike.
        return Objects.equals(property, other.property)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), property);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(property);
    }

    protected PropertySearchRequest(Parcel in) {
        super(in);
        // readString returns null where null was written, so an unset property stays unset in a
        // copy.
        property = in.readString();
    }

    public static final Parcelable.Creator<PropertySearchRequest> CREATOR = new Parcelable.Creator<PropertySearchRequest>() {
        @Override
        public PropertySearchRequest createFromParcel(Parcel source) {
            return new PropertySearchRequest(source);
        }

        @Override
        public PropertySearchRequest[] newArray(int size) {
            return new PropertySearchRequest[size];
        }
    };
}
