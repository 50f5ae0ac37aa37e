/*
 * Groups four nested parts of a client record, namely bank account, company, contact and fica,
 * into one unit that Gson fills and Android can parcel. Each method hands off to the parts' own
 * equals, hashCode, toString and Parcelable code, so its result depends on those types.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiClient implements Parcelable {

    @SerializedName("bankAccount")
    protected AsiBankAccount bankAccount;

    @SerializedName("company")
    protected AsiCompany company;

    @SerializedName("contact")
    protected AsiContact contact;

    @SerializedName("fica")
    protected AsiFica fica;

    /**
     * Leaves all four parts null until they are set, for example by Gson.
     */
    public AsiClient() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance is never equal to an AsiClient.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Each part is compared null-safely: two nulls match, otherwise the part's own equals
        // decides, and the first difference returns false.
        AsiClient other = (AsiClient) obj;
        if (bankAccount == null) {
            if (other.bankAccount != null) {
                return false;
            }
        } else if (!bankAccount.equals(other.bankAccount)) {
            return false;
        }
        if (company == null) {
            if (other.company != null) {
                return false;
            }
        } else if (!company.equals(other.company)) {
            return false;
        }
        if (contact == null) {
            if (other.contact != null) {
                return false;
            }
        } else if (!contact.equals(other.contact)) {
            return false;
        }
        if (fica == null) {
            if (other.fica != null) {
                return false;
            }
        } else if (!fica.equals(other.fica)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the four parts with the 31 multiplier, with null giving 0; when all four are
        // null the result is 31^4 = 923521.
        final int prime = 31;
        int result = 1;
        final int bankAccount_hashCode = (bankAccount == null) ? 0 : bankAccount.hashCode();
        result = prime * result + bankAccount_hashCode;
        final int company_hashCode = (company == null) ? 0 : company.hashCode();
        result = prime * result + company_hashCode;
        final int contact_hashCode = (contact == null) ? 0 : contact.hashCode();
        result = prime * result + contact_hashCode;
        final int fica_hashCode = (fica == null) ? 0 : fica.hashCode();
        result = prime * result + fica_hashCode;
        return result;
    }

    @Override
    public String toString() {
        // Relies on each part's toString and prints null for an absent part.
        return new StringBuilder().append("AsiClient [bankAccount= ")
                .append(bankAccount).append(", company= ")
                .append(company).append(", contact= ")
                .append(contact).append(", fica= ")
                .append(fica).append("]").toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every part goes through writeParcelable, which records the concrete class name before
        // the data, so a null part can also be written.
        dest.writeParcelable(this.bankAccount, flags);
        dest.writeParcelable(this.company, flags);
        dest.writeParcelable(this.contact, flags);
        dest.writeParcelable(this.fica, flags);
    }

    protected AsiClient(Parcel in) {
        // Reads the parts in the exact order they were written; each class loader lets the parcel
        // resolve that part's CREATOR.
        this.bankAccount = in.readParcelable(AsiBankAccount.class.getClassLoader());
        this.company = in.readParcelable(AsiCompany.class.getClassLoader());
        this.contact = in.readParcelable(AsiContact.class.getClassLoader());
        this.fica = in.readParcelable(AsiFica.class.getClassLoader());
    }

    /**
     * Android uses this to recreate instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<AsiClient> CREATOR = new Parcelable.Creator<AsiClient>() {
        @Override
        public AsiClient createFromParcel(Parcel source) {
            return new AsiClient(source);
        }

        @Override
        public AsiClient[] newArray(int size) {
            return new AsiClient[size];
        }
    };
}
