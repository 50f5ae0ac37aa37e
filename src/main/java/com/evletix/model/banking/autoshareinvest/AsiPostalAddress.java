/*
 * Holds a postal address as a nested AsiAddress plus a flag saying whether it is the same as the
 * physical address. Gson maps them from "address" and "isSameAsPhysicalAddress", and Android can
 * pass the object between components as a Parcelable. equals and hashCode cover both fields.
 * Parcelling writes the address object and then the flag as one byte, and the Parcel constructor
 * reads them back in that order.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiPostalAddress implements Parcelable{

    @SerializedName("address")
    protected AsiAddress address;

    @SerializedName("isSameAsPhysicalAddress")
    protected boolean isSameAsPhysicalAddress;

    public AsiPostalAddress(){
        super();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(getClass() != obj.getClass())
            return false;

        AsiPostalAddress that = (AsiPostalAddress) obj;

        if(this.address == null){
            if(that.address != null)
                return false;
        }else if(!this.address.equals(that.address))
            return false;

        return this.isSameAsPhysicalAddress == that.isSameAsPhysicalAddress;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.address == null) ? 0 : this.address.hashCode());
        result = (prime * result) + (this.isSameAsPhysicalAddress ? 1231 : 1237);

        return result;
    }

    @Override
    public String toString(){
        return "AsiPostalAddress [address= " + this.address + ", isSameAsPhysicalAddress= " + this.isSameAsPhysicalAddress + "]";
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Parcelable
    // ------------------------------------------------------------------------------------------------------------------------

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        out.writeParcelable(this.address, flags);
        out.writeByte((byte) (this.isSameAsPhysicalAddress ? 0x01 : 0x00));
    }

    public static final Creator<AsiPostalAddress> CREATOR = new Creator<AsiPostalAddress>(){
        @Override
        public AsiPostalAddress createFromParcel(Parcel in){
            return new AsiPostalAddress(in);
        }

        @Override
        public AsiPostalAddress[] newArray(int size){
            return new AsiPostalAddress[size];
        }
    };

    protected AsiPostalAddress(Parcel in){
        this.address = in.readParcelable(AsiAddress.class.getClassLoader());
        // Any nonzero byte means true; writeToParcel only ever writes 0x01 or 0x00.
        this.isSameAsPhysicalAddress = in.readByte() != 0x00;
    }
}
