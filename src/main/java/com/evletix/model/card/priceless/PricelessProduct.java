/*
 * Holds one product record that Gson fills from JSON through the @SerializedName keys, and passes
 * it between Android components as a Parcelable. Five list fields are created lazily by their
 * getters. Any path through a getter leaves those lists non-null, and that includes writeToParcel
 * and the Parcel constructor. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order with the same encodings, because a Parcel carries no field names. CREATOR is
 * the entry point Android uses to rebuild an instance.
 */
package com.evletix.model.card.priceless;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.customerplatform.gateway.models.AmountCurrency;

import java.util.ArrayList;

public class PricelessProduct implements Parcelable {

    @SerializedName("cardExclusivity")
    protected ArrayList<String> cardExclusivity;
    @SerializedName("categoryName")
    protected String categoryName;
    @SerializedName("description")
    protected String description;
    @SerializedName("descriptionPlainText")
    protected String descriptionPlainText;
    @SerializedName("displayName")
    protected String displayName;
    @SerializedName("geographicExclusions")
    protected ArrayList<String> geographicExclusions;
    @SerializedName("geographicId")
    protected String geographicId;
    @SerializedName("geographicInclusions")
    protected ArrayList<String> geographicInclusions;
    @SerializedName("hasPriceVariants")
    protected boolean hasPriceVariants;
    @SerializedName("imageUrl")
    protected String imageUrl;
    /**
     * This is a boxed Integer so that an absent JSON value stays null. The parcel code carries
     * that null with a separate presence byte.
     */
    @SerializedName("inventoryCount")
    protected Integer inventoryCount;
    @SerializedName("isBuyable")
    protected boolean isBuyable;
    @SerializedName("issuerExclusivity")
    protected ArrayList<String> issuerExclusivity;
    @SerializedName("longDescription")
    protected String longDescription;
    @SerializedName("longDescriptionPlainText")
    protected String longDescriptionPlainText;
    /**
     * This is kept as the raw string received and is not parsed to a number in this class.
     */
    @SerializedName("maxQuantityPerOrder")
    protected String maxQuantityPerOrder;
    @SerializedName("peoplePerItem")
    protected Integer peoplePerItem;
    /**
     * This nested Parcelable is written with its class name by writeParcelable, and can be null.
     */
    @SerializedName("price")
    protected AmountCurrency price;
    /**
     * Each element is parcelled through PricelessPriceVariant's own writeToParcel and CREATOR.
     */
    @SerializedName("priceVariants")
    protected ArrayList<PricelessPriceVariant> priceVariants;
    @SerializedName("productDetails")
    protected String productDetails;
    @SerializedName("productId")
    protected String productId;
    @SerializedName("productName")
    protected String productName;
    @SerializedName("programName")
    protected String programName;
    @SerializedName("punchoutInfo")
    protected PricelessPunchoutInfo punchoutInfo;
    @SerializedName("tnC")
    protected String tnC;

    /**
     * No-argument constructor used by Gson and by callers; every field starts as null or false.
     */
    public PricelessProduct() {}

    /**
     * Replaces a null field with a new empty list and returns the live field, so adding to the
     * result changes this product. The first call also turns null into an empty list, and equals
     * and hashCode treat those as different values. The raw ArrayList return type leaves element
     * types unchecked for callers.
     */
    public ArrayList getCardExclusivity() {
        if (cardExclusivity == null) {
            cardExclusivity = new ArrayList();
        }
        return cardExclusivity;
    }

    /**
     * Uses the same lazy creation as getCardExclusivity: it returns the live list and never
     * returns null.
     */
    public ArrayList getGeographicExclusions() {
        if (geographicExclusions == null) {
            geographicExclusions = new ArrayList();
        }
        return geographicExclusions;
    }

    /**
     * Uses the same lazy creation as getCardExclusivity: it returns the live list and never
     * returns null.
     */
    public ArrayList getGeographicInclusions() {
        if (geographicInclusions == null) {
            geographicInclusions = new ArrayList();
        }
        return geographicInclusions;
    }

    /**
     * Uses the same lazy creation as getCardExclusivity: it returns the live list and never
     * returns null.
     */
    public ArrayList getIssuerExclusivity() {
        if (issuerExclusivity == null) {
            issuerExclusivity = new ArrayList();
        }
        return issuerExclusivity;
    }

