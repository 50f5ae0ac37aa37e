/*
 * Carries a request made of text fields, a source and a disposal Account, interest settings, and
 * two BigDecimal values for period and amount. Gson maps each field from its SerializedName key,
 * and the request can move between Android components as a Parcelable. getObjectCopy builds a copy
 * by writing the request to a Parcel and reading it back, so it depends on writeToParcel and the
 * Parcel constructor keeping the same field order. The two BigDecimal fields are compared by
 * numeric value rather than by scale, and decimalHash keeps hashCode consistent with that, so 2.5
 * and 2.50 are equal and hash alike.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.banking.Account;
import com.evletix.model.framework.communication.messageenvelopes.Request;

import java.math.BigDecimal;

public class CreateSavingsInvestmentsRequest extends Request implements Parcelable {

    @SerializedName("accountNickName")
    protected String accountNickName;


    @SerializedName("channelProfileId")
    protected String channelProfileId;


    @SerializedName("disposalAccount")
    protected Account disposalAccount;


    @SerializedName("fromAccount")
    protected Account fromAccount;

    @SerializedName("interestCycle")
    protected String interestCycle;


    @SerializedName("interestDisposal")
    protected String interestDisposal;


    /**
     * Holds a value together with its scale. equals ignores the scale, while the parcel carries
     * the value as its string text, so the scale survives.
     */
    @SerializedName("investmentPeriod")
    protected BigDecimal investmentPeriod;


    @SerializedName("investmentType")
    protected String investmentType;


    @SerializedName("transferAmount")
    protected BigDecimal transferAmount;

    public CreateSavingsInvestmentsRequest() {
        super();
    }

    /**
     * Returns a copy of this request, made by writing it to a parcel and reading it back.
     */
    @Override
    public CreateSavingsInvestmentsRequest getObjectCopy() {
        // Takes a pooled Parcel, which must be recycled once it has been read, as done below.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start. Without this the read would begin past the written data and find
        // nothing there.
        parcel.setDataPosition(0);
        CreateSavingsInvestmentsRequest reqCopy = CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy is built. The copy holds only what the
        // constructor read out.
        parcel.recycle();
        return reqCopy;
    }

    @Override
    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (compareTo == null) {
            return false;
        }
        // Uses an exact class match, so a subclass instance never counts as equal to this class.
        if (getClass() != compareTo.getClass()) {
            return false;
        }
        CreateSavingsInvestmentsRequest compareToInst = (CreateSavingsInvestmentsRequest) compareTo;
        if (accountNickName == null) {
            if (compareToInst.accountNickName != null) {
                return false;
            }
        } else if (!accountNickName.equals(compareToInst.accountNickName)) {
            return false;
        }
        if (channelProfileId == null) {
            if (compareToInst.channelProfileId != null) {
                return false;
            }
        } else if (!channelProfileId.equals(compareToInst.channelProfileId)) {
            return false;
        }
        if (disposalAccount == null) {
            if (compareToInst.disposalAccount != null) {
                return false;
            }
        } else if (!disposalAccount.equals(compareToInst.disposalAccount)) {
            return false;
        }
        if (fromAccount == null) {
            if (compareToInst.fromAccount != null) {
                return false;
            }
        } else if (!fromAccount.equals(compareToInst.fromAccount)) {
            return false;
        }
        if (interestCycle == null) {
            if (compareToInst.interestCycle != null) {
                return false;
            }
        } else if (!interestCycle.equals(compareToInst.interestCycle)) {
            return false;
        }
        if (interestDisposal == null) {
            if (compareToInst.interestDisposal != null) {
                return false;
            }
        } else if (!interestDisposal.equals(compareToInst.interestDisposal)) {
            return false;
        }
        if (investmentPeriod == null) {
            if (compareToInst.investmentPeriod != null) {
                return false;
            }
        } else {
            // The other side is checked for null first, because BigDecimal.compareTo throws
            // NullPointerException on a null argument.
            if (compareToInst.investmentPeriod == null) {
                return false;
            }
            // compareTo ignores scale, so 1.5 and 1.50 compare as 0 and count as equal, where
            // BigDecimal.equals would reject them.
            if (investmentPeriod.compareTo(compareToInst.investmentPeriod) != 0) {
                return false;
            }
        }
        if (investmentType == null) {
            if (compareToInst.investmentType != null) {
                return false;
            }
        } else if (!investmentType.equals(compareToInst.investmentType)) {
            return false;
        }
        if (transferAmount == null) {
            if (compareToInst.transferAmount != null) {
                return false;
            }
        } else {
            if (compareToInst.transferAmount == null) {
                return false;
            }
            if (transferAmount.compareTo(compareToInst.transferAmount) != 0) {
                return false;
            }
        }
        return super.equals(compareTo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountNickName == null) ? 0 : accountNickName.hashCode());
        result = prime * result + ((channelProfileId == null) ? 0 : channelProfileId.hashCode());
        result = prime * result + ((disposalAccount == null) ? 0 : disposalAccount.hashCode());
        result = prime * result + ((fromAccount == null) ? 0 : fromAccount.hashCode());
        result = prime * result + ((interestCycle == null) ? 0 : interestCycle.hashCode());
        result = prime * result + ((interestDisposal == null) ? 0 : interestDisposal.hashCode());
        // Uses decimalHash rather than BigDecimal.hashCode, because BigDecimal.hashCode differs
        // between 1.5 and 1.50. That would break the equals and hashCode contract for values that
        // equals accepts.
        result = prime * result + decimalHash(investmentPeriod);
        result = prime * result + ((investmentType == null) ? 0 : investmentType.hashCode());
        result = prime * result + decimalHash(transferAmount);
        return super.hashCode() + result;
    }

    // Hash that ignores scale, matching the compareTo-based comparison in equals.
    private static int decimalHash(BigDecimal value) {
        // Maps every zero to 0 whatever its scale, so 0, 0.0 and 0.00 hash alike, just as
        // compareTo treats them as equal.
        if (value == null || value.signum() == 0) {
            return 0;
        }
        // Example: 1.50 (unscaled 150, scale 2) and 1.5 (unscaled 15, scale 1) both strip to 15
        // with scale 1, so their hashes match. 100 strips to 1E+2.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return "CreateSavingsInvestmentsRequest [accountNickName= " + accountNickName + ", channelProfileId= "
                + channelProfileId + ", disposalAccount= " + disposalAccount + ", fromAccount= " + fromAccount
                + ", interestCycle= " + interestCycle + ", interestDisposal= " + interestDisposal + ", investmentPeriod= "
                + investmentPeriod + ", investmentType= " + investmentType + ", transferAmount= " + transferAmount + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags); // write superclass
        // writeString accepts null and readString returns it, so the String fields need no
        // presence byte.
        dest.writeString(accountNickName);
        dest.writeString(channelProfileId);
        dest.writeParcelable(disposalAccount, flags);
        dest.writeParcelable(fromAccount, flags);
        dest.writeString(interestCycle);
        dest.writeString(interestDisposal);
        // Writes a presence byte, then the decimal's toString text. new BigDecimal(String) on the
        // read side restores both value and scale, including scientific forms such as 1E+3.
        if (investmentPeriod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(investmentPeriod.toString());
        }
        dest.writeString(investmentType);
        if (transferAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(transferAmount.toString());
        }
    }

    protected CreateSavingsInvestmentsRequest(Parcel in) {
        super(in);
        accountNickName = in.readString();
        channelProfileId = in.readString();
        // Reads mirror the writes one for one. An extra or missing read here would shift all the
        // fields that follow.
        disposalAccount = in.readParcelable(Account.class.getClassLoader());
        fromAccount = in.readParcelable(Account.class.getClassLoader());
        interestCycle = in.readString();
        interestDisposal = in.readString();
        if (in.readByte() == 0) {
            investmentPeriod = null;
        } else {
            investmentPeriod = new BigDecimal(in.readString());
        }
        investmentType = in.readString();
        if (in.readByte() == 0) {
            transferAmount = null;
        } else {
            transferAmount = new BigDecimal(in.readString());
        }
    }

    /**
     * Used both by the platform and by getObjectCopy to rebuild an instance from a parcel.
     */
    public static final Parcelable.Creator<CreateSavingsInvestmentsRequest> CREATOR = new Parcelable.Creator<CreateSavingsInvestmentsRequest>() {
        @Override
        public CreateSavingsInvestmentsRequest createFromParcel(Parcel in) {
            return new CreateSavingsInvestmentsRequest(in);
        }

        @Override
        public CreateSavingsInvestmentsRequest[] newArray(int size) {
            return new CreateSavingsInvestmentsRequest[size];
        }
    };
}
