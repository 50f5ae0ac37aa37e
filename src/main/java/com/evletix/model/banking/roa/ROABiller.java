/*
 * Holds one biller as Gson reads it from JSON, with its category, group, custom fields, products,
 * recent payments and upcoming payments, and lets it pass through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. Nested objects go
 * through their own CREATOR or class loader. The four list getters replace a null list with an
 * empty one on first use, so equals and hashCode can change once a getter has been called on a
 * list that was null.
 */
package com.evletix.model.banking.roa;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.RecentPayment;

import java.util.ArrayList;

public class ROABiller implements Parcelable
{
    @SerializedName("billerRef")
    protected String billerRef;
    @SerializedName("category")
    protected ROABillerCategory category;
    /**
     * The JSON key is spelled "customeFields". Gson matches on this annotation, not on the field
     * name, so renaming the field leaves the JSON mapping unchanged, while editing the annotation
     * does not.
     */
    @SerializedName("customeFields")
    protected ArrayList<ROABillerCustomField> customFields;
    @SerializedName("group")
    protected ROABillerGroup group;
    @SerializedName("name")
    protected String name;
    @SerializedName("nickName")
    protected String nickName;
    @SerializedName("products")
    protected ArrayList<ROABillerProduct> products;
    @SerializedName("recentPayments")
    protected ArrayList<RecentPayment> recentPayments;
    /**
     * Boxed so that a missing id stays null instead of becoming 0. The parcel code writes a
     * presence byte before the value for this reason.
     */
    @SerializedName("rOABillerId")
    protected Integer billerId;
    @SerializedName("upcomingPayments")
    protected ArrayList<ROABillerUpcomingPayment> upcomingPayments;
    @SerializedName("userRef")
    protected String userRef;

