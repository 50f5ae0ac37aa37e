/*
 * Defines a banking account model that Gson fills from JSON, using the names in the SerializedName
 * annotations, and that Android can pass between components as a Parcelable. writeToParcel and the
 * Parcel constructor must stay in lockstep: every field is written and read in the same fixed
 * order, right after BaseAccount's own data. Nullable values with no null-aware Parcel method are
 * guarded by a presence byte. copy() reuses that same round trip to build a detached duplicate.
 * equals and hashCode compare every field and then defer to BaseAccount, so they stay consistent
 * with each other.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.model.framework.profile.Card;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Extends BaseAccount, so each of equals, hashCode, writeToParcel and the Parcel constructor must
 * call into the superclass, or the inherited state would be lost or ignored.
 */
public class Account extends BaseAccount implements Parcelable
{

	/**
	 * Android uses this factory to rebuild accounts from a Parcel, and copy() calls it directly
	 * after writing this object into a temporary Parcel.
	 */
	public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>()
	{
		// Delegates to the protected Parcel constructor, which reads fields in the exact order
		// writeToParcel wrote them.
		@Override
		public Account createFromParcel(Parcel in)
		{
			return new Account(in);
		}

		// Returns an array of nulls of the requested length; Android fills it when unparcelling
		// arrays of accounts.
		@Override
		public Account[] newArray(int size)
		{
			return new Account[size];
		}
	};

	/**
	 * The fields are protected, so subclasses and same-package code can set them directly; Gson
	 * assigns them by reflection using the annotated JSON names.
	 */
	@SerializedName("accountCurrency")
	protected AccountCurrency accountCurrency;
	/**
	 * The JSON key is the singular "accountFeature" even though it holds a list. Gson leaves this
	 * field null when the key is missing, so read it through getAccountFeatures() unless null is
	 * meant.
	 */
	@SerializedName("accountFeature")
	protected ArrayList<AccountFeature> accountFeatures;
	@SerializedName("accountStatus")
	protected String accountStatus;
	@SerializedName("accountType")
	protected AccountType accountType;
	@SerializedName("accountUniqueId")
	protected String accountUniqueId;
	/**
	 * Primitive booleans default to false when the JSON key is absent. A missing flag therefore
	 * cannot be told apart from an explicit false, unlike the boxed Integer fields below, which
	 * stay null.
	 */
	@SerializedName("arrearStatus")
	protected boolean arrearStatus;
	@SerializedName("availableBalance")
	protected AmountCurrency availableBalance;
	@SerializedName("balances")
	protected AccountBalances balances;
	@SerializedName("branch")
	protected Branch branch;
	@SerializedName("card")
	protected Card card;
	@SerializedName("creditLimit")
	protected AmountCurrency creditLimit;
	@SerializedName("currentBalance")
	protected AmountCurrency currentBalance;
	@SerializedName("customName")
	protected String customName;
	@SerializedName("disposalAccount")
	protected String disposalAccount;
	@SerializedName("errorIndicator")
	protected boolean errorIndicator;
	/**
	 * Like accountFeatures, this list may be null after Gson parsing until
	 * getGenericAccountFeatures() first creates it.
	 */
	@SerializedName("genericAccountFeature")
	protected ArrayList<GenericAccountFeature> genericAccountFeatures;
	@SerializedName("goal")
	protected Goal goal;
	@SerializedName("holderName")
	protected String holderName;
	/**
	 * BigDecimal keeps its scale, so 1.5 and 1.50 are distinct objects. equals and hashCode
	 * deliberately compare by numeric value, and the parcel stores the string form to keep the
	 * scale.
	 */
	@SerializedName("interestRate")
	protected BigDecimal interestRate;
	@SerializedName("internationalBankAccountNumber")
	protected String internationalBankAccountNumber;
	@SerializedName("lastStatementDate")
	protected Date lastStatementDate;
	/**
	 * Boxed Integer so that an absent value stays null; the parcel code guards it with a presence
	 * byte before writeInt.
	 */
	@SerializedName("marketSegment")
	protected Integer marketSegment;
	@SerializedName("maturityDate")
	protected Date maturityDate;
	@SerializedName("minimumPaymentDue")
	protected AmountCurrency minimumPaymentDue;
	@SerializedName("minimumPaymentDueDate")
	protected Date minimumPaymentDueDate;
	@SerializedName("nextInterestDue")
	protected AmountCurrency nextInterestDue;
	@SerializedName("nextInterestDueDate")
	protected Date nextInterestDueDate;
	@SerializedName("noticeAmount")
	protected AmountCurrency noticeAmount;
	@SerializedName("noticeDate")
	protected Date noticeDate;
	@SerializedName("noticeTerm")
	protected Integer noticeTerm;
	@SerializedName("openedDate")
	protected Date openedDate;
	@SerializedName("openingBalance")
	protected AmountCurrency openingBalance;
	@SerializedName("overdraftAmount")
	protected AmountCurrency overdraftAmount;
	@SerializedName("overdraftBalance")
	protected AmountCurrency overdraftBalance;
	@SerializedName("personalEntity")
	protected String personalEntity;
	@SerializedName("preferredBranch")
	protected PreferredBranch preferredBranch;
	@SerializedName("primary")
	protected boolean primary;
	@SerializedName("productCode")
	protected String productCode;
	@SerializedName("productName")
	protected String productName;
	@SerializedName("remainingTerm")
	protected Integer remainingTerm;
	@SerializedName("swiftCode")
	protected String swiftCode;
	@SerializedName("totalInterestEarned")
	protected AmountCurrency totalInterestEarned;
	@SerializedName("totalInterestEarnedAtMaturity")
	protected AmountCurrency totalInterestEarnedAtMaturity;
	@SerializedName("totalInterestOwed")
	protected AmountCurrency totalInterestOwed;
	@SerializedName("totalLoanAmount")
	protected AmountCurrency totalLoanAmount;
	@SerializedName("totalNegativeInterest")
	protected AmountCurrency totalNegativeInterest;
	@SerializedName("unclearedAmount")
	protected AmountCurrency unclearedAmount;

