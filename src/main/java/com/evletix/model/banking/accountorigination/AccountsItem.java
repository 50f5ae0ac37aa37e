/*
 * Holds an account entry with a name, a numeric account number and a latest balance, as Gson
 * decodes it and as Android moves it in a Parcel. equals and hashCode cover all three fields, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class AccountsItem implements Parcelable {

    @SerializedName("latestBalance")
    protected AmountCurrency latestBalance;
    @SerializedName("name")
    protected String name;
    /**
     * A primitive long, so a missing JSON value leaves it 0.
     */
    @SerializedName("number")
    protected long number;


    public AccountsItem() {

        super();

    }

    /**
     * Equal only for the exact same class with matching balance, name and number. A null balance
     * or name matches only null.
     */
    @Override
    public boolean equals(Object obj) {

        boolean retVal = true;

        if (this == obj) {

            return true;

        }

        if (obj == null) {

            retVal = false;

        } else {

            if (getClass() != obj.getClass()) {

                retVal = false;

            } else {

                AccountsItem other = (AccountsItem) obj;
                if (latestBalance == null) {

                    if (other.latestBalance != null) {

                        retVal = false;

                    }

                } else {

                    if (!latestBalance.equals(other.latestBalance)) {

                        retVal = false;

                    }

                }

                if (retVal) {
                    if (name == null) {
                        if (other.name != null) {
                            retVal = false;
                        }
                    } else {
                        if (!name.equals(other.name)) {
                            retVal = false;
                        }
                    }
                }

                if (retVal) {
                    if (number != other.number) {
                        retVal = false;
                    }
                }

            }

        }

        return retVal;

    }

    @Override
    public int hashCode() {

        int prime = 31;
        int retVal = 1;
        retVal = prime * retVal + ((latestBalance == null) ? 0 : latestBalance.hashCode());
        retVal = prime * retVal + ((name == null) ? 0 : name.hashCode());
        // Folds the 64-bit number into an int in the same way Long.hashCode does. For example,
        // 4294967301 (high word 1, low word 5) gives 1 XOR 5 = 4.
        retVal = prime * retVal + (int) (number ^ (number >>> 32));

        return retVal;

    }

    @Override
    public String toString() {

        return "AccountsItem [latestBalance= " + latestBalance + ", name= " + name + ", number= " + number + "]";

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Written in the order balance, name, number. The Parcel constructor reads them back in
        // that order.
        dest.writeParcelable(latestBalance, flags);
        dest.writeString(name);
        dest.writeLong(number);

    }

    /**
     * Reads the fields back in the order written by writeToParcel.
     */
    protected AccountsItem(Parcel in) {

        super();

        // The class loader lets readParcelable resolve the AmountCurrency class that
        // writeParcelable recorded.
        latestBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        name = in.readString();
        number = in.readLong();

    }

    /**
     * Android uses this CREATOR to rebuild AccountsItem instances from a Parcel.
     */
    public static final Creator<AccountsItem> CREATOR = new Creator<AccountsItem>() {
        @Override
        public AccountsItem createFromParcel(Parcel in) {
            return new AccountsItem(in);
        }

        @Override
        public AccountsItem[] newArray(int size) {
            return new AccountsItem[size];
        }
    };

}