    /**
     * Used by Gson and by callers to create an empty biller. Every field stays null until it is
     * set.
     */
    public ROABiller()
    {
        super();
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A change on one side must be
     * mirrored on the other, or every later field is read from the wrong position.
     */
    protected ROABiller(Parcel in)
    {
        billerRef = in.readString();
        category = in.readParcelable(ROABillerCategory.class.getClassLoader());
        // readTypedList fills the list that the getter returns. After unmarshalling, each of the
        // four lists is therefore non-null, even if it was null when written.
        in.readTypedList(getCustomFields(), ROABillerCustomField.CREATOR);
        group = in.readParcelable(ROABillerGroup.class.getClassLoader());
        name = in.readString();
        nickName = in.readString();
        in.readTypedList(getProducts(), ROABillerProduct.CREATOR);
        in.readTypedList(getRecentPayments(), RecentPayment.CREATOR);
        // A 0 byte marks a null id, and a 1 means an int follows. Example: id 42 is written as
        // byte 1 then int 42, and is read back as 42.
        if (in.readByte() == 0)
        {
            billerId = null;
        } else
        {
            billerId = in.readInt();
        }
        in.readTypedList(getUpcomingPayments(), ROABillerUpcomingPayment.CREATOR);
        userRef = in.readString();
    }

    /**
     * Lazily replaces a null list with a new empty one and returns the live list, so callers can
     * add to it directly. Once this has run, the biller no longer equals a copy whose list is
     * still null.
     */
    public ArrayList<ROABillerCustomField> getCustomFields()
    {
        if (customFields == null)
        {
            customFields = new ArrayList<ROABillerCustomField>();
        }
        return customFields;
    }

    public ArrayList<ROABillerProduct> getProducts()
    {
        if (products == null)
        {
            products = new ArrayList<ROABillerProduct>();
        }
        return products;
    }

    public ArrayList<RecentPayment> getRecentPayments()
    {
        if (recentPayments == null)
        {
            recentPayments = new ArrayList<RecentPayment>();
        }
        return recentPayments;
    }

    public ArrayList<ROABillerUpcomingPayment> getUpcomingPayments()
    {
        if (upcomingPayments == null)
        {
            upcomingPayments = new ArrayList<ROABillerUpcomingPayment>();
        }
        return upcomingPayments;
    }

    /**
     * Compares every field, treating null as equal only to null. Lists use ArrayList.equals, so
     * element order matters and a null list differs from an empty one. The getClass check keeps
     * instances of a subclass unequal to a plain ROABiller.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (this.getClass() != other.getClass())
        {
            return false;
        }
        ROABiller otherParsed = (ROABiller) other;
        if (billerRef == null)
        {
            if (otherParsed.billerRef != null)
            {
                return false;
            }
        } else if (!billerRef.equals(otherParsed.billerRef))
        {
            return false;
        }
        if (category == null)
        {
            if (otherParsed.category != null)
            {
                return false;
            }
        } else if (!category.equals(otherParsed.category))
        {
            return false;
        }
        if (customFields == null)
        {
            if (otherParsed.customFields != null)
            {
                return false;
            }
        } else if (!customFields.equals(otherParsed.customFields))
        {
            return false;
        }
        if (group == null)
        {
            if (otherParsed.group != null)
            {
                return false;
            }
        } else if (!group.equals(otherParsed.group))
        {
            return false;
        }
        if (name == null)
        {
            if (otherParsed.name != null)
            {
                return false;
            }
        } else if (!name.equals(otherParsed.name))
        {
            return false;
        }
        if (nickName == null)
        {
            if (otherParsed.nickName != null)
            {
                return false;
            }
        } else if (!nickName.equals(otherParsed.nickName))
        {
            return false;
        }
        if (products == null)
        {
            if (otherParsed.products != null)
            {
                return false;
            }
        } else if (!products.equals(otherParsed.products))
        {
            return false;
        }
        if (recentPayments == null)
        {
            if (otherParsed.recentPayments != null)
            {
                return false;
            }
        } else if (!recentPayments.equals(otherParsed.recentPayments))
        {
            return false;
        }
        if (billerId == null)
        {
            if (otherParsed.billerId != null)
            {
                return false;
            }
        } else if (!billerId.equals(otherParsed.billerId))
        {
            return false;
        }
        if (upcomingPayments == null)
        {
            if (otherParsed.upcomingPayments != null)
            {
                return false;
            }
        } else if (!upcomingPayments.equals(otherParsed.upcomingPayments))
        {
            return false;
        }
        if (userRef == null)
        {
            if (otherParsed.userRef != null)
            {
                return false;
            }
        } else if (!userRef.equals(otherParsed.userRef))
        {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the same fields as equals, in the same order, using multiplier 31 and 0 for null,
     * so equal billers hash alike. The int arithmetic may overflow and wrap, which does not affect
     * correctness.
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        result = 31 * result + ((billerRef == null) ? 0 : billerRef.hashCode());
        result = 31 * result + ((category == null) ? 0 : category.hashCode());
        result = 31 * result + ((customFields == null) ? 0 : customFields.hashCode());
        result = 31 * result + ((group == null) ? 0 : group.hashCode());
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + ((nickName == null) ? 0 : nickName.hashCode());
        result = 31 * result + ((products == null) ? 0 : products.hashCode());
        result = 31 * result + ((recentPayments == null) ? 0 : recentPayments.hashCode());
        result = 31 * result + ((billerId == null) ? 0 : billerId.hashCode());
        result = 31 * result + ((upcomingPayments == null) ? 0 : upcomingPayments.hashCode());
        result = 31 * result + ((userRef == null) ? 0 : userRef.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        // The labels follow the JSON keys, including "customeFields" and "rOABillerId", rather
        // than the Java field names.
        return "ROABiller [billerRef= " + billerRef + ", category= " + category + ", customeFields= " + customFields + ", group= " + group + ", name= "
                + name
                + ", nickName= " + nickName + ", products= " + products + ", recentPayments= " + recentPayments + ", rOABillerId= " + billerId
                + ", upcomingPayments= "
                + upcomingPayments + ", userRef= " + userRef + "]";
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(billerRef);
        // writeParcelable stores the class name along with the object, so the reader can find its
        // CREATOR through the class loader passed in the constructor.
        dest.writeParcelable(category, flags);
        // Going through the getter means a null list is written as an empty one.
        dest.writeTypedList(getCustomFields());
        dest.writeParcelable(group, flags);
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeTypedList(getProducts());
        dest.writeTypedList(getRecentPayments());
        // The same presence-byte scheme that the constructor expects: byte 0 alone for null, or
        // byte 1 followed by the int.
        if (billerId == null)
        {
            dest.writeByte(((byte) 0));
        } else
        {
            dest.writeByte(((byte) 1));
            dest.writeInt(billerId);
        }
        dest.writeTypedList(getUpcomingPayments());
        dest.writeString(userRef);
    }

    /**
     * Android looks up this public static field to rebuild billers from a parcel, including when
     * ROABillerPayment reads its nested biller.
     */
    public static final Parcelable.Creator<ROABiller> CREATOR = new Parcelable.Creator<ROABiller>()
    {
        @Override
        public ROABiller createFromParcel(Parcel source)
        {
            return new ROABiller(source);
        }

        @Override
        public ROABiller[] newArray(int size)
        {
            return new ROABiller[size];
        }
    };
}
