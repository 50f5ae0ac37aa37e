/*
 * Holds one record of twenty-seven values, twelve nullable Integers, fourteen Strings and one
 * boolean, each bound to a JSON key through Gson's SerializedName. Value semantics come from
 * equals and hashCode, which read the same fields, so two records with identical contents compare
 * equal and hash alike. The record moves between Android components through the Parcelable
 * contract: writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. MarketType embeds one of these and
 * passes it through writeParcelable and readParcelable.
 */
package com.evletix.model.ost.legacy.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * No setters or getters are shown, and every field is protected, so values arrive only through
 * Gson's reflective field assignment, through the Parcel constructor, or from subclasses and
 * classes in the same package.
 */
public class Preference implements Parcelable
{

	// //////////////////////////////////////////////////////
	//
	// --- Members of the class
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Member of the class
	 * The allowedPriceType.
	 * </pre>
	 */
	@SerializedName( "allowedPriceType" )
	protected Integer allowedPriceType;

	/**
	 * <pre>
	 * Member of the class
	 * The canPlaceAtPriceBasis.
	 * </pre>
	 */
	@SerializedName( "canPlaceAtPriceBasis" )
	protected Integer canPlaceAtPriceBasis;

	/**
	 * <pre>
	 * Member of the class
	 * The canPlaceLifeOfTrade.
	 * </pre>
	 */
	@SerializedName( "canPlaceLifeOfTrade" )
	protected Integer canPlaceLifeOfTrade;

	/**
	 * <pre>
	 * Member of the class
	 * The colour.
	 * </pre>
	 */
	@SerializedName( "colour" )
	protected String colour;

	/**
	 * <pre>
	 * Member of the class
	 * The defaultOrderEntryPriceBasisId.
	 * </pre>
	 */
	@SerializedName( "defaultOrderEntryPriceBasisId" )
	protected Integer defaultOrderEntryPriceBasisId;

	/**
	 * <pre>
	 * Member of the class
	 * The defaultPriceTypeId.
	 * </pre>
	 */
	@SerializedName( "defaultPriceTypeId" )
	protected Integer defaultPriceTypeId;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentCodeExample.
	 * </pre>
	 */
	@SerializedName( "instrumentCodeExample" )
	protected String instrumentCodeExample;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentCodeRegEx.
	 * </pre>
	 */
	@SerializedName( "instrumentCodeRegEx" )
	protected String instrumentCodeRegEx;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentExpires.
	 * </pre>
	 */
	@SerializedName( "instrumentExpires" )
	protected boolean instrumentExpires;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentFeatures.
	 * </pre>
	 */
	@SerializedName( "instrumentFeatures" )
	protected Integer instrumentFeatures;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentNameAbbreviation.
	 * </pre>
	 */
	@SerializedName( "instrumentNameAbbreviation" )
	protected String instrumentNameAbbreviation;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentNamePlural.
	 * </pre>
	 */
	@SerializedName( "instrumentNamePlural" )
	protected String instrumentNamePlural;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentNameSingular.
	 * </pre>
	 */
	@SerializedName( "instrumentNameSingular" )
	protected String instrumentNameSingular;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentQuantityUnitName.
	 * </pre>
	 */
	@SerializedName( "instrumentQuantityUnitName" )
	protected String instrumentQuantityUnitName;

	/**
	 * <pre>
	 * Member of the class
	 * The instrumentQuantityUnitNamePlural.
	 * </pre>
	 */
	@SerializedName( "instrumentQuantityUnitNamePlural" )
	protected String instrumentQuantityUnitNamePlural;

	/**
	 * <pre>
	 * Member of the class
	 * The marketDataRolloverOptions.
	 * </pre>
	 */
	@SerializedName( "marketDataRolloverOptions" )
	protected Integer marketDataRolloverOptions;

	/**
	 * <pre>
	 * Member of the class
	 * The marketDataTypesHistorical.
	 * </pre>
	 */
	@SerializedName( "marketDataTypesHistorical" )
	protected Integer marketDataTypesHistorical;

	/**
	 * <pre>
	 * Member of the class
	 * The marketDataTypesIntraDay.
	 * </pre>
	 */
	@SerializedName( "marketDataTypesIntraDay" )
	protected Integer marketDataTypesIntraDay;

