/*
 * Models a product linked from an external site, adding site ids, refresh action and status, an
 * error code, an MFA flag and a last-update time to the shared Product fields. The constructor
 * works out needsAttention once from those fields using the private checks below. Being
 * Parcelable, it writes the Product part and then its own fields in writeToParcel, and the Parcel
 * constructor must read them back in exactly that order; CREATOR lets Android rebuild instances.
 */
package com.evletix.wealth.my360.model.products.thirdparty;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.wealth.wi.mint.ErrorCode;
import com.evletix.model.wealth.wi.mint.SiteRefreshActionEnum;
import com.evletix.model.wealth.wi.mint.SiteRefreshStatusEnum;
import com.evletix.wealth.my360.model.Product;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ThirdPartyProduct extends Product implements Parcelable {
    private long siteAccountId;
    private String siteId;
    private SiteRefreshActionEnum refreshAction;
    private SiteRefreshStatusEnum refreshStatus;
    private ErrorCode errorCode;
    private boolean isMfa;
    private Date lastUpdated;
    private boolean needsAttention;

    public ThirdPartyProduct(String id, String name, String accountNumber, boolean managedProduct, boolean displayable, String productType, String productTypeLocalizedString, String subType, String subTypeLocalizedString, String externallyCreatedProductToken, String siteId, long siteAccountId, SiteRefreshActionEnum refreshAction, SiteRefreshStatusEnum refreshStatus, ErrorCode errorCode, boolean isMfa, Date lastUpdated, AmountCurrency value, boolean manuallyEntered) {
        super(id, name, accountNumber, managedProduct, displayable, productType, productTypeLocalizedString, subType, subTypeLocalizedString, externallyCreatedProductToken, false, true, value, manuallyEntered);
        this.siteId = siteId;
        this.siteAccountId = siteAccountId;
        this.refreshAction = refreshAction;
        this.refreshStatus = refreshStatus;
        this.errorCode = errorCode;
        this.isMfa = isMfa;
        this.lastUpdated = lastUpdated;
        // This must stay after the assignments above, because needsAttention reads errorCode,
        // isMfa, refreshStatus and lastUpdated through the getters. The result is stored once, and
        // the setters below do not recompute it, so code that changes those fields must also call
        // setNeedsAttention.
        this.needsAttention = needsAttention(this);
    }

    /**
     * The Product part is compared first, then every field here. Enum constants are compared by
     * identity, and two null siteId or lastUpdated values count as equal. needsAttention takes
     * part in equality, so two products with the same data differ if only one had
     * setNeedsAttention called.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        if (!super.equals(o))
            return false;

        ThirdPartyProduct that = (ThirdPartyProduct) o;

        if (siteAccountId != that.siteAccountId)
            return false;

        if (isMfa != that.isMfa)
            return false;

        if (needsAttention != that.needsAttention)
            return false;

        if (siteId != null ? !siteId.equals(that.siteId) : that.siteId != null)
            return false;

        if (refreshAction != that.refreshAction)
            return false;

        if (refreshStatus != that.refreshStatus)
            return false;

        if (errorCode != that.errorCode)
            return false;

        return lastUpdated != null ? lastUpdated.equals(that.lastUpdated) : that.lastUpdated == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The 64-bit id is folded into an int by XOR-ing its high and low halves, as Long.hashCode
        // does; fields are mixed in the same set that equals compares.
        result = 31 * result + (int) (siteAccountId ^ (siteAccountId >>> 32));
        result = 31 * result + (siteId != null ? siteId.hashCode() : 0);
        result = 31 * result + (refreshAction != null ? refreshAction.hashCode() : 0);
        result = 31 * result + (refreshStatus != null ? refreshStatus.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (isMfa ? 1 : 0);
        result = 31 * result + (lastUpdated != null ? lastUpdated.hashCode() : 0);
        result = 31 * result + (needsAttention ? 1 : 0);
        return result;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public boolean isMfa() {
        return isMfa;
    }

    public boolean isNeedsAttention() {
        return needsAttention;
    }

    /**
     * A login-failed or MFA-timeout error code means attention regardless of the other fields.
     * Otherwise only MFA products can need it: not while a refresh is already in progress, not if
     * lastUpdated is set and under a whole day old, and yes in every other case, including a null
     * lastUpdated. Non-MFA products without those codes return false.
     */
    private boolean needsAttention(ThirdPartyProduct thirdPartyProduct) {
        boolean needsAction = false;

        if(isStatusLoginFailed(thirdPartyProduct) || isMfaRequestTimeOut(thirdPartyProduct)) {
            needsAction =  true;
        } else if(thirdPartyProduct.isMfa()) {
            if(!isRefreshInProgress(thirdPartyProduct)) {
                Date lastUpdatedDate = thirdPartyProduct.getLastUpdated();
                // For example, an update 23 hours ago gives 0 days and no attention, while 30
                // hours ago gives 1 day and attention; a future date gives a negative count and
                // also counts as fresh.
                if(lastUpdatedDate != null && getDurationInDays(lastUpdatedDate) <= 0) {
                    needsAction = false;
                } else {
                    needsAction = true;
                }
            } else {
                needsAction = false;
            }
        }
        return needsAction;
    }

    private boolean isStatusLoginFailed(ThirdPartyProduct thirdPartyProduct) {
        return ErrorCode.STATUS_LOGIN_FAILED.equals(thirdPartyProduct.getErrorCode());
    }

    private boolean isMfaRequestTimeOut(ThirdPartyProduct thirdPartyProduct) {
        return ErrorCode.MFA_INFO_NOT_PROVIDED_IN_REAL_TIME_BY_USER_VIA_APP.equals(thirdPartyProduct.getErrorCode());
    }

    private boolean isRefreshInProgress(ThirdPartyProduct thirdPartyProduct) {
        return SiteRefreshStatusEnum.REFRESH_ALREADY_IN_PROGRESS.equals(thirdPartyProduct.getRefreshStatus());
    }

    /**
     * This counts whole days from date to now; TimeUnit truncates, so 47 hours yields 1.
     */
    private long getDurationInDays(Date date) {
        return TimeUnit.MILLISECONDS.toDays(new Date().getTime() - date.getTime());
    }

    public SiteRefreshActionEnum getRefreshAction() {
        return refreshAction;
    }

    public SiteRefreshStatusEnum getRefreshStatus() {
        return refreshStatus;
    }

    public long getSiteAccountId() {
        return siteAccountId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMfa(boolean mfa) {
        isMfa = mfa;
    }

    public void setNeedsAttention(boolean needsAttention) {
        this.needsAttention = needsAttention;
    }

    public void setRefreshAction(SiteRefreshActionEnum refreshAction) {
        this.refreshAction = refreshAction;
    }

    public void setRefreshStatus(SiteRefreshStatusEnum refreshStatus) {
        this.refreshStatus = refreshStatus;
    }

    public void setSiteAccountId(long siteAccountId) {
        this.siteAccountId = siteAccountId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }


    /**
     * This returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null enum is written as -1 and any other as its ordinal, so both ends need the same enum
     * declaration order. A null lastUpdated is written as -1 milliseconds.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.siteAccountId);
        dest.writeString(this.siteId);
        dest.writeInt(this.refreshAction == null ? -1 : this.refreshAction.ordinal());
        dest.writeInt(this.refreshStatus == null ? -1 : this.refreshStatus.ordinal());
        dest.writeInt(this.errorCode == null ? -1 : this.errorCode.ordinal());
        dest.writeByte(this.isMfa ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastUpdated != null ? this.lastUpdated.getTime() : -1);
        dest.writeByte(this.needsAttention ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields are read in the order writeToParcel wrote them, with -1 restoring null for the enums
     * and lastUpdated. needsAttention is read back as stored, not recomputed.
     */
    protected ThirdPartyProduct(Parcel in) {
        super(in);
        this.siteAccountId = in.readLong();
        this.siteId = in.readString();
        int tmpRefreshAction = in.readInt();
        this.refreshAction = tmpRefreshAction == -1 ? null : SiteRefreshActionEnum.values()[tmpRefreshAction];
        int tmpRefreshStatus = in.readInt();
        this.refreshStatus = tmpRefreshStatus == -1 ? null : SiteRefreshStatusEnum.values()[tmpRefreshStatus];
        int tmpErrorCode = in.readInt();
        this.errorCode = tmpErrorCode == -1 ? null : ErrorCode.values()[tmpErrorCode];
        this.isMfa = in.readByte() != 0;
        long tmpLastUpdated = in.readLong();
        this.lastUpdated = tmpLastUpdated == -1 ? null : new Date(tmpLastUpdated);
        this.needsAttention = in.readByte() != 0;

    }

    /**
     * Android looks up this public static CREATOR field to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Creator<ThirdPartyProduct> CREATOR = new Creator<ThirdPartyProduct>() {
        @Override
        public ThirdPartyProduct createFromParcel(Parcel source) {
            return new ThirdPartyProduct(source);
        }

        @Override
        public ThirdPartyProduct[] newArray(int size) {
            return new ThirdPartyProduct[size];
        }
    };
}
