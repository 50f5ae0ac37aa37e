/*
 * Holds one prepaid purchase history record, read from JSON by Gson through the @SerializedName
 * keys and carried between Android components as a Parcelable. equals and hashCode both cover all
 * fifteen fields in the same order. A null field matches only another null, so two records agree
 * only when every field agrees. writeToParcel and the Parcel constructor must write and read the
 * same fields in the same order, because a Parcel stores no field names. Android rebuilds an
 * instance through CREATOR, which calls that constructor.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.BankingPrepaidType;
import com.evletix.model.banking.global.VoucherHistoryQueryTransaction;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

public class PrepaidHistoryQueryTransaction implements Parcelable {

    @SerializedName("accountUniqueIdentifier")
    protected String accountUniqueIdentifier;

    @SerializedName("cellNumber")
    protected String cellNumber;

    @SerializedName("prepaidProduct")
    protected String prepaidProduct;

    @SerializedName("prepaidProductTypeName")
    protected String prepaidProductTypeName;

    @SerializedName("prepaidType")
    protected BankingPrepaidType prepaidType;

    @SerializedName("productCode")
    protected String productCode;

    @SerializedName("providerImageURL")
    protected String providerImageURL;

    @SerializedName("providerName")
    protected String providerName;

    @SerializedName("providerUniqueIdentifier")
    protected String providerUniqueIdentifier;

    @SerializedName("rechargeNumber")
    protected String rechargeNumber;

    /**
     * This is a primitive, so it is false when never assigned and cannot be null. equals compares
     * it with != and the Parcel stores it as a single byte.
     */
    @SerializedName("replayTransactionAllowed")
    protected boolean replayTransactionAllowed;

    @SerializedName("transactionAmount")
    protected AmountCurrency transactionAmount;

    /**
     * In the Parcel this is a presence byte followed by getTime() milliseconds, so only the
     * instant it holds is carried across.
     */
    @SerializedName("transactionDate")
    protected Date transactionDate;

    @SerializedName("voucherHistoryItem")
    protected VoucherHistoryQueryTransaction voucherHistoryItem;

    @SerializedName("voucherNumber")
    protected String voucherNumber;

    /**
     * Leaves every reference field null and replayTransactionAllowed false until they are
     * assigned.
     */
    public PrepaidHistoryQueryTransaction() {}

    @Override
    public boolean equals(Object obj) {
        // Checks run in this order: same reference, then null, then exact class. Because getClass
        // is used rather than instanceof, a subclass instance never equals a plain one, even when
        // every field matches.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        PrepaidHistoryQueryTransaction other = (PrepaidHistoryQueryTransaction) obj;
        // Every reference field follows the same pattern. Both null counts as a match and one null
        // does not; otherwise the field's own equals decides. The first mismatch returns false.
        if (accountUniqueIdentifier == null) {
            if (other.accountUniqueIdentifier != null) {
                return false;
            }
        } else if (!accountUniqueIdentifier.equals(other.accountUniqueIdentifier)) {
            return false;
        }
        if (cellNumber == null) {
            if (other.cellNumber != null) {
                return false;
            }
        } else if (!cellNumber.equals(other.cellNumber)) {
            return false;
        }
        if (prepaidProduct == null) {
            if (other.prepaidProduct != null) {
                return false;
            }
        } else if (!prepaidProduct.equals(other.prepaidProduct)) {
            return false;
        }
        if (prepaidProductTypeName == null) {
            if (other.prepaidProductTypeName != null) {
                return false;
            }
        } else if (!prepaidProductTypeName.equals(other.prepaidProductTypeName)) {
            return false;
        }
        if (prepaidType == null) {
            if (other.prepaidType != null) {
                return false;
            }
        } else if (!prepaidType.equals(other.prepaidType)) {
            return false;
        }
        if (productCode == null) {
            if (other.productCode != null) {
                return false;
            }
        } else if (!productCode.equals(other.productCode)) {
            return false;
        }
        if (providerImageURL == null) {
            if (other.providerImageURL != null) {
                return false;
            }
        } else if (!providerImageURL.equals(other.providerImageURL)) {
            return false;
        }
        if (providerName == null) {
            if (other.providerName != null) {
                return false;
            }
        } else if (!providerName.equals(other.providerName)) {
            return false;
        }
        if (providerUniqueIdentifier == null) {
            if (other.providerUniqueIdentifier != null) {
                return false;
            }
        } else if (!providerUniqueIdentifier.equals(other.providerUniqueIdentifier)) {
            return false;
        }
        if (rechargeNumber == null) {
            if (other.rechargeNumber != null) {
                return false;
            }
        } else if (!rechargeNumber.equals(other.rechargeNumber)) {
            return false;
        }
        // This is the only primitive field, so it is compared directly with no null handling.
        if (replayTransactionAllowed != other.replayTransactionAllowed) {
            return false;
        }
        if (transactionAmount == null) {
            if (other.transactionAmount != null) {
                return false;
            }
        } else if (!transactionAmount.equals(other.transactionAmount)) {
            return false;
        }
        if (transactionDate == null) {
            if (other.transactionDate != null) {
                return false;
            }
        } else if (!transactionDate.equals(other.transactionDate)) {
            return false;
        }
        if (voucherHistoryItem == null) {
            if (other.voucherHistoryItem != null) {
                return false;
            }
        } else if (!voucherHistoryItem.equals(other.voucherHistoryItem)) {
            return false;
        }
        if (voucherNumber == null) {
            if (other.voucherNumber != null) {
                return false;
            }
        } else if (!voucherNumber.equals(other.voucherNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in as 31 times the running result plus the field hash,
        // in the same order as equals, so equal objects give equal hashes. A null field adds 0,
        // and int overflow wraps without error.
        int result = 1;
        result = 31 * result + ((accountUniqueIdentifier == null) ? 0 : accountUniqueIdentifier.hashCode());
        result = 31 * result + ((cellNumber == null) ? 0 : cellNumber.hashCode());
        result = 31 * result + ((prepaidProduct == null) ? 0 : prepaidProduct.hashCode());
        result = 31 * result + ((prepaidProductTypeName == null) ? 0 : prepaidProductTypeName.hashCode());
        result = 31 * result + ((prepaidType == null) ? 0 : prepaidType.hashCode());
        result = 31 * result + ((productCode == null) ? 0 : productCode.hashCode());
        result = 31 * result + ((providerImageURL == null) ? 0 : providerImageURL.hashCode());
        result = 31 * result + ((providerName == null) ? 0 : providerName.hashCode());
        result = 31 * result + ((providerUniqueIdentifier == null) ? 0 : providerUniqueIdentifier.hashCode());
        result = 31 * result + ((rechargeNumber == null) ? 0 : rechargeNumber.hashCode());
        // Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode.
        result = 31 * result + (replayTransactionAllowed ? 1231 : 1237);
        result = 31 * result + ((transactionAmount == null) ? 0 : transactionAmount.hashCode());
        result = 31 * result + ((transactionDate == null) ? 0 : transactionDate.hashCode());
        result = 31 * result + ((voucherHistoryItem == null) ? 0 : voucherHistoryItem.hashCode());
        result = 31 * result + ((voucherNumber == null) ? 0 : voucherNumber.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field. Nulls print as the text null, and nested objects print through
        // their own toString.
        return "PrepaidHistoryQueryTransaction [" + "accountUniqueIdentifier= " + accountUniqueIdentifier + ", cellNumber= " + cellNumber + ", prepaidProduct= "
                + prepaidProduct + ", prepaidProductTypeName= " + prepaidProductTypeName + ", prepaidType= " + prepaidType + ", productCode= " + productCode + ", providerImageURL= "
                + providerImageURL + ", providerName= " + providerName + ", providerUniqueIdentifier= " + providerUniqueIdentifier + ", rechargeNumber= " + rechargeNumber
                + ", replayTransactionAllowed= " + replayTransactionAllowed + ", transactionAmount= " + transactionAmount + ", transactionDate= " + transactionDate
                + ", voucherHistoryItem= " + voucherHistoryItem + ", voucherNumber= " + voucherNumber + "]";
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountUniqueIdentifier);
        dest.writeString(cellNumber);
        dest.writeString(prepaidProduct);
        dest.writeString(prepaidProductTypeName);
        // writeParcelable records the object's class name before its data, or a null marker when
        // the field is null. That is why the reader must supply a ClassLoader.
        dest.writeParcelable(prepaidType, flags);
        dest.writeString(productCode);
        dest.writeString(providerImageURL);
        dest.writeString(providerName);
        dest.writeString(providerUniqueIdentifier);
        dest.writeString(rechargeNumber);
        // Stores the boolean as a byte: 1 for true, 0 for false.
        dest.writeByte((byte) (replayTransactionAllowed ? 1 : 0));
        dest.writeParcelable(transactionAmount, flags);
        // Date is not written as a Parcelable, so a presence byte comes first. A null date writes
        // only 0; a set date writes 1 and then its milliseconds. For example, one second past the
        // epoch writes 1 and then 1000.
        if (transactionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(transactionDate.getTime());
        }
        dest.writeParcelable(voucherHistoryItem, flags);
        dest.writeString(voucherNumber);
    }

    /**
     * Called from CREATOR. It reads the fields in exactly the order writeToParcel wrote them.
     */
    protected PrepaidHistoryQueryTransaction(Parcel in) {
        accountUniqueIdentifier = in.readString();
        cellNumber = in.readString();
        prepaidProduct = in.readString();
        prepaidProductTypeName = in.readString();
        // The expected type's class loader lets the Parcel resolve the class name that
        // writeParcelable stored. The cast throws ClassCastException if a different type was
        // written in this slot.
        prepaidType = (BankingPrepaidType) in.readParcelable(BankingPrepaidType.class.getClassLoader());
        productCode = in.readString();
        providerImageURL = in.readString();
        providerName = in.readString();
        providerUniqueIdentifier = in.readString();
        rechargeNumber = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that was written.
        replayTransactionAllowed = in.readByte() != 0;
        transactionAmount = (AmountCurrency) in.readParcelable(AmountCurrency.class.getClassLoader());
        // Reads the presence byte first and reads the long only when that byte is non-zero,
        // mirroring the writer. A null date therefore consumes only the flag.
        if (in.readByte() == 0) {
            transactionDate = null;
        } else {
            transactionDate = new Date(in.readLong());
        }
        voucherHistoryItem = (VoucherHistoryQueryTransaction) in.readParcelable(VoucherHistoryQueryTransaction.class.getClassLoader());
        voucherNumber = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate typed
     * arrays. The field must be public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PrepaidHistoryQueryTransaction> CREATOR = new Parcelable.Creator<PrepaidHistoryQueryTransaction>() {
        public PrepaidHistoryQueryTransaction createFromParcel(Parcel source) {
            return new PrepaidHistoryQueryTransaction(source);
        }

        public PrepaidHistoryQueryTransaction[] newArray(int size) {
            return new PrepaidHistoryQueryTransaction[size];
        }
    };
}
