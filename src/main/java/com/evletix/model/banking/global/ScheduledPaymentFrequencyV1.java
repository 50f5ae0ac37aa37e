/*
 * Lists the frequencies a scheduled payment can repeat at, plus a fallback constant, and lets each
 * constant carry the raw string it was read from. Parcelling writes the constant's ordinal and
 * that string. The CREATOR looks the constant up by ordinal and stores the string back on it.
 */
package com.evletix.model.banking.global;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

public enum ScheduledPaymentFrequencyV1 implements OriginalValueHolder,  Parcelable{

	WEEKLY(0),
	MONTHLY(1),
	DAILY(2),
	LAST_DAY_OF_THE_MONTH(3),
	ONCE(4),
	UNKNOWN_DEFAULT(-1);
	
	private int code;
	
	// Raw value as received, carried along when parcelled
		private String originalValue;
		
		private ScheduledPaymentFrequencyV1 (int codeIn) {
			code = codeIn;
		}

		@Override
		public String getOriginalValue() {
			return originalValue;
		}

		@Override
		public void setOriginalValue(String originalValue) {
			this.originalValue = originalValue;
			
		}
		
		
	    @Override
	    public int describeContents() {
	        return 0;
	    }

	    @Override
	    public void writeToParcel(Parcel parcel, int flags) {
	        parcel.writeInt(this.ordinal());
	        parcel.writeString(this.originalValue);
	    }
	    
	    
	    public static final Parcelable.Creator<ScheduledPaymentFrequencyV1> CREATOR = new Creator<ScheduledPaymentFrequencyV1>() {

	        @Override
	        public ScheduledPaymentFrequencyV1 createFromParcel(Parcel parcel) {

	        	// Ordinals run in declaration order: WEEKLY 0, MONTHLY 1, DAILY 2,
	        	// LAST_DAY_OF_THE_MONTH 3, ONCE 4 and UNKNOWN_DEFAULT 5, even though its code is
	        	// -1.
	        	ScheduledPaymentFrequencyV1 enumValue = values()[parcel.readInt()];

	            // The enum constant is one shared instance, so this string replaces any value set
	            // on it before.
	            enumValue.setOriginalValue(parcel.readString());

	            return enumValue;
	        }

	        @Override
	        public ScheduledPaymentFrequencyV1[] newArray(int size) {

	            return new ScheduledPaymentFrequencyV1[size];
	        }
	    };
}