	/**
	 * Leaves every field at its default (null objects, false flags), so callers and the lazy
	 * getters must handle a null state until the fields are populated.
	 */
	public Account()
	{
	}

	/**
	 * @return the accountFeatures
	 */
	public ArrayList<AccountFeature> getAccountFeatures()
	{
		// Lazily creates and stores an empty list, so this getter never returns null and callers
		// can add to the returned list in place. The call changes state: before it an absent list
		// is null, after it the list is empty, and equals treats null and empty as different.
		if (this.accountFeatures == null)
		{
			this.accountFeatures = new ArrayList<>();
		}
		return this.accountFeatures;
	}

	/**
	 * @return the accountType
	 */
	public AccountType getAccountType() {
		return accountType;
	}

	/**
	 * Compares every declared field, plain values with equals and interestRate by numeric value,
	 * then defers to BaseAccount for the inherited state. The fields are read directly, so the
	 * lazy lists are not created here.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class match, not instanceof, so an instance of any subclass is never equal to a
		// plain Account, even with identical fields, and symmetry holds across the hierarchy.
		if (this.getClass() != obj.getClass())
		{
			return false;
		}
		Account other = (Account) obj;
		if (this.accountCurrency == null)
		{
			if (other.accountCurrency != null)
			{
				return false;
			}
		}
		else if (!this.accountCurrency.equals(other.accountCurrency))
		{
			return false;
		}
		// A null list and an empty list are unequal here. An account whose getAccountFeatures()
		// has been called can differ from an otherwise identical one that never had it called.
		if (this.accountFeatures == null)
		{
			if (other.accountFeatures != null)
			{
				return false;
			}
		}
		else if (!this.accountFeatures.equals(other.accountFeatures))
		{
			return false;
		}
		if (this.accountStatus == null)
		{
			if (other.accountStatus != null)
			{
				return false;
			}
		}
		else if (!this.accountStatus.equals(other.accountStatus))
		{
			return false;
		}
		if (this.accountType == null)
		{
			if (other.accountType != null)
			{
				return false;
			}
		}
		else if (!this.accountType.equals(other.accountType))
		{
			return false;
		}
		if (this.accountUniqueId == null)
		{
			if (other.accountUniqueId != null)
			{
				return false;
			}
		}
		else if (!this.accountUniqueId.equals(other.accountUniqueId))
		{
			return false;
		}
		if (this.arrearStatus != other.arrearStatus)
		{
			return false;
		}
		if (this.availableBalance == null)
		{
			if (other.availableBalance != null)
			{
				return false;
			}
		}
		else if (!this.availableBalance.equals(other.availableBalance))
		{
			return false;
		}
		if (this.balances == null)
		{
			if (other.balances != null)
			{
				return false;
			}
		}
		else if (!this.balances.equals(other.balances))
		{
			return false;
		}
		if (this.branch == null)
		{
			if (other.branch != null)
			{
				return false;
			}
		}
		else if (!this.branch.equals(other.branch))
		{
			return false;
		}
		if (this.card == null)
		{
			if (other.card != null)
			{
				return false;
			}
		}
		else if (!this.card.equals(other.card))
		{
			return false;
		}
		if (this.creditLimit == null)
		{
			if (other.creditLimit != null)
			{
				return false;
			}
		}
		else if (!this.creditLimit.equals(other.creditLimit))
		{
			return false;
		}
		if (this.currentBalance == null)
		{
			if (other.currentBalance != null)
			{
				return false;
			}
		}
		else if (!this.currentBalance.equals(other.currentBalance))
		{
			return false;
		}
		if (this.customName == null)
		{
			if (other.customName != null)
			{
				return false;
			}
		}
		else if (!this.customName.equals(other.customName))
		{
			return false;
		}
		if (this.disposalAccount == null)
		{
			if (other.disposalAccount != null)
			{
				return false;
			}
		}
		else if (!this.disposalAccount.equals(other.disposalAccount))
		{
			return false;
		}
		if (this.errorIndicator != other.errorIndicator)
		{
			return false;
		}
		if (this.genericAccountFeatures == null)
		{
			if (other.genericAccountFeatures != null)
			{
				return false;
			}
		}
		else if (!this.genericAccountFeatures.equals(other.genericAccountFeatures))
		{
			return false;
		}
		if (this.goal == null)
		{
			if (other.goal != null)
			{
				return false;
			}
		}
		else if (!this.goal.equals(other.goal))
		{
			return false;
		}
		if (this.holderName == null)
		{
			if (other.holderName != null)
			{
				return false;
			}
		}
		else if (!this.holderName.equals(other.holderName))
		{
			return false;
		}
		// compareTo ignores scale, so 1.5 and 1.50 are equal here. The extra null check on the
		// other side is needed because compareTo would throw on a null argument.
		if (this.interestRate == null)
		{
			if (other.interestRate != null)
			{
				return false;
			}
		}
		else if (other.interestRate == null)
		{
			return false;
		}
		else if (this.interestRate.compareTo(other.interestRate) != 0)
		{
			return false;
		}
		if (this.internationalBankAccountNumber == null)
		{
			if (other.internationalBankAccountNumber != null)
			{
				return false;
			}
		}
		else if (!this.internationalBankAccountNumber.equals(other.internationalBankAccountNumber))
		{
			return false;
		}
		if (this.lastStatementDate == null)
		{
			if (other.lastStatementDate != null)
			{
				return false;
			}
		}
		else if (!this.lastStatementDate.equals(other.lastStatementDate))
		{
			return false;
		}
		if (this.marketSegment == null)
		{
			if (other.marketSegment != null)
			{
				return false;
			}
		}
		else if (!this.marketSegment.equals(other.marketSegment))
		{
			return false;
		}
		if (this.maturityDate == null)
		{
			if (other.maturityDate != null)
			{
				return false;
			}
		}
		else if (!this.maturityDate.equals(other.maturityDate))
		{
			return false;
		}
		if (this.minimumPaymentDue == null)
		{
			if (other.minimumPaymentDue != null)
			{
				return false;
			}
		}
		else if (!this.minimumPaymentDue.equals(other.minimumPaymentDue))
		{
			return false;
		}
		if (this.minimumPaymentDueDate == null)
		{
			if (other.minimumPaymentDueDate != null)
			{
				return false;
			}
		}
		else if (!this.minimumPaymentDueDate.equals(other.minimumPaymentDueDate))
		{
			return false;
		}
		if (this.nextInterestDue == null)
		{
			if (other.nextInterestDue != null)
			{
				return false;
			}
		}
		else if (!this.nextInterestDue.equals(other.nextInterestDue))
		{
			return false;
		}
		if (this.nextInterestDueDate == null)
		{
			if (other.nextInterestDueDate != null)
			{
				return false;
			}
		}
		else if (!this.nextInterestDueDate.equals(other.nextInterestDueDate))
		{
			return false;
		}
		if (this.noticeAmount == null)
		{
			if (other.noticeAmount != null)
			{
				return false;
			}
		}
		else if (!this.noticeAmount.equals(other.noticeAmount))
		{
			return false;
		}
		if (this.noticeDate == null)
		{
			if (other.noticeDate != null)
			{
				return false;
			}
		}
		else if (!this.noticeDate.equals(other.noticeDate))
		{
			return false;
		}
		if (this.noticeTerm == null)
		{
			if (other.noticeTerm != null)
			{
				return false;
			}
		}
		else if (!this.noticeTerm.equals(other.noticeTerm))
		{
			return false;
		}
		if (this.openedDate == null)
		{
			if (other.openedDate != null)
			{
				return false;
			}
		}
		else if (!this.openedDate.equals(other.openedDate))
		{
			return false;
		}
		if (this.openingBalance == null)
		{
			if (other.openingBalance != null)
			{
				return false;
			}
		}
		else if (!this.openingBalance.equals(other.openingBalance))
		{
			return false;
		}
		if (this.overdraftAmount == null)
		{
			if (other.overdraftAmount != null)
			{
				return false;
			}
		}
		else if (!this.overdraftAmount.equals(other.overdraftAmount))
		{
			return false;
		}
		if (this.overdraftBalance == null)
		{
			if (other.overdraftBalance != null)
			{
				return false;
			}
		}
		else if (!this.overdraftBalance.equals(other.overdraftBalance))
		{
			return false;
		}
		if (this.personalEntity == null)
		{
			if (other.personalEntity != null)
			{
				return false;
			}
		}
		else if (!this.personalEntity.equals(other.personalEntity))
		{
			return false;
		}
		if (this.preferredBranch == null)
		{
			if (other.preferredBranch != null)
			{
				return false;
			}
		}
		else if (!this.preferredBranch.equals(other.preferredBranch))
		{
			return false;
		}
		if (this.primary != other.primary)
		{
			return false;
		}
		if (this.productCode == null)
		{
			if (other.productCode != null)
			{
				return false;
			}
		}
		else if (!this.productCode.equals(other.productCode))
		{
			return false;
		}
		if (this.productName == null)
		{
			if (other.productName != null)
			{
				return false;
			}
		}
		else if (!this.productName.equals(other.productName))
		{
			return false;
		}
		if (this.remainingTerm == null)
		{
			if (other.remainingTerm != null)
			{
				return false;
			}
		}
		else if (!this.remainingTerm.equals(other.remainingTerm))
		{
			return false;
		}
		if (this.swiftCode == null)
		{
			if (other.swiftCode != null)
			{
				return false;
			}
		}
		else if (!this.swiftCode.equals(other.swiftCode))
		{
			return false;
		}
		if (this.totalInterestEarned == null)
		{
			if (other.totalInterestEarned != null)
			{
				return false;
			}
		}
		else if (!this.totalInterestEarned.equals(other.totalInterestEarned))
		{
			return false;
		}
		if (this.totalInterestEarnedAtMaturity == null)
		{
			if (other.totalInterestEarnedAtMaturity != null)
			{
				return false;
			}
		}
		else if (!this.totalInterestEarnedAtMaturity.equals(other.totalInterestEarnedAtMaturity))
		{
			return false;
		}
		if (this.totalInterestOwed == null)
		{
			if (other.totalInterestOwed != null)
			{
				return false;
			}
		}
		else if (!this.totalInterestOwed.equals(other.totalInterestOwed))
		{
			return false;
		}
		if (this.totalLoanAmount == null)
		{
			if (other.totalLoanAmount != null)
			{
				return false;
			}
		}
		else if (!this.totalLoanAmount.equals(other.totalLoanAmount))
		{
			return false;
		}
		if (this.totalNegativeInterest == null)
		{
			if (other.totalNegativeInterest != null)
			{
				return false;
			}
		}
		else if (!this.totalNegativeInterest.equals(other.totalNegativeInterest))
		{
			return false;
		}
		if (this.unclearedAmount == null)
		{
			if (other.unclearedAmount != null)
			{
				return false;
			}
		}
		else if (!this.unclearedAmount.equals(other.unclearedAmount))
		{
			return false;
		}
		// Only reached when all of Account's own fields match; the final answer then rests on
		// BaseAccount's comparison of the inherited fields.
		return super.equals(obj);
	}

	/**
	 * @return the accountUniqueId
	 */
	public String getAccountUniqueId()
	{
		return this.accountUniqueId;
	}

