/*
 * Enumerates account capabilities. Each constant carries a numeric code, with UNKNOWN_DEFAULT
 * holding -1, and can have a free-text original value attached to it. A constant parcels itself as
 * its ordinal plus that text, and CREATOR rebuilds it by looking the ordinal up in values().
 */
package com.evletix.model.framework.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum Feature implements OriginalValueHolder, Parcelable {
    
    BALANCE(0), PAYMENTFROM(1), STATEMENT(2), TRANSFERFROM(3), TRANSFERTO(4) , VOUCHER_PURCHASE(5), VAS_PURCHASE(6), INSTANT_MONEY(7), LOTTO(8), RTC_OUT(9), LICENSE_REN(10), EVOUCHER(11) , DISPOSE_TO(12), PARTIAL_WITHDRAWAL(13) , EARLY_REDEMPTION(14), QR_PAYMENTS(15), TRAFFIC_FINES(16), RAPID_PAYMENTS(17), UNKNOWN_DEFAULT(-1);
    
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        
        @Override
        public Feature createFromParcel(final Parcel source) {
            
            // Lookup is by ordinal, not by code, so UNKNOWN_DEFAULT comes back from index 18; an
            // index outside 0 to 18 throws ArrayIndexOutOfBoundsException.
            final Feature feature = Feature.values()[source.readInt()];
            // The text is stored on the shared enum constant, so it replaces the value seen
            // through every other reference to that constant.
            feature.setOriginalValue(source.readString());
            return feature;
        }
        
        
        @Override
        public Feature[] newArray(final int size) {
            
            return new Feature[size];
        }
    };
    private int code;
    private String originalValueText;
    
    
    Feature(final int code) {
        
        this.code = code;
    }
    
    
    @Override
    public String getOriginalValue() {
        
        return this.originalValueText;
    }
    
    
    @Override
    public void setOriginalValue(final String value) {
        
        this.originalValueText = value;
    }
    
    
    @Override
    public int describeContents() {
        
        return 0;
    }
    
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        
        dest.writeInt(this.ordinal());
        dest.writeString(this.originalValueText);
    }
}
