/*
 * Carries a request for recommendations about one instrument, on top of the BaseRequest fields,
 * with limit and offset for paging and a sort. Gson maps the fields to JSON keys, and the
 * Parcelable methods move the request between components and also back getObjectCopy.
 * writeToParcel and the Parcel constructor share one field order: base fields first, then
 * instrument key, limit, offset and sort.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

public class FetchRecommendationsRequest extends BaseRequest implements Parcelable {

    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("limit")
    protected Integer limit;
    @SerializedName("offset")
    protected Integer offset;
    @SerializedName("sort")
    protected String sort;

    public FetchRecommendationsRequest() {

    }

    // Deep copy by writing to a parcel and reading it back
    @Override
    public FetchRecommendationsRequest getObjectCopy() {
        // Writes the whole request into a pooled Parcel and rewinds it so reading starts at the
        // beginning. It then builds a new request through CREATOR and returns the Parcel to the
        // pool.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        in.setDataPosition(0);
        FetchRecommendationsRequest copy = CREATOR.createFromParcel(in);
        in.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            FetchRecommendationsRequest other = (FetchRecommendationsRequest) obj;
            if (this.instrumentKey == null) {
                if (other.instrumentKey != null) {
                    return false;
                }
            } else if (!this.instrumentKey.equals(other.instrumentKey)) {
                return false;
            }

            if (this.limit == null) {
                if (other.limit != null) {
                    return false;
                }
            } else if (!this.limit.equals(other.limit)) {
                return false;
            }

            if (this.offset == null) {
                if (other.offset != null) {
                    return false;
                }
            } else if (!this.offset.equals(other.offset)) {
                return false;
            }

            if (this.sort == null) {
                if (other.sort != null) {
                    return false;
                }
            } else if (!this.sort.equals(other.sort)) {
                return false;
            }

            // Reached only when all four fields here match; the BaseRequest comparison then
            // decides the result.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // Folds the four fields in with a factor of 31, counting null as 0, then adds
        // super.hashCode(). With every field null the fold gives 31^4 = 923521 before the base
        // hash is added.
        int result1 = 31 * result + (this.instrumentKey == null ? 0 : this.instrumentKey.hashCode());
        result1 = 31 * result1 + (this.limit == null ? 0 : this.limit.hashCode());
        result1 = 31 * result1 + (this.offset == null ? 0 : this.offset.hashCode());
        result1 = 31 * result1 + (this.sort == null ? 0 : this.sort.hashCode());
        result1 = result1 + super.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "FetchRecommendationsRequest [instrumentKey= " + this.instrumentKey + ", limit= " + this.limit + ", offset= " + this.offset + ", sort= " + this.sort + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeParcelable records the key's class name along with its contents, and a null key is
        // written as null, so readParcelable can return null.
        parcel.writeParcelable(this.instrumentKey, flags);
        // Presence byte: 0 alone for null, or 1 followed by the int.
        if (this.limit == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.limit.intValue());
        }

        if (this.offset == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.offset.intValue());
        }

        // writeString accepts null, so sort needs no presence byte.
        parcel.writeString(this.sort);
    }

    protected FetchRecommendationsRequest(Parcel in) {
        super(in);
        // Uses InstrumentKey's class loader to resolve the class named in the parcel.
        this.instrumentKey = (InstrumentKey) in.readParcelable(InstrumentKey.class.getClassLoader());
        // Reads the presence byte before deciding whether an int follows; this must mirror the
        // write order exactly.
        this.limit = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.offset = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.sort = in.readString();
    }

    public static final Creator<FetchRecommendationsRequest> CREATOR = new Creator<FetchRecommendationsRequest>() {
        @Override
        public FetchRecommendationsRequest createFromParcel(Parcel parcel) {
            return new FetchRecommendationsRequest(parcel);
        }

        @Override
        public FetchRecommendationsRequest[] newArray(int size) {
            return new FetchRecommendationsRequest[size];
        }
    };


}
