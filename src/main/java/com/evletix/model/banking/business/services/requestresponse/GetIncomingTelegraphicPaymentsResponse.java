/*
 * Holds one page of incoming telegraphic payment items with the page number and total page count,
 * on top of the BBResponse base. It is filled by Gson from JSON or rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor share one field order after the base class
 * part. equals and hashCode combine the fields here with the base class result.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.IncomingTelegraphicPaymentItem;

import java.util.ArrayList;

public class GetIncomingTelegraphicPaymentsResponse extends BBResponse implements Parcelable {

    @SerializedName("incomingTelegraphicPayments")
    protected ArrayList<IncomingTelegraphicPaymentItem> incomingTelegraphicPayments;
    @SerializedName("pageNumber")
    protected Integer pageNumber;
    @SerializedName("totalNumberOfPages")
    protected Integer totalNumberOfPages;

    public GetIncomingTelegraphicPaymentsResponse() {
        super();
    }

    /**
     * Creates the list on first call and hands back the field itself, so the Parcel code always
     * has a list to write into or read into.
     */
    public ArrayList getIncomingTelegraphicPayments() {
        if (incomingTelegraphicPayments == null) {
            incomingTelegraphicPayments = new ArrayList<IncomingTelegraphicPaymentItem>();
        }
        return incomingTelegraphicPayments;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        GetIncomingTelegraphicPaymentsResponse lGetIncomingTelegraphicPaymentsResponse = (GetIncomingTelegraphicPaymentsResponse) object;
        // The list comparison is ArrayList.equals, so the same payments in a different order make
        // two responses unequal.
        if (incomingTelegraphicPayments == null) {
            if (lGetIncomingTelegraphicPaymentsResponse.incomingTelegraphicPayments != null)
                return false;
        } else if (!incomingTelegraphicPayments.equals(lGetIncomingTelegraphicPaymentsResponse.incomingTelegraphicPayments))
            return false;
        if (pageNumber == null) {
            if (lGetIncomingTelegraphicPaymentsResponse.pageNumber != null)
                return false;
        } else if (!pageNumber.equals(lGetIncomingTelegraphicPaymentsResponse.pageNumber))
            return false;
        if (totalNumberOfPages == null) {
            if (lGetIncomingTelegraphicPaymentsResponse.totalNumberOfPages != null)
                return false;
        } else if (!totalNumberOfPages.equals(lGetIncomingTelegraphicPaymentsResponse.totalNumberOfPages))
            return false;
        // All three fields can match and the result can still be false if the BBResponse part
        // differs.
        return super.equals(object);
    }

    @Override public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each field adds to a running total multiplied by 31, with null counting as 0. The base
        // hash is then added rather than multiplied in.
        result = prime * result + ((incomingTelegraphicPayments == null) ? 0 : incomingTelegraphicPayments.hashCode());
        result = prime * result + ((pageNumber == null) ? 0 : pageNumber.hashCode());
        result = prime * result + ((totalNumberOfPages == null) ? 0 : totalNumberOfPages.hashCode());
        return result + super.hashCode();
    }

    @Override public String toString() {
        return "GetIncomingTelegraphicPaymentsResponse [" + "incomingTelegraphicPayments= " + incomingTelegraphicPayments + ", pageNumber= "
                + pageNumber + ", totalNumberOfPages= " + totalNumberOfPages + "]";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The base class data is written first; the constructor reads it first through
        // super(parcel).
        super.writeToParcel(parcel, flags);
        // writeTypedList writes a count and then each item. Because the getter is used, a null
        // list goes out as a count of 0, and the field here is left as an empty list.
        parcel.writeTypedList(getIncomingTelegraphicPayments());
        // Presence byte, then the value. totalNumberOfPages 5 writes 0x01 then 5; null writes only
        // 0x00.
        if (pageNumber == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(pageNumber);
        }
        if (totalNumberOfPages == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(totalNumberOfPages);
        }
    }

    protected GetIncomingTelegraphicPaymentsResponse(Parcel parcel) {
        super(parcel);
        // Items are rebuilt one by one with the item type's CREATOR and appended to the list the
        // getter creates.
        parcel.readTypedList(getIncomingTelegraphicPayments(), IncomingTelegraphicPaymentItem.CREATOR);
        // Reads happen in the order they were written. A 0x00 byte means no int follows, so the
        // field stays null.
        pageNumber = parcel.readByte() == 0x00 ? null : parcel.readInt();
        totalNumberOfPages = parcel.readByte() == 0x00 ? null : parcel.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetIncomingTelegraphicPaymentsResponse> CREATOR = new Parcelable.Creator<GetIncomingTelegraphicPaymentsResponse>() {
        @Override
        public GetIncomingTelegraphicPaymentsResponse createFromParcel(Parcel in) {
            return new GetIncomingTelegraphicPaymentsResponse(in);
        }

        @Override
        public GetIncomingTelegraphicPaymentsResponse[] newArray(int size) {
            return new GetIncomingTelegraphicPaymentsResponse[size];
        }
    };

}
