/*
 * Holds one grocery entry of description, images, name and quantity, mapped to JSON keys by Gson's
 * @SerializedName and passed between Android components as a Parcelable. equals and hashCode both
 * cover all four fields and treat null as a value of its own, so objects that are equal by equals
 * get the same hash. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel carries no field names.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MukuruGroceryItems implements Parcelable
{

    @SerializedName("description")
    protected String description;

    @SerializedName("images")
    protected MukuruGroceryImages images;

    @SerializedName("name")
    protected String name;

    @SerializedName("quantity")
    protected Integer quantity;

    /**
     * Creates an instance with every field null.
     */
    public MukuruGroceryItems()
    {
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruGroceryItems compare = (MukuruGroceryItems) o;

        if(description == null)
        {
            if(compare.description != null) return false;
        }
        else if(!description.equals( compare.description )) return false;

        if(images == null)
        {
            if(compare.images != null) return false;
        }
        else if(!images.equals( compare.images )) return false;

        if(name == null)
        {
            if(compare.name != null) return false;
        }
        else if(!name.equals( compare.name )) return false;

        if(quantity == null)
        {
            if(compare.quantity != null) return false;
        }
        else if(!quantity.equals( compare.quantity )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the fields in the same order equals checks them; with every field null each step
        // adds 0, so the result is 31^4 = 923521.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((description == null) ? 0 : description.hashCode());
        result = prime * result + ((images == null) ? 0 : images.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((quantity == null) ? 0 : quantity.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruGroceryItems [description= " + description + ", images= " + images + ", name= " + name + ", quantity= " + quantity + "]";
    }

    //region Parcelable implementation

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags )
    {
        dest.writeString( description );
        // writeParcelable records the class name along with the contents, and a null images field
        // is written as a null marker.
        dest.writeParcelable( images, flags );
        dest.writeString( name );

        // A presence byte comes first because writeInt cannot carry null: 0 means null, and 1
        // means an int follows, so a quantity of 5 is written as 1 then 5.
        if (quantity == null)
        {
            dest.writeByte( (byte) 0 );
        }
        else
        {
            dest.writeByte( (byte) 1 );
            dest.writeInt( quantity );
        }
    }

    protected MukuruGroceryItems( Parcel in )
    {
        description = in.readString();
        // The class loader of MukuruGroceryImages lets the class named in the parcel be loaded,
        // and a null marker reads back as null.
        images = in.readParcelable( MukuruGroceryImages.class.getClassLoader() );
        name = in.readString();

        // Reads the presence byte that writeToParcel wrote; reading the int without checking it
        // would take bytes that were never written for a null quantity.
        if (in.readByte() == 0)
        {
            quantity = null;
        }
        else
        {
            quantity = in.readInt();
        }
    }

    public static final Parcelable.Creator<MukuruGroceryItems> CREATOR = new Parcelable.Creator<MukuruGroceryItems>()
    {
        @Override
        public MukuruGroceryItems createFromParcel( Parcel in )
        {
            return new MukuruGroceryItems( in );
        }

        @Override
        public MukuruGroceryItems[] newArray( int size )
        {
            return new MukuruGroceryItems[size];
        }
    };

    //endregion
}
