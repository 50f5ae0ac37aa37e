/*
 * Carries the fields of a request that replaces an order trigger: identifiers, status, flags, the
 * level and ruling prices as BigDecimal, the order price, quantity and side, and the trigger
 * price. Gson maps the fields to JSON keys, and as a Parcelable the object is written after its
 * BaseRequest part and rebuilt by the Parcel constructor, which must read fields in exactly the
 * order writeToParcel writes them. getObjectCopy and CREATOR both rebuild through that
 * constructor. equals compares the two BigDecimal prices with compareTo and hashCode hashes them
 * through priceHash, so values differing only in scale stay equal and hash alike.
 */
package com.evletix.model.ost.marketwatch.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.InstrumentKey;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.legacy.trigger.OrderQuantity;
import com.evletix.model.ost.marketwatch.TriggerPrice;
import com.evletix.model.ost.marketwatch.TriggerStatus;

import java.math.BigDecimal;

public class ReplaceOrderTriggerRequest
    extends BaseRequest
    implements Parcelable
{

    /**
     * Fields stay null or false until set, for example by Gson while parsing.
     */
    public ReplaceOrderTriggerRequest()
    {
    }

    // Deep copy made by writing to and reading back from a Parcel
    public ReplaceOrderTriggerRequest getObjectCopy()
    {
        // The copy reaches nested objects only as far as their own parcel output does.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        writeToParcel(parcel, 0);
        // Rewinds so reading starts at the first byte written rather than at the end of the data.
        parcel.setDataPosition(0);
        ReplaceOrderTriggerRequest copy = CREATOR.createFromParcel(parcel);
        // The parcel goes back to Android's pool and must not be used afterwards, so the copy is
        // created before this.
        parcel.recycle();
        return copy;
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        // getClass rather than instanceof means a subclass instance never equals an instance of
        // this class.
        if(getClass() != obj.getClass())
            return false;
        ReplaceOrderTriggerRequest request = (ReplaceOrderTriggerRequest)obj;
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
        // compareTo makes 1.0 and 1.00 equal, which BigDecimal.equals would not because the scales
        // differ; the explicit null check keeps compareTo from throwing.
        if(levelPrice == null)
        {
            if(request.levelPrice != null)
                return false;
        } else
        if(request.levelPrice == null || levelPrice.compareTo(request.levelPrice) != 0)
            return false;
        if(orderPrice == null)
        {
            if(request.orderPrice != null)
                return false;
        } else
        if(!orderPrice.equals(request.orderPrice))
            return false;
        if(orderQuantity == null)
        {
            if(request.orderQuantity != null)
                return false;
        } else
        if(!orderQuantity.equals(request.orderQuantity))
            return false;
        // The ruling price follows the same numeric rule as the level price.
        if(rulingPrice == null)
        {
            if(request.rulingPrice != null)
                return false;
        } else
        if(request.rulingPrice == null || rulingPrice.compareTo(request.rulingPrice) != 0)
            return false;
        if(side == null)
        {
            if(request.side != null)
                return false;
        } else
        if(!side.equals(request.side))
            return false;
        if(triggerPrice == null)
        {
            if(request.triggerPrice != null)
                return false;
        } else
        if(!triggerPrice.equals(request.triggerPrice))
            return false;
        // Reached only when all fields here match; BaseRequest decides the rest.
        return super.equals(obj);
    }

    public int hashCode()
    {
        int nullHash = 0;
        int accountIdHash;
        int accountIdPart;
        int actionStatusHash;
        int actionStatusPart;
        int actionSubStatusHash;
        int actionSubStatusPart;
        int triggerIdHash;
        int triggerIdPart;
        int instrumentKeyHash;
        int isAuditPart;
        if(accountId == null)
            accountIdHash = 0;
        else
            accountIdHash = accountId.hashCode();
        // Running hash in the Arrays.hashCode style, each step multiplying by 31 and adding the
        // next field; with accountId 7 the first part is 31 * (7 + 31) = 1178.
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
        if(triggerId == null)
            triggerIdHash = 0;
        else
            triggerIdHash = triggerId.hashCode();
        triggerIdPart = 31 * (triggerIdHash + actionSubStatusPart);
        if(instrumentKey == null)
            instrumentKeyHash = 0;
        else
            instrumentKeyHash = instrumentKey.hashCode();
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        isAuditPart = 31 * (instrumentKeyHash + triggerIdPart) + (isAudit ? 1231 : 1237);
        int isFixedHash;
        int isFixedPart;
        int levelPriceHash;
        if(isFixed)
            isFixedHash = 1231;
        else
            isFixedHash = 1237;
        isFixedPart = 31 * (31 * isAuditPart + isFixedHash);
        // Prices go through priceHash so the hash agrees with the compareTo test in equals.
        if(levelPrice == null)
            levelPriceHash = 0;
        else
            levelPriceHash = priceHash(levelPrice);
        // Int overflow in the chained products wraps without error; the BaseRequest hash is added
        // outside them, last. A null triggerPrice contributes nullHash, which is 0.
        return 31 * (31 * (31 * (31 * (31 * (isFixedPart + levelPriceHash) + (orderPrice != null ? orderPrice.hashCode() : 0)) + (orderQuantity == null ? 0 : orderQuantity.hashCode())) + (rulingPrice == null ? 0 : priceHash(rulingPrice))) + (side != null ? side.hashCode() : 0)) + (triggerPrice != null ? triggerPrice.hashCode() : nullHash) + super.hashCode();
    }

    // Hashes a price by numeric value only, so values that compareTo as equal hash alike.
    private static int priceHash(BigDecimal value)
    {
        // Every zero, whatever its scale, returns 0 here; other values lose trailing zeros first,
        // so 12.300 and 12.30 both hash as 12.3. The null check lets callers pass null as well.
        if(value == null || value.signum() == 0)
            return 0;
        return value.stripTrailingZeros().hashCode();
    }

    public String toString()
    {
        // Labels use the JSON keys, so triggerId prints as id and actionStatus as actionStatusId.
        return (new StringBuilder()).append("ReplaceOrderTriggerRequest [accountId= ").append(accountId).append(", actionStatusId= ").append(actionStatus).append(", actionSubStatusId= ").append(actionSubStatus).append(", id= ").append(triggerId).append(", instrumentKey= ").append(instrumentKey).append(", isAudit= ").append(isAudit).append(", isFixed= ").append(isFixed).append(", levelPrice= ").append(levelPrice).append(", orderPrice= ").append(orderPrice).append(", orderQuantity= ").append(orderQuantity).append(", rulingPrice= ").append(rulingPrice).append(", side= ").append(side).append(", triggerPrice= ").append(triggerPrice).append("]").toString();
    }

    public int describeContents()
    {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Must come first, since the constructor calls super(parcel) before reading these fields.
        super.writeToParcel(parcel, flags);
        // Nullable Integer layout: byte 0 for null, or byte 1 followed by the int.
        if(accountId == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(accountId.intValue());
        }
        // writeParcelable stores the class name with the data and accepts null, which
        // readParcelable returns as null.
        parcel.writeParcelable(actionStatus, flags);
        if(actionSubStatus == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(actionSubStatus.intValue());
        }
        if(triggerId == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeInt(triggerId.intValue());
        }
        parcel.writeParcelable(instrumentKey, flags);
        // Each boolean takes one byte, 1 or 0.
        parcel.writeByte((byte)(isAudit ? 1 : 0));
        parcel.writeByte((byte)(isFixed ? 1 : 0));
        if(levelPrice == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            // The string form keeps the scale, so new BigDecimal(String) on the reading side
            // rebuilds 2.50 as 2.50, not 2.5.
            parcel.writeString(levelPrice.toString());
        }
        parcel.writeParcelable(orderPrice, flags);
        parcel.writeParcelable(orderQuantity, flags);
        if(rulingPrice == null)
        {
            parcel.writeByte((byte)0);
        } else
        {
            parcel.writeByte((byte)1);
            parcel.writeString(rulingPrice.toString());
        }
        // writeString accepts null, and readString then returns null on the reading side.
        parcel.writeString(side);
        parcel.writeParcelable(triggerPrice, flags);
    }

    /**
     * Android finds this static field by name when unparcelling; getObjectCopy calls it as well.
     */
    public static final android.os.Parcelable.Creator<ReplaceOrderTriggerRequest> CREATOR = new android.os.Parcelable.Creator<ReplaceOrderTriggerRequest>() {

        public ReplaceOrderTriggerRequest createFromParcel(Parcel parcel)
        {
            return new ReplaceOrderTriggerRequest(parcel);
        }

        public ReplaceOrderTriggerRequest[] newArray(int size)
        {
            return new ReplaceOrderTriggerRequest[size];
        }
    };
    /**
     * JSON keys for Gson; some differ from the Java names, such as actionStatusId,
     * actionSubStatusId and id.
     */
    @SerializedName("accountId")
    protected Integer accountId;
    @SerializedName("actionStatusId")
    protected TriggerStatus actionStatus;
    @SerializedName("actionSubStatusId")
    protected Integer actionSubStatus;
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
    /**
     * The order price has the TriggerPrice type, like triggerPrice, and is compared and hashed by
     * its own equals and hashCode, unlike the BigDecimal prices.
     */
    @SerializedName("orderPrice")
    protected TriggerPrice orderPrice;
    @SerializedName("orderQuantity")
    protected OrderQuantity orderQuantity;
    @SerializedName("rulingPrice")
    protected BigDecimal rulingPrice;
    @SerializedName("side")
    protected String side;
    @SerializedName("triggerPrice")
    protected TriggerPrice triggerPrice;

    /**
     * Mirrors writeToParcel step by step; reading out of order would shift every later field.
     */
    protected ReplaceOrderTriggerRequest(Parcel parcel)
    {
        super(parcel);
        Integer accountIdValue;
        Integer actionSubStatusValue;
        Integer triggerIdValue;
        BigDecimal levelPriceValue;
        BigDecimal rulingPriceValue;
        // A zero presence byte means null with no int following.
        if(parcel.readByte() == 0)
            accountIdValue = null;
        else
            accountIdValue = Integer.valueOf(parcel.readInt());
        accountId = accountIdValue;
        // Passing the expected type's class loader lets the stored class name resolve.
        actionStatus = (TriggerStatus)parcel.readParcelable(TriggerStatus.class.getClassLoader());
        if(parcel.readByte() == 0)
            actionSubStatusValue = null;
        else
            actionSubStatusValue = Integer.valueOf(parcel.readInt());
        actionSubStatus = actionSubStatusValue;
        if(parcel.readByte() == 0)
            triggerIdValue = null;
        else
            triggerIdValue = Integer.valueOf(parcel.readInt());
        triggerId = triggerIdValue;
        instrumentKey = (InstrumentKey)parcel.readParcelable(InstrumentKey.class.getClassLoader());
        isAudit = parcel.readByte() != 0;
        isFixed = parcel.readByte() != 0;
        // Same presence byte scheme for BigDecimal values, with the number itself stored as a
        // string.
        if(parcel.readByte() == 0)
            levelPriceValue = null;
        else
            levelPriceValue = new BigDecimal(parcel.readString());
        levelPrice = levelPriceValue;
        orderPrice = (TriggerPrice)parcel.readParcelable(TriggerPrice.class.getClassLoader());
        orderQuantity = (OrderQuantity)parcel.readParcelable(OrderQuantity.class.getClassLoader());
        if(parcel.readByte() == 0)
            rulingPriceValue = null;
        else
            rulingPriceValue = new BigDecimal(parcel.readString());
        rulingPrice = rulingPriceValue;
        side = parcel.readString();
        triggerPrice = (TriggerPrice)parcel.readParcelable(TriggerPrice.class.getClassLoader());
    }

}
