/*
 * Describes a planned transfer between two accounts (source and target identifiers, target account
 * type and features, amount and date) so that review data can be fetched for it. Gson maps the
 * fields by their JSON keys, and Android passes the request as a Parcelable. writeToParcel and the
 * Parcel constructor must agree on field order and on the flag-then-milliseconds encoding of the
 * date. getObjectCopy relies on that agreement to duplicate the request through a parcel, and
 * getToAccountFeatures supplies the list both directions use.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.AccountFeature;
import com.evletix.model.framework.banking.AccountType;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

public class AccountTransferFetchReviewDataRequest
extends Request
implements Parcelable {
    @SerializedName(value="fromAccountUniqueId")
    protected String fromAccountUniqueId;
    @SerializedName(value="toAccountFeatures")
    protected ArrayList<AccountFeature> toAccountFeatures;
    @SerializedName(value="toAccountType")
    protected AccountType toAccountType;
    @SerializedName(value="toAccountUniqueId")
    protected String toAccountUniqueId;
    @SerializedName(value="transactionAmount")
    protected AmountCurrency transactionAmount;
    /**
     * Inside a parcel the date is stored as epoch milliseconds behind a presence byte.
     */
    @SerializedName(value="transferDate")
    protected Date transferDate;

    public AccountTransferFetchReviewDataRequest() {
    }

    @Override
    public AccountTransferFetchReviewDataRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        this.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountTransferFetchReviewDataRequest accountTransferFetchReviewDataRequest = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return accountTransferFetchReviewDataRequest;
    }

    /**
     * Creates an empty feature list when none was set and returns the field itself, so callers can
     * add features without a null check.
     */
    public ArrayList getToAccountFeatures() {
        if (this.toAccountFeatures == null) {
            this.toAccountFeatures = new ArrayList<>();
        }
        return this.toAccountFeatures;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        AccountTransferFetchReviewDataRequest accountTransferFetchReviewDataRequest = (AccountTransferFetchReviewDataRequest)object;
        String string2 = this.fromAccountUniqueId;
        if (string2 == null ? accountTransferFetchReviewDataRequest.fromAccountUniqueId != null : !string2.equals(accountTransferFetchReviewDataRequest.fromAccountUniqueId)) {
            return false;
        }
        ArrayList<AccountFeature> arrayList = this.toAccountFeatures;
        // A null list and an empty list compare unequal; writing or unparceling goes through the
        // getter, which turns a null field into an empty list.
        if (arrayList == null ? accountTransferFetchReviewDataRequest.toAccountFeatures != null : !arrayList.equals(accountTransferFetchReviewDataRequest.toAccountFeatures)) {
            return false;
        }
        AccountType accountType = this.toAccountType;
        if (accountType == null ? accountTransferFetchReviewDataRequest.toAccountType != null : !accountType.equals(accountTransferFetchReviewDataRequest.toAccountType)) {
            return false;
        }
        string2 = this.toAccountUniqueId;
        if (string2 == null ? accountTransferFetchReviewDataRequest.toAccountUniqueId != null : !string2.equals(accountTransferFetchReviewDataRequest.toAccountUniqueId)) {
            return false;
        }
        AmountCurrency amountCurrency = this.transactionAmount;
        if (amountCurrency == null ? accountTransferFetchReviewDataRequest.transactionAmount != null : !amountCurrency.equals(accountTransferFetchReviewDataRequest.transactionAmount)) {
            return false;
        }
        Date date = this.transferDate;
        // Date.equals compares millisecond values, so a date rebuilt from a parcel equals the one
        // written.
        if (date == null ? accountTransferFetchReviewDataRequest.transferDate != null : !date.equals(accountTransferFetchReviewDataRequest.transferDate)) {
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        String string2 = this.fromAccountUniqueId;
        int n = 0;
        int n2 = string2 == null ? 0 : string2.hashCode();
        ArrayList<AccountFeature> arrayList = this.toAccountFeatures;
        int n3 = arrayList == null ? 0 : arrayList.hashCode();
        // Folds fields in declaration order with the multiplier 31. With every field null, n4 =
        // 29791, the next step gives 28629151, and the result before super.hashCode() is 31 *
        // 28629151 = 887503681.
        int n4 = 31 * (31 * (n2 + 31) + n3);
        AccountType accountType = this.toAccountType;
        n2 = accountType == null ? 0 : accountType.hashCode();
        string2 = this.toAccountUniqueId;
        int n5 = string2 == null ? 0 : string2.hashCode();
        AmountCurrency amountCurrency = this.transactionAmount;
        int n6 = amountCurrency == null ? 0 : amountCurrency.hashCode();
        n3 = 31 * (31 * (n4 + n2) + n5);
        Date date = this.transferDate;
        if (date != null) {
            n = date.hashCode();
        }
        // The date hash is added last without a further multiplication, so it sits in the lowest
        // position of the fold.
        return super.hashCode() + (n + 31 * (n6 + n3));
    }

    public String toString() {
        return "AccountTransferFetchReviewDataRequest [fromAccountUniqueId= " + this.fromAccountUniqueId + ", toAccountFeatures= " + this.toAccountFeatures + ", toAccountType= " + this.toAccountType + ", toAccountUniqueId= " + this.toAccountUniqueId + ", transactionAmount= " + this.transactionAmount + ", transferDate= " + this.transferDate + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Base data comes first because the constructor calls super(parcel) before reading any
        // field here.
        super.writeToParcel(parcel, n);
        parcel.writeString(this.fromAccountUniqueId);
        // Through the getter, an unset feature list goes out as a count of zero rather than a null
        // marker.
        parcel.writeTypedList(this.getToAccountFeatures());
        parcel.writeParcelable(this.toAccountType, n);
        parcel.writeString(this.toAccountUniqueId);
        parcel.writeParcelable(this.transactionAmount, n);
        // A leading byte records whether a date exists: 0 means none, and 1 means a long of
        // milliseconds from getTime follows.
        if (this.transferDate == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeLong(this.transferDate.getTime());
        }
    }

    protected AccountTransferFetchReviewDataRequest(Parcel parcel) {
        // Reads fields in the same order writeToParcel wrote them; a mismatch would shift every
        // later read onto the wrong field.
        super(parcel);
        this.fromAccountUniqueId = parcel.readString();
        // Fills the new empty list with features rebuilt by AccountFeature.CREATOR.
        parcel.readTypedList(this.getToAccountFeatures(), AccountFeature.CREATOR);
        this.toAccountType = (AccountType)parcel.readParcelable(AccountType.class.getClassLoader());
        this.toAccountUniqueId = parcel.readString();
        this.transactionAmount = (AmountCurrency)parcel.readParcelable(AmountCurrency.class.getClassLoader());
        // A zero byte leaves the date null without reading further; otherwise the following long
        // is turned back into a Date.
        this.transferDate = parcel.readByte() == 0 ? null : new Date(parcel.readLong());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild requests from a parcel; getObjectCopy also
     * calls it directly.
     */
    public static final Parcelable.Creator<AccountTransferFetchReviewDataRequest> CREATOR = new Parcelable.Creator<AccountTransferFetchReviewDataRequest>(){

        public AccountTransferFetchReviewDataRequest createFromParcel(Parcel parcel) {
            return new AccountTransferFetchReviewDataRequest(parcel);
        }

        public AccountTransferFetchReviewDataRequest[] newArray(int n) {
            return new AccountTransferFetchReviewDataRequest[n];
        }
    };

}