	/**
	 * @return the availableBalance
	 */
	public AmountCurrency getAvailableBalance()
	{
		return this.availableBalance;
	}

	/**
	 * @return the card
	 */
	public Card getCard()
	{
		return this.card;
	}

	/**
	 * @return the customName
	 */
	public String getCustomName()
	{
		return this.customName;
	}

	/**
	 * @return the genericAccountFeatures
	 */
	public ArrayList<GenericAccountFeature> getGenericAccountFeatures()
	{
		// Same lazy creation as getAccountFeatures(): never returns null, stores the new empty
		// list, and so can change the outcome of equals against an account that still holds null.
		if (this.genericAccountFeatures == null)
		{
			this.genericAccountFeatures = new ArrayList<>();
		}
		return this.genericAccountFeatures;
	}

	/**
	 * Folds each field into a running hash with the usual multiply-by-31 pattern, using 0 for
	 * null, and uses the same fields as equals so equal accounts hash alike. Int arithmetic
	 * silently wraps on overflow, which is harmless for a hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.accountCurrency == null) ? 0 : this.accountCurrency.hashCode());
		result = prime * result + ((this.accountFeatures == null) ? 0 : this.accountFeatures.hashCode());
		result = prime * result + ((this.accountStatus == null) ? 0 : this.accountStatus.hashCode());
		result = prime * result + ((this.accountType == null) ? 0 : this.accountType.hashCode());
		result = prime * result + ((this.accountUniqueId == null) ? 0 : this.accountUniqueId.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each flag
		// contributes a fixed, distinct amount.
		result = prime * result + (this.arrearStatus ? 1231 : 1237);
		result = prime * result + ((this.availableBalance == null) ? 0 : this.availableBalance.hashCode());
		result = prime * result + ((this.balances == null) ? 0 : this.balances.hashCode());
		result = prime * result + ((this.branch == null) ? 0 : this.branch.hashCode());
		result = prime * result + ((this.card == null) ? 0 : this.card.hashCode());
		result = prime * result + ((this.creditLimit == null) ? 0 : this.creditLimit.hashCode());
		result = prime * result + ((this.currentBalance == null) ? 0 : this.currentBalance.hashCode());
		result = prime * result + ((this.customName == null) ? 0 : this.customName.hashCode());
		result = prime * result + ((this.disposalAccount == null) ? 0 : this.disposalAccount.hashCode());
		result = prime * result + (this.errorIndicator ? 1231 : 1237);
		result = prime * result + ((this.genericAccountFeatures == null) ? 0 : this.genericAccountFeatures.hashCode
				());
		result = prime * result + ((this.goal == null) ? 0 : this.goal.hashCode());
		result = prime * result + ((this.holderName == null) ? 0 : this.holderName.hashCode());
		// Hashes by numeric value to match compareTo in equals. stripTrailingZeros turns 1.50 into
		// 1.5, so both hash alike. Any zero, whatever its scale (0, 0.00), is mapped straight to
		// 0, so all zeros, which compareTo treats as equal, also share one hash.
		result = prime * result + ((this.interestRate == null || this.interestRate.signum() == 0) ? 0
				: this.interestRate.stripTrailingZeros().hashCode());
		result = prime * result + ((this.internationalBankAccountNumber == null) ? 0
				: this.internationalBankAccountNumber.hashCode());
		result = prime * result + ((this.lastStatementDate == null) ? 0 : this.lastStatementDate.hashCode());
		result = prime * result + ((this.marketSegment == null) ? 0 : this.marketSegment.hashCode());
		result = prime * result + ((this.maturityDate == null) ? 0 : this.maturityDate.hashCode());
		result = prime * result + ((this.minimumPaymentDue == null) ? 0 : this.minimumPaymentDue.hashCode());
		result = prime * result + ((this.minimumPaymentDueDate == null) ? 0 : this.minimumPaymentDueDate.hashCode());
		result = prime * result + ((this.nextInterestDue == null) ? 0 : this.nextInterestDue.hashCode());
		result = prime * result + ((this.nextInterestDueDate == null) ? 0 : this.nextInterestDueDate.hashCode());
		result = prime * result + ((this.noticeAmount == null) ? 0 : this.noticeAmount.hashCode());
		result = prime * result + ((this.noticeDate == null) ? 0 : this.noticeDate.hashCode());
		result = prime * result + ((this.noticeTerm == null) ? 0 : this.noticeTerm.hashCode());
		result = prime * result + ((this.openedDate == null) ? 0 : this.openedDate.hashCode());
		result = prime * result + ((this.openingBalance == null) ? 0 : this.openingBalance.hashCode());
		result = prime * result + ((this.overdraftAmount == null) ? 0 : this.overdraftAmount.hashCode());
		result = prime * result + ((this.overdraftBalance == null) ? 0 : this.overdraftBalance.hashCode());
		result = prime * result + ((this.personalEntity == null) ? 0 : this.personalEntity.hashCode());
		result = prime * result + ((this.preferredBranch == null) ? 0 : this.preferredBranch.hashCode());
		result = prime * result + (this.primary ? 1231 : 1237);
		result = prime * result + ((this.productCode == null) ? 0 : this.productCode.hashCode());
		result = prime * result + ((this.productName == null) ? 0 : this.productName.hashCode());
		result = prime * result + ((this.remainingTerm == null) ? 0 : this.remainingTerm.hashCode());
		result = prime * result + ((this.swiftCode == null) ? 0 : this.swiftCode.hashCode());
		result = prime * result + ((this.totalInterestEarned == null) ? 0 : this.totalInterestEarned.hashCode());
		result = prime * result + ((this.totalInterestEarnedAtMaturity == null) ? 0
				: this.totalInterestEarnedAtMaturity.hashCode());
		result = prime * result + ((this.totalInterestOwed == null) ? 0 : this.totalInterestOwed.hashCode());
		result = prime * result + ((this.totalLoanAmount == null) ? 0 : this.totalLoanAmount.hashCode());
		result = prime * result + ((this.totalNegativeInterest == null) ? 0 : this.totalNegativeInterest.hashCode());
		result = prime * result + ((this.unclearedAmount == null) ? 0 : this.unclearedAmount.hashCode());
		// Adds the superclass hash instead of folding it in with the prime. This still keeps equal
		// objects hashing equally, because equals also requires BaseAccount to match.
		return result + super.hashCode();
	}

	/**
	 * Produces a detached duplicate by writing this account into a fresh Parcel and reading it
	 * back through CREATOR. Nested Parcelable members are rebuilt as new objects rather than
	 * shared. As a side effect, the source account's null feature lists become empty lists,
	 * because writeToParcel goes through the lazy getters.
	 */
	public Account copy()
	{
		Parcel p = Parcel.obtain();
		// Flags 0 means a plain value write, not a return value, so writeParcelable writes nested
		// objects in full.
		this.writeToParcel(p, 0);
		// Reset the position in order to read the parcel again
		p.setDataPosition(0);
		// The read must start at offset 0, set just above; after the write the position sits at
		// the end of the data, and reading from there would fail or give wrong values.
		Account acct = Account.CREATOR.createFromParcel(p);
		// Returns the pooled Parcel once reading is done; the new account holds its own values and
		// does not depend on the Parcel afterwards.
		p.recycle();
		return acct;
	}

