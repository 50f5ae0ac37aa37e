/*
 * Holds a three-field record, made of an authentication level, an icn and a name, that Gson binds
 * from JSON and that travels between Android components as a Parcelable. equals, hashCode and
 * toString cover the same three fields, and writeToParcel and the Parcel constructor handle them
 * in the same order. GroupAuthorisationResult uses this type for its inputter and for each entry
 * in its authoriser list.
 */
package com.evletix.model.wealth.banking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InputterAuthoriser implements Parcelable
{
    /**
     * Parcelled as a nested Parcelable through AuthenticationLevel's own writer.
     */
    @SerializedName("authenticationLevel")
    protected AuthenticationLevel authenticationLevel;
    @SerializedName("icn")
    protected String              icn;
    @SerializedName("name")
    protected String              name;


    /**
     * Leaves all three fields null for Gson or callers to fill in.
     */
    public InputterAuthoriser()
    {
        super();
    }


    /**
     * Compares the three fields in order and returns false at the first mismatch. Null matches
     * only null, and the getClass check rejects other runtime classes.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (getClass() != obj.getClass())
        {
            return false;
        }

        InputterAuthoriser other = (InputterAuthoriser)obj;

        if (authenticationLevel == null)
        {
            if (other.authenticationLevel != null)
            {
                return false;
            }
        }
        else if (!authenticationLevel.equals(other.authenticationLevel))
        {
            return false;
        }

        if (icn == null)
        {
            if (other.icn != null)
            {
                return false;
            }
        }
        else if (!icn.equals(other.icn))
        {
            return false;
        }

        if (name == null)
        {
            if (other.name != null)
            {
                return false;
            }
        }
        else if (!name.equals(other.name))
        {
            return false;
        }

        return true;
    }


    /**
     * Mixes the same fields as equals with multiplier 31. When all three are null, the result is
     * 31*(31*(31*1+0)+0)+0 = 29791.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((authenticationLevel == null) ? 0 : authenticationLevel.hashCode());
        result = prime * result + ((icn == null) ? 0 : icn.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());

        return result;
    }


    @Override
    public String toString()
    {
        // Null fields print as the text null.
        return "InputterAuthoriser [authenticationLevel= " + authenticationLevel + ", icn= " + icn + ", name= " +
               name + "]";
    }


    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The Parcel constructor reads in this same order: level, then icn, then name.
        dest.writeParcelable(authenticationLevel, flags);
        dest.writeString(icn);
        dest.writeString(name);
    }

    protected InputterAuthoriser(Parcel in)
    {
        // Uses AuthenticationLevel's class loader so the nested value's concrete class can be
        // found.
        authenticationLevel = in.readParcelable(AuthenticationLevel.class.getClassLoader());
        icn = in.readString();
        name = in.readString();
    }

    /**
     * GroupAuthorisationResult passes this creator to readTypedList to rebuild each authoriser;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<InputterAuthoriser> CREATOR = new Parcelable.Creator<InputterAuthoriser>()
    {
        @Override
        public InputterAuthoriser createFromParcel(Parcel source)
        {
            return new InputterAuthoriser(source);
        }

        

        @Override
        public InputterAuthoriser[] newArray(int size)
        {
            // Returns an array of the requested length, with every slot null.
            return new InputterAuthoriser[size];
        }
    };
}
