/*
 * Holds a card's console data as a response: the card, its account summaries, delivery details,
 * limits, settings, status, delivery branch and tracking status, each read from JSON under its
 * Gson key. The same nine fields travel through Android parcels, where writeToParcel and the
 * Parcel constructor must keep the superclass part first and the fields in one fixed order. The
 * account list is the only field created on demand: getCardAccounts swaps a null list for an empty
 * one, and the parcel code relies on that when both writing and reading.
 */
package com.evletix.model.card.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.card.CardAccountSummary;
import com.evletix.model.card.CardSettings;
import com.evletix.model.card.TrackAndTrace;
import com.evletix.model.card.deliverydetail.CardDeliveryDetail;
import com.evletix.model.framework.banking.Branch;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.Card;
import com.evletix.model.framework.profile.CardDeliveryOriginator;
import com.evletix.model.framework.profile.CardStatus;

import java.util.ArrayList;

public class CardConsoleResponse extends Response implements Parcelable {
    @SerializedName("card")
    protected Card card;
    @SerializedName("cardAccounts")
    protected ArrayList<CardAccountSummary> cardAccounts;
    @SerializedName("cardDeliveryDetail")
    protected CardDeliveryDetail cardDeliveryDetail;
    @SerializedName("cardDeliveryOriginator")
    protected CardDeliveryOriginator cardDeliveryOriginator;
    /**
     * cardLimits reuses the CardLimitResponse type, so a whole limits response is nested here and
     * is parcelled through its own writeToParcel.
     */
    @SerializedName("cardLimits")
    protected CardLimitResponse cardLimits;

    @SerializedName("cardSettings")
    protected CardSettings cardSettings;

    @SerializedName("cardStatus")
    protected CardStatus cardStatus;
    @SerializedName("deliveryBranch")
    protected Branch deliveryBranch;
    @SerializedName("trackAndTraceStatus")
    protected TrackAndTrace trackAndTraceStatus;

    /**
     * Leaves every field null, including cardAccounts until getCardAccounts first runs.
     */
    public CardConsoleResponse() {
    }


