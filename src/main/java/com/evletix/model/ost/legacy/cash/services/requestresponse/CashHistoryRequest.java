/*
 * Request that narrows a cash history query by account id, end date, limit, sort string and start
 * date, on top of the fields BaseRequest holds. Its Parcel form is the base fields first, then
 * these five fields in declaration order, with presence bytes before the two dates and the limit,
 * while the strings use null-tolerant writeString. getObjectCopy depends on that write and read
 * pair matching. equals checks each field in turn and only then BaseRequest, and hashCode folds in
 * each field and then adds the base hash.
 */
package com.evletix.model.ost.legacy.cash.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;

import java.util.Date;

public class CashHistoryRequest extends BaseRequest implements Parcelable
{

    @SerializedName("accountId")
    protected String accountId;

    @SerializedName("endDate")
    protected Date endDate;

    @SerializedName("limit")
    protected Integer limit;

    @SerializedName("sort")
    protected String sort;

    @SerializedName("startDate")
    protected Date startDate;

    public CashHistoryRequest() {
        super();
    }

    @Override
    public CashHistoryRequest getObjectCopy() {
        CashHistoryRequest result = null;

        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);

        result = CREATOR.createFromParcel(p);
        p.recycle();

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
        } else if (getClass() != obj.getClass()) {
        } else {
            result = true;

            CashHistoryRequest other = (CashHistoryRequest) obj;

            if (this.accountId == null) {
                if (other.accountId != null) {
                    result = false;
                }
            } else if (this.accountId.equals(other.accountId) == false) {
                result = false;
            }

            if (result == true) {
                if (this.endDate == null) {
                    if (other.endDate != null) {
                        result = false;
                    }
                } else if (this.endDate.equals(other.endDate) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.limit == null) {
                    if (other.limit != null) {
                        result = false;
                    }
                } else if (this.limit.equals(other.limit) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.sort == null) {
                    if (other.sort != null) {
                        result = false;
                    }
                } else if (this.sort.equals(other.sort) == false) {
                    result = false;
                }
            }

            if (result == true) {
                if (this.startDate == null) {
                    if (other.startDate != null) {
                        result = false;
                    }
                } else if (this.startDate.equals(other.startDate) == false) {
                    result = false;
                }
            }

            if (result == true) {
                // BaseRequest equality is checked last, only once all five fields match.
                result = super.equals(obj);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        // Each field is folded in as 31 times the running result plus its hash; with only
        // accountId set, with hash h, the total before the base hash is 31^4 times (31 + h), since
        // each null field adds 0, and int overflow simply wraps.
        result = prime * result + ((this.accountId == null) ? 0 : this.accountId.hashCode());
        result = prime * result + ((this.endDate == null) ? 0 : this.endDate.hashCode());
        result = prime * result + ((this.limit == null) ? 0 : this.limit.hashCode());
        result = prime * result + ((this.sort == null) ? 0 : this.sort.hashCode());
        result = prime * result + ((this.startDate == null) ? 0 : this.startDate.hashCode());
        // The base hash is added without a further multiply.
        result = result + super.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "CashHistoryRequest [" +
                "accountId= " +
                this.accountId +
                ", " +
                "endDate= " +
                this.endDate +
                ", " +
                "limit= " +
                this.limit +
                ", " +
                "sort= " +
                this.sort +
                ", " +
                "startDate= " +
                this.startDate +
                "]";
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the constructor reads them first with super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.accountId);

        if (this.endDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            // The end date is written as epoch milliseconds behind a 1 byte.
            dest.writeLong(this.endDate.getTime());
        }

        // A null limit writes only a 0 byte, while a limit of 50 writes 1 and then 50; the
        // constructor reads the byte to decide whether to read the int.
        if (this.limit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            dest.writeInt(this.limit);
        }

        // sort needs no presence byte because writeString accepts null.
        dest.writeString(this.sort);

        if (this.startDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);

            dest.writeLong(this.startDate.getTime());
        }
    }

    protected CashHistoryRequest(Parcel in) {
        // Each read mirrors writeToParcel in order, so adding a field means changing both methods
        // at the same position.
        super(in);
        this.accountId = in.readString();
        this.endDate = (in.readByte() == 0) ? null : new Date(in.readLong());
        this.limit = (in.readByte() == 0) ? null : in.readInt();
        this.sort = in.readString();
        this.startDate = (in.readByte() == 0) ? null : new Date(in.readLong());
    }

    public static final Parcelable.Creator<CashHistoryRequest> CREATOR =
            new Parcelable.Creator<CashHistoryRequest>() {
                public CashHistoryRequest createFromParcel(Parcel source) {
                    return new CashHistoryRequest(source);
                }

                public CashHistoryRequest[] newArray(int size) {
                    return new CashHistoryRequest[size];
                }
            };
}
