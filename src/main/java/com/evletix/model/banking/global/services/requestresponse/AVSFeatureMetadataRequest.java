/*
 * Request envelope that carries one AVSFeatureOriginationType value. Gson sends it under the JSON
 * key featureOrigin, and Android passes it as a Parcel. The value goes through writeParcelable
 * after the Request base fields, and the Parcel constructor reads it back with readParcelable in
 * that order. getObjectCopy copies the request through that round trip. equals and hashCode add
 * the origin to the base class's results.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.global.AVSFeatureOriginationType;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AVSFeatureMetadataRequest extends Request implements Parcelable {

    /**
     * Null is allowed; it is parcelled as a null marker and read back as null.
     */
    @SerializedName("featureOrigin")
    protected AVSFeatureOriginationType featureOrigin;

	public AVSFeatureMetadataRequest() {
        // No operation
    }

    @Override
    public AVSFeatureMetadataRequest getObjectCopy() {
        // Copies by parcelling into a pooled Parcel, rewinding it, and reading a new instance back
        // through CREATOR.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // noinspection unchecked
        AVSFeatureMetadataRequest returnable = AVSFeatureMetadataRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return returnable;
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
        AVSFeatureMetadataRequest b = (AVSFeatureMetadataRequest) obj;
		// Once both sides are non-null, they are compared with AVSFeatureOriginationType's own
		// equals.
		if (featureOrigin == null) {
			if (b.featureOrigin != null)
				return false;
		} else if (!featureOrigin.equals(b.featureOrigin))
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
        final int prime = 31;
        int c = 1;
        c *= prime;
        // A null origin adds 0, so the result is then 31 plus super.hashCode().
        c += ((featureOrigin == null) ? 0 : featureOrigin.hashCode());
        c += super.hashCode();
        return c;
	}

	@Override
	public String toString() {
        StringBuilder returnable = new StringBuilder("AVSFeatureMetadataRequest [");
        returnable.append("featureOrigin= ").append(featureOrigin);
        returnable.append("]");
        return returnable.toString();
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the value's class name and contents so readParcelable can rebuild it on the other
        // side.
        dest.writeParcelable(featureOrigin, flags);
    }

    public static final Parcelable.Creator<AVSFeatureMetadataRequest> CREATOR = new Parcelable.Creator<AVSFeatureMetadataRequest>() {
        @Override
        public AVSFeatureMetadataRequest createFromParcel(Parcel source) {
            return new AVSFeatureMetadataRequest(source);
        }

        @Override
        public AVSFeatureMetadataRequest[] newArray(int size) {
            return new AVSFeatureMetadataRequest[size];
        }
    };

    protected AVSFeatureMetadataRequest(Parcel in) {
        super(in);
        // This class loader resolves the class name that writeParcelable stored.
        featureOrigin = in.readParcelable(AVSFeatureOriginationType.class.getClassLoader());
    }
}
