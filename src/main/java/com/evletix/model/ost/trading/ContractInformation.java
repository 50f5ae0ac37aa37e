/*
 * Holds one contract's details: codes, status strings, expiry, decimal prices and margins, and a
 * list of VariantProduct entries, filled by Gson and passed between Android components as a
 * Parcelable. The Parcel layout is fixed by writeToParcel and mirrored step by step by the
 * protected constructor, with the variant list written last. Decimal fields are compared by value
 * through compareTo, and decimalHash gives hashCode the matching view. Both Parcel paths reach the
 * list through getVariantProducts, which creates it when absent, so a parcelled copy always has a
 * list, empty if there were no entries.
 */
package com.evletix.model.ost.trading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class ContractInformation implements Parcelable {

    @SerializedName("contractCode")
    protected String contractCode;
    @SerializedName("currencyExchangeNotation")
    protected String currencyExchangeNotation;
    /**
     * Boxed so an absent value stays null; it is parcelled behind a marker byte like the other
     * boxed numbers.
     */
    @SerializedName("daysToExpiry")
    protected Integer daysToExpiry;
    @SerializedName("expiryDate")
    protected Date expiryDate;
    @SerializedName("gearing")
    protected BigDecimal gearing;
    @SerializedName("initialMarginPerContract")
    protected BigDecimal initialMarginPerContract;
    @SerializedName("productStatus")
    protected String productStatus;
    @SerializedName("productVariantType")
    protected String productVariantType;
    @SerializedName("topBidPrice")
    protected BigDecimal topBidPrice;
    @SerializedName("topOfferPrice")
    protected BigDecimal topOfferPrice;
    @SerializedName("underlyingProduct")
    protected String underlyingProduct;
    @SerializedName("underlyingRatio")
    protected Integer underlyingRatio;
    /**
     * May stay null until getVariantProducts runs; equals treats a null list and an empty one as
     * different.
     */
    @SerializedName("variantProducts")
    protected ArrayList<VariantProduct> variantProducts;

    public ContractInformation() {}

    /**
     * Returns the list of <tt>VariantProduct</tt> items, creating it on first access.
     */
    public ArrayList getVariantProducts() {
        // Hands back the live field, so changes made by callers alter this object and therefore
        // its equals and hashCode; the raw ArrayList return type gives callers no element type.
        if (variantProducts == null) {
            variantProducts = new ArrayList<VariantProduct>();
        }
        return this.variantProducts;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Creator<ContractInformation> CREATOR = new Creator<ContractInformation>() {
        @Override
        public ContractInformation createFromParcel(Parcel in) {
            return new ContractInformation(in);
        }

        @Override
        public ContractInformation[] newArray(int size) {
            return new ContractInformation[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class match keeps equals symmetric: a subclass with the same fields is never equal
        // to a plain ContractInformation.
        if (getClass() != obj.getClass()) {
            return false;
        }

        final ContractInformation other = (ContractInformation) obj;
        if (contractCode == null) {
            if (other.contractCode != null) {
                return false;
            }
        } else if (!contractCode.equals(other.contractCode)) {
            return false;
        }

        if (currencyExchangeNotation == null) {
            if (other.currencyExchangeNotation != null) {
                return false;
            }
        } else if (!currencyExchangeNotation.equals(other.currencyExchangeNotation)) {
            return false;
        }

        if (daysToExpiry == null) {
            if (other.daysToExpiry != null) {
                return false;
            }
        } else if (!daysToExpiry.equals(other.daysToExpiry)) {
            return false;
        }

        if (expiryDate == null) {
            if (other.expiryDate != null) {
                return false;
            }
        } else if (!expiryDate.equals(other.expiryDate)) {
            return false;
        }

        // Three-way null check because compareTo throws on a null argument; compareTo ignores
        // scale, so a gearing of 5 equals one of 5.00.
        if (gearing == null) {
            if (other.gearing != null) {
                return false;
            }
        } else if (other.gearing == null) {
            return false;
        } else if (gearing.compareTo(other.gearing) != 0) {
            return false;
        }

        if (initialMarginPerContract == null) {
            if (other.initialMarginPerContract != null) {
                return false;
            }
        } else if (other.initialMarginPerContract == null) {
            return false;
        } else if (initialMarginPerContract.compareTo(other.initialMarginPerContract) != 0) {
            return false;
        }

        if (productStatus == null) {
            if (other.productStatus != null) {
                return false;
            }
        } else if (!productStatus.equals(other.productStatus)) {
            return false;
        }

        if (productVariantType == null) {
            if (other.productVariantType != null) {
                return false;
            }
        } else if (!productVariantType.equals(other.productVariantType)) {
            return false;
        }

        if (topBidPrice == null) {
            if (other.topBidPrice != null) {
                return false;
            }
        } else if (other.topBidPrice == null) {
            return false;
        } else if (topBidPrice.compareTo(other.topBidPrice) != 0) {
            return false;
        }

        if (topOfferPrice == null) {
            if (other.topOfferPrice != null) {
                return false;
            }
        } else if (other.topOfferPrice == null) {
            return false;
        } else if (topOfferPrice.compareTo(other.topOfferPrice) != 0) {
            return false;
        }

        if (underlyingProduct == null) {
            if (other.underlyingProduct != null) {
                return false;
            }
        } else if (!underlyingProduct.equals(other.underlyingProduct)) {
            return false;
        }

        if (underlyingRatio == null) {
            if (other.underlyingRatio != null) {
                return false;
            }
        } else if (!underlyingRatio.equals(other.underlyingRatio)) {
            return false;
        }

        // Delegates to ArrayList.equals, which compares elements pairwise in order using
        // VariantProduct.equals, so the same entries in a different order do not match.
        if (variantProducts == null) {
            if (other.variantProducts != null) {
                return false;
            }
        } else if (!variantProducts.equals(other.variantProducts)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 before adding the next field's hash, with
        // null fields adding 0.
        result = prime * result + (contractCode == null ? 0 : contractCode.hashCode());
        result = prime * result + (currencyExchangeNotation == null ? 0 : currencyExchangeNotation.hashCode());
        result = prime * result + (daysToExpiry == null ? 0 : daysToExpiry.hashCode());
        result = prime * result + (expiryDate == null ? 0 : expiryDate.hashCode());
        // The four decimal fields go through decimalHash so that values equal under compareTo in
        // equals also hash alike.
        result = prime * result + decimalHash(gearing);
        result = prime * result + decimalHash(initialMarginPerContract);
        result = prime * result + (productStatus == null ? 0 : productStatus.hashCode());
        result = prime * result + (productVariantType == null ? 0 : productVariantType.hashCode());
        result = prime * result + decimalHash(topBidPrice);
        result = prime * result + decimalHash(topOfferPrice);
        result = prime * result + (underlyingProduct == null ? 0 : underlyingProduct.hashCode());
        result = prime * result + (underlyingRatio == null ? 0 : underlyingRatio.hashCode());
        // List hashes come from their elements, and an empty list hashes to 1 while a null list
        // adds 0, matching equals keeping the two apart.
        result = prime * result + (variantProducts == null ? 0 : variantProducts.hashCode());
        return result;
    }

    /**
     * Hash of a decimal that ignores its scale, matching the compareTo test used in equals.
     */
    private static int decimalHash(BigDecimal value) {
        // Example: 1.20 and 1.2 both strip to 1.2 and give the same hash; 0.000 has signum 0 and
        // gives 0, as does null.
        return value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // The variant list prints through ArrayList.toString, which shows each element's own
        // toString in brackets.
        return "ContractInformation [" + "contractCode= " + contractCode
                + ", currencyExchangeNotation= " + currencyExchangeNotation
                + ", daysToExpiry= " + daysToExpiry
                + ", expiryDate= " + expiryDate
                + ", gearing= " + gearing
                + ", initialMarginPerContract= " + initialMarginPerContract
                + ", productStatus= " + productStatus
                + ", productVariantType= " + productVariantType
                + ", topBidPrice= " + topBidPrice
                + ", topOfferPrice= " + topOfferPrice
                + ", underlyingProduct= " + underlyingProduct
                + ", underlyingRatio= " + underlyingRatio
                + ", variantProducts= " + variantProducts
                + "]";
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable values are preceded by a presence byte (0 = null, 1 = value follows)
        dest.writeString(contractCode);
        // Strings go through writeString, which encodes null on its own, so they need no marker
        // byte.
        dest.writeString(currencyExchangeNotation);
        if (daysToExpiry == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(daysToExpiry);
        }

        if (expiryDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Expiry is sent as epoch milliseconds and rebuilt with new Date(long).
            dest.writeLong(expiryDate.getTime());
        }
        if (gearing == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // The string form keeps scale, so BigDecimal(String) on the reading side restores 2.50
            // as 2.50 rather than 2.5.
            dest.writeString(gearing.toString());
        }
        if (this.initialMarginPerContract == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(initialMarginPerContract.toString());
        }
        dest.writeString(productStatus);
        dest.writeString(productVariantType);
        if (topBidPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(topBidPrice.toString());
        }
        if (topOfferPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(topOfferPrice.toString());
        }
        dest.writeString(underlyingProduct);

        if (underlyingRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(underlyingRatio);
        }
        // Written last through getVariantProducts, which replaces a null field with an empty list
        // on this object before writing; writeTypedList then writes each element through its own
        // writeToParcel.
        dest.writeTypedList(getVariantProducts());
    }

    /**
     * Reads strictly in the order writeToParcel wrote, checking each marker byte before its value;
     * any mismatch shifts every later field.
     */
    protected ContractInformation(Parcel in) {
        contractCode = in.readString();
        currencyExchangeNotation = in.readString();
        // The marker byte is read first, and readInt runs only when it is not 0, so a null Integer
        // consumes just one byte.
        daysToExpiry = in.readByte() == 0 ? null : in.readInt();

        expiryDate = in.readByte() == 0 ? null : new Date(in.readLong());
        gearing = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        initialMarginPerContract = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        productStatus = in.readString();
        productVariantType = in.readString();
        topBidPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        topOfferPrice = in.readByte() == 0 ? null : new BigDecimal(in.readString());
        underlyingProduct = in.readString();
        underlyingRatio = in.readByte() == 0 ? null : in.readInt();

        // The field is still null here, so getVariantProducts creates an empty list, which
        // readTypedList then fills with elements built by VariantProduct.CREATOR.
        in.readTypedList(getVariantProducts(), VariantProduct.CREATOR);
    }
}
