/*
 * Holds the offer-creation result that Gson fills from JSON: lists of accounts, terms and string
 * choices, along with flags, deposit limits and identifiers. Unlike the activate response it has
 * no superclass state, so equals, hashCode and parcelling cover only its own fields. Each list
 * getter creates and stores an empty list on first use. writeToParcel and the Parcel constructor
 * both go through those getters, so a list that was null is written as empty and comes back as an
 * empty list. Reads and writes follow one shared field order.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

/**
 * Response received when creating an offer.
 */
public class SavingsAndInvestmentCreateOfferResponse
 implements Parcelable
{
  /**
   * Gson leaves any of these list fields null when its key is absent from the JSON. The getters
   * below replace null with an empty list.
   */
  @SerializedName( "accounts" )
  protected ArrayList<AccountsItem> accounts;
  @SerializedName( "canContinue" )
  protected boolean         canContinue;
  @SerializedName( "doesCapitalise" )
  protected boolean         doesCapitalise;
  @SerializedName( "hasOpeningDeposit" )
  protected boolean         hasOpeningDeposit;
  @SerializedName( "investmentTerms" )
  protected ArrayList<InvestmentTerm>   investmentTerms;
  @SerializedName( "maximumDeposit" )
  protected AmountCurrency  maximumDeposit;
  @SerializedName( "message" )
  protected String          message;
  @SerializedName( "minimumDeposit" )
  protected AmountCurrency  minimumDeposit;
  @SerializedName( "noticePeriod" )
  protected ArrayList<String>         noticePeriod;
  @SerializedName( "offerId" )
  protected String          offerId;
  @SerializedName( "onlineShareProduct" )
  protected boolean         onlineShareProduct;
  @SerializedName( "productName" )
  protected String          productName;
  @SerializedName( "profitTerms" )
  protected ArrayList<ProfitTerm>       profitTerms;
  @SerializedName( "reasons" )
  protected ArrayList<String>           reasons;
  @SerializedName( "sourceOfFunds" )
  protected ArrayList<String>           sourceOfFunds;
  @SerializedName( "success" )
  protected boolean         success;
  @SerializedName( "taxFreeAccount" )
  protected boolean         taxFreeAccount;
  @SerializedName( "usesInterest" )
  protected boolean         usesInterest;

  /** Constructor. */
  public SavingsAndInvestmentCreateOfferResponse()
  {
    super();
  }

  /**
   * Creates and keeps an empty list the first time it finds null, so the parcel code never sees
   * null here. The list returned is the field itself, so adding to it changes this object.
   */
  public ArrayList getAccounts()
  {
    if (accounts == null) {
      accounts = new ArrayList<AccountsItem>();
    }
    return accounts;
  }

  /**
   * Same lazy creation as getAccounts, applied to the investment terms.
   */
  public ArrayList getInvestmentTerms()
  {
    if (investmentTerms == null) {
      investmentTerms = new ArrayList<InvestmentTerm>();
    }
    return investmentTerms;
  }

  /**
   * Same lazy creation, applied to the notice period strings.
   */
  public ArrayList getNoticePeriod()
  {
    if (noticePeriod == null) {
      noticePeriod = new ArrayList<String>();
    }
    return noticePeriod;
  }

  /**
   * Same lazy creation, applied to the profit terms.
   */
  public ArrayList getProfitTerms()
  {
    if (profitTerms == null) {
      profitTerms = new ArrayList<ProfitTerm>();
    }
    return profitTerms;
  }

  /**
   * Same lazy creation, applied to the reasons.
   */
  public ArrayList getReasons()
  {
    if (reasons == null) {
      reasons = new ArrayList<String>();
    }
    return reasons;
  }

  /**
   * Compares field by field, with two nulls counting as equal. Lists compare through
   * ArrayList.equals, so their elements must be equal and in the same order. Fields are read
   * directly rather than through the getters, so a null list and an empty list are not equal here.
   */
  @Override
  public boolean equals( Object obj )
  {
    if( this == obj )
      return true;
    if( obj == null )
      return false;
    if( getClass() != obj.getClass() )
      return false;
    SavingsAndInvestmentCreateOfferResponse other = ( SavingsAndInvestmentCreateOfferResponse ) obj;
    if( accounts == null )
    {
      if( other.accounts != null )
        return false;
    }
    else if( !accounts.equals( other.accounts ) )
      return false;
    if( canContinue != other.canContinue )
      return false;
    if( doesCapitalise != other.doesCapitalise )
      return false;
    if( hasOpeningDeposit != other.hasOpeningDeposit )
      return false;
    if( investmentTerms == null )
    {
      if( other.investmentTerms != null )
        return false;
    }
    else if( !investmentTerms.equals( other.investmentTerms ) )
      return false;
    if( maximumDeposit == null )
    {
      if( other.maximumDeposit != null )
        return false;
    }
    else if( !maximumDeposit.equals( other.maximumDeposit ) )
      return false;
    if( message == null )
    {
      if( other.message != null )
        return false;
    }
    else if( !message.equals( other.message ) )
      return false;
    if( minimumDeposit == null )
    {
      if( other.minimumDeposit != null )
        return false;
    }
    else if( !minimumDeposit.equals( other.minimumDeposit ) )
      return false;
    if( noticePeriod == null )
    {
      if( other.noticePeriod != null )
        return false;
    }
    else if( !noticePeriod.equals( other.noticePeriod ) )
      return false;
    if( offerId == null )
    {
      if( other.offerId != null )
        return false;
    }
    else if( !offerId.equals( other.offerId ) )
      return false;
    if( onlineShareProduct != other.onlineShareProduct )
      return false;
    if( productName == null )
    {
      if( other.productName != null )
        return false;
    }
    else if( !productName.equals( other.productName ) )
      return false;
    if( profitTerms == null )
    {
      if( other.profitTerms != null )
        return false;
    }
    else if( !profitTerms.equals( other.profitTerms ) )
      return false;
    if( reasons == null )
    {
      if( other.reasons != null )
        return false;
    }
    else if( !reasons.equals( other.reasons ) )
      return false;
    if( sourceOfFunds == null )
    {
      if( other.sourceOfFunds != null )
        return false;
    }
    else if( !sourceOfFunds.equals( other.sourceOfFunds ) )
      return false;
    if( success != other.success )
      return false;
    if( taxFreeAccount != other.taxFreeAccount )
      return false;
    if( usesInterest != other.usesInterest )
      return false;
    return true;
  }

  /**
   * Same lazy creation, applied to the source-of-funds strings.
   */
  public ArrayList getSourceOfFunds()
  {
    if (sourceOfFunds == null) {
      sourceOfFunds = new ArrayList<String>();
    }
    return sourceOfFunds;
  }

  /**
   * Hashes the same fields that equals compares, with multiplier 31: null contributes 0 and
   * booleans 1231 or 1237. List hashes depend on element order, which matches the ordered list
   * comparison in equals.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ( ( accounts == null ) ? 0 : accounts.hashCode() );
    result = prime * result + ( canContinue ? 1231 : 1237 );
    result = prime * result + ( doesCapitalise ? 1231 : 1237 );
    result = prime * result + ( hasOpeningDeposit ? 1231 : 1237 );
    result = prime * result + ( ( investmentTerms == null ) ? 0 : investmentTerms.hashCode() );
    result = prime * result + ( ( maximumDeposit == null ) ? 0 : maximumDeposit.hashCode() );
    result = prime * result + ( ( message == null ) ? 0 : message.hashCode() );
    result = prime * result + ( ( minimumDeposit == null ) ? 0 : minimumDeposit.hashCode() );
    result = prime * result + ( ( noticePeriod == null ) ? 0 : noticePeriod.hashCode() );
    result = prime * result + ( ( offerId == null ) ? 0 : offerId.hashCode() );
    result = prime * result + ( onlineShareProduct ? 1231 : 1237 );
    result = prime * result + ( ( productName == null ) ? 0 : productName.hashCode() );
    result = prime * result + ( ( profitTerms == null ) ? 0 : profitTerms.hashCode() );
    result = prime * result + ( ( reasons == null ) ? 0 : reasons.hashCode() );
    result = prime * result + ( ( sourceOfFunds == null ) ? 0 : sourceOfFunds.hashCode() );
    result = prime * result + ( success ? 1231 : 1237 );
    result = prime * result + ( taxFreeAccount ? 1231 : 1237 );
    result = prime * result + ( usesInterest ? 1231 : 1237 );
    return result;
  }

  @Override
  public String toString()
  {
    return "SavingsAndInvestmentCreateOfferResponse [accounts= " + accounts + ", canContinue= " + canContinue + ", doesCapitalise= " + doesCapitalise + ", hasOpeningDeposit= " + hasOpeningDeposit + ", investmentTerms= " + investmentTerms + ", maximumDeposit= " + maximumDeposit + ", message= " + message + ", minimumDeposit= " + minimumDeposit + ", noticePeriod= " + noticePeriod + ", offerId= " + offerId + ", onlineShareProduct= " + onlineShareProduct + ", productName= " + productName + ", profitTerms= " + profitTerms + ", reasons= " + reasons + ", sourceOfFunds= " + sourceOfFunds + ", success= " + success + ", taxFreeAccount= " + taxFreeAccount + ", usesInterest= " + usesInterest + "]";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Lists of parcelable items go through writeTypedList and are read back with each element type's
   * CREATOR. String lists are turned into arrays before writing.
   */
  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    dest.writeTypedList( getAccounts() );
    dest.writeByte( ( byte ) ( canContinue ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( doesCapitalise ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( hasOpeningDeposit ? 1 : 0 ) );
    dest.writeTypedList( getInvestmentTerms() );
    dest.writeParcelable( maximumDeposit, flags );
    dest.writeString( message );
    dest.writeParcelable( minimumDeposit, flags );
    // The receiver getNoticePeriod() is evaluated before the array-size argument, so noticePeriod
    // is already non-null when size() runs. An empty list writes a zero-length array.
    dest.writeStringArray( (String[]) getNoticePeriod().toArray( new String[noticePeriod.size()] ) );
    dest.writeString( offerId );
    dest.writeByte( ( byte ) ( onlineShareProduct ? 1 : 0 ) );
    dest.writeString( productName );
    dest.writeTypedList( getProfitTerms() );
    // Reasons and sourceOfFunds rely on the same order of evaluation: the getter fills in null
    // before size() is read.
    dest.writeStringArray( (String[]) getReasons().toArray( new String[reasons.size()] ) );
    dest.writeStringArray( (String[]) getSourceOfFunds().toArray( new String[sourceOfFunds.size()] ) );
    dest.writeByte( ( byte ) ( success ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( taxFreeAccount ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( usesInterest ? 1 : 0 ) );
  }

  /**
   * Android finds this public static field by name to rebuild instances; createFromParcel passes
   * the parcel to the protected constructor.
   */
  public static final Parcelable.Creator<SavingsAndInvestmentCreateOfferResponse> CREATOR = new Parcelable.Creator<SavingsAndInvestmentCreateOfferResponse>()
  {
    @Override
    public SavingsAndInvestmentCreateOfferResponse createFromParcel( Parcel in )
    {
      return new SavingsAndInvestmentCreateOfferResponse( in );
    }

    @Override
    public SavingsAndInvestmentCreateOfferResponse[] newArray( int size )
    {
      return new SavingsAndInvestmentCreateOfferResponse[size];
    }
  };

  /**
   * Reads in exactly the order writeToParcel writes. Lists are filled in place through the
   * getters, which first create their empty targets. readStringList takes the count-prefixed
   * strings that writeStringArray produced, so what was written as an array becomes a list here.
   */
  protected SavingsAndInvestmentCreateOfferResponse( Parcel in )
  {
    // readTypedList appends into the list that getAccounts returns, so that list must exist before
    // the call.
    in.readTypedList( getAccounts(), AccountsItem.CREATOR );
    this.canContinue = in.readByte() != 0;
    this.doesCapitalise = in.readByte() != 0;
    this.hasOpeningDeposit = in.readByte() != 0;
    in.readTypedList( getInvestmentTerms(), InvestmentTerm.CREATOR );
    // Both deposit limits are loaded with AmountCurrency's class loader so their class can be
    // resolved.
    this.maximumDeposit = in.readParcelable( AmountCurrency.class.getClassLoader() );
    this.message = in.readString();
    this.minimumDeposit = in.readParcelable( AmountCurrency.class.getClassLoader() );
    in.readStringList( getNoticePeriod() );
    this.offerId = in.readString();
    this.onlineShareProduct = in.readByte() != 0;
    this.productName = in.readString();
    in.readTypedList( getProfitTerms(), ProfitTerm.CREATOR );
    in.readStringList( getReasons() );
    in.readStringList( getSourceOfFunds() );
    this.success = in.readByte() != 0;
    this.taxFreeAccount = in.readByte() != 0;
    this.usesInterest = in.readByte() != 0;
  }
}
