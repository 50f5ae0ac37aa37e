/*
 * Holds one instrument's price move data: current price, move amount and percentage, top bid and
 * offer, value and volume. Gson fills it from JSON, and it is passed between Android components as
 * a Parcelable. All six BigDecimal fields are compared by numeric value, and hashOf gives hashCode
 * the matching behaviour, so equal objects always hash alike. writeToParcel and the Parcel
 * constructor must keep the same field order, with a presence byte before each BigDecimal.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class InstrumentDayMove implements Parcelable
{

    /**
     * Each BigDecimal field is null when absent from the JSON. It is parcelled as a string so that
     * its scale survives.
     */
    @SerializedName("currentPrice") protected BigDecimal currentPrice;
    @SerializedName("instrumentCode") protected String instrumentCode;
    @SerializedName("moveAmount") protected BigDecimal moveAmount;
    @SerializedName("movePercentage") protected BigDecimal movePercentage;
    @SerializedName("topBid") protected BigDecimal topBid;
    @SerializedName("topOffer") protected BigDecimal topOffer;
    @SerializedName("value") protected BigDecimal value;
    /**
     * Primitive, so absent JSON leaves it at 0 and it needs no presence byte.
     */
    @SerializedName("volume") protected long volume;

    /**
     * Constructor
     */
    public InstrumentDayMove() {
        super();
    }

    /**
     * Requires the exact same class. Each BigDecimal is checked for null on the other side before
     * compareTo, so 1.0 and 1.00 count as equal while null equals only null. instrumentCode uses
     * plain String equality, and volume is compared directly.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        InstrumentDayMove other = (InstrumentDayMove) obj;
        if (currentPrice == null)
        {
            if (other.currentPrice != null)
            {
                return false;
            }
        }
        else if (other.currentPrice == null)
        {
            return false;
        }
        else if (currentPrice.compareTo(other.currentPrice) != 0)
        {
            return false;
        }
        if (instrumentCode == null)
        {
            if (other.instrumentCode != null)
            {
                return false;
            }
        }
        else if (!instrumentCode.equals(other.instrumentCode))
        {
            return false;
        }
        if (moveAmount == null)
        {
            if (other.moveAmount != null)
            {
                return false;
            }
        }
        else if (other.moveAmount == null)
        {
            return false;
        }
        else if (moveAmount.compareTo(other.moveAmount) != 0)
        {
            return false;
        }
        if (movePercentage == null)
        {
            if (other.movePercentage != null)
            {
                return false;
            }
        }
        else if (other.movePercentage == null)
        {
            return false;
        }
        else if (movePercentage.compareTo(other.movePercentage) != 0)
        {
            return false;
        }
        if (topBid == null)
        {
            if (other.topBid != null)
            {
                return false;
            }
        }
        else if (other.topBid == null)
        {
            return false;
        }
        else if (topBid.compareTo(other.topBid) != 0)
        {
            return false;
        }
        if (topOffer == null)
        {
            if (other.topOffer != null)
            {
                return false;
            }
        }
        else if (other.topOffer == null)
        {
            return false;
        }
        else if (topOffer.compareTo(other.topOffer) != 0)
        {
            return false;
        }
        if (value == null)
        {
            if (other.value != null)
            {
                return false;
            }
        }
        else if (other.value == null)
        {
            return false;
        }
        else if (value.compareTo(other.value) != 0)
        {
            return false;
        }
        if (volume != other.volume)
        {
            return false;
        }
        return true;
    }

    /**
     * Goes through hashOf for each BigDecimal so that values equal under compareTo hash alike: a
     * topBid of 3.10 and one of 3.1 both hash as 3.1. volume is folded the way Long.hashCode does
     * it.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + hashOf(currentPrice);
        result = prime * result + ((instrumentCode == null) ? 0 : instrumentCode.hashCode());
        result = prime * result + hashOf(moveAmount);
        result = prime * result + hashOf(movePercentage);
        result = prime * result + hashOf(topBid);
        result = prime * result + hashOf(topOffer);
        result = prime * result + hashOf(value);
        result = prime * result + (int) (volume ^ (volume >>> 32));
        return result;
    }

    /**
     * Hash of a BigDecimal that ignores scale, matching the compareTo test in equals.
     */
    private static int hashOf(BigDecimal number)
    {
        // Zero is handled before stripping, so every zero, such as 0 and 0.000, gives the same
        // hash without relying on how stripTrailingZeros treats zero.
        if (number == null || number.signum() == 0)
        {
            return 0;
        }
        return number.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString()
    {
        return "InstrumentDayMove [currentPrice= " + currentPrice + ", instrumentCode= " + instrumentCode + ", moveAmount= " + moveAmount + ", movePercentage= " + movePercentage + ", topBid= " + topBid + ", topOffer= " + topOffer + ", value= " + value + ", volume= " + volume + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes currentPrice, instrumentCode, moveAmount, movePercentage, topBid, topOffer, value,
     * volume, and the constructor must read them in that order. Each BigDecimal is preceded by
     * 0x00 for null, or by 0x01 followed by its toString form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.currentPrice == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.currentPrice.toString());
        }
        dest.writeString(this.instrumentCode);
        if (this.moveAmount == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.moveAmount.toString());
        }
        if (this.movePercentage == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.movePercentage.toString());
        }
        if (this.topBid == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.topBid.toString());
        }
        if (this.topOffer == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.topOffer.toString());
        }
        if (this.value == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeString(this.value.toString());
        }
        dest.writeLong(this.volume);
    }

    /**
     * Mirrors writeToParcel step for step. new BigDecimal(String) restores the exact value and
     * scale that toString wrote, so 0.50 stays 0.50.
     */
    protected InstrumentDayMove(Parcel in) {
        if (in.readByte() == 0x00) {
            this.currentPrice = null;
        } else {
            this.currentPrice = new BigDecimal(in.readString());
        }
        this.instrumentCode = in.readString();
        if (in.readByte() == 0x00) {
            this.moveAmount = null;
        } else {
            this.moveAmount = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.movePercentage = null;
        } else {
            this.movePercentage = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.topBid = null;
        } else {
            this.topBid = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.topOffer = null;
        } else {
            this.topOffer = new BigDecimal(in.readString());
        }
        if (in.readByte() == 0x00) {
            this.value = null;
        } else {
            this.value = new BigDecimal(in.readString());
        }
        this.volume = in.readLong();
    }

    /**
     * Android's Parcel machinery uses this public static field to rebuild instances and arrays.
     */
    public static final Creator<InstrumentDayMove> CREATOR = new Creator<InstrumentDayMove>() {
        @Override
        public InstrumentDayMove createFromParcel(Parcel source) {
            return new InstrumentDayMove(source);
        }

        @Override
        public InstrumentDayMove[] newArray(int size) {
            return new InstrumentDayMove[size];
        }
    };
}
