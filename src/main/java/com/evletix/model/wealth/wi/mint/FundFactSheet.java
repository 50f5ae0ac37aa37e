/*
 * Wraps the ordered list of FundFactSheetPiece entries from JSON and passes it between Android
 * components as a Parcelable holding only that list. The getter creates the list on first use, and
 * both parcel paths go through it.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FundFactSheet implements Parcelable {

	@SerializedName("fundFactSheetPieces")
	protected ArrayList<FundFactSheetPiece> fundFactSheetPieces;
	
	/**
	 * Replaces a null list with an empty one stored in the field, so the caller gets the object's
	 * own list and changes to it persist.
	 */
	public ArrayList<FundFactSheetPiece> getFundFactSheetPieces()
	{
		if (fundFactSheetPieces == null)
		{
			fundFactSheetPieces = new ArrayList<FundFactSheetPiece>();
		}
		return fundFactSheetPieces;
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FundFactSheet other = (FundFactSheet) obj;
        if (fundFactSheetPieces == null) {
            if (other.fundFactSheetPieces != null)
                return false;
        } else if (!fundFactSheetPieces.equals(other.fundFactSheetPieces))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((fundFactSheetPieces == null) ? 0 : fundFactSheetPieces
                        .hashCode());
        return result;
    }
    	
	public String toString ()
	{
		String str = "FundFactSheet [";
		str += "fundFactSheetPieces= " + fundFactSheetPieces + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The getter runs first, so a null list goes out as an empty one. Each piece is flattened
        // by its own writeToParcel.
        dest.writeTypedList(this.getFundFactSheetPieces());
    }

    public FundFactSheet() {
    }

    protected FundFactSheet(Parcel in) {
        // Reads back the list written above, building each element with FundFactSheetPiece.CREATOR
        // into the getter's list.
        in.readTypedList(this.getFundFactSheetPieces(), FundFactSheetPiece.CREATOR);
    }

    public static final Parcelable.Creator<FundFactSheet> CREATOR = new Parcelable.Creator<FundFactSheet>() {
        public FundFactSheet createFromParcel(Parcel source) {
            return new FundFactSheet(source);
        }

        public FundFactSheet[] newArray(int size) {
            return new FundFactSheet[size];
        }
    };
}
