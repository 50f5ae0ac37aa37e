/*
 * Carries a market search on top of the BaseRequest fields: filter settings, a list of search
 * targets and a timeout in milliseconds. Gson maps each field to its JSON key, and the Parcelable
 * methods let the request cross Android components or be deep-copied by getObjectCopy. The write
 * order in writeToParcel (base fields, filters, targets, timeout) is the read order the Parcel
 * constructor depends on.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.market.MarketSearchFilters;
import com.evletix.model.ost.market.MarketSearchTarget;

import java.util.ArrayList;

public class FetchSearchRequest extends BaseRequest implements Parcelable {

    @SerializedName("filters")
    protected MarketSearchFilters filters;
    @SerializedName("targets")
    protected ArrayList<MarketSearchTarget> targets;
    @SerializedName("timeoutMilliseconds")
    protected Integer timeoutMilliseconds;

    public FetchSearchRequest() {

    }

    // Deep copy by writing to a parcel and reading it back
    @Override
    public FetchSearchRequest getObjectCopy() {
        // Round-trips the request through a pooled Parcel. It writes the request, rewinds to
        // position 0 so the read starts at the first field, rebuilds the request through CREATOR
        // and then recycles the Parcel.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        in.setDataPosition(0);
        FetchSearchRequest copy = CREATOR.createFromParcel(in);
        in.recycle();
        return copy;
    }

    /**
     * Creates the target list on first access and returns the live list after that.
     */
    public ArrayList getTargets() {
        if (this.targets == null) {
            this.targets = new ArrayList();
        }

        return this.targets;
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
            FetchSearchRequest other = (FetchSearchRequest) obj;
            if (this.filters == null) {
                if (other.filters != null) {
                    return false;
                }
            } else if (!this.filters.equals(other.filters)) {
                return false;
            }

            if (this.targets == null) {
                if (other.targets != null) {
                    return false;
                }
            } else if (!this.targets.equals(other.targets)) {
                return false;
            }

            if (this.timeoutMilliseconds == null) {
                if (other.timeoutMilliseconds != null) {
                    return false;
                }
            } else if (!this.timeoutMilliseconds.equals(other.timeoutMilliseconds)) {
                return false;
            }

            // Base class fields are compared only after filters, targets and timeout all match.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // Starts from 31 times 1. With all three fields null the fold gives 29791 (31 cubed)
        // before super.hashCode() is added.
        int result1 = 31 * result + (this.filters == null ? 0 : this.filters.hashCode());
        result1 = 31 * result1 + (this.targets == null ? 0 : this.targets.hashCode());
        result1 = 31 * result1 + (this.timeoutMilliseconds == null ? 0 : this.timeoutMilliseconds.hashCode());
        result1 = result1 + super.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "FetchSearchRequest [filters= " + this.filters + ", targets= " + this.targets + ", timeoutMilliseconds= " + this.timeoutMilliseconds + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Filters go through writeParcelable, which stores the class name and allows null.
        parcel.writeParcelable(this.filters, flags);
        // The getter turns a null target list into an empty one before it is written.
        parcel.writeTypedList(this.getTargets());
        // Presence byte: 0 for a null timeout, or 1 followed by the int.
        if (this.timeoutMilliseconds == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.timeoutMilliseconds.intValue());
        }

    }


    protected FetchSearchRequest(Parcel in) {
        super(in);
        // The class loader lets readParcelable resolve the filters class named in the parcel.
        this.filters = (MarketSearchFilters) in.readParcelable(MarketSearchFilters.class.getClassLoader());
        in.readTypedList(this.getTargets(), MarketSearchTarget.CREATOR);
        this.timeoutMilliseconds = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
    }

    public static final Creator<FetchSearchRequest> CREATOR = new Creator<FetchSearchRequest>() {
        @Override
        public FetchSearchRequest createFromParcel(Parcel parcel) {
            return new FetchSearchRequest(parcel);
        }

        @Override
        public FetchSearchRequest[] newArray(int size) {
            return new FetchSearchRequest[size];
        }
    };

}
