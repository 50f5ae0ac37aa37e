/*
 * Holds a fetched set of products in four lists (direct, group, third-party and unmanaged), each
 * with a BigDecimal percentage, plus a linking flag, a product count and a last-login string. Gson
 * fills it through the @SerializedName keys, and it crosses Android components as a Parcelable.
 * The list getters create an empty list on first call, and writeToParcel and the Parcel
 * constructor both go through them, so a list that was null before parcelling comes back as an
 * empty list. equals and hashCode compare the percentages by numeric value, not by scale.
 */
package com.evletix.model.wealth.wi.mint.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.wi.mint.WealthPlanProduct;
import com.evletix.model.wealth.wi.mint.services.WealthPlanDirectProduct;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FetchProductsResponse implements Parcelable
{
	/**
	 * Gson sets these fields directly by key, so values arrive only through deserialisation or the
	 * Parcel constructor; this class has no setters.
	 */
	@SerializedName("autoProductLinking")
	protected boolean					autoProductLinking;
	@SerializedName("directPercentage")
	protected BigDecimal				directPercentage;
	@SerializedName("directProducts")
	protected ArrayList<WealthPlanDirectProduct>			directProducts;
	@SerializedName("groupPercentage")
	protected BigDecimal				groupPercentage;
	@SerializedName("groupProducts")
	protected ArrayList<WealthPlanProduct>					groupProducts;
	@SerializedName("productCount")
	protected Integer					productCount;
	@SerializedName("thirdPartyPercentage")
	protected BigDecimal				thirdPartyPercentage;
	@SerializedName("thirdPartyProducts")
	protected ArrayList<WealthPlanProduct>					thirdPartyProducts;
	@SerializedName("unmanagedPercentage")
	protected BigDecimal				unmanagedPercentage;
	@SerializedName("unmanagedProducts")
	protected ArrayList<WealthPlanProduct>					unmanagedProducts;
	@SerializedName("userLastLogin")
	protected String                    userLastLogin;

 
    /**
     * Constructor
     */
    public FetchProductsResponse()
    {
    }

    /**
     * @return the autoProductLinking
     */
    public boolean getAutoProductLinking()
    {
        return autoProductLinking;
    }

    /**
     * @return the directProducts
     */
    public ArrayList getDirectProducts()
    {
        // Creates the list lazily and stores it, so callers and the parcel code never see null and
        // later calls share the same instance.
        if (directProducts == null)
        {
            directProducts = new ArrayList<WealthPlanDirectProduct>();
        }
        return directProducts;
    }

    /**
     * @return the groupProducts
     */
    public ArrayList getGroupProducts()
    {
        if (groupProducts == null)
        {
            groupProducts = new ArrayList<WealthPlanProduct>();
        }
        return groupProducts;
    }

    /**
     * @return the productCount
     */
    public Integer getProductCount()
    {
        // Unlike the lists this is not defaulted, so it stays null when the JSON omits the key.
        return productCount;
    }

    /**
     * @return the thirdPartyProducts
     */
    public ArrayList getThirdPartyProducts()
    {
        if (thirdPartyProducts == null)
        {
            thirdPartyProducts = new ArrayList<WealthPlanProduct>();
        }
        return thirdPartyProducts;
    }

    //@formatter: off

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FetchProductsResponse other = (FetchProductsResponse) obj;
		// Each field is checked in turn, and the first mismatch returns false.
		if (autoProductLinking != other.autoProductLinking)
			return false;
		// BigDecimal fields are compared with compareTo rather than equals, so scale is ignored:
		// 2.0 and 2.00 match here, though BigDecimal.equals would reject them.
		if (directPercentage == null)
		{
			if (other.directPercentage != null)
				return false;
		}
		else if (other.directPercentage == null)
			return false;
		else if (directPercentage.compareTo(other.directPercentage) != 0)
			return false;
		// Lists compare element by element in order; the fields are read directly, so a null list
		// and an empty list do not match.
		if (directProducts == null)
		{
			if (other.directProducts != null)
				return false;
		}
		else if (!directProducts.equals(other.directProducts))
			return false;
		if (groupPercentage == null)
		{
			if (other.groupPercentage != null)
				return false;
		}
		else if (other.groupPercentage == null)
			return false;
		else if (groupPercentage.compareTo(other.groupPercentage) != 0)
			return false;
		if (groupProducts == null)
		{
			if (other.groupProducts != null)
				return false;
		}
		else if (!groupProducts.equals(other.groupProducts))
			return false;
		// Integer.equals compares the boxed counts by value.
		if (productCount == null)
		{
			if (other.productCount != null)
				return false;
		}
		else if (!productCount.equals(other.productCount))
			return false;
		if (thirdPartyPercentage == null)
		{
			if (other.thirdPartyPercentage != null)
				return false;
		}
		else if (other.thirdPartyPercentage == null)
			return false;
		else if (thirdPartyPercentage.compareTo(other.thirdPartyPercentage) != 0)
			return false;
		if (thirdPartyProducts == null)
		{
			if (other.thirdPartyProducts != null)
				return false;
		}
		else if (!thirdPartyProducts.equals(other.thirdPartyProducts))
			return false;
		if (unmanagedPercentage == null)
		{
			if (other.unmanagedPercentage != null)
				return false;
		}
		else if (other.unmanagedPercentage == null)
			return false;
		else if (unmanagedPercentage.compareTo(other.unmanagedPercentage) != 0)
			return false;
		if (unmanagedProducts == null)
		{
			if (other.unmanagedProducts != null)
				return false;
		}
		else if (!unmanagedProducts.equals(other.unmanagedProducts))
			return false;
		if (userLastLogin == null)
		{
			if (other.userLastLogin != null)
				return false;
		}
		else
		if (!userLastLogin.equals(other.userLastLogin))
			return false;
		// Reached only when all eleven fields have matched.
		return true;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Each field folds in as result = 31 * result + fieldHash, starting from 1; with
		// autoProductLinking true the first step gives 31 * 1 + 1231 = 1262, and with false it
		// gives 31 + 1237 = 1268.
		result = prime * result + (autoProductLinking ? 1231 : 1237);
		// Keeps the hash consistent with the compareTo-based equals: zero of any scale hashes to
		// 0, and non-zero values are stripped of trailing zeros first, so 1.50 and 1.5 both hash
		// as 1.5.
		result = prime * result + ((directPercentage == null || directPercentage.signum() == 0) ? 0 : directPercentage.stripTrailingZeros().hashCode());
		result = prime * result + ((directProducts == null) ? 0 : directProducts.hashCode());
		result = prime * result + ((groupPercentage == null || groupPercentage.signum() == 0) ? 0 : groupPercentage.stripTrailingZeros().hashCode());
		result = prime * result + ((groupProducts == null) ? 0 : groupProducts.hashCode());
		result = prime * result + ((productCount == null) ? 0 : productCount.hashCode());
		result = prime * result + ((thirdPartyPercentage == null || thirdPartyPercentage.signum() == 0) ? 0 : thirdPartyPercentage.stripTrailingZeros().hashCode());
		result = prime * result + ((thirdPartyProducts == null) ? 0 : thirdPartyProducts.hashCode());
		result = prime * result + ((unmanagedPercentage == null || unmanagedPercentage.signum() == 0) ? 0 : unmanagedPercentage.stripTrailingZeros().hashCode());
		result = prime * result + ((unmanagedProducts == null) ? 0 : unmanagedProducts.hashCode());
		result = prime * result + ((userLastLogin == null) ? 0 : userLastLogin.hashCode());
		return result;
	}

	@Override
	public String toString()
	{
		// Null fields print as "null"; lists print through ArrayList.toString, which uses each
		// element's toString.
		return "FetchProductsResponse ["
			   + "autoProductLinking= " + autoProductLinking
			   + ", directPercentage= " + directPercentage
			   + ", directProducts= " + directProducts
			   + ", groupPercentage= " + groupPercentage
			   + ", groupProducts= " + groupProducts
			   + ", productCount= " + productCount
			   + ", thirdPartyPercentage= " + thirdPartyPercentage
			   + ", thirdPartyProducts= " + thirdPartyProducts
			   + ", unmanagedPercentage= " + unmanagedPercentage
			   + ", unmanagedProducts= " + unmanagedProducts
			   + ", userLastLogin= " + userLastLogin
			   + "]";
	}
	
    //@formatter: on

	//@formatter:off
    @Override
    public int describeContents()
    {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the wire format, and the Parcel constructor reads the same fields in
        // the same order; adding, removing or reordering a field means changing both methods
        // together.
        dest.writeByte((byte) (autoProductLinking ? 1 : 0));
        // Each nullable BigDecimal goes out as a presence byte (0 for null, 1 otherwise) followed
        // by its toString text, which new BigDecimal(String) parses back with the same scale.
        if (directPercentage == null)
        {
            dest.writeByte((byte) 0); // null
        }
        else
        {
            dest.writeByte((byte) 1); // not null
            dest.writeString(directPercentage.toString());
        }
        // Written through the getter, so a null field is written as an empty typed list; each
        // element writes itself through its own writeToParcel.
        dest.writeTypedList(getDirectProducts());
        if (groupPercentage == null)
        {
            dest.writeByte((byte) 0); // null
        }
        else
        {
            dest.writeByte((byte) 1); // not null
            dest.writeString(groupPercentage.toString());
        }
        dest.writeTypedList(getGroupProducts());

        if (productCount == null)
        {
            dest.writeByte((byte) 0); // null
        }
        else
        {
            dest.writeByte((byte) 1); // not null
            // Unboxes the Integer; the presence byte before it lets a null count survive the trip.
            dest.writeInt(productCount);
        }

        if (thirdPartyPercentage == null)
        {
            dest.writeByte((byte) 0); // null
        }
        else
        {
            dest.writeByte((byte) 1); // not null
            dest.writeString(thirdPartyPercentage.toString());
        }
        dest.writeTypedList(getThirdPartyProducts());

        if (unmanagedPercentage == null)
        {
            dest.writeByte((byte) 0); // null
        }
        else
        {
            dest.writeByte((byte) 1); // not null
            dest.writeString(unmanagedPercentage.toString());
        }
        dest.writeTypedList(getUnmanagedProducts());

        // writeString accepts null and readString returns it as null, so this field needs no
        // presence byte.
        dest.writeString(userLastLogin);
    }

    /**
     * Rebuilds the instance in exactly the order writeToParcel wrote it; reading one field out of
     * order shifts every later read.
     */
    protected FetchProductsResponse(Parcel in)
    {
        // Any non-zero byte reads back as true, matching the 1 written for true.
        autoProductLinking = in.readByte() != 0;
        directPercentage = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        // The getter creates the empty list, and readTypedList fills it using the element CREATOR;
        // direct products use a different element type from the other three lists.
        in.readTypedList(getDirectProducts(), WealthPlanDirectProduct.CREATOR);
        groupPercentage = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        in.readTypedList(getGroupProducts(), WealthPlanProduct.CREATOR);
        // A 0 presence byte leaves the count null and skips the int; otherwise the int read is
        // boxed to Integer.
        productCount = (in.readByte() == 0) ? null : in.readInt();
        thirdPartyPercentage = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        in.readTypedList(getThirdPartyProducts(), WealthPlanProduct.CREATOR);
        unmanagedPercentage = (in.readByte() == 0) ? null : new BigDecimal(in.readString());
        in.readTypedList(getUnmanagedProducts(), WealthPlanProduct.CREATOR);
        userLastLogin = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FetchProductsResponse> CREATOR = new Parcelable.Creator<FetchProductsResponse>()
    {
        public FetchProductsResponse createFromParcel(Parcel in)
        {
            return new FetchProductsResponse(in);
        }

        // Only allocates an array of the given size, filled with nulls.
        public FetchProductsResponse[] newArray(int size)
        {
            return new FetchProductsResponse[size];
        }
    };
    //@formatter: on

    /**
     * @return the unmanagedProducts
     */
    public ArrayList getUnmanagedProducts()
    {
        // Uses the same lazy creation as the other list getters and is also called by
        // writeToParcel and the Parcel constructor, so it must keep returning a non-null list.
        if (unmanagedProducts == null)
        {
            unmanagedProducts = new ArrayList<WealthPlanProduct>();
        }
        return unmanagedProducts;
    }
}
