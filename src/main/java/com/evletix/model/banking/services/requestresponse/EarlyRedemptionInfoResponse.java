/*
 * Carries a reply with several text messages, an optional error code, a nominated account id, an
 * available balance as an AmountCurrency, a success flag and a terms link. Gson maps each field
 * from its SerializedName key. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order after the superclass part. The nullable Integer goes behind a presence byte, and the
 * boolean is written as a plain 0 or 1 byte. equals checks all nine fields before deferring to the
 * superclass, and hashCode adds the superclass hash to a local hash of the same nine fields.
 */
package com.evletix.model.banking.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

public class EarlyRedemptionInfoResponse extends Response implements Parcelable {

    @SerializedName("disclaimerMessage")
    protected String disclaimerMessage;


    /**
     * Nullable. It is parcelled behind a presence byte so that null stays distinct from every int
     * value, including 0.
     */
    @SerializedName("errorCode")
    protected Integer errorCode;


    @SerializedName("message")
    protected String message;


    @SerializedName("nominatedAccountUniqueId")
    protected String nominatedAccountUniqueId;


    @SerializedName("noticeAccountAvailableBalance")
    protected AmountCurrency noticeAccountAvailableBalance;


    @SerializedName("noticePeriodMessage")
    protected String noticePeriodMessage;


    /**
     * Primitive, so it starts false and can never be null, unlike the other fields.
     */
    @SerializedName("success")
    protected boolean success;


    /**
     * The JSON key is spelled termsandConditionsURL while the field name differs. Gson goes by the
     * annotation, so renaming the field leaves the wire key unchanged, but editing the annotation
     * changes it.
     */
    @SerializedName("termsandConditionsURL")
    protected String termsAndConditionsUrl;


    @SerializedName("withdrawalAmountValidationMessage")
    protected String withdrawalAmountValidationMessage;

    public EarlyRedemptionInfoResponse() {
        super();
    }

