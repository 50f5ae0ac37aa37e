/*
 * Holds one cash history entry, made of an amount, a date, a description and a debit flag, which
 * Gson fills from JSON keys and Android can pass in a Parcel. equals compares amounts by numeric
 * value rather than by scale, and hashCode is built to agree with that, so the two must be changed
 * together. writeToParcel and the Parcel constructor share one field order, with a presence byte
 * before each nullable non-string value, and CREATOR is the hook the platform calls to rebuild an
 * instance.
 */
package com.evletix.model.ost.legacy.cash;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Date;

public class CashHistory implements Parcelable
{

    @SerializedName("amount")
    protected BigDecimal amount;

    @SerializedName("date")
    protected Date date;

    @SerializedName("description")
    protected String description;

    /**
     * The JSON key is isDebit while the field is named debit, and toString also prints it as
     * isDebit.
     */
    @SerializedName("isDebit")
    protected boolean debit;

    public CashHistory() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain CashHistory, which keeps equals symmetric.
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
        } else if (getClass() != obj.getClass()) {
        } else {
            result = true;

            CashHistory other = (CashHistory) obj;

            if (this.amount == null) {
                if (other.amount != null) {
                    result = false;
                }
            } else if (other.amount == null) {
                result = false;
            } else if (this.amount.compareTo(other.amount) != 0) {
                result = false;
            }

            if (result == true) {
                if (this.date == null) {
                    if (other.date != null) {
                        result = false;
                    }
                } else if (this.date.equals(other.date) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.description == null) {
                    if (other.description != null) {
                        result = false;
                    }
                } else if (this.description.equals(other.description) == false) {
                    result = false;
                }
            }

            if (result == true) {
                result = (this.debit == other.debit);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Zero of any scale maps to 0, and other amounts are stripped of trailing zeros before
        // hashing, so amounts equal under compareTo hash alike: 2.50 and 2.5 both become 2.5 and
        // give the same hash.
        result = prime * result + ((this.amount == null || this.amount.signum() == 0) ? 0 : this.amount.stripTrailingZeros().hashCode());
        result = prime * result + ((this.date == null) ? 0 : this.date.hashCode());
        result = prime * result + ((this.description == null) ? 0 : this.description.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (this.debit ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString() {
        return "CashHistory [" +
                "amount= " +
                this.amount +
                ", " +
                "date= " +
                this.date +
                ", " +
                "description= " +
                this.description +
                ", " +
                "isDebit= " +
                this.debit +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte of 0 or 1 records whether a value follows, so a null amount survives the
        // round trip; the amount is sent as its string form, which keeps both its digits and its
        // scale.
        if (this.amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            dest.writeString(this.amount.toString());
        }

        if (this.date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            // The date travels as epoch milliseconds and is rebuilt with new Date(long).
            dest.writeLong(this.date.getTime());
        }

        // writeString accepts null and readString returns it, so description needs no presence
        // byte.
        dest.writeString(this.description);
        dest.writeByte(this.debit ? (byte) 1 : (byte) 0);
    }

    protected CashHistory(Parcel in) {
        // Reads must follow exactly the order and presence bytes of writeToParcel, because any
        // reordering shifts every later read.
        this.amount = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        this.date = (in.readByte() == 0) ? null : new Date(in.readLong());
        this.description = in.readString();
        this.debit = (in.readByte() != 0);
    }

    public static final Parcelable.Creator<CashHistory> CREATOR =
            new Parcelable.Creator<CashHistory>() {
                public CashHistory createFromParcel(Parcel source) {
                    return new CashHistory(source);
                }

                public CashHistory[] newArray(int size) {
                    return new CashHistory[size];
                }
            };
}
