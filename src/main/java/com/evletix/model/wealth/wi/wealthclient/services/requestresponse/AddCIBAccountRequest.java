/*
 * Request that carries a username and a password on top of the base Request fields, and is the
 * argument type of addWebTraderAccount and addOstAccount. Gson maps the fields through the
 * annotated keys. Parcelling writes the base Request fields first, then password, then username,
 * and the Parcel constructor reads them back in the same order. getObjectCopy reuses that parcel
 * round trip to produce an independent copy.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class AddCIBAccountRequest extends Request implements Parcelable {

    @SerializedName("password")
    protected String password;
    @SerializedName("username")
    protected String username;

    public AddCIBAccountRequest() {
    }

    /**
     * Both arguments are Strings with password first, so swapping them still compiles but fills
     * the wrong fields.
     */
    public AddCIBAccountRequest(String password, String username) {
        this.password = password;
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public AddCIBAccountRequest getObjectCopy() {
        // Builds the copy by writing this object into a pooled Parcel and reading a new instance
        // back through CREATOR, so every field that writeToParcel handles, including the base
        // Request fields, is carried over.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; rewinding to 0 is needed or the read
        // would start past everything just written.
        parcel.setDataPosition(0);
        AddCIBAccountRequest copy = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool only after the copy is built; the parcel must not be used
        // afterwards.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddCIBAccountRequest other = (AddCIBAccountRequest) o;
        return Objects.equals(password, other.password)
                && Objects.equals(username, other.username)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Mixes in super.hashCode so the hash covers the same fields that equals compares.
        return Objects.hash(super.hashCode(), password, username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class must write first because the Parcel constructor calls super(in) before
        // reading password and username.
        super.writeToParcel(dest, flags);
        dest.writeString(password);
        dest.writeString(username);
    }

    protected AddCIBAccountRequest(Parcel in) {
        super(in);
        password = in.readString();
        username = in.readString();
    }

    public static final Parcelable.Creator<AddCIBAccountRequest> CREATOR = new Parcelable.Creator<AddCIBAccountRequest>() {
        @Override
        public AddCIBAccountRequest createFromParcel(Parcel source) {
            return new AddCIBAccountRequest(source);
        }

        @Override
        public AddCIBAccountRequest[] newArray(int size) {
            return new AddCIBAccountRequest[size];
        }
    };
}
