package com.evletix.model.systems.tnssurvey.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Response;

/**
 * Provides the message model for the Survey Metadata Response.
 */
public class SurveyMetadataResponse extends Response implements Parcelable {

    /**
     * If the JSON omits this key, it stays false.
     */
    @SerializedName("shouldCompleteSurvey")
    protected boolean shouldCompleteSurvey;

    @SerializedName("surveyURL")
    protected String surveyURL;

    /**
     * Default constructor.
     */
    public SurveyMetadataResponse() {
        super();
    }

    // Attribute getter methods

    /**
     * Gets the Should Complete Survey property.
     *
     * @return The value of the Should Complete Survey property
     */
    public boolean getShouldCompleteSurvey() {
        return shouldCompleteSurvey;
    }

    /**
     * Gets the Survey Url property.
     *
     * @return The value of the Survey Url property
     */
    public String getSurveyURL() {
        return surveyURL;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if ((obj != null) && (getClass() == obj.getClass())) {
            // Therefore can cast object 'obj' to this class
            SurveyMetadataResponse other = (SurveyMetadataResponse) obj;
            result = true;
            // The flag is checked, then the URL, and the parent's fields only once both match. A
            // null URL is equal only to a null URL.
            if (this.shouldCompleteSurvey != other.shouldCompleteSurvey) {
                result = false;
            } else if (this.surveyURL == null ? other.surveyURL != null
                    : !this.surveyURL.equals(other.surveyURL)) {
                result = false;
            } else {
                // Check inherited data
                result = super.equals(obj);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // true with a null URL gives (31 + 1231) * 31 = 39122 before the parent's hash is added.
        int result = 1;
        // Use all non transient class attributes into the hashcode
        result = prime * result + (this.shouldCompleteSurvey ? 1231 : 1237);
        result = prime * result + ((this.surveyURL == null) ? 0 : this.surveyURL.hashCode());
        // Include the hashcode of the parent
        result = result + super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuffer message = new StringBuffer("SurveyMetadataResponse");
        // Attach all class fields
        // Should Complete Survey
        message.append(" [shouldCompleteSurvey= ");
        message.append(this.shouldCompleteSurvey);
        // Survey Url
        message.append(", surveyURL= ");
        message.append(this.surveyURL);
        message.append("]");
        return message.toString();
    }

    // Parcelable implementation

    /* (non-Javadoc)
     * @see Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /* (non-Javadoc)
     * @see Parcelable#writeToParcel(Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in this order: parent fields, a flag byte of 1 or 0, then the URL. The Parcel
        // constructor reads them in exactly this order.
        super.writeToParcel(dest, flags);
        // Attach all class fields
        // Should Complete Survey
        dest.writeByte((byte) (this.shouldCompleteSurvey ? 1 : 0));
        // Survey Url
        dest.writeString(this.surveyURL);
    }

    /**
     * Provides the Parcel constructor for referencing and rebuilding a Parcel.
     *
     * @param in the Parcel containing the data to be deserialized
     */
    protected SurveyMetadataResponse(Parcel in) {
        // Any non-zero byte reads back as true; the URL may come back null.
        super(in);
        // Assign all class fields
        // Should Complete Survey
        this.shouldCompleteSurvey = in.readByte() != 0;
        // Survey Url
        this.surveyURL = in.readString();
    }

    /**
     * Provides the mechanism that allows Android to handle the Parcel re-population.
     */
    public static final Creator<SurveyMetadataResponse> CREATOR = new Creator<SurveyMetadataResponse>() {
        @Override
        public SurveyMetadataResponse createFromParcel(Parcel in) {
            return new SurveyMetadataResponse(in);
        }

        @Override
        public SurveyMetadataResponse[] newArray(int size) {
            return new SurveyMetadataResponse[size];
        }
    };
}
