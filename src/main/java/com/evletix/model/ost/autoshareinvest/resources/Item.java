/*
 * Models a footnote entry tied to a context, with two dates, an id, an ordinal and a range of
 * descriptive strings. Gson maps it from JSON through @SerializedName, and the key
 * "isContextActive" lands in contextActive. As a Parcelable it can be handed between Android
 * components: writeToParcel flattens the seventeen fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, rebuilds them in that same order. equals, hashCode
 * and toString all cover the same seventeen fields.
 */
package com.evletix.model.ost.autoshareinvest.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Item implements Parcelable {
    @SerializedName("contextFootnoteEndDate")
    protected Date contextFootnoteEndDate;
    @SerializedName("contextFootnoteStartDate")
    protected Date contextFootnoteStartDate;
    @SerializedName("contextId")
    protected Integer contextId;
    @SerializedName("contextName")
    protected String contextName;
    @SerializedName("footnoteDescription")
    protected String footnoteDescription;
    @SerializedName("footnoteImageResourceDescription")
    protected String footnoteImageResourceDescription;
    @SerializedName("footnoteImageResourceFilename")
    protected String footnoteImageResourceFilename;
    @SerializedName("footnoteImageResourceName")
    protected String footnoteImageResourceName;
    @SerializedName("footnoteLongDescription")
    protected String footnoteLongDescription;
    @SerializedName("footnoteLongDescriptionName")
    protected String footnoteLongDescriptionName;
    @SerializedName("footnoteLongDescriptionText")
    protected String footnoteLongDescriptionText;
    @SerializedName("footnoteName")
    protected String footnoteName;
    @SerializedName("footnoteOrdinal")
    protected Integer footnoteOrdinal;
    @SerializedName("footnoteShortDescription")
    protected String footnoteShortDescription;
    @SerializedName("footnoteShortDescriptionName")
    protected String footnoteShortDescriptionName;
    @SerializedName("footnoteShortDescriptionText")
    protected String footnoteShortDescriptionText;
    /**
     * This is a primitive boolean, so it stays false when the JSON lacks the key. It never needs
     * null handling in equals, hashCode or the parcel.
     */
    @SerializedName("isContextActive")
    protected boolean contextActive;

    /**
     * Leaves the reference fields null and contextActive false. Gson can create an instance
     * through this constructor and then set the fields from JSON.
     */
    public Item() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact runtime classes means a subclass instance never equals a plain Item,
        // even with the same field values.
        if (getClass() != obj.getClass()) {
            return false;
        }

        Item item = (Item) obj;
        // Every reference field follows one pattern: both null counts as a match, one null fails,
        // and otherwise the field's own equals decides. The first mismatch returns false without
        // checking the later fields.
        if (contextFootnoteEndDate == null) {
            if (item.contextFootnoteEndDate != null) {
                return false;
            }
        } else if (!contextFootnoteEndDate.equals(item.contextFootnoteEndDate)) {
            return false;
        }
        if (contextFootnoteStartDate == null) {
            if (item.contextFootnoteStartDate != null) {
                return false;
            }
        } else if (!contextFootnoteStartDate.equals(item.contextFootnoteStartDate)) {
            return false;
        }
        if (contextId == null) {
            if (item.contextId != null) {
                return false;
            }
        } else if (!contextId.equals(item.contextId)) {
            return false;
        }
        if (contextName == null) {
            if (item.contextName != null) {
                return false;
            }
        } else if (!contextName.equals(item.contextName)) {
            return false;
        }
        if (footnoteDescription == null) {
            if (item.footnoteDescription != null) {
                return false;
            }
        } else if (!footnoteDescription.equals(item.footnoteDescription)) {
            return false;
        }
        if (footnoteImageResourceDescription == null) {
            if (item.footnoteImageResourceDescription != null) {
                return false;
            }
        } else if (!footnoteImageResourceDescription.equals(item.footnoteImageResourceDescription)) {
            return false;
        }
        if (footnoteImageResourceFilename == null) {
            if (item.footnoteImageResourceFilename != null) {
                return false;
            }
        } else if (!footnoteImageResourceFilename.equals(item.footnoteImageResourceFilename)) {
            return false;
        }
        if (footnoteImageResourceName == null) {
            if (item.footnoteImageResourceName != null) {
                return false;
            }
        } else if (!footnoteImageResourceName.equals(item.footnoteImageResourceName)) {
            return false;
        }
        if (footnoteLongDescription == null) {
            if (item.footnoteLongDescription != null) {
                return false;
            }
        } else if (!footnoteLongDescription.equals(item.footnoteLongDescription)) {
            return false;
        }
        if (footnoteLongDescriptionName == null) {
            if (item.footnoteLongDescriptionName != null) {
                return false;
            }
        } else if (!footnoteLongDescriptionName.equals(item.footnoteLongDescriptionName)) {
            return false;
        }
        if (footnoteLongDescriptionText == null) {
            if (item.footnoteLongDescriptionText != null) {
                return false;
            }
        } else if (!footnoteLongDescriptionText.equals(item.footnoteLongDescriptionText)) {
            return false;
        }
        if (footnoteName == null) {
            if (item.footnoteName != null) {
                return false;
            }
        } else if (!footnoteName.equals(item.footnoteName)) {
            return false;
        }
        if (footnoteOrdinal == null) {
            if (item.footnoteOrdinal != null) {
                return false;
            }
        } else if (!footnoteOrdinal.equals(item.footnoteOrdinal)) {
            return false;
        }
        if (footnoteShortDescription == null) {
            if (item.footnoteShortDescription != null) {
                return false;
            }
        } else if (!footnoteShortDescription.equals(item.footnoteShortDescription)) {
            return false;
        }
        if (footnoteShortDescriptionName == null) {
            if (item.footnoteShortDescriptionName != null) {
                return false;
            }
        } else if (!footnoteShortDescriptionName.equals(item.footnoteShortDescriptionName)) {
            return false;
        }
        if (footnoteShortDescriptionText == null) {
            if (item.footnoteShortDescriptionText != null) {
                return false;
            }
        } else if (!footnoteShortDescriptionText.equals(item.footnoteShortDescriptionText)) {
            return false;
        }
        // The primitive flag is compared directly, as the last of the seventeen checks.
        if (contextActive != item.contextActive) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field updates result to 31 * result + fieldHash, and a null field
        // adds 0. For an Item with all reference fields null and contextActive false, the result
        // is 31 to the seventeenth power plus 1237, with int arithmetic wrapping on overflow.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((contextFootnoteEndDate == null) ? 0 : contextFootnoteEndDate.hashCode());
        result = prime * result + ((contextFootnoteStartDate == null) ? 0 : contextFootnoteStartDate.hashCode());
        result = prime * result + ((contextId == null) ? 0 : contextId.hashCode());
        result = prime * result + ((contextName == null) ? 0 : contextName.hashCode());
        result = prime * result + ((footnoteDescription == null) ? 0 : footnoteDescription.hashCode());
        result = prime * result + ((footnoteImageResourceDescription == null) ? 0 : footnoteImageResourceDescription.hashCode());
        result = prime * result + ((footnoteImageResourceFilename == null) ? 0 : footnoteImageResourceFilename.hashCode());
        result = prime * result + ((footnoteImageResourceName == null) ? 0 : footnoteImageResourceName.hashCode());
        result = prime * result + ((footnoteLongDescription == null) ? 0 : footnoteLongDescription.hashCode());
        result = prime * result + ((footnoteLongDescriptionName == null) ? 0 : footnoteLongDescriptionName.hashCode());
        result = prime * result + ((footnoteLongDescriptionText == null) ? 0 : footnoteLongDescriptionText.hashCode());
        result = prime * result + ((footnoteName == null) ? 0 : footnoteName.hashCode());
        result = prime * result + ((footnoteOrdinal == null) ? 0 : footnoteOrdinal.hashCode());
        result = prime * result + ((footnoteShortDescription == null) ? 0 : footnoteShortDescription.hashCode());
        result = prime * result + ((footnoteShortDescriptionName == null) ? 0 : footnoteShortDescriptionName.hashCode());
        result = prime * result + ((footnoteShortDescriptionText == null) ? 0 : footnoteShortDescriptionText.hashCode());
        // The boolean adds 1231 for true and 1237 for false, the same pair Boolean.hashCode uses,
        // so flipping the flag changes the hash.
        result = prime * result + (contextActive ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, and null fields print as the text null. The label
        // isContextActive differs from the field name contextActive.
        return "Item [contextFootnoteEndDate= " + contextFootnoteEndDate + ", contextFootnoteStartDate= " + contextFootnoteStartDate + ", contextId= " + contextId + ", contextName= " + contextName + ", footnoteDescription= " + footnoteDescription + ", footnoteImageResourceDescription= " + footnoteImageResourceDescription + ", footnoteImageResourceFilename= " + footnoteImageResourceFilename + ", footnoteImageResourceName= " + footnoteImageResourceName + ", footnoteLongDescription= " + footnoteLongDescription + ", footnoteLongDescriptionName= " + footnoteLongDescriptionName + ", footnoteLongDescriptionText= " + footnoteLongDescriptionText + ", footnoteName= " + footnoteName + ", footnoteOrdinal= " + footnoteOrdinal + ", footnoteShortDescription= " + footnoteShortDescription + ", footnoteShortDescriptionName= " + footnoteShortDescriptionName + ", footnoteShortDescriptionText= " + footnoteShortDescriptionText + ", isContextActive= " + contextActive + "]";
    }

    // Parcelling part
    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects, only bytes, longs, ints and strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each Date is written as a presence byte: 0x00 for null, or 0x01 followed by getTime() as
        // a long. Without the flag the reader could not tell whether a timestamp follows.
        if (contextFootnoteEndDate == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeLong(contextFootnoteEndDate.getTime());
        }
        if (contextFootnoteStartDate == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeLong(contextFootnoteStartDate.getTime());
        }
        // contextId uses the same flag scheme. A null writes only 0x00, while 7 writes 0x01 and
        // then the int 7.
        if (contextId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(contextId);
        }
        // Strings need no flag because Parcel.writeString records a null itself and readString
        // gives it back as null.
        out.writeString(contextName);
        out.writeString(footnoteDescription);
        out.writeString(footnoteImageResourceDescription);
        out.writeString(footnoteImageResourceFilename);
        out.writeString(footnoteImageResourceName);
        out.writeString(footnoteLongDescription);
        out.writeString(footnoteLongDescriptionName);
        out.writeString(footnoteLongDescriptionText);
        out.writeString(footnoteName);
        // footnoteOrdinal sits between footnoteName and footnoteShortDescription in this sequence,
        // so the constructor must read its flag at exactly that point.
        if (footnoteOrdinal == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(footnoteOrdinal);
        }
        out.writeString(footnoteShortDescription);
        out.writeString(footnoteShortDescriptionName);
        out.writeString(footnoteShortDescriptionText);
        // The boolean takes one byte, 0x01 for true and 0x00 for false. It has no separate
        // presence flag because it cannot be null.
        out.writeByte((byte) (contextActive ? 0x01 : 0x00));
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array of
     * the requested size with every slot null.
     */
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    /**
     * The read order must match writeToParcel field for field: two flagged dates, a flagged
     * contextId, nine strings, a flagged footnoteOrdinal, three strings, then the boolean byte. A
     * mismatch shifts every later read onto the wrong data.
     */
    protected Item(Parcel in) {
        if (in.readByte() == 0x00) {
            contextFootnoteEndDate = null;
        } else {
            // Building a new Date from the stored milliseconds gives a separate object that is
            // equal to the one written.
            contextFootnoteEndDate = new Date(in.readLong());
        }
        if (in.readByte() == 0x00) {
            contextFootnoteStartDate = null;
        } else {
            contextFootnoteStartDate = new Date(in.readLong());
        }
        if (in.readByte() == 0x00) {
            contextId = null;
        } else {
            contextId = in.readInt();
        }
        contextName = in.readString();
        footnoteDescription = in.readString();
        footnoteImageResourceDescription = in.readString();
        footnoteImageResourceFilename = in.readString();
        footnoteImageResourceName = in.readString();
        footnoteLongDescription = in.readString();
        footnoteLongDescriptionName = in.readString();
        footnoteLongDescriptionText = in.readString();
        footnoteName = in.readString();
        if (in.readByte() == 0x00) {
            footnoteOrdinal = null;
        } else {
            footnoteOrdinal = in.readInt();
        }
        footnoteShortDescription = in.readString();
        footnoteShortDescriptionName = in.readString();
        footnoteShortDescriptionText = in.readString();
        // Any nonzero byte reads as true, so only 0x00 gives false.
        contextActive = in.readByte() != 0x00;
    }
}