    /**
     * Like the other list getters, this never returns null. writeToParcel and the Parcel
     * constructor depend on it to get a list they can write from or read into.
     */
    public ArrayList getPriceVariants() {
        if (priceVariants == null) {
            priceVariants = new ArrayList();
        }
        return priceVariants;
    }

    /**
     * Compares every field. Two nulls count as equal, and a null never equals a non-null. The
     * getClass check means an instance of a subclass never equals a plain PricelessProduct. Lists
     * compare with ArrayList.equals, so order matters: ["A","B"] and ["B","A"] differ.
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
        PricelessProduct other = (PricelessProduct) obj;
        if (cardExclusivity == null) {
            if (other.cardExclusivity != null) {
                return false;
            }
        } else if (!cardExclusivity.equals(other.cardExclusivity)) {
            return false;
        }
        if (categoryName == null) {
            if (other.categoryName != null) {
                return false;
            }
        } else if (!categoryName.equals(other.categoryName)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (descriptionPlainText == null) {
            if (other.descriptionPlainText != null) {
                return false;
            }
        } else if (!descriptionPlainText.equals(other.descriptionPlainText)) {
            return false;
        }
        if (displayName == null) {
            if (other.displayName != null) {
                return false;
            }
        } else if (!displayName.equals(other.displayName)) {
            return false;
        }
        if (geographicExclusions == null) {
            if (other.geographicExclusions != null) {
                return false;
            }
        } else if (!geographicExclusions.equals(other.geographicExclusions)) {
            return false;
        }
        if (geographicId == null) {
            if (other.geographicId != null) {
                return false;
            }
        } else if (!geographicId.equals(other.geographicId)) {
            return false;
        }
        if (geographicInclusions == null) {
            if (other.geographicInclusions != null) {
                return false;
            }
        } else if (!geographicInclusions.equals(other.geographicInclusions)) {
            return false;
        }
        // Primitive booleans are compared directly, so no null handling is needed here.
        if (hasPriceVariants != other.hasPriceVariants) {
            return false;
        }
        if (imageUrl == null) {
            if (other.imageUrl != null) {
                return false;
            }
        } else if (!imageUrl.equals(other.imageUrl)) {
            return false;
        }
        if (inventoryCount == null) {
            if (other.inventoryCount != null) {
                return false;
            }
        } else if (!inventoryCount.equals(other.inventoryCount)) {
            return false;
        }
        if (isBuyable != other.isBuyable) {
            return false;
        }
        if (issuerExclusivity == null) {
            if (other.issuerExclusivity != null) {
                return false;
            }
        } else if (!issuerExclusivity.equals(other.issuerExclusivity)) {
            return false;
        }
        if (longDescription == null) {
            if (other.longDescription != null) {
                return false;
            }
        } else if (!longDescription.equals(other.longDescription)) {
            return false;
        }
        if (longDescriptionPlainText == null) {
            if (other.longDescriptionPlainText != null) {
                return false;
            }
        } else if (!longDescriptionPlainText.equals(other.longDescriptionPlainText)) {
            return false;
        }
        if (maxQuantityPerOrder == null) {
            if (other.maxQuantityPerOrder != null) {
                return false;
            }
        } else if (!maxQuantityPerOrder.equals(other.maxQuantityPerOrder)) {
            return false;
        }
        if (peoplePerItem == null) {
            if (other.peoplePerItem != null) {
                return false;
            }
        } else if (!peoplePerItem.equals(other.peoplePerItem)) {
            return false;
        }
        // Delegates to AmountCurrency.equals, so whether two prices match depends on that class.
        if (price == null) {
            if (other.price != null) {
                return false;
            }
        } else if (!price.equals(other.price)) {
            return false;
        }
        if (priceVariants == null) {
            if (other.priceVariants != null) {
                return false;
            }
        } else if (!priceVariants.equals(other.priceVariants)) {
            return false;
        }
        if (productDetails == null) {
            if (other.productDetails != null) {
                return false;
            }
        } else if (!productDetails.equals(other.productDetails)) {
            return false;
        }
        if (productId == null) {
            if (other.productId != null) {
                return false;
            }
        } else if (!productId.equals(other.productId)) {
            return false;
        }
        if (productName == null) {
            if (other.productName != null) {
                return false;
            }
        } else if (!productName.equals(other.productName)) {
            return false;
        }
        if (programName == null) {
            if (other.programName != null) {
                return false;
            }
        } else if (!programName.equals(other.programName)) {
            return false;
        }
        // Delegates to PricelessPunchoutInfo.equals, which in turn compares its punchout type.
        if (punchoutInfo == null) {
            if (other.punchoutInfo != null) {
                return false;
            }
        } else if (!punchoutInfo.equals(other.punchoutInfo)) {
            return false;
        }
        if (tnC == null) {
            if (other.tnC != null) {
                return false;
            }
        } else if (!tnC.equals(other.tnC)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same fields as equals so that equal objects hash alike. Each step multiplies
     * the running result by 31 and adds the field's hash, or 0 for null.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cardExclusivity == null) ? 0 : cardExclusivity.hashCode());
        result = prime * result + ((categoryName == null) ? 0 : categoryName.hashCode());
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((descriptionPlainText == null) ? 0 : descriptionPlainText.hashCode());
        result = prime * result + ((displayName == null) ? 0 : displayName.hashCode());
        result = prime * result + ((geographicExclusions == null) ? 0 : geographicExclusions.hashCode());
        result = prime * result + ((geographicId == null) ? 0 : geographicId.hashCode());
        result = prime * result + ((geographicInclusions == null) ? 0 : geographicInclusions.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (hasPriceVariants ? 1231 : 1237);
        result = prime * result + ((imageUrl == null) ? 0 : imageUrl.hashCode());
        result = prime * result + ((inventoryCount == null) ? 0 : inventoryCount.hashCode());
        result = prime * result + (isBuyable ? 1231 : 1237);
        result = prime * result + ((issuerExclusivity == null) ? 0 : issuerExclusivity.hashCode());
        result = prime * result + ((longDescription == null) ? 0 : longDescription.hashCode());
        result = prime * result + ((longDescriptionPlainText == null) ? 0 : longDescriptionPlainText.hashCode());
        result = prime * result + ((maxQuantityPerOrder == null) ? 0 : maxQuantityPerOrder.hashCode());
        result = prime * result + ((peoplePerItem == null) ? 0 : peoplePerItem.hashCode());
        result = prime * result + ((price == null) ? 0 : price.hashCode());
        result = prime * result + ((priceVariants == null) ? 0 : priceVariants.hashCode());
        result = prime * result + ((productDetails == null) ? 0 : productDetails.hashCode());
        result = prime * result + ((productId == null) ? 0 : productId.hashCode());
        result = prime * result + ((productName == null) ? 0 : productName.hashCode());
        result = prime * result + ((programName == null) ? 0 : programName.hashCode());
        result = prime * result + ((punchoutInfo == null) ? 0 : punchoutInfo.hashCode());
        result = prime * result + ((tnC == null) ? 0 : tnC.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PricelessProduct [cardExclusivity= " + cardExclusivity + ", categoryName= " + categoryName
                + ", description= " + description + ", descriptionPlainText= " + descriptionPlainText
                + ", displayName= " + displayName + ", geographicExclusions= " + geographicExclusions
                + ", geographicId= " + geographicId + ", geographicInclusions= " + geographicInclusions
                + ", hasPriceVariants= " + hasPriceVariants + ", imageUrl= " + imageUrl + ", inventoryCount= "
                + inventoryCount + ", isBuyable= " + isBuyable + ", issuerExclusivity= " + issuerExclusivity
                + ", longDescription= " + longDescription + ", longDescriptionPlainText= " + longDescriptionPlainText
                + ", maxQuantityPerOrder= " + maxQuantityPerOrder + ", peoplePerItem= " + peoplePerItem + ", price= "
                + price + ", priceVariants= " + priceVariants + ", productDetails= " + productDetails
                + ", productId= " + productId + ", productName= " + productName + ", programName= " + programName
                + ", punchoutInfo= " + punchoutInfo + ", tnC= " + tnC + "]";
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the wire format. Adding, removing or moving a write needs the
     * same change in the Parcel constructor, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // getCardExclusivity() is evaluated before the size() argument, because Java evaluates the
        // call target first, so the field is already non-null. writeStringArray writes a length
        // and then the strings, which readStringList reads back in that form.
        dest.writeStringArray((String[]) getCardExclusivity().toArray(new String[cardExclusivity.size()]));
        dest.writeString(categoryName);
        dest.writeString(description);
        dest.writeString(descriptionPlainText);
        dest.writeString(displayName);
        dest.writeStringArray((String[]) getGeographicExclusions().toArray(new String[geographicExclusions.size()]));
        dest.writeString(geographicId);
        dest.writeStringArray((String[]) getGeographicInclusions().toArray(new String[geographicInclusions.size()]));
        // A boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (hasPriceVariants ? 1 : 0));
        dest.writeString(imageUrl);
        // This presence byte encodes the nullable Integer. For example, inventoryCount 5 writes
        // byte 1 and then int 5, while null writes only byte 0.
        if (inventoryCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inventoryCount.intValue());
        }
        dest.writeByte((byte) (isBuyable ? 1 : 0));
        dest.writeStringArray((String[]) getIssuerExclusivity().toArray(new String[issuerExclusivity.size()]));
        dest.writeString(longDescription);
        dest.writeString(longDescriptionPlainText);
        dest.writeString(maxQuantityPerOrder);
        // Uses the same presence-byte scheme as inventoryCount, so the reader knows whether an int
        // follows.
        if (peoplePerItem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(peoplePerItem.intValue());
        }
        // writeParcelable records the object's class name before its contents and accepts null,
        // which readParcelable later returns as null.
        dest.writeParcelable(price, flags);
        // Writes the element count and then each variant. The getter has already turned a null
        // list into an empty one, so a count of 0 is written.
        dest.writeTypedList(getPriceVariants());
        dest.writeString(productDetails);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(programName);
        dest.writeParcelable(punchoutInfo, flags);
        dest.writeString(tnC);
    }

    /**
     * Android finds this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<PricelessProduct> CREATOR = new Creator<PricelessProduct>() {

        @Override
        public PricelessProduct createFromParcel(Parcel source) {
            return new PricelessProduct(source);
        }

        @Override
        public PricelessProduct[] newArray(int size) {
            return new PricelessProduct[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Each list read fills the lazily
     * created empty list, so after a round trip all five lists are non-null, even if they were
     * null when written.
     */
    protected PricelessProduct(Parcel in) {
        in.readStringList(getCardExclusivity());
        categoryName = in.readString();
        description = in.readString();
        descriptionPlainText = in.readString();
        displayName = in.readString();
        in.readStringList(getGeographicExclusions());
        geographicId = in.readString();
        in.readStringList(getGeographicInclusions());
        // Any nonzero byte reads as true, matching the 1 or 0 written for the boolean.
        hasPriceVariants = in.readByte() != 0;
        imageUrl = in.readString();
        // Reads the presence byte first and reads the int only when that byte is nonzero, which
        // keeps the two reads paired with the writes.
        inventoryCount = in.readByte() == 0 ? null : in.readInt();
        isBuyable = in.readByte() != 0;
        in.readStringList(getIssuerExclusivity());
        longDescription = in.readString();
        longDescriptionPlainText = in.readString();
        maxQuantityPerOrder = in.readString();
        peoplePerItem = in.readByte() == 0 ? null : in.readInt();
        // The class loader lets readParcelable resolve the class name stored in the parcel and
        // find that class's CREATOR.
        price = in.readParcelable(AmountCurrency.class.getClassLoader());
        // readTypedList builds each element with PricelessPriceVariant.CREATOR and appends it to
        // the list that getPriceVariants() returns.
        in.readTypedList(getPriceVariants(), PricelessPriceVariant.CREATOR);
        productDetails = in.readString();
        productId = in.readString();
        productName = in.readString();
        programName = in.readString();
        // Needs the class loader of PricelessPunchoutInfo so the nested object, or the null
        // written for it, reads back correctly.
        punchoutInfo = in.readParcelable(PricelessPunchoutInfo.class.getClassLoader());
        tnC = in.readString();
    }
}