    @Override
    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (compareTo == null) {
            return false;
        }
        // Uses an exact class match, so a subclass instance is never equal to this type.
        if (getClass() != compareTo.getClass()) {
            return false;
        }
        EarlyRedemptionInfoResponse compareToInst = (EarlyRedemptionInfoResponse) compareTo;
        if (disclaimerMessage == null) {
            if (compareToInst.disclaimerMessage != null) {
                return false;
            }
        } else if (!disclaimerMessage.equals(compareToInst.disclaimerMessage)) {
            return false;
        }
        if (errorCode == null) {
            if (compareToInst.errorCode != null) {
                return false;
            }
        } else if (!errorCode.equals(compareToInst.errorCode)) {
            return false;
        }
        if (message == null) {
            if (compareToInst.message != null) {
                return false;
            }
        } else if (!message.equals(compareToInst.message)) {
            return false;
        }
        if (nominatedAccountUniqueId == null) {
            if (compareToInst.nominatedAccountUniqueId != null) {
                return false;
            }
        } else if (!nominatedAccountUniqueId.equals(compareToInst.nominatedAccountUniqueId)) {
            return false;
        }
        if (noticeAccountAvailableBalance == null) {
            if (compareToInst.noticeAccountAvailableBalance != null) {
                return false;
            }
        } else if (!noticeAccountAvailableBalance.equals(compareToInst.noticeAccountAvailableBalance)) {
            return false;
        }
        if (noticePeriodMessage == null) {
            if (compareToInst.noticePeriodMessage != null) {
                return false;
            }
        } else if (!noticePeriodMessage.equals(compareToInst.noticePeriodMessage)) {
            return false;
        }
        // The primitive flag is compared with != directly, so no null branch is needed.
        if (success != compareToInst.success) {
            return false;
        }
        if (termsAndConditionsUrl == null) {
            if (compareToInst.termsAndConditionsUrl != null) {
                return false;
            }
        } else if (!termsAndConditionsUrl.equals(compareToInst.termsAndConditionsUrl)) {
            return false;
        }
        if (withdrawalAmountValidationMessage == null) {
            if (compareToInst.withdrawalAmountValidationMessage != null) {
                return false;
            }
        } else if (!withdrawalAmountValidationMessage.equals(compareToInst.withdrawalAmountValidationMessage)) {
            return false;
        }
        return super.equals(compareTo);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((disclaimerMessage == null) ? 0 : disclaimerMessage.hashCode());
        result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        result = prime * result + ((nominatedAccountUniqueId == null) ? 0 : nominatedAccountUniqueId.hashCode());
        result = prime * result + ((noticeAccountAvailableBalance == null) ? 0 : noticeAccountAvailableBalance.hashCode());
        result = prime * result + ((noticePeriodMessage == null) ? 0 : noticePeriodMessage.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false. The flag
        // therefore shifts the local sum by 6 at this step, before two more multiplications by 31.
        result = prime * result + (success ? 1231 : 1237);
        result = prime * result + ((termsAndConditionsUrl == null) ? 0 : termsAndConditionsUrl.hashCode());
        result = prime * result + ((withdrawalAmountValidationMessage == null) ? 0 : withdrawalAmountValidationMessage
                .hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels the terms field by its JSON key rather than by its field name.
        return "EarlyRedemptionInfoResponse [disclaimerMessage= " + disclaimerMessage + ", errorCode= " + errorCode
                + ", message= " + message + ", nominatedAccountUniqueId= " + nominatedAccountUniqueId
                + ", noticeAccountAvailableBalance= " + noticeAccountAvailableBalance + ", noticePeriodMessage= "
                + noticePeriodMessage + ", success= " + success + ", termsandConditionsURL= " + termsAndConditionsUrl
                + ", withdrawalAmountValidationMessage= " + withdrawalAmountValidationMessage + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags); // write superclass
        dest.writeString(disclaimerMessage);
        // Presence byte 0 means no int follows. The constructor relies on it to leave errorCode
        // null.
        if (errorCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(errorCode);
        }
        dest.writeString(message);
        dest.writeString(nominatedAccountUniqueId);
        // Written with writeParcelable, so the constructor must read it back with readParcelable
        // at the same position, using AmountCurrency's class loader.
        dest.writeParcelable(noticeAccountAvailableBalance, flags);
        dest.writeString(noticePeriodMessage);
        // Encoded as 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(termsAndConditionsUrl);
        dest.writeString(withdrawalAmountValidationMessage);
    }

    protected EarlyRedemptionInfoResponse(Parcel in) {
        super(in);
        disclaimerMessage = in.readString();
        // Mirrors the errorCode presence byte: 0 leaves the field null, and otherwise the next int
        // is read.
        if (in.readByte() == 0) {
            errorCode = null;
        } else {
            errorCode = in.readInt();
        }
        message = in.readString();
        nominatedAccountUniqueId = in.readString();
        // The available balance sits between the two account strings and the notice period
        // message. Moving this read would misalign every field after it.
        noticeAccountAvailableBalance = in.readParcelable(AmountCurrency.class.getClassLoader());
        noticePeriodMessage = in.readString();
        success = in.readByte() != 0;
        termsAndConditionsUrl = in.readString();
        withdrawalAmountValidationMessage = in.readString();
    }

    /**
     * The platform uses this static field to rebuild instances. newArray returns a null-filled
     * array of the requested size.
     */
    public static final Parcelable.Creator<EarlyRedemptionInfoResponse> CREATOR = new Parcelable.Creator<EarlyRedemptionInfoResponse>() {
        @Override
        public EarlyRedemptionInfoResponse createFromParcel(Parcel in) {
            return new EarlyRedemptionInfoResponse(in);
        }

        @Override
        public EarlyRedemptionInfoResponse[] newArray(int size) {
            return new EarlyRedemptionInfoResponse[size];
        }
    };
}
