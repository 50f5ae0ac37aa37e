/*
 * Holds eight optional decimal rates and values read from JSON, compares them numerically, and
 * carries them through Android Parcels. equals treats decimals that differ only in scale as equal,
 * and hashCode goes through hashOf so that those equal values also hash the same. In a parcel each
 * field is a presence byte followed by the decimal's text, and the constructor reads them back in
 * the same fixed order.
 */
package com.evletix.model.ost.quotesbank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class QuotesBankKey implements Parcelable { 
    @SerializedName("indexTerminalValue") protected BigDecimal indexTerminalValue; 
    @SerializedName("monthlyPoints") protected BigDecimal monthlyPoints; 
    @SerializedName("pointsPerEquityFullDepth") protected BigDecimal pointsPerEquityFullDepth; 
    @SerializedName("pointsPerEquitySingleDepth") protected BigDecimal pointsPerEquitySingleDepth; 
    @SerializedName("pointsPerIndex") protected BigDecimal pointsPerIndex; 
    @SerializedName("pointsPerSms") protected BigDecimal pointsPerSms; 
    @SerializedName("shareTerminalValue") protected BigDecimal shareTerminalValue; 
    @SerializedName("tradePoints") protected BigDecimal tradePoints; 


  
public QuotesBankKey() {
    super();
}



/**
 * After the same-class check, each field must be null on both sides or compare equal with
 * compareTo, which ignores scale: 2.5 and 2.50 match here although BigDecimal.equals would reject
 * them. A null on only one side fails the explicit null checks instead of throwing.
 */
public boolean equals(final Object obj)
{
    if(this == obj)
        return true;
    if((obj == null) || (obj.getClass() != this.getClass()))
        return false;
    QuotesBankKey test = (QuotesBankKey)obj;
    return 
		(
		    indexTerminalValue == test.indexTerminalValue || (indexTerminalValue != null && test.indexTerminalValue != null && 
			    indexTerminalValue.compareTo(test.indexTerminalValue) == 0)
		)  &&
		(
		    monthlyPoints == test.monthlyPoints || (monthlyPoints != null && test.monthlyPoints != null && 
			    monthlyPoints.compareTo(test.monthlyPoints) == 0)
		)  &&
		(
		    pointsPerEquityFullDepth == test.pointsPerEquityFullDepth || (pointsPerEquityFullDepth != null && test.pointsPerEquityFullDepth != null && 
			    pointsPerEquityFullDepth.compareTo(test.pointsPerEquityFullDepth) == 0)
		)  &&
		(
		    pointsPerEquitySingleDepth == test.pointsPerEquitySingleDepth || (pointsPerEquitySingleDepth != null && test.pointsPerEquitySingleDepth != null && 
			    pointsPerEquitySingleDepth.compareTo(test.pointsPerEquitySingleDepth) == 0)
		)  &&
		(
		    pointsPerIndex == test.pointsPerIndex || (pointsPerIndex != null && test.pointsPerIndex != null && 
			    pointsPerIndex.compareTo(test.pointsPerIndex) == 0)
		)  &&
		(
		    pointsPerSms == test.pointsPerSms || (pointsPerSms != null && test.pointsPerSms != null && 
			    pointsPerSms.compareTo(test.pointsPerSms) == 0)
		)  &&
		(
		    shareTerminalValue == test.shareTerminalValue || (shareTerminalValue != null && test.shareTerminalValue != null && 
			    shareTerminalValue.compareTo(test.shareTerminalValue) == 0)
		)  &&
		(
		    tradePoints == test.tradePoints || (tradePoints != null && test.tradePoints != null && 
			    tradePoints.compareTo(test.tradePoints) == 0)
		) ;
}

/**
 * Normalises a non-null decimal before hashing so values equal under compareTo share a hash: 2.50
 * and 2.5 both strip to 2.5. Zero of any scale, such as 0.00, goes straight to 0 without passing
 * through stripTrailingZeros. Callers must pass a non-null value.
 */
private static int hashOf(BigDecimal value) {
    return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
}

/**
 * Folds the eight fields in declaration order with multiplier 31, using 0 for null and hashOf
 * otherwise, so it agrees with the compareTo-based equals.
 */
@Override
public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result
                    + ((indexTerminalValue == null) ? 0 : hashOf(indexTerminalValue));
    result = prime * result
                    + ((monthlyPoints == null) ? 0 : hashOf(monthlyPoints));
    result = prime * result
                    + ((pointsPerEquityFullDepth == null) ? 0 : hashOf(pointsPerEquityFullDepth));
    result = prime * result
                    + ((pointsPerEquitySingleDepth == null) ? 0 : hashOf(pointsPerEquitySingleDepth));
    result = prime * result
                    + ((pointsPerIndex == null) ? 0 : hashOf(pointsPerIndex));
    result = prime * result
                    + ((pointsPerSms == null) ? 0 : hashOf(pointsPerSms));
    result = prime * result
                    + ((shareTerminalValue == null) ? 0 : hashOf(shareTerminalValue));
    result = prime * result
                    + ((tradePoints == null) ? 0 : hashOf(tradePoints));
    
    return result;
}

