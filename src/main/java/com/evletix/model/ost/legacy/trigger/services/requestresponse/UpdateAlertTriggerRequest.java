/*
 * Carries account and alert trigger ids, an instrument key, a trigger price and three on/off flags
 * for email, SMS and the value mapped to the JSON key isFixed. Gson fills the fields from the
 * annotated JSON keys, and Android parcels carry them between components. writeToParcel and the
 * protected Parcel constructor must walk the fields in the same order after the base part, which
 * getObjectCopy relies on for its round-trip copy; equals and hashCode cover all seven fields and
 * then defer to the base class.
 */
package com.evletix.model.ost.legacy.trigger.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.marketwatch.TriggerPrice;

public class UpdateAlertTriggerRequest extends BaseRequest implements Parcelable {

    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("alertTriggerId")
    protected Integer alertTriggerId;
    /**
     * Primitive, so a JSON body without this key leaves it false, and it can never be null.
     */
    @SerializedName("emailFlag")
    protected boolean emailFlag;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    /**
     * The Java name differs from the JSON key isFixed; toString also prints it as isFixed.
     */
    @SerializedName("isFixed")
    protected boolean fixedFlag;
    @SerializedName("smsFlag")
    protected boolean smsFlag;
    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    /**
     * Android finds this field by the name CREATOR; it forwards to the Parcel constructor.
     */
    public static final Creator<UpdateAlertTriggerRequest> CREATOR = new Creator<UpdateAlertTriggerRequest>() {
        @Override
        public UpdateAlertTriggerRequest createFromParcel(Parcel inParcel) {
            return new UpdateAlertTriggerRequest(inParcel);
        }

        @Override
        public UpdateAlertTriggerRequest[] newArray(int inSize) {
            return new UpdateAlertTriggerRequest[inSize];
        }
    };

    /* Constructors */

    public UpdateAlertTriggerRequest() {
        super();
    }

    /* Copy through a parcel round trip */

    @Override
    public UpdateAlertTriggerRequest getObjectCopy() {
        UpdateAlertTriggerRequest copiedItem = null;

        // Rewinding to position 0 after writing is what lets createFromParcel read the bytes just
        // written; the parcel is recycled only after the read, and the copy holds only what
        // writeToParcel writes.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);

        copiedItem = CREATOR.createFromParcel(p);
        p.recycle();

        return copiedItem;
    }

