/*
 * Extends BasePrepaidProvider with a display name and a list of PrepaidProduct entries, each of
 * which holds its own presets. In a Parcel, the base class data is written and read first. equals
 * and hashCode combine this class's two fields with whatever the base class contributes. toString
 * shows only the two fields declared here.
 */
package com.evletix.model.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrepaidProvider extends BasePrepaidProvider implements Parcelable {

    @SerializedName("friendlyName")
    protected String friendlyName;

    @SerializedName("prepaidProduct")
    protected ArrayList<PrepaidProduct> prepaidProduct;

    public PrepaidProvider() {}

    /**
     * Never returns null: a missing list is replaced by a new empty list stored on the object.
     * Both parcel methods rely on this.
     */
    public ArrayList getPrepaidProduct() {
        if (this.prepaidProduct == null) {
            this.prepaidProduct = new ArrayList();
        }
        return this.prepaidProduct;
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
        PrepaidProvider other = (PrepaidProvider) obj;
        if (friendlyName == null) {
            if (other.friendlyName != null) {
                return false;
            }
        } else if (!friendlyName.equals(other.friendlyName)) {
            return false;
        }
        if (prepaidProduct == null) {
            if (other.prepaidProduct != null) {
                return false;
            }
        } else if (!prepaidProduct.equals(other.prepaidProduct)) {
            return false;
        }
        // Reached only after both local fields match, so the base class decides the outcome from
        // here.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((friendlyName == null) ? 0 : friendlyName.hashCode());
        result = 31 * result + ((prepaidProduct == null) ? 0 : prepaidProduct.hashCode());
        // The base hash is added to the local result rather than folded in with 31. For example,
        // with both local fields null the local part is 961 before the base value is added.
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "PrepaidProvider [" + "friendlyName= " + friendlyName + ", prepaidProduct= " + prepaidProduct + "]";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first, and the Parcel constructor calls super(in) first to read it back.
        // The two orders must stay matched.
        super.writeToParcel(dest, flags);
        dest.writeString(friendlyName);
        dest.writeTypedList(getPrepaidProduct());
    }

    protected PrepaidProvider(Parcel in) {
        super(in);
        friendlyName = in.readString();
        // Each product is rebuilt through PrepaidProduct.CREATOR, which in turn reads that
        // product's own preset list.
        in.readTypedList(getPrepaidProduct(), PrepaidProduct.CREATOR);
    }

    public static final Parcelable.Creator<PrepaidProvider> CREATOR = new Parcelable.Creator<PrepaidProvider>() {
        public PrepaidProvider createFromParcel(Parcel source) {
            return new PrepaidProvider(source);
        }

        public PrepaidProvider[] newArray(int size) {
            return new PrepaidProvider[size];
        }
    };
}
