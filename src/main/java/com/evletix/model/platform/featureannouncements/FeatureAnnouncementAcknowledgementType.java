package com.evletix.model.platform.featureannouncements;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.model.common.library.enums.OriginalValueHolder;

/**
 * Used to hold the last user action after a feature announcement set  
 */
public enum FeatureAnnouncementAcknowledgementType implements OriginalValueHolder, Parcelable {
	/**
	 * The user dismissed the feature announcement set 
	 */
	DISMISS(0),
	/**
	 * The user indicated he would like to be reminded of the feature announcement set at a later date 
	 */
	REMIND_ME_LATER(1),
	
	/**
	 * Should be used when unknown value is received 
	 */
	UNKNOWN_DEFAULT(-1);
	
	
	// ******************************************************************************
	// FIELDS
	// ******************************************************************************
	private String originalValue;
	/**
	 * Not what goes into a parcel. writeToParcel writes ordinal() instead, so UNKNOWN_DEFAULT
	 * travels as 2, not -1.
	 */
	private int code;
	
	// ******************************************************************************
	// CONSTRUCTION
	// ******************************************************************************
	
	private FeatureAnnouncementAcknowledgementType(int code) {
		this.code = code;
	}
	
	// ******************************************************************************
	// INTERFACE IMPLEMENTATION
	// ******************************************************************************
	
	// ------------------------------------------------
	// OriginalValueHolder
	// ------------------------------------------------
	@Override
	public String getOriginalValue() {
		return originalValue;
	}
	@Override
	public void setOriginalValue(String originalValue) {
		// Enum constants are singletons, so this value is shared by every reference to the
		// constant, and the last call wins for all of them.
		this.originalValue = originalValue;
	}
	
	// ------------------------------------------------
	// Parcelable
	// ------------------------------------------------
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel format follows declaration order, so reordering or inserting constants
		// changes what earlier parcels read back as.
		dest.writeInt(ordinal());
		dest.writeString(originalValue);
	}
	
	public static final Parcelable.Creator<FeatureAnnouncementAcknowledgementType> CREATOR = new Creator<FeatureAnnouncementAcknowledgementType>() {
		@Override
		public FeatureAnnouncementAcknowledgementType[] newArray(int size) {
			return new FeatureAnnouncementAcknowledgementType[size];
		}
		
		@Override
		public FeatureAnnouncementAcknowledgementType createFromParcel(Parcel source) {
			// An ordinal outside values() throws ArrayIndexOutOfBoundsException. The string read
			// next overwrites the original value on the shared constant.
			FeatureAnnouncementAcknowledgementType type = FeatureAnnouncementAcknowledgementType.values()[source.readInt()];
			type.setOriginalValue(source.readString());
			return type;
		}
	};
}
