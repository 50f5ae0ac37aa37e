/*
 * Holds one tile as read from JSON by Gson, whose SerializedName keys map each JSON property onto
 * a field, and carries it between Android components as a Parcel. Data enters either through Gson,
 * which fills the protected fields directly, or through the Parcel constructor, and leaves through
 * the getters, writeToParcel and toString. writeToParcel and Tile(Parcel) share one fixed field
 * order that both must keep. The metadata list is the one piece of lazily created state: the
 * getter, writeToParcel and the Parcel constructor all go through it, so after any of them the
 * list is never null.
 */
package com.evletix.model.platform.tiles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.ArrayList;

public class Tile implements Parcelable {

    /**
     * Every field below takes its value from the JSON key named in its SerializedName annotation,
     * not from the Java field name.
     */
    @SerializedName("canMove")
    protected boolean canMove;

    @SerializedName("contentUniqueIdentifier")
    protected String contentUniqueIdentifier;

    @SerializedName("heroTileAbility")
    protected boolean heroTileAbility;

    /**
     * The JSON key isHero fills the field hero, and toString prints it back under the name isHero.
     */
    @SerializedName("isHero")
    protected boolean hero;

    @SerializedName("launchesWebView")
    protected boolean launchesWebView;

    @SerializedName("name")
    protected String name;

    /**
     * Boxed so a missing value stays null; the Parcel code therefore writes a presence byte before
     * it.
     */
    @SerializedName("order")
    protected Integer order;

    @SerializedName("removableFromActiveView")
    protected boolean removableFromActiveView;

    @SerializedName("systemPrincipalIdentifier")
    protected SystemPrincipalIdentifier systemPrincipalIdentifier;

    @SerializedName("tileError")
    protected TileError tileError;

    @SerializedName("tileId")
    protected String tileId;

    /**
     * Stays null after Gson reads a payload without this key, until getTileMetadata replaces it
     * with an empty list.
     */
    @SerializedName("tileMetadata")
    protected ArrayList<TileMetadata> tileMetadata;

    @SerializedName("tileThemeColor")
    protected TileThemeColor tileThemeColor;

    @SerializedName("tileType")
    protected TileType tileType;

    @SerializedName("titleLabel")
    protected String titleLabel;

    @SerializedName("webViewUrl")
    protected String webViewUrl;

    public boolean getCanMove() {
        return this.canMove;
    }

    public String getContentUniqueIdentifier() {
        return this.contentUniqueIdentifier;
    }

    public boolean getHeroTileAbility() {
        return this.heroTileAbility;
    }

    public boolean getHero() {
        return this.hero;
    }

    public boolean getLaunchesWebView() {
        return this.launchesWebView;
    }

    public String getName() {
        return this.name;
    }

    public Integer getOrder() {
        return this.order;
    }

    public boolean getRemovableFromActiveView() {
        return this.removableFromActiveView;
    }

    public SystemPrincipalIdentifier getSystemPrincipalIdentifier() {
        return this.systemPrincipalIdentifier;
    }

    public TileError getTileError() {
        return this.tileError;
    }

    public String getTileId() {
        return this.tileId;
    }

    /**
     * Returns the stored list itself, so a caller's additions change this tile. Calling it also
     * turns a null field into an empty list, and equals and hashCode then see the empty list
     * instead of null.
     */
    public ArrayList<TileMetadata> getTileMetadata() {
        if (this.tileMetadata == null) {
            this.tileMetadata = new ArrayList<>();
        }
        return this.tileMetadata;
    }

    public TileThemeColor getTileThemeColor() {
        return this.tileThemeColor;
    }

    public TileType getTileType() {
        return this.tileType;
    }

    public String getTitleLabel() {
        return this.titleLabel;
    }

