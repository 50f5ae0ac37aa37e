/*
 * Describes one link inside product terms: an optional integer index, the text to make linkable,
 * and its url, all mapped from JSON by Gson. ProductTermsAndConditions parcels a list of these
 * objects through writeToParcel and CREATOR. The bytes written here must therefore match exactly
 * what the Parcel constructor reads.
 */
package com.evletix.model.banking.accountorigination.newtobank;

import android.os.Parcel;
import android.os.Parcelable;

public class TermsAndConditionsLink implements Parcelable {

    /**
     * index is an Integer rather than an int so that a missing JSON index stays null instead of
     * becoming 0. Parceling keeps that difference by writing a marker byte.
     */
    @com.google.gson.annotations.SerializedName("index")
    protected Integer index;

    @com.google.gson.annotations.SerializedName("linkableText")
    protected String linkableText;

    @com.google.gson.annotations.SerializedName("url")
    protected String url;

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

        TermsAndConditionsLink other = (TermsAndConditionsLink)obj;
        // Integer.equals compares values, so two boxed 5s match even when they are distinct
        // objects.
        if (this.index == null) {
            if (other.index != null) {
                return false;
            }
        } else if(!(this.index.equals(other.index))) {
            return false;
        }
        if (this.linkableText == null) {
            if (other.linkableText != null) {
                return false;
            }
        } else if(!(this.linkableText.equals(other.linkableText))) {
            return false;
        }
        if (this.url == null) {
            if (other.url != null) {
                return false;
            }
        } else if(!(this.url.equals(other.url))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Integer.hashCode is the int value itself. With index 5 and the other fields null the
        // fold gives 31+5 = 36, then 1116, then 34596.
        result = prime * result + ((this.index == null)? 0 :this.index.hashCode());
        result = prime * result + ((this.linkableText == null)? 0 :this.linkableText.hashCode());
        result = prime * result + ((this.url == null)? 0 :this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TermsAndConditionsLink [index= " + this.index + ", linkableText= " + this.linkableText + ", url= " + this.url + "]";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A leading byte marks whether the nullable index follows
        if (index == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // Unboxing happens only in this branch, where index is known to be non-null.
            dest.writeInt(index);
        }
        dest.writeString(linkableText);
        dest.writeString(url);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<TermsAndConditionsLink> CREATOR = new Parcelable.Creator<TermsAndConditionsLink>() {
        @Override
        public TermsAndConditionsLink createFromParcel(Parcel in) {
            return new TermsAndConditionsLink(in);
        }

        @Override
        public TermsAndConditionsLink[] newArray(int size) {
            return new TermsAndConditionsLink[size];
        }
    };

    protected TermsAndConditionsLink(Parcel in) {
        // Only a marker of exactly 0 means null. Any other byte value counts as present, and an
        // int is read next.
        if (in.readByte() == 0x00) {
            index = null;
        } else {
            index = in.readInt();
        }
        // The two strings are read after the optional index, in the same order writeToParcel wrote
        // them.
        linkableText = in.readString();
        url = in.readString();
    }

    public TermsAndConditionsLink() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