public String toString()
{
    StringBuilder sb = new StringBuilder();
    sb.append("QuotesBankKey [");
		// Prints each decimal with BigDecimal.toString, so its scale shows and very large or small
		// values may appear in exponent form.
		sb.append("indexTerminalValue= ").append(indexTerminalValue).append(", ");
		sb.append("monthlyPoints= ").append(monthlyPoints).append(", ");
		sb.append("pointsPerEquityFullDepth= ").append(pointsPerEquityFullDepth).append(", ");
		sb.append("pointsPerEquitySingleDepth= ").append(pointsPerEquitySingleDepth).append(", ");
		sb.append("pointsPerIndex= ").append(pointsPerIndex).append(", ");
		sb.append("pointsPerSms= ").append(pointsPerSms).append(", ");
		sb.append("shareTerminalValue= ").append(shareTerminalValue).append(", ");
		sb.append("tradePoints= ").append(tradePoints);
    sb.append("]");
    return sb.toString();
}



/**
  * Companion Parceling Methods
 */
public static final Creator<QuotesBankKey> CREATOR = new Creator<QuotesBankKey>() {
    public QuotesBankKey createFromParcel(Parcel source) {
        return new QuotesBankKey(source);
    }

    public QuotesBankKey[] newArray(int size) {
        return new QuotesBankKey[size];
    }
};

public int describeContents() {
    return 0;
}

/**
 * Each field is written as a flag byte, 0 for null or 1 for present, then its toString text when
 * present; the text keeps the scale, so 2.50 is written as "2.50". The order here fixes the parcel
 * layout and must match the Parcel constructor.
 */
public void writeToParcel(Parcel dest, int flags) {
	if(indexTerminalValue == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(indexTerminalValue.toString());
	}
	if(monthlyPoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(monthlyPoints.toString());
	}
	if(pointsPerEquityFullDepth == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(pointsPerEquityFullDepth.toString());
	}
	if(pointsPerEquitySingleDepth == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(pointsPerEquitySingleDepth.toString());
	}
	if(pointsPerIndex == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(pointsPerIndex.toString());
	}
	if(pointsPerSms == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(pointsPerSms.toString());
	}
	if(shareTerminalValue == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(shareTerminalValue.toString());
	}
	if(tradePoints == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(tradePoints.toString());
	}
}

protected QuotesBankKey(Parcel in) {
	// Reads a flag and then, for any nonzero flag, the text of each field, in the order
	// writeToParcel wrote them.
	byte indexTerminalValueNull = in.readByte();
	// new BigDecimal(String) parses the toString text, including exponent forms, so the value and
	// its scale come back as written.
	indexTerminalValue = indexTerminalValueNull == 0 ? null : new BigDecimal(in.readString());
	byte monthlyPointsNull = in.readByte();
	monthlyPoints = monthlyPointsNull == 0 ? null : new BigDecimal(in.readString());
	byte pointsPerEquityFullDepthNull = in.readByte();
	pointsPerEquityFullDepth = pointsPerEquityFullDepthNull == 0 ? null : new BigDecimal(in.readString());
	byte pointsPerEquitySingleDepthNull = in.readByte();
	pointsPerEquitySingleDepth = pointsPerEquitySingleDepthNull == 0 ? null : new BigDecimal(in.readString());
	byte pointsPerIndexNull = in.readByte();
	pointsPerIndex = pointsPerIndexNull == 0 ? null : new BigDecimal(in.readString());
	byte pointsPerSmsNull = in.readByte();
	pointsPerSms = pointsPerSmsNull == 0 ? null : new BigDecimal(in.readString());
	byte shareTerminalValueNull = in.readByte();
	shareTerminalValue = shareTerminalValueNull == 0 ? null : new BigDecimal(in.readString());
	byte tradePointsNull = in.readByte();
	tradePoints = tradePointsNull == 0 ? null : new BigDecimal(in.readString());
}

}
