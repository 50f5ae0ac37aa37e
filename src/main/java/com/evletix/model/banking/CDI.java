/*
 * Holds an id, a name and an account number, and exposes only the name. The three strings are
 * written to and read from a Parcel in the same order.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cdi as sent by the service.
 */
public class CDI implements Parcelable {

    private String id;
    private String name;
    private String accountNumber;

    public CDI() {
        super();
    }

    public CDI(String id, String name, String accountNumber) {
        this.id = id;
        this.name = name;
        this.accountNumber = accountNumber;
    }

    public String getName() {
        return name;
    }

    // Parcelable
    public static final Parcelable.Creator<CDI> CREATOR = new Parcelable.Creator<CDI>() {
        @Override
        public CDI createFromParcel(Parcel source) {
            return new CDI(source);
        }

        @Override
        public CDI[] newArray(int size) {
            return new CDI[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, accountNumber must match the Parcel constructor. writeString also
        // carries null, so a CDI built with the empty constructor round-trips with all three
        // fields null.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(accountNumber);
    }

    protected CDI(Parcel in) {
        id = in.readString();
        name = in.readString();
        accountNumber = in.readString();
    }
}
