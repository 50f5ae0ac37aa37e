/*
 * Holds the statement lines a service returns, mapped from JSON by Gson and able to travel through
 * an Android Parcel. The list is created lazily by its getter. Parcel writing and parcel reading
 * both go through that getter, so neither side meets a null list. The inherited Response data
 * always comes first in the parcel and the typed list follows, and the parcel constructor must
 * read them in that order.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.vaf.StatementLine;

import java.util.ArrayList;

public class StatementsResponse extends Response implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<StatementsResponse> CREATOR = new Parcelable.Creator<StatementsResponse>() {

        @Override
        public StatementsResponse createFromParcel(Parcel source) {
            // Delegates to the protected parcel constructor, which reads fields in the exact order
            // writeToParcel wrote them.
            return new StatementsResponse(source);
        }

        @Override
        public StatementsResponse[] newArray(int size) {
            return new StatementsResponse[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("statementLines")
    protected ArrayList<StatementLine> statementLines;

    public StatementsResponse() {
        super();
    }

    /**
     * Returns the live field rather than a copy. When the field is null it is first replaced with
     * a new empty list, so callers can add lines to the result directly.
     */
    public ArrayList getStatementLines() {
        if (this.statementLines == null) {
            this.statementLines = new ArrayList();
        }
        return statementLines;
    }

    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StatementsResponse other = (StatementsResponse) obj;
        // Lists match by element-wise equals, and the inherited fields decide the rest. A null
        // list does not equal an empty one here.
        if (this.statementLines == null) {
            if (other.statementLines != null) {
                return false;
            }
        } else if (!this.statementLines.equals(other.statementLines)) {
            return false;
        }
        return super.equals(obj);
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.statementLines == null) ? 0 : this.statementLines.hashCode());
        return super.hashCode() + result;
    }

    public String toString() {
        return "StatementsResponse [" + "statementLines= " + this.statementLines + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Because this uses the getter, a null list is written as an empty list, and the receiving
        // side gets an empty list rather than null.
        dest.writeTypedList(this.getStatementLines());
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected StatementsResponse(Parcel parcel) {
        super(parcel);
        // Fills the empty list just created by the getter, building each element with
        // StatementLine.CREATOR after the superclass has consumed its own part of the parcel.
        parcel.readTypedList(this.getStatementLines(), StatementLine.CREATOR);
    }
}
