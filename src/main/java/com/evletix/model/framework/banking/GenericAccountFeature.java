/*
 * Holds one named feature flag: a feature string with a boolean value. Gson reads it from JSON,
 * and Android Parcels carry it as a string followed by one byte. equals and hashCode use both
 * fields.
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GenericAccountFeature
implements Parcelable {
    
    public static final Parcelable.Creator<GenericAccountFeature> CREATOR = new Parcelable.Creator<GenericAccountFeature>() {
        
        @Override
        public GenericAccountFeature createFromParcel(final Parcel source) {
            
            return new GenericAccountFeature(source);
        }
        
        
        @Override
        public GenericAccountFeature[] newArray(final int size) {
            
            return new GenericAccountFeature[size];
        }
        
    };
    
    @SerializedName("feature")
    protected String feature;
    
    /**
     * Primitive, so it is false when the JSON key is absent.
     */
    @SerializedName("value")
    protected boolean value;
    
    
    public GenericAccountFeature() {
    
    }
    
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final GenericAccountFeature other = (GenericAccountFeature) obj;
        if (this.feature == null) {
            if (other.feature != null) {
                return false;
            }
        } else if (!this.feature.equals(other.feature)) {
            return false;
        }
        if (this.value != other.value) {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.feature == null) ? 0 : this.feature.hashCode());
        // Example: feature null and value true give 31*1+0 = 31, then 31*31+1231 = 2192.
        result = prime * result + (this.value ? 1231 : 1237);
        return result;
    }
    
    
    @Override
    public String toString() {
        
        return "GenericAccountFeature [feature= " + this.feature + ", value= " + this.value + "]";
    }
    
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.feature);
        // true is written as 0x01 and false as 0x00.
        dest.writeByte((byte) ((this.value) ? 0x01 : 0x00));
    }
    
    
    /**
     * Retrieves an object from a Parcel.
     * 
     * @param source the source being used by this method
     */
    protected GenericAccountFeature(final Parcel source) {
        this.feature = source.readString();
        // Read after the string to match the write order; any non-zero byte means true.
        this.value = source.readByte() != 0x00;
    }
}
