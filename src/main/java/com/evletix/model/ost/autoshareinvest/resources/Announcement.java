/*
 * Models an announcement record that Gson fills from JSON through the @SerializedName keys, with
 * the key "id" landing in announcementId, and lets it cross Android component boundaries as a
 * Parcelable. Value equality spans all seven fields, and hashCode mixes the same seven in the same
 * order, so equal objects hash equally. writeToParcel and the protected Parcel constructor,
 * reached through CREATOR, handle the parcel round trip. Nullable Date and Integer fields get a
 * one-byte presence flag in front, and both sides must handle the fields in identical order.
 */
package com.evletix.model.ost.autoshareinvest.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Announcement implements Parcelable {
    @SerializedName("body")
    protected String body;
    @SerializedName("date")
    protected Date date;
    @SerializedName("header")
    protected String header;
    @SerializedName("id")
    protected Integer announcementId;
    @SerializedName("marketTypeId")
    protected Integer marketTypeId;
    @SerializedName("sequence")
    protected Integer sequence;
    @SerializedName("typeId")
    protected Integer typeId;

    /**
     * Leaves every field null. Gson's reflection can create an instance through this no-argument
     * form before it assigns the fields.
     */
    public Announcement() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes means a subclass instance never equals a plain
        // Announcement, even with identical fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }

        Announcement announcement = (Announcement) obj;
        if (body == null) {
            if (announcement.body != null) {
                return false;
            }
        } else if (!body.equals(announcement.body)) {
            return false;
        }
        if (date == null) {
            if (announcement.date != null) {
                return false;
            }
        } else if (!date.equals(announcement.date)) {
            return false;
        }
        if (header == null) {
            if (announcement.header != null) {
                return false;
            }
        } else if (!header.equals(announcement.header)) {
            return false;
        }
        if (announcementId == null) {
            if (announcement.announcementId != null) {
                return false;
            }
        } else if (!announcementId.equals(announcement.announcementId)) {
            return false;
        }
        if (marketTypeId == null) {
            if (announcement.marketTypeId != null) {
                return false;
            }
        } else if (!marketTypeId.equals(announcement.marketTypeId)) {
            return false;
        }
        if (sequence == null) {
            if (announcement.sequence != null) {
                return false;
            }
        } else if (!sequence.equals(announcement.sequence)) {
            return false;
        }
        if (typeId == null) {
            if (announcement.typeId != null) {
                return false;
            }
        } else if (!typeId.equals(announcement.typeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme over the fields in equals' order: body, date, header,
        // announcementId, marketTypeId, sequence, typeId, with null fields adding 0. Any change to
        // which fields equals compares needs the same change here.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((body == null) ? 0 : body.hashCode());
        result = prime * result + ((date == null) ? 0 : date.hashCode());
        result = prime * result + ((header == null) ? 0 : header.hashCode());
        result = prime * result + ((announcementId == null) ? 0 : announcementId.hashCode());
        result = prime * result + ((marketTypeId == null) ? 0 : marketTypeId.hashCode());
        result = prime * result + ((sequence == null) ? 0 : sequence.hashCode());
        result = prime * result + ((typeId == null) ? 0 : typeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Announcement [body= " + body + ", date= " + date + ", header= " + header + ", id= " + announcementId + ", marketTypeId= " + marketTypeId + ", sequence= " + sequence + ", typeId= " + typeId + "]";
    }

    // Parcelling part
    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects, only strings, a long and ints.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(body);
        // A null Date cannot be written as a long. A flag byte of 0x00 marks it absent, and 0x01
        // comes before the getTime() millisecond value. The constructor reads the flag first to
        // know whether a long follows.
        if (date == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeLong(date.getTime());
        }
        out.writeString(header);
        // The Integer fields use the same flag scheme. A null announcementId writes only the byte
        // 0x00, while a value of 42 writes 0x01 and then the unboxed int 42.
        if (announcementId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(announcementId);
        }
        if (marketTypeId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(marketTypeId);
        }
        if (sequence == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(sequence);
        }
        if (typeId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(typeId);
        }
    }

    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    protected Announcement(Parcel in) {
        body = in.readString();
        // Reads mirror writeToParcel exactly: a string, a flagged date, a string, then four
        // flagged ints. Any flag byte other than 0x00 counts as present.
        if (in.readByte() == 0x00) {
            date = null;
        } else {
            date = new Date(in.readLong());
        }
        header = in.readString();
        if (in.readByte() == 0x00) {
            announcementId = null;
        } else {
            announcementId = in.readInt();
        }
        if (in.readByte() == 0x00) {
            marketTypeId = null;
        } else {
            marketTypeId = in.readInt();
        }
        if (in.readByte() == 0x00) {
            sequence = null;
        } else {
            sequence = in.readInt();
        }
        if (in.readByte() == 0x00) {
            typeId = null;
        } else {
            typeId = in.readInt();
        }
    }
}
