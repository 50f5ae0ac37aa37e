/*
 * Pairs a TileMetadataType with a string value, read from JSON through Gson and carried by Tile in
 * its metadata list. writeToParcel and TileMetadata(Parcel) keep the type first and the value
 * second. Tile's writeTypedList and readTypedList go through these two methods and through CREATOR
 * for each element of the list.
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TileMetadata implements Parcelable {

    @SerializedName("tileMetadataType")
    protected TileMetadataType tileMetadataType;

    @SerializedName("value")
    protected String value;

    public TileMetadataType getTileMetadataType() {
        return this.tileMetadataType;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal when the class, the type constant and the value all match, with null matching null.
     * The type comparison works by identity because it is an enum.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TileMetadata other = (TileMetadata) obj;
        if (this.tileMetadataType == null) {
            if (other.tileMetadataType != null) {
                return false;
            }
        } else if (!this.tileMetadataType.equals(other.tileMetadataType)) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the type and the value with the 31-multiplier scheme; a null in either adds 0.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = (31 * result) + ((this.tileMetadataType==null)?0:this.tileMetadataType.hashCode());
        result = (31 * result) + ((this.value==null)?0:this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TileMetadata [tileMetadataType= " + this.tileMetadataType + ", value= " + this.value + "]";
    }

    /**
     * The enum writes its ordinal and its original string; the value follows as a plain string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.tileMetadataType, flags);
        parcel.writeString(this.value);
    }

    public TileMetadata() {
    }

    /**
     * The class loader lets readParcelable find the enum class that writeToParcel recorded.
     */
    protected TileMetadata(Parcel in) {
        this.tileMetadataType = in.readParcelable(TileMetadataType.class.getClassLoader());
        this.value = in.readString();
    }

    public static final Creator<TileMetadata> CREATOR = new Creator<TileMetadata>() {
        @Override
        public TileMetadata createFromParcel(Parcel source) {
            return new TileMetadata(source);
        }

        @Override
        public TileMetadata[] newArray(int size) {
            return new TileMetadata[size];
        }
    };
}
