/*
 * Holds a question, its answer and an optional integer rank, filled by Gson from JSON and passed
 * between Android components as a Parcelable. Equality, hashing and toString cover all three
 * fields, and the parcel methods write and read them in one fixed order.
 */
package com.evletix.model.banking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionAndAnswer implements Parcelable {

    @SerializedName("answer")
    protected String answer;

    @SerializedName("question")
    protected String question;

    /** 
     * Indicates the rank of this question
     */
    @SerializedName("rank")
    protected Integer rank;

    public QuestionAndAnswer()
    {
    }

    public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        QuestionAndAnswer questionandanswer = (QuestionAndAnswer)obj;
        if(answer == null)
        {
            if(questionandanswer.answer != null)
                return false;
        } else
        if(!answer.equals(questionandanswer.answer))
            return false;
        if(question == null)
        {
            if(questionandanswer.question != null)
                return false;
        } else
        if(!question.equals(questionandanswer.question))
            return false;
        if(rank == null)
        {
            if(questionandanswer.rank != null)
                return false;
        } else
        if(!rank.equals(questionandanswer.rank))
            return false;
        return true;
    }

    public int hashCode()
    {
        // A null counts as 0. For example, with answer and question null and rank 2, the steps
        // give 31, then 961, then 961 * 31 + 2 = 29793, since Integer.hashCode returns the value
        // itself.
        int i = 31 + (answer != null ? answer.hashCode() : 0);
        i = 31 * i + (question != null ? question.hashCode() : 0);
        i = 31 * i + (rank != null ? rank.hashCode() : 0);
        return i;
    }

    public String toString()
    {
        return (new StringBuilder()).append("QuestionAndAnswer [answer= ").append(answer).append(", question= ").append(question).append(", rank= ").append(rank).append("]").toString();
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(answer);
        parcel.writeString(question);
        // A presence byte lets a null rank survive the trip: null writes only 0, while rank 3
        // writes 1 and then the int 3.
        if(rank == null)
        {
            parcel.writeByte((byte) 0);
        } else
        {
            parcel.writeByte((byte) 1);
            parcel.writeInt(rank.intValue());
        }
    }

    public static final Parcelable.Creator<QuestionAndAnswer> CREATOR = new Parcelable.Creator<QuestionAndAnswer>() {

        public QuestionAndAnswer createFromParcel(Parcel parcel)
        {
            return new QuestionAndAnswer(parcel);
        }

        public QuestionAndAnswer[] newArray(int i)
        {
            return new QuestionAndAnswer[i];
        }

    };

    protected QuestionAndAnswer(Parcel parcel)
    {
        answer = parcel.readString();
        question = parcel.readString();
        // Mirrors writeToParcel: a zero byte means no int follows and rank stays null, and any
        // nonzero byte means an int is read.
        rank = parcel.readByte() != 0 ? Integer.valueOf(parcel.readInt()) : null;
    }
}