    /* Object interface */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        UpdateAlertTriggerRequest other = (UpdateAlertTriggerRequest) o;
        if (accountId == null) {
            if (other.accountId != null) {
                return false;
            }
        } else if (!accountId.equals(other.accountId)) {
            return false;
        }
        if (alertTriggerId == null) {
            if (other.alertTriggerId != null) {
                return false;
            }
        } else if (!alertTriggerId.equals(other.alertTriggerId)) {
            return false;
        }
        // Booleans are compared directly since they cannot be null.
        if (emailFlag != other.emailFlag) {
            return false;
        }
        if (instrumentKey == null) {
            if (other.instrumentKey != null) {
                return false;
            }
        } else if (!instrumentKey.equals(other.instrumentKey)) {
            return false;
        }
        if (fixedFlag != other.fixedFlag) {
            return false;
        }
        if (smsFlag != other.smsFlag) {
            return false;
        }
        if (triggerPrice == null) {
            if (other.triggerPrice != null) {
                return false;
            }
        } else if (!triggerPrice.equals(other.triggerPrice)) {
            return false;
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        int accountIdHashcode = this.accountId == null ? 0 : this.accountId.hashCode();
        int resultPrime = 31 + accountIdHashcode;

        int alertTriggerIdHashcode = this.alertTriggerId == null ? 0 : this.alertTriggerId.hashCode();
        resultPrime = resultPrime * 31 + alertTriggerIdHashcode;

        // 1231 and 1237 are the hashes Boolean uses for true and false. With both ids null and
        // emailFlag false the running value goes 31, 961, 31028; later steps pass the int range
        // and wrap, which Java int arithmetic does silently and which still gives equal objects
        // equal hashes.
        int emailFlagHashode = emailFlag ? 1231 : 1237;
        resultPrime = resultPrime * 31 + emailFlagHashode;

        int instrumentKeyHashcode = this.instrumentKey == null ? 0 : this.instrumentKey.hashCode();
        resultPrime = resultPrime * 31 + instrumentKeyHashcode;

        int isFixedHashcode = fixedFlag ? 1231 : 1237;
        resultPrime = resultPrime * 31 + isFixedHashcode;

        int smsFlagHashcode = smsFlag ? 1231 : 1237;
        resultPrime = resultPrime * 31 + smsFlagHashcode;

        int triggerPriceHashcode = this.triggerPrice == null ? 0 : this.triggerPrice.hashCode();
        resultPrime = resultPrime * 31 + triggerPriceHashcode;

        return resultPrime + super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("UpdateAlertTriggerRequest");
        toStringBuilder.append(" [");
        toStringBuilder.append("accountId= ").append(accountId).append(", ");
        toStringBuilder.append("alertTriggerId= ").append(alertTriggerId).append(", ");
        toStringBuilder.append("emailFlag= ").append(emailFlag).append(", ");
        toStringBuilder.append("instrumentKey= ").append(instrumentKey).append(", ");
        toStringBuilder.append("isFixed= ").append(fixedFlag).append(", ");
        toStringBuilder.append("smsFlag= ").append(smsFlag).append(", ");
        toStringBuilder.append("triggerPrice= ").append(triggerPrice);
        toStringBuilder.append("]");

        return toStringBuilder.toString();
    }

    /* Parcelable interface */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inParcel, int flags) {
        // The base part is written first, matching super(inParcel) in the Parcel constructor.
        super.writeToParcel(inParcel, flags);

        // Boxed ids get a presence byte: 0 means null with no int after it, 1 means an int
        // follows.
        if (accountId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(accountId);
        }

        if (alertTriggerId == null) {
            inParcel.writeByte((byte)0);
        }
        else {
            inParcel.writeByte((byte)1);
            inParcel.writeInt(alertTriggerId);
        }

        // Booleans need no presence byte; each is one byte, 1 for true and 0 for false.
        inParcel.writeByte((byte)(emailFlag ? 1 : 0));

        // writeParcelable also handles a null key or price, which readParcelable returns as null.
        inParcel.writeParcelable(instrumentKey, flags);

        inParcel.writeByte((byte)(fixedFlag ? 1 : 0));

        inParcel.writeByte((byte)(smsFlag ? 1 : 0));

        inParcel.writeParcelable(triggerPrice, flags);
    }

    /* Custom De-serialisation constructor */

    protected UpdateAlertTriggerRequest(Parcel inParcel) {
        super(inParcel);

        // Reads in exactly the write order: base part, accountId, alertTriggerId, emailFlag,
        // instrumentKey, fixedFlag, smsFlag, triggerPrice. Reading one step out of place shifts
        // every later field.
        byte accountIdHasValue = inParcel.readByte();
        accountId = accountIdHasValue == 0
                ? null
                : inParcel.readInt();

        byte alertTriggerIdHasValue = inParcel.readByte();
        alertTriggerId = alertTriggerIdHasValue == 0
                ? null
                : inParcel.readInt();

        byte emailFlagHasValue = inParcel.readByte();
        // Any nonzero byte reads as true.
        emailFlag = emailFlagHasValue != 0;

        instrumentKey = inParcel.readParcelable(InstrumentKey.class.getClassLoader());

        byte fixedFlagHasValue = inParcel.readByte();
        fixedFlag = fixedFlagHasValue != 0;

        byte smsFlagHasValue = inParcel.readByte();
        smsFlag = smsFlagHasValue != 0;

        // The class loader lets the parcel locate the CREATOR of TriggerPrice.
        triggerPrice = inParcel.readParcelable(TriggerPrice.class.getClassLoader());
    }
}
