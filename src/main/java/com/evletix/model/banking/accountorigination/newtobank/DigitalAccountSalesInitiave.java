/*
 * Holds one sales-initiative entry as read from JSON, with Gson filling each field from the key
 * named in its annotation, and carries it between Android components as a Parcelable. equals,
 * hashCode and toString all cover the same twelve fields, so two entries match only when every
 * field matches, nulls included. writeToParcel and the Parcel constructor must walk the fields in
 * one shared order, because a Parcel stores values by position and not by name. The CREATOR is
 * what Android calls to rebuild an instance from that stream.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DigitalAccountSalesInitiave implements Parcelable {
    @SerializedName("channel")
    protected String channel;
    @SerializedName("channelDesc")
    protected String channelDesc;
    @SerializedName("salesInitDesc")
    protected String salesInitDesc;
    @SerializedName("salesInitType")
    protected String salesInitType;
    /**
     * Boxed Integer so that an absent value can stay null; the parcel code marks that case with an
     * extra presence byte.
     */
    @SerializedName("seqNumber")
    protected Integer seqNumber;
    @SerializedName("textLabel")
    protected String textLabel;
    @SerializedName("textRegex")
    protected String textRegex;
    /**
     * Primitive, so a missing key leaves it false rather than null, and equals compares it with !=
     * instead of equals.
     */
    @SerializedName("textReqd")
    protected boolean textReqd;
    @SerializedName("textTooltip")
    protected String textTooltip;
    @SerializedName("textType")
    protected String textType;
    @SerializedName("validFromDate")
    protected String validFromDate;
    @SerializedName("validToDate")
    protected String validToDate;

    /**
     * Used by Gson and plain construction; every reference field starts null and textReqd starts
     * false.
     */
    public DigitalAccountSalesInitiave() { }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (getClass() != other.getClass()) {
            return false;
        }
        DigitalAccountSalesInitiave otherObject = (DigitalAccountSalesInitiave) other;
        if (this.channel == null) {
            if (otherObject.channel != null) {
                return false;
            }
        } else if (!this.channel.equals(otherObject.channel)) {
            return false;
        }
        if (this.channelDesc == null) {
            if (otherObject.channelDesc != null) {
                return false;
            }
        } else if (!this.channelDesc.equals(otherObject.channelDesc)) {
            return false;
        }
        if (this.salesInitDesc == null) {
            if (otherObject.salesInitDesc != null) {
                return false;
            }
        } else if (!this.salesInitDesc.equals(otherObject.salesInitDesc)) {
            return false;
        }
        if (this.salesInitType == null) {
            if (otherObject.salesInitType != null) {
                return false;
            }
        } else if (!this.salesInitType.equals(otherObject.salesInitType)) {
            return false;
        }
        if (this.seqNumber == null) {
            if (otherObject.seqNumber != null) {
                return false;
            }
        } else if (!this.seqNumber.equals(otherObject.seqNumber)) {
            return false;
        }
        if (this.textLabel == null) {
            if (otherObject.textLabel != null) {
                return false;
            }
        } else if (!this.textLabel.equals(otherObject.textLabel)) {
            return false;
        }
        if (this.textRegex == null) {
            if (otherObject.textRegex != null) {
                return false;
            }
        } else if (!this.textRegex.equals(otherObject.textRegex)) {
            return false;
        }
        if (this.textReqd != otherObject.textReqd) {
            return false;
        }
        if (this.textTooltip == null) {
            if (otherObject.textTooltip != null) {
                return false;
            }
        } else if (!this.textTooltip.equals(otherObject.textTooltip)) {
            return false;
        }
        if (this.textType == null) {
            if (otherObject.textType != null) {
                return false;
            }
        } else if (!this.textType.equals(otherObject.textType)) {
            return false;
        }
        if (this.validFromDate == null) {
            if (otherObject.validFromDate != null) {
                return false;
            }
        } else if (!this.validFromDate.equals(otherObject.validFromDate)) {
            return false;
        }
        if (this.validToDate == null) {
            if (otherObject.validToDate != null) {
                return false;
            }
        } else if (!this.validToDate.equals(otherObject.validToDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + (channel == null ? 0 : channel.hashCode());
        result = prime * result + (channelDesc == null ? 0 : channelDesc.hashCode());
        result = prime * result + (salesInitDesc == null ? 0 : salesInitDesc.hashCode());
        result = prime * result + (salesInitType == null ? 0 : salesInitType.hashCode());
        result = prime * result + (seqNumber == null ? 0 : seqNumber.hashCode());
        result = prime * result + (textLabel == null ? 0 : textLabel.hashCode());
        result = prime * result + (textRegex == null ? 0 : textRegex.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (textReqd ? 1231 : 1237);
        result = prime * result + (textTooltip == null ? 0 : textTooltip.hashCode());
        result = prime * result + (textType == null ? 0 : textType.hashCode());
        result = prime * result + (validFromDate == null ? 0 : validFromDate.hashCode());
        result = prime * result + (validToDate == null ? 0 : validToDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DigitalAccountSalesInitiave [channel= " + channel + ", channelDesc= " + channelDesc + ", salesInitDesc= "
                + salesInitDesc + ", salesInitType= " + salesInitType + ", seqNumber= " + seqNumber + ", textLabel= "
                + textLabel + ", textRegex= " + textRegex + ", textReqd= " + textReqd + ", textTooltip= " + textTooltip
                + ", textType= " + textType + ", validFromDate= " + validFromDate + ", validToDate= " + validToDate
                + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(channelDesc);
        dest.writeString(salesInitDesc);
        dest.writeString(salesInitType);
        // writeInt cannot carry null, so a marker byte comes first: seqNumber 7 is written as byte
        // 1 then int 7, while null is written as byte 0 alone.
        if (seqNumber == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(seqNumber);
        }
        dest.writeString(textLabel);
        dest.writeString(textRegex);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (textReqd ? 1 : 0));
        dest.writeString(textTooltip);
        dest.writeString(textType);
        dest.writeString(validFromDate);
        dest.writeString(validToDate);
    }

    /**
     * Android finds this public static field by name; createFromParcel hands off to the Parcel
     * constructor, and newArray lets arrays of this type be rebuilt.
     */
    public static final Parcelable.Creator<DigitalAccountSalesInitiave> CREATOR = new Parcelable.Creator<DigitalAccountSalesInitiave>() {

        @Override
        public DigitalAccountSalesInitiave createFromParcel(Parcel in) {
            return new DigitalAccountSalesInitiave(in);
        }

        @Override
        public DigitalAccountSalesInitiave[] newArray(int size) {
            return new DigitalAccountSalesInitiave[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel wrote them.
     */
    protected DigitalAccountSalesInitiave(Parcel in) {
        channel = in.readString();
        channelDesc = in.readString();
        salesInitDesc = in.readString();
        salesInitType = in.readString();
        // The marker byte decides whether an int follows; reading an int when none was written
        // would shift every later string out of place.
        if (in.readByte() == 0x00) {
            seqNumber = null;
        } else {
            seqNumber = in.readInt();
        }
        textLabel = in.readString();
        textRegex = in.readString();
        // Any nonzero byte reads as true, not only 1.
        textReqd = in.readByte() != 0x00;
        textTooltip = in.readString();
        textType = in.readString();
        validFromDate = in.readString();
        validToDate = in.readString();
    }

}