	/**
	 * Reads the fields directly rather than through the lazy getters, so a missing feature list
	 * prints as "null" and calling toString never changes state. The labels follow the JSON key
	 * names, such as the singular "accountFeature".
	 */
	@Override
	public String toString()
	{
		return "Account [accountCurrency= " + this.accountCurrency + ", accountFeature= "
				+ this.accountFeatures + ", accountStatus= " + this.accountStatus + ", accountType= "
				+ this.accountType + ", accountUniqueId= " + this.accountUniqueId + ", arrearStatus= "
				+ this.arrearStatus + ", availableBalance= " + this.availableBalance + ", balances= "
				+ this.balances + ", branch= " + this.branch + ", card= " + this.card + ", creditLimit= "
				+ this.creditLimit + ", currentBalance= " + this.currentBalance + ", customName= "
				+ this.customName + ", disposalAccount= " + this.disposalAccount + ", errorIndicator= "
				+ this.errorIndicator + ", genericAccountFeature= " + this.genericAccountFeatures
				+ ", goal= " + this.goal + ", holderName= " + this.holderName + ", interestRate= "
				+ this.interestRate + ", internationalBankAccountNumber= " + this.internationalBankAccountNumber
				+ ", lastStatementDate= " + this.lastStatementDate + ", marketSegment= "
				+ this.marketSegment + ", maturityDate= " + this.maturityDate + ", minimumPaymentDue= "
				+ this.minimumPaymentDue + ", minimumPaymentDueDate= " + this.minimumPaymentDueDate
				+ ", nextInterestDue= " + this.nextInterestDue + ", nextInterestDueDate= "
				+ this.nextInterestDueDate + ", noticeAmount= " + this.noticeAmount + ", noticeDate= "
				+ this.noticeDate + ", noticeTerm= " + this.noticeTerm + ", openedDate= " + this.openedDate
				+ ", openingBalance= " + this.openingBalance + ", overdraftAmount= " + this.overdraftAmount
				+ ", overdraftBalance= " + this.overdraftBalance + ", personalEntity= " + this.personalEntity
				+ ", preferredBranch= " + this.preferredBranch + ", primary= " + this.primary
				+ ", productCode= " + this.productCode + ", productName= " + this.productName
				+ ", remainingTerm= " + this.remainingTerm + ", swiftCode= " + this.swiftCode
				+ ", totalInterestEarned= " + this.totalInterestEarned + ", totalInterestEarnedAtMaturity= "
				+ this.totalInterestEarnedAtMaturity + ", totalInterestOwed= " + this.totalInterestOwed
				+ ", totalLoanAmount= " + this.totalLoanAmount + ", totalNegativeInterest= "
				+ this.totalNegativeInterest + ", unclearedAmount= " + this.unclearedAmount + "]";
	}