    public String getWebViewUrl() {
        return this.webViewUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two tiles are equal only when they are the same runtime class and all sixteen fields match,
     * with two nulls counting as a match.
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
        Tile other = (Tile) obj;
        if (this.canMove != other.canMove) {
            return false;
        }
        if (this.contentUniqueIdentifier == null) {
            if (other.contentUniqueIdentifier != null) {
                return false;
            }
        } else if (!this.contentUniqueIdentifier.equals(other.contentUniqueIdentifier)) {
            return false;
        }
        if (this.heroTileAbility != other.heroTileAbility) {
            return false;
        }
        if (this.hero != other.hero) {
            return false;
        }
        if (this.launchesWebView != other.launchesWebView) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.order == null) {
            if (other.order != null) {
                return false;
            }
        } else if (!this.order.equals(other.order)) {
            return false;
        }
        if (this.removableFromActiveView != other.removableFromActiveView) {
            return false;
        }
        if (this.systemPrincipalIdentifier == null) {
            if (other.systemPrincipalIdentifier != null) {
                return false;
            }
        } else if (!this.systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier)) {
            return false;
        }
        if (this.tileError == null) {
            if (other.tileError != null) {
                return false;
            }
        } else if (!this.tileError.equals(other.tileError)) {
            return false;
        }
        if (this.tileId == null) {
            if (other.tileId != null) {
                return false;
            }
        } else if (!this.tileId.equals(other.tileId)) {
            return false;
        }
        // A null list and an empty list count as different here, so whether getTileMetadata has
        // been called can change the result.
        if (this.tileMetadata == null) {
            if (other.tileMetadata != null) {
                return false;
            }
        } else if (!this.tileMetadata.equals(other.tileMetadata)) {
            return false;
        }
        if (this.tileThemeColor == null) {
            if (other.tileThemeColor != null) {
                return false;
            }
        } else if (!this.tileThemeColor.equals(other.tileThemeColor)) {
            return false;
        }
        // TileType is an enum, so this equals is identity: each constant exists once.
        if (this.tileType == null) {
            if (other.tileType != null) {
                return false;
            }
        } else if (!this.tileType.equals(other.tileType)) {
            return false;
        }
        if (this.titleLabel == null) {
            if (other.titleLabel != null) {
                return false;
            }
        } else if (!this.titleLabel.equals(other.titleLabel)) {
            return false;
        }
        if (this.webViewUrl == null) {
            if (other.webViewUrl != null) {
                return false;
            }
        } else if (!this.webViewUrl.equals(other.webViewUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same sixteen fields that equals checks, in the same order, so equal tiles give
     * equal hashes. Booleans add 1231 or 1237, as Boolean.hashCode does, and nulls add 0. Example:
     * with canMove false and a null contentUniqueIdentifier, result goes 1, then 31 + 1237 = 1268,
     * then 31 * 1268 + 0 = 39308. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = (31 * result) + (this.canMove?1231:1237);
        result = (31 * result) + ((this.contentUniqueIdentifier==null)?0:this.contentUniqueIdentifier.hashCode());
        result = (31 * result) + (this.heroTileAbility?1231:1237);
        result = (31 * result) + (this.hero?1231:1237);
        result = (31 * result) + (this.launchesWebView?1231:1237);
        result = (31 * result) + ((this.name==null)?0:this.name.hashCode());
        result = (31 * result) + ((this.order==null)?0:this.order.hashCode());
        result = (31 * result) + (this.removableFromActiveView?1231:1237);
        result = (31 * result) + ((this.systemPrincipalIdentifier==null)?0:this.systemPrincipalIdentifier.hashCode());
        result = (31 * result) + ((this.tileError==null)?0:this.tileError.hashCode());
        result = (31 * result) + ((this.tileId==null)?0:this.tileId.hashCode());
        result = (31 * result) + ((this.tileMetadata==null)?0:this.tileMetadata.hashCode());
        result = (31 * result) + ((this.tileThemeColor==null)?0:this.tileThemeColor.hashCode());
        result = (31 * result) + ((this.tileType==null)?0:this.tileType.hashCode());
        result = (31 * result) + ((this.titleLabel==null)?0:this.titleLabel.hashCode());
        result = (31 * result) + ((this.webViewUrl==null)?0:this.webViewUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Tile [canMove= " + this.canMove + ", contentUniqueIdentifier= " + this.contentUniqueIdentifier + ", heroTileAbility= " + this.heroTileAbility + ", isHero= " + this.hero + ", launchesWebView= " + this.launchesWebView + ", name= " + this.name + ", order= " + this.order + ", removableFromActiveView= " + this.removableFromActiveView + ", systemPrincipalIdentifier= " + this.systemPrincipalIdentifier + ", tileError= " + this.tileError + ", tileId= " + this.tileId + ", tileMetadata= " + this.tileMetadata + ", tileThemeColor= " + this.tileThemeColor + ", tileType= " + this.tileType + ", titleLabel= " + this.titleLabel + ", webViewUrl= " + this.webViewUrl + "]";
    }

    /**
     * Writes the fields in a fixed order that Tile(Parcel) reads back one for one, so a field
     * added, removed or moved here must change there at the same place. Booleans become one byte,
     * 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (this.canMove ? 1 : 0));
        parcel.writeString(this.contentUniqueIdentifier);
        parcel.writeByte((byte) (this.heroTileAbility ? 1 : 0));
        parcel.writeByte((byte) (this.hero ? 1 : 0));
        parcel.writeByte((byte) (this.launchesWebView ? 1 : 0));
        parcel.writeString(this.name);
        // A presence byte comes first: a null order writes only 0, while an order of 7 writes 1
        // and then the int 7.
        if (this.order == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.order);
        }
        parcel.writeByte((byte) (this.removableFromActiveView ? 1 : 0));
        // writeParcelable records the object's class before its contents and accepts null, so a
        // missing identifier is read back as null.
        parcel.writeParcelable(this.systemPrincipalIdentifier, flags);
        parcel.writeParcelable(this.tileError, flags);
        parcel.writeString(this.tileId);
        // Goes through the getter, so a null list is written as an empty one and the copy rebuilt
        // from the Parcel holds an empty list, not null.
        parcel.writeTypedList(getTileMetadata());
        parcel.writeParcelable(this.tileThemeColor, flags);
        parcel.writeParcelable(this.tileType, flags);
        parcel.writeString(this.titleLabel);
        parcel.writeString(this.webViewUrl);
    }

    /**
     * Leaves every field at its Java default; the Parcel constructor and deserialization fill them
     * in.
     */
    public Tile() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote; a mismatch shifts every later read onto
     * the wrong bytes.
     */
    protected Tile(Parcel in) {
        this.canMove = in.readByte() != 0;
        this.contentUniqueIdentifier = in.readString();
        this.heroTileAbility = in.readByte() != 0;
        this.hero = in.readByte() != 0;
        this.launchesWebView = in.readByte() != 0;
        this.name = in.readString();
        // Reads the presence byte written for order: 0 means no int follows.
        if (in.readByte() == 0) {
            this.order = null;
        } else {
            this.order = in.readInt();
        }
        this.removableFromActiveView = in.readByte() != 0;
        // Each class loader lets readParcelable find the class whose name was recorded when the
        // value was written.
        this.systemPrincipalIdentifier = in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader());
        this.tileError = in.readParcelable(TileError.class.getClassLoader());
        this.tileId = in.readString();
        // Fills in place the list that getTileMetadata creates, using TileMetadata.CREATOR for
        // each element.
        in.readTypedList(getTileMetadata(), TileMetadata.CREATOR);
        this.tileThemeColor = in.readParcelable(TileThemeColor.class.getClassLoader());
        this.tileType = in.readParcelable(TileType.class.getClassLoader());
        this.titleLabel = in.readString();
        this.webViewUrl = in.readString();
    }

    /**
     * Parcel readers look up this static field to rebuild tiles and to make arrays of them.
     */
    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel source) {
            return new Tile(source);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}
