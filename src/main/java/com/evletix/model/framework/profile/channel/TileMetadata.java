/*
 * Pairs a TileMetadataType with a string value, filled from JSON through Gson and passed between
 * Android components as a Parcelable. The type is nested as its own Parcelable, so the parcel
 * holds the enum's record followed by the value string, and the Parcel constructor must read them
 * in that order. equals and hashCode use the same two fields.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TileMetadata
implements Parcelable {
	@SerializedName(value="tileMetadataType")
	protected TileMetadataType tileMetadataType;
	@SerializedName(value="value")
	protected String value;
    
    public TileMetadataType getTileMetadataType() {
        return this.tileMetadataType;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public void setTileMetadataType(final TileMetadataType tileMetadataType) {
        this.tileMetadataType = tileMetadataType;
    }
    
    public void setValue(final String value) {
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object obj) {
        // Two instances are equal only when both type and value match, with two nulls counting as
        // a match; for an enum constant, equals is identity.
        boolean b = true;
        if (this == obj) {
            return b;
        }
        if (obj == null) {
            b = false;
            return b;
        }
        if (this.getClass() != obj.getClass()) {
            b = false;
            return b;
        }
        final TileMetadata tileMetadata = (TileMetadata)obj;
        if (this.tileMetadataType == null) {
            if (tileMetadata.tileMetadataType != null) {
                b = false;
                return b;
            }
        }
        else if (!this.tileMetadataType.equals(tileMetadata.tileMetadataType)) {
            b = false;
            return b;
        }
        if (this.value == null) {
            if (tileMetadata.value != null) {
                b = false;
                return b;
            }
        }
        else if (!this.value.equals(tileMetadata.value)) {
            b = false;
            return b;
        }
        return b;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 0;
        int hashCode2;
        if (this.tileMetadataType == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.tileMetadataType.hashCode();
        }
        // With type and value both null the result is 31 * 31 = 961; otherwise the enum constant's
        // hashCode and the string's hashCode feed the same formula.
        final int n = 31 * (hashCode2 + 31);
        if (this.value != null) {
            hashCode = this.value.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public String toString() {
        return "TileMetadata [tileMetadataType= " + this.tileMetadataType + ", value= " + this.value + "]";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeParcelable records the class name ahead of the enum's own writeToParcel output, or
        // a null marker when the type is null, which readParcelable turns back into null.
        dest.writeParcelable(this.tileMetadataType, flags);
        dest.writeString(this.value);
    }
    
    protected TileMetadata(final Parcel in) {
        // The enum's class loader lets readParcelable resolve the recorded class name and find
        // TileMetadataType.CREATOR.
        this.tileMetadataType = (TileMetadataType)in.readParcelable(TileMetadataType.class.getClassLoader());
        this.value = in.readString();
    }
    
    public TileMetadata() {
    }
    
    public static final Creator<TileMetadata> CREATOR = new Creator<TileMetadata>() {
        public TileMetadata createFromParcel(final Parcel source) {
            return new TileMetadata(source);
        }
        
        public TileMetadata[] newArray(final int size) {
            return new TileMetadata[size];
        }
    };
}