	/**
	 * Returns 0 because none of the written fields carry file descriptors.
	 */
	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Fixes the binary layout of an account. The Parcel constructor reads the same sequence, so
	 * any added, removed or reordered field must change both methods together, or every later
	 * field will be misread.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// BaseAccount's data comes first, matching super(in) as the first step of the Parcel
		// constructor.
		super.writeToParcel(dest, flags);

		dest.writeParcelable(accountCurrency, flags);
		// Written through the getter, so a null list goes out as an empty list. After unparcelling
		// or copy() it is empty, never null, and equals against the source holds only because
		// writing has already created the list on the source too.
		dest.writeTypedList(getAccountFeatures());
		dest.writeString(accountStatus);
		dest.writeParcelable(accountType, flags);
		dest.writeString(accountUniqueId);
		// Booleans are written as one byte, 1 or 0, and read back as "not zero".
		dest.writeByte((byte) (this.arrearStatus ? 1 : 0));
		dest.writeParcelable(availableBalance, flags);
		dest.writeParcelable(balances, flags);
		dest.writeParcelable(branch, flags);
		dest.writeParcelable(card, flags);
		dest.writeParcelable(creditLimit, flags);
		dest.writeParcelable(currentBalance, flags);
		dest.writeString(customName);
		dest.writeString(disposalAccount);
		dest.writeByte((byte) (this.errorIndicator ? 1 : 0));
		dest.writeTypedList(getGenericAccountFeatures());
		dest.writeParcelable(goal, flags);
		dest.writeString(holderName);
		// A presence byte comes before the value: 0 means null and nothing follows, 1 means the
		// value follows. The reader checks this byte first, so it and the value must stay paired.
		if (this.interestRate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			// The string form keeps the scale. For example 1.50 is written as "1.50" and rebuilt
			// with scale 2, where a double would lose it.
			dest.writeString(this.interestRate.toString());
		}
		dest.writeString(internationalBankAccountNumber);
		// Dates go out as epoch milliseconds behind a presence byte. The reader rebuilds them with
		// new Date(long), so only millisecond time survives, not any Date subclass.
		if (this.lastStatementDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(lastStatementDate.getTime());
		}

