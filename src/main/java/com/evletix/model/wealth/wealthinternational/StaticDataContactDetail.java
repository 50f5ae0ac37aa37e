/*
 * Holds one contact value with its dial code, a note and two boolean flags, filled by Gson from
 * the annotated keys and carried between components through a Parcel. writeToParcel and the Parcel
 * constructor interleave strings and single-byte booleans in the same order, so the two have to
 * change together. equals and hashCode cover all five fields.
 */
package com.evletix.model.wealth.wealthinternational;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StaticDataContactDetail implements Parcelable {
    @SerializedName("dialCode")
    protected String dialCode;
    @SerializedName("existingNumber")
    protected boolean existingNumber;
    @SerializedName("note")
    protected String note;
    @SerializedName("update")
    protected boolean update;
    @SerializedName("value")
    protected String value;

    public StaticDataContactDetail() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)return true;

        if (o == null)return false;

        // Exact class comparison, so a subclass instance never equals a StaticDataContactDetail.
        if (getClass() != o.getClass())return false;

        final StaticDataContactDetail other = (StaticDataContactDetail)o;

        if (this.dialCode == null) {
            if (other.dialCode != null)
                return false;
        } else if (!this.dialCode.equals(other.dialCode)) {
            return false;
        }

        // Primitive booleans cannot be null, so a plain != comparison is enough.
        if (this.existingNumber != other.existingNumber)
            return false;

        if (this.note == null) {
            if (other.note != null)
                return false;
        } else if (!this.note.equals(other.note)) {
            return false;
        }

        if (this.update != other.update)
            return false;

        if (this.value == null) {
            if (other.value != null)
                return false;
        } else if (!this.value.equals(other.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With the strings null and both flags false, the result runs 31, 2198, 68138, 2113515,
        // 65518965, because each false adds 1237 and each null adds 0 after multiplying by 31.
        int result = 31 + (this.dialCode == null ? 0 : this.dialCode.hashCode());

        result = 31 * result + (this.existingNumber ? 1231 : 1237);

        result = 31 * result + (this.note == null ? 0 : this.note.hashCode());

        result = 31 * result + (this.update ? 1231 : 1237);

        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "StaticDataContactDetail [dialCode= " + this.dialCode + ", existingNumber= " + this.existingNumber + ", note= " + this.note
                + ", update= " + this.update + ", value= " + this.value + "]";
    }

    public static final Creator<StaticDataContactDetail> CREATOR = new Creator<StaticDataContactDetail>() {
        @Override
        public StaticDataContactDetail createFromParcel(final Parcel in) {
            return new StaticDataContactDetail(in);
        }

        @Override
        public StaticDataContactDetail[] newArray(final int size) {
            return new StaticDataContactDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.dialCode);
        // true becomes 1 and false becomes 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte((byte)(this.existingNumber ? 1 : 0));
        dest.writeString(this.note);
        dest.writeByte((byte)(this.update ? 1 : 0));
        dest.writeString(this.value);
    }

    /**
     * Reads dialCode, existingNumber, note, update and value in writeToParcel's order; reading a
     * boolean where a string was written would misalign every value after it.
     */
    protected StaticDataContactDetail(final Parcel in) {
        this.dialCode = in.readString();
        this.existingNumber = in.readByte() != 0;
        this.note = in.readString();
        this.update = in.readByte() != 0;
        this.value = in.readString();
    }
}
