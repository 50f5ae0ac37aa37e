/*
 * Request body for linking an offshore product. It carries a channel profile id, an internet
 * client number and a password, which are serialised to JSON under the @SerializedName keys and
 * moved as a Parcelable. Parcel writes and reads handle the superclass fields first and then these
 * three fields in one fixed order, and getObjectCopy reuses that round trip to build a copy.
 * equals and hashCode combine these fields with the Request superclass result.
 */
package com.evletix.model.platform.accountmanagement.offshore.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class LinkOffshoreProductRequest extends Request implements Parcelable {

    @SerializedName("channelProfileId")
    protected long channelProfileId;
    
    @SerializedName("internetClientNumber")
    protected long internetClientNumber;
    
    @SerializedName("password")
    protected String password;
    
    public LinkOffshoreProductRequest() {
        super();
    }
    
    public LinkOffshoreProductRequest(long channelProfileId, long internetClientNumber,
        String password) {
        super();
        this.channelProfileId = channelProfileId;
        this.internetClientNumber = internetClientNumber;
        this.password = password;
    }
    
    /*
     (non-Javadoc)
     * @see com.evletix.model.framework.communication.messageenvelopes.Request#getObjectCopy()
     */
    @Override
    @SuppressWarnings("unchecked")
    public LinkOffshoreProductRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Rewinding is needed because otherwise the CREATOR would start reading past the written
        // data. After the rebuild the parcel is recycled back to the pool, and the copy keeps no
        // reference to it.
        p.setDataPosition(0);
        LinkOffshoreProductRequest copy = LinkOffshoreProductRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LinkOffshoreProductRequest other = (LinkOffshoreProductRequest) obj;
        if (channelProfileId != other.channelProfileId) {
            return false;
        }
        if (internetClientNumber != other.internetClientNumber) {
            return false;
        }
        if (password == null) {
            if (other.password != null) {
                return false;
            }
        } else if (!password.equals(other.password)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each long is folded into an int by XORing its high and low halves. For example,
        // channelProfileId 5, internetClientNumber 7 and a null password give 31*1+5=36, then
        // 31*36+7=1123, then 31*1123+0=34813, which is added to super.hashCode().
        result = prime * result + (int) (channelProfileId ^ (channelProfileId >>> 32));
        result = prime * result + (int) (internetClientNumber ^ (internetClientNumber >>> 32));
        result = prime * result + ((password == null) ? 0 : password.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints **** in place of a non-null password and null otherwise, so the real value never
        // appears in the string.
        return "LinkOffshoreProductRequest [channelProfileId= " + channelProfileId 
            + ", internetClientNumber= " + internetClientNumber + ", password= " + (password == null ? null : "****") + "]";
    }

	 @Override
    public int describeContents() {
        // no special objects
        return 0;
    }
	 @Override
    public void writeToParcel(Parcel aParcel, int flags) {
        // Superclass fields go first. The Parcel constructor reads them back in this same order
        // before reading the three fields below, and any reordering would misread every field.
        super.writeToParcel(aParcel, flags);
        
        aParcel.writeLong(channelProfileId);
        aParcel.writeLong(internetClientNumber);
        aParcel.writeString(password);
    }
	 protected LinkOffshoreProductRequest(Parcel aParcel) {
        super(aParcel);
        
        channelProfileId = aParcel.readLong();
        internetClientNumber = aParcel.readLong();
        password = aParcel.readString();
    }
	 public static final Creator<LinkOffshoreProductRequest> CREATOR = new Creator<LinkOffshoreProductRequest>() {
        @Override
        public LinkOffshoreProductRequest createFromParcel(Parcel aParcel) {
            return new LinkOffshoreProductRequest(aParcel);
        }

        @Override
        public LinkOffshoreProductRequest[] newArray(int aSize) {
            return new LinkOffshoreProductRequest[aSize];
        }
    };

}
