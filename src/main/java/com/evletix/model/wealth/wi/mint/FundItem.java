/*
 * A fund entry pairing an id with its FundProperties and a list of DateValueItem cash flows,
 * filled from JSON and passed between Android components as a Parcelable. equals and hashCode rely
 * on the nested types' own equals and hashCode. In the parcel, the list is written as typed-list
 * entries and the properties object through writeParcelable.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FundItem implements Parcelable {
	
	@SerializedName("cashFlowItems")
	protected ArrayList<DateValueItem> cashFlowItems;
	
	@SerializedName("fundId")
	protected String fundId;
	
	@SerializedName("fundProperties")
	protected FundProperties fundProperties;
	
	/**
	 * Creates and stores an empty list when the field is null, so parcel code and callers share
	 * one usable list.
	 */
	public ArrayList<DateValueItem> getCashFlowItems()
	{
		if (cashFlowItems == null)
		{
			cashFlowItems = new ArrayList<DateValueItem>();
		}
		return cashFlowItems;
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FundItem other = (FundItem) obj;
        if (cashFlowItems == null) {
            if (other.cashFlowItems != null)
                return false;
        } else if (!cashFlowItems.equals(other.cashFlowItems))
            return false;
        if (fundId == null) {
            if (other.fundId != null)
                return false;
        } else if (!fundId.equals(other.fundId))
            return false;
        if (fundProperties == null) {
            if (other.fundProperties != null)
                return false;
        } else if (!fundProperties.equals(other.fundProperties))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the three fields with the multiply-by-31 scheme, using 0 for null, so its
        // result depends on DateValueItem and FundProperties hashing consistently with their
        // equals.
        result = prime * result
                + ((cashFlowItems == null) ? 0 : cashFlowItems.hashCode());
        result = prime * result + ((fundId == null) ? 0 : fundId.hashCode());
        result = prime * result
                + ((fundProperties == null) ? 0 : fundProperties.hashCode());
        return result;
    }
    	
	public String toString ()
	{
		String str = "FundItem [";
		str += "cashFlowItems= " + cashFlowItems + ", ";
		str = str +  "fundId= " + fundId + ", ";
		str = str +  "fundProperties= " + fundProperties + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.getCashFlowItems());
        dest.writeString(this.fundId);
        // writeParcelable records the object's class name before its contents and accepts null,
        // which is why the constructor reads it back with a class loader rather than a CREATOR.
        dest.writeParcelable(this.fundProperties, flags);
    }

    public FundItem() {
    }

    protected FundItem(Parcel in) {
        // Reads in exactly the written order: cash flows, then id, then properties.
        in.readTypedList(this.getCashFlowItems(), DateValueItem.CREATOR);
        this.fundId = in.readString();
        this.fundProperties = in.readParcelable(FundProperties.class.getClassLoader());
    }

    public static final Parcelable.Creator<FundItem> CREATOR = new Parcelable.Creator<FundItem>() {
        public FundItem createFromParcel(Parcel source) {
            return new FundItem(source);
        }

        public FundItem[] newArray(int size) {
            return new FundItem[size];
        }
    };
}
