/*
 * Holds one market instrument as read from JSON by Gson through the @SerializedName keys, and
 * carries it between Android components as a Parcelable. Value equality covers all 27 fields, with
 * strikePrice compared by numeric value so that 1.5 and 1.50 match, and hashCode is built to agree
 * with that test. writeToParcel and the Parcel constructor are a matched pair that must write and
 * read the same fields in the same order. Nullable boxed numbers, dates and the strike price are
 * each preceded by a presence byte, while strings and nested parcelables rely on the Parcel's own
 * null handling. The two list getters create empty lists on demand, and both parcel methods go
 * through them.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Instrument implements Parcelable
{
    /**
     * Boxed, so a missing or null JSON value stays null instead of becoming 0. The parcel code
     * keeps that difference with a presence byte, and the same holds for the other Integer fields.
     */
    @SerializedName("instrumentId") protected Integer instrumentId;
    @SerializedName("expiryDateTime") protected java.util.Date expiryDateTime;
    /**
     * Only its numeric value matters for equality, because equals uses compareTo and hashCode
     * strips trailing zeros. Parcelling still keeps its exact scale, because it is sent as its
     * toString form.
     */
    @SerializedName("strikePrice") protected BigDecimal strikePrice;
    @SerializedName("instrumentStatusId") protected Integer instrumentStatusId;
    @SerializedName("optionStrategyTypeId") protected Integer optionStrategyTypeId;
    @SerializedName("shareStatus") protected String shareStatus;

    @SerializedName("underlyingRatio") protected Integer underlyingRatio;

    @SerializedName("focusStyle") protected String focusStyle;
    @SerializedName("subsector") protected String subsector;
    @SerializedName("sector") protected String sector;
    @SerializedName("sectorCode") protected String sectorCode;
    @SerializedName("assetClass") protected String assetClass;
    @SerializedName("typeOfShare") protected String typeOfShare;
    @SerializedName("displayName") protected String displayName;

    /**
     * Primitive flags stay false when the JSON lacks them, because Gson only assigns the keys it
     * finds.
     */
    @SerializedName("allowLong") protected boolean allowLong;
    @SerializedName("allowShort") protected boolean allowShort;

    /**
     * Primitive longs, so an absent value reads as 0 and both are parcelled without a presence
     * byte.
     */
    @SerializedName("maximumTradeSize") protected long maximumTradeSize;
    @SerializedName("sequenceNumber") protected long sequenceNumber;

    /**
     * Equality, hashing and parcelling of this nested object come from AssociatedMarkets itself;
     * this class only guards against null.
     */
    @SerializedName("associatedMarkets") protected AssociatedMarkets associatedMarkets;
    @SerializedName("changedDateTime") protected java.util.Date changedDateTime;

    @SerializedName("longDisplayName") protected String longDisplayName;

    @SerializedName("instrumentStatusDateTime") protected java.util.Date instrumentStatusDateTime;
    @SerializedName("geography") protected String geography;
    /**
     * Both keys are compared, hashed and parcelled through InstrumentKey's own methods, with null
     * checked here first.
     */
    @SerializedName("instrumentKey") protected InstrumentKey instrumentKey;
    @SerializedName("underlyingInstrumentKey") protected InstrumentKey underlyingInstrumentKey;

    /* product types */
    @SerializedName("productTypes") protected ArrayList<ProductTypeDC> productTypes;
    /* links */
    @SerializedName("links") protected ArrayList<LinkDC> links;

    /**
     * Leaves every reference field null, including both lists, which the getters fill on first
     * use.
     */
    public Instrument()
    {
        super();
    }

    /**
     * When links is null, it creates an empty list, stores it and returns it, so callers always
     * get a non-null list they can add to, and later calls return that same list. The first call
     * therefore changes equality, since equals treats a null list and an empty one as different.
     * The return type is the raw ArrayList, so elements come back as Object.
     */
    public ArrayList getLinks()
    {
        if (links==null) {
            links = new ArrayList<LinkDC>();
        }
        return links;
    }

    /**
     * Works like getLinks: it stores and returns an empty list on first use when productTypes is
     * null, with the same effect on equality.
     */
    public ArrayList getProductTypes()
    {
        if (productTypes==null) {
            productTypes = new ArrayList<ProductTypeDC>();
        }
        return productTypes;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an Instrument
     * even with identical fields. Each nullable field passes only when both sides are null or the
     * left value's equals accepts the right. The order of checks only decides which mismatch ends
     * the method first.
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
        Instrument other = (Instrument) obj;
        if (allowLong != other.allowLong)
        {
            return false;
        }
        if (allowShort != other.allowShort)
        {
            return false;
        }
        if (assetClass == null)
        {
            if (other.assetClass != null)
            {
                return false;
            }
        }
        else if (!assetClass.equals(other.assetClass))
        {
            return false;
        }
        if (associatedMarkets == null)
        {
            if (other.associatedMarkets != null)
            {
                return false;
            }
        }
        else if (!associatedMarkets.equals(other.associatedMarkets))
        {
            return false;
        }
        if (changedDateTime == null)
        {
            if (other.changedDateTime != null)
            {
                return false;
            }
        }
        else if (!changedDateTime.equals(other.changedDateTime))
        {
            return false;
        }
        if (displayName == null)
        {
            if (other.displayName != null)
            {
                return false;
            }
        }
        else if (!displayName.equals(other.displayName))
        {
            return false;
        }
        if (expiryDateTime == null)
        {
            if (other.expiryDateTime != null)
            {
                return false;
            }
        }
        else if (!expiryDateTime.equals(other.expiryDateTime))
        {
            return false;
        }
        if (focusStyle == null)
        {
            if (other.focusStyle != null)
            {
                return false;
            }
        }
        else if (!focusStyle.equals(other.focusStyle))
        {
            return false;
        }
        if (geography == null)
        {
            if (other.geography != null)
            {
                return false;
            }
        }
        else if (!geography.equals(other.geography))
        {
            return false;
        }
        if (instrumentId == null)
        {
            if (other.instrumentId != null)
            {
                return false;
            }
        }
        else if (!instrumentId.equals(other.instrumentId))
        {
            return false;
        }
        if (instrumentKey == null)
        {
            if (other.instrumentKey != null)
            {
                return false;
            }
        }
        else if (!instrumentKey.equals(other.instrumentKey))
        {
            return false;
        }
        if (instrumentStatusDateTime == null)
        {
            if (other.instrumentStatusDateTime != null)
            {
                return false;
            }
        }
        else if (!instrumentStatusDateTime.equals(other.instrumentStatusDateTime))
        {
            return false;
        }
        if (instrumentStatusId == null)
        {
            if (other.instrumentStatusId != null)
            {
                return false;
            }
        }
        else if (!instrumentStatusId.equals(other.instrumentStatusId))
        {
            return false;
        }
        // Lists are compared element by element, in order, through List.equals. A null list does
        // not equal an empty list.
        if (links == null)
        {
            if (other.links != null)
            {
                return false;
            }
        }
        else if (!links.equals(other.links))
        {
            return false;
        }
        if (longDisplayName == null)
        {
            if (other.longDisplayName != null)
            {
                return false;
            }
        }
        else if (!longDisplayName.equals(other.longDisplayName))
        {
            return false;
        }
        if (maximumTradeSize != other.maximumTradeSize)
        {
            return false;
        }
        if (optionStrategyTypeId == null)
        {
            if (other.optionStrategyTypeId != null)
            {
                return false;
            }
        }
        else if (!optionStrategyTypeId.equals(other.optionStrategyTypeId))
        {
            return false;
        }
        if (productTypes == null)
        {
            if (other.productTypes != null)
            {
                return false;
            }
        }
        else if (!productTypes.equals(other.productTypes))
        {
            return false;
        }
        if (sector == null)
        {
            if (other.sector != null)
            {
                return false;
            }
        }
        else if (!sector.equals(other.sector))
        {
            return false;
        }
        if (sectorCode == null)
        {
            if (other.sectorCode != null)
            {
                return false;
            }
        }
        else if (!sectorCode.equals(other.sectorCode))
        {
            return false;
        }
        if (sequenceNumber != other.sequenceNumber)
        {
            return false;
        }
        if (shareStatus == null)
        {
            if (other.shareStatus != null)
            {
                return false;
            }
        }
        else if (!shareStatus.equals(other.shareStatus))
        {
            return false;
        }
        // Uses compareTo rather than equals, because BigDecimal.equals also compares scale: 2.5
        // and 2.50 differ under equals, but compareTo returns 0 here. The other side is checked
        // for null first, because compareTo would throw on null.
        if (strikePrice == null)
        {
            if (other.strikePrice != null)
            {
                return false;
            }
        }
        else if (other.strikePrice == null)
        {
            return false;
        }
        else if (strikePrice.compareTo(other.strikePrice) != 0)
        {
            return false;
        }
        if (subsector == null)
        {
            if (other.subsector != null)
            {
                return false;
            }
        }
        else if (!subsector.equals(other.subsector))
        {
            return false;
        }
        if (typeOfShare == null)
        {
            if (other.typeOfShare != null)
            {
                return false;
            }
        }
        else if (!typeOfShare.equals(other.typeOfShare))
        {
            return false;
        }
        if (underlyingInstrumentKey == null)
        {
            if (other.underlyingInstrumentKey != null)
            {
                return false;
            }
        }
        else if (!underlyingInstrumentKey.equals(other.underlyingInstrumentKey))
        {
            return false;
        }
        if (underlyingRatio == null)
        {
            if (other.underlyingRatio != null)
            {
                return false;
            }
        }
        else if (!underlyingRatio.equals(other.underlyingRatio))
        {
            return false;
        }
        return true;
    }

    /**
     * Combines the same fields that equals checks. Each step multiplies the running result by 31
     * and adds that field's hash, so two equal instances give the same value. Booleans use 1231
     * and 1237, and longs fold their high 32 bits into their low 32 bits, which are the values
     * Boolean.hashCode and Long.hashCode give.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (allowLong ? 1231 : 1237);
        result = prime * result + (allowShort ? 1231 : 1237);
        result = prime * result + ((assetClass == null) ? 0 : assetClass.hashCode());
        result = prime * result + ((associatedMarkets == null) ? 0 : associatedMarkets.hashCode());
        result = prime * result + ((changedDateTime == null) ? 0 : changedDateTime.hashCode());
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        result = prime * result + ((expiryDateTime == null) ? 0 : expiryDateTime.hashCode());
        result = prime * result + ((focusStyle == null) ? 0 : focusStyle.hashCode());
        result = prime * result + ((geography == null) ? 0 : geography.hashCode());
        result = prime * result + ((instrumentId == null) ? 0 : instrumentId.hashCode());
        result = prime * result + ((instrumentKey == null) ? 0 : instrumentKey.hashCode());
        result = prime * result + ((instrumentStatusDateTime == null) ? 0 : instrumentStatusDateTime.hashCode());
        result = prime * result + ((instrumentStatusId == null) ? 0 : instrumentStatusId.hashCode());
        result = prime * result + ((links == null) ? 0 : links.hashCode());
        result = prime * result + ((longDisplayName == null) ? 0 : longDisplayName.hashCode());
        result = prime * result + (int) (maximumTradeSize ^ (maximumTradeSize >>> 32));
        result = prime * result + ((optionStrategyTypeId == null) ? 0 : optionStrategyTypeId.hashCode());
        result = prime * result + ((productTypes == null) ? 0 : productTypes.hashCode());
        result = prime * result + ((sector == null) ? 0 : sector.hashCode());
        result = prime * result + ((sectorCode == null) ? 0 : sectorCode.hashCode());
        result = prime * result + (int) (sequenceNumber ^ (sequenceNumber >>> 32));
        result = prime * result + ((shareStatus == null) ? 0 : shareStatus.hashCode());
        // Hashes strikePrice by value to match the compareTo test in equals: 2.50 and 2.5 both
        // strip to 2.5 and share a hash. Any zero, whatever its scale, maps straight to 0 instead
        // of going through stripTrailingZeros.
        result = prime * result + ((strikePrice == null || strikePrice.signum() == 0) ? 0 : strikePrice.stripTrailingZeros().hashCode());
        result = prime * result + ((subsector == null) ? 0 : subsector.hashCode());
        result = prime * result + ((typeOfShare == null) ? 0 : typeOfShare.hashCode());
        result = prime * result + ((underlyingInstrumentKey == null) ? 0 : underlyingInstrumentKey.hashCode());
        result = prime * result + ((underlyingRatio == null) ? 0 : underlyingRatio.hashCode());
        return result;
    }

    /**
     * Prints every field in the same alphabetical order as equals. Nested objects and lists print
     * through their own toString.
     */
    @Override
    public String toString()
    {
        return "Instrument [allowLong= " + allowLong + ", allowShort= " + allowShort + ", assetClass= " + assetClass + ", associatedMarkets= " + associatedMarkets + ", changedDateTime= " + changedDateTime + ", displayName= " + displayName + ", expiryDateTime= " + expiryDateTime + ", focusStyle= " + focusStyle + ", geography= " + geography + ", instrumentId= " + instrumentId + ", instrumentKey= "
                + instrumentKey + ", instrumentStatusDateTime= " + instrumentStatusDateTime + ", instrumentStatusId= " + instrumentStatusId + ", links= " + links + ", longDisplayName= " + longDisplayName + ", maximumTradeSize= " + maximumTradeSize
                + ", optionStrategyTypeId= " + optionStrategyTypeId + ", productTypes= " + productTypes + ", sector= " + sector + ", sectorCode= " + sectorCode + ", sequenceNumber= " + sequenceNumber
                + ", shareStatus= " + shareStatus + ", strikePrice= " + strikePrice + ", subsector= " + subsector + ", typeOfShare= " + typeOfShare + ", underlyingInstrumentKey= " + underlyingInstrumentKey + ", underlyingRatio= " + underlyingRatio + "]";
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only content flag
     * Parcelable defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in alphabetical order of name, not declaration order, and the Parcel
     * constructor reads them back in exactly that order. Adding, removing or moving a field on one
     * side only shifts every later read. Integers, dates and the strike price get a presence byte:
     * 0x00 for null, or 0x01 followed by the value, because writeInt and writeLong cannot carry
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 or 0, and the constructor turns it back with
        // != 0.
        dest.writeByte((byte) (this.allowLong ? 1 : 0));
        dest.writeByte((byte) (this.allowShort ? 1 : 0));
        dest.writeString(this.assetClass);
        dest.writeParcelable(this.associatedMarkets, flags);
        // A date is stored as its millisecond count from getTime, so the receiver gets a new Date
        // for the same instant.
        if (this.changedDateTime == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.changedDateTime.getTime());
        }
        dest.writeString(this.displayName);
        if (this.expiryDateTime == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.expiryDateTime.getTime());
        }
        dest.writeString(this.focusStyle);
        dest.writeString(this.geography);
        if (this.instrumentId == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.instrumentId);
        }
        dest.writeParcelable(this.instrumentKey, flags);
        if (this.instrumentStatusDateTime == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.instrumentStatusDateTime.getTime());
        }
        if (this.instrumentStatusId == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.instrumentStatusId);
        }
        // Going through the getter replaces a null links field on this instance with an empty list
        // before writing. The receiver therefore always reads a list, and the sending object
        // itself is changed.
        dest.writeTypedList(getLinks());
        dest.writeString(this.longDisplayName);
        dest.writeLong(this.maximumTradeSize);
        if (this.optionStrategyTypeId == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.optionStrategyTypeId);
        }
        // Same getter effect as links: a null productTypes field here becomes an empty list on the
        // sender.
        dest.writeTypedList(getProductTypes());
        dest.writeString(this.sector);
        dest.writeString(this.sectorCode);
        dest.writeLong(this.sequenceNumber);
        dest.writeString(this.shareStatus);
        if (this.strikePrice == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            // toString keeps both the unscaled value and the scale, and new BigDecimal(String) in
            // the constructor parses it back exactly. For example, 12.500 arrives as 12.500, not
            // 12.5.
            dest.writeString(this.strikePrice.toString());
        }
        dest.writeString(this.subsector);
        dest.writeString(this.typeOfShare);
        dest.writeParcelable(this.underlyingInstrumentKey, flags);
        if (this.underlyingRatio == null) {
            dest.writeByte((byte) 0x00);
        }
        else {
            dest.writeByte((byte) 0x01);
            dest.writeInt(this.underlyingRatio);
        }
    }

    /**
     * Reads in the same order that writeToParcel wrote, so any change to one must be mirrored in
     * the other. For each presence byte, 0x00 means null and any other value means the value
     * follows.
     */
    protected Instrument(Parcel in) {
        this.allowLong = in.readByte() != 0x00;
        this.allowShort = in.readByte() != 0x00;
        this.assetClass = in.readString();
        // Passes the class loader of the expected type so that the nested parcelable's class can
        // be resolved while reading.
        this.associatedMarkets = in.readParcelable(AssociatedMarkets.class.getClassLoader());
        byte changedDateTimeNull = in.readByte();
        this.changedDateTime = changedDateTimeNull == 0x00 ? null : new java.util.Date(in.readLong());
        this.displayName = in.readString();
        byte expiryDateTimeNull = in.readByte();
        this.expiryDateTime = expiryDateTimeNull == 0x00 ? null : new java.util.Date(in.readLong());
        this.focusStyle = in.readString();
        this.geography = in.readString();
        if (in.readByte() == 0x00) {
            this.instrumentId = null;
        } else {
            this.instrumentId = in.readInt();
        }
        this.instrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        byte instrumentStatusDateTimeNull = in.readByte();
        this.instrumentStatusDateTime = instrumentStatusDateTimeNull == 0x00 ? null : new java.util.Date(in.readLong());
        if (in.readByte() == 0x00) {
            this.instrumentStatusId = null;
        } else {
            this.instrumentStatusId = in.readInt();
        }
        // The field is still null in this new instance, so the getter supplies a fresh empty list,
        // and readTypedList fills it using LinkDC.CREATOR. A sender with null links therefore
        // arrives with an empty list.
        in.readTypedList(getLinks(), LinkDC.CREATOR);
        this.longDisplayName = in.readString();
        this.maximumTradeSize = in.readLong();
        if (in.readByte() == 0x00) {
            this.optionStrategyTypeId = null;
        } else {
            this.optionStrategyTypeId = in.readInt();
        }
        // Fills a fresh list through getProductTypes, using ProductTypeDC.CREATOR to build each
        // element.
        in.readTypedList(getProductTypes(), ProductTypeDC.CREATOR);
        this.sector = in.readString();
        this.sectorCode = in.readString();
        this.sequenceNumber = in.readLong();
        this.shareStatus = in.readString();
        if (in.readByte() == 0x00) {
            this.strikePrice = null;
        } else {
            this.strikePrice = new BigDecimal(in.readString());
        }
        this.subsector = in.readString();
        this.typeOfShare = in.readString();
        this.underlyingInstrumentKey = in.readParcelable(InstrumentKey.class.getClassLoader());
        if (in.readByte() == 0x00) {
            this.underlyingRatio = null;
        } else {
            this.underlyingRatio = in.readInt();
        }
    }

    /**
     * Android looks up this public static field by name to rebuild Instrument objects from a
     * Parcel, both singly and as arrays.
     */
    public static final Creator<Instrument> CREATOR = new Creator<Instrument>() {
        @Override
        public Instrument createFromParcel(Parcel source) {
            return new Instrument(source);
        }

        @Override
        public Instrument[] newArray(int size) {
            return new Instrument[size];
        }
    };
}
