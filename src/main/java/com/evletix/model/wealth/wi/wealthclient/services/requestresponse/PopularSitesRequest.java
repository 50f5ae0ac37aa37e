/*
 * Holds one request flag, showImages, which Gson reads and writes under the JSON name "showImages"
 * and which travels in an Android Parcel after the fields Request writes. getObjectCopy makes a
 * separate instance by writing this object into a pooled Parcel and reading it back through
 * CREATOR, so the copy carries whatever Request's own parceling keeps, plus the flag.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class PopularSitesRequest extends Request implements Parcelable {

    @SerializedName("showImages")
    protected boolean showImages;

    public PopularSitesRequest() {
    }

    public boolean isShowImages() {
        return showImages;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }

    @Override
    public PopularSitesRequest getObjectCopy() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // After writing, the cursor sits at the end of the data, so it has to go back to 0;
        // otherwise createFromParcel would start reading past the last byte written.
        parcel.setDataPosition(0);
        PopularSitesRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularSitesRequest other = (PopularSitesRequest) o;
        return showImages == other.showImages
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), showImages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag travels as one byte, 1 for true and 0 for false, after Request's fields; the
        // Parcel constructor calls super(in) first and then reads any non-zero byte as true.
        dest.writeByte(showImages ? (byte) 1 : (byte) 0);
    }

    protected PopularSitesRequest(Parcel in) {
        super(in);
        showImages = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PopularSitesRequest> CREATOR = new Parcelable.Creator<PopularSitesRequest>() {
        @Override
        public PopularSitesRequest createFromParcel(Parcel source) {
            return new PopularSitesRequest(source);
        }

        @Override
        public PopularSitesRequest[] newArray(int size) {
            return new PopularSitesRequest[size];
        }
    };
}
