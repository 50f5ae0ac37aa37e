/*
 * Holds the inputs of a balance transfer as fields that Gson maps to JSON and Android moves
 * through parcels. writeToParcel and the Parcel constructor must both handle the superclass part
 * first and then the seven fields in one fixed order, because a parcel carries no field names and
 * is read back by position. getObjectCopy relies on that pair to duplicate a request. equals,
 * hashCode and toString walk the same seven fields and then defer to the superclass.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.balancetransfer.AccountType;
import com.evletix.model.card.balancetransfer.InterestSaving;
import com.evletix.model.card.balancetransfer.ServiceProvider;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class BalanceTransferRequest extends Request implements Parcelable {
    /**
     * The SerializedName strings are the JSON keys, so a Java field can be renamed without
     * changing the wire format; only the key strings must stay stable.
     */
    @SerializedName("accountType")
    protected AccountType accountType;

    @SerializedName("cardNumber")
    protected String cardNumber;
    @SerializedName("destinationAccountNumber")
    protected String destinationAccountNumber;
    @SerializedName("destinationCustomerName")
    protected String destinationCustomerName;

    @SerializedName("interestSaving")
    protected InterestSaving interestSaving;
    @SerializedName("serviceProvider")
    protected ServiceProvider serviceProvider;
    @SerializedName("transferAmount")
    protected AmountCurrency transferAmount;

    /**
     * Leaves all seven fields null until a caller or Gson fills them in.
     */
    public BalanceTransferRequest() {
    }

    /**
     * Creates a deep copy by writing this request to a parcel and reading it back.
     */
    @Override
    public BalanceTransferRequest getObjectCopy() {

        BalanceTransferRequest outputMessage;
        Parcel parcel;


        // Writing leaves the data position at the end of what was written, so it is reset to 0
        // before reading; without that, createFromParcel would start past the data.
        parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        outputMessage = CREATOR.createFromParcel(parcel);
        // The parcel came from a shared pool through obtain, so it goes back once the copy is
        // built and must not be touched afterwards.
        parcel.recycle();
        return outputMessage;
    }


    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("PMD")
    @Override
    public boolean equals(final Object obj)
    {
        // Returns false at the first of the seven fields that differs, comparing null-safely so
        // two nulls count as equal. Only when all seven match does the superclass compare its own
        // state. The getClass check means a subclass instance is never equal to a plain
        // BalanceTransferRequest.
        boolean formalParams;

        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final BalanceTransferRequest other;


            other = (BalanceTransferRequest) obj;
            if (accountType == null ? other.accountType != null
                    : !accountType.equals(other.accountType)) {
                formalParams = false;
            } else if (cardNumber == null ? other.cardNumber != null
                    : !cardNumber.equals(other.cardNumber)) {
                formalParams = false;
            } else if (destinationAccountNumber == null ? other.destinationAccountNumber != null
                    : !destinationAccountNumber.equals(other.destinationAccountNumber)) {
                formalParams = false;
            } else if (destinationCustomerName == null ? other.destinationCustomerName != null
                    : !destinationCustomerName.equals(other.destinationCustomerName)) {
                formalParams = false;
            } else if (interestSaving == null ? other.interestSaving != null
                    : !interestSaving.equals(other.interestSaving)) {
                formalParams = false;
            } else if (serviceProvider == null ? other.serviceProvider != null
                    : !serviceProvider.equals(other.serviceProvider)) {
                formalParams = false;
            } else if (transferAmount == null ? other.transferAmount != null
                    : !transferAmount.equals(other.transferAmount)) {
                formalParams = false;
            } else {
                formalParams = super.equals(obj);
            }
        }
        return formalParams;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Folds the seven fields in declaration order with multiplier 31, with null counting as 0,
        // then adds the superclass hash; int overflow wraps silently. For example, with
        // accountType and cardNumber both null, the first two steps give 31*1+0 = 31 and then
        // 31*31+0 = 961.
        final int prime =31;
        int result = 1;
        result = (prime * result) + ((accountType == null) ? 0 : accountType
                .hashCode());
        result = (prime * result)
                + ((cardNumber == null) ? 0 : cardNumber.hashCode());
        result = (prime * result)
                + ((destinationAccountNumber == null) ? 0
                : destinationAccountNumber.hashCode());
        result = (prime * result)
                + ((destinationCustomerName == null) ? 0
                : destinationCustomerName.hashCode());
        result = (prime * result)
                + ((interestSaving == null) ? 0 : interestSaving.hashCode());
        result = (prime * result) + ((serviceProvider == null) ? 0
                : serviceProvider.hashCode());
        result = (prime * result) + ((transferAmount == null) ? 0
                : transferAmount.hashCode());
        result = result + super.hashCode();
        return result;
    }

	/*
     * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        // Appending a null field prints the text null, so an unset field still shows its label.
        StringBuilder output;

        output = new StringBuilder();
        output.append("BalanceTransferRequest [accountType= ");
        output.append(accountType);
        output.append(", cardNumber= ");
        output.append(cardNumber);
        output.append(", destinationAccountNumber= ");
        output.append(destinationAccountNumber);
        output.append(", destinationCustomerName= ");
        output.append(destinationCustomerName);
        output.append(", interestSaving= ");
        output.append(interestSaving);
        output.append(", serviceProvider= ");
        output.append(serviceProvider);
        output.append(", transferAmount= ");
        output.append(transferAmount);
        output.append("]");
        return output.toString();
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass writes first so its data sits at the front, matching super(parcel) in the
     * reading constructor. Strings are written directly. The Parcelable fields go through
     * writeParcelable, which records each object's class or a null marker, so a null field comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(accountType, i);
        parcel.writeString(cardNumber);
        parcel.writeString(destinationAccountNumber);
        parcel.writeString(destinationCustomerName);
        parcel.writeParcelable(interestSaving, i);
        parcel.writeParcelable(serviceProvider, i);
        parcel.writeParcelable(transferAmount, i);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; swapping two lines would assign data to the
     * wrong field or fail. Each readParcelable gets the class loader of the expected type so the
     * recorded class can be found.
     */
    protected BalanceTransferRequest(Parcel parcel) {
        super(parcel);
        accountType = parcel.readParcelable(AccountType.class.getClassLoader());
        cardNumber = parcel.readString();
        destinationAccountNumber = parcel.readString();
        destinationCustomerName = parcel.readString();
        interestSaving = parcel.readParcelable(InterestSaving.class.getClassLoader());
        serviceProvider = parcel.readParcelable(ServiceProvider.class.getClassLoader());
        transferAmount = parcel.readParcelable(AmountCurrency.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR to rebuild requests from a parcel and to make
     * arrays of them, and getObjectCopy calls it directly.
     */
    public static final Creator<BalanceTransferRequest> CREATOR
            = new Creator<BalanceTransferRequest>() {
        @Override
        public BalanceTransferRequest createFromParcel(Parcel parcel) {
            return new BalanceTransferRequest(parcel);
        }

        @Override
        public BalanceTransferRequest[] newArray(int size) {
            return new BalanceTransferRequest[size];
        }
    };

}
