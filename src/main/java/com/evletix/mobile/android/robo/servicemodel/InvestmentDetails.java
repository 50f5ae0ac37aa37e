/*
 * Holds one investment account's details under the Gson @SerializedName keys and passes them
 * between Android components as a Parcelable. equals and hashCode cover all nine fields and
 * compare the fee by numeric value, so its scale does not matter. writeToParcel and the Parcel
 * constructor share one fixed field order, with a presence byte before each nullable number.
 * getObjectCopy uses that pair to build a copy through a temporary Parcel. The transactions list
 * is created on demand by its getter, and both parcel methods go through that getter.
 */
package com.evletix.mobile.android.robo.servicemodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.roboadvisor.Transaction;

import java.math.BigDecimal;
import java.util.ArrayList;

public class InvestmentDetails implements Parcelable {
    public static final String TAG = InvestmentDetails.class.getSimpleName();

    /**
     * Every field is a nullable reference; equals, hashCode and the parcel format each treat null
     * as its own value, never as zero or empty.
     */
    @SerializedName("accountGroupId")
    protected String accountGroupId;
    @SerializedName("accountNumber")
    protected String accountNumber;
    /**
     * Only the fee's numeric value matters to equals and hashCode, so 2.5 and 2.50 count as the
     * same fee, while the parcel keeps the exact scale.
     */
    @SerializedName("brokerOngoingFee")
    protected BigDecimal brokerOngoingFee;
    @SerializedName("fundName")
    protected String fundName;
    @SerializedName("fundNumber")
    protected Integer fundNumber;
    @SerializedName("purposeOfInvestmentId")
    protected Integer purposeOfInvestmentId;
    @SerializedName("sourceOfFundsId")
    protected String sourceOfFundsId;
    @SerializedName("stanlibFundNumber")
    protected Integer stanlibFundNumber;
    /**
     * May be null when left unset or set that way; getTransactions and both parcel methods replace
     * null with an empty list.
     */
    @SerializedName("transactions")
    protected ArrayList<Transaction> transactions;
    
    /**
     * Leaves every field null, including transactions.
     */
    public InvestmentDetails() {
        super();
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a plain
     * InvestmentDetails. It then compares each field null-safely and returns false at the first
     * difference.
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
        InvestmentDetails other = (InvestmentDetails) obj;

        if (accountGroupId == null) {
            if (other.accountGroupId != null) {
                return false;
            }
        } else if (!accountGroupId.equals(other.accountGroupId)) {
            return false;
        }
        if (accountNumber == null) {
            if (other.accountNumber != null) {
                return false;
            }
        } else if (!accountNumber.equals(other.accountNumber)) {
            return false;
        }

        // Uses compareTo instead of BigDecimal.equals so scale is ignored: 1.50 against 1.5 gives
        // compareTo 0 and the objects stay equal, where BigDecimal.equals would return false.
        if (brokerOngoingFee == null) {
            if (other.brokerOngoingFee != null) {
                return false;
            }
        } else {
            if (other.brokerOngoingFee == null) {
                return false;
            } else { // both are not null
                if (brokerOngoingFee.compareTo(other.brokerOngoingFee) != 0) {
                    return false;
                }
            }
        }
        if (fundName == null) {
            if (other.fundName != null) {
                return false;
            }
        } else if (!fundName.equals(other.fundName)) {
            return false;
        }
        if (fundNumber == null) {
            if (other.fundNumber != null) {
                return false;
            }
        } else if (!fundNumber.equals(other.fundNumber)) {
            return false;
        }
        if (purposeOfInvestmentId == null) {
            if (other.purposeOfInvestmentId != null) {
                return false;
            }
        } else if (!purposeOfInvestmentId.equals(other.purposeOfInvestmentId)) {
            return false;
        }
        if (sourceOfFundsId == null) {
            if (other.sourceOfFundsId != null) {
                return false;
            }
        } else if (!sourceOfFundsId.equals(other.sourceOfFundsId)) {
            return false;
        }
        if (stanlibFundNumber == null) {
            if (other.stanlibFundNumber != null) {
                return false;
            }
        } else if (!stanlibFundNumber.equals(other.stanlibFundNumber)) {
            return false;
        }
        // A null list and an empty list are unequal here; ArrayList.equals compares element by
        // element in order using Transaction.equals, so the same transactions in another order
        // also differ.
        if (transactions == null) {
            if (other.transactions != null) {
                return false;
            }
        } else if (!transactions.equals(other.transactions)) {
            return false;
        }
        return true;
    }

    /**
     * @return The account group ID of the investment account.
     */
    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * @return This is the account number of the investment.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * @return The ongoing fee the broker charges.
     */
    public BigDecimal getBrokerOngoingFee() {
        return brokerOngoingFee;
    }

