/*
 * Carries a reply holding full account details, a tile and two optional integer indexes. Gson
 * fills each field from its SerializedName key, and the reply travels between Android components
 * as a Parcelable. The superclass state is written first, then the two nested parcelables, then
 * each Integer behind a presence byte. The Parcel constructor reads them back in that same order,
 * and CREATOR exposes that constructor to the platform. equals compares the four fields before
 * deferring to the superclass, and hashCode adds the superclass hash to its own.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.FullAccountInfo;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.channel.Tile;

public class CreateSavingsInvestmentsResponse extends Response implements Parcelable {

    @SerializedName("fullAccountInfo")
    protected FullAccountInfo fullAccountInfo;


    @SerializedName("tile")
    protected Tile tile;


    /**
     * Optional index. Because it is an Integer, null is possible, and the parcel code guards it
     * with a flag byte instead of unboxing it directly.
     */
    @SerializedName("tileIndex")
    protected Integer tileIndex;


    @SerializedName("tileViewIndex")
    protected Integer tileViewIndex;

    public CreateSavingsInvestmentsResponse() {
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
        // Requires identical runtime classes, so subclasses never match this type and equals stays
        // symmetric.
        if (getClass() != compareTo.getClass()) {
            return false;
        }
        CreateSavingsInvestmentsResponse compareToInst = (CreateSavingsInvestmentsResponse) compareTo;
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
        // Reached only when all four local fields agree; the inherited fields then decide the
        // result.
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
        // Example: when every field is null the local part is 923521, from 1 multiplied by 31 four
        // times, so the result is super.hashCode() + 923521.
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        return "CreateSavingsInvestmentsResponse [fullAccountInfo= " + fullAccountInfo + ", tile= " + tile
                + ", tileIndex= " + tileIndex + ", tileViewIndex= " + tileViewIndex + "]";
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
        // Flag byte 0 marks null and writes no int. Flag 1 is followed by the value, which is
        // auto-unboxed only on this non-null branch.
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

    protected CreateSavingsInvestmentsResponse(Parcel in) {
        super(in);
        // Must read in exactly the write order; the class loaders let the nested Parcelable types
        // be found.
        fullAccountInfo = in.readParcelable(FullAccountInfo.class.getClassLoader());
        tile = in.readParcelable(Tile.class.getClassLoader());
        // Reads the flag written for tileIndex. 0 leaves the field null, and anything else reads
        // the int that follows.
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
     * The platform looks up this static field to create instances from a parcel.
     */
    public static final Parcelable.Creator<CreateSavingsInvestmentsResponse> CREATOR = new Parcelable.Creator<CreateSavingsInvestmentsResponse>() {
        @Override
        public CreateSavingsInvestmentsResponse createFromParcel(Parcel in) {
            return new CreateSavingsInvestmentsResponse(in);
        }

        @Override
        public CreateSavingsInvestmentsResponse[] newArray(int size) {
            return new CreateSavingsInvestmentsResponse[size];
        }
    };
}
