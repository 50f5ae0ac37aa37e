/*
 * Request carrying an account number with a penalty amount and a withdrawal amount. Gson maps the
 * fields to the listed JSON keys, and the class is parcelable for passing between Android
 * components. The parcel holds base Request data, then the account number, then the penalty amount
 * and the withdrawal amount, and the Parcel constructor reads them back in that order.
 * getObjectCopy rebuilds a separate instance from that layout. equals and hashCode cover all three
 * fields plus the base.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EarlyRedemptionWithdrawalRequest extends Request implements Parcelable {
    @SerializedName("accountNumber")
    protected String accountNumber;

    /**
     * penaltyAmount and withdrawalAmount share the type AmountCurrency. Swapping their order in
     * only the writer or only the reader would silently load each value into the other field
     * rather than fail.
     */
    @SerializedName("penaltyAmount")
    protected AmountCurrency penaltyAmount;

    @SerializedName("withdrawalAmount")
    protected AmountCurrency withdrawalAmount;

    public EarlyRedemptionWithdrawalRequest() { }

    @Override
    public EarlyRedemptionWithdrawalRequest getObjectCopy() {
        // Round trip through a pooled Parcel: write, rewind to 0, read through CREATOR, then
        // recycle. The nested amounts are rebuilt from the bytes, so the copy holds new objects
        // for them.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EarlyRedemptionWithdrawalRequest retval = EarlyRedemptionWithdrawalRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return retval;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object == null) {
            return false;
        }
        if(getClass() != object.getClass()) {
            return false;
        }
        EarlyRedemptionWithdrawalRequest other = (EarlyRedemptionWithdrawalRequest) object;
        if(accountNumber == null) {
            if(other.accountNumber != null) {
                return false;
            }
        } else {
            if(!accountNumber.equals(other.accountNumber)) {
                return false;
            }
        }
        if(penaltyAmount == null) {
            if(other.penaltyAmount != null) {
                return false;
            }
        } else {
            if(!penaltyAmount.equals(other.penaltyAmount)) {
                return false;
            }
        }
        if(withdrawalAmount == null) {
            if(other.withdrawalAmount != null) {
                return false;
            }
        } else {
            if(!withdrawalAmount.equals(other.withdrawalAmount)) {
                return false;
            }
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        final int p = 31;
        int r = 1;

        // With all three fields null, r goes 31, 961, 29791, and the base hash is then added.
        r = (p * r) + ((accountNumber == null) ? 0 : accountNumber.hashCode());
        r = (p * r) + ((penaltyAmount == null) ? 0 : penaltyAmount.hashCode());
        r = (p * r) + ((withdrawalAmount == null) ? 0 : withdrawalAmount.hashCode());

        return r + super.hashCode();
    }

    @Override
    public String toString() {
        return String.format("EarlyRedemptionWithdrawalRequest [accountNumber= %s, penaltyAmount= %s, withdrawalAmount= %s]", accountNumber, penaltyAmount, withdrawalAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(accountNumber);
        out.writeParcelable(penaltyAmount, flags);
        out.writeParcelable(withdrawalAmount, flags);
    }

    protected EarlyRedemptionWithdrawalRequest(Parcel in) {
        super(in);
        accountNumber = in.readString();
        // AmountCurrency's class loader lets readParcelable resolve the stored class. Both amounts
        // are read in the writer's order.
        penaltyAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
        withdrawalAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
    }

    public static final Creator<EarlyRedemptionWithdrawalRequest> CREATOR = new Creator<EarlyRedemptionWithdrawalRequest>() {
        public EarlyRedemptionWithdrawalRequest createFromParcel(Parcel in) {
            return new EarlyRedemptionWithdrawalRequest(in);
        }

        public EarlyRedemptionWithdrawalRequest[] newArray(int size) {
            return new EarlyRedemptionWithdrawalRequest[size];
        }
    };
}
