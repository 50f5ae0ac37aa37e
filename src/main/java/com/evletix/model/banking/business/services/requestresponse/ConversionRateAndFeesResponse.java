/*
 * Holds a currency-conversion quote from the service, filled from JSON through the SerializedName
 * keys. The quote carries fee details, converted, equivalent and total amounts, two rates, a quote
 * id, a ttl and a value date. equals and hashCode compare the three BigDecimal fields by numeric
 * value rather than by scale, so quotes that differ only in trailing zeros count as equal.
 * writeToParcel and the Parcel constructor form a matched pair: after the superclass's data, each
 * field is written and read in the same order, and the nullable BigDecimal and Date fields carry a
 * presence byte in front.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.ConversionRateFees;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Get Conversion Rate and Fees for given Service requests.
 */
@SuppressWarnings("PMD")
public class ConversionRateAndFeesResponse extends BBResponse implements Parcelable {
    /**
     * Each SerializedName key below names the JSON property that fills the field, so a field can
     * be renamed without touching the JSON, but changing a key changes which property fills it.
     */
    @SerializedName("conversionRateFee")
    protected ConversionRateFees conversionRateFee;

    @SerializedName("convertedAmount")
    protected AmountCurrency convertedAmount;

    @SerializedName("equivalentAmount")
    protected AmountCurrency equivalentAmount;

    @SerializedName("exchangeRate")
    protected BigDecimal exchangeRate;

    @SerializedName("foreignCurrencyToDomesticCurrencyRate")
    protected BigDecimal foreignCurrencyToDomesticCurrencyRate;

    @SerializedName("isApnRequired")
    protected boolean isApnRequired;

    @SerializedName("quoteId")
    protected String quoteId;

    @SerializedName("totalAmount")
    protected AmountCurrency totalAmount;

    @SerializedName("ttl")
    protected BigDecimal ttl;

    @SerializedName("valueDate")
    protected Date valueDate;

    @SerializedName("valueDateFormatted")
    protected String valueDateFormatted;


    public ConversionRateAndFeesResponse() {
    }

