/*
 * Models one prepaid product with a name, a type, a value range and a list of preset options,
 * mapped from JSON by Gson and carried between Android components as a Parcelable. The preset
 * list's getter creates an empty list when none is set. Both writeToParcel and the Parcel
 * constructor go through that getter, so parcelling never meets a null list. equals and hashCode
 * read all four fields directly rather than through the getter.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.metadata.Range;

import java.util.ArrayList;

public class PrepaidProduct implements Parcelable {

    @SerializedName("friendlyName")
    protected String friendlyName;

    /**
     * Stays null until it is assigned or until getPrepaidPreset creates it.
     */
    @SerializedName("prepaidPreset")
    protected ArrayList<PrepaidPreset> prepaidPreset;

    @SerializedName("prepaidType")
    protected PrepaidType prepaidType;

    @SerializedName("range")
    protected Range range;

    public PrepaidProduct() {}

    /**
     * Lazily creates and stores an empty list, so the result is never null. Items added to the
     * returned list go straight into this object's field.
     */
    public ArrayList getPrepaidPreset() {
        if (this.prepaidPreset == null) {
            this.prepaidPreset = new ArrayList();
        }
        return this.prepaidPreset;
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
        PrepaidProduct other = (PrepaidProduct) obj;
        if (friendlyName == null) {
            if (other.friendlyName != null) {
                return false;
            }
        } else if (!friendlyName.equals(other.friendlyName)) {
            return false;
        }
        // Compares the field rather than the getter. An object whose list is null is therefore not
        // equal to one whose list is empty, even though both are parcelled the same way.
        if (prepaidPreset == null) {
            if (other.prepaidPreset != null) {
                return false;
            }
        } else if (!prepaidPreset.equals(other.prepaidPreset)) {
            return false;
        }
        if (prepaidType == null) {
            if (other.prepaidType != null) {
                return false;
            }
        } else if (!prepaidType.equals(other.prepaidType)) {
            return false;
        }
        if (range == null) {
            if (other.range != null) {
                return false;
            }
        } else if (!range.equals(other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((friendlyName == null) ? 0 : friendlyName.hashCode());
        result = 31 * result + ((prepaidPreset == null) ? 0 : prepaidPreset.hashCode());
        result = 31 * result + ((prepaidType == null) ? 0 : prepaidType.hashCode());
        result = 31 * result + ((range == null) ? 0 : range.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PrepaidProduct [" + "friendlyName= " + friendlyName + ", prepaidPreset= " + prepaidPreset + ", prepaidType= " + prepaidType + ", range= " + range + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(friendlyName);
        // writeTypedList writes the element count and then each PrepaidPreset's own data, with no
        // class names. Because the getter turns a null field into an empty list, a null list comes
        // back empty after a Parcel round trip.
        dest.writeTypedList(getPrepaidPreset());
        dest.writeParcelable(prepaidType, flags);
        dest.writeParcelable(range, flags);
    }

    protected PrepaidProduct(Parcel in) {
        friendlyName = in.readString();
        // readTypedList fills an existing list and needs the element CREATOR because no class
        // names were written. The field is still null at this point, so the getter creates the
        // list that receives the elements.
        in.readTypedList(getPrepaidPreset(), PrepaidPreset.CREATOR);
        prepaidType = (PrepaidType) in.readParcelable(PrepaidType.class.getClassLoader());
        range = (Range) in.readParcelable(Range.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepaidProduct> CREATOR = new Parcelable.Creator<PrepaidProduct>() {
        public PrepaidProduct createFromParcel(Parcel source) {
            return new PrepaidProduct(source);
        }

        public PrepaidProduct[] newArray(int size) {
            return new PrepaidProduct[size];
        }
    };
}
