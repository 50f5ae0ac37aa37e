/*
 * Holds one statement entry: two amounts, a narrative, three dates, identifier strings, a type
 * string and a nested category. Gson maps it from JSON through the SerializedName keys, and
 * Android components pass it as a Parcelable. equals and hashCode cover all ten fields in the same
 * order, so equal lines hash alike. writeToParcel and the Parcel constructor share a strict field
 * order, and each Date travels as a presence byte followed by its millisecond time, so both sides
 * must change together.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.Date;

/**
 * 
 * StatementLine
 * 
 * A statement line.
 * 
 */
public class StatementLine implements Parcelable {
    ///////////////////////// CONSTRUCTOR //////////////////////////

    public StatementLine() {}

    ///////////////////////// OVERRIDES //////////////////////////

    @Override
    public boolean equals(Object obj) {
        // Equality needs the same runtime class and then, field by field, either both null or
        // equal by the field's own equals; Date fields compare by their millisecond time, so two
        // lines parsed from the same timestamp match.
        if (this == obj) {return true;}
        if (obj == null) {return false;}
        if (getClass() != obj.getClass()) {return false;}
        StatementLine other = (StatementLine) obj;
        if (amount == null) {
            if (other.amount != null) {return false;}
        } else {
            if (!amount.equals(other.amount)) {return false;}
        }
        if (narrative == null) {
            if (other.narrative != null) {return false;}
        } else {
            if (!narrative.equals(other.narrative)) {return false;}
        }
        if (postingDate == null) {
            if (other.postingDate != null) {return false;}
        } else {
            if (!postingDate.equals(other.postingDate)) {return false;}
        }
        if (runningBalance == null) {
            if (other.runningBalance != null) {return false;}
        } else {
            if (!runningBalance.equals(other.runningBalance)) {return false;}
        }
        if (transactionCategory == null) {
            if (other.transactionCategory != null) {return false;}
        } else {
            if (!transactionCategory.equals(other.transactionCategory)) {return false;}
        }
        if (transactionDate == null) {
            if (other.transactionDate != null) {return false;}
        } else {
            if (!transactionDate.equals(other.transactionDate)) {return false;}
        }
        if (transactionId == null) {
            if (other.transactionId != null) {return false;}
        } else {
            if (!transactionId.equals(other.transactionId)) {return false;}
        }
        if (transactionReference == null) {
            if (other.transactionReference != null) {return false;}
        } else {
            if (!transactionReference.equals(other.transactionReference)) {return false;}
        }
        if (transactionType == null) {
            if (other.transactionType != null) {return false;}
        } else {
            if (!transactionType.equals(other.transactionType)) {return false;}
        }
        if (valueDate == null) {
            if (other.valueDate != null) {return false;}
        } else {
            if (!valueDate.equals(other.valueDate)) {return false;}
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold as the sibling model classes, with null counting as 0; over
     * ten fields the int arithmetic wraps around silently, which only mixes the value further and
     * keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((amount == null) ? 0 : amount.hashCode());
        result = prime * result + ((narrative == null) ? 0 : narrative.hashCode());
        result = prime * result + ((postingDate == null) ? 0 : postingDate.hashCode());
        result = prime * result + ((runningBalance == null) ? 0 : runningBalance.hashCode());
        result = prime * result
                 + ((transactionCategory == null) ? 0 : transactionCategory.hashCode());
        result = prime * result + ((transactionDate == null) ? 0 : transactionDate.hashCode());
        result = prime * result + ((transactionId == null) ? 0 : transactionId.hashCode());
        result = prime * result
                 + ((transactionReference == null) ? 0 : transactionReference.hashCode());
        result = prime * result + ((transactionType == null) ? 0 : transactionType.hashCode());
        result = prime * result + ((valueDate == null) ? 0 : valueDate.hashCode());
        return result;
    }

    /**
     * String concatenation prints every field, so a null field shows as the word null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "StatementLine [amount= "+ amount +
               ", narrative= "+ narrative +
               ", postingDate= "+ postingDate +
               ", runningBalance= "+ runningBalance +
               ", transactionCategory= "+ transactionCategory +
               ", transactionDate= "+ transactionDate +
               ", transactionId= "+ transactionId +
               ", transactionReference= "+ transactionReference +
               ", transactionType= "+ transactionType +
               ", valueDate= "+ valueDate +"]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested amounts and the category go through writeParcelable, which tags each with its
        // class and handles null itself; plain strings rely on writeString, which also carries
        // null.
        dest.writeParcelable(amount, flags);
        dest.writeString(narrative);
        // Date has no Parcel method of its own, so a flag byte comes first: 0 means null and
        // nothing follows, while 1 means a long of epoch milliseconds follows; for example, a date
        // with time 5000 writes 1 then 5000.
        if (postingDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(postingDate.getTime());
        }
        dest.writeParcelable(runningBalance, flags);
        dest.writeParcelable(transactionCategory, flags);
        if (transactionDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(transactionDate.getTime());
        }
        dest.writeString(transactionId);
        dest.writeString(transactionReference);
        dest.writeString(transactionType);
        if (valueDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(valueDate.getTime());
        }
    }

    /**
     * Android looks up this public static field by name when it recreates a StatementLine from a
     * Parcel; newArray supplies typed arrays when arrays and lists are unparcelled.
     */
    public static final Parcelable.Creator<StatementLine> CREATOR =
          new Parcelable.Creator<StatementLine>() {
              @Override
              public StatementLine createFromParcel(Parcel in) {
                  return new StatementLine(in);
              }

              @Override
              public StatementLine[] newArray(int size) {
                  return new StatementLine[size];
              }
          };

    /**
     * Reads back in exactly the order writeToParcel wrote; for each date the flag byte is read
     * first and the long only when the flag was 1, so a misplaced read here would shift every
     * later field.
     */
    protected StatementLine(Parcel in) {
        amount = in.readParcelable(AmountCurrency.class.getClassLoader());
        narrative = in.readString();
        postingDate = in.readByte() == 0 ? null : new Date(in.readLong());
        runningBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        // The category is loaded with its own class loader, while both amounts use
        // AmountCurrency's.
        transactionCategory = in.readParcelable(TransactionCategory.class.getClassLoader());
        transactionDate = in.readByte() == 0 ? null : new Date(in.readLong());
        transactionId = in.readString();
        transactionReference = in.readString();
        transactionType = in.readString();
        valueDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    ///////////////////////// INSTANCE VARIABLES //////////////////////////

    @SerializedName(value = "amount")
    protected AmountCurrency amount;

    @SerializedName(value = "narrative")
    protected String narrative;

    @SerializedName(value = "postingDate")
    protected Date postingDate;

    @SerializedName(value = "runningBalance")
    protected AmountCurrency runningBalance;

    @SerializedName(value = "transactionCategory")
    protected TransactionCategory transactionCategory;

    @SerializedName(value = "transactionDate")
    protected Date transactionDate;

    @SerializedName(value = "transactionId")
    protected String transactionId;

    @SerializedName(value = "transactionReference")
    protected String transactionReference;

    @SerializedName(value = "transactionType")
    protected String transactionType;

    @SerializedName(value = "valueDate")
    protected Date valueDate;
}
