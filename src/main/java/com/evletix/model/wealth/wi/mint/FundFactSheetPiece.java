/*
 * One indexed piece of a fund fact sheet from JSON, with equals and hashCode over both fields and
 * Parcelable support. The nullable Integer index is sent behind a presence byte, so a null index
 * survives a parcel round trip.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FundFactSheetPiece implements Parcelable {

	/**
	 * Boxed Integer, so a missing index stays null instead of becoming 0.
	 */
	@SerializedName("index")
    protected Integer index;

	@SerializedName("piece")
	protected String piece;

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FundFactSheetPiece other = (FundFactSheetPiece) obj;
        if (index == null) {
            if (other.index != null)
                return false;
        } else if (!index.equals(other.index))
            return false;
        if (piece == null) {
            if (other.piece != null)
                return false;
        } else if (!piece.equals(other.piece))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        result = prime * result + ((piece == null) ? 0 : piece.hashCode());
        return result;
    }
    	
	public String toString ()
	{
		String str = "FundFactSheetPiece [";
		str += "index= " + index + ", ";
		str = str +  "piece= " + piece + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no null int, so this writes marker byte 0 for null, or 1 followed by the
        // int. The constructor reads this byte first to learn whether an int follows.
        if (this.index == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.index);
        }
        dest.writeString(this.piece);
    }

    public FundFactSheetPiece() {
    }

    protected FundFactSheetPiece(Parcel in) {
        // The marker byte must be read before the int. On 0 no int is read, so piece comes from
        // the very next position; reading an int anyway would shift every later value.
        this.index = in.readByte() == 0 ? null : in.readInt();
        this.piece = in.readString();
    }

    public static final Parcelable.Creator<FundFactSheetPiece> CREATOR = new Parcelable.Creator<FundFactSheetPiece>() {
        public FundFactSheetPiece createFromParcel(Parcel source) {
            return new FundFactSheetPiece(source);
        }

        public FundFactSheetPiece[] newArray(int size) {
            return new FundFactSheetPiece[size];
        }
    };
}
