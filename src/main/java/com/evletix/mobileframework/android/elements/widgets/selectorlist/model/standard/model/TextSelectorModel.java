/*
 * A list item with primary and secondary text that can travel through a Parcel, sort by its
 * primary text and answer text filters. The Parcel constructor is private, so instances come from
 * CREATOR, which reads the two strings in the order writeToParcel writes them. Both filter methods
 * check the primary text and, when present, the secondary text.
 */
package com.evletix.mobileframework.android.elements.widgets.selectorlist.model.standard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evletix.mobileframework.android.elements.widgets.selectorlist.listener.StringFilter;

public class TextSelectorModel implements Parcelable, Comparable<TextSelectorModel>, StringFilter {

    private String primaryText;
    private String secondaryText;

    @Override
    public int compareTo(TextSelectorModel another) {
        // Uses only primaryText in String.compareTo's case-sensitive order, so two items with
        // equal primary texts compare as 0 even when their secondary texts differ. A null
        // primaryText throws NullPointerException.
        return this.primaryText.compareTo(another.primaryText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
    }

    private TextSelectorModel(Parcel in) {
        primaryText = in.readString();
        secondaryText = in.readString();
    }

    public static final Parcelable.Creator<TextSelectorModel> CREATOR = new Parcelable.Creator<TextSelectorModel>() {
        @Override
        public TextSelectorModel createFromParcel(Parcel source) {
            return new TextSelectorModel(source);
        }

        @Override
        public TextSelectorModel[] newArray(int size) {
            return new TextSelectorModel[size];
        }
    };

    @Override
    public boolean accepts(String s) {
        // Case-sensitive prefix match. With primary "Berlin" and secondary "Germany", "Ger" is
        // accepted through the secondary text and "erl" is not.
        return primaryText.startsWith(s) || (secondaryText != null && secondaryText.startsWith(s));
    }

    @Override
    public boolean contains(String s) {
        // Substring match, so "erl" passes here through "Berlin" even though accepts rejects it.
        return primaryText.contains(s) || (secondaryText != null && secondaryText.contains(s));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TextSelectorModel that = (TextSelectorModel) o;
        if (primaryText != null ? !primaryText.equals(that.primaryText) : that.primaryText != null)
            return false;
        return secondaryText != null ? secondaryText.equals(that.secondaryText) : that.secondaryText == null;
    }

    @Override
    public int hashCode() {
        int result = primaryText != null ? primaryText.hashCode() : 0;
        result = 31 * result + (secondaryText != null ? secondaryText.hashCode() : 0);
        return result;
    }
}
