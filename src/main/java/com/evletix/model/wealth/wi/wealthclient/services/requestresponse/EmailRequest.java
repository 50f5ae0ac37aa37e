/*
 * Holds four string settings for an email request: subject, HTML template, sender address and
 * territory, each tied to a JSON key by @SerializedName. Instances move as Parcels, and
 * getObjectCopy reuses that path to clone. The four strings travel in a fixed order after the
 * Request base data, and equals and hashCode cover the same four plus the base. Adding a field
 * therefore means touching the annotated field, writeToParcel, the Parcel constructor, and equals
 * and hashCode.
 */
package com.evletix.model.wealth.wi.wealthclient.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class EmailRequest extends Request implements Parcelable {

    @SerializedName("emailSubject")
    protected String emailSubject;
    @SerializedName("htmlTemplate")
    protected String htmlTemplate;
    @SerializedName("senderEmailAddress")
    protected String senderEmailAddress;
    @SerializedName("territory")
    protected String territory;

    public EmailRequest() {
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    public String getHtmlTemplate() {
        return htmlTemplate;
    }

    public void setHtmlTemplate(String htmlTemplate) {
        this.htmlTemplate = htmlTemplate;
    }

    public String getSenderEmailAddress() {
        return senderEmailAddress;
    }

    public void setSenderEmailAddress(String senderEmailAddress) {
        this.senderEmailAddress = senderEmailAddress;
    }

    public String getTerritory() {
        return territory;
    }

    public void setTerritory(String territory) {
        this.territory = territory;
    }

    @Override
    public EmailRequest getObjectCopy() {
        // Clones via a Parcel. After writing, the position is reset to 0 so that CREATOR reads
        // from the start, and the Parcel is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EmailRequest copy = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EmailRequest other = (EmailRequest) o;
        // Objects.equals handles nulls, so a null field matches only a null field on the other
        // side. The base comparison runs last, after the string checks.
        return Objects.equals(emailSubject, other.emailSubject)
                && Objects.equals(htmlTemplate, other.htmlTemplate)
                && Objects.equals(senderEmailAddress, other.senderEmailAddress)
                && Objects.equals(territory, other.territory)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), emailSubject, htmlTemplate, senderEmailAddress, territory);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order is the parcel layout: subject, template, sender, territory. Swapping two
        // writes without swapping the matching reads would silently put one string into the other
        // field.
        dest.writeString(emailSubject);
        dest.writeString(htmlTemplate);
        dest.writeString(senderEmailAddress);
        dest.writeString(territory);
    }

    protected EmailRequest(Parcel in) {
        super(in);
        emailSubject = in.readString();
        htmlTemplate = in.readString();
        senderEmailAddress = in.readString();
        territory = in.readString();
    }

    public static final Parcelable.Creator<EmailRequest> CREATOR = new Parcelable.Creator<EmailRequest>() {
        @Override
        public EmailRequest createFromParcel(Parcel source) {
            return new EmailRequest(source);
        }

        @Override
        public EmailRequest[] newArray(int size) {
            return new EmailRequest[size];
        }
    };
}