	/**
	 * <pre>
	 * Member of the class
	 * The marketTypeId.
	 * </pre>
	 */
	@SerializedName( "marketTypeId" )
	protected Integer marketTypeId;

	/**
	 * <pre>
	 * Member of the class
	 * The priceDenominationId.
	 * </pre>
	 */
	@SerializedName( "priceDenominationId" )
	protected Integer priceDenominationId;

	/**
	 * <pre>
	 * Member of the class
	 * The priceDenominationName.
	 * </pre>
	 */
	@SerializedName( "priceDenominationName" )
	protected String priceDenominationName;

	/**
	 * <pre>
	 * Member of the class
	 * The pricePattern.
	 * </pre>
	 */
	@SerializedName( "pricePattern" )
	protected String pricePattern;

	/**
	 * <pre>
	 * Member of the class
	 * The pricePatternNoSymbol.
	 * </pre>
	 */
	@SerializedName( "pricePatternNoSymbol" )
	protected String pricePatternNoSymbol;

	/**
	 * <pre>
	 * Member of the class
	 * The pricePatternValidInputDeltaValueExample.
	 * </pre>
	 */
	@SerializedName( "pricePatternValidInputDeltaValueExample" )
	protected String pricePatternValidInputDeltaValueExample;

	/**
	 * <pre>
	 * Member of the class
	 * The pricePatternValidInputDescription.
	 * </pre>
	 */
	@SerializedName( "pricePatternValidInputDescription" )
	protected String pricePatternValidInputDescription;

	/**
	 * <pre>
	 * Member of the class
	 * The pricePatternValidInputFullValueExample.
	 * </pre>
	 */
	@SerializedName( "pricePatternValidInputFullValueExample" )
	protected String pricePatternValidInputFullValueExample;

	/**
	 * <pre>
	 * Member of the class
	 * The underlyingMarketTypeId.
	 * </pre>
	 */
	@SerializedName( "underlyingMarketTypeId" )
	protected Integer underlyingMarketTypeId;

	// //////////////////////////////////////////////////////
	//
	// --- Methods of the class
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Method of the class
	 * Constructor.
	 * </pre>
	 */
	public Preference()
	{
		// Gson uses this no-argument constructor when one exists, so every Integer and String
		// field starts null and instrumentExpires starts false; a key missing from the JSON leaves
		// its field at that default rather than failing.
		super();
	}

