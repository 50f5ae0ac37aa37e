/*
 * Carries the rejection of an SME beneficiary as a request message: a request identifier plus
 * optional comments. Gson maps it through its SerializedName keys, and Android moves it through
 * Parcels. writeToParcel writes the base request state and then the two strings, and the protected
 * Parcel constructor reads them in the same order. getObjectCopy reuses that pair to build a copy
 * through a pooled Parcel.
 */
package com.evletix.model.banking.global.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * Request to reject a SME beneficiary.
 *
 */
public class RejectSMEBeneficiaryRequestV1 extends Request implements Parcelable
{
    // Optional comments or rejection reason
    @SerializedName("comments")
    protected String comments;
    
    // Request ID
    @SerializedName("requestId")
    protected String requestId;
    
    /**
     * Creates an instance of this class
     */
    public RejectSMEBeneficiaryRequestV1()
    {
        super();
    }
    
    
    @Override
    public RejectSMEBeneficiaryRequestV1 getObjectCopy()
    {
        Parcel sourceParcel = Parcel.obtain();
        // Only the fields that writeToParcel records reach the copy. The pooled Parcel is read
        // back after the position reset and then recycled, so it must not be used afterwards.
        writeToParcel(sourceParcel, 0);
        
        // Reset the position for read
        sourceParcel.setDataPosition(0);
        
        // Create object copy using parcelable capabilities, rather than cloneable
        RejectSMEBeneficiaryRequestV1 objectCopy = CREATOR.createFromParcel(sourceParcel);
        
        // Release the object pool source
        sourceParcel.recycle();
        
        return objectCopy;
    }
    
    
    @Override
    public boolean equals(Object obj)
    {
        // Checks run in order: exact class match, then a null-safe comparison of comments and
        // requestId, then the base request state.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RejectSMEBeneficiaryRequestV1 other = (RejectSMEBeneficiaryRequestV1) obj;
        if (comments == null)
        {
            if (other.comments != null)
                return false;
        }
        else if (!comments.equals(other.comments))
            return false;
        if (requestId == null)
        {
            if (other.requestId != null)
                return false;
        }
        else if (!requestId.equals(other.requestId))
            return false;
        return super.equals(obj);
    }
    
    
    @Override
    public int hashCode()
    {
        // With both strings null, the fields give 31 * (31 * 1 + 0) + 0 = 961, and the base hash
        // is then added to that.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((comments == null) ? 0 : comments.hashCode());
        result = prime * result + ((requestId == null) ? 0 : requestId.hashCode());
        return result + super.hashCode();
    }
    
    
    @Override
    public String toString()
    {
        // format is ClassName [property1= propertyValue, ..., propertyN= propertyNValue]
        StringBuilder returnValue = new StringBuilder();
        
        returnValue.append("RejectSMEBeneficiaryRequestV1 [");
        returnValue.append("comments= ");
        returnValue.append(comments);
        returnValue.append(", ");
        returnValue.append("requestId= ");
        returnValue.append(requestId);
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
        // Base state is written first, then comments, then requestId, which is the order the
        // Parcel constructor reads them in. writeString carries a null through as null.
        super.writeToParcel(dest, flags);
        
        dest.writeString(comments);
        dest.writeString(requestId);
    }
    
    
    // Creates instances of this class from a Parcel
    public static final Parcelable.Creator<RejectSMEBeneficiaryRequestV1> CREATOR = new Parcelable.Creator<RejectSMEBeneficiaryRequestV1>()
    {
        @Override
        public RejectSMEBeneficiaryRequestV1 createFromParcel(Parcel sourceParcel)
        {
            // Android and getObjectCopy both rebuild instances through this path.
            return new RejectSMEBeneficiaryRequestV1(sourceParcel);
        }
        
        
        @Override
        public RejectSMEBeneficiaryRequestV1[] newArray(int size)
        {
            return new RejectSMEBeneficiaryRequestV1[size];
        }
    };
    
    
    protected RejectSMEBeneficiaryRequestV1(Parcel in)
    {
        // super(in) must run first to consume the base state written ahead of the two strings.
        super(in);

        this.comments = in.readString();
        this.requestId = in.readString();
    }
}
