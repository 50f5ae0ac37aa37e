/*
 * Wraps an AdditionalStatements object in a request message, which Gson binds to the
 * "additonalStatements" key, and lets it travel through an Android Parcel. The parcel layout is
 * the superclass data followed by the one nested parcelable. writeToParcel writes it, and the
 * Parcel constructor that CREATOR calls reads it back in the same order. getObjectCopy chains
 * those two to produce an independent instance, and equals and hashCode fold the single field into
 * the superclass results.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.AdditionalStatements;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AdditionalStatementsRequest extends Request implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("additonalStatements")
    protected AdditionalStatements additionalStatements;
    //</editor-fold>

    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public AdditionalStatementsRequest getObjectCopy() {
        // The parcel must be rewound after writing, otherwise createFromParcel would start reading
        // after the written data; recycling returns it to the pool once the copy exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdditionalStatementsRequest clone = AdditionalStatementsRequest.CREATOR.createFromParcel(parcel);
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
        AdditionalStatementsRequest other = (AdditionalStatementsRequest) obj;
        // Two null fields count as a match; otherwise AdditionalStatements.equals decides before
        // the superclass comparison runs.
        if (additionalStatements == null) {
            if (other.additionalStatements != null)
                return false;
        } else if (!additionalStatements.equals(other.additionalStatements))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For a null field this is 31 * 1 + 0 = 31, and for a set field it is 31 plus the field's
        // hash, before the superclass hash is added.
        result = (prime * result) + ((additionalStatements == null) ? 0 : additionalStatements.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "AdditionalStatementsRequest [additonalStatements= " + additionalStatements + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass data goes first to mirror the Parcel constructor, which calls super(in)
        // before reading the field.
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.additionalStatements, flags);
    }

    public static final Parcelable.Creator<AdditionalStatementsRequest> CREATOR = new Parcelable.Creator<AdditionalStatementsRequest>() {
        public AdditionalStatementsRequest createFromParcel(Parcel source) {
            return new AdditionalStatementsRequest(source);
        }

        public AdditionalStatementsRequest[] newArray(int size) {
            return new AdditionalStatementsRequest[size];
        }
    };

    protected AdditionalStatementsRequest(Parcel in) {
        super(in);
        this.additionalStatements = in.readParcelable(AdditionalStatements.class.getClassLoader());
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public AdditionalStatementsRequest() {
        super();
    }
	//</editor-fold>
}
