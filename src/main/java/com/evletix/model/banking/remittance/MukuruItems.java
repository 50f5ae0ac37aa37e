/*
 * Holds a record of names, country code, date of birth, gender, relationship code, guid and three
 * lists: contacts, legal identifications and product identifiers. Gson fills it by key, and it is
 * carried between Android components as a Parcelable. The three list getters create an empty list
 * when the field is null, and both the parcel writer and the Parcel constructor go through them,
 * so a parcelled copy always has non-null lists. equals and hashCode compare all eleven fields
 * with null checks, and the list fields compare element by element through ArrayList.equals. The
 * writer and the constructor must keep the same field order.
 */
package com.evletix.model.banking.remittance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MukuruItems implements Parcelable
{

    @SerializedName("additionalNames")
    protected String additionalNames;

    @SerializedName("contacts")
    protected ArrayList<MukuruContact> contacts;

    @SerializedName("countryCode")
    protected String countryCode;

    @SerializedName("dateOfBirth")
    protected String dateOfBirth;

    @SerializedName("gender")
    protected MukuruGender gender;

    @SerializedName("givenName")
    protected String givenName;

    @SerializedName("guid")
    protected String guid;

    @SerializedName("legalIdentifications")
    protected ArrayList<MukuruLegalIdentification> legalIdentifications;

    @SerializedName("productIdentifiers")
    protected ArrayList<MukuruProductIdentifiers> productIdentifiers;

    @SerializedName("relationshipCode")
    protected MukuruRelationshipCode relationshipCode;

    @SerializedName("surname")
    protected String surname;

    public MukuruItems()
    {
    }

    /**
     * On the first call with a null field, creates an empty list and stores it, so items that
     * callers add to the returned list stay on this object.
     */
    public ArrayList getContacts()
    {
        if(contacts == null)
        {
            contacts = new ArrayList<MukuruContact>();
        }

        return contacts;
    }

    /**
     * Creates the list lazily in the same way as getContacts; the Parcel constructor relies on
     * this to have a list to read legal identifications into.
     */
    public ArrayList getLegalIdentifications()
    {
        if(legalIdentifications == null)
        {
            legalIdentifications = new ArrayList<MukuruLegalIdentification>();
        }

        return legalIdentifications;
    }

    /**
     * Creates the list lazily in the same way as getContacts; both the parcel writer and the
     * Parcel constructor use it for the product identifiers list.
     */
    public ArrayList getProductIdentifiers()
    {
        if(productIdentifiers == null)
        {
            productIdentifiers = new ArrayList<MukuruProductIdentifiers>();
        }

        return productIdentifiers;
    }

    @Override
    public boolean equals( Object o )
    {
        if(this == o) return true;
        if(o == null) return false;
        if(getClass() != o.getClass()) return false;

        MukuruItems compare = (MukuruItems) o;

        if(additionalNames == null)
        {
            if(compare.additionalNames != null) return false;
        }
        else if(!additionalNames.equals( compare.additionalNames )) return false;

        // A null list and an empty list are not equal here, because the null branch accepts only
        // another null.
        if(contacts == null)
        {
            if(compare.contacts != null) return false;
        }
        else if(!contacts.equals( compare.contacts )) return false;

        if(countryCode == null)
        {
            if(compare.countryCode != null) return false;
        }
        else if(!countryCode.equals( compare.countryCode )) return false;

        if(dateOfBirth == null)
        {
            if(compare.dateOfBirth != null) return false;
        }
        else if(!dateOfBirth.equals( compare.dateOfBirth )) return false;

        if(gender == null)
        {
            if(compare.gender != null) return false;
        }
        else if(!gender.equals( compare.gender )) return false;

        if(givenName == null)
        {
            if(compare.givenName != null) return false;
        }
        else if(!givenName.equals( compare.givenName )) return false;

        if(guid == null)
        {
            if(compare.guid != null) return false;
        }
        else if(!guid.equals( compare.guid )) return false;

        if(legalIdentifications == null)
        {
            if(compare.legalIdentifications != null) return false;
        }
        else if(!legalIdentifications.equals( compare.legalIdentifications )) return false;

        if(productIdentifiers == null)
        {
            if(compare.productIdentifiers != null) return false;
        }
        else if(!productIdentifiers.equals( compare.productIdentifiers )) return false;

        if(relationshipCode == null)
        {
            if(compare.relationshipCode != null) return false;
        }
        else if(!relationshipCode.equals( compare.relationshipCode )) return false;

        if(surname == null)
        {
            if(compare.surname != null) return false;
        }
        else if(!surname.equals( compare.surname )) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With all eleven fields null the result is 31^11, which overflows int and wraps around;
        // the value is still the same on every call, which is what hashCode requires.
        result = prime * result + ((additionalNames == null) ? 0 : additionalNames.hashCode());
        result = prime * result + ((contacts == null) ? 0 : contacts.hashCode());
        result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
        result = prime * result + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
        result = prime * result + ((gender == null) ? 0 : gender.hashCode());
        result = prime * result + ((givenName == null) ? 0 : givenName.hashCode());
        result = prime * result + ((guid == null) ? 0 : guid.hashCode());
        result = prime * result + ((legalIdentifications == null) ? 0 : legalIdentifications.hashCode());
        result = prime * result + ((productIdentifiers == null) ? 0 : productIdentifiers.hashCode());
        result = prime * result + ((relationshipCode == null) ? 0 : relationshipCode.hashCode());
        result = prime * result + ((surname == null) ? 0 : surname.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "MukuruItems [additionalNames= " + additionalNames + ", contacts= " + contacts + ", countryCode= " + countryCode + ", dateOfBirth= " + dateOfBirth + ", gender= " + gender + ", givenName= " + givenName + ", guid= " + guid + ", legalIdentifications= " + legalIdentifications + ", productIdentifiers= " + productIdentifiers + ", relationshipCode= " + relationshipCode + ", surname= " + surname + "]";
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
        dest.writeString( additionalNames );
        // Going through the getter means a null contacts list is written as an empty list, and
        // writing also sets this object's own field to that empty list.
        dest.writeTypedList( getContacts() );
        dest.writeString( countryCode );
        dest.writeString( dateOfBirth );
        // Enum fields go through writeParcelable, which records the class and then calls the
        // enum's own writeToParcel; a null field is written as a null marker.
        dest.writeParcelable( gender, flags );
        dest.writeString( givenName );
        dest.writeString( guid );
        // Same getter-based write as contacts, with the same effect of replacing a null field with
        // an empty list.
        dest.writeTypedList( getLegalIdentifications() );
        dest.writeTypedList( getProductIdentifiers() );
        dest.writeParcelable( relationshipCode, flags );
        dest.writeString( surname );
    }

    protected MukuruItems( Parcel in )
    {
        additionalNames = in.readString();
        // readTypedList fills the list returned by getContacts, building each element with
        // MukuruContact.CREATOR; the count that writeTypedList wrote tells it how many elements to
        // read.
        in.readTypedList( getContacts(), MukuruContact.CREATOR );
        countryCode = in.readString();
        dateOfBirth = in.readString();
        // The class loader lets readParcelable resolve the MukuruGender class whose name was
        // stored in the parcel.
        gender = in.readParcelable( MukuruGender.class.getClassLoader() );
        givenName = in.readString();
        guid = in.readString();
        // The two lists must be read in the order they were written, legal identifications before
        // product identifiers, because each read uses its own creator.
        in.readTypedList( getLegalIdentifications(), MukuruLegalIdentification.CREATOR );
        in.readTypedList( getProductIdentifiers(), MukuruProductIdentifiers.CREATOR );
        relationshipCode = in.readParcelable( MukuruRelationshipCode.class.getClassLoader() );
        surname = in.readString();
    }

    public static final Parcelable.Creator<MukuruItems> CREATOR = new Parcelable.Creator<MukuruItems>()
    {
        @Override
        public MukuruItems createFromParcel( Parcel in )
        {
            return new MukuruItems( in );
        }

        @Override
        public MukuruItems[] newArray( int size )
        {
            return new MukuruItems[size];
        }
    };

    //endregion
}
