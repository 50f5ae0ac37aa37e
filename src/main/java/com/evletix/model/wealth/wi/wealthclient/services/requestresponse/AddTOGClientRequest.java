/*
 * Request carrying a user number, a memorable date and a password on top of the base Request
 * fields, and the argument type of addTogClient. The parcel layout is the base Request fields,
 * then userNumber, memorableDate and password, and the Parcel constructor reads them in that
 * order. getObjectCopy builds an independent copy by writing into a Parcel and reading back.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.Objects;

public class AddTOGClientRequest extends Request implements Parcelable {

    /**
     * Primitive int, so an unset number reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("userNumber")
    protected int userNumber;
    @SerializedName("memorableDate")
    protected Date memorableDate;
    @SerializedName("password")
    protected String password;

    public AddTOGClientRequest() {
    }

    /**
     * Argument order is number, date, password, matching the field order used for parcelling.
     */
    public AddTOGClientRequest(int userNumber, Date memorableDate, String password) {
        this.userNumber = userNumber;
        this.memorableDate = memorableDate;
        this.password = password;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * Returns the stored Date itself; since Date is mutable, a caller that changes it also changes
     * this request.
     */
    public Date getMemorableDate() {
        return memorableDate;
    }

    public void setMemorableDate(Date memorableDate) {
        this.memorableDate = memorableDate;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public AddTOGClientRequest getObjectCopy() {
        // Writes this object into a pooled Parcel, rewinds to position 0 and reads a new instance
        // through CREATOR; without the rewind the read would start after the written data.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AddTOGClientRequest copy = CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy exists and must not be touched afterwards.
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddTOGClientRequest other = (AddTOGClientRequest) o;
        // userNumber is compared with == because it is a primitive, while the nullable date and
        // password go through Objects.equals; super.equals adds the base fields.
        return userNumber == other.userNumber
                && Objects.equals(memorableDate, other.memorableDate)
                && Objects.equals(password, other.password)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Includes super.hashCode so the hash covers the same fields that equals compares.
        return Objects.hash(super.hashCode(), userNumber, memorableDate, password);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because the Parcel constructor calls super(in) before anything
        // else.
        super.writeToParcel(dest, flags);
        dest.writeInt(userNumber);
        // Date is Serializable, so writeValue stores a type tag plus the serialized date, and a
        // null date also survives.
        dest.writeValue(memorableDate);
        dest.writeString(password);
    }

    protected AddTOGClientRequest(Parcel in) {
        super(in);
        userNumber = in.readInt();
        // Must come after readInt, mirroring the write order; readValue returns Object, so the
        // result is cast back to Date.
        memorableDate = (Date) in.readValue(Date.class.getClassLoader());
        password = in.readString();
    }

    public static final Parcelable.Creator<AddTOGClientRequest> CREATOR = new Parcelable.Creator<AddTOGClientRequest>() {
        @Override
        public AddTOGClientRequest createFromParcel(Parcel source) {
            return new AddTOGClientRequest(source);
        }

        @Override
        public AddTOGClientRequest[] newArray(int size) {
            return new AddTOGClientRequest[size];
        }
    };
}
