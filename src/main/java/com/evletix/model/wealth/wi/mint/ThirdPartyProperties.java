/*
 * Read-only block of site data: a site id, a site account number, refresh action and status enums,
 * an error code, an MFA flag and a last-updated date. Gson fills the fields by their serialized
 * names. The Parcelable methods copy all seven fields through writeValue and readValue in one
 * fixed order. Product and WealthPlanProduct nest this type, so it is also written as part of
 * their Parcels.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * Third party properties as sent by the service.
 */
public class ThirdPartyProperties implements Parcelable {

    @SerializedName("siteId")
    protected String siteId;

    @SerializedName("siteAccountId")
    protected Long siteAccountId;

    @SerializedName("siteRefreshAction")
    protected SiteRefreshActionEnum siteRefreshAction;

    @SerializedName("siteRefreshStatus")
    protected SiteRefreshStatusEnum siteRefreshStatus;

    @SerializedName("code")
    protected ErrorCode code;

    @SerializedName("isMFASite")
    protected boolean isMFASite;

    @SerializedName("lastUpdated")
    protected Date lastUpdated;

    public ThirdPartyProperties() {
        super();
    }

    public String getSiteId() {
        return siteId;
    }

    public Long getSiteAccountId() {
        return siteAccountId;
    }

    public SiteRefreshActionEnum getSiteRefreshAction() {
        return siteRefreshAction;
    }

    public SiteRefreshStatusEnum getSiteRefreshStatus() {
        return siteRefreshStatus;
    }

    public ErrorCode getCode() {
        return code;
    }

    public boolean isMFASite() {
        return isMFASite;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    // Parcelable
    public static final Parcelable.Creator<ThirdPartyProperties> CREATOR = new Parcelable.Creator<ThirdPartyProperties>() {
        @Override
        public ThirdPartyProperties createFromParcel(Parcel source) {
            return new ThirdPartyProperties(source);
        }

        @Override
        public ThirdPartyProperties[] newArray(int size) {
            return new ThirdPartyProperties[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(siteId);
        dest.writeValue(siteAccountId);
        // The enum is Parcelable, so writeValue hands it to the enum's own writeToParcel, which
        // carries the ordinal and raw string. A null is tagged and read back as null.
        dest.writeValue(siteRefreshAction);
        dest.writeValue(siteRefreshStatus);
        dest.writeValue(code);
        // The primitive flag is boxed before writing, so the Boolean cast on the read side always
        // unboxes a non-null value.
        dest.writeValue(isMFASite);
        dest.writeValue(lastUpdated);
    }

    protected ThirdPartyProperties(Parcel in) {
        // The class loader lets readValue resolve the enum and error-code types. Reads follow the
        // write order exactly, or casts fail on mismatched values.
        siteId = (String) in.readValue(getClass().getClassLoader());
        siteAccountId = (Long) in.readValue(getClass().getClassLoader());
        siteRefreshAction = (SiteRefreshActionEnum) in.readValue(getClass().getClassLoader());
        siteRefreshStatus = (SiteRefreshStatusEnum) in.readValue(getClass().getClassLoader());
        code = (ErrorCode) in.readValue(getClass().getClassLoader());
        isMFASite = (Boolean) in.readValue(getClass().getClassLoader());
        // Date travels through writeValue as a Serializable, and the tag restores it as a Date or
        // as null.
        lastUpdated = (Date) in.readValue(getClass().getClassLoader());
    }
}