    /**
     * @return The name of the fund.
     */
    public String getFundName() {
        return fundName;
    }

    /**
     * @return The number of the fund.
     */
    public Integer getFundNumber() {
        return fundNumber;
    }

    /**
     * This method produces a deep copy of this object.
     *
     * @return The object copy.
     */
    public InvestmentDetails getObjectCopy() {
        // Round-trips this object through a pooled Parcel, so the copy gets its own new list,
        // rebuilt entry by entry through Transaction.CREATOR. Writing also replaces a null
        // transactions field on this object with an empty list.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds to the start, since reading from the write position would read past the written
        // data.
        parcel.setDataPosition(0);
        InvestmentDetails copy = InvestmentDetails.CREATOR.createFromParcel(parcel);
        // Returns the Parcel to the pool; the copy is already fully built and holds no reference
        // to it.
        parcel.recycle();

        return copy;
    }

    /**
     * @return The purpose of investment.
     */
    public Integer getPurposeOfInvestmentId() {
        return purposeOfInvestmentId;
    }

    /**
     * @return The source of funds.
     */
    public String getSourceOfFundsId() {
        return sourceOfFundsId;
    }

    public Integer getStanlibFundNumber() {
        return stanlibFundNumber;
    }

    /**
     * @return The transactions for the investment.
     */
    public ArrayList<Transaction> getTransactions() {
        // Replaces null with a new empty list and keeps it, so this getter changes the object's
        // state and can turn an earlier null-versus-empty mismatch in equals into a match. The
        // live list is returned, so a caller's edits change this object.
        if (transactions == null) {
            transactions = new ArrayList<Transaction>();
        }
        return transactions;
    }

    @Override
    public int hashCode() {
        // Accumulates each field's hash with multiplier 31, null adding 0, over the same fields
        // equals compares.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((accountGroupId == null) ? 0 : accountGroupId.hashCode());
        result = prime * result + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        // Must agree with the compareTo-based equals: 1.50 and 1.5 both strip to 1.5 and hash
        // alike, and the signum check sends any zero, whatever its scale, straight to 0.
        result = prime * result + ((brokerOngoingFee == null || brokerOngoingFee.signum() == 0) ? 0 : brokerOngoingFee.stripTrailingZeros().hashCode());
        result = prime * result + ((fundName == null) ? 0 : fundName.hashCode());
        result = prime * result + ((fundNumber == null) ? 0 : fundNumber.hashCode());
        result = prime * result + ((purposeOfInvestmentId == null) ? 0 : purposeOfInvestmentId.hashCode());
        result = prime * result + ((sourceOfFundsId == null) ? 0 : sourceOfFundsId.hashCode());
        result = prime * result + ((stanlibFundNumber == null) ? 0 : stanlibFundNumber.hashCode());
        // ArrayList.hashCode depends on element order and on each Transaction's hashCode, matching
        // how equals compares the lists.
        result = prime * result + ((transactions == null) ? 0 : transactions.hashCode()); 
        return result;
    }

    /**
     * This is the account group that the investment account belongs to.
     * 
     * @param accountGroupId
     *        The account group ID to set.
     */
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    /**
     * This is the account number of the investment.
     * 
     * @param accountNumber
     *      The account number to set.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * @param brokerOngoingFee
     *          The ongoing fee the broker charges.
     */
    public void setBrokerOngoingFee(BigDecimal brokerOngoingFee) {
        this.brokerOngoingFee = brokerOngoingFee;
    }

    /**
     * @param fundName
     *      The name of the fund to set.
     */
    public void setFundName(String fundName) {
        this.fundName = fundName;
    }

    /**
     * @param fundNumber
     *      The number of the fund to set.
     */
    public void setFundNumber(Integer fundNumber) {
        this.fundNumber = fundNumber;
    }

    /**
     * @param purposeOfInvestmentId
     *          The purpose of investment.
     */
    public void setPurposeOfInvestmentId(Integer purposeOfInvestmentId) {
        this.purposeOfInvestmentId = purposeOfInvestmentId;
    }

    /**
     * @param sourceOfFundsId
     *      The source of the funds.
     */
    public void setSourceOfFundsId(String sourceOfFundsId) {
        this.sourceOfFundsId = sourceOfFundsId;
    }

    public void setStanlibFundNumber(Integer stanlibFundNumber) {
        this.stanlibFundNumber = stanlibFundNumber;
    }

    /**
     * The Transactions that belongs to the investment account.
     *
     * @param transactions
     *          List of transactions.
     */
    public void setTransactions(ArrayList<Transaction> transactions) {
        // Stores the caller's list itself, so later changes to that list show up in this object;
        // null is accepted and getTransactions later replaces it with an empty list.
        this.transactions = transactions;
    }

