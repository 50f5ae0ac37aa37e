/*
 * Reports the outcome of rejecting an SME beneficiary as a response message: the beneficiary
 * identifier, a message and a success flag. Gson maps it through its SerializedName keys, and
 * Android passes it in Parcels. writeToParcel writes the base response state, the two strings and
 * the flag as a byte, and the protected Parcel constructor reads them back in that order. equals
 * and hashCode include all three fields and then defer to the base class.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Response for the reject SME beneficiary request.
 *
 */
public class RejectSMEBeneficiaryResponseV1 extends Response implements Parcelable
{
    // Unique identifier of the beneficiary
    @SerializedName("beneficiaryUniqueId")
    protected String beneficiaryUniqueId;
    
    // Message returned by the operation
    @SerializedName("message")
    protected String message;
    
    // If the operation is successful
    @SerializedName("success")
    protected boolean success;
    
    /**
     * Creates an instance of this class
     */
    public RejectSMEBeneficiaryResponseV1()
    {
        // success is a primitive, so unlike the two strings it starts false and can never be null.
        super();
    }
    
    
    @Override
    public boolean equals(Object obj)
    {
        // An exact class match is required, so a subclass instance never equals this class; the
        // strings are then compared null-safely.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RejectSMEBeneficiaryResponseV1 other = (RejectSMEBeneficiaryResponseV1) obj;
        if (beneficiaryUniqueId == null)
        {
            if (other.beneficiaryUniqueId != null)
                return false;
        }
        else if (!beneficiaryUniqueId.equals(other.beneficiaryUniqueId))
            return false;
        if (message == null)
        {
            if (other.message != null)
                return false;
        }
        else if (!message.equals(other.message))
            return false;
        // The primitive flag is compared directly, with no null check.
        if (success != other.success)
            return false;
        return super.equals(obj);
    }
    
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((beneficiaryUniqueId == null) ? 0 : beneficiaryUniqueId.hashCode());
        result = prime * result + ((message == null) ? 0 : message.hashCode());
        // The flag adds 1231 when true and 1237 when false. With both strings null that gives
        // 29791 + 1231 = 31022 or 29791 + 1237 = 31028, before the base hash is added.
        result = prime * result + (success ? 1231 : 1237);
        return result + super.hashCode();
    }
    
    
    @Override
    public String toString()
    {
        // format is ClassName [property1= propertyValue, ..., propertyN= propertyNValue]
        StringBuilder returnValue = new StringBuilder();
        
        returnValue.append("RejectSMEBeneficiaryResponseV1 [");
        returnValue.append("beneficiaryUniqueId= ");
        returnValue.append(beneficiaryUniqueId);
        returnValue.append(", ");
        returnValue.append("message= ");
        returnValue.append(message);
        returnValue.append(", ");
        returnValue.append("success= ");
        returnValue.append(success);
        returnValue.append("]");
        
        return returnValue.toString();
    }
    
    
    @Override
    public int describeContents()
    {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        
        dest.writeString(beneficiaryUniqueId);
        dest.writeString(message);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte)(success ? 0x01 : 0x00));
    }
    
    
    // Creates instances of this class from a Parcel
    public static final Parcelable.Creator<RejectSMEBeneficiaryResponseV1> CREATOR = new Parcelable.Creator<RejectSMEBeneficiaryResponseV1>()
    {
        @Override
        public RejectSMEBeneficiaryResponseV1 createFromParcel(Parcel sourceParcel)
        {
            return new RejectSMEBeneficiaryResponseV1(sourceParcel);
        }
        
        
        @Override
        public RejectSMEBeneficiaryResponseV1[] newArray(int size)
        {
            return new RejectSMEBeneficiaryResponseV1[size];
        }
    };
    
    
    protected RejectSMEBeneficiaryResponseV1(Parcel in)
    {
        // Base response state is read first, mirroring writeToParcel.
        super(in);
        
        this.beneficiaryUniqueId = in.readString();
        this.message = in.readString();
        // Any non-zero byte reads as true, so only byte 0 gives false.
        this.success = in.readByte() != 0x00;
    }
}
