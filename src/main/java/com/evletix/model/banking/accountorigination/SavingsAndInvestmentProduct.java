/*
 * Describes one savings or investment product as received in JSON and passed between Android
 * components as a Parcelable. Most fields are strings and flags. maximumInterest is a BigDecimal
 * and gets special handling throughout: equals compares it by numeric value, hashCode normalises
 * it so that equal values hash alike, and parcelling writes it as a presence byte followed by its
 * string form. The JSON keys "id" and "name" map to productId and productName.
 */
package com.evletix.model.banking.accountorigination;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.math.BigDecimal;

/**
 * Information about a product.
 */
public class SavingsAndInvestmentProduct
 implements Parcelable
{
  @SerializedName( "accessibleOnlyAtMaturity" )
  protected boolean        accessibleOnlyAtMaturity;
  @SerializedName( "campaignDescription" )
  protected String         campaignDescription;
  @SerializedName( "depositTitle" )
  protected String         depositTitle;
  @SerializedName( "description" )
  protected String         description;
  @SerializedName( "id" )
  protected String         productId;
  @SerializedName( "isOnlineShareProduct" )
  protected boolean        onlineShareProduct;
  @SerializedName( "isTaxFreeAccount" )
  protected boolean        taxFreeAccount;
  /**
   * Only the numeric value counts for equality, so 2.5 and 2.50 are treated as the same rate.
   */
  @SerializedName( "maximumInterest" )
  protected BigDecimal         maximumInterest;
  @SerializedName( "minimumInitialDeposit" )
  protected AmountCurrency minimumInitialDeposit;
  @SerializedName( "name" )
  protected String         productName;
  @SerializedName( "tagLine" )
  protected String         tagLine;
  @SerializedName( "usesBonusRate" )
  protected boolean        usesBonusRate;
  @SerializedName( "usesInterest" )
  protected boolean        usesInterest;
  @SerializedName( "usesSeniorRate" )
  protected boolean        usesSeniorRate;

  /** Constructor. */
  public SavingsAndInvestmentProduct()
  {
    super();
  }

  /**
   * Compares strings and AmountCurrency with equals, and two nulls count as equal. The getClass
   * test keeps subclasses from being equal to this class.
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
    SavingsAndInvestmentProduct other = ( SavingsAndInvestmentProduct ) obj;
    if( accessibleOnlyAtMaturity != other.accessibleOnlyAtMaturity )
      return false;
    if( campaignDescription == null )
    {
      if( other.campaignDescription != null )
        return false;
    }
    else if( !campaignDescription.equals( other.campaignDescription ) )
      return false;
    if( depositTitle == null )
    {
      if( other.depositTitle != null )
        return false;
    }
    else if( !depositTitle.equals( other.depositTitle ) )
      return false;
    if( description == null )
    {
      if( other.description != null )
        return false;
    }
    else if( !description.equals( other.description ) )
      return false;
    if( productId == null )
    {
      if( other.productId != null )
        return false;
    }
    else if( !productId.equals( other.productId ) )
      return false;
    if( onlineShareProduct != other.onlineShareProduct )
      return false;
    if( taxFreeAccount != other.taxFreeAccount )
      return false;
    // compareTo is used because BigDecimal.equals also requires the same scale: 2.5 versus 2.50
    // compares as 0 and counts as equal. The extra null check on the other side keeps compareTo
    // from being given null.
    if( maximumInterest == null )
    {
      if( other.maximumInterest != null )
        return false;
    }
    else if( other.maximumInterest == null )
    {
      return false;
    }
    else if( maximumInterest.compareTo( other.maximumInterest ) != 0 )
      return false;
    if( minimumInitialDeposit == null )
    {
      if( other.minimumInitialDeposit != null )
        return false;
    }
    else if( !minimumInitialDeposit.equals( other.minimumInitialDeposit ) )
      return false;
    if( productName == null )
    {
      if( other.productName != null )
        return false;
    }
    else if( !productName.equals( other.productName ) )
      return false;
    if( tagLine == null )
    {
      if( other.tagLine != null )
        return false;
    }
    else if( !tagLine.equals( other.tagLine ) )
      return false;
    if( usesBonusRate != other.usesBonusRate )
      return false;
    if( usesInterest != other.usesInterest )
      return false;
    if( usesSeniorRate != other.usesSeniorRate )
      return false;
    return true;
  }

  /**
   * Hashes the same fields that equals checks, with multiplier 31; booleans contribute 1231 or
   * 1237 and nulls 0.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ( accessibleOnlyAtMaturity ? 1231 : 1237 );
    result = prime * result + ( ( campaignDescription == null ) ? 0 : campaignDescription.hashCode() );
    result = prime * result + ( ( depositTitle == null ) ? 0 : depositTitle.hashCode() );
    result = prime * result + ( ( description == null ) ? 0 : description.hashCode() );
    result = prime * result + ( ( productId == null ) ? 0 : productId.hashCode() );
    result = prime * result + ( onlineShareProduct ? 1231 : 1237 );
    result = prime * result + ( taxFreeAccount ? 1231 : 1237 );
    // Has to agree with the compareTo test in equals. stripTrailingZeros turns both 2.50 and 2.5
    // into 2.5 before hashing. Zero of any scale is mapped straight to 0, so 0 and 0.00, which
    // compareTo treats as equal, cannot produce different hashes.
    result = prime * result + ( ( maximumInterest == null || maximumInterest.signum() == 0 ) ? 0 : maximumInterest.stripTrailingZeros().hashCode() );
    result = prime * result + ( ( minimumInitialDeposit == null ) ? 0 : minimumInitialDeposit.hashCode() );
    result = prime * result + ( ( productName == null ) ? 0 : productName.hashCode() );
    result = prime * result + ( ( tagLine == null ) ? 0 : tagLine.hashCode() );
    result = prime * result + ( usesBonusRate ? 1231 : 1237 );
    result = prime * result + ( usesInterest ? 1231 : 1237 );
    result = prime * result + ( usesSeniorRate ? 1231 : 1237 );
    return result;
  }

  @Override
  public String toString()
  {
    return "SavingsAndInvestmentProduct [accessibleOnlyAtMaturity= " + accessibleOnlyAtMaturity + ", campaignDescription= " + campaignDescription + ", depositTitle= " + depositTitle + ", description= " + description + ", id= " + productId + ", isOnlineShareProduct= " + onlineShareProduct + ", isTaxFreeAccount= " + taxFreeAccount + ", maximumInterest= " + maximumInterest + ", minimumInitialDeposit= " + minimumInitialDeposit + ", name= " + productName + ", tagLine= " + tagLine + ", usesBonusRate= " + usesBonusRate + ", usesInterest= " + usesInterest + ", usesSeniorRate= " + usesSeniorRate + "]";
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  /**
   * Writes the fields in the exact order the Parcel constructor reads them back; each boolean
   * becomes a single 1 or 0 byte.
   */
  @Override
  public void writeToParcel( Parcel dest, int flags )
  {
    dest.writeByte( ( byte ) ( accessibleOnlyAtMaturity ? 1 : 0 ) );
    dest.writeString( campaignDescription );
    dest.writeString( depositTitle );
    dest.writeString( description );
    dest.writeString( productId );
    dest.writeByte( ( byte ) ( onlineShareProduct ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( taxFreeAccount ? 1 : 0 ) );
    // A marker byte records whether a value follows, because the number travels as a string: 0
    // means null and 1 means a string comes next. toString keeps the scale, so 2.50 is written as
    // "2.50".
    if( maximumInterest == null )
    {
      dest.writeByte( ( byte ) 0 );
    } else
    {
      dest.writeByte( ( byte ) 1 );
      dest.writeString( maximumInterest.toString() );
    }
    dest.writeParcelable( minimumInitialDeposit, flags );
    dest.writeString( productName );
    dest.writeString( tagLine );
    dest.writeByte( ( byte ) ( usesBonusRate ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( usesInterest ? 1 : 0 ) );
    dest.writeByte( ( byte ) ( usesSeniorRate ? 1 : 0 ) );
  }

  /**
   * Android finds this public static field by name; createFromParcel passes the parcel to the
   * protected constructor.
   */
  public static final Parcelable.Creator<SavingsAndInvestmentProduct> CREATOR = new Parcelable.Creator<SavingsAndInvestmentProduct>()
  {
    @Override
    public SavingsAndInvestmentProduct createFromParcel( Parcel in )
    {
      return new SavingsAndInvestmentProduct( in );
    }

    @Override
    public SavingsAndInvestmentProduct[] newArray( int size )
    {
      return new SavingsAndInvestmentProduct[size];
    }
  };

  /**
   * Reads the fields back in the same order writeToParcel wrote them, treating any non-zero byte
   * as true.
   */
  protected SavingsAndInvestmentProduct( Parcel in )
  {
    this.accessibleOnlyAtMaturity = in.readByte() != 0;
    this.campaignDescription = in.readString();
    this.depositTitle = in.readString();
    this.description = in.readString();
    this.productId = in.readString();
    this.onlineShareProduct = in.readByte() != 0;
    this.taxFreeAccount = in.readByte() != 0;
    // Reads the presence marker first. Building a new BigDecimal from the written string restores
    // both the value and the scale.
    if( in.readByte() == 0 )
    {
      maximumInterest = null;
    } else
    {
      maximumInterest = new BigDecimal( in.readString() );
    }
    // AmountCurrency's class loader is passed so the nested parcelable's class can be resolved.
    this.minimumInitialDeposit = in.readParcelable( AmountCurrency.class.getClassLoader() );
    this.productName = in.readString();
    this.tagLine = in.readString();
    this.usesBonusRate = in.readByte() != 0;
    this.usesInterest = in.readByte() != 0;
    this.usesSeniorRate = in.readByte() != 0;
  }
}
