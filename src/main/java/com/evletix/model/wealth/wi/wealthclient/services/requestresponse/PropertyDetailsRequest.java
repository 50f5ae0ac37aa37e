/*
 * A request that names one property by its numeric identifier, sent by Gson as "propertyId" and
 * parceled after Request's fields. The identifier is a boxed Long so it can be left unset. A null
 * id survives both JSON and the parcel round trip that getObjectCopy uses to clone the request.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class PropertyDetailsRequest extends Request implements Parcelable {

    @SerializedName("propertyId")
    protected Long propertyId;

    public PropertyDetailsRequest() {
    }

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public PropertyDetailsRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PropertyDetailsRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PropertyDetailsRequest other = (PropertyDetailsRequest) o;
        return Objects.equals(propertyId, other.propertyId)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), propertyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue puts a type tag before the number, which is how a null id is told apart from
        // 0 when it is read back.
        dest.writeValue(propertyId);
    }

    protected PropertyDetailsRequest(Parcel in) {
        super(in);
        // Long.class.getClassLoader() is null because Long is a bootstrap class; a Long is rebuilt
        // from its type tag, so no loader is needed to find its class.
        propertyId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<PropertyDetailsRequest> CREATOR = new Parcelable.Creator<PropertyDetailsRequest>() {
        @Override
        public PropertyDetailsRequest createFromParcel(Parcel source) {
            return new PropertyDetailsRequest(source);
        }

        @Override
        public PropertyDetailsRequest[] newArray(int size) {
            return new PropertyDetailsRequest[size];
        }
    };
}
