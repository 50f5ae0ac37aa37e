/*
 * Holds a statement reply: opening and closing balances, total credits and debits, and the list of
 * statement lines. Gson fills it from JSON, and it is passed between Android components as a
 * Parcelable. getStatementLines creates the list on first use, and both parcelling paths go
 * through it. As a result, the list is never null in the parcel or after unparceling. equals and
 * hashCode compare the five fields and then defer to Response.
 */
package com.evletix.model.homeloans.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.homeloans.StatementLine;

import java.util.ArrayList;

public class StatementResponse extends Response implements Parcelable {

    @SerializedName("closingBalance")
    protected AmountCurrency closingBalance;

    @SerializedName("openingBalance")
    protected AmountCurrency openingBalance;

    /**
     * Stays null when the JSON has no statementLines key; read it through getStatementLines to get
     * an empty list instead.
     */
    @SerializedName("statementLines")
    protected ArrayList<StatementLine> statementLines;

    @SerializedName("totalCredits")
    protected AmountCurrency totalCredits;

    @SerializedName("totalDebits")
    protected AmountCurrency totalDebits;

    public StatementResponse() {

    }

    /**
     * Creates and stores an empty list on first call and returns the field itself, so lines the
     * caller adds become part of this object.
     */
    public ArrayList<StatementLine> getStatementLines() {
        if (null == this.statementLines) {
            this.statementLines = new ArrayList<StatementLine>();
        }

        return this.statementLines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final StatementResponse other = (StatementResponse) obj;
        if (null == this.closingBalance) {
            if (null != other.closingBalance) {
                return false;
            }
        } else if (!this.closingBalance.equals(other.closingBalance)) {
            return false;
        }
        if (null == this.openingBalance) {
            if (null != other.openingBalance) {
                return false;
            }
        } else if (!this.openingBalance.equals(other.openingBalance)) {
            return false;
        }
        // The fields are compared directly, not through getStatementLines, so a null list and an
        // empty list count as different. ArrayList.equals compares the lines in order using
        // StatementLine.equals.
        if (null == this.statementLines) {
            if (null != other.statementLines) {
                return false;
            }
        } else if (!this.statementLines.equals(other.statementLines)) {
            return false;
        }
        if (null == this.totalCredits) {
            if (null != other.totalCredits) {
                return false;
            }
        } else if (!this.totalCredits.equals(other.totalCredits)) {
            return false;
        }
        if (null == this.totalDebits) {
            if (null != other.totalDebits) {
                return false;
            }
        } else if (!this.totalDebits.equals(other.totalDebits)) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((null == this.closingBalance) ? 0 : this.closingBalance.hashCode());
        result = prime * result + ((null == this.openingBalance) ? 0 : this.openingBalance.hashCode());
        // ArrayList.hashCode combines each line's hash in order, so reordering the lines changes
        // the result.
        result = prime * result + ((null == this.statementLines) ? 0 : this.statementLines.hashCode());
        result = prime * result + ((null == this.totalCredits) ? 0 : this.totalCredits.hashCode());
        result = prime * result + ((null == this.totalDebits) ? 0 : this.totalDebits.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "StatementResponse [closingBalance= " + this.closingBalance + ", openingBalance= "
                + this.openingBalance + ", statementLines= " + this.statementLines + ", totalCredits= "
                + this.totalCredits + ", totalDebits= " + this.totalDebits + "]";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.closingBalance, flags);
        dest.writeParcelable(this.openingBalance, flags);
        // Going through the getter writes an empty list when the field is null, and it also sets
        // the field on this object. writeTypedList records the count and then each line's contents
        // without its class name, so the reader must supply StatementLine.CREATOR.
        dest.writeTypedList(this.getStatementLines());
        dest.writeParcelable(this.totalCredits, flags);
        dest.writeParcelable(this.totalDebits, flags);
    }

    protected StatementResponse(final Parcel in) {
        super(in);
        // The reads mirror the write order: closing balance, opening balance, lines, credits,
        // debits.
        this.closingBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.openingBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        // getStatementLines supplies a new empty list, which readTypedList fills with lines built
        // by StatementLine.CREATOR.
        in.readTypedList(this.getStatementLines(), StatementLine.CREATOR);
        this.totalCredits = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.totalDebits = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR to rebuild a StatementResponse and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<StatementResponse> CREATOR = new Parcelable.Creator<StatementResponse>() {
        public StatementResponse createFromParcel(final Parcel source) {
            return new StatementResponse(source);
        }

        public StatementResponse[] newArray(final int size) {
            return new StatementResponse[size];
        }
    };
}