    @Override
    public String toString() {
        // Null fields print as the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("InvestmentDetails [accountGroupId= ");
        sb.append(accountGroupId);
        sb.append(", accountNumber= ");
        sb.append(accountNumber);
        sb.append(", brokerOngoingFee= ");
        sb.append(brokerOngoingFee);
        sb.append(", fundName= ");
        sb.append(fundName);
        sb.append(", fundNumber= ");
        sb.append(fundNumber);
        sb.append(", purposeOfInvestmentId= ");
        sb.append(purposeOfInvestmentId);
        sb.append(", sourceOfFundsId= ");
        sb.append(sourceOfFundsId);
        sb.append(", stanlibFundNumber= ");
        sb.append(stanlibFundNumber);
        sb.append(", transactions= ");
        sb.append(transactions);
        sb.append("]");
        return sb.toString();
    }

    // Parcelable Implementation
    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly. Strings go straight in
     * because writeString accepts null, while the BigDecimal and each Integer get a presence byte
     * first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountGroupId);
        dest.writeString(this.accountNumber);
        // For example, a null fee writes only byte 0, and the reader then takes the next value as
        // fundName; a fee of 12.50 writes byte 1 and then the string 12.50.
        if (this.brokerOngoingFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            // BigDecimal.toString keeps the scale, so new BigDecimal on the reading side rebuilds
            // the same unscaled value and scale.
            dest.writeString(this.brokerOngoingFee.toString());
        }
        dest.writeString(this.fundName);
        if (this.fundNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.fundNumber);
        }
        if (this.purposeOfInvestmentId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.purposeOfInvestmentId);
        }
        dest.writeString(this.sourceOfFundsId);
        if (this.stanlibFundNumber == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.stanlibFundNumber);
        }
        // Goes through the getter, so a null list is written as an empty one and, as a side
        // effect, this object's field is set to that empty list.
        dest.writeTypedList(getTransactions());
    }

    /**
     * Parcelable factory that the Android framework, and getObjectCopy, use to rebuild instances
     * from a Parcel.
     */
    public static final Creator<InvestmentDetails> CREATOR = new Creator<InvestmentDetails>() {
        @Override
        public InvestmentDetails createFromParcel(Parcel source) {
            return new InvestmentDetails(source);
        }

        @Override
        public InvestmentDetails[] newArray(int size) {
            return new InvestmentDetails[size];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them; a byte of 0 before a number means
     * null, and no value follows it.
     */
    protected InvestmentDetails(Parcel in) {
        this.accountGroupId = in.readString();
        this.accountNumber = in.readString();
        if (in.readByte() == 0) {
            this.brokerOngoingFee = null;
        } else {
            this.brokerOngoingFee = new BigDecimal(in.readString());
        }
        this.fundName = in.readString();
        if (in.readByte() == 0) {
            this.fundNumber = null;
        } else {
            this.fundNumber = Integer.valueOf(in.readInt());
        }
        if (in.readByte() == 0) {
            this.purposeOfInvestmentId = null;
        } else {
            this.purposeOfInvestmentId = Integer.valueOf(in.readInt());
        }
        this.sourceOfFundsId = in.readString();
        if (in.readByte() == 0) {
            this.stanlibFundNumber = null;
        } else {
            this.stanlibFundNumber = Integer.valueOf(in.readInt());
        }
        // The getter first creates an empty list, which readTypedList then fills using
        // Transaction.CREATOR, so transactions is never null after unparcelling.
        in.readTypedList(getTransactions(), Transaction.CREATOR);
    }

    /**
     * Constructor
     *
     * @param accountGroupId - The Account Group Id
     * @param accountNumber - The account number
     * @param brokerOngoingFee - The ongoing fee charged by the broker.
     * @param fundName - The name of the fund.
     * @param fundNumber - The Fund Number
     * @param purposeOfInvestmentId - The Purpose of investment ID.
     * @param sourceOfFundsId - The source of funds ID.
     * @param transactions - The list of transactions.
     */
    public InvestmentDetails(String accountGroupId, String accountNumber, BigDecimal brokerOngoingFee, String fundName, Integer fundNumber, Integer purposeOfInvestmentId, String sourceOfFundsId, Integer stanlibFundNumber, ArrayList<Transaction> transactions) {
        // Stores each argument as given, nulls included, and keeps the caller's transactions list
        // itself; nothing is validated or copied.
        super();
        this.accountGroupId = accountGroupId;
        this.accountNumber = accountNumber;
        this.brokerOngoingFee = brokerOngoingFee;
        this.fundName = fundName;
        this.fundNumber = fundNumber;
        this.purposeOfInvestmentId = purposeOfInvestmentId;
        this.sourceOfFundsId = sourceOfFundsId;
        this.stanlibFundNumber = stanlibFundNumber;
        this.transactions = transactions;
    }
}
