/*
 * Response to an offer request, carrying the outcomes of several compliance checks, descriptive
 * codes and text, an optional numeric error code and the offer id, on top of Response. Gson fills
 * the fields from JSON keys equal to their names. writeToParcel and the parcel constructor share
 * one fixed field order, parent first, and it must stay identical on both sides because the parcel
 * carries no field names. equals, hashCode and toString all walk the same fields.
 */
package com.evletix.model.banking.accountorigination.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

public class CreateOfferResponse
                     extends Response
                     implements Parcelable
{

    /**
     * Primitive booleans have no null state, so a fresh object or a JSON body without the key
     * leaves them false; in a parcel each one travels as a single byte.
     */
    @SerializedName("craCompliant")
    protected boolean craCompliant;
    @SerializedName("craDescription")
    protected String craDescription;
    @SerializedName("craDescriptionCode")
    protected String craDescriptionCode;
    @SerializedName("erc")
    protected boolean erc;
    /**
     * Boxed so that a missing error code stays null and can be told apart from a code of 0; the
     * parcel format spends an extra marker byte to keep that distinction.
     */
    @SerializedName("errorCode")
    protected Integer errorCode;
    @SerializedName("fraudCheckCompliant")
    protected boolean fraudCheckCompliant;
    @SerializedName("kycCompliant")
    protected boolean kycCompliant;
    @SerializedName("message")
    protected String message;
    @SerializedName("offerId")
    protected String offerId;
    @SerializedName("outstandingInfoStatusCode")
    protected String outstandingInfoStatusCode;
    @SerializedName("outstandingStatusDescription")
    protected String outstandingStatusDescription;
    @SerializedName("pepCompliant")
    protected boolean pepCompliant;
    @SerializedName("sanction")
    protected boolean sanction;
    @SerializedName("sarbCompliant")
    protected boolean sarbCompliant;
    @SerializedName("success")
    protected boolean success;
    @SerializedName("undesirableCompliant")
    protected boolean undesirableCompliant;

    /**
     * Used by Gson and by callers; it leaves every boolean false and every reference null until
     * the fields are populated.
     */
    public CreateOfferResponse()
    {
    }

    /**
     * Checks fields in declaration order and returns false at the first difference, treating two
     * null strings or two null error codes as equal. Only when all of them match does it defer to
     * the parent, and an object of any other class, subclasses included, is never equal.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        CreateOfferResponse other =
                                  (CreateOfferResponse) o;
        if (craCompliant != other.craCompliant) return false;
        if (craDescription == null)
        {
            if (other.craDescription != null) return false;
        }
        else
        {
            if (! craDescription.equals(
                                   other.craDescription)) return false;
        }
        if (craDescriptionCode == null)
        {
            if (other.craDescriptionCode != null) return false;
        }
        else
        {
            if (! craDescriptionCode.equals(
                                      other.craDescriptionCode)) return false;
        }
        if (erc != other.erc) return false;
        if (errorCode == null)
        {
            if (other.errorCode != null) return false;
        }
        else
        {
            if (! errorCode.equals(
                                  other.errorCode)) return false;
        }
        if (fraudCheckCompliant != other.fraudCheckCompliant) return false;
        if (kycCompliant != other.kycCompliant) return false;
        if (message == null)
        {
            if (other.message != null) return false;
        }
        else
        {
            if (! message.equals(
                                other.message)) return false;
        }
        if (offerId == null)
        {
            if (other.offerId != null) return false;
        }
        else
        {
            if (! offerId.equals(
                                other.offerId)) return false;
        }
        if (outstandingInfoStatusCode == null)
        {
            if (other.outstandingInfoStatusCode != null) return false;
        }
        else
        {
            if (! outstandingInfoStatusCode.equals(
                                             other.outstandingInfoStatusCode)) return false;
        }
        if (outstandingStatusDescription == null)
        {
            if (other.outstandingStatusDescription != null) return false;
        }
        else
        {
            if (! outstandingStatusDescription.equals(
                                                 other.outstandingStatusDescription)) return false;
        }
        if (pepCompliant != other.pepCompliant) return false;
        if (sanction != other.sanction) return false;
        if (sarbCompliant != other.sarbCompliant) return false;
        if (success != other.success) return false;
        if (undesirableCompliant != other.undesirableCompliant) return false;
        return super.equals(o);
    }

    /**
     * Uses the 31-multiplier scheme with 1231 for true and 1237 for false, the same constants as
     * Boolean.hashCode, and 0 for null references, then adds the parent's hash. For example, the
     * first step gives 31*1+1231 = 1262 when craCompliant is true and 1268 when it is false. Every
     * field that equals compares is folded in here, so objects that are equal in this class's
     * fields hash alike in this part.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int _result = 1;
        _result = prime * _result + (craCompliant ? 1231 : 1237);
        _result =
                prime * _result +
                        ((craDescription == null) ? 0 : craDescription.hashCode());
        _result =
                prime * _result +
                        ((craDescriptionCode == null)
                                 ? 0
                                 : craDescriptionCode.hashCode());
        _result = prime * _result + (erc ? 1231 : 1237);
        _result =
                prime * _result + ((errorCode == null) ? 0 : errorCode.hashCode());
        _result =
                prime * _result + (fraudCheckCompliant ? 1231 : 1237);
        _result = prime * _result + (kycCompliant ? 1231 : 1237);
        _result =
                prime * _result + ((message == null) ? 0 : message.hashCode());
        _result =
                prime * _result + ((offerId == null) ? 0 : offerId.hashCode());
        _result =
                prime * _result +
                        ((outstandingInfoStatusCode == null)
                                 ? 0
                                 : outstandingInfoStatusCode.hashCode());
        _result =
                prime * _result +
                        ((outstandingStatusDescription == null)
                                 ? 0
                                 : outstandingStatusDescription.hashCode());
        _result = prime * _result + (pepCompliant ? 1231 : 1237);
        _result = prime * _result + (sanction ? 1231 : 1237);
        _result = prime * _result + (sarbCompliant ? 1231 : 1237);
        _result = prime * _result + (success ? 1231 : 1237);
        _result =
                prime * _result + (undesirableCompliant ? 1231 : 1237);
        return super.hashCode() + _result;
    }

    /**
     * Lists this class's fields only and leaves out the parent's data, so two responses that print
     * the same may still differ in inherited fields.
     */
    @Override
    public String toString()
    {
        return "CreateOfferResponse [" +
                    "craCompliant= " + craCompliant +
                    ", craDescription= " + craDescription +
                    ", craDescriptionCode= " + craDescriptionCode +
                    ", erc= " + erc +
                    ", errorCode= " + errorCode +
                    ", fraudCheckCompliant= " + fraudCheckCompliant +
                    ", kycCompliant= " + kycCompliant +
                    ", message= " + message +
                    ", offerId= " + offerId +
                    ", outstandingInfoStatusCode= " + outstandingInfoStatusCode +
                    ", outstandingStatusDescription= " + outstandingStatusDescription +
                    ", pepCompliant= " + pepCompliant +
                    ", sanction= " + sanction +
                    ", sarbCompliant= " + sarbCompliant +
                    ", success= " + success +
                    ", undesirableCompliant= " + undesirableCompliant + "]";
    }

    /**
     * Returns 0 because nothing written here needs special handling such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Parent data goes first, then each field in declaration order; booleans become a single byte
     * of 1 or 0, and strings go through writeString, which also carries null.
     */
    @Override
    public void writeToParcel(Parcel out,
                                      int flags)
    {
        super.writeToParcel(out, flags);
        out.writeByte((byte)(craCompliant?1:0));
        out.writeString(craDescription);
        out.writeString(craDescriptionCode);
        out.writeByte((byte)(erc?1:0));
        // A null error code writes only a 0 byte, while a present one writes 1 and then the int,
        // for example 1 then 42 for a code of 42, so the reader consumes one or two values
        // depending on the marker.
        if (errorCode == null)
        {
            out.writeByte((byte)0);
        }
        else
        {
            out.writeByte((byte)1);
            out.writeInt(errorCode);
        }
        out.writeByte((byte)(fraudCheckCompliant?1:0));
        out.writeByte((byte)(kycCompliant?1:0));
        out.writeString(message);
        out.writeString(offerId);
        out.writeString(outstandingInfoStatusCode);
        out.writeString(outstandingStatusDescription);
        out.writeByte((byte)(pepCompliant?1:0));
        out.writeByte((byte)(sanction?1:0));
        out.writeByte((byte)(sarbCompliant?1:0));
        out.writeByte((byte)(success?1:0));
        out.writeByte((byte)(undesirableCompliant?1:0));
    }

    /**
     * Used by Parcel-based code to rebuild responses, including arrays of them through newArray.
     */
    public static final Creator<CreateOfferResponse>
      CREATOR
            = new Creator<CreateOfferResponse>()
              {
                  @Override
                  public CreateOfferResponse createFromParcel(Parcel in)
                  {
                      return new CreateOfferResponse(in);
                  }

                  @Override
                  public CreateOfferResponse[] newArray(int size)
                  {
                      return new CreateOfferResponse[size];
                  }
              };

    /**
     * Must read exactly what writeToParcel wrote and in the same order, since one skipped or
     * reordered read shifts every value after it; any nonzero byte is read as true.
     */
    protected CreateOfferResponse(Parcel in)
    {
        super(in);
        craCompliant = in.readByte() != 0;
        craDescription = in.readString();
        craDescriptionCode = in.readString();
        erc = in.readByte() != 0;
        // Reads the presence marker first; only a nonzero marker means an int follows, which is
        // then boxed into errorCode.
        if (in.readByte() == 0)
        {
            errorCode = null;
        }
        else
        {
            errorCode = in.readInt();
        }
        fraudCheckCompliant = in.readByte() != 0;
        kycCompliant = in.readByte() != 0;
        message = in.readString();
        offerId = in.readString();
        outstandingInfoStatusCode = in.readString();
        outstandingStatusDescription = in.readString();
        pepCompliant = in.readByte() != 0;
        sanction = in.readByte() != 0;
        sarbCompliant = in.readByte() != 0;
        success = in.readByte() != 0;
        undesirableCompliant = in.readByte() != 0;
    }

}
