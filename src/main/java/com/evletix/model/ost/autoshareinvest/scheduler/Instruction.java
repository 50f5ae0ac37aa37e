/*
 * Scheduled instruction with its items, dates, frequency, status, price and account fields, mapped
 * by Gson through the serialized names and parcelable on Android. writeToParcel and the Parcel
 * constructor must handle the fields in the same fixed order. Nullable boxed numbers and dates
 * each get a presence byte, enums go through writeParcelable, and orderPrice is carried as text.
 * equals and hashCode compare field by field, and both treat orderPrice by numeric value, not by
 * scale, so 1.5 and 1.50 match.
 */
package com.evletix.model.ost.autoshareinvest.scheduler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class Instruction
    implements Parcelable
{

    /**
     * Bank Account associated for payments.
     */
    @SerializedName("bankAccount")
    protected String bankAccount;
    
    /**
     * Date Instruction was created.
     */
    @SerializedName("createdDate")
    protected Date createdDate;
    
    /**
     * Recurring frequency.
     */
    @SerializedName("frequency")
    protected ScheduleFrequency frequency;
    
    /**
     * Value for frequency.
     */
    @SerializedName("frequencyValue")
    protected String frequencyValue;
    
    /**
     * Date instruction starts going live.
     */
    @SerializedName("fromDate")
    protected Date fromDate;
    
    /**
     * Instruction ID.
     */
    @SerializedName("id")
    protected long id;
    
    /**
     * Instrument ID associated.
     */
    @SerializedName("instrumentId")
    protected Integer instrumentId;
    
    /**
     * Collection of instruction items.
     */
    @SerializedName("items")
    protected ArrayList<InstructionItem> items;
    
    /**
     * Number of iterations.
     */
    @SerializedName("iterations")
    protected Integer iterations;
    
    /**
     * Order price.
     */
    @SerializedName("orderPrice")
    protected BigDecimal orderPrice;
    
    /**
     * Instruction status.
     */
    @SerializedName("status")
    protected ScheduleStatus status;
    
    /**
     * Trading Account ID associated with the instruction
     */
    @SerializedName("tradingAccountId")
    protected String tradingAccountId;
    
    /**
     * Flag specifying if instruction should use residual cash balance of account
     */
    @SerializedName("useResidualCashBalance")
    protected boolean useResidualCashBalance;
    
    /**
     * Default constructor.
     */
    public Instruction() {
    }

    /**
     * Collection of instruction items.
     * 
     * @return Collection of instruction items.
     */
    public ArrayList<InstructionItem> getItems() {
        // Lazily creates the list, so the result is never null and edits go straight into this
        // instruction.
        if (this.items== null) {
            this.items = new ArrayList<InstructionItem>();
        }
        return this.items;
    }

    /**
     * Checks if two objects are deeply equal.
     *
     * @param obj The object to test for equality.
     *
     * @return true if the two objects are deeply equal, otherwise false.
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
        // Every field takes part; nullable fields match only when both are null or both are equal.
        Instruction other = ((Instruction) obj);
        if (bankAccount == null) {
            if (other.bankAccount != null) {
                return false;
            }
        } else {
            if (!bankAccount.equals(other.bankAccount)) {
                return false;
            }
        }
        if (createdDate == null) {
            if (other.createdDate != null) {
                return false;
            }
        } else {
            if (!createdDate.equals(other.createdDate)) {
                return false;
            }
        }
        if (frequency == null) {
            if (other.frequency != null) {
                return false;
            }
        } else {
            if (!frequency.equals(other.frequency)) {
                return false;
            }
        }
        if (frequencyValue == null) {
            if (other.frequencyValue != null) {
                return false;
            }
        } else {
            if (!frequencyValue.equals(other.frequencyValue)) {
                return false;
            }
        }
        if (fromDate == null) {
            if (other.fromDate != null) {
                return false;
            }
        } else {
            if (!fromDate.equals(other.fromDate)) {
                return false;
            }
        }
        // id is a primitive long, so it is compared directly with no null check.
        if (id!= other.id) {
            return false;
        }
        if (instrumentId == null) {
            if (other.instrumentId != null) {
                return false;
            }
        } else {
            if (!instrumentId.equals(other.instrumentId)) {
                return false;
            }
        }
        // Compares the raw field, so a null items list differs from an empty one.
        if (items == null) {
            if (other.items != null) {
                return false;
            }
        } else {
            if (!items.equals(other.items)) {
                return false;
            }
        }
        if (iterations == null) {
            if (other.iterations != null) {
                return false;
            }
        } else {
            if (!iterations.equals(other.iterations)) {
                return false;
            }
        }
        if (orderPrice == null) {
            if (other.orderPrice != null) {
                return false;
            }
        } else {
            // Guards the compareTo call below, which cannot take a null argument.
            if (other.orderPrice == null) {
                return false;
            }
            // Note: using compareTo for comparing numeric equality
            if (!(orderPrice.compareTo(other.orderPrice) == 0)) {
                return false;
            }
        }
        if (status == null) {
            if (other.status != null) {
                return false;
            }
        } else {
            if (!status.equals(other.status)) {
                return false;
            }
        }
        if (tradingAccountId == null) {
            if (other.tradingAccountId != null) {
                return false;
            }
        } else {
            if (!tradingAccountId.equals(other.tradingAccountId)) {
                return false;
            }
        }
        // The primitive flag is compared directly and is last, so it is checked only if every
        // other field matched.
        if (useResidualCashBalance != other.useResidualCashBalance) {
            return false;
        }
        return true;
    }

    /**
     * Returns the object's hash code value.
     * 
     *  @return The object's hash code value.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (this.bankAccount == null ? 0 : this.bankAccount.hashCode());
        result = prime * result + (this.createdDate == null ? 0 : this.createdDate.hashCode());
        result = prime * result + (this.frequency == null ? 0 : this.frequency.hashCode());
        result = prime * result + (this.frequencyValue == null ? 0 : this.frequencyValue.hashCode());
        result = prime * result + (this.fromDate == null ? 0 : this.fromDate.hashCode());
        // Folds the long into an int by XORing its high and low halves; for example, id (1L << 32)
        // | 1 gives 1 ^ 1 = 0.
        result = prime * result + ((int) (this.id ^ (this.id >>> 32)));
        result = prime * result + (this.instrumentId == null ? 0 : this.instrumentId.hashCode());
        result = prime * result + (this.items == null ? 0 : this.items.hashCode());
        result = prime * result + (this.iterations == null ? 0 : this.iterations.hashCode());
        // Kept consistent with the compareTo check in equals: any zero maps to 0, and other values
        // drop trailing zeros, so 1.50 and 1.5 both hash as 1.5.
        result = prime * result + (this.orderPrice == null || this.orderPrice.signum() == 0 ? 0 : this.orderPrice.stripTrailingZeros().hashCode());
        result = prime * result + (this.status == null ? 0 : this.status.hashCode());
        result = prime * result + (this.tradingAccountId == null ? 0 : this.tradingAccountId.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (this.useResidualCashBalance ? 1231 : 1237);
        return result;
    }

    /**
     * Returns a string containing a string representation of all properties.
     * 
     * @return A string representation of the object.
     */
    @Override
    public String toString() {
        return "Instruction [bankAccount= " + bankAccount + ", createdDate= " + createdDate + ", frequency= " + frequency + ", frequencyValue= " + frequencyValue + ", fromDate= " + fromDate + ", id= " + id + ", instrumentId= " + instrumentId + ", items= " + items + ", iterations= " + iterations + ", orderPrice= " + orderPrice + ", status= " + status + ", tradingAccountId= " + tradingAccountId + ", useResidualCashBalance= " + useResidualCashBalance + "]";
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     * 
     * @return Bitmask describing special object types
     */
    @Override
    public int describeContents() {
        return  0;
    }
    
    /**
     * Flatten this object in to a Parcel.
     * @param dest The parcel the object is written to.
     * @param flags Flags for describing how the parcel data is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format, and the Parcel constructor must read it field for
        // field in this sequence.
        dest.writeString(this.bankAccount);
        // Dates are stored as epoch milliseconds after a presence byte, so null survives the round
        // trip.
        if (this.createdDate== null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeLong(this.createdDate.getTime());
        }
        // Enum values are written as nested parcelables, and the constructor reads them back with
        // that type's class loader.
        dest.writeParcelable(this.frequency,flags);
        dest.writeString(this.frequencyValue);
        if (this.fromDate== null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeLong(this.fromDate.getTime());
        }
        dest.writeLong(this.id);
        if (this.instrumentId== null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.instrumentId);
        }
        // A null items field is written as an empty list.
        dest.writeTypedList(getItems());
        if (this.iterations== null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(this.iterations);
        }
        if (this.orderPrice== null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            // Sent as text so that both precision and scale are kept exactly; the constructor
            // parses it back with new BigDecimal(String).
            dest.writeString(this.orderPrice.toString());
        }
        dest.writeParcelable(this.status,flags);
        dest.writeString(this.tradingAccountId);
        // The boolean is stored as byte 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte(((byte) (this.useResidualCashBalance ? 1 : 0)));
    }
    
    /**
     * Recreate an instruction from a Parcel object.
     * @param in Parcel containing data on the Instruction object
     */
    protected Instruction(Parcel in) {
        this.bankAccount = in.readString();
        Date tempCreatedDate;
        if (in.readByte() == 0) {
            tempCreatedDate = null;
        } else {
            // Rebuilds the Date from the epoch milliseconds written by getTime.
            tempCreatedDate = new Date(in.readLong());
        }
        this.createdDate = tempCreatedDate;
        this.frequency = in.readParcelable(ScheduleFrequency.class.getClassLoader());
        this.frequencyValue = in.readString();
        Date tempFromDate;
        if (in.readByte() == 0) {
            tempFromDate = null;
        } else {
            tempFromDate = new Date(in.readLong());
        }
        this.fromDate = tempFromDate;
        this.id = in.readLong();
        Integer tempInstrumentId;
        if (in.readByte() == 0) {
            tempInstrumentId = null;
        } else {
            tempInstrumentId = in.readInt();
        }
        this.instrumentId = tempInstrumentId;
        // Fills the list created by getItems, decoding each entry with InstructionItem.CREATOR.
        in.readTypedList(getItems(),InstructionItem.CREATOR);
        Integer tempIterations;
        if (in.readByte() == 0) {
            tempIterations = null;
        } else {
            tempIterations = in.readInt();
        }
        this.iterations = tempIterations;
        BigDecimal tempOrderPrice;
        if (in.readByte() == 0) {
            tempOrderPrice = null;
        } else {
            // For example, a price written as "12.50" is read back with scale 2 intact.
            tempOrderPrice = new BigDecimal(in.readString());
        }
        this.orderPrice = tempOrderPrice;
        this.status = in.readParcelable(ScheduleStatus.class.getClassLoader());
        this.tradingAccountId = in.readString();
        // This must be the final read, matching the final write in writeToParcel.
        this.useResidualCashBalance = (in.readByte() != 0);
    }
    
    public static final Parcelable.Creator<Instruction> CREATOR = new Parcelable.Creator<Instruction>() {
        
        public Instruction createFromParcel(Parcel source) {
            return new Instruction(source);
        }
        
        public Instruction[] newArray(int size) {
            return new Instruction[size];
        }
    };
}