    /**
     * Checks identity, null and exact class first, so an instance of a subclass never equals one
     * of this class. Then each field is compared, and super.equals is consulted only when all of
     * them match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ConversionRateAndFeesResponse other = (ConversionRateAndFeesResponse) obj;
        if (conversionRateFee == null) {
            if (other.conversionRateFee != null)
                return false;
        } else if (!conversionRateFee.equals(other.conversionRateFee))
            return false;
        if (convertedAmount == null) {
            if (other.convertedAmount != null)
                return false;
        } else if (!convertedAmount.equals(other.convertedAmount))
            return false;
        if (equivalentAmount == null) {
            if (other.equivalentAmount != null)
                return false;
        } else if (!equivalentAmount.equals(other.equivalentAmount))
            return false;
        // BigDecimal fields use compareTo rather than equals so that scale is ignored: 1.50 and
        // 1.5 compare as 0 and count as equal, where BigDecimal.equals would reject them.
        if (exchangeRate == null) {
            if (other.exchangeRate != null)
                return false;
        } else if (other.exchangeRate == null)
            return false;
        else if (exchangeRate.compareTo(other.exchangeRate) != 0)
            return false;
        if (foreignCurrencyToDomesticCurrencyRate == null) {
            if (other.foreignCurrencyToDomesticCurrencyRate != null)
                return false;
        } else if (other.foreignCurrencyToDomesticCurrencyRate == null)
            return false;
        else if (foreignCurrencyToDomesticCurrencyRate.compareTo(other.foreignCurrencyToDomesticCurrencyRate) != 0)
            return false;
        if (isApnRequired != other.isApnRequired)
            return false;
        if (quoteId == null) {
            if (other.quoteId != null)
                return false;
        } else if (!quoteId.equals(other.quoteId))
            return false;
        if (totalAmount == null) {
            if (other.totalAmount != null)
                return false;
        } else if (!totalAmount.equals(other.totalAmount))
            return false;
        if (ttl == null) {
            if (other.ttl != null)
                return false;
        } else if (other.ttl == null)
            return false;
        else if (ttl.compareTo(other.ttl) != 0)
            return false;
        if (valueDate == null) {
            if (other.valueDate != null)
                return false;
        } else if (!valueDate.equals(other.valueDate))
            return false;
        if (valueDateFormatted == null) {
            if (other.valueDateFormatted != null)
                return false;
        } else if (!valueDateFormatted.equals(other.valueDateFormatted))
            return false;
        // Reached only when every field declared here matched, so inherited state decides the
        // rest.
        return super.equals(obj);
    }

    /**
     * Builds a 31-based hash over the same fields that equals checks, then adds super.hashCode()
     * so inherited state also counts.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((conversionRateFee == null) ? 0 : conversionRateFee.hashCode());
        result = prime * result + ((convertedAmount == null) ? 0 : convertedAmount.hashCode());
        result = prime * result + ((equivalentAmount == null) ? 0 : equivalentAmount.hashCode());
        // BigDecimal fields hash through their double value so that values equal under compareTo
        // hash alike: 1.50 and 1.5 both become 1.5 and give one hash, which BigDecimal.hashCode
        // would not.
        result = prime * result + ((exchangeRate == null) ? 0 : Double.valueOf(exchangeRate.doubleValue()).hashCode());
        result = prime * result + ((foreignCurrencyToDomesticCurrencyRate == null) ? 0 : Double.valueOf(foreignCurrencyToDomesticCurrencyRate.doubleValue()).hashCode());
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = prime * result + (isApnRequired ? 1231 : 1237);
        result = prime * result + ((quoteId == null) ? 0 : quoteId.hashCode());
        result = prime * result + ((totalAmount == null) ? 0 : totalAmount.hashCode());
        result = prime * result + ((ttl == null) ? 0 : Double.valueOf(ttl.doubleValue()).hashCode());
        result = prime * result + ((valueDate == null) ? 0 : valueDate.hashCode());
        result = prime * result + ((valueDateFormatted == null) ? 0 : valueDateFormatted.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "ConversionRateAndFeesResponse [conversionRateFee= " +
        conversionRateFee +
        ", convertedAmount= " +
        convertedAmount +
        ", equivalentAmount= " +
        equivalentAmount +
        ", exchangeRate= " +
        exchangeRate +
        ", foreignCurrencyToDomesticCurrencyRate= " +
        foreignCurrencyToDomesticCurrencyRate +
        ", isApnRequired= " +
        isApnRequired +
        ", quoteId= " +
        quoteId +
        ", totalAmount= " +
        totalAmount +
        ", ttl= " +
        ttl +
        ", valueDate= " +
        valueDate +
        ", valueDateFormatted= " +
        valueDateFormatted +
        "]";
    }

    /**
     * Superclass data goes first because the Parcel constructor calls super(in) before reading
     * these fields, and every write below must match the reads there in order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The fee details and the three amount objects go as nested Parcelables, and each is read
        // back with its own class's loader.
        out.writeParcelable(this.conversionRateFee, flags);
        out.writeParcelable(this.convertedAmount, flags);
        out.writeParcelable(this.equivalentAmount, flags);
        // A 0 byte marks null, and a 1 byte comes before the value. The BigDecimal goes as its
        // toString text, so 1.50 is written as "1.50" and read back with its scale of 2 intact.
        if (this.exchangeRate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.exchangeRate.toString());
        }
        if (this.foreignCurrencyToDomesticCurrencyRate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.foreignCurrencyToDomesticCurrencyRate.toString());
        }
        // The boolean travels as one byte, 1 for true and 0 for false.
        out.writeByte((byte) (this.isApnRequired ? 1 : 0));
        out.writeString(this.quoteId);
        out.writeParcelable(this.totalAmount, flags);
        if (this.ttl == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeString(this.ttl.toString());
        }
        // The Date is sent as epoch milliseconds behind the same presence byte, so a null date is
        // restored as null and not as the epoch.
        if (this.valueDate == null) {
            out.writeByte((byte) 0);
        } else {
            out.writeByte((byte) 1);
            out.writeLong(this.valueDate.getTime());
        }
        out.writeString(this.valueDateFormatted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<ConversionRateAndFeesResponse> CREATOR = new Creator<ConversionRateAndFeesResponse>() {
        public ConversionRateAndFeesResponse createFromParcel(Parcel in) {
            return ((new ConversionRateAndFeesResponse(in)));
        }

        public ConversionRateAndFeesResponse[] newArray(int size) {
            return (new ConversionRateAndFeesResponse[size]);
        }
    };

    /**
     * Mirrors writeToParcel step for step, and each readParcelable passes the expected type's
     * class loader so nested objects can be resolved.
     */
    protected ConversionRateAndFeesResponse(Parcel in) {
        super(in);
        this.conversionRateFee = in.readParcelable(ConversionRateFees.class.getClassLoader());
        this.convertedAmount = in.readParcelable(com.evletix.customerplatform.gateway.models.AmountCurrency.class.getClassLoader());
        this.equivalentAmount = in.readParcelable(com.evletix.customerplatform.gateway.models.AmountCurrency.class.getClassLoader());
        // A 0 presence byte yields null without reading a string; otherwise the next string is
        // parsed back into a BigDecimal.
        this.exchangeRate = in.readByte() == 0x00 ? null : new BigDecimal(in.readString());
        this.foreignCurrencyToDomesticCurrencyRate = in.readByte() == 0x00 ? null : new BigDecimal(in.readString());
        this.isApnRequired = in.readByte() != 0x00;
        this.quoteId = in.readString();
        this.totalAmount = in.readParcelable(com.evletix.customerplatform.gateway.models.AmountCurrency.class.getClassLoader());
        this.ttl = in.readByte() == 0x00 ? null : new BigDecimal(in.readString());
        this.valueDate = in.readByte() == 0x00 ? null : new Date(in.readLong());
        this.valueDateFormatted = in.readString();
    }
}
