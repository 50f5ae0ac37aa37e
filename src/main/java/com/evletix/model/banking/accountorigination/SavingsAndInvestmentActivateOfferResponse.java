/*
 * Carries the result of activating an offer: Gson fills the annotated fields from JSON, and the
 * class adds value equality and Android parcelling on top of the state Response already holds.
 * equals, hashCode and the parcel methods each cover the inherited part by delegating to Response.
 * A field added here has to be added to all four to keep them consistent. writeToParcel and the
 * Parcel constructor must handle fields in exactly the same order.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

/**
 * Response received when activating an offer.
 */
public class SavingsAndInvestmentActivateOfferResponse
 extends Response
 implements Parcelable
{
  /**
   * Some JSON keys differ from the field names: keys starting with "is" map to fields without that
   * prefix, and toString prints the JSON key names rather than the field names.
   */
  @SerializedName( "accountName" )
  protected String   accountName;
  @SerializedName( "isOnlineShareProduct" )
  protected boolean  onlineShareProduct;
  @SerializedName( "isSuccessful" )
  protected boolean  successful;
  @SerializedName( "isTaxFreeAccount" )
  protected boolean  taxFreeAccount;
  @SerializedName( "message" )
  protected String   message;
  @SerializedName( "openingDepositAmount" )
  protected AmountCurrency openingDepositAmount;
  @SerializedName( "payDepositFromAccount" )
  protected String   payDepositFromAccount;
  @SerializedName( "usesInterest" )
  protected boolean  usesInterest;

  /** Constructor. */
  public SavingsAndInvestmentActivateOfferResponse()
  {
    super();
  }

  /**
   * Compares every local field, with two nulls counting as equal, and only then defers to
   * Response.equals, so the inherited state must match as well. The getClass test means an
   * instance of a subclass never equals an instance of this class.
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
    SavingsAndInvestmentActivateOfferResponse other = ( SavingsAndInvestmentActivateOfferResponse ) obj;
    if( accountName == null )
    {
      if( other.accountName != null )
        return false;
    }
    else if( !accountName.equals( other.accountName ) )
      return false;
    if( onlineShareProduct != other.onlineShareProduct )
      return false;
    if( successful != other.successful )
      return false;
    if( taxFreeAccount != other.taxFreeAccount )
      return false;
    if( message == null )
    {
      if( other.message != null )
        return false;
    }
    else if( !message.equals( other.message ) )
      return false;
    if( openingDepositAmount == null )
    {
      if( other.openingDepositAmount != null )
        return false;
    }
    else if( !openingDepositAmount.equals( other.openingDepositAmount ) )
      return false;
    if( payDepositFromAccount == null )
    {
      if( other.payDepositFromAccount != null )
        return false;
    }
    else if( !payDepositFromAccount.equals( other.payDepositFromAccount ) )
      return false;
    if( usesInterest != other.usesInterest )
      return false;
    return super.equals( obj );
  }

  /**
   * Folds each field into a running hash with multiplier 31, using 0 for null and 1231 or 1237 for
   * true or false, as Boolean.hashCode does. It then adds Response's hash, so objects that are
   * equal under equals also hash alike.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ( ( accountName == null ) ? 0 : accountName.hashCode() );
    result = prime * result + ( onlineShareProduct ? 1231 : 1237 );
    result = prime * result + ( successful ? 1231 : 1237 );
    result = prime * result + ( taxFreeAccount ? 1231 : 1237 );
    result = prime * result + ( ( message == null ) ? 0 : message.hashCode() );
    result = prime * result + ( ( openingDepositAmount == null ) ? 0 : openingDepositAmount.hashCode() );
    result = prime * result + ( ( payDepositFromAccount == null ) ? 0 : payDepositFromAccount.hashCode() );
    result = prime * result + ( usesInterest ? 1231 : 1237 );
    return result + super.hashCode();
  }

  @Override
  public String toString()
  {
    return "SavingsAndInvestmentActivateOfferResponse [accountName= " + accountName + ", isOnlineShareProduct= " + onlineShareProduct + ", isSuccessful= " + successful + ", isTaxFreeAccount= " + taxFreeAccount + ", message= " + message + ", openingDepositAmount= " + openingDepositAmount + ", payDepositFromAccount= " + payDepositFromAccount + ", usesInterest= " + usesInterest + "]";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Response writes its fields first, and the Parcel constructor calls super first as well, so the
   * two sequences line up. Each boolean is written as one byte, 1 or 0.
   */
  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    super.writeToParcel( dest, flags );
    dest.writeString( accountName );
    dest.writeByte( ( byte ) ( onlineShareProduct ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( successful ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( taxFreeAccount ? 1 : 0 ) );
    dest.writeString( message );
    dest.writeParcelable( openingDepositAmount, flags );
    dest.writeString( payDepositFromAccount );
    dest.writeByte( ( byte ) ( usesInterest ? 1 : 0 ) );
  }

  /**
   * Android finds this public static field by its name when rebuilding instances from a parcel;
   * createFromParcel passes the parcel on to the protected constructor.
   */
  public static final Parcelable.Creator<SavingsAndInvestmentActivateOfferResponse> CREATOR = new Parcelable.Creator<SavingsAndInvestmentActivateOfferResponse>()
  {
    @Override
    public SavingsAndInvestmentActivateOfferResponse createFromParcel( Parcel in )
    {
      return new SavingsAndInvestmentActivateOfferResponse( in );
    }

    @Override
    public SavingsAndInvestmentActivateOfferResponse[] newArray( int size )
    {
      return new SavingsAndInvestmentActivateOfferResponse[size];
    }
  };

  /**
   * Mirrors writeToParcel step for step, and any byte other than 0 reads back as true.
   */
  protected SavingsAndInvestmentActivateOfferResponse( Parcel in )
  {
    super( in );
    this.accountName = in.readString();
    this.onlineShareProduct = in.readByte() != 0;
    this.successful = in.readByte() != 0;
    this.taxFreeAccount = in.readByte() != 0;
    this.message = in.readString();
    // AmountCurrency's class loader is passed so the nested parcelable's class can be resolved
    // while reading.
    this.openingDepositAmount = in.readParcelable( AmountCurrency.class.getClassLoader() );
    this.payDepositFromAccount = in.readString();
    this.usesInterest = in.readByte() != 0;
  }
}
