/*
 * Holds the fields of a Request subclass: deposit and monthly value amounts, an interestPaidOut
 * string, two flags, a product id and a duration in years and months. writeToParcel puts the
 * superclass state first and then these fields in a fixed order, which the Parcel constructor
 * reads back. getObjectCopy runs that pair through a pooled Parcel to copy the object. equals and
 * hashCode cover every field here and then include Request's versions.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GmmGraphRequest extends Request implements Parcelable {

    @SerializedName("deposit")
    protected double deposit;
    @SerializedName("interestPaidOut")
    protected String interestPaidOut;
    @SerializedName("isInterestPaidOutMonthly")
    protected boolean isInterestPaidOutMonthly;
    @SerializedName("isRetired")
    protected boolean isRetired;
    @SerializedName("monthlyValue")
    protected double monthlyValue;
    /**
     * The three Integer fields can be null, unlike the primitives, which default to 0.0 or false.
     * The Parcel code preserves that null with a flag byte.
     */
    @SerializedName("months")
    protected Integer months;
    @SerializedName("productId")
    protected Integer productId;
    @SerializedName("years")
    protected Integer years;

    public GmmGraphRequest() {
    }

    /*
     * (non-Javadoc)
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
     */
    @Override
    public GmmGraphRequest getObjectCopy() {
        // The copy relies on writeToParcel and the Parcel constructor being exact mirrors. A field
        // that is written but not read, or read in another order, would come back wrong in the
        // copy.
        android.os.Parcel workingParcel = Parcel.obtain();
        writeToParcel(workingParcel, 0);

        // Rewind so the copy is read from the start of the parcel
        workingParcel.setDataPosition(0);
        GmmGraphRequest objectCopy = GmmGraphRequest.CREATOR.createFromParcel(workingParcel);
        // The pooled parcel goes back to Android here and must not be read again.
        workingParcel.recycle();

        return objectCopy;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GmmGraphRequest other = (GmmGraphRequest) obj;
        // Each own field must match before super.equals is reached, and the first mismatch returns
        // false without checking the rest.
        if (deposit != other.deposit) {
            return false;
        }
        // interestPaidOut is a String and isInterestPaidOutMonthly is a separate boolean, so the
        // two are compared independently.
        if (interestPaidOut == null) {
            if (other.interestPaidOut != null) {
                return false;
            }
        } else if (!interestPaidOut.equals(other.interestPaidOut)) {
            return false;
        }
        if (isInterestPaidOutMonthly != other.isInterestPaidOutMonthly) {
            return false;
        }
        if (isRetired != other.isRetired) {
            return false;
        }
        if (monthlyValue != other.monthlyValue) {
            return false;
        }
        if (months == null) {
            if (other.months != null) {
                return false;
            }
        } else if (!months.equals(other.months)) {
            return false;
        }
        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }
        if (years == null) {
            if (other.years != null) {
                return false;
            }
        } else if (!years.equals(other.years)) {
            return false;
        }
        return super.equals(obj);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The int cast truncates, so deposit 99.9 and 99.1 both add 99. Equal objects still hash
        // alike, but close values land together.
        result = prime * result + (int) (deposit);
        result = prime * result + ((interestPaidOut == null) ? 0 : interestPaidOut.hashCode());
        result = prime * result + (isInterestPaidOutMonthly ? 1231 : 1237);
        result = prime * result + (isRetired ? 1231 : 1237);
        result = prime * result + (int) (monthlyValue);
        result = prime * result + ((months == null) ? 0 : months.hashCode());
        result = prime * result + ((productId == null) ? 0 : productId.hashCode());
        result = prime * result + ((years == null) ? 0 : years.hashCode());
        // Request's hash is added at the end rather than multiplied into the chain.
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmGraphRequest [deposit= ");
        builder.append(deposit);
        builder.append(", interestPaidOut= ");
        builder.append(interestPaidOut);
        builder.append(", isInterestPaidOutMonthly= ");
        builder.append(isInterestPaidOutMonthly);
        builder.append(", isRetired= ");
        builder.append(isRetired);
        builder.append(", monthlyValue= ");
        builder.append(monthlyValue);
        builder.append(", months= ");
        builder.append(months);
        builder.append(", productId= ");
        builder.append(productId);
        builder.append(", years= ");
        builder.append(years);
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data leads the parcel, matching super(in) as the constructor's first read.
        super.writeToParcel(dest, flags);
        dest.writeDouble(deposit);
        dest.writeString(interestPaidOut);
        // One byte per boolean: 0x01 for true, 0x00 for false.
        dest.writeByte((byte) (isInterestPaidOutMonthly ? 0x01 : 0x00));
        dest.writeByte((byte) (isRetired ? 0x01 : 0x00));
        dest.writeDouble(monthlyValue);
        // Each nullable Integer writes a flag byte first. For example, months=null writes only
        // 0x00, and productId=7 writes 0x01 and then 7.
        if (months == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(months);
        }
        if (productId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(productId);
        }
        if (years == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(years);
        }
    }

    /**
     * CREATOR is the field Android looks up to rebuild this type from a Parcel, and getObjectCopy
     * also calls it directly.
     */
    public static final Creator<GmmGraphRequest> CREATOR = new Creator<GmmGraphRequest>() {
        @Override
        public GmmGraphRequest createFromParcel(Parcel in) {
            return new GmmGraphRequest(in);
        }

        @Override
        public GmmGraphRequest[] newArray(int size) {
            return new GmmGraphRequest[size];
        }
    };

    protected GmmGraphRequest(Parcel in) {
        // super(in) must run first, since the Request data sits at the start of the parcel.
        super(in);
        deposit = in.readDouble();
        interestPaidOut = in.readString();
        isInterestPaidOutMonthly = in.readByte() != 0x00;
        isRetired = in.readByte() != 0x00;
        monthlyValue = in.readDouble();
        // A 0x00 flag means null and no int follows; any other flag is followed by the int to
        // read.
        if (in.readByte() == 0x00) {
            months = null;
        } else {
            months = in.readInt();
        }
        if (in.readByte() == 0x00) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        if (in.readByte() == 0x00) {
            years = null;
        } else {
            years = in.readInt();
        }
    }

}
