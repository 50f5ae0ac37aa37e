/*
 * Holds one field description read from JSON through Gson's @SerializedName keys and carries it
 * between Android components as a Parcelable. The question-and-answer list is created lazily by
 * its getter, and both writeToParcel and the Parcel constructor go through that getter, so the
 * list is non-null once either has run. equals, hashCode and toString cover the same nine fields.
 * writeToParcel and the Parcel constructor must keep one field order, because a Parcel holds
 * values by position with no keys.
 */
package com.evletix.model.wealth.wi.mint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FieldInfo implements Parcelable {
	@SerializedName("mfaFieldInfoType")
	protected String mfaFieldInfoType;

	@SerializedName("displayString")
	protected String displayString;

	@SerializedName("image")
	protected String image;

	@SerializedName("imageFieldType")
	protected String imageFieldType;

	/**
	 * The lengths and the mandatory count are primitive longs, so a key absent from JSON leaves
	 * them at 0 rather than null.
	 */
	@SerializedName("maximumLength")
	protected long maximumLength;

	@SerializedName("minimumLength")
	protected long minimumLength;

	@SerializedName("numOfMandatoryQuestions")
	protected long numOfMandatoryQuestions;

    @SerializedName("questionAndAnswerValues")
	protected ArrayList<QuestionAndAnswerValues> questionAndAnswerValues;

    @SerializedName("responseFieldType")
    protected String responseFieldType;

	/**
	 * When the field is null, creates and stores an empty list, so additions to the returned list
	 * stay in this object.
	 */
	public ArrayList<QuestionAndAnswerValues> getQuestionAndAnswerValues()
	{
		if (questionAndAnswerValues == null)
		{
			questionAndAnswerValues = new ArrayList<QuestionAndAnswerValues>();
		}
		return questionAndAnswerValues;
	}

	@Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        FieldInfo other = (FieldInfo) obj;
        // Each reference field is compared null-safely: two nulls match, a null against a value
        // does not, and otherwise String or ArrayList equals decides, with lists compared element
        // by element in order.
        if (displayString == null) {
            if (other.displayString != null)
                return false;
        } else if (!displayString.equals(other.displayString))
            return false;
        if (image == null) {
            if (other.image != null)
                return false;
        } else if (!image.equals(other.image))
            return false;
        if (imageFieldType == null) {
            if (other.imageFieldType != null)
                return false;
        } else if (!imageFieldType.equals(other.imageFieldType))
            return false;
        if (maximumLength != other.maximumLength)
            return false;
        if (mfaFieldInfoType == null) {
            if (other.mfaFieldInfoType != null)
                return false;
        } else if (!mfaFieldInfoType.equals(other.mfaFieldInfoType))
            return false;
        if (minimumLength != other.minimumLength)
            return false;
        if (numOfMandatoryQuestions != other.numOfMandatoryQuestions)
            return false;
        if (questionAndAnswerValues == null) {
            if (other.questionAndAnswerValues != null)
                return false;
        } else if (!questionAndAnswerValues.equals(other.questionAndAnswerValues))
            return false;
        if (responseFieldType == null) {
            if (other.responseFieldType != null)
                return false;
        } else if (!responseFieldType.equals(other.responseFieldType))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals checks them, multiplies by 31 and
        // adds the field's hash (0 for null), so equal objects hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((displayString == null) ? 0 : displayString.hashCode());
        result = prime * result + ((image == null) ? 0 : image.hashCode());
        result = prime * result
                + ((imageFieldType == null) ? 0 : imageFieldType.hashCode());
        // Folds the long to an int by xoring its high and low halves; 4294967297 (high 1, low 1)
        // gives 4294967296, which casts to 0.
        result = prime * result + (int) (maximumLength ^ (maximumLength >>> 32));
        result = prime * result
                + ((mfaFieldInfoType == null) ? 0 : mfaFieldInfoType.hashCode());
        result = prime * result + (int) (minimumLength ^ (minimumLength >>> 32));
        result = prime * result
                + (int) (numOfMandatoryQuestions ^ (numOfMandatoryQuestions >>> 32));
        result = prime
                * result
                + ((questionAndAnswerValues == null) ? 0
                        : questionAndAnswerValues.hashCode());
        result = prime * result
                + ((responseFieldType == null) ? 0 : responseFieldType.hashCode());
        return result;
    }
    	
	/**
	 * Null fields print as the text null, and the list prints through ArrayList.toString.
	 */
	public String toString ()
	{
		String str = "FieldInfo [";
		str += "displayString= " + displayString + ", ";
		str = str +  "image= " + image + ", ";
		str = str +  "imageFieldType= " + imageFieldType + ", ";
		str = str +  "maximumLength= " + maximumLength + ", ";
		str = str +  "mfaFieldInfoType= " + mfaFieldInfoType + ", ";
		str = str +  "minimumLength= " + minimumLength + ", ";
		str = str +  "numOfMandatoryQuestions= " + numOfMandatoryQuestions + ", ";
		str = str +  "questionAndAnswerValues= " + questionAndAnswerValues + ", ";
		str = str +  "responseFieldType= " + responseFieldType + "]";
		
		return str;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor. Adding or moving a field
        // needs the same change in both places, or later values land in the wrong fields.
        dest.writeString(this.displayString);
        dest.writeString(this.image);
        dest.writeString(this.imageFieldType);
        dest.writeLong(this.maximumLength);
        dest.writeString(this.mfaFieldInfoType);
        dest.writeLong(this.minimumLength);
        dest.writeLong(this.numOfMandatoryQuestions);
        // Goes through the getter, so a null list is replaced with an empty one and written with
        // zero length. The copy read back therefore holds an empty list, not null.
        dest.writeTypedList(this.getQuestionAndAnswerValues());
        dest.writeString(this.responseFieldType);
    }

    public FieldInfo() {
    }

    protected FieldInfo(Parcel in) {
        this.displayString = in.readString();
        this.image = in.readString();
        this.imageFieldType = in.readString();
        this.maximumLength = in.readLong();
        this.mfaFieldInfoType = in.readString();
        this.minimumLength = in.readLong();
        this.numOfMandatoryQuestions = in.readLong();
        // readTypedList fills the lazily created list using each element's CREATOR, matching the
        // writeTypedList in the same slot.
        in.readTypedList(this.getQuestionAndAnswerValues(), QuestionAndAnswerValues.CREATOR);
        this.responseFieldType = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * arrays of them.
     */
    public static final Parcelable.Creator<FieldInfo> CREATOR = new Parcelable.Creator<FieldInfo>() {
        public FieldInfo createFromParcel(Parcel source) {
            return new FieldInfo(source);
        }

        public FieldInfo[] newArray(int size) {
            return new FieldInfo[size];
        }
    };
}
