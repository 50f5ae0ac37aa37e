/*
 * Fund value details from JSON, with the current value held as a BigDecimal so exact decimal
 * digits are kept. equals and hashCode treat values that differ only in scale as equal, and the
 * Parcelable form sends the number as its string.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class FundProperties implements Parcelable
{
	
	@SerializedName("currentValue") 
	protected BigDecimal currentValue;
	
	@SerializedName("currentValueAsAt")
	protected String currentValueAsAt;
	
	@SerializedName("fundName")
	protected String fundName;
	
	@SerializedName("profileLinkId")
	protected String profileLinkId;

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FundProperties other = (FundProperties) obj;
        // BigDecimal.equals also compares scale, so 2.5 and 2.50 would differ; compareTo returns 0
        // for them. A null on only one side is rejected before compareTo is reached.
        if (currentValue == null) {
            if (other.currentValue != null)
                return false;
        } else if (other.currentValue == null) {
            return false;
        } else if (currentValue.compareTo(other.currentValue) != 0) {
            return false;
        }
        if (currentValueAsAt == null) {
            if (other.currentValueAsAt != null)
                return false;
        } else if (!currentValueAsAt.equals(other.currentValueAsAt))
            return false;
        if (fundName == null) {
            if (other.fundName != null)
                return false;
        } else if (!fundName.equals(other.fundName))
            return false;
        if (profileLinkId == null) {
            if (other.profileLinkId != null)
                return false;
        } else if (!profileLinkId.equals(other.profileLinkId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Must agree with the compareTo-based equals: stripTrailingZeros turns 2.50 into 2.5, so
        // both hash alike. Any zero, such as 0 or 0.00, maps straight to 0, so its hash does not
        // depend on its scale.
        result = prime * result
                + ((currentValue == null || currentValue.signum() == 0) ? 0 : currentValue.stripTrailingZeros().hashCode());
        result = prime * result
                + ((currentValueAsAt == null) ? 0 : currentValueAsAt.hashCode());
        result = prime * result
                + ((fundName == null) ? 0 : fundName.hashCode());
        result = prime * result
                + ((profileLinkId == null) ? 0 : profileLinkId.hashCode());
        return result;
    }
    	
	public String toString ()
	{
		String str = "FundProperties [";
		str += "currentValue= " + currentValue + ", ";
		str = str +  "currentValueAsAt= " + currentValueAsAt + ", ";
		str = str +  "fundName= " + fundName + ", ";
		str = str +  "profileLinkId= " + profileLinkId + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A marker byte tells the reader whether a string follows. The value is sent as
        // BigDecimal.toString, which new BigDecimal(String) parses back to the same unscaled value
        // and scale; for example, 2.50 stays 2.50.
        if (this.currentValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(this.currentValue.toString());
        }
        dest.writeString(this.currentValueAsAt);
        dest.writeString(this.fundName);
        dest.writeString(this.profileLinkId);
    }

    public FundProperties() {
    }

    protected FundProperties(Parcel in) {
        // Reads the marker first. On 0 no string is consumed, so the next readString returns
        // currentValueAsAt.
        this.currentValue = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        this.currentValueAsAt = in.readString();
        this.fundName = in.readString();
        this.profileLinkId = in.readString();
    }

    public static final Parcelable.Creator<FundProperties> CREATOR = new Parcelable.Creator<FundProperties>() {
        public FundProperties createFromParcel(Parcel source) {
            return new FundProperties(source);
        }

        public FundProperties[] newArray(int size) {
            return new FundProperties[size];
        }
    };
}
