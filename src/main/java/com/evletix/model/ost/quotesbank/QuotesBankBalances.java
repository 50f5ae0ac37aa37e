/*
 * Holds seven optional point balances read from JSON, compares and hashes them by value, and
 * carries them through Android Parcels. Any field may be null, so equals, hashCode and the parcel
 * code all treat null as its own value. writeToParcel and the Parcel constructor must handle the
 * fields in the same fixed order, each as a presence byte followed by an int when present.
 */
package com.evletix.model.ost.quotesbank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuotesBankBalances implements Parcelable { 
    @SerializedName("carriedOverPoints") protected Integer carriedOverPoints; 
    @SerializedName("fullDepthPoints") protected Integer fullDepthPoints; 
    @SerializedName("indicesPoints") protected Integer indicesPoints; 
    @SerializedName("monthlyPoints") protected Integer monthlyPoints; 
    @SerializedName("singleDepthPoints") protected Integer singleDepthPoints; 
    /**
     * The JSON key is "sMSPoints" while the field is smsPoints; toString prints the JSON spelling.
     */
    @SerializedName("sMSPoints") protected Integer smsPoints; 
    @SerializedName("tradePoints") protected Integer tradePoints; 


  
public QuotesBankBalances() {
    super();
}



/**
 * Two objects are equal only when they have the exact same runtime class and each field is either
 * null on both sides or equal by Integer.equals; the == test catches the both-null case before
 * equals would be called.
 */
public boolean equals(final Object obj)
{
    if(this == obj)
        return true;
    if((obj == null) || (obj.getClass() != this.getClass()))
        return false;
    QuotesBankBalances test = (QuotesBankBalances)obj;
    return 
		(
		    carriedOverPoints == test.carriedOverPoints || (carriedOverPoints != null && carriedOverPoints.equals(test.carriedOverPoints))
		)  &&
		(
		    fullDepthPoints == test.fullDepthPoints || (fullDepthPoints != null && fullDepthPoints.equals(test.fullDepthPoints))
		)  &&
		(
		    indicesPoints == test.indicesPoints || (indicesPoints != null && indicesPoints.equals(test.indicesPoints))
		)  &&
		(
		    monthlyPoints == test.monthlyPoints || (monthlyPoints != null && monthlyPoints.equals(test.monthlyPoints))
		)  &&
		(
		    singleDepthPoints == test.singleDepthPoints || (singleDepthPoints != null && singleDepthPoints.equals(test.singleDepthPoints))
		)  &&
		(
		    smsPoints == test.smsPoints || (smsPoints != null && smsPoints.equals(test.smsPoints))
		)  &&
		(
		    tradePoints == test.tradePoints || (tradePoints != null && tradePoints.equals(test.tradePoints))
		) ;
}

@Override
public int hashCode() {
    // Folds the fields in declaration order with multiplier 31 and counts null as 0, using the
    // same fields as equals so equal objects hash alike; with every field null the starting 1 is
    // just multiplied by 31 seven times, wrapping on int overflow.
    final int prime = 31;
    int result = 1;
    result = prime * result
                    + ((carriedOverPoints == null) ? 0 : carriedOverPoints.hashCode());
    result = prime * result
                    + ((fullDepthPoints == null) ? 0 : fullDepthPoints.hashCode());
    result = prime * result
                    + ((indicesPoints == null) ? 0 : indicesPoints.hashCode());
    result = prime * result
                    + ((monthlyPoints == null) ? 0 : monthlyPoints.hashCode());
    result = prime * result
                    + ((singleDepthPoints == null) ? 0 : singleDepthPoints.hashCode());
    result = prime * result
                    + ((smsPoints == null) ? 0 : smsPoints.hashCode());
    result = prime * result
                    + ((tradePoints == null) ? 0 : tradePoints.hashCode());
    
    return result;
}

public String toString()
{
    StringBuilder sb = new StringBuilder();
    sb.append("QuotesBankBalances [");
		sb.append("carriedOverPoints= ").append(carriedOverPoints).append(", ");
		sb.append("fullDepthPoints= ").append(fullDepthPoints).append(", ");
		sb.append("indicesPoints= ").append(indicesPoints).append(", ");
		sb.append("monthlyPoints= ").append(monthlyPoints).append(", ");
		sb.append("singleDepthPoints= ").append(singleDepthPoints).append(", ");
		sb.append("sMSPoints= ").append(smsPoints).append(", ");
		sb.append("tradePoints= ").append(tradePoints);
    sb.append("]");
    return sb.toString();
}



/**
  * Companion Parceling Methods
 */
public static final Creator<QuotesBankBalances> CREATOR = new Creator<QuotesBankBalances>() {
    public QuotesBankBalances createFromParcel(Parcel source) {
        return new QuotesBankBalances(source);
    }

    public QuotesBankBalances[] newArray(int size) {
        return new QuotesBankBalances[size];
    }
};

public int describeContents() {
    return 0;
}

/**
 * Each field is written as one byte, 0 for null or 1 for present, followed by the int only when
 * present; for example carriedOverPoints null and fullDepthPoints 5 start the parcel with bytes 0,
 * 1 and then int 5. Adding, removing or reordering a field needs the same change in the Parcel
 * constructor.
 */
public void writeToParcel(Parcel dest, int flags) {
	if(carriedOverPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(carriedOverPoints);
	}
	if(fullDepthPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(fullDepthPoints);
	}
	if(indicesPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(indicesPoints);
	}
	if(monthlyPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(monthlyPoints);
	}
	if(singleDepthPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(singleDepthPoints);
	}
	if(smsPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(smsPoints);
	}
	if(tradePoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(tradePoints);
	}
}

protected QuotesBankBalances(Parcel in) {
	// Any flag byte other than 0 is taken as present and the next int is read; reading in a
	// different order from writeToParcel would shift every later field.
	byte carriedOverPointsNull = in.readByte();
	carriedOverPoints = carriedOverPointsNull == 0 ? null : in.readInt();
	byte fullDepthPointsNull = in.readByte();
	fullDepthPoints = fullDepthPointsNull == 0 ? null : in.readInt();
	byte indicesPointsNull = in.readByte();
	indicesPoints = indicesPointsNull == 0 ? null : in.readInt();
	byte monthlyPointsNull = in.readByte();
	monthlyPoints = monthlyPointsNull == 0 ? null : in.readInt();
	byte singleDepthPointsNull = in.readByte();
	singleDepthPoints = singleDepthPointsNull == 0 ? null : in.readInt();
	byte smsPointsNull = in.readByte();
	smsPoints = smsPointsNull == 0 ? null : in.readInt();
	byte tradePointsNull = in.readByte();
	tradePoints = tradePointsNull == 0 ? null : in.readInt();
}

}