		// The presence byte lets writeInt unbox safely. Unboxing a null Integer here would throw a
		// NullPointerException.
		if (this.marketSegment == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.marketSegment);

		}
		if (this.maturityDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(maturityDate.getTime());
		}
		// Amounts go through writeParcelable, which can encode null itself, so they need no
		// presence byte, unlike the Date fields around them.
		dest.writeParcelable(minimumPaymentDue, flags);
		if (minimumPaymentDueDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(minimumPaymentDueDate.getTime());
		}
		dest.writeParcelable(nextInterestDue, flags);
		if (nextInterestDueDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(nextInterestDueDate.getTime());
		}
		dest.writeParcelable(noticeAmount, flags);
		if (noticeDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(noticeDate.getTime());
		}
		if (noticeTerm == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.noticeTerm);
		}
		if (openedDate == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeLong(openedDate.getTime());
		}
		dest.writeParcelable(openingBalance, flags);
		dest.writeParcelable(overdraftAmount, flags);
		dest.writeParcelable(overdraftBalance, flags);
		dest.writeString(personalEntity);
		dest.writeParcelable(preferredBranch, flags);
		dest.writeByte((byte) (this.primary ? 1 : 0));
		dest.writeString(productCode);
		dest.writeString(productName);
		// Same presence-byte pattern as noticeTerm and marketSegment, needed before unboxing
		// remainingTerm for writeInt.
		if (remainingTerm == null)
		{
			dest.writeByte((byte) 0);
		}
		else
		{
			dest.writeByte((byte) 1);
			dest.writeInt(this.remainingTerm);
		}
		dest.writeString(swiftCode);
		dest.writeParcelable(totalInterestEarned, flags);
		dest.writeParcelable(totalInterestEarnedAtMaturity, flags);
		dest.writeParcelable(totalInterestOwed, flags);
		dest.writeParcelable(totalLoanAmount, flags);
		dest.writeParcelable(totalNegativeInterest, flags);
		dest.writeParcelable(unclearedAmount, flags);
	}

	/**
	 * Rebuilds an account from a Parcel in exactly the order writeToParcel used. Only CREATOR and
	 * subclasses can call it, and it assumes the Parcel position sits at the start of an account
	 * record.
	 */
	protected Account(Parcel in)
	{
		// Consumes BaseAccount's part of the data first, leaving the position at this class's
		// first field.
		super(in);
		// Each nested object is read with its own class's loader, so the class can be found when
		// the Parcel came from another component.
		this.accountCurrency = in.readParcelable(AccountCurrency.class.getClassLoader());
		// Fills the list created by the lazy getter in place, since readTypedList needs an
		// existing target list. So the field is never null after unparcelling, even when the
		// source list was empty.
		in.readTypedList(getAccountFeatures(), AccountFeature.CREATOR);
		this.accountStatus = in.readString();
		this.accountType = in.readParcelable(AccountType.class.getClassLoader());
		this.accountUniqueId = in.readString();
		// Any non-zero byte reads as true, mirroring the 1 or 0 written for each flag.
		this.arrearStatus = in.readByte() != 0;
		this.availableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.balances = in.readParcelable(AccountBalances.class.getClassLoader());
		this.branch = in.readParcelable(Branch.class.getClassLoader());
		this.card = in.readParcelable(Card.class.getClassLoader());
		this.creditLimit = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.currentBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.customName = in.readString();
		this.disposalAccount = in.readString();
		this.errorIndicator = in.readByte() != 0;
		in.readTypedList(getGenericAccountFeatures(), GenericAccountFeature.CREATOR);
		this.goal = in.readParcelable(Goal.class.getClassLoader());
		this.holderName = in.readString();
		// The presence byte is read before the value. When it is 0, nothing further is read for
		// this field, so the next read lines up with the next field.
		byte interestRateNull = in.readByte();
		// Rebuilds the exact value and scale from the string form, so "1.50" comes back with scale
		// 2.
		this.interestRate = interestRateNull == 0 ? null : new BigDecimal(in.readString());
		this.internationalBankAccountNumber = in.readString();
		byte lastStatementDateNull = in.readByte();
		this.lastStatementDate = lastStatementDateNull == 0 ? null : new Date(in.readLong());
		byte marketSegmentNull = in.readByte();
		// Autoboxes the read int into the Integer field; null is kept only when the presence byte
		// was 0.
		this.marketSegment = marketSegmentNull == 0 ? null : in.readInt();
		byte maturityDateNull = in.readByte();
		this.maturityDate = maturityDateNull == 0 ? null : new Date(in.readLong());
		this.minimumPaymentDue = in.readParcelable(AmountCurrency.class.getClassLoader());
		byte minimumPaymentDueDateNull = in.readByte();
		this.minimumPaymentDueDate = minimumPaymentDueDateNull == 0 ? null : new Date(in.readLong());
		this.nextInterestDue = in.readParcelable(AmountCurrency.class.getClassLoader());
		byte nextInterestDueDateNull = in.readByte();
		this.nextInterestDueDate = nextInterestDueDateNull == 0 ? null : new Date(in.readLong());
		this.noticeAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		byte noticeDateNull = in.readByte();
		this.noticeDate = noticeDateNull == 0 ? null : new Date(in.readLong());
		byte noticeTermNull = in.readByte();
		this.noticeTerm = noticeTermNull == 0 ? null : in.readInt();
		byte openedDateNull = in.readByte();
		this.openedDate = openedDateNull == 0 ? null : new Date(in.readLong());
		this.openingBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.overdraftAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.overdraftBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.personalEntity = in.readString();
		this.preferredBranch = in.readParcelable(PreferredBranch.class.getClassLoader());
		// Reads the primary flag as one byte at the same position writeToParcel wrote it, between
		// preferredBranch and productCode.
		this.primary = in.readByte() != 0;
		this.productCode = in.readString();
		this.productName = in.readString();
		byte remainingTermNull = in.readByte();
		this.remainingTerm = remainingTermNull == 0 ? null : in.readInt();
		this.swiftCode = in.readString();
		this.totalInterestEarned = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.totalInterestEarnedAtMaturity = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.totalInterestOwed = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.totalLoanAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
		this.totalNegativeInterest = in.readParcelable(AmountCurrency.class.getClassLoader());
		// The last read must match the last write. A mismatch anywhere above shifts every later
		// field and is not caught at this point.
		this.unclearedAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
	}
}
