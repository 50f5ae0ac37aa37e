/*
 * Carries the query for fetching public trades, on top of the fields BaseRequest holds: a date
 * range, the instrument keys to cover, paging by limit and offset, a sort and an aggregation. Gson
 * maps the fields to JSON keys, and the Parcelable methods let the request pass between Android
 * components or be deep-copied through getObjectCopy. writeToParcel writes the base fields first
 * and then this class's fields in one fixed order, and the Parcel constructor reads them back in
 * that same order, so the two must change together.
 */
package com.evletix.model.ost.market.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.ArrayList;
import java.util.Date;

public class FetchPublicTradesRequest extends BaseRequest implements Parcelable {

    @SerializedName("aggregation")
    protected String aggregation;
    @SerializedName("fromDate")
    protected Date fromDate;
    @SerializedName("instrumentKeys")
    protected ArrayList<InstrumentKey> instrumentKeys;
    @SerializedName("limit")
    protected Integer limit;
    @SerializedName("offset")
    protected Integer offset;
    @SerializedName("sort")
    protected String sort;
    @SerializedName("toDate")
    protected Date toDate;

    public FetchPublicTradesRequest() {

    }

    /**
     * Creates the key list on first use so writeToParcel and the Parcel constructor always have a
     * list to work with. Callers get the live list, not a copy.
     */
    public ArrayList getInstrumentKeys() {
        if (this.instrumentKeys == null) {
            this.instrumentKeys = new ArrayList();
        }

        return this.instrumentKeys;
    }

    // Deep copy by writing to a parcel and reading it back
    @Override
    public FetchPublicTradesRequest getObjectCopy() {
        // The Parcel comes from a pool and recycle returns it, so the copy must be fully read
        // before that call.
        Parcel in = Parcel.obtain();
        this.writeToParcel(in, 0);
        // Rewinds to the start after writing; without this the read would begin at the end of the
        // written data.
        in.setDataPosition(0);
        FetchPublicTradesRequest copy = CREATOR.createFromParcel(in);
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
            FetchPublicTradesRequest other = (FetchPublicTradesRequest) obj;
            if (this.aggregation == null) {
                if (other.aggregation != null) {
                    return false;
                }
            } else if (!this.aggregation.equals(other.aggregation)) {
                return false;
            }

            if (this.fromDate == null) {
                if (other.fromDate != null) {
                    return false;
                }
            } else if (!this.fromDate.equals(other.fromDate)) {
                return false;
            }

            if (this.instrumentKeys == null) {
                if (other.instrumentKeys != null) {
                    return false;
                }
            } else if (!this.instrumentKeys.equals(other.instrumentKeys)) {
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

            if (this.toDate == null) {
                if (other.toDate != null) {
                    return false;
                }
            } else if (!this.toDate.equals(other.toDate)) {
                return false;
            }

            // Fields of this class are compared first; only when all of them match does the
            // BaseRequest comparison decide the result.
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        byte result = 1;
        // Each field folds in as 31 times the running value plus its hash, with null counting as
        // 0. With every field null the chain reaches 31^7, wrapping around in int arithmetic, and
        // then super.hashCode() is added without being multiplied.
        int result1 = 31 * result + (this.aggregation == null ? 0 : this.aggregation.hashCode());
        result1 = 31 * result1 + (this.fromDate == null ? 0 : this.fromDate.hashCode());
        result1 = 31 * result1 + (this.instrumentKeys == null ? 0 : this.instrumentKeys.hashCode());
        result1 = 31 * result1 + (this.limit == null ? 0 : this.limit.hashCode());
        result1 = 31 * result1 + (this.offset == null ? 0 : this.offset.hashCode());
        result1 = 31 * result1 + (this.sort == null ? 0 : this.sort.hashCode());
        result1 = 31 * result1 + (this.toDate == null ? 0 : this.toDate.hashCode());
        result1 = result1 + super.hashCode();
        return result1;
    }

    @Override
    public String toString() {
        return "FetchPublicTradesRequest [aggregation= " + this.aggregation + ", fromDate= " + this.fromDate + ", instrumentKeys= " + this.instrumentKeys + ", limit= " + this.limit + ", offset= " + this.offset + ", sort= " + this.sort + ", toDate= " + this.toDate + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base class fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.aggregation);
        // Each nullable value is written as a presence byte: 0 for null, or 1 followed by the
        // value. A Date travels as its time in milliseconds.
        if (this.fromDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.fromDate.getTime());
        }

        // Goes through the getter, so a null list is written as an empty one.
        parcel.writeTypedList(this.getInstrumentKeys());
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

        parcel.writeString(this.sort);
        if (this.toDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.toDate.getTime());
        }


    }

    protected FetchPublicTradesRequest(Parcel in) {
        // Reads must follow the exact order of writeToParcel; a mismatch shifts every later field.
        super(in);
        this.aggregation = in.readString();
        // A 0 byte means null was written and no long follows; otherwise the next long is the time
        // in milliseconds.
        this.fromDate = in.readByte() == 0 ? null : new Date(in.readLong());
        in.readTypedList(this.getInstrumentKeys(), InstrumentKey.CREATOR);
        this.limit = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.offset = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.sort = in.readString();
        this.toDate = in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * Android finds this static CREATOR by name to rebuild the request from a Parcel. newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<FetchPublicTradesRequest> CREATOR = new Creator<FetchPublicTradesRequest>() {
        @Override
        public FetchPublicTradesRequest createFromParcel(Parcel parcel) {
            return new FetchPublicTradesRequest(parcel);
        }

        @Override
        public FetchPublicTradesRequest[] newArray(int size) {
            return new FetchPublicTradesRequest[size];
        }
    };

}
