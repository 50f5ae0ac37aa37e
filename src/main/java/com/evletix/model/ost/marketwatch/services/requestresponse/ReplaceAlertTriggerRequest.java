/*
 * Carries the fields of a request that replaces an alert trigger, mapped to JSON keys through Gson
 * annotations and passed between Android components as a Parcelable. writeToParcel appends these
 * fields after the BaseRequest part, and the Parcel constructor reads them back in exactly the
 * same order, so a field added to one must be added at the same position in the other.
 * getObjectCopy and CREATOR both rebuild objects through that constructor. equals and hashCode
 * treat the level price by numeric value, so prices that differ only in scale count as equal and
 * hash alike, and both finish by folding in the BaseRequest result.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.marketwatch.TriggerPrice;
import com.evletix.model.ost.marketwatch.TriggerStatus;

import java.math.BigDecimal;

public class ReplaceAlertTriggerRequest
    extends BaseRequest
    implements Parcelable
{

    /**
     * Fields stay null or false until they are set, for example by Gson while parsing.
     */
    public ReplaceAlertTriggerRequest()
    {
    }

    // Deep copy made by writing to and reading back from a Parcel
    public ReplaceAlertTriggerRequest getObjectCopy()
    {
        // The copy reaches into nested objects only as far as their own writeToParcel output does;
        // flags 0 asks for no special write behaviour.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so the constructor reads from the first byte written; without it reading would
        // start at the end of the data.
        parcel.setDataPosition(0);
        ReplaceAlertTriggerRequest copy = CREATOR.createFromParcel(parcel);
        // Returns the parcel to Android's pool, so it must not be touched after this, which is why
        // the copy is built first.
        parcel.recycle();
        return copy;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if(getClass() != obj.getClass())
            return false;
        ReplaceAlertTriggerRequest request = (ReplaceAlertTriggerRequest)obj;
        if(accountId == null)
        {
            if(request.accountId != null)
                return false;
        } else
        if(!accountId.equals(request.accountId))
            return false;
        if(actionStatus == null)
        {
            if(request.actionStatus != null)
                return false;
        } else
        if(!actionStatus.equals(request.actionStatus))
            return false;
        if(actionSubStatus == null)
        {
            if(request.actionSubStatus != null)
                return false;
        } else
        if(!actionSubStatus.equals(request.actionSubStatus))
            return false;
        if(emailFlag != request.emailFlag)
            return false;
        if(triggerId == null)
        {
            if(request.triggerId != null)
                return false;
        } else
        if(!triggerId.equals(request.triggerId))
            return false;
        if(instrumentKey == null)
        {
            if(request.instrumentKey != null)
                return false;
        } else
        if(!instrumentKey.equals(request.instrumentKey))
            return false;
        if(isAudit != request.isAudit)
            return false;
        if(isFixed != request.isFixed)
            return false;
        // compareTo rather than equals makes 2.5 and 2.50 match even though BigDecimal.equals
        // rejects them for differing scale; the null check on the other side stops compareTo from
        // throwing.
        if(levelPrice == null)
        {
            if(request.levelPrice != null)
                return false;
        } else
        if(request.levelPrice == null || levelPrice.compareTo(request.levelPrice) != 0)
            return false;
        if(smsFlag != request.smsFlag)
            return false;
        if(triggerPrice == null)
        {
            if(request.triggerPrice != null)
                return false;
        } else
        if(!triggerPrice.equals(request.triggerPrice))
            return false;
        // Reached only when every field here matches; the BaseRequest fields decide the rest.
        return super.equals(obj);
    }

    public int hashCode()
    {
        int instrumentKeyHash = 0;
        int accountIdHash;
        int accountIdPart;
        int actionStatusHash;
        int actionStatusPart;
        int actionSubStatusHash;
        int actionSubStatusPart;
        int emailFlagHash;
        int emailFlagPart;
        int triggerIdHash;
        int triggerIdPart;
        if(accountId == null)
            accountIdHash = 0;
        else
            accountIdHash = accountId.hashCode();
        // Running hash in the style of Arrays.hashCode, each step multiplying by 31 and adding the
        // next field; with accountId 5 this part is 31 * (5 + 31) = 1116.
        accountIdPart = 31 * (accountIdHash + 31);
        if(actionStatus == null)
            actionStatusHash = 0;
        else
            actionStatusHash = actionStatus.hashCode();
        actionStatusPart = 31 * (actionStatusHash + accountIdPart);
        if(actionSubStatus == null)
            actionSubStatusHash = 0;
        else
            actionSubStatusHash = actionSubStatus.hashCode();
        actionSubStatusPart = 31 * (actionSubStatusHash + actionStatusPart);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        if(emailFlag)
            emailFlagHash = 1231;
        else
            emailFlagHash = 1237;
        emailFlagPart = 31 * (emailFlagHash + actionSubStatusPart);
        if(triggerId == null)
            triggerIdHash = 0;
        else
            triggerIdHash = triggerId.hashCode();
        triggerIdPart = 31 * (triggerIdHash + emailFlagPart);
        if(instrumentKey != null)
            instrumentKeyHash = instrumentKey.hashCode();
        // The level price hashes by value: zero of any scale gives 0, and other values drop
        // trailing zeros first, so 2.50 and 2.5 both hash as 2.5, matching the compareTo test in
        // equals. Int overflow in these products wraps silently, and the BaseRequest hash is added
        // last, outside the multiplications.
        return 31 * (31 * (31 * (31 * (31 * (triggerIdPart + instrumentKeyHash) + (isAudit ? 1231 : 1237)) + (isFixed ? 1231 : 1237)) + (levelPrice == null || levelPrice.signum() == 0 ? 0 : levelPrice.stripTrailingZeros().hashCode())) + (smsFlag ? 1231 : 1237)) + (triggerPrice != null ? triggerPrice.hashCode() : 0) + super.hashCode();
    }

    public String toString()
    {
        // Labels use the JSON keys, not the field names, so actionStatus prints as actionStatusId
        // and triggerId as id.
        return (new StringBuilder()).append("ReplaceAlertTriggerRequest [accountId= ").append(accountId).append(", actionStatusId= ").append(actionStatus).append(", actionSubStatusId= ").append(actionSubStatus).append(", emailFlag= ").append(emailFlag).append(", id= ").append(triggerId).append(", instrumentKey= ").append(instrumentKey).append(", isAudit= ").append(isAudit).append(", isFixed= ").append(isFixed).append(", levelPrice= ").append(levelPrice).append(", sMSFlag= ").append(smsFlag).append(", triggerPrice= ").append(triggerPrice).append("]").toString();
    }

    public int describeContents()
    {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Written first because the Parcel constructor calls super(parcel) before reading any
        // field here.
        super.writeToParcel(parcel, flags);
        // A nullable Integer goes out as a presence byte, 0 for null, or 1 followed by the int, so
        // the reader knows whether an int follows.
        if(accountId == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(accountId.intValue());
        }
        // writeParcelable records the class name with the data and accepts null, which
        // readParcelable turns back into null.
        parcel.writeParcelable(actionStatus, flags);
        if(actionSubStatus == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(actionSubStatus.intValue());
        }
        // Each boolean takes one byte, 1 for true and 0 for false.
        parcel.writeByte((byte)(emailFlag ? 1 : 0));
        if(triggerId == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(triggerId.intValue());
        }
        parcel.writeParcelable(instrumentKey, flags);
        parcel.writeByte((byte)(isAudit ? 1 : 0));
        parcel.writeByte((byte)(isFixed ? 1 : 0));
        if(levelPrice == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            // Stored in string form so that new BigDecimal(String) on the reading side rebuilds
            // both value and scale, so 2.50 stays 2.50.
            parcel.writeString(levelPrice.toString());
        }
        parcel.writeByte((byte)(smsFlag ? 1 : 0));
        parcel.writeParcelable(triggerPrice, flags);
    }

    /**
     * Android looks up this static field by name to rebuild instances; getObjectCopy calls it too.
     */
    public static final android.os.Parcelable.Creator<ReplaceAlertTriggerRequest> CREATOR = new android.os.Parcelable.Creator<ReplaceAlertTriggerRequest>() {

        public ReplaceAlertTriggerRequest createFromParcel(Parcel parcel)
        {
            return new ReplaceAlertTriggerRequest(parcel);
        }

        public ReplaceAlertTriggerRequest[] newArray(int size)
        {
            return new ReplaceAlertTriggerRequest[size];
        }
    };
    /**
     * Gson keys stay fixed even where the Java names differ, such as actionStatusId for
     * actionStatus, id for triggerId and sMSFlag for smsFlag.
     */
    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("actionStatusId")
    protected TriggerStatus actionStatus;
    @SerializedName("actionSubStatusId")
    protected Integer actionSubStatus;
    @SerializedName("emailFlag")
    protected boolean emailFlag;
    @SerializedName("id")
    protected Integer triggerId;
    @SerializedName("instrumentKey")
    protected InstrumentKey instrumentKey;
    @SerializedName("isAudit")
    protected boolean isAudit;
    @SerializedName("isFixed")
    protected boolean isFixed;
    @SerializedName("levelPrice")
    protected BigDecimal levelPrice;
    @SerializedName("sMSFlag")
    protected boolean smsFlag;
    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    /**
     * Reads fields in the order writeToParcel wrote them; one read out of step shifts every later
     * field.
     */
    protected ReplaceAlertTriggerRequest(Parcel parcel)
    {
        super(parcel);
        Integer accountIdValue;
        Integer actionSubStatusValue;
        Integer triggerIdValue;
        BigDecimal levelPriceValue;
        // A zero presence byte means null and no int follows; any other value means the next int
        // is the value.
        if(parcel.readByte() == 0)
            accountIdValue = null;
        else
            accountIdValue = Integer.valueOf(parcel.readInt());
        accountId = accountIdValue;
        // The expected type's class loader is passed so the class name stored in the parcel can be
        // resolved.
        actionStatus = (TriggerStatus)parcel.readParcelable(TriggerStatus.class.getClassLoader());
        if(parcel.readByte() == 0)
            actionSubStatusValue = null;
        else
            actionSubStatusValue = Integer.valueOf(parcel.readInt());
        actionSubStatus = actionSubStatusValue;
        emailFlag = parcel.readByte() != 0;
        if(parcel.readByte() == 0)
            triggerIdValue = null;
        else
            triggerIdValue = Integer.valueOf(parcel.readInt());
        triggerId = triggerIdValue;
        instrumentKey = (InstrumentKey)parcel.readParcelable(InstrumentKey.class.getClassLoader());
        isAudit = parcel.readByte() != 0;
        isFixed = parcel.readByte() != 0;
        if(parcel.readByte() == 0)
            levelPriceValue = null;
        else
            levelPriceValue = new BigDecimal(parcel.readString());
        levelPrice = levelPriceValue;
        smsFlag = parcel.readByte() != 0;
        triggerPrice = (TriggerPrice)parcel.readParcelable(TriggerPrice.class.getClassLoader());
    }

}
