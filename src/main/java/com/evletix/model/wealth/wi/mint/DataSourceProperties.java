/*
 * Holds four nullable values that Gson fills from service JSON: two integer ids, an update time
 * and an auth flag. Parcelling goes through writeValue and readValue, so each boxed field, null
 * included, comes back from a round trip as it was written. equals and hashCode compare all four
 * fields.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

public class DataSourceProperties implements Parcelable {

    @SerializedName("userControlId")
    protected Integer userControlId;
    @SerializedName("lastUpdated")
    protected Date lastUpdated;
    @SerializedName("authRequired")
    protected Boolean authRequired;
    @SerializedName("dataSourceId")
    protected Integer dataSourceId;

    public DataSourceProperties() {
    }

    public Integer getUserControlId() {
        return userControlId;
    }

    public void setUserControlId(Integer userControlId) {
        this.userControlId = userControlId;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Boolean getAuthRequired() {
        return authRequired;
    }

    public void setAuthRequired(Boolean authRequired) {
        this.authRequired = authRequired;
    }

    public Integer getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(Integer dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataSourceProperties other = (DataSourceProperties) o;
        // Objects.equals treats two nulls as equal, so two instances with every field unset
        // compare equal; Date equality compares the instant to the millisecond.
        return Objects.equals(userControlId, other.userControlId)
                && Objects.equals(lastUpdated, other.lastUpdated)
                && Objects.equals(authRequired, other.authRequired)
                && Objects.equals(dataSourceId, other.dataSourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(userControlId, lastUpdated, authRequired, dataSourceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, so a null Integer becomes a null marker
        // instead of throwing, as writeInt on an unboxed null would. Date takes the serializable
        // path.
        dest.writeValue(userControlId);
        dest.writeValue(lastUpdated);
        dest.writeValue(authRequired);
        dest.writeValue(dataSourceId);
    }

    protected DataSourceProperties(Parcel in) {
        // Reads must follow the write order: userControlId, lastUpdated, authRequired,
        // dataSourceId. Swapping the Date with an Integer would throw ClassCastException, while
        // swapping the two Integers would pass silently.
        userControlId = (Integer) in.readValue(Integer.class.getClassLoader());
        lastUpdated = (Date) in.readValue(Date.class.getClassLoader());
        authRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        dataSourceId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataSourceProperties> CREATOR = new Parcelable.Creator<DataSourceProperties>() {
        @Override
        public DataSourceProperties createFromParcel(Parcel source) {
            return new DataSourceProperties(source);
        }

        @Override
        public DataSourceProperties[] newArray(int size) {
            return new DataSourceProperties[size];
        }
    };
}
