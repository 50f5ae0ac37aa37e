/*
 * Carries a list of offshore card objects and a URL string taken from JSON, with Parcelable
 * support for passing between Android components. getCards creates the list lazily, and the parcel
 * code goes through it, so both writing and reading work on a non-null list. The Parcel
 * constructor, reached through CREATOR, reads the parent's data, then the typed card list, then
 * the URL, which matches writeToParcel.
 */
package com.evletix.model.card.sbog.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.OffshoreCard;
import com.evletix.model.framework.communication.messageenvelopes.Response;

import java.util.ArrayList;

public class OffshoreCardsResponse extends Response implements Parcelable {

    @SerializedName("cards")
    protected ArrayList<OffshoreCard> cards;
    @SerializedName("compositeUrl")
    protected String compositeUrl;

    public OffshoreCardsResponse() {
    }

    /**
     * Creates and stores an empty list on the first call when none is set, so callers can add to
     * the result directly; the return type here is the raw ArrayList.
     */
    public ArrayList getCards() {
        if (this.cards == null) {
            this.cards = new ArrayList();
        }

        return this.cards;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match means a subclass never compares equal.
        if (getClass() != o.getClass()) {
            return false;
        }
        OffshoreCardsResponse other = (OffshoreCardsResponse) o;
        if (this.cards == null) {
            if (other.cards != null) {
                return false;
            }
        } else if (!this.cards.equals(other.cards)) {
            return false;
        }
        if (this.compositeUrl == null) {
            if (other.compositeUrl != null) {
                return false;
            }
        } else if (!this.compositeUrl.equals(other.compositeUrl)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The list's hash depends on its elements and their order, so the same cards in a
        // different order hash differently.
        result = prime * result + ((this.cards == null) ? 0 : this.cards.hashCode());
        result = prime * result + ((this.compositeUrl == null) ? 0 : this.compositeUrl.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        return "OffshoreCardsResponse [cards= " + this.cards + ", compositeUrl= " + this.compositeUrl + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Going through getCards writes an empty list in place of a null field rather than a null
        // marker.
        dest.writeTypedList(this.getCards());
        dest.writeString(compositeUrl);
    }

    protected OffshoreCardsResponse(Parcel in) {
        super(in);

        // Fields start null at this point, so the getter supplies a list that readTypedList fills
        // in place, building each element with OffshoreCard.CREATOR.
        in.readTypedList(this.getCards(), OffshoreCard.CREATOR);
        this.compositeUrl = in.readString();
    }

    /**
     * Static CREATOR.
     */
    public static final Parcelable.Creator<OffshoreCardsResponse> CREATOR = new Parcelable.Creator<OffshoreCardsResponse>() {

        @Override
        public OffshoreCardsResponse createFromParcel(Parcel source) {
            return new OffshoreCardsResponse(source);
        }

        @Override
        public OffshoreCardsResponse[] newArray(int size) {
            return new OffshoreCardsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
