/*
 * Describes one view of tiles: an optional index, a hero flag and a list of Tile objects, filled
 * from JSON through Gson and passed between Android components as a Parcelable. The parcel layout
 * is a presence byte and the index, then a flag byte, then the typed tile list, and the Parcel
 * constructor reads them back in that order. getTiles creates the list on first use, and both
 * writeToParcel and the Parcel constructor go through it.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TileView
implements Parcelable {
	@SerializedName(value="index")
	protected Integer index;
	@SerializedName(value="isHeroEnabled")
	protected boolean isHeroEnabled;
	@SerializedName(value="tiles")
	protected ArrayList<Tile> tiles;
    
    public Integer getIndex() {
        return this.index;
    }
    
    public boolean isHeroEnabled() {
        return this.isHeroEnabled;
    }
    
    public ArrayList getTiles() {
        // A missing list is replaced by an empty one and kept, so callers never get null and
        // additions made through the returned list stay on this view.
        if (this.tiles == null) {
            this.tiles = new ArrayList();
        }
        return this.tiles;
    }
    
    public void setIndex(final Integer index) {
        this.index = index;
    }
    
    public void setHeroEnabled(final boolean isHeroEnabled) {
        this.isHeroEnabled = isHeroEnabled;
    }
    
    @Override
    public boolean equals(final Object obj) {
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
        final TileView tileView = (TileView)obj;
        if (this.index == null) {
            if (tileView.index != null) {
                b = false;
                return b;
            }
        }
        else if (!this.index.equals(tileView.index)) {
            b = false;
            return b;
        }
        if (this.isHeroEnabled != tileView.isHeroEnabled) {
            b = false;
            return b;
        }
        if (this.tiles == null) {
            if (tileView.tiles != null) {
                b = false;
                return b;
            }
        }
        else if (!this.tiles.equals(tileView.tiles)) {
            b = false;
            return b;
        }
        return b;
    }
    
    public void setTiles(final ArrayList tiles) {
        this.tiles = tiles;
    }
    
    @Override
    public int hashCode() {
        int index;
        if (this.index == null) {
            index = 0;
        }
        else {
            index = this.index.hashCode();
        }
        // 1231 and 1237 are the values Boolean's hashCode gives for true and false; with index
        // null, hero true and tiles null this gives 961 + 1231 = 2192, then 2192 * 31 + 0 = 67952.
        final int n = 31 * (index + 31) + (this.isHeroEnabled ? 1231 : 1237);
        int hashCode;
        if (this.tiles == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.tiles.hashCode();
        }
        return n * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        return "TileView [index= " + this.index + ", isHeroEnabled= " + this.isHeroEnabled + ", tiles= " + this.tiles + "]";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null Integer cannot go through writeInt, so a leading byte of 0 means absent and 1
        // means an int follows.
        if (this.index == null) {
            dest.writeByte((byte)0);
        }
        else {
            dest.writeByte((byte)1);
            dest.writeInt(this.index);
        }
        dest.writeByte((byte)(this.isHeroEnabled ? 1 : 0));
        // Because this goes through getTiles, a null list is written as an empty one, so the
        // reader gets an empty list rather than null.
        dest.writeTypedList(this.getTiles());
    }
    
    protected TileView(final Parcel in) {
        this.index = ((in.readByte() == 0) ? null : Integer.valueOf(in.readInt()));
        this.isHeroEnabled = (in.readByte() != 0);
        // getTiles supplies a fresh empty list for readTypedList to fill, and Tile.CREATOR builds
        // each element.
        in.readTypedList(this.getTiles(), Tile.CREATOR);
    }
    
    public TileView() {
    }
    
    public static final Creator<TileView> CREATOR = new Creator<TileView>() {
        public TileView createFromParcel(final Parcel source) {
            return new TileView(source);
        }
        
        public TileView[] newArray(final int size) {
            return new TileView[size];
        }
    };
}
