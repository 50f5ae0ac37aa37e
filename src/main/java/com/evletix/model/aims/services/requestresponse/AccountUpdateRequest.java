/*
 * Carries an account and a custom name as a request message, which Gson fills from the "account"
 * and "customName" keys, and which can be flattened into an Android Parcel and rebuilt from it.
 * writeToParcel writes the superclass data first, then the account, then the name. The Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 * getObjectCopy reuses that pair to build a separate instance, while equals and hashCode combine
 * both fields with the superclass results.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AccountUpdateRequest extends Request implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("account")
    protected Account account;
    @SerializedName("customName")
    protected String customName;
    //</editor-fold>

    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public AccountUpdateRequest getObjectCopy() {
        // Round-trips through a pooled parcel: write, rewind to position 0 so the reader starts at
        // the first written byte, rebuild through CREATOR, then recycle the parcel, which must not
        // be touched after that.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountUpdateRequest clone = AccountUpdateRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so an instance of a subclass never equals an instance of
        // this class even when every field matches.
        if (getClass() != obj.getClass())
            return false;
        AccountUpdateRequest other = (AccountUpdateRequest) obj;
        if (account == null) {
            if (other.account != null)
                return false;
        } else if (!account.equals(other.account))
            return false;
        if (customName == null) {
            if (other.customName != null)
                return false;
        } else if (!customName.equals(other.customName))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With both fields null the fields contribute 31 * (31 * 1 + 0) + 0 = 961, and the
        // superclass hash is then added to that.
        result = (prime * result) + ((account == null) ? 0 : account.hashCode());
        result = (prime * result) + ((customName == null) ? 0 : customName.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "AccountUpdateRequest [account= " + account + ", customName= " + customName + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The account goes after the superclass data because the Parcel constructor calls
        // super(in) before it reads the account.
        parcel.writeParcelable(this.account, flags);
        parcel.writeString(this.customName);
    }

    public static final Parcelable.Creator<AccountUpdateRequest> CREATOR = new Parcelable.Creator<AccountUpdateRequest>() {
        public AccountUpdateRequest createFromParcel(Parcel source) {
            return new AccountUpdateRequest(source);
        }

        public AccountUpdateRequest[] newArray(int size) {
            return new AccountUpdateRequest[size];
        }
    };

    protected AccountUpdateRequest(Parcel in) {
        super(in);
        // The Account class loader lets the parcel resolve the nested type; a null account written
        // by writeParcelable reads back as null.
        this.account = in.readParcelable(Account.class.getClassLoader());
        this.customName = in.readString();
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public AccountUpdateRequest() {
        super();
    }
	//</editor-fold>
}
