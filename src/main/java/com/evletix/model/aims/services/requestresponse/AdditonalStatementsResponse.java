/*
 * Holds one AdditionalStatements object, which Gson binds to the "additonalStatements" key, as a
 * response that can be written to and rebuilt from an Android Parcel. writeToParcel emits the
 * superclass data followed by the nested parcelable. The protected Parcel constructor, reached
 * through CREATOR, reads them in that order. equals requires the identical class, a matching
 * field, where both null counts as a match, and superclass equality.
 */
package com.evletix.model.aims.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.aims.AdditionalStatements;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class AdditonalStatementsResponse extends Response implements Parcelable {
    //<editor-fold desc="Serialization">
    @SerializedName("additonalStatements")
    protected AdditionalStatements additionalStatements;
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
        AdditonalStatementsResponse other = (AdditonalStatementsResponse) obj;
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
        // Gives 31 when the field is null and otherwise 31 plus the field's hash; the superclass
        // hash is added afterwards, wrapping on int overflow.
        result = (prime * result) + ((additionalStatements == null) ? 0 : additionalStatements.hashCode());
        return result + super.hashCode();
    }
    @Override
    public String toString() {
        return "AdditonalStatementsResponse [additonalStatements= " + additionalStatements + "]";
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeParcelable records the nested object's type along with its data, which is what
        // readParcelable needs to rebuild it.
        parcel.writeParcelable(this.additionalStatements, flags);
    }

    public static final Parcelable.Creator<AdditonalStatementsResponse> CREATOR = new Parcelable.Creator<AdditonalStatementsResponse>() {
        public AdditonalStatementsResponse createFromParcel(Parcel source) {
            return new AdditonalStatementsResponse(source);
        }

        public AdditonalStatementsResponse[] newArray(int size) {
            return new AdditonalStatementsResponse[size];
        }
    };

    protected AdditonalStatementsResponse(Parcel in) {
        super(in);
        // The AdditionalStatements class loader lets the parcel find the nested type; this read
        // must stay after super(in) to mirror the write order.
        this.additionalStatements = in.readParcelable(AdditionalStatements.class.getClassLoader());
    }
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public AdditonalStatementsResponse() {
        super();
    }
	//</editor-fold>

}
