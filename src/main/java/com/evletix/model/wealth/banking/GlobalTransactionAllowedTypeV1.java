/*
 * Lists transaction-type constants, each with a numeric code and a settable string, and parcels a
 * constant as its ordinal followed by that string. createFromParcel turns the ordinal back into
 * the constant and stores the string on it.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum GlobalTransactionAllowedTypeV1 implements OriginalValueHolder, Parcelable
{
    Payment(0),
    PaymentCDI(1),
    PaymentCrossBorder(2),
    Transfer(3),
    TransferFrom(4),
    TransferTo(5),
    Prepaid(6),
    InstantMoney(7),
    Lotto(8),
    AddBeneficiary(9),
    AccountOrigination(10),
    LicenceDisc(11),
    PartialWithdrawal(12),
    Vouchers(13),
    EarlyRedemption(14),
    QRPayments(15),
    TrafficFines(16),
    RapidPayments(17),
    UNKNOWN_DEFAULT(-1);


    /**
     * Codes 0 to 17 equal the ordinals of the first eighteen constants; UNKNOWN_DEFAULT has code
     * -1 and ordinal 18.
     */
    private int code;


    GlobalTransactionAllowedTypeV1(int code)
    {
        this.code = code;
    }


    /**
     * Lives on the shared constant itself, so setting it for one use changes it for every
     * reference to that constant.
     */
    private String originalValue;


    @Override
    public String getOriginalValue()
    {
        return originalValue;
    }


    @Override
    public void setOriginalValue(String originalValue)
    {
        this.originalValue = originalValue;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the ordinal, not the code, and then the string; createFromParcel reads the same
        // two values in that order.
        dest.writeInt(this.ordinal());
        dest.writeString(originalValue);
    }

    public static final Parcelable.Creator<GlobalTransactionAllowedTypeV1> CREATOR = new Parcelable.Creator<GlobalTransactionAllowedTypeV1>()
    {
        @Override
        public GlobalTransactionAllowedTypeV1 createFromParcel(Parcel source)
        {
            // Indexing with any value outside 0 to 18 throws, and inserting a constant shifts the
            // ordinals of every constant after it.
            GlobalTransactionAllowedTypeV1 value = GlobalTransactionAllowedTypeV1.values()[source.readInt()];
            value.setOriginalValue(source.readString());
            return value;
        }

        

        @Override
        public GlobalTransactionAllowedTypeV1[] newArray(int size)
        {
            return new GlobalTransactionAllowedTypeV1[size];
        }
    };
}
