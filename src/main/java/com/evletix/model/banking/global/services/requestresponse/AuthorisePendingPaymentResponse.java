/*
 * Holds the details of a pending payment awaiting authorisation: customer and address text, source
 * and beneficiary account details, the amount and target currency, narrative, record status,
 * transaction type, the inputter and a list of authorisers. Gson fills the fields from the named
 * JSON keys, and the class also travels as an Android Parcel. The authorisers list is created on
 * demand by getAuthorisers. Both writeToParcel and the Parcel constructor go through that getter,
 * so a list object is always in place when parcelling. equals and hashCode cover all fourteen
 * fields and then the superclass.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.banking.InputterAuthoriser;
import com.evletix.model.banking.global.OffshoreAccountDetails;
import com.evletix.model.banking.global.OffshoreTransactionType;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class AuthorisePendingPaymentResponse extends Response implements Parcelable
{
  @SerializedName ("addressOne")
  protected String addressOne;

  @SerializedName ("addressTwo")
  protected String addressTwo;

  /**
   * Gson leaves this null when the key is absent from the JSON. getAuthorisers swaps a null for an
   * empty list.
   */
  @SerializedName ("authorisers")
  protected ArrayList<InputterAuthoriser> authorisers;

  @SerializedName ("beneficiaryAccountDetails")
  protected OffshoreAccountDetails beneficiaryAccountDetails;

  @SerializedName ("beneficiaryReference")
  protected String beneficiaryReference;

  @SerializedName ("customerName")
  protected String customerName;

  @SerializedName ("customerNumber")
  protected String customerNumber;

  @SerializedName ("fromAmount")
  protected AmountCurrency fromAmount;

  @SerializedName ("fromCustomerAccountDetails")
  protected OffshoreAccountDetails fromCustomerAccountDetails;

  @SerializedName ("inputter")
  protected InputterAuthoriser inputter;

  @SerializedName ("narrative")
  protected String narrative;

  @SerializedName ("recordStatus")
  protected String recordStatus;

  @SerializedName ("toCurrency")
  protected String toCurrency;

  @SerializedName ("transactionType")
  protected OffshoreTransactionType transactionType;

  public AuthorisePendingPaymentResponse()
  {
    super();
  }

  /**
   * Creates the list on first call and stores it in the field, so later calls return the same list
   * and callers can add to it directly. Calling it turns a null field into an empty list, which
   * changes what equals sees: null and empty are compared as different.
   */
  public ArrayList getAuthorisers()
  {
    if (authorisers == null)
    {
      authorisers = new ArrayList<InputterAuthoriser>();
    }

    return authorisers;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }

    if (obj == null)
    {
      return false;
    }

    // Exact class comparison keeps any subclass instance from equalling this one.
    if (getClass() != obj.getClass())
    {
      return false;
    }

    AuthorisePendingPaymentResponse other = (AuthorisePendingPaymentResponse) obj;

    if (addressOne == null)
    {
      if (other.addressOne != null)
      {
        return false;
      }
    }
    else
    {
      if (!addressOne.equals(other.addressOne))
      {
        return false;
      }
    }

    if (addressTwo == null)
    {
      if (other.addressTwo != null)
      {
        return false;
      }
    }
    else
    {
      if (!addressTwo.equals(other.addressTwo))
      {
        return false;
      }
    }

    if (authorisers == null)
    {
      if (other.authorisers != null)
      {
        return false;
      }
    }
    else
    {
      // ArrayList.equals requires the same size and pairwise equal elements in the same order, so
      // the same authorisers in a different order do not match.
      if (!authorisers.equals(other.authorisers))
      {
        return false;
      }
    }

    if (beneficiaryAccountDetails == null)
    {
      if (other.beneficiaryAccountDetails != null)
      {
        return false;
      }
    }
    else
    {
      if (!beneficiaryAccountDetails.equals(other.beneficiaryAccountDetails))
      {
        return false;
      }
    }

    if (beneficiaryReference == null)
    {
      if (other.beneficiaryReference != null)
      {
        return false;
      }
    }
    else
    {
      if (!beneficiaryReference.equals(other.beneficiaryReference))
      {
        return false;
      }
    }

    if (customerName == null)
    {
      if (other.customerName != null)
      {
        return false;
      }
    }
    else
    {
      if (!customerName.equals(other.customerName))
      {
        return false;
      }
    }

    if (customerNumber == null)
    {
      if (other.customerNumber != null)
      {
        return false;
      }
    }
    else
    {
      if (!customerNumber.equals(other.customerNumber))
      {
        return false;
      }
    }

    if (fromAmount == null)
    {
      if (other.fromAmount != null)
      {
        return false;
      }
    }
    else
    {
      if (!fromAmount.equals(other.fromAmount))
      {
        return false;
      }
    }

    if (fromCustomerAccountDetails == null)
    {
      if (other.fromCustomerAccountDetails != null)
      {
        return false;
      }
    }
    else
    {
      if (!fromCustomerAccountDetails.equals(other.fromCustomerAccountDetails))
      {
        return false;
      }
    }

    if (inputter == null)
    {
      if (other.inputter != null)
      {
        return false;
      }
    }
    else
    {
      if (!inputter.equals(other.inputter))
      {
        return false;
      }
    }

    if (narrative == null)
    {
      if (other.narrative != null)
      {
        return false;
      }
    }
    else
    {
      if (!narrative.equals(other.narrative))
      {
        return false;
      }
    }

    if (recordStatus == null)
    {
      if (other.recordStatus != null)
      {
        return false;
      }
    }
    else
    {
      if (!recordStatus.equals(other.recordStatus))
      {
        return false;
      }
    }

    if (toCurrency == null)
    {
      if (other.toCurrency != null)
      {
        return false;
      }
    }
    else
    {
      if (!toCurrency.equals(other.toCurrency))
      {
        return false;
      }
    }

    if (transactionType == null)
    {
      if (other.transactionType != null)
      {
        return false;
      }
    }
    else
    {
      if (!transactionType.equals(other.transactionType))
      {
        return false;
      }
    }

    // All fourteen own fields matched, so the result now depends on the superclass fields.
    return super.equals(obj);
  }

  @Override
  public int hashCode()
  {
    // Each field is folded in as 31 * running value + field hash, with 0 for null. For example,
    // addressOne "A" gives 31+65 = 96, and a null addressTwo then gives 96*31 = 2976.
    int hashCode = 31 + ((addressOne == null) ? 0 : addressOne.hashCode());
    hashCode = 31 * hashCode + ((addressTwo == null) ? 0 : addressTwo.hashCode());
    // An empty list hashes to 1 while a null list contributes 0, so the two hash differently, just
    // as equals treats them as different.
    hashCode = 31 * hashCode + ((authorisers == null) ? 0 : authorisers.hashCode());
    hashCode = 31 * hashCode + ((beneficiaryAccountDetails == null) ? 0 : beneficiaryAccountDetails.hashCode());
    hashCode = 31 * hashCode + ((beneficiaryReference == null) ? 0 : beneficiaryReference.hashCode());
    hashCode = 31 * hashCode + ((customerName == null) ? 0 : customerName.hashCode());
    hashCode = 31 * hashCode + ((customerNumber == null) ? 0 : customerNumber.hashCode());
    hashCode = 31 * hashCode + ((fromAmount == null) ? 0 : fromAmount.hashCode());
    hashCode = 31 * hashCode + ((fromCustomerAccountDetails == null) ? 0 : fromCustomerAccountDetails.hashCode());
    hashCode = 31 * hashCode + ((inputter == null) ? 0 : inputter.hashCode());
    hashCode = 31 * hashCode + ((narrative == null) ? 0 : narrative.hashCode());
    hashCode = 31 * hashCode + ((recordStatus == null) ? 0 : recordStatus.hashCode());
    hashCode = 31 * hashCode + ((toCurrency == null) ? 0 : toCurrency.hashCode());
    hashCode = 31 * hashCode + ((transactionType == null) ? 0 : transactionType.hashCode());

    return hashCode + super.hashCode();
  }

  @Override
  public String toString()
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append("AuthorisePendingPaymentResponse [");
    buffer.append("addressOne= ").append(addressOne);
    buffer.append(", addressTwo= ").append(addressTwo);
    buffer.append(", authorisers= ").append(authorisers);
    buffer.append(", beneficiaryAccountDetails= ").append(beneficiaryAccountDetails);
    buffer.append(", beneficiaryReference= ").append(beneficiaryReference);
    buffer.append(", customerName= ").append(customerName);
    buffer.append(", customerNumber= ").append(customerNumber);
    buffer.append(", fromAmount= ").append(fromAmount);
    buffer.append(", fromCustomerAccountDetails= ").append(fromCustomerAccountDetails);
    buffer.append(", inputter= ").append(inputter);
    buffer.append(", narrative= ").append(narrative);
    buffer.append(", recordStatus= ").append(recordStatus);
    buffer.append(", toCurrency= ").append(toCurrency);
    buffer.append(", transactionType= ").append(transactionType);
    buffer.append("]");

    return buffer.toString();
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // The superclass part is written first because the Parcel constructor calls super(in) before
    // reading these fields.
    super.writeToParcel(dest, flags);

    dest.writeString(addressOne);
    dest.writeString(addressTwo);
    // Going through the getter means a null list is written as an empty one, and a parcelled copy
    // holds an empty list where the original held null. writeTypedList writes the count and then
    // each element.
    dest.writeTypedList(getAuthorisers());
    // writeParcelable stores the class name with the data. A null value is written as null and
    // reads back as null.
    dest.writeParcelable(beneficiaryAccountDetails, flags);
    dest.writeString(beneficiaryReference);
    dest.writeString(customerName);
    dest.writeString(customerNumber);
    dest.writeParcelable(fromAmount, flags);
    dest.writeParcelable(fromCustomerAccountDetails, flags);
    // The inputter is written as a single parcelable, whereas the authorisers use the typed-list
    // form above. Each must be read back in its matching form.
    dest.writeParcelable(inputter, flags);
    dest.writeString(narrative);
    dest.writeString(recordStatus);
    dest.writeString(toCurrency);
    // This is the last write. Every read in the Parcel constructor must follow this exact sequence
    // of fourteen fields.
    dest.writeParcelable(transactionType, flags);
  }

  public static final Parcelable.Creator<AuthorisePendingPaymentResponse> CREATOR = new Parcelable.Creator<AuthorisePendingPaymentResponse>()
  {
    public AuthorisePendingPaymentResponse createFromParcel(Parcel in)
    {
      return new AuthorisePendingPaymentResponse(in);
    }

    public AuthorisePendingPaymentResponse[] newArray(int size)
    {
      return new AuthorisePendingPaymentResponse[size];
    }
  };

  protected AuthorisePendingPaymentResponse(Parcel in)
  {
    super(in);

    addressOne = in.readString();
    addressTwo = in.readString();
    // readTypedList reads the count written by writeTypedList, then builds each element with
    // InputterAuthoriser.CREATOR. It places them into the list returned by getAuthorisers.
    in.readTypedList(getAuthorisers(), InputterAuthoriser.CREATOR);
    // Both account-detail fields use OffshoreAccountDetails's loader. Beneficiary details must be
    // read here and from-customer details at the later read, mirroring the write order.
    beneficiaryAccountDetails = in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
    beneficiaryReference = in.readString();
    customerName = in.readString();
    customerNumber = in.readString();
    // AmountCurrency's loader resolves the class name stored for the amount.
    fromAmount = in.readParcelable(AmountCurrency.class.getClassLoader());
    fromCustomerAccountDetails = in.readParcelable(OffshoreAccountDetails.class.getClassLoader());
    inputter = in.readParcelable(InputterAuthoriser.class.getClassLoader());
    narrative = in.readString();
    recordStatus = in.readString();
    toCurrency = in.readString();
    // This read must mirror the final write. Reading fewer or more fields, or in another order,
    // misaligns every value that follows.
    transactionType = in.readParcelable(OffshoreTransactionType.class.getClassLoader());
  }
}
