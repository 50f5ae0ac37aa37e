/*
 * Holds a foreign-exchange account record that Gson fills from JSON by the @SerializedName keys
 * and that Android passes between components as a Parcelable. It adds buy and sell amounts, spot
 * and forward rates, two feature lists, bank identifiers and an opening date to the state kept by
 * BaseAccount. writeToParcel writes the BaseAccount part first and then each local field in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads them back in exactly that
 * order. equals and hashCode combine every local field with the BaseAccount result, so two
 * accounts match only when both levels match.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;
import java.util.Date;

/**
 * A mutable bean with protected fields and no setters in this class, so values arrive through
 * Gson, the Parcel constructor, the lazy list getters or subclasses.
 */
public class FXAccount extends BaseAccount
implements Parcelable {
    
    /**
     * Rebuilds instances from a Parcel by delegating to the protected Parcel constructor; newArray
     * only allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<FXAccount> CREATOR = new Parcelable.Creator<FXAccount>() {
        
        @Override
        public FXAccount createFromParcel(final Parcel source) {
            
            return new FXAccount(source);
        }
        
        
        @Override
        public FXAccount[] newArray(final int size) {
            
            return new FXAccount[size];
        }
        
    };
    
    
    /**
     * The JSON key is singular while the field is plural; the field stays null after Gson if the
     * key is absent, until getAccountFeatures is called.
     */
    @SerializedName("accountFeature")
    protected ArrayList<AccountFeature> accountFeatures;
    
    @SerializedName("accountStatus")
    protected String accountStatus;
    
    @SerializedName("accountType")
    protected AccountType accountType;
    
    @SerializedName("accountUniqueId")
    protected String accountUniqueId;
    
    @SerializedName("amountBuy")
    protected AmountCurrency amountBuy;
    
    @SerializedName("amountSell")
    protected AmountCurrency amountSell;
    
    @SerializedName("branch")
    protected Branch branch;
    
    @SerializedName("customName")
    protected String customName;
    
    /**
     * Rates are kept as text, exactly as received, and nothing in this class parses them.
     */
    @SerializedName("forwardFXRate")
    protected String forwardFXRate;
    
    @SerializedName("genericAccountFeature")
    protected ArrayList<GenericAccountFeature> genericAccountFeatures;
    
    @SerializedName("holderName")
    protected String holderName;
    
    @SerializedName("internationalBankAccountNumber")
    protected String internationalBankAccountNumber;
    
    /**
     * Set by Gson from JSON; in a Parcel it travels as epoch milliseconds behind a presence byte.
     */
    @SerializedName("openedDate")
    protected Date openedDate;
    
    /**
     * Primitive, so a missing JSON key leaves it false.
     */
    @SerializedName("primary")
    protected boolean primary;
    
    @SerializedName("productName")
    protected String productName;
    
    @SerializedName("spotFXRate")
    protected String spotFXRate;
    
    @SerializedName("swiftCode")
    protected String swiftCode;
    
    
    /**
     * No-argument constructor Gson can use; every field starts null or false.
     */
    public FXAccount() {
    
    }
    
    
    /**
     * Returns a reference to the mutable field accountFeatures. If the field is null, it is initialised to an empty ArrayList.
     * 
     */
    public ArrayList getAccountFeatures() {
        // Lazy creation means callers and writeToParcel never see null, but after this call a
        // field that was null is an empty list, which changes what equals and hashCode see for it.
        if (this.accountFeatures == null) {
            this.accountFeatures = new ArrayList<AccountFeature>();
        }
        return this.accountFeatures;
    }
    
    
    /**
     * Same lazy rule as getAccountFeatures: a null list becomes an empty one, and the returned
     * reference is the live field, so changes made by the caller change this account.
     */
    public ArrayList getGenericAccountFeatures() {
        if (this.genericAccountFeatures == null) {
            this.genericAccountFeatures = new ArrayList<GenericAccountFeature>();
        }
        return this.genericAccountFeatures;
    }
    
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match rather than instanceof, so an FXAccount never equals an instance of
        // a subclass or of another BaseAccount type.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final FXAccount other = (FXAccount) obj;
        // The lists are compared through the raw fields, not the getters, so a null list and an
        // empty list count as different.
        if (this.accountFeatures == null) {
            if (other.accountFeatures != null) {
                return false;
            }
        } else if (!this.accountFeatures.equals(other.accountFeatures)) {
            return false;
        }
        if (this.accountStatus == null) {
            if (other.accountStatus != null) {
                return false;
            }
        } else if (!this.accountStatus.equals(other.accountStatus)) {
            return false;
        }
        if (this.accountType == null) {
            if (other.accountType != null) {
                return false;
            }
        } else if (!this.accountType.equals(other.accountType)) {
            return false;
        }
        if (this.accountUniqueId == null) {
            if (other.accountUniqueId != null) {
                return false;
            }
        } else if (!this.accountUniqueId.equals(other.accountUniqueId)) {
            return false;
        }
        if (this.amountBuy == null) {
            if (other.amountBuy != null) {
                return false;
            }
        } else if (!this.amountBuy.equals(other.amountBuy)) {
            return false;
        }
        if (this.amountSell == null) {
            if (other.amountSell != null) {
                return false;
            }
        } else if (!this.amountSell.equals(other.amountSell)) {
            return false;
        }
        if (this.branch == null) {
            if (other.branch != null) {
                return false;
            }
        } else if (!this.branch.equals(other.branch)) {
            return false;
        }
        if (this.customName == null) {
            if (other.customName != null) {
                return false;
            }
        } else if (!this.customName.equals(other.customName)) {
            return false;
        }
        if (this.forwardFXRate == null) {
            if (other.forwardFXRate != null) {
                return false;
            }
        } else if (!this.forwardFXRate.equals(other.forwardFXRate)) {
            return false;
        }
        if (this.genericAccountFeatures == null) {
            if (other.genericAccountFeatures != null) {
                return false;
            }
        } else if (!this.genericAccountFeatures.equals(other.genericAccountFeatures)) {
            return false;
        }
        if (this.holderName == null) {
            if (other.holderName != null) {
                return false;
            }
        } else if (!this.holderName.equals(other.holderName)) {
            return false;
        }
        if (this.internationalBankAccountNumber == null) {
            if (other.internationalBankAccountNumber != null) {
                return false;
            }
        } else if (!this.internationalBankAccountNumber.equals(other.internationalBankAccountNumber)) {
            return false;
        }
        if (this.openedDate == null) {
            if (other.openedDate != null) {
                return false;
            }
        } else if (!this.openedDate.equals(other.openedDate)) {
            return false;
        }
        // primary is a primitive and needs no null check.
        if (this.primary != other.primary) {
            return false;
        }
        if (this.productName == null) {
            if (other.productName != null) {
                return false;
            }
        } else if (!this.productName.equals(other.productName)) {
            return false;
        }
        if (this.spotFXRate == null) {
            if (other.spotFXRate != null) {
                return false;
            }
        } else if (!this.spotFXRate.equals(other.spotFXRate)) {
            return false;
        }
        if (this.swiftCode == null) {
            if (other.swiftCode != null) {
                return false;
            }
        } else if (!this.swiftCode.equals(other.swiftCode)) {
            return false;
        }
        // The BaseAccount fields are checked last, after every local field has matched.
        if (!super.equals(obj)) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals, with null contributing
        // 0. For example, with accountFeatures null the first step leaves 31*1+0 = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.accountFeatures == null) ? 0 : this.accountFeatures.hashCode());
        result = prime * result + ((this.accountStatus == null) ? 0 : this.accountStatus.hashCode());
        result = prime * result + ((this.accountType == null) ? 0 : this.accountType.hashCode());
        result = prime * result + ((this.accountUniqueId == null) ? 0 : this.accountUniqueId.hashCode());
        result = prime * result + ((this.amountBuy == null) ? 0 : this.amountBuy.hashCode());
        result = prime * result + ((this.amountSell == null) ? 0 : this.amountSell.hashCode());
        result = prime * result + ((this.branch == null) ? 0 : this.branch.hashCode());
        result = prime * result + ((this.customName == null) ? 0 : this.customName.hashCode());
        result = prime * result + ((this.forwardFXRate == null) ? 0 : this.forwardFXRate.hashCode());
        result = prime * result + ((this.genericAccountFeatures == null) ? 0 : this.genericAccountFeatures.hashCode());
        result = prime * result + ((this.holderName == null) ? 0 : this.holderName.hashCode());
        result = prime * result + ((this.internationalBankAccountNumber == null) ? 0 : this.internationalBankAccountNumber.hashCode());
        result = prime * result + ((this.openedDate == null) ? 0 : this.openedDate.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (this.primary ? 1231 : 1237);
        result = prime * result + ((this.productName == null) ? 0 : this.productName.hashCode());
        result = prime * result + ((this.spotFXRate == null) ? 0 : this.spotFXRate.hashCode());
        result = prime * result + ((this.swiftCode == null) ? 0 : this.swiftCode.hashCode());
        // The BaseAccount hash is added once at the end rather than folded in with the multiplier.
        result = super.hashCode() + result;
        return result;
    }
    
    
    @Override
    public String toString() {
        
        // Labels use the JSON key names, such as accountFeature rather than the field name, and
        // null fields print as null.
        return "FXAccount [accountFeature= " + this.accountFeatures + ", accountStatus= " + this.accountStatus + ", accountType= " + this.accountType + ", accountUniqueId= " + this.accountUniqueId + ", amountBuy= "
                + this.amountBuy + ", amountSell= " + this.amountSell + ", branch= " + this.branch + ", customName= " + this.customName + ", forwardFXRate= " + this.forwardFXRate + ", genericAccountFeature= "
                + this.genericAccountFeatures + ", holderName= " + this.holderName + ", internationalBankAccountNumber= " + this.internationalBankAccountNumber + ", openedDate= " + this.openedDate + ", primary= " + this.primary
                + ", productName= " + this.productName + ", spotFXRate= " + this.spotFXRate + ", swiftCode= " + this.swiftCode + "]";
    }
    
    
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // BaseAccount state must come first because the Parcel constructor calls super(source)
        // before it reads any field here.
        super.writeToParcel(dest, flags);
        // Written through the getter, so a null list goes out as an empty list and comes back as
        // an empty, non-null list.
        dest.writeTypedList(this.getAccountFeatures());
        dest.writeString(this.accountStatus);
        // writeParcelable stores the nested object's class name, which is why the reader passes a
        // class loader for each nested type.
        dest.writeParcelable(this.accountType, flags);
        dest.writeString(this.accountUniqueId);
        dest.writeParcelable(this.amountBuy, flags);
        dest.writeParcelable(this.amountSell, flags);
        dest.writeParcelable(this.branch, flags);
        dest.writeString(this.customName);
        dest.writeString(this.forwardFXRate);
        dest.writeTypedList(this.getGenericAccountFeatures());
        dest.writeString(this.holderName);
        dest.writeString(this.internationalBankAccountNumber);
        // A presence byte comes before the date. Null writes only 0x00. A date writes 0x01
        // followed by its epoch milliseconds; for example, the epoch itself writes 0x01 and then
        // 0L.
        if (this.openedDate == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeLong(this.openedDate.getTime());
        }
        // The boolean goes out as one byte, 0x01 for true and 0x00 for false.
        dest.writeByte((byte) ((this.primary) ? 0x01 : 0x00));
        dest.writeString(this.productName);
        dest.writeString(this.spotFXRate);
        dest.writeString(this.swiftCode);
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected FXAccount(final Parcel source) {
        // Reads must mirror writeToParcel step for step, because a reordered or one-sided field
        // shifts every later read.
        super(source);
        // The getter creates the empty target list that readTypedList then fills.
        source.readTypedList(this.getAccountFeatures(), AccountFeature.CREATOR);
        this.accountStatus = source.readString();
        this.accountType = source.readParcelable(AccountType.class.getClassLoader());
        this.accountUniqueId = source.readString();
        this.amountBuy = source.readParcelable(AmountCurrency.class.getClassLoader());
        this.amountSell = source.readParcelable(AmountCurrency.class.getClassLoader());
        this.branch = source.readParcelable(Branch.class.getClassLoader());
        this.customName = source.readString();
        this.forwardFXRate = source.readString();
        source.readTypedList(this.getGenericAccountFeatures(), GenericAccountFeature.CREATOR);
        this.holderName = source.readString();
        this.internationalBankAccountNumber = source.readString();
        // Consumes the presence byte first; only when it is not 0x00 is the following long read as
        // epoch milliseconds.
        if (source.readByte() == 0x00) {
            this.openedDate = null;
        } else {
            this.openedDate = new Date(source.readLong());
        }
        // Any non-zero byte counts as true.
        this.primary = source.readByte() != 0x00;
        this.productName = source.readString();
        this.spotFXRate = source.readString();
        this.swiftCode = source.readString();
    }
}
