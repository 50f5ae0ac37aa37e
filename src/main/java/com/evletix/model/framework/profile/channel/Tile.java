/*
 * Describes one tile: movement, hero and web view flags, a name, an optional order, an identifier,
 * an error, metadata, colour, type, title and web view address. Each field is mapped for Gson and
 * exposed by plain getters and setters. writeToParcel flattens the fields in declaration order and
 * the Parcel constructor reads them back in that same order, so both must change together. equals
 * and hashCode cover all fifteen fields, comparing objects by value and booleans directly.
 */
package com.evletix.model.framework.profile.channel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.platform.tiles.TileThemeColor;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.ArrayList;

public class Tile implements Parcelable {
    @SerializedName("canMove")
	protected boolean canMove;
    @SerializedName("heroTileAbility")
	protected boolean heroTileAbility;
    @SerializedName("isHero")
	protected boolean isHero;
    @SerializedName("launchesWebView")
	protected boolean launchesWebView;
    @SerializedName("name")
	protected String name;
    /**
     * Boxed so an absent order stays null. The Parcel marks its presence with a separate byte.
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

	public Tile() {
	}

	public void setTileThemeColor(TileThemeColor x) {
		this.tileThemeColor = x;
	}

	public void setTileType(TileType x) {
		this.tileType = x;
	}

	public void setTitleLabel(String x) {
		this.titleLabel = x;
	}

	public void setWebViewUrl(String x) {
		this.webViewUrl = x;
	}

	public boolean isCanMove() {
		return this.canMove;
	}

	public boolean isHeroTileAbility() {
		return this.heroTileAbility;
	}

	public boolean isHero() {
		return this.isHero;
	}

	public boolean isLaunchesWebView() {
		return this.launchesWebView;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Compares the primitive flags with != and each reference field with a null-safe equals.
	 * Because of the class check, an instance of a subclass never equals a plain Tile.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Tile other = (Tile)obj;
		if (this.canMove != other.canMove)
			return false;
		if (this.heroTileAbility != other.heroTileAbility)
			return false;
		if (this.isHero != other.isHero)
			return false;
		if (this.launchesWebView != other.launchesWebView)
			return false;
		if (this.name == null) {
			if (other.name != null)
				return false;
		}
		else if (!this.name.equals(other.name))
			return false;
		if (this.order == null) {
			if (other.order != null)
				return false;
		}
		else if (!this.order.equals(other.order))
			return false;
		if (this.removableFromActiveView != other.removableFromActiveView)
			return false;
		if (this.systemPrincipalIdentifier == null) {
			if (other.systemPrincipalIdentifier != null)
				return false;
		}
		else if (!this.systemPrincipalIdentifier.equals(other.systemPrincipalIdentifier))
			return false;
		if (this.tileError == null) {
			if (other.tileError != null)
				return false;
		}
		else if (!this.tileError.equals(other.tileError))
			return false;
		if (this.tileId == null) {
			if (other.tileId != null)
				return false;
		}
		else if (!this.tileId.equals(other.tileId))
			return false;
		if (this.tileMetadata == null) {
			if (other.tileMetadata != null)
				return false;
		}
		else if (!this.tileMetadata.equals(other.tileMetadata))
			return false;
		if (this.tileThemeColor == null) {
			if (other.tileThemeColor != null)
				return false;
		}
		else if (!this.tileThemeColor.equals(other.tileThemeColor))
			return false;
		if (this.tileType == null) {
			if (other.tileType != null)
				return false;
		}
		else if (!this.tileType.equals(other.tileType))
			return false;
		if (this.titleLabel == null) {
			if (other.titleLabel != null)
				return false;
		}
		else if (!this.titleLabel.equals(other.titleLabel))
			return false;
		if (this.webViewUrl == null) {
			if (other.webViewUrl != null)
				return false;
		}
		else if (!this.webViewUrl.equals(other.webViewUrl))
			return false;
		return true;
	}

	public Integer getOrder() {
		return this.order;
	}

	public boolean isRemovableFromActiveView() {
		return this.removableFromActiveView;
	}

	public SystemPrincipalIdentifier getSystemPrincipalIdentifier() {
		return this.systemPrincipalIdentifier;
	}

	/**
	 * Booleans contribute 1231 for true and 1237 for false, the same numbers Boolean.hashCode
	 * uses. For example, with canMove true the first step gives 31 * 1 + 1231 = 1262; a false
	 * heroTileAbility then gives 31 * 1262 + 1237 = 40359.
	 */
	public int hashCode() {
		int result = 1;
		result = 31 * result + (this.canMove ? 1231 : 1237);
		result = 31 * result + (this.heroTileAbility ? 1231 : 1237);
		result = 31 * result + (this.isHero ? 1231 : 1237);
		result = 31 * result + (this.launchesWebView ? 1231 : 1237);
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
		result = 31 * result + (this.order == null ? 0 : this.order.hashCode());
		result = 31 * result + (this.removableFromActiveView ? 1231 : 1237);
		result = 31 * result + (this.systemPrincipalIdentifier == null ? 0 : this.systemPrincipalIdentifier.hashCode());
		result = 31 * result + (this.tileError == null ? 0 : this.tileError.hashCode());
		result = 31 * result + (this.tileId == null ? 0 : this.tileId.hashCode());
		result = 31 * result + (this.tileMetadata == null ? 0 : this.tileMetadata.hashCode());
		result = 31 * result + (this.tileThemeColor == null ? 0 : this.tileThemeColor.hashCode());
		result = 31 * result + (this.tileType == null ? 0 : this.tileType.hashCode());
		result = 31 * result + (this.titleLabel == null ? 0 : this.titleLabel.hashCode());
		result = 31 * result + (this.webViewUrl == null ? 0 : this.webViewUrl.hashCode());
		return result;
	}

