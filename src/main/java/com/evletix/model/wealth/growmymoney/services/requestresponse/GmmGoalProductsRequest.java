/*
 * Describes a goal as flags, a deposit and goal amount, a goal type or own description, a duration
 * in years and months, and a bpid string, on top of the Request envelope. writeToParcel writes the
 * superclass state first and then these fields in a fixed order, and the Parcel constructor reads
 * them back in that order. getObjectCopy reuses that pair to copy the object through a temporary
 * Parcel. equals and hashCode check this class's fields and then bring in Request's versions.
 */
package com.evletix.model.wealth.growmymoney.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class GmmGoalProductsRequest extends Request implements Parcelable {

    /**
     * Primitive flags and doubles default to false and 0.0 when they are unset or absent from
     * JSON. The Integer fields years and months stay null instead, and the Parcel code encodes
     * that null with a presence byte.
     */
    @SerializedName("accessRequired")
    protected boolean accessRequired;
    @SerializedName("accountForInflation")
    protected boolean accountForInflation;
    @SerializedName("bpid")
    protected String bpid;
    @SerializedName("deposit")
    protected double deposit;
    @SerializedName("goalAmount")
    protected double goalAmount;
    @SerializedName("goalType")
    protected String goalType;
    @SerializedName("isRetired")
    protected boolean isRetired;
    @SerializedName("months")
    protected Integer months;
    @SerializedName("ownGoalDescription")
    protected String ownGoalDescription;
    @SerializedName("years")
    protected Integer years;

    public GmmGoalProductsRequest() {
    }

    /*
     * (non-Javadoc)
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
     */
    @Override
    public GmmGoalProductsRequest getObjectCopy() {
        // Parcel.obtain takes a parcel from Android's pool, so it must be recycled once it has
        // been read. The copy is built by the same writeToParcel and Parcel constructor used for
        // IPC, so any field left out of either is lost in the copy.
        android.os.Parcel workingParcel = Parcel.obtain();
        writeToParcel(workingParcel, 0);

        // Rewind so the copy is read from the start of the parcel
        workingParcel.setDataPosition(0);
        GmmGoalProductsRequest objectCopy = GmmGoalProductsRequest.CREATOR.createFromParcel(workingParcel);
        // After recycle the parcel may be reused elsewhere, so it must not be touched again;
        // objectCopy already holds its own values.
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
        // Own fields are checked in declaration order, and the method returns false at the first
        // mismatch. Doubles use ==, so 0.0 and -0.0 count as equal.
        GmmGoalProductsRequest other = (GmmGoalProductsRequest) obj;
        if (accessRequired != other.accessRequired) {
            return false;
        }
        if (accountForInflation != other.accountForInflation) {
            return false;
        }
        if (bpid == null) {
            if (other.bpid != null) {
                return false;
            }
        } else if (!bpid.equals(other.bpid)) {
            return false;
        }
        if (deposit != other.deposit) {
            return false;
        }
        if (goalAmount != other.goalAmount) {
            return false;
        }
        if (goalType == null) {
            if (other.goalType != null) {
                return false;
            }
        } else if (!goalType.equals(other.goalType)) {
            return false;
        }
        if (isRetired != other.isRetired) {
            return false;
        }
        if (months == null) {
            if (other.months != null) {
                return false;
            }
        } else if (!months.equals(other.months)) {
            return false;
        }
        if (ownGoalDescription == null) {
            if (other.ownGoalDescription != null) {
                return false;
            }
        } else if (!ownGoalDescription.equals(other.ownGoalDescription)) {
            return false;
        }
        if (years == null) {
            if (other.years != null) {
                return false;
            }
        } else if (!years.equals(other.years)) {
            return false;
        }
        // Request's equals decides the result only when every field here matches, so its state
        // also takes part.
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
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (accessRequired ? 1231 : 1237);
        result = prime * result + (accountForInflation ? 1231 : 1237);
        result = prime * result + ((bpid == null) ? 0 : bpid.hashCode());
        // Doubles are cast to int, which drops the fraction: deposit 1500.75 adds 1500, so 1500.25
        // hashes the same but is unequal.
        result = prime * result + (int) (deposit);
        result = prime * result + (int) (goalAmount);
        result = prime * result + ((goalType == null) ? 0 : goalType.hashCode());
        result = prime * result + (isRetired ? 1231 : 1237);
        result = prime * result + ((months == null) ? 0 : months.hashCode());
        result = prime * result + ((ownGoalDescription == null) ? 0 : ownGoalDescription.hashCode());
        result = prime * result + ((years == null) ? 0 : years.hashCode());
        // Request's hash is added after this class's fields rather than mixed in by 31.
        return result + super.hashCode();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GmmGoalProductsRequest [accessRequired= ");
        builder.append(accessRequired);
        builder.append(", accountForInflation= ");
        builder.append(accountForInflation);
        builder.append(", bpid= ");
        builder.append(bpid);
        builder.append(", deposit= ");
        builder.append(deposit);
        builder.append(", goalAmount= ");
        builder.append(goalAmount);
        builder.append(", goalType= ");
        builder.append(goalType);
        builder.append(", isRetired= ");
        builder.append(isRetired);
        builder.append(", months= ");
        builder.append(months);
        builder.append(", ownGoalDescription= ");
        builder.append(ownGoalDescription);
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
        // The superclass's data goes first, and the constructor reads it first through super(in),
        // so both must keep this order.
        super.writeToParcel(dest, flags);
        // Booleans are stored as one byte, 0x01 for true and 0x00 for false, and the constructor
        // reads any non-zero byte as true.
        dest.writeByte((byte) (accessRequired ? 0x01 : 0x00));
        dest.writeByte((byte) (accountForInflation ? 0x01 : 0x00));
        dest.writeString(bpid);
        dest.writeDouble(deposit);
        dest.writeDouble(goalAmount);
        dest.writeString(goalType);
        dest.writeByte((byte) (isRetired ? 0x01 : 0x00));
        // months and years are nullable Integers, so each gets a flag byte: 0x00 for null, or 0x01
        // followed by the int. For example, years=5 writes 0x01 and then 5.
        if (months == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(months);
        }
        dest.writeString(ownGoalDescription);
        if (years == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(years);
        }
    }

    public static final Creator<GmmGoalProductsRequest> CREATOR = new Creator<GmmGoalProductsRequest>() {
        @Override
        public GmmGoalProductsRequest createFromParcel(Parcel in) {
            return new GmmGoalProductsRequest(in);
        }

        @Override
        public GmmGoalProductsRequest[] newArray(int size) {
            return new GmmGoalProductsRequest[size];
        }
    };

    protected GmmGoalProductsRequest(Parcel in) {
        super(in);
        // Reads must follow writeToParcel step by step, because reading one field out of turn
        // shifts every later field.
        accessRequired = in.readByte() != 0x00;
        accountForInflation = in.readByte() != 0x00;
        bpid = in.readString();
        deposit = in.readDouble();
        goalAmount = in.readDouble();
        goalType = in.readString();
        isRetired = in.readByte() != 0x00;
        if (in.readByte() == 0x00) {
            months = null;
        } else {
            months = in.readInt();
        }
        ownGoalDescription = in.readString();
        if (in.readByte() == 0x00) {
            years = null;
        } else {
            years = in.readInt();
        }
    }

}
