/*
 * Holds the list of FrequentlyAskedQuestions the service returns, parcelled after the superclass's
 * data. The getter creates an empty list when the field is null, and both Parcel paths use it,
 * while equals and hashCode read the raw field.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.FrequentlyAskedQuestions;

import java.util.ArrayList;

/**
 * Get All Frequently asked questions.
 */
@SuppressWarnings("PMD")
public class FAQResponse extends BBResponse implements Parcelable {
    @SerializedName("frequentlyAskedQuestions")
    protected ArrayList<FrequentlyAskedQuestions> frequentlyAskedQuestions;


    public FAQResponse() {
    }

    /**
     * Get the value of frequentlyAskedQuestions
     */
    public ArrayList<FrequentlyAskedQuestions> getFrequentlyAskedQuestions() {
        // The first call on a null field stores a new empty list, so this getter never returns
        // null and can change what equals sees.
        if (this.frequentlyAskedQuestions == null)
            this.frequentlyAskedQuestions = new ArrayList<FrequentlyAskedQuestions>();

        return this.frequentlyAskedQuestions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FAQResponse other = (FAQResponse) obj;
        // Compared as a list, so the same questions in a different order make two responses
        // unequal.
        if (frequentlyAskedQuestions == null) {
            if (other.frequentlyAskedQuestions != null)
                return false;
        } else if (!frequentlyAskedQuestions.equals(other.frequentlyAskedQuestions))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((frequentlyAskedQuestions == null) ? 0 : frequentlyAskedQuestions.hashCode());
        return (result + super.hashCode());
    }

    @Override
    public String toString() {
        return "FAQResponse [frequentlyAskedQuestions= " +
        frequentlyAskedQuestions +
        "]";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Through the getter, a null list is written as an empty typed list.
        out.writeTypedList(this.getFrequentlyAskedQuestions());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FAQResponse> CREATOR = new Creator<FAQResponse>() {
        public FAQResponse createFromParcel(Parcel in) {
            return ((new FAQResponse(in)));
        }

        public FAQResponse[] newArray(int size) {
            return (new FAQResponse[size]);
        }
    };

    protected FAQResponse(Parcel in) {
        super(in);
        // readTypedList fills the empty list the getter creates, building each entry with
        // FrequentlyAskedQuestions.CREATOR.
        in.readTypedList(this.getFrequentlyAskedQuestions(), FrequentlyAskedQuestions.CREATOR);
    }
}