	public TileError getTileError() {
		return this.tileError;
	}

	public String getTileId() {
		return this.tileId;
	}

	/**
	 * Replaces a null list with a stored empty one. writeToParcel relies on this, so a Tile
	 * written with no metadata reads back with an empty list rather than null.
	 */
	public ArrayList getTileMetadata() {
		if (this.tileMetadata == null) {
			this.tileMetadata = new ArrayList();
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

	public void setCanMove(boolean x) {
		this.canMove = x;
	}

	public void setHeroTileAbility(boolean x) {
		this.heroTileAbility = x;
	}

	public void setHero(boolean x) {
		this.isHero = x;
	}

	public void setLaunchesWebView(boolean x) {
		this.launchesWebView = x;
	}

	public void setName(String x) {
		this.name = x;
	}

	public String toString() {
		return "Tile [canMove= " + this.canMove + ", " + "heroTileAbility= " + this.heroTileAbility + ", " + "isHero= " + this.isHero + ", " + "launchesWebView= " + this.launchesWebView + ", " + "name= " + this.name + ", " + "order= " + this.order + ", " + "removableFromActiveView= " + this.removableFromActiveView + ", " + "systemPrincipalIdentifier= " + this.systemPrincipalIdentifier + ", " + "tileError= " + this.tileError + ", " + "tileId= " + this.tileId + ", " + "tileMetadata= " + this.tileMetadata + ", " + "tileThemeColor= " + this.tileThemeColor + ", " + "tileType= " + this.tileType + ", " + "titleLabel= " + this.titleLabel + ", " + "webViewUrl= " + this.webViewUrl + "]";
	}

	public void setOrder(Integer x) {
		this.order = x;
	}

	public void setRemovableFromActiveView(boolean x) {
		this.removableFromActiveView = x;
	}

	public void setSystemPrincipalIdentifier(SystemPrincipalIdentifier x) {
		this.systemPrincipalIdentifier = x;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Each boolean becomes one byte, 1 for true and 0 for false; the constructor reads any
	 * non-zero byte back as true.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte)(this.canMove ? 1 : 0));
		dest.writeByte((byte)(this.heroTileAbility ? 1 : 0));
		dest.writeByte((byte)(this.isHero ? 1 : 0));
		dest.writeByte((byte)(this.launchesWebView ? 1 : 0));
		dest.writeString(this.name);
		// An order of 5 is written as byte 1 followed by int 5; a null order writes only byte 0.
		if (this.order == null) {
			dest.writeByte((byte)0);
		}
		else {
			dest.writeByte((byte)1);
			dest.writeInt(this.order.intValue());
		}
		dest.writeByte((byte)(this.removableFromActiveView ? 1 : 0));
		// writeParcelable records the object's class before its data, or a null marker, so these
		// references may be null and still read back as null.
		dest.writeParcelable(this.systemPrincipalIdentifier, flags);
		dest.writeParcelable(this.tileError, flags);
		dest.writeString(this.tileId);
		dest.writeTypedList(getTileMetadata());
		dest.writeParcelable(this.tileThemeColor, flags);
		dest.writeParcelable(this.tileType, flags);
		dest.writeString(this.titleLabel);
		dest.writeString(this.webViewUrl);
	}

	public void setTileError(TileError x) {
		this.tileError = x;
	}

	public void setTileId(String x) {
		this.tileId = x;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to it show through here. A
	 * null is accepted, and the getter replaces it with an empty list on its next call.
	 */
	public void setTileMetadata(ArrayList x) {
		this.tileMetadata = x;
	}

	public static final Parcelable.Creator<Tile> CREATOR = new Parcelable.Creator() {
		public Tile createFromParcel(Parcel source) {
			return new Tile(source);
		}

		public Tile[] newArray(int size) {
			return new Tile[size];
		}
	};

	/**
	 * Reads the fields in the exact order writeToParcel wrote them. Reading one out of turn shifts
	 * every following read and yields wrong values.
	 */
	protected Tile(Parcel in) {
		this.canMove = (in.readByte() != 0);
		this.heroTileAbility = (in.readByte() != 0);
		this.isHero = (in.readByte() != 0);
		this.launchesWebView = (in.readByte() != 0);
		this.name = in.readString();
		// The presence byte decides whether an int follows; a 0 leaves order null without reading
		// further.
		this.order = (in.readByte() == 0 ? null : Integer.valueOf(in.readInt()));
		this.removableFromActiveView = (in.readByte() != 0);
		this.systemPrincipalIdentifier = ((SystemPrincipalIdentifier)in.readParcelable(SystemPrincipalIdentifier.class.getClassLoader()));
		this.tileError = ((TileError)in.readParcelable(TileError.class.getClassLoader()));
		this.tileId = in.readString();
		// Fills the list the getter created. Each entry is rebuilt by TileMetadata.CREATOR, so the
		// entry layout must match what that class writes.
		in.readTypedList(getTileMetadata(), TileMetadata.CREATOR);
		// Reads the colour and then the type with their own class loaders, mirroring the two
		// writeParcelable calls in writeToParcel.
		this.tileThemeColor = ((TileThemeColor)in.readParcelable(TileThemeColor.class.getClassLoader()));
		this.tileType = ((TileType)in.readParcelable(TileType.class.getClassLoader()));
		this.titleLabel = in.readString();
		this.webViewUrl = in.readString();
	}
}
