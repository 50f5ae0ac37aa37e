/*
 * Describes a vehicle finance calculator lead: loan figures such as purchase price, deposit, rate
 * and term, plus contact details and a time window. Gson fills it from JSON keys, and it is
 * parcelable for Android. writeToParcel writes the inherited Request data and then each field in a
 * fixed order, and the protected parcel constructor reads them back in exactly that order.
 * getObjectCopy reuses that pair to build a copy, so adding a field means changing writeToParcel,
 * the parcel constructor, equals, hashCode and toString together.
 */
package com.evletix.model.vaf.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class VafCalculatorLeadRequest extends Request implements Parcelable {

    /**
     * Static creator for this Parcelable
     */
    public static final Parcelable.Creator<VafCalculatorLeadRequest> CREATOR = new Parcelable.Creator<VafCalculatorLeadRequest>() {

        @Override
        public VafCalculatorLeadRequest createFromParcel(Parcel source) {
            // Reads through the protected constructor so the field order matches writeToParcel.
            return new VafCalculatorLeadRequest(source);
        }

        @Override
        public VafCalculatorLeadRequest[] newArray(int size) {
            return new VafCalculatorLeadRequest[size];
        }
    };
    /*
     * Attributes as defined by service
     */
    @SerializedName("balloonPayment")
    protected double balloonPayment;
    @SerializedName("deposit")
    protected AmountCurrency deposit;
    @SerializedName("idNumber")
    protected String idNumber;
    /**
     * The JSON key is intrestRate while the field is interestRate. Gson uses the annotated key,
     * and toString prints the key form too.
     */
    @SerializedName("intrestRate")
    protected double interestRate;
    /**
     * A boxed Integer, so the term can be absent. The two doubles default to 0.0 and can never be
     * null.
     */
    @SerializedName("loanTerm")
    protected Integer loanTerm;
    @SerializedName("monthlyRepayment")
    protected AmountCurrency monthlyRepayment;
    @SerializedName("name")
    protected String name;
    @SerializedName("purchasePrice")
    protected AmountCurrency purchasePrice;
    @SerializedName("surname")
    protected String surname;
    @SerializedName("telephoneNumber")
    protected String telephoneNumber;
    @SerializedName("timeFrom")
    protected String timeFrom;
    @SerializedName("timeTo")
    protected String timeTo;
    @SerializedName("totalAmount")
    protected AmountCurrency totalAmount;

    public VafCalculatorLeadRequest() {
        super();
    }

    /**
     * Copies the request by writing it to a pooled parcel and reading it back. Nested
     * AmountCurrency values are rebuilt from the parcel rather than shared with this object.
     */
    @Override
    public VafCalculatorLeadRequest getObjectCopy() {
        // Round-trip through a parcel to create the copy
        Parcel copy = Parcel.obtain();
        this.writeToParcel(copy, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to 0 before
        // reading. Otherwise the read would start past the data.
        copy.setDataPosition(0);
        VafCalculatorLeadRequest clone = CREATOR.createFromParcel(copy);
        // Returns the parcel to the pool. The clone has already been built and keeps no reference
        // to it.
        copy.recycle();
        return clone;
    }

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
        VafCalculatorLeadRequest other = (VafCalculatorLeadRequest) obj;
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal here, while NaN never
        // equals itself.
        if (this.balloonPayment != other.balloonPayment) {
            return false;
        }
        if (this.deposit == null) {
            if (other.deposit != null) {
                return false;
            }
        } else if (!this.deposit.equals(other.deposit)) {
            return false;
        }
        if (this.idNumber == null) {
            if (other.idNumber != null) {
                return false;
            }
        } else if (!this.idNumber.equals(other.idNumber)) {
            return false;
        }
        if (this.interestRate != other.interestRate) {
            return false;
        }
        if (this.loanTerm == null) {
            if (other.loanTerm != null) {
                return false;
            }
        } else if (!this.loanTerm.equals(other.loanTerm)) {
            return false;
        }
        if (this.monthlyRepayment == null) {
            if (other.monthlyRepayment != null) {
                return false;
            }
        } else if (!this.monthlyRepayment.equals(other.monthlyRepayment)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.purchasePrice == null) {
            if (other.purchasePrice != null) {
                return false;
            }
        } else if (!this.purchasePrice.equals(other.purchasePrice)) {
            return false;
        }
        if (this.surname == null) {
            if (other.surname != null) {
                return false;
            }
        } else if (!this.surname.equals(other.surname)) {
            return false;
        }
        if (this.telephoneNumber == null) {
            if (other.telephoneNumber != null) {
                return false;
            }
        } else if (!this.telephoneNumber.equals(other.telephoneNumber)) {
            return false;
        }
        if (this.timeFrom == null) {
            if (other.timeFrom != null) {
                return false;
            }
        } else if (!this.timeFrom.equals(other.timeFrom)) {
            return false;
        }
        if (this.timeTo == null) {
            if (other.timeTo != null) {
                return false;
            }
        } else if (!this.timeTo.equals(other.timeTo)) {
            return false;
        }
        if (this.totalAmount == null) {
            if (other.totalAmount != null) {
                return false;
            }
        } else if (!this.totalAmount.equals(other.totalAmount)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The cast truncates toward zero, so balloon payments of 1500.25 and 1500.9 both
        // contribute 1500. Equal objects still hash alike.
        result = prime * result + (int) this.balloonPayment;
        result = prime * result + ((this.deposit == null) ? 0 : this.deposit.hashCode());
        result = prime * result + ((this.idNumber == null) ? 0 : this.idNumber.hashCode());
        result = prime * result + (int) this.interestRate;
        result = prime * result + ((this.loanTerm == null) ? 0 : this.loanTerm.hashCode());
        result = prime * result + ((this.monthlyRepayment == null) ? 0 : this.monthlyRepayment.hashCode());
        result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
        result = prime * result + ((this.purchasePrice == null) ? 0 : this.purchasePrice.hashCode());
        result = prime * result + ((this.surname == null) ? 0 : this.surname.hashCode());
        result = prime * result + ((this.telephoneNumber == null) ? 0 : this.telephoneNumber.hashCode());
        result = prime * result + ((this.timeFrom == null) ? 0 : this.timeFrom.hashCode());
        result = prime * result + ((this.timeTo == null) ? 0 : this.timeTo.hashCode());
        result = prime * result + ((this.totalAmount == null) ? 0 : this.totalAmount.hashCode());
        // Adds the inherited hash to the combined field hash rather than folding it into the
        // 31-based chain.
        return super.hashCode() + result;
    }

    public String toString() {
        return "VafCalculatorLeadRequest [" + "balloonPayment= " + this.balloonPayment + ", " + "deposit= " + this.deposit
                + ", " + "idNumber= " + this.idNumber + ", " + "intrestRate= " + this.interestRate + ", "
                + "loanTerm= " + this.loanTerm + ", " + "monthlyRepayment= " + this.monthlyRepayment + ", " + "name= "
                + this.name + ", " + "purchasePrice= " + this.purchasePrice + ", " + "surname= " + this.surname + ", "
                + "telephoneNumber= " + this.telephoneNumber + ", " + "timeFrom= " + this.timeFrom + ", " + "timeTo= "
                + this.timeTo + ", " + "totalAmount= " + this.totalAmount + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order of these writes is the parcel format. It must match the reads in the parcel
        // constructor one-for-one, or later fields would be read from the wrong bytes.
        dest.writeDouble(this.balloonPayment);
        dest.writeParcelable(this.deposit, flags);
        dest.writeString(this.idNumber);
        dest.writeDouble(this.interestRate);
        // A presence byte guards the nullable Integer. A term of 60 is written as byte 1 then int
        // 60, and a null term as a single byte 0 with no int.
        if (this.loanTerm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.loanTerm);
        }
        dest.writeParcelable(this.monthlyRepayment, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.purchasePrice, flags);
        dest.writeString(this.surname);
        dest.writeString(this.telephoneNumber);
        dest.writeString(this.timeFrom);
        dest.writeString(this.timeTo);
        dest.writeParcelable(this.totalAmount, flags);
    }

    /**
     * Deserialize a message envelope from a parcel
     * 
     * @param parcel
     *            The parcel
     */
    protected VafCalculatorLeadRequest(Parcel parcel) {
        // The superclass must consume its portion first, because writeToParcel wrote it before
        // these fields.
        super(parcel);
        this.balloonPayment = parcel.readDouble();
        // Uses AmountCurrency's class loader so the parcel can find that type's creator. A null
        // written by writeParcelable reads back as null.
        this.deposit = parcel.readParcelable(AmountCurrency.class.getClassLoader());
        this.idNumber = parcel.readString();
        this.interestRate = parcel.readDouble();
        // Mirrors the presence byte written for loanTerm. A 0 means no int follows and the term
        // stays null.
        this.loanTerm = (parcel.readByte() == 0) ? null : parcel.readInt();
        this.monthlyRepayment = parcel.readParcelable(AmountCurrency.class.getClassLoader());
        this.name = parcel.readString();
        this.purchasePrice = parcel.readParcelable(AmountCurrency.class.getClassLoader());
        this.surname = parcel.readString();
        this.telephoneNumber = parcel.readString();
        this.timeFrom = parcel.readString();
        this.timeTo = parcel.readString();
        this.totalAmount = parcel.readParcelable(AmountCurrency.class.getClassLoader());
    }
}
