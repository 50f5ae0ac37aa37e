/*
 * Groups products into four lists (direct, group, third-party and unmanaged) with Gson key names,
 * and sends them between Android components as a Parcel. Each getter creates and stores an empty
 * list when its field is null. writeToParcel and the Parcel constructor both go through these
 * getters, so the Parcel always holds four lists in a fixed order, even when no field was ever
 * set.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.services.WealthPlanDirectProduct;

import java.util.ArrayList;

 public class ProductSummary implements Parcelable{

    @SerializedName("directProducts")
    protected ArrayList<WealthPlanDirectProduct> directProducts;

    @SerializedName("groupProducts")
    protected ArrayList<WealthPlanProduct> groupProducts;

    @SerializedName("thirdPartyProducts")
    protected ArrayList<WealthPlanProduct> thirdPartyProducts;

    @SerializedName("unmanagedProducts")
    protected ArrayList<WealthPlanProduct> unmanagedProducts;

    public ProductSummary() {
    }

    /**
     * Replaces a null field with a stored empty list, so the returned list can be filled in place;
     * the other three getters follow the same rule.
     */
    public ArrayList getDirectProducts() {
        if (directProducts == null) {
            directProducts = new ArrayList<>();
        }

        return directProducts;
    }

    public ArrayList getGroupProducts() {
        if (groupProducts == null) {
            groupProducts = new ArrayList<>();
        }

        return groupProducts;
    }

    public ArrayList getThirdPartyProducts() {
        if (thirdPartyProducts == null) {
            thirdPartyProducts = new ArrayList<>();
        }

        return thirdPartyProducts;
    }

    public ArrayList getUnmanagedProducts() {
        if (unmanagedProducts == null) {
            unmanagedProducts = new ArrayList<>();
        }

        return unmanagedProducts;
    }

    /**
     * Stores the given reference as is. Null is accepted, and the next getDirectProducts call then
     * replaces it with an empty list.
     */
    public void setDirectProducts(ArrayList directProducts) {
        this.directProducts = directProducts;
    }

    /**
     * Requires the same runtime class, then compares the four lists in turn through
     * ArrayList.equals. Element order and element equality both matter, and a null list matches
     * only null, not an empty list.
     */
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
        ProductSummary other = (ProductSummary) obj;
        if (directProducts == null) {
            if (other.directProducts != null) {
				return false;
            }
        } else if (!directProducts.equals(other.directProducts)) {
			return false;
        }
        if (groupProducts == null) {
            if (other.groupProducts != null) {
				return false;
            }
        } else if (!groupProducts.equals(other.groupProducts)) {
			return false;
        }
        if (thirdPartyProducts == null) {
            if (other.thirdPartyProducts != null) {
				return false;
            }
        } else if (!thirdPartyProducts.equals(other.thirdPartyProducts)) {
			return false;
        }
        if (unmanagedProducts == null) {
            if (other.unmanagedProducts != null) {
				return false;
            }
        } else if (!unmanagedProducts.equals(other.unmanagedProducts)) {
			return false;
        }
        return true;
    }

    public void setGroupProducts(ArrayList groupProducts) {
        this.groupProducts = groupProducts;
    }

    public void setThirdPartyProducts(ArrayList thirdPartyProducts) {
        this.thirdPartyProducts = thirdPartyProducts;
    }

    public void setUnmanagedProducts(ArrayList unmanagedProducts) {
        this.unmanagedProducts = unmanagedProducts;
    }

    /**
     * Combines the four list hashes in equals order, multiplying by 31 between them. A null list
     * adds 0 and an empty ArrayList adds 1, so those two states also hash differently.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((directProducts == null) ? 0 : directProducts.hashCode());
        result = prime * result + ((groupProducts == null) ? 0 : groupProducts.hashCode());
        result = prime * result + ((thirdPartyProducts == null) ? 0 : thirdPartyProducts.hashCode());
        result = prime * result + ((unmanagedProducts == null) ? 0 : unmanagedProducts.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductSummary [");
        builder.append("directProducts= ").append(directProducts).append(", ");
        builder.append("groupProducts= ").append(groupProducts).append(", ");
        builder.append("thirdPartyProducts= ").append(thirdPartyProducts).append(", ");
        builder.append("unmanagedProducts= ").append(unmanagedProducts);
        builder.append("]");
        return builder.toString();
    }

    //        Parcel implementation
    @Override
    public int describeContents() {
        // No file descriptors are carried, so the value is 0.
        return 0;
    }

    /**
     * The four writes must stay in the order the Parcel constructor reads them: direct, group,
     * third-party, unmanaged. The getters turn null fields into empty lists before writing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(getDirectProducts());
        dest.writeTypedList(getGroupProducts());
        dest.writeTypedList(getThirdPartyProducts());
        dest.writeTypedList(getUnmanagedProducts());
    }

    /**
     * Reads the lists back in written order. The direct list uses WealthPlanDirectProduct's
     * creator and the other three use WealthPlanProduct's, so changing the order would decode
     * elements with the wrong type.
     */
    protected ProductSummary(Parcel in) {
        in.readTypedList(getDirectProducts(), WealthPlanDirectProduct.CREATOR);
        in.readTypedList(getGroupProducts(), WealthPlanProduct.CREATOR);
        in.readTypedList(getThirdPartyProducts(), WealthPlanProduct.CREATOR);
        in.readTypedList(getUnmanagedProducts(), WealthPlanProduct.CREATOR);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray supplies typed arrays
     * when arrays are parcelled.
     */
    public static final Parcelable.Creator<ProductSummary> CREATOR = new Parcelable.Creator<ProductSummary>() {
        @Override
        public ProductSummary createFromParcel(Parcel source) {
            return new ProductSummary(source);
        }

        @Override
        public ProductSummary[] newArray(int size) {
            return new ProductSummary[size];
        }
    };
}
