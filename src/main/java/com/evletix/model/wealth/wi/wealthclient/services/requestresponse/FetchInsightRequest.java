/*
 * Request with two string fields, context and firstKey, sent as JSON under those names and
 * parcelable for transfer or copying. Both fields follow the Request base data in the parcel.
 * getObjectCopy builds a duplicate by writing and then re-reading that layout.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class FetchInsightRequest extends Request implements Parcelable {

    @SerializedName("context")
    protected String context;
    @SerializedName("firstKey")
    protected String firstKey;

    public FetchInsightRequest() {
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFirstKey() {
        return firstKey;
    }

    public void setFirstKey(String firstKey) {
        this.firstKey = firstKey;
    }

    @Override
    public FetchInsightRequest getObjectCopy() {
        // The steps must run in this order: write, rewind to 0, read back through CREATOR,
        // recycle. Recycling before the read would return the Parcel to the pool while it is still
        // in use.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FetchInsightRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FetchInsightRequest other = (FetchInsightRequest) o;
        // Both strings must match, nulls included, and the base fields must match too. Because
        // getClass() is compared rather than instanceof, a subclass instance is not equal to an
        // instance of this class.
        return Objects.equals(context, other.context)
                && Objects.equals(firstKey, other.firstKey)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), context, firstKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // context is written before firstKey, and the constructor below reads them in that order.
        dest.writeString(context);
        dest.writeString(firstKey);
    }

    protected FetchInsightRequest(Parcel in) {
        super(in);
        context = in.readString();
        firstKey = in.readString();
    }

    public static final Parcelable.Creator<FetchInsightRequest> CREATOR = new Parcelable.Creator<FetchInsightRequest>() {
        @Override
        public FetchInsightRequest createFromParcel(Parcel source) {
            return new FetchInsightRequest(source);
        }

        @Override
        public FetchInsightRequest[] newArray(int size) {
            return new FetchInsightRequest[size];
        }
    };
}
