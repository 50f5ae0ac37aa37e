/*
 * Wraps a FormalStatements object in a request message, which Gson binds to the "formalStatements"
 * key, and lets it pass through an Android Parcel. writeToParcel writes the superclass data
 * followed by the nested parcelable. The Parcel constructor, reached through CREATOR, reads both
 * back in that order. getObjectCopy uses that round trip to produce a separate instance, and
 * equals and hashCode combine the one field with the superclass results.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.FormalStatements;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class FormalStatementsRequest extends Request implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("formalStatements")
    protected FormalStatements formalStatements;
    //</editor-fold>

    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public FormalStatementsRequest getObjectCopy() {
        // Writes into a pooled parcel, rewinds it to position 0 so the reader sees the data from
        // the start, rebuilds through CREATOR and recycles the parcel only after the clone exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FormalStatementsRequest clone = FormalStatementsRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FormalStatementsRequest other = (FormalStatementsRequest) obj;
        // Two null fields count as a match; otherwise FormalStatements.equals decides before the
        // superclass comparison.
        if (formalStatements == null) {
            if (other.formalStatements != null)
                return false;
        } else if (!formalStatements.equals(other.formalStatements))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 for a null field and 31 plus the field's hash otherwise, before the superclass
        // hash is added.
        result = (prime * result) + ((formalStatements == null) ? 0 : formalStatements.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "FormalStatementsRequest [formalStatements= " + formalStatements + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.formalStatements, flags);
    }

    public static final Parcelable.Creator<FormalStatementsRequest> CREATOR = new Parcelable.Creator<FormalStatementsRequest>() {
        public FormalStatementsRequest createFromParcel(Parcel source) {
            return new FormalStatementsRequest(source);
        }

        public FormalStatementsRequest[] newArray(int size) {
            return new FormalStatementsRequest[size];
        }
    };

    protected FormalStatementsRequest(Parcel in) {
        super(in);
        // This read must stay after super(in) to mirror writeToParcel; the FormalStatements class
        // loader lets the parcel resolve the nested type.
        this.formalStatements = in.readParcelable(FormalStatements.class.getClassLoader());
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public FormalStatementsRequest() {
        super();
    }
	//</editor-fold>
}