	/**
	 * <pre>
	 * Method of the class
	 * To compare the item with another one.
	 * The object fully override the Object method.
	 * </pre>
	 * 
	 * @param obj
	 *            The object to compare to.
	 * @return true if objects are equals.
	 */
	@Override
	public boolean equals( Object obj )
	{
		// Same reference is equal by definition, which also skips the twenty-seven field
		// comparisons below.
		if( this == obj )
			return true;
		// The equals contract requires false for null, and returning here keeps the getClass call
		// below from throwing.
		if( obj == null )
			return false;
		// Exact class comparison, not instanceof, means an instance of any subclass never equals a
		// plain Preference even with matching fields, which keeps equals symmetric in both
		// directions.
		if( getClass() != obj.getClass() )
			return false;
		// The cast cannot fail here because the class check above has already proved the runtime
		// types are identical.
		Preference other = ( Preference )obj;
		// Each boxed field follows the same pattern: two nulls count as equal, a null against a
		// value counts as different, and two values go through Integer.equals, which compares the
		// numbers, so two separately boxed 1000s match even though == on them could be false.
		if( allowedPriceType == null )
		{
			if( other.allowedPriceType != null )
				return false;
		}
		else if( !allowedPriceType.equals( other.allowedPriceType ) )
			return false;
		// Same null-safe comparison; the first differing field ends the method, so later fields
		// are not read.
		if( canPlaceAtPriceBasis == null )
		{
			if( other.canPlaceAtPriceBasis != null )
				return false;
		}
		else if( !canPlaceAtPriceBasis.equals( other.canPlaceAtPriceBasis ) )
			return false;
		// Null-safe comparison as above; null and zero are distinct here, so a missing value never
		// equals an explicit 0.
		if( canPlaceLifeOfTrade == null )
		{
			if( other.canPlaceLifeOfTrade != null )
				return false;
		}
		else if( !canPlaceLifeOfTrade.equals( other.canPlaceLifeOfTrade ) )
			return false;
		// String.equals is case-sensitive and exact, so "Red" and "red" differ, and an empty
		// string differs from null.
		if( colour == null )
		{
			if( other.colour != null )
				return false;
		}
		else if( !colour.equals( other.colour ) )
			return false;
		// Same null-safe pattern for the remaining Integer and String fields down to the end of
		// the method.
		if( defaultOrderEntryPriceBasisId == null )
		{
			if( other.defaultOrderEntryPriceBasisId != null )
				return false;
		}
		else if( !defaultOrderEntryPriceBasisId.equals( other.defaultOrderEntryPriceBasisId ) )
			return false;
		if( defaultPriceTypeId == null )
		{
			if( other.defaultPriceTypeId != null )
				return false;
		}
		else if( !defaultPriceTypeId.equals( other.defaultPriceTypeId ) )
			return false;
		if( instrumentCodeExample == null )
		{
			if( other.instrumentCodeExample != null )
				return false;
		}
		else if( !instrumentCodeExample.equals( other.instrumentCodeExample ) )
			return false;
		if( instrumentCodeRegEx == null )
		{
			if( other.instrumentCodeRegEx != null )
				return false;
		}
		else if( !instrumentCodeRegEx.equals( other.instrumentCodeRegEx ) )
			return false;
		// This is the only primitive field, so it needs no null branch and compares directly with
		// !=.
		if( instrumentExpires != other.instrumentExpires )
			return false;
		if( instrumentFeatures == null )
		{
			if( other.instrumentFeatures != null )
				return false;
		}
		else if( !instrumentFeatures.equals( other.instrumentFeatures ) )
			return false;
		if( instrumentNameAbbreviation == null )
		{
			if( other.instrumentNameAbbreviation != null )
				return false;
		}
		else if( !instrumentNameAbbreviation.equals( other.instrumentNameAbbreviation ) )
			return false;
		if( instrumentNamePlural == null )
		{
			if( other.instrumentNamePlural != null )
				return false;
		}
		else if( !instrumentNamePlural.equals( other.instrumentNamePlural ) )
			return false;
		if( instrumentNameSingular == null )
		{
			if( other.instrumentNameSingular != null )
				return false;
		}
		else if( !instrumentNameSingular.equals( other.instrumentNameSingular ) )
			return false;
		if( instrumentQuantityUnitName == null )
		{
			if( other.instrumentQuantityUnitName != null )
				return false;
		}
		else if( !instrumentQuantityUnitName.equals( other.instrumentQuantityUnitName ) )
			return false;
		if( instrumentQuantityUnitNamePlural == null )
		{
			if( other.instrumentQuantityUnitNamePlural != null )
				return false;
		}
		else if( !instrumentQuantityUnitNamePlural.equals( other.instrumentQuantityUnitNamePlural ) )
			return false;
		if( marketDataRolloverOptions == null )
		{
			if( other.marketDataRolloverOptions != null )
				return false;
		}
		else if( !marketDataRolloverOptions.equals( other.marketDataRolloverOptions ) )
			return false;
		if( marketDataTypesHistorical == null )
		{
			if( other.marketDataTypesHistorical != null )
				return false;
		}
		else if( !marketDataTypesHistorical.equals( other.marketDataTypesHistorical ) )
			return false;
		if( marketDataTypesIntraDay == null )
		{
			if( other.marketDataTypesIntraDay != null )
				return false;
		}
		else if( !marketDataTypesIntraDay.equals( other.marketDataTypesIntraDay ) )
			return false;
		// Both sides come from the same field of the same class, so this compares like with like
		// even though other types also carry a field of this name.
		if( marketTypeId == null )
		{
			if( other.marketTypeId != null )
				return false;
		}
		else if( !marketTypeId.equals( other.marketTypeId ) )
			return false;
		if( priceDenominationId == null )
		{
			if( other.priceDenominationId != null )
				return false;
		}
		else if( !priceDenominationId.equals( other.priceDenominationId ) )
			return false;
		if( priceDenominationName == null )
		{
			if( other.priceDenominationName != null )
				return false;
		}
		else if( !priceDenominationName.equals( other.priceDenominationName ) )
			return false;
		if( pricePattern == null )
		{
			if( other.pricePattern != null )
				return false;
		}
		else if( !pricePattern.equals( other.pricePattern ) )
			return false;
		if( pricePatternNoSymbol == null )
		{
			if( other.pricePatternNoSymbol != null )
				return false;
		}
		else if( !pricePatternNoSymbol.equals( other.pricePatternNoSymbol ) )
			return false;
		if( pricePatternValidInputDeltaValueExample == null )
		{
			if( other.pricePatternValidInputDeltaValueExample != null )
				return false;
		}
		else if( !pricePatternValidInputDeltaValueExample.equals( other.pricePatternValidInputDeltaValueExample ) )
			return false;
		if( pricePatternValidInputDescription == null )
		{
			if( other.pricePatternValidInputDescription != null )
				return false;
		}
		else if( !pricePatternValidInputDescription.equals( other.pricePatternValidInputDescription ) )
			return false;
		if( pricePatternValidInputFullValueExample == null )
		{
			if( other.pricePatternValidInputFullValueExample != null )
				return false;
		}
		else if( !pricePatternValidInputFullValueExample.equals( other.pricePatternValidInputFullValueExample ) )
			return false;
		// Last field in the chain; the order of these checks affects only which mismatch is found
		// first, never the outcome.
		if( underlyingMarketTypeId == null )
		{
			if( other.underlyingMarketTypeId != null )
				return false;
		}
		else if( !underlyingMarketTypeId.equals( other.underlyingMarketTypeId ) )
			return false;
		// Reaching here means all twenty-seven fields matched under the rules above.
		return true;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Return the hash code attached to the object.
	 * The object fully override the Object method.
	 * </pre>
	 * 
	 * @return the hash code.
	 */
	@Override
	public int hashCode()
	{
		// Classic multiply-and-add hash over exactly the fields equals reads, so equal objects
		// always produce equal hashes as the contract requires.
		final int prime = 31;
		// Starting at 1 instead of 0 lets leading null fields still shift the value; for example
		// allowedPriceType 2 gives 31*1+2 = 33, then a null canPlaceAtPriceBasis gives 31*33+0 =
		// 1023.
		int result = 1;
		// A null contributes 0, and Integer.hashCode is the int value itself, so a stored 5 adds
		// exactly 5 at this step.
		result = prime * result + ( ( allowedPriceType == null ) ? 0 : allowedPriceType.hashCode() );
		result = prime * result + ( ( canPlaceAtPriceBasis == null ) ? 0 : canPlaceAtPriceBasis.hashCode() );
		result = prime * result + ( ( canPlaceLifeOfTrade == null ) ? 0 : canPlaceLifeOfTrade.hashCode() );
		// String.hashCode depends on every character, so colour strings differing only in case
		// produce different contributions, matching the case-sensitive equals.
		result = prime * result + ( ( colour == null ) ? 0 : colour.hashCode() );
		result = prime * result + ( ( defaultOrderEntryPriceBasisId == null ) ? 0 : defaultOrderEntryPriceBasisId.hashCode() );
		result = prime * result + ( ( defaultPriceTypeId == null ) ? 0 : defaultPriceTypeId.hashCode() );
		result = prime * result + ( ( instrumentCodeExample == null ) ? 0 : instrumentCodeExample.hashCode() );
		result = prime * result + ( ( instrumentCodeRegEx == null ) ? 0 : instrumentCodeRegEx.hashCode() );
		// 1231 and 1237 are the same constants Boolean.hashCode returns for true and false, so
		// this step adds one of those two values.
		result = prime * result + ( instrumentExpires ? 1231 : 1237 );
		result = prime * result + ( ( instrumentFeatures == null ) ? 0 : instrumentFeatures.hashCode() );
		result = prime * result + ( ( instrumentNameAbbreviation == null ) ? 0 : instrumentNameAbbreviation.hashCode() );
		result = prime * result + ( ( instrumentNamePlural == null ) ? 0 : instrumentNamePlural.hashCode() );
		result = prime * result + ( ( instrumentNameSingular == null ) ? 0 : instrumentNameSingular.hashCode() );
		result = prime * result + ( ( instrumentQuantityUnitName == null ) ? 0 : instrumentQuantityUnitName.hashCode() );
		result = prime * result + ( ( instrumentQuantityUnitNamePlural == null ) ? 0 : instrumentQuantityUnitNamePlural.hashCode() );
		result = prime * result + ( ( marketDataRolloverOptions == null ) ? 0 : marketDataRolloverOptions.hashCode() );
		result = prime * result + ( ( marketDataTypesHistorical == null ) ? 0 : marketDataTypesHistorical.hashCode() );
		result = prime * result + ( ( marketDataTypesIntraDay == null ) ? 0 : marketDataTypesIntraDay.hashCode() );
		result = prime * result + ( ( marketTypeId == null ) ? 0 : marketTypeId.hashCode() );
		result = prime * result + ( ( priceDenominationId == null ) ? 0 : priceDenominationId.hashCode() );
		result = prime * result + ( ( priceDenominationName == null ) ? 0 : priceDenominationName.hashCode() );
		result = prime * result + ( ( pricePattern == null ) ? 0 : pricePattern.hashCode() );
		result = prime * result + ( ( pricePatternNoSymbol == null ) ? 0 : pricePatternNoSymbol.hashCode() );
		result = prime * result + ( ( pricePatternValidInputDeltaValueExample == null ) ? 0 : pricePatternValidInputDeltaValueExample.hashCode() );
		result = prime * result + ( ( pricePatternValidInputDescription == null ) ? 0 : pricePatternValidInputDescription.hashCode() );
		result = prime * result + ( ( pricePatternValidInputFullValueExample == null ) ? 0 : pricePatternValidInputFullValueExample.hashCode() );
		result = prime * result + ( ( underlyingMarketTypeId == null ) ? 0 : underlyingMarketTypeId.hashCode() );
		// Int arithmetic wraps silently on overflow, which is expected here; because each step
		// multiplies by 31, reordering any two lines above changes the hashes of existing objects.
		return result;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Return a string representation of the object.
	 * </pre>
	 * 
	 * @see java.lang.Object#toString()
	 * 
	 * @return The string representation of the object.
	 */
	@Override
	public String toString()
	{
		// One builder collects every field in declaration order; StringBuilder.append writes
		// "null" for a null field, so no null checks are needed.
		StringBuilder builder = new StringBuilder();
		// Output begins like "Preference [allowedPriceType= 2, canPlaceAtPriceBasis= null, ..."
		// with a space after each equals sign.
		builder.append( "Preference [allowedPriceType= " );
		builder.append( allowedPriceType );
		builder.append( ", canPlaceAtPriceBasis= " );
		builder.append( canPlaceAtPriceBasis );
		builder.append( ", canPlaceLifeOfTrade= " );
		builder.append( canPlaceLifeOfTrade );
		builder.append( ", colour= " );
		builder.append( colour );
		builder.append( ", defaultOrderEntryPriceBasisId= " );
		builder.append( defaultOrderEntryPriceBasisId );
		builder.append( ", defaultPriceTypeId= " );
		builder.append( defaultPriceTypeId );
		builder.append( ", instrumentCodeExample= " );
		builder.append( instrumentCodeExample );
		builder.append( ", instrumentCodeRegEx= " );
		builder.append( instrumentCodeRegEx );
		builder.append( ", instrumentExpires= " );
		// The primitive boolean is appended as the text true or false.
		builder.append( instrumentExpires );
		builder.append( ", instrumentFeatures= " );
		builder.append( instrumentFeatures );
		builder.append( ", instrumentNameAbbreviation= " );
		builder.append( instrumentNameAbbreviation );
		builder.append( ", instrumentNamePlural= " );
		builder.append( instrumentNamePlural );
		builder.append( ", instrumentNameSingular= " );
		builder.append( instrumentNameSingular );
		builder.append( ", instrumentQuantityUnitName= " );
		builder.append( instrumentQuantityUnitName );
		builder.append( ", instrumentQuantityUnitNamePlural= " );
		builder.append( instrumentQuantityUnitNamePlural );
		builder.append( ", marketDataRolloverOptions= " );
		builder.append( marketDataRolloverOptions );
		builder.append( ", marketDataTypesHistorical= " );
		builder.append( marketDataTypesHistorical );
		builder.append( ", marketDataTypesIntraDay= " );
		builder.append( marketDataTypesIntraDay );
		builder.append( ", marketTypeId= " );
		builder.append( marketTypeId );
		builder.append( ", priceDenominationId= " );
		builder.append( priceDenominationId );
		builder.append( ", priceDenominationName= " );
		builder.append( priceDenominationName );
		builder.append( ", pricePattern= " );
		builder.append( pricePattern );
		builder.append( ", pricePatternNoSymbol= " );
		builder.append( pricePatternNoSymbol );
		builder.append( ", pricePatternValidInputDeltaValueExample= " );
		builder.append( pricePatternValidInputDeltaValueExample );
		builder.append( ", pricePatternValidInputDescription= " );
		builder.append( pricePatternValidInputDescription );
		builder.append( ", pricePatternValidInputFullValueExample= " );
		builder.append( pricePatternValidInputFullValueExample );
		builder.append( ", underlyingMarketTypeId= " );
		builder.append( underlyingMarketTypeId );
		// The closing bracket pairs with the one opened in the first label, so the result reads as
		// one bracketed list.
		builder.append( "]" );
		return builder.toString();
	}

	// //////////////////////////////////////////////////////
	//
	// --- Implementation of the Parcelable interface
	//
	// //////////////////////////////////////////////////////

	/**
	 * <pre>
	 * Method of the class
	 * Describe the kinds of special objects contained in this Parcelable's marshaled representation
	 * </pre>
	 * 
	 * @return a bitmask indicating the set of special object types marshalled by the Parcelable.
	 */
	@Override
	public int describeContents()
	{
		// Zero tells Android that no file descriptors are among the marshalled contents; every
		// field written below is an int, a byte or a String.
		return 0;
	}

	/**
	 * <pre>
	 * Method of the class
	 * Flatten this object in to a Parcel.
	 * </pre>
	 * 
	 * @param dest
	 *            The Parcel in which the object should be written.
	 * @param flags
	 *            Additional flags about how the object should be written.
	 */
	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		// A Parcel int cannot hold null, so each Integer is written as a presence flag followed by
		// the int only when present; allowedPriceType 5 writes flag 1 then 5, while null writes
		// flag 0 and nothing else.
		if( this.allowedPriceType == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			// The flag comes first so the Parcel constructor can decide, before reading anything
			// else, whether an int follows.
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.allowedPriceType.intValue() );
		}
		if( this.canPlaceAtPriceBasis == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.canPlaceAtPriceBasis.intValue() );
		}
		if( this.canPlaceLifeOfTrade == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.canPlaceLifeOfTrade.intValue() );
		}
		// writeString carries null on its own, so String fields need no presence flag, unlike the
		// Integers around them.
		dest.writeString( this.colour );
		// The write order here must match the read order in the Parcel constructor field by field;
		// adding, removing or moving one write without the matching read shifts every later value
		// and corrupts the rest of the record.
		if( this.defaultOrderEntryPriceBasisId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.defaultOrderEntryPriceBasisId.intValue() );
		}
		if( this.defaultPriceTypeId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.defaultPriceTypeId.intValue() );
		}
		dest.writeString( this.instrumentCodeExample );
		dest.writeString( this.instrumentCodeRegEx );
		// The boolean is stored as byte 1 or 0 because the code writes it with writeByte; the
		// constructor treats any nonzero byte as true.
		dest.writeByte( ( byte )( this.instrumentExpires ? 1 : 0 ) );
		if( this.instrumentFeatures == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.instrumentFeatures.intValue() );
		}
		// Five Strings in a row; their order matters as much as the Integers' because nothing in
		// the Parcel labels them.
		dest.writeString( this.instrumentNameAbbreviation );
		dest.writeString( this.instrumentNamePlural );
		dest.writeString( this.instrumentNameSingular );
		dest.writeString( this.instrumentQuantityUnitName );
		dest.writeString( this.instrumentQuantityUnitNamePlural );
		if( this.marketDataRolloverOptions == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.marketDataRolloverOptions.intValue() );
		}
		if( this.marketDataTypesHistorical == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.marketDataTypesHistorical.intValue() );
		}
		if( this.marketDataTypesIntraDay == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.marketDataTypesIntraDay.intValue() );
		}
		// This value is written like any other Integer field and is independent of the
		// marketTypeId that MarketType writes for itself.
		if( this.marketTypeId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.marketTypeId.intValue() );
		}
		if( this.priceDenominationId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.priceDenominationId.intValue() );
		}
		// Six consecutive Strings, each possibly null, written without flags.
		dest.writeString( this.priceDenominationName );
		dest.writeString( this.pricePattern );
		dest.writeString( this.pricePatternNoSymbol );
		dest.writeString( this.pricePatternValidInputDeltaValueExample );
		dest.writeString( this.pricePatternValidInputDescription );
		dest.writeString( this.pricePatternValidInputFullValueExample );
		// Last field written; the constructor's final read consumes exactly this flag and optional
		// int, leaving the Parcel positioned just past this record.
		if( this.underlyingMarketTypeId == null )
		{
			dest.writeByte( ( byte )0 );
		}
		else
		{
			dest.writeByte( ( byte )1 );
			dest.writeInt( this.underlyingMarketTypeId.intValue() );
		}
	}

	/**
	 * <pre>
	 * Method of the class
	 * Constructor from a parcel.
	 * </pre>
	 * 
	 * @param in
	 *            The parcel in entry.
	 */
	protected Preference( Parcel in )
	{
		// Mirrors writeToParcel step by step: a zero flag yields null and skips the int, any other
		// flag reads the int and boxes it, so a null written in writeToParcel comes back as null,
		// not 0.
		this.allowedPriceType = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.canPlaceAtPriceBasis = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.canPlaceLifeOfTrade = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		// readString returns null when null was written, restoring the field exactly.
		this.colour = in.readString();
		this.defaultOrderEntryPriceBasisId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.defaultPriceTypeId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.instrumentCodeExample = in.readString();
		this.instrumentCodeRegEx = in.readString();
		// Any nonzero byte is read as true, matching the 1 or 0 written for this field.
		this.instrumentExpires = in.readByte() != 0;
		this.instrumentFeatures = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.instrumentNameAbbreviation = in.readString();
		this.instrumentNamePlural = in.readString();
		this.instrumentNameSingular = in.readString();
		this.instrumentQuantityUnitName = in.readString();
		this.instrumentQuantityUnitNamePlural = in.readString();
		this.marketDataRolloverOptions = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.marketDataTypesHistorical = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.marketDataTypesIntraDay = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		// Reading these five Integers in the same sequence they were written is what keeps the
		// flags and ints aligned.
		this.marketTypeId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.priceDenominationId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
		this.priceDenominationName = in.readString();
		this.pricePattern = in.readString();
		this.pricePatternNoSymbol = in.readString();
		this.pricePatternValidInputDeltaValueExample = in.readString();
		this.pricePatternValidInputDescription = in.readString();
		this.pricePatternValidInputFullValueExample = in.readString();
		// Final read; if writeToParcel and this constructor ever disagree in length, this is where
		// the misalignment would surface.
		this.underlyingMarketTypeId = in.readByte() == 0 ? null : Integer.valueOf( in.readInt() );
	}

	/**
	 * <pre>
	 * Member of the class
	 * The creator attached to the class. It allow to create a class instance from the parcel.
	 * </pre>
	 */
	public static final Parcelable.Creator< Preference > CREATOR = new Parcelable.Creator< Preference >()
	{
		// Android locates this public static field named CREATOR by reflection when unparcelling,
		// as MarketType's readParcelable call with this class's loader does, so its name and
		// modifiers must stay as they are.
		@Override
		public Preference createFromParcel( Parcel source )
		{
			// Delegates to the protected Parcel constructor, which reads fields in the same order
			// writeToParcel wrote them.
			return new Preference( source );
		}

		@Override
		public Preference[] newArray( int size )
		{
			// Returns an array of the requested size with every slot null; the Parcel machinery
			// fills it when reading arrays of this type.
			return new Preference[ size ];
		}
	};

}
