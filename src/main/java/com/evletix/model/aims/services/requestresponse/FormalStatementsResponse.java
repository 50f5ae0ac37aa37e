/*
 * Holds one FormalStatements object, which Gson binds to the "formalStatements" key, as a response
 * that can be flattened into an Android Parcel and rebuilt from it. writeToParcel writes the
 * superclass data and then the nested parcelable. The protected Parcel constructor, called by
 * CREATOR, reads them in the same order. equals needs the same class, a matching field and
 * superclass equality, and hashCode folds the same field in.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.FormalStatements;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class FormalStatementsResponse extends Response implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("formalStatements")
    protected FormalStatements formalStatements;
    //</editor-fold>

    //<editor-fold desc="Parcelable and copy functionality">
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        // The earlier getClass check guarantees this cast succeeds.
        FormalStatementsResponse other = (FormalStatementsResponse) obj;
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
        // Gives 31 when the field is null and otherwise 31 plus its hash; int overflow on the
        // later addition simply wraps.
        result = (prime * result) + ((formalStatements == null) ? 0 : formalStatements.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "FormalStatementsResponse [formalStatements= " + formalStatements + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // A null field is written as a null parcelable and is read back as null by the
        // constructor.
        parcel.writeParcelable(this.formalStatements, flags);
    }

    public static final Parcelable.Creator<FormalStatementsResponse> CREATOR = new Parcelable.Creator<FormalStatementsResponse>() {
        public FormalStatementsResponse createFromParcel(Parcel source) {
            return new FormalStatementsResponse(source);
        }

        public FormalStatementsResponse[] newArray(int size) {
            return new FormalStatementsResponse[size];
        }
    };

    protected FormalStatementsResponse(Parcel in) {
        super(in);
        // The order of reads matches writeToParcel: the superclass first, then the nested object.
        this.formalStatements = in.readParcelable(FormalStatements.class.getClassLoader());
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public FormalStatementsResponse() {
        super();
    }
	//</editor-fold>

}