    /**
     * @return the cardAccounts
     */
    public ArrayList getCardAccounts()
    {
        // Replaces a null list with a new empty one and stores it, so callers and the parcel code
        // always receive a list. The call changes the object: a response with no accounts gains an
        // empty list the first time this runs. Because the return type is a raw ArrayList, callers
        // receive elements as Object.
        if (cardAccounts == null) {
            cardAccounts = new ArrayList();
        }
        return cardAccounts;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @SuppressWarnings("PMD")
    @Override
    public boolean equals(final Object obj)
    {
        // Walks the nine fields in declaration order with null-safe checks and stops at the first
        // difference; only a full match reaches super.equals. A null cardAccounts and an empty one
        // compare unequal, which matters because getCardAccounts and writeToParcel can turn the
        // first into the second.
        boolean formalParams;


        formalParams = false;
        if (this == obj) {
            formalParams = true;
        } else if (obj == null) {
            formalParams = false;
        } else if (getClass() != obj.getClass()) {
            formalParams = false;
        } else {
            final CardConsoleResponse other;


            other = (CardConsoleResponse) obj;
            if (card == null ? other.card != null
                    : !card.equals(other.card)) {
                formalParams = false;
            } else if (cardAccounts == null ? other.cardAccounts != null
                    : !cardAccounts.equals(other.cardAccounts)) {
                formalParams = false;
            } else if (cardDeliveryDetail == null ? other.cardDeliveryDetail != null
                    : !cardDeliveryDetail.equals(other.cardDeliveryDetail)) {
                formalParams = false;
            } else if (cardDeliveryOriginator == null ? other.cardDeliveryOriginator != null
                    : !cardDeliveryOriginator.equals(other.cardDeliveryOriginator)) {
                formalParams = false;
            } else if (cardLimits == null ? other.cardLimits != null
                    : !cardLimits.equals(other.cardLimits)) {
                formalParams = false;
            } else if (cardSettings == null ? other.cardSettings != null
                    : !cardSettings.equals(other.cardSettings)) {
                formalParams = false;
            } else if (cardStatus == null ? other.cardStatus != null
                    : !cardStatus.equals(other.cardStatus)) {
                formalParams = false;
            } else if (deliveryBranch == null ? other.deliveryBranch != null
                    : !deliveryBranch.equals(other.deliveryBranch)) {
                formalParams = false;
            } else if (trackAndTraceStatus == null ? other.trackAndTraceStatus != null
                    : !trackAndTraceStatus.equals(other.trackAndTraceStatus)) {
                formalParams = false;
            } else {
                formalParams = super.equals(obj);
            }
        }
        return formalParams;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Uses the same 31-based fold over the nine fields, with null counting as 0. An empty
        // cardAccounts list hashes to 1, not 0, so the hash shifts when getCardAccounts fills in a
        // null list.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((card == null) ? 0 : card.hashCode());
        result = (prime * result)
                + ((cardAccounts == null) ? 0 : cardAccounts.hashCode());
        result = (prime * result)
                + ((cardDeliveryDetail == null) ? 0 : cardDeliveryDetail
                .hashCode());
        result = (prime * result)
                + ((cardDeliveryOriginator == null) ? 0
                : cardDeliveryOriginator.hashCode());
        result = (prime * result)
                + ((cardLimits == null) ? 0 : cardLimits.hashCode());
        result = (prime * result)
                + ((cardSettings == null) ? 0 : cardSettings.hashCode());
        result = (prime * result)
                + ((cardStatus == null) ? 0 : cardStatus.hashCode());
        result = (prime * result)
                + ((deliveryBranch == null) ? 0 : deliveryBranch.hashCode());
        result = (prime * result)
                + ((trackAndTraceStatus == null) ? 0 : trackAndTraceStatus
                .hashCode());
        result = result + super.hashCode();
        return result;
    }

	/*
     * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
    @Override
    public String toString() {
        // An empty account list prints as [] and a null one as null.
        StringBuilder output;


        output = new StringBuilder();
        output.append("CardConsoleResponse [card= ");
        output.append(card);
        output.append(", cardAccounts= ");
        output.append(cardAccounts);
        output.append(", cardDeliveryDetail= ");
        output.append(cardDeliveryDetail);
        output.append(", cardDeliveryOriginator= ");
        output.append(cardDeliveryOriginator);
        output.append(", cardLimits= ");
        output.append(cardLimits);
        output.append(", cardSettings= ");
        output.append(cardSettings);
        output.append(", cardStatus= ");
        output.append(cardStatus);
        output.append(", deliveryBranch= ");
        output.append(deliveryBranch);
        output.append(", trackAndTraceStatus= ");
        output.append(trackAndTraceStatus);
        output.append("]");
        return output.toString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Superclass data is written first to match super(parcel) in the reading constructor.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(card, i);
        // Going through getCardAccounts means the list is never null when written. As a side
        // effect, a null field on this instance becomes an empty list, and the reader always finds
        // a count followed by that many items.
        parcel.writeTypedList(getCardAccounts());
        parcel.writeParcelable(cardDeliveryDetail, i);
        parcel.writeParcelable(cardDeliveryOriginator, i);
        parcel.writeParcelable(cardLimits, i);
        parcel.writeParcelable(cardSettings, i);
        parcel.writeParcelable(cardStatus, i);
        parcel.writeParcelable(deliveryBranch, i);
        parcel.writeParcelable(trackAndTraceStatus, i);
    }

    /**
     * Reads back in the exact order writeToParcel wrote, each Parcelable with the class loader of
     * its declared type.
     */
    protected CardConsoleResponse(Parcel parcel) {
        super(parcel);
        card = parcel.readParcelable(Card.class.getClassLoader());
        // getCardAccounts creates an empty list on this new object and readTypedList fills it
        // using the CardAccountSummary CREATOR, so after a round trip cardAccounts is a list even
        // if it was null before writing.
        parcel.readTypedList(getCardAccounts(), CardAccountSummary.CREATOR);
        cardDeliveryDetail = parcel.readParcelable(CardDeliveryDetail.class.getClassLoader());
        cardDeliveryOriginator = parcel.readParcelable(CardDeliveryOriginator.class.getClassLoader());
        cardLimits = parcel.readParcelable(CardLimitResponse.class.getClassLoader());
        cardSettings = parcel.readParcelable(CardSettings.class.getClassLoader());
        cardStatus = parcel.readParcelable(CardStatus.class.getClassLoader());
        deliveryBranch = parcel.readParcelable(Branch.class.getClassLoader());
        trackAndTraceStatus = parcel.readParcelable(TrackAndTrace.class.getClassLoader());
    }

    /**
     * Android rebuilds responses from a parcel through this CREATOR, including when one is read
     * with readParcelable.
     */
    public static final Creator<CardConsoleResponse> CREATOR
            = new Creator<CardConsoleResponse>() {
        @Override
        public CardConsoleResponse createFromParcel(Parcel parcel) {
            return new CardConsoleResponse(parcel);
        }

        @Override
        public CardConsoleResponse[] newArray(int size) {
            return new CardConsoleResponse[size];
        }
    };
}
