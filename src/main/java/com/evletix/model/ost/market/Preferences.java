/*
 * Holds one market's display and order-entry settings as read from JSON: price types, a price
 * variance percentage as a BigDecimal, instrument naming, code and price patterns, bit-valued long
 * fields for features and market data, and a list of Instrument objects. Gson fills the fields by
 * the keys in the @SerializedName annotations. equals compares every field, and hashCode matches
 * it even for BigDecimal values that differ only in scale. writeToParcel and the Parcel
 * constructor move the whole object through an Android Parcel. They must keep the same field
 * order, and both go through getInstruments, so the instrument list is never null in that path.
 */
package com.evletix.model.ost.market;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Preferences implements Parcelable  {

	@SerializedName("allowedPriceType")
	protected Integer allowedPriceType;

	@SerializedName("allowedPriceVariancePercentage")
	protected BigDecimal allowedPriceVariancePercentage;

	@SerializedName("canPlaceAtPriceBasis")
	protected Integer canPlaceAtPriceBasis;

	@SerializedName("canPlaceLifeOfTrade")
	protected Integer canPlaceLifeOfTrade;

	@SerializedName("color")
	protected String color;

	@SerializedName("defaultOrderEntryPriceBasis")
	protected Integer defaultOrderEntryPriceBasis;

	@SerializedName("defaultPriceType")
	protected Integer defaultPriceType;

	@SerializedName("instrumentCodeExample")
	protected String instrumentCodeExample;

	@SerializedName("instrumentCodeRegEx")
	protected String instrumentCodeRegEx;

	/**
	 * A primitive field, so it defaults to false when the JSON has no such key and is never null.
	 */
	@SerializedName("instrumentExpires")
	protected boolean instrumentExpires;

	/**
	 * A primitive long that defaults to 0 when absent. equals compares it with == and hashCode
	 * folds it, so any value fits.
	 */
	@SerializedName("instrumentFeatures")
	protected long instrumentFeatures;

	@SerializedName("instrumentNameAbbreviation")
	protected String instrumentNameAbbreviation;

	@SerializedName("instrumentNamePlural")
	protected String instrumentNamePlural;

	@SerializedName("instrumentNameSingular")
	protected String instrumentNameSingular;

	@SerializedName("instrumentQuantityUnitName")
	protected String instrumentQuantityUnitName;

	@SerializedName("instrumentQuantityUnitNamePlural")
	protected String instrumentQuantityUnitNamePlural;

	/**
	 * Can be null after Gson parsing when the key is missing. getInstruments replaces null with an
	 * empty list on first access.
	 */
	@SerializedName("instruments")
	protected ArrayList<Instrument> instruments;

	@SerializedName("marketDataRolloverOptions")
	protected long marketDataRolloverOptions;

	@SerializedName("marketDataTypesHistorical")
	protected long marketDataTypesHistorical;

	@SerializedName("marketDataTypesIntraDay")
	protected long marketDataTypesIntraDay;

	@SerializedName("marketType")
	protected Integer marketType;

	@SerializedName("priceDenomination")
	protected Integer priceDenomination;

	@SerializedName("priceDenominationName")
	protected String priceDenominationName;

	@SerializedName("pricePattern")
	protected String pricePattern;

	@SerializedName("pricePatternNoSymbol")
	protected String pricePatternNoSymbol;

	@SerializedName("pricePatternRegexNoSymbol")
	protected String pricePatternRegexNoSymbol;

	@SerializedName("pricePatternValidInputDeltaValueExample")
	protected String pricePatternValidInputDeltaValueExample;

	@SerializedName("pricePatternValidInputDescription")
	protected String pricePatternValidInputDescription;

	@SerializedName("pricePatternValidInputFullValueExample")
	protected String pricePatternValidInputFullValueExample;

	@SerializedName("underlyingMarketType")
	protected Integer underlyingMarketType;

	/**
	 * Creates an instance with all reference fields null and primitives at zero or false, ready
	 * for Gson or a caller to fill.
	 */
	public Preferences() {
		super();
	}

	/**
	 * Creates and stores an empty list the first time the field is null, so callers and the Parcel
	 * code always get a list they can add to. After this call the field itself is no longer null,
	 * which changes what equals and hashCode see. The return type is a raw ArrayList, so callers
	 * get no element type checking.
	 */
	public ArrayList getInstruments() {
		if (instruments == null)
			instruments = new ArrayList<Instrument>();
		return instruments;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Reference fields are compared null-safely: both null match, one null fails, and
		// otherwise the field's equals decides. Primitive fields are compared with !=.
		Preferences other = (Preferences) obj;
		if (allowedPriceType == null) {
			if (other.allowedPriceType != null)
				return false;
		} else if (!allowedPriceType.equals(other.allowedPriceType))
			return false;
		// The percentage is compared by numeric value with compareTo, not with BigDecimal.equals,
		// so 1.5 and 1.50 count as equal even though their scales differ. The extra null check on
		// the other side is needed because compareTo would throw on a null argument.
		if (allowedPriceVariancePercentage == null) {
			if (other.allowedPriceVariancePercentage != null)
				return false;
		} else if (other.allowedPriceVariancePercentage == null) {
			return false;
		} else if (allowedPriceVariancePercentage.compareTo(other.allowedPriceVariancePercentage) != 0)
			return false;
		if (canPlaceAtPriceBasis == null) {
			if (other.canPlaceAtPriceBasis != null)
				return false;
		} else if (!canPlaceAtPriceBasis.equals(other.canPlaceAtPriceBasis))
			return false;
		if (canPlaceLifeOfTrade == null) {
			if (other.canPlaceLifeOfTrade != null)
				return false;
		} else if (!canPlaceLifeOfTrade.equals(other.canPlaceLifeOfTrade))
			return false;
		if (color == null) {
			if (other.color != null)
				return false;
		} else if (!color.equals(other.color))
			return false;
		if (defaultOrderEntryPriceBasis == null) {
			if (other.defaultOrderEntryPriceBasis != null)
				return false;
		} else if (!defaultOrderEntryPriceBasis.equals(other.defaultOrderEntryPriceBasis))
			return false;
		if (defaultPriceType == null) {
			if (other.defaultPriceType != null)
				return false;
		} else if (!defaultPriceType.equals(other.defaultPriceType))
			return false;
		if (instrumentCodeExample == null) {
			if (other.instrumentCodeExample != null)
				return false;
		} else if (!instrumentCodeExample.equals(other.instrumentCodeExample))
			return false;
		if (instrumentCodeRegEx == null) {
			if (other.instrumentCodeRegEx != null)
				return false;
		} else if (!instrumentCodeRegEx.equals(other.instrumentCodeRegEx))
			return false;
		// Primitive fields need no null handling and are compared directly.
		if (instrumentExpires != other.instrumentExpires)
			return false;
		if (instrumentFeatures != other.instrumentFeatures)
			return false;
		if (instrumentNameAbbreviation == null) {
			if (other.instrumentNameAbbreviation != null)
				return false;
		} else if (!instrumentNameAbbreviation.equals(other.instrumentNameAbbreviation))
			return false;
		if (instrumentNamePlural == null) {
			if (other.instrumentNamePlural != null)
				return false;
		} else if (!instrumentNamePlural.equals(other.instrumentNamePlural))
			return false;
		if (instrumentNameSingular == null) {
			if (other.instrumentNameSingular != null)
				return false;
		} else if (!instrumentNameSingular.equals(other.instrumentNameSingular))
			return false;
		if (instrumentQuantityUnitName == null) {
			if (other.instrumentQuantityUnitName != null)
				return false;
		} else if (!instrumentQuantityUnitName.equals(other.instrumentQuantityUnitName))
			return false;
		if (instrumentQuantityUnitNamePlural == null) {
			if (other.instrumentQuantityUnitNamePlural != null)
				return false;
		} else if (!instrumentQuantityUnitNamePlural.equals(other.instrumentQuantityUnitNamePlural))
			return false;
		// ArrayList.equals compares element by element in order, using Instrument.equals, so the
		// same instruments in a different order do not match.
		if (instruments == null) {
			if (other.instruments != null)
				return false;
		} else if (!instruments.equals(other.instruments))
			return false;
		if (marketDataRolloverOptions != other.marketDataRolloverOptions)
			return false;
		if (marketDataTypesHistorical != other.marketDataTypesHistorical)
			return false;
		if (marketDataTypesIntraDay != other.marketDataTypesIntraDay)
			return false;
		if (marketType == null) {
			if (other.marketType != null)
				return false;
		} else if (!marketType.equals(other.marketType))
			return false;
		if (priceDenomination == null) {
			if (other.priceDenomination != null)
				return false;
		} else if (!priceDenomination.equals(other.priceDenomination))
			return false;
		if (priceDenominationName == null) {
			if (other.priceDenominationName != null)
				return false;
		} else if (!priceDenominationName.equals(other.priceDenominationName))
			return false;
		if (pricePattern == null) {
			if (other.pricePattern != null)
				return false;
		} else if (!pricePattern.equals(other.pricePattern))
			return false;
		if (pricePatternNoSymbol == null) {
			if (other.pricePatternNoSymbol != null)
				return false;
		} else if (!pricePatternNoSymbol.equals(other.pricePatternNoSymbol))
			return false;
		if (pricePatternRegexNoSymbol == null) {
			if (other.pricePatternRegexNoSymbol != null)
				return false;
		} else if (!pricePatternRegexNoSymbol.equals(other.pricePatternRegexNoSymbol))
			return false;
		if (pricePatternValidInputDeltaValueExample == null) {
			if (other.pricePatternValidInputDeltaValueExample != null)
				return false;
		} else if (!pricePatternValidInputDeltaValueExample.equals(other.pricePatternValidInputDeltaValueExample))
			return false;
		if (pricePatternValidInputDescription == null) {
			if (other.pricePatternValidInputDescription != null)
				return false;
		} else if (!pricePatternValidInputDescription.equals(other.pricePatternValidInputDescription))
			return false;
		if (pricePatternValidInputFullValueExample == null) {
			if (other.pricePatternValidInputFullValueExample != null)
				return false;
		} else if (!pricePatternValidInputFullValueExample.equals(other.pricePatternValidInputFullValueExample))
			return false;
		if (underlyingMarketType == null) {
			if (other.underlyingMarketType != null)
				return false;
		} else if (!underlyingMarketType.equals(other.underlyingMarketType))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Builds the hash as result = 31 * result + fieldHash, once per field, in declaration
		// order. Null fields add 0.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((allowedPriceType == null) ? 0 : allowedPriceType.hashCode());
		// Must agree with the compareTo test in equals. stripTrailingZeros turns 1.50 and 1.5 into
		// the same 1.5, so both hash alike. Any zero, such as 0 or 0.00, is sent straight to 0
		// through signum, so zeros of every scale also share one hash.
		result = prime * result + ((allowedPriceVariancePercentage == null || allowedPriceVariancePercentage.signum() == 0) ? 0 : allowedPriceVariancePercentage.stripTrailingZeros().hashCode());
		result = prime * result + ((canPlaceAtPriceBasis == null) ? 0 : canPlaceAtPriceBasis.hashCode());
		result = prime * result + ((canPlaceLifeOfTrade == null) ? 0 : canPlaceLifeOfTrade.hashCode());
		result = prime * result + ((color == null) ? 0 : color.hashCode());
		result = prime * result + ((defaultOrderEntryPriceBasis == null) ? 0 : defaultOrderEntryPriceBasis.hashCode());
		result = prime * result + ((defaultPriceType == null) ? 0 : defaultPriceType.hashCode());
		result = prime * result + ((instrumentCodeExample == null) ? 0 : instrumentCodeExample.hashCode());
		result = prime * result + ((instrumentCodeRegEx == null) ? 0 : instrumentCodeRegEx.hashCode());
		// Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
		result = prime * result + (instrumentExpires ?1231 :1237);
		// Folds the 64-bit value into 32 bits by XOR-ing the high half onto the low half, as
		// Long.hashCode does. For example, 1L << 32 gives 0 ^ 1 = 1.
		result = prime * result + (int) (instrumentFeatures ^ (instrumentFeatures >>> 32));
		result = prime * result + ((instrumentNameAbbreviation == null) ? 0 : instrumentNameAbbreviation.hashCode());
		result = prime * result + ((instrumentNamePlural == null) ? 0 : instrumentNamePlural.hashCode());
		result = prime * result + ((instrumentNameSingular == null) ? 0 : instrumentNameSingular.hashCode());
		result = prime * result + ((instrumentQuantityUnitName == null) ? 0 : instrumentQuantityUnitName.hashCode());
		result = prime * result + ((instrumentQuantityUnitNamePlural == null) ? 0 : instrumentQuantityUnitNamePlural.hashCode());
		result = prime * result + ((instruments == null) ? 0 : instruments.hashCode());
		result = prime * result + (int) (marketDataRolloverOptions ^ (marketDataRolloverOptions >>> 32));
		result = prime * result + (int) (marketDataTypesHistorical ^ (marketDataTypesHistorical >>> 32));
		result = prime * result + (int) (marketDataTypesIntraDay ^ (marketDataTypesIntraDay >>> 32));
		result = prime * result + ((marketType == null) ? 0 : marketType.hashCode());
		result = prime * result + ((priceDenomination == null) ? 0 : priceDenomination.hashCode());
		result = prime * result + ((priceDenominationName == null) ? 0 : priceDenominationName.hashCode());
		result = prime * result + ((pricePattern == null) ? 0 : pricePattern.hashCode());
		result = prime * result + ((pricePatternNoSymbol == null) ? 0 : pricePatternNoSymbol.hashCode());
		result = prime * result + ((pricePatternRegexNoSymbol == null) ? 0 : pricePatternRegexNoSymbol.hashCode());
		result = prime * result + ((pricePatternValidInputDeltaValueExample == null) ? 0 : pricePatternValidInputDeltaValueExample.hashCode());
		result = prime * result + ((pricePatternValidInputDescription == null) ? 0 : pricePatternValidInputDescription.hashCode());
		result = prime * result + ((pricePatternValidInputFullValueExample == null) ? 0 : pricePatternValidInputFullValueExample.hashCode());
		result = prime * result + ((underlyingMarketType == null) ? 0 : underlyingMarketType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Preferences [allowedPriceType= " + allowedPriceType
				+ ", allowedPriceVariancePercentage= " + allowedPriceVariancePercentage
				+ ", canPlaceAtPriceBasis= " + canPlaceAtPriceBasis
				+ ", canPlaceLifeOfTrade= " + canPlaceLifeOfTrade
				+ ", color= " + color
				+ ", defaultOrderEntryPriceBasis= " + defaultOrderEntryPriceBasis
				+ ", defaultPriceType= " + defaultPriceType
				+ ", instrumentCodeExample= " + instrumentCodeExample
				+ ", instrumentCodeRegEx= " + instrumentCodeRegEx
				+ ", instrumentExpires= " + instrumentExpires
				+ ", instrumentFeatures= " + instrumentFeatures
				+ ", instrumentNameAbbreviation= " + instrumentNameAbbreviation
				+ ", instrumentNamePlural= " + instrumentNamePlural
				+ ", instrumentNameSingular= " + instrumentNameSingular
				+ ", instrumentQuantityUnitName= " + instrumentQuantityUnitName
				+ ", instrumentQuantityUnitNamePlural= " + instrumentQuantityUnitNamePlural
				+ ", instruments= " + instruments
				+ ", marketDataRolloverOptions= " + marketDataRolloverOptions
				+ ", marketDataTypesHistorical= " + marketDataTypesHistorical
				+ ", marketDataTypesIntraDay= " + marketDataTypesIntraDay
				+ ", marketType= " + marketType
				+ ", priceDenomination= " + priceDenomination
				+ ", priceDenominationName= " + priceDenominationName
				+ ", pricePattern= " + pricePattern
				+ ", pricePatternNoSymbol= " + pricePatternNoSymbol
				+ ", pricePatternRegexNoSymbol= " + pricePatternRegexNoSymbol
				+ ", pricePatternValidInputDeltaValueExample= " + pricePatternValidInputDeltaValueExample
				+ ", pricePatternValidInputDescription= " + pricePatternValidInputDescription
				+ ", pricePatternValidInputFullValueExample= "+ pricePatternValidInputFullValueExample
				+ ", underlyingMarketType= " + underlyingMarketType
				+ "]";
	}

	// **********************************************************************************************************************************
	// Parcelable Implementation
	// **********************************************************************************************************************************

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each Integer field is written as a presence byte, 0 for null, or 1 followed by the int.
		// The constructor checks that byte before reading an int, so the two must stay in step.
		if (allowedPriceType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(allowedPriceType);
		}

		// The BigDecimal is sent as its toString text, which keeps the scale. For example, 12.50
		// is written as "12.50", and new BigDecimal reads it back as 12.50 with scale 2.
		if (allowedPriceVariancePercentage == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeString(allowedPriceVariancePercentage.toString());
		}

		if (canPlaceAtPriceBasis == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(canPlaceAtPriceBasis);
		}

		if (canPlaceLifeOfTrade == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(canPlaceLifeOfTrade);
		}

		// Strings need no presence byte, because Parcel.writeString and readString carry null
		// themselves.
		dest.writeString(color);

		if (defaultOrderEntryPriceBasis == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(defaultOrderEntryPriceBasis);
		}

		if (defaultPriceType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(defaultPriceType);
		}

		dest.writeString(instrumentCodeExample);
		dest.writeString(instrumentCodeRegEx);
		// The boolean goes out as one byte, 1 or 0. The reader treats any nonzero byte as true.
		dest.writeByte((byte) (instrumentExpires ? 1 : 0));
		dest.writeLong(instrumentFeatures);
		dest.writeString(instrumentNameAbbreviation);
		dest.writeString(instrumentNamePlural);
		dest.writeString(instrumentNameSingular);
		dest.writeString(instrumentQuantityUnitName);
		dest.writeString(instrumentQuantityUnitNamePlural);

		// Goes through getInstruments, so a null list is written as an empty typed list. Each
		// Instrument writes itself through its own writeToParcel.
		dest.writeTypedList(getInstruments());

		// These three longs are written in this exact order, and the constructor reads them back
		// in the same order.
		dest.writeLong(marketDataRolloverOptions);
		dest.writeLong(marketDataTypesHistorical);
		dest.writeLong(marketDataTypesIntraDay);

		if (marketType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(marketType);
		}

		if (priceDenomination == null) {
		 dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(priceDenomination);
		}

		dest.writeString(priceDenominationName);
		dest.writeString(pricePattern);
		dest.writeString(pricePatternNoSymbol);
		dest.writeString(pricePatternRegexNoSymbol);
		dest.writeString(pricePatternValidInputDeltaValueExample);
		dest.writeString(pricePatternValidInputDescription);
		dest.writeString(pricePatternValidInputFullValueExample);

		if (underlyingMarketType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(underlyingMarketType);
		}
	}

	/**
	 * Android finds this static field by name to rebuild Preferences from a Parcel. newArray only
	 * allocates a typed array of the given size.
	 */
	public static final Parcelable.Creator<Preferences> CREATOR = new Parcelable.Creator<Preferences>() {
		public Preferences createFromParcel(Parcel in) {
			return new Preferences(in);
		}

		public Preferences[] newArray(int size) {
			return new Preferences[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Any change to one method must be
	 * made to the other, or every later value would be read from the wrong position.
	 */
	protected Preferences(Parcel in) {
		allowedPriceType = (in.readByte() == 0) ? null : in.readInt();
		// Reads the presence byte first. Only when it is nonzero does it parse the string written
		// by writeToParcel back into a BigDecimal.
		allowedPriceVariancePercentage = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
		canPlaceAtPriceBasis = (in.readByte() == 0) ? null : in.readInt();
		canPlaceLifeOfTrade = (in.readByte() == 0) ? null : in.readInt();
		color = in.readString();
		defaultOrderEntryPriceBasis = (in.readByte() == 0) ? null : in.readInt();
		defaultPriceType = (in.readByte() == 0) ? null : in.readInt();
		instrumentCodeExample = in.readString();
		instrumentCodeRegEx = in.readString();
		// Any nonzero byte is taken as true, matching the 1 or 0 written for this flag.
		instrumentExpires = in.readByte() != 0;
		instrumentFeatures = in.readLong();
		instrumentNameAbbreviation = in.readString();
		instrumentNamePlural = in.readString();
		instrumentNameSingular = in.readString();
		instrumentQuantityUnitName = in.readString();
		instrumentQuantityUnitNamePlural = in.readString();
		// getInstruments creates an empty list, because the field is still null at this point.
		// readTypedList then fills it through Instrument.CREATOR. A list written as empty
		// therefore comes back as an empty list, not as null.
		in.readTypedList(getInstruments(), Instrument.CREATOR);
		marketDataRolloverOptions = in.readLong();
		marketDataTypesHistorical = in.readLong();
		marketDataTypesIntraDay = in.readLong();
		marketType = (in.readByte() == 0) ? null : in.readInt();
		priceDenomination = (in.readByte() == 0) ? null : in.readInt();
		priceDenominationName = in.readString();
		pricePattern = in.readString();
		pricePatternNoSymbol = in.readString();
		pricePatternRegexNoSymbol = in.readString();
		pricePatternValidInputDeltaValueExample = in.readString();
		pricePatternValidInputDescription = in.readString();
		pricePatternValidInputFullValueExample = in.readString();
		// The last field read. It must stay last because writeToParcel writes it last.
		underlyingMarketType = (in.readByte() == 0) ? null : in.readInt();
	}
}
