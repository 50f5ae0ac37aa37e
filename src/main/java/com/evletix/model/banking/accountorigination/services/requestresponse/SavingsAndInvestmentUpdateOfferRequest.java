/*
 * Carries the customer's choices when updating a savings or investment offer. These are the
 * product, the investment and profit terms, the notice period, the profit payout day and
 * capitalisation flag, the source of funds, the initial deposit account and amount, the payout
 * account and pipInformation. Nine plain strings and a boolean sit beside four nested Parcelable
 * objects. Gson maps the fields by their serialized names. writeToParcel and the Parcel
 * constructor encode the Request state and then all eleven fields in one fixed order.
 * getObjectCopy relies on that pair, so any new field must go into both and into equals, hashCode
 * and toString.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.accountorigination.CustomerPipDetails;
import com.evletix.model.banking.accountorigination.InvestmentTerm;
import com.evletix.model.banking.accountorigination.ProfitTerm;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class SavingsAndInvestmentUpdateOfferRequest extends Request implements Parcelable {

    @SerializedName("dayProfitToBePaidOut")
    protected String dayProfitToBePaidOut;
    @SerializedName("doesCapitalise")
    protected boolean doesCapitalise;
    @SerializedName("initialDepositAccountNumber")
    protected String initialDepositAccountNumber;
    @SerializedName("initialDepositAmount")
    protected AmountCurrency initialDepositAmount;
    @SerializedName("noticePeriod")
    protected String noticePeriod;
    @SerializedName("payOutToAccountNumber")
    protected String payOutToAccountNumber;
    @SerializedName("pipInformation")
    protected CustomerPipDetails pipInformation;
    @SerializedName("productId")
    protected String productId;
    @SerializedName("selectedInvestmentTerm")
    protected InvestmentTerm selectedInvestmentTerm;
    @SerializedName("selectedProfitTerm")
    protected ProfitTerm selectedProfitTerm;
    @SerializedName("selectedSourceOfFunds")
    protected String selectedSourceOfFunds;

    public SavingsAndInvestmentUpdateOfferRequest() {}

    @Override
    public SavingsAndInvestmentUpdateOfferRequest getObjectCopy() {
        Parcel inParcel = Parcel.obtain();
        this.writeToParcel(inParcel, 0);
        inParcel.setDataPosition(0);
        SavingsAndInvestmentUpdateOfferRequest outRequest = SavingsAndInvestmentUpdateOfferRequest.CREATOR.createFromParcel(inParcel);
        inParcel.recycle();
        return outRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        SavingsAndInvestmentUpdateOfferRequest other = (SavingsAndInvestmentUpdateOfferRequest) o;
        if (dayProfitToBePaidOut == null) {
            if (other.dayProfitToBePaidOut != null) {
                return false;
            }
        } else if (!dayProfitToBePaidOut.equals(other.dayProfitToBePaidOut)) {
            return false;
        }
        if (doesCapitalise != other.doesCapitalise) {
            return false;
        }
        if (initialDepositAccountNumber == null) {
            if (other.initialDepositAccountNumber != null) {
                return false;
            }
        } else if (!initialDepositAccountNumber.equals(other.initialDepositAccountNumber)) {
            return false;
        }
        if (initialDepositAmount == null) {
            if (other.initialDepositAmount != null) {
                return false;
            }
        } else if (!initialDepositAmount.equals(other.initialDepositAmount)) {
            return false;
        }
        if (noticePeriod == null) {
            if (other.noticePeriod != null) {
                return false;
            }
        } else if (!noticePeriod.equals(other.noticePeriod)) {
            return false;
        }
        if (payOutToAccountNumber == null) {
            if (other.payOutToAccountNumber != null) {
                return false;
            }
        } else if (!payOutToAccountNumber.equals(other.payOutToAccountNumber)) {
            return false;
        }
        if (pipInformation == null) {
            if (other.pipInformation != null) {
                return false;
            }
        } else if (!pipInformation.equals(other.pipInformation)) {
            return false;
        }
        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }
        if (selectedInvestmentTerm == null) {
            if (other.selectedInvestmentTerm != null) {
                return false;
            }
        } else if (!selectedInvestmentTerm.equals(other.selectedInvestmentTerm)) {
            return false;
        }
        if (selectedProfitTerm == null) {
            if (other.selectedProfitTerm != null) {
                return false;
            }
        } else if (!selectedProfitTerm.equals(other.selectedProfitTerm)) {
            return false;
        }
        if (selectedSourceOfFunds == null) {
            if (other.selectedSourceOfFunds != null) {
                return false;
            }
        } else if (!selectedSourceOfFunds.equals(other.selectedSourceOfFunds)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + ((dayProfitToBePaidOut == null)?0:dayProfitToBePaidOut.hashCode());
        hashCode = 31 * hashCode + (doesCapitalise?1231:1237);
        hashCode = 31 * hashCode + ((initialDepositAccountNumber == null)?0:initialDepositAccountNumber.hashCode());
        hashCode = 31 * hashCode + ((initialDepositAmount == null)?0:initialDepositAmount.hashCode());
        hashCode = 31 * hashCode + ((noticePeriod == null)?0:noticePeriod.hashCode());
        hashCode = 31 * hashCode + ((payOutToAccountNumber == null)?0:payOutToAccountNumber.hashCode());
        hashCode = 31 * hashCode + ((pipInformation == null)?0:pipInformation.hashCode());
        hashCode = 31 * hashCode + ((productId == null)?0:productId.hashCode());
        hashCode = 31 * hashCode + ((selectedInvestmentTerm == null)?0:selectedInvestmentTerm.hashCode());
        hashCode = 31 * hashCode + ((selectedProfitTerm == null)?0:selectedProfitTerm.hashCode());
        hashCode = 31 * hashCode + ((selectedSourceOfFunds == null)?0:selectedSourceOfFunds.hashCode());
        hashCode = hashCode + super.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "SavingsAndInvestmentUpdateOfferRequest [" +
               "dayProfitToBePaidOut= " + this.dayProfitToBePaidOut + ", " +
               "doesCapitalise= " + this.doesCapitalise + ", " +
               "initialDepositAccountNumber= " + this.initialDepositAccountNumber + ", " +
               "initialDepositAmount= " + this.initialDepositAmount + ", " +
               "noticePeriod= " + this.noticePeriod + ", " +
               "payOutToAccountNumber= " + this.payOutToAccountNumber + ", " +
               "pipInformation= " + this.pipInformation + ", " +
               "productId= " + this.productId + ", " +
               "selectedInvestmentTerm= " + this.selectedInvestmentTerm + ", " +
               "selectedProfitTerm= " + this.selectedProfitTerm + ", " +
               "selectedSourceOfFunds= " + this.selectedSourceOfFunds + "]";
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Null strings are allowed here, and readString returns them as null.
        dest.writeString(this.dayProfitToBePaidOut);
        dest.writeByte((byte) (this.doesCapitalise ? 1 : 0));
        dest.writeString(this.initialDepositAccountNumber);
        // writeParcelable records the object's class name before its data, or a null marker when
        // the field is null, so unset nested fields come back as null. The caller's flags are
        // passed down unchanged.
        dest.writeParcelable(this.initialDepositAmount, flags);
        dest.writeString(this.noticePeriod);
        dest.writeString(this.payOutToAccountNumber);
        dest.writeParcelable(this.pipInformation, flags);
        dest.writeString(this.productId);
        dest.writeParcelable(this.selectedInvestmentTerm, flags);
        dest.writeParcelable(this.selectedProfitTerm, flags);
        dest.writeString(this.selectedSourceOfFunds);
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel hands the Parcel
     * to the protected constructor, and newArray builds typed arrays.
     */
    public static final Creator<SavingsAndInvestmentUpdateOfferRequest> CREATOR =
            new Creator<SavingsAndInvestmentUpdateOfferRequest>() {
        @Override
        public SavingsAndInvestmentUpdateOfferRequest createFromParcel(Parcel source) {
            return new SavingsAndInvestmentUpdateOfferRequest(source);
        }

        @Override
        public SavingsAndInvestmentUpdateOfferRequest[] newArray(int size) {
            return new SavingsAndInvestmentUpdateOfferRequest[size];
        }
    };

    /**
     * Reads in the same order the fields were written, starting with the Request state, because
     * the Parcel stream has no field names.
     */
    protected SavingsAndInvestmentUpdateOfferRequest(Parcel in) {
        super(in);
        this.dayProfitToBePaidOut = in.readString();
        this.doesCapitalise = in.readByte() != 0;
        this.initialDepositAccountNumber = in.readString();
        // Each nested read passes that type's class loader so the class name stored by
        // writeParcelable can be resolved. If any read moved out of position, every later field
        // would be misread.
        this.initialDepositAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        this.noticePeriod = in.readString();
        this.payOutToAccountNumber = in.readString();
        this.pipInformation = in.readParcelable(CustomerPipDetails.class.getClassLoader());
        this.productId = in.readString();
        this.selectedInvestmentTerm = in.readParcelable(InvestmentTerm.class.getClassLoader());
        this.selectedProfitTerm = in.readParcelable(ProfitTerm.class.getClassLoader());
        this.selectedSourceOfFunds = in.readString();
    }
}
