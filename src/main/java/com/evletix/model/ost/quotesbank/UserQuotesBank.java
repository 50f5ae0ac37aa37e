/*
 * Combines a user's available balance, nested balance and key objects, and a user id into one
 * record read from JSON and carried through Android Parcels. Equality and hashing reach into the
 * nested objects through their own equals and hashCode, while the decimal balance is compared by
 * value ignoring scale. In a parcel the decimal and the id use presence bytes and the nested
 * objects are written as whole Parcelables, in a fixed order that the constructor repeats.
 */
package com.evletix.model.ost.quotesbank;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class UserQuotesBank implements Parcelable { 
    @SerializedName("availableQuotesBank") protected BigDecimal availableQuotesBank; 
    @SerializedName("quotesBankBalances") protected QuotesBankBalances quotesBankBalances; 
    @SerializedName("quotesBankKey") protected QuotesBankKey quotesBankKey; 
    @SerializedName("userId") protected Integer userId; 


  
public UserQuotesBank() {
    super();
}



public boolean equals(final Object obj)
{
    if(this == obj)
        return true;
    if((obj == null) || (obj.getClass() != this.getClass()))
        return false;
    UserQuotesBank test = (UserQuotesBank)obj;
    return 
		(
		    availableQuotesBank == test.availableQuotesBank || (availableQuotesBank != null && test.availableQuotesBank != null && 
			    availableQuotesBank.compareTo(test.availableQuotesBank) == 0)
		)  &&
		(
		    quotesBankBalances == test.quotesBankBalances || (quotesBankBalances != null && quotesBankBalances.equals(test.quotesBankBalances))
		)  &&
		(
		    quotesBankKey == test.quotesBankKey || (quotesBankKey != null && quotesBankKey.equals(test.quotesBankKey))
		)  &&
		(
		    userId == test.userId || (userId != null && userId.equals(test.userId))
		) ;
}

@Override
public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Applies the same normalisation as QuotesBankKey.hashOf inline: zero of any scale gives 0 and
    // other values are hashed after stripping trailing zeros, which keeps this consistent with the
    // compareTo test in equals.
    result = prime * result
                    + ((availableQuotesBank == null || availableQuotesBank.signum() == 0) ? 0 : availableQuotesBank.stripTrailingZeros().hashCode());
    result = prime * result
                    + ((quotesBankBalances == null) ? 0 : quotesBankBalances.hashCode());
    result = prime * result
                    + ((quotesBankKey == null) ? 0 : quotesBankKey.hashCode());
    result = prime * result
                    + ((userId == null) ? 0 : userId.hashCode());
    
    return result;
}

public String toString()
{
    StringBuilder sb = new StringBuilder();
    sb.append("UserQuotesBank [");
		sb.append("availableQuotesBank= ").append(availableQuotesBank).append(", ");
		sb.append("quotesBankBalances= ").append(quotesBankBalances).append(", ");
		sb.append("quotesBankKey= ").append(quotesBankKey).append(", ");
		sb.append("userId= ").append(userId);
    sb.append("]");
    return sb.toString();
}



/**
  * Companion Parceling Methods
 */
public static final Creator<UserQuotesBank> CREATOR = new Creator<UserQuotesBank>() {
    public UserQuotesBank createFromParcel(Parcel source) {
        return new UserQuotesBank(source);
    }

    public UserQuotesBank[] newArray(int size) {
        return new UserQuotesBank[size];
    }
};

public int describeContents() {
    return 0;
}

public void writeToParcel(Parcel dest, int flags) {
	if(availableQuotesBank == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeString(availableQuotesBank.toString());
	}
	// writeParcelable records the nested object's class name ahead of its fields and accepts null,
	// so the reader can rebuild the object or get null back.
	dest.writeParcelable(quotesBankBalances, flags);
	dest.writeParcelable(quotesBankKey, flags);
	if(userId == null)
		dest.writeByte((byte) 0);
	else{
		dest.writeByte((byte) 1);
		dest.writeInt(userId);
	}
}

protected UserQuotesBank(Parcel in) {
	byte availableQuotesBankNull = in.readByte();
	availableQuotesBank = availableQuotesBankNull == 0 ? null : new BigDecimal(in.readString());
	// Each nested type's class loader is passed so readParcelable can find the class named in the
	// parcel; these reads must stay between the balance and the user id, where writeToParcel put
	// them.
	quotesBankBalances = in.readParcelable(QuotesBankBalances.class.getClassLoader());
	quotesBankKey = in.readParcelable(QuotesBankKey.class.getClassLoader());
	byte userIdNull = in.readByte();
	userId = userIdNull == 0 ? null : in.readInt();
}

}
