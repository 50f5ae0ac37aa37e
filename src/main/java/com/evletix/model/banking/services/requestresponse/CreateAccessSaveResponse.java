/*
 * Carries a server reply made of full account details, a tile and two optional integer positions.
 * Gson maps each field from its SerializedName key, and Android moves the object between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order, after the superclass part, because a Parcel is read by position. CREATOR is how
 * the platform reaches that constructor. equals and hashCode both fold in the superclass result,
 * so two replies match only when these four fields and the inherited state agree.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.FullAccountInfo;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.channel.Tile;

public class CreateAccessSaveResponse extends Response implements Parcelable {

    @SerializedName("fullAccountInfo")
    protected FullAccountInfo fullAccountInfo;


    @SerializedName("tile")
    protected Tile tile;


    /**
     * Nullable position. In a parcel it is preceded by a presence byte, so a null survives a round
     * trip instead of failing on unboxing.
     */
    @SerializedName("tileIndex")
    protected Integer tileIndex;


    @SerializedName("tileViewIndex")
    protected Integer tileViewIndex;

    public CreateAccessSaveResponse() {
        super();
    }

    @Override
    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (compareTo == null) {
            return false;
        }
        // Uses an exact class match rather than instanceof, so an instance of a subclass never
        // equals this class and equals stays symmetric.
        if (getClass() != compareTo.getClass()) {
            return false;
        }
        CreateAccessSaveResponse compareToInst = (CreateAccessSaveResponse) compareTo;
        if (fullAccountInfo == null) {
            if (compareToInst.fullAccountInfo != null) {
                return false;
            }
        } else if (!fullAccountInfo.equals(compareToInst.fullAccountInfo)) {
            return false;
        }
        if (tile == null) {
            if (compareToInst.tile != null) {
                return false;
            }
        } else if (!tile.equals(compareToInst.tile)) {
            return false;
        }
        if (tileIndex == null) {
            if (compareToInst.tileIndex != null) {
                return false;
            }
        } else if (!tileIndex.equals(compareToInst.tileIndex)) {
            return false;
        }
        if (tileViewIndex == null) {
            if (compareToInst.tileViewIndex != null) {
                return false;
            }
        } else if (!tileViewIndex.equals(compareToInst.tileViewIndex)) {
            return false;
        }
        // The own fields are checked first, and only when all four agree does the inherited
        // comparison decide.
        return super.equals(compareTo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fullAccountInfo == null) ? 0 : fullAccountInfo.hashCode());
        result = prime * result + ((tile == null) ? 0 : tile.hashCode());
        result = prime * result + ((tileIndex == null) ? 0 : tileIndex.hashCode());
        result = prime * result + ((tileViewIndex == null) ? 0 : tileViewIndex.hashCode());
        // Example: with all four fields null the local part goes 1, 31, 961, 29791, 923521, so the
        // result is super.hashCode() + 923521. The sum may overflow and wrap, which does not
        // matter for hashing.
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CreateAccessSaveResponse [fullAccountInfo= " + fullAccountInfo + ", tile= " + tile + ", tileIndex= " + tileIndex
                + ", tileViewIndex= " + tileViewIndex + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags); // write superclass
        dest.writeParcelable(fullAccountInfo, flags);
        dest.writeParcelable(tile, flags);
        // Presence byte 0 means null and no int follows; 1 means an int follows. The constructor
        // reads the same byte to decide whether to call readInt.
        if (tileIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tileIndex);
        }
        if (tileViewIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(tileViewIndex);
        }
    }

    protected CreateAccessSaveResponse(Parcel in) {
        super(in);
        // Class loaders are passed so the nested Parcelable types resolve. Reads follow the exact
        // write order, and a mismatch would shift every later field.
        fullAccountInfo = in.readParcelable(FullAccountInfo.class.getClassLoader());
        tile = in.readParcelable(Tile.class.getClassLoader());
        if (in.readByte() == 0) {
            tileIndex = null;
        } else {
            tileIndex = in.readInt();
        }
        if (in.readByte() == 0) {
            tileViewIndex = null;
        } else {
            tileViewIndex = in.readInt();
        }
    }

    /**
     * This static field is required, because the platform uses it to rebuild instances. newArray
     * returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CreateAccessSaveResponse> CREATOR = new Parcelable.Creator<CreateAccessSaveResponse>() {
        @Override
        public CreateAccessSaveResponse createFromParcel(Parcel in) {
            return new CreateAccessSaveResponse(in);
        }

        @Override
        public CreateAccessSaveResponse[] newArray(int size) {
            return new CreateAccessSaveResponse[size];
        }
    };
}
