/*
 * Describes a request, built through setters and mapped to JSON by Gson, that reports a deceased
 * person's name, identity number and address. It also carries the name, identity number, relation,
 * telephone number and email of the person reporting. It extends Request, so the parcel form
 * starts with the Request fields, written by super.writeToParcel and read by super(in), followed
 * by this class's fourteen strings in one fixed order. getObjectCopy uses that same parcel form to
 * make an independent copy, and equals and hashCode combine the fourteen fields with Request's own
 * results.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class AddProspectInfoRequest extends Request implements Parcelable{
    /**
     * Each field maps to the JSON key of the same name. A field left unset stays null, and Gson
     * with default settings leaves null fields out of the JSON it writes.
     */
    @SerializedName("deceasedCityName")
    protected String deceasedCityName;

    @SerializedName("deceasedFirstName")
    protected String deceasedFirstName;

    @SerializedName("deceasedIdNo")
    protected String deceasedIdNo;

    @SerializedName("deceasedPostCode")
    protected String deceasedPostCode;

    @SerializedName("deceasedStrName")
    protected String deceasedStrName;

    @SerializedName("deceasedStrNo")
    protected String deceasedStrNo;

    @SerializedName("deceasedSubName")
    protected String deceasedSubName;

    @SerializedName("deceasedSurname")
    protected String deceasedSurname;

    /**
     * The reporter fields, like the deceased ones, have setters only. Nothing in this class reads
     * them back except equals, hashCode, toString and the parcel code.
     */
    @SerializedName("reporterEmail")
    protected String reporterEmail;

    @SerializedName("reporterFirstName")
    protected String reporterFirstName;

    @SerializedName("reporterIdNo")
    protected String reporterIdNo;

    @SerializedName("reporterRelation")
    protected String reporterRelation;

    @SerializedName("reporterSurname")
    protected String reporterSurname;

    @SerializedName("reporterTelNo")
    protected String reporterTelNo;

    public AddProspectInfoRequest()
    {

    }

    /**
     * Copies the request by flattening it into a pooled Parcel and rebuilding a new instance from
     * it, so the copy carries Request's parcelled state as well as the fourteen strings.
     */
    @Override
    public AddProspectInfoRequest getObjectCopy()
    {
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        // Rewinds the Parcel to its start; without this, createFromParcel would begin reading
        // after the data just written.
        p.setDataPosition(0);
        AddProspectInfoRequest copy = AddProspectInfoRequest.CREATOR.createFromParcel(p);
        // Returns the Parcel to the pool only after the copy is built; the copy holds the strings
        // it read, so it no longer needs the Parcel.
        p.recycle();
        return copy;
    }

    /**
     * Setters store the value as given, null included, with no trimming or checks.
     */
    public void setDeceasedCityName(String deceasedCityName) {
        this.deceasedCityName = deceasedCityName;
    }

    public void setDeceasedFirstName(String deceasedFirstName) {
        this.deceasedFirstName = deceasedFirstName;
    }

    public void setDeceasedIdNo(String deceasedIdNo) {
        this.deceasedIdNo = deceasedIdNo;
    }

    public void setDeceasedPostCode(String deceasedPostCode) {
        this.deceasedPostCode = deceasedPostCode;
    }

    /**
     * Two requests are equal only when they have the same runtime class, every one of the fourteen
     * fields matches (null equal only to null) and Request's equals also returns true. The first
     * mismatching field returns false without consulting Request.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        AddProspectInfoRequest other = (AddProspectInfoRequest) obj;
        if (deceasedCityName == null)
        {
            if (other.deceasedCityName != null)
                return false;
        }
        else if (!deceasedCityName.equals(other.deceasedCityName))
            return false;
        if (deceasedFirstName == null)
        {
            if (other.deceasedFirstName != null)
                return false;
        }
        else if (!deceasedFirstName.equals(other.deceasedFirstName))
            return false;
        if (deceasedIdNo == null)
        {
            if (other.deceasedIdNo != null)
                return false;
        }
        else if (!deceasedIdNo.equals(other.deceasedIdNo))
            return false;
        if (deceasedPostCode == null)
        {
            if (other.deceasedPostCode != null)
                return false;
        }
        else if (!deceasedPostCode.equals(other.deceasedPostCode))
            return false;
        if (deceasedStrName == null)
        {
            if (other.deceasedStrName != null)
                return false;
        }
        else if (!deceasedStrName.equals(other.deceasedStrName))
            return false;
        if (deceasedStrNo == null)
        {
            if (other.deceasedStrNo != null)
                return false;
        }
        else if (!deceasedStrNo.equals(other.deceasedStrNo))
            return false;
        if (deceasedSubName == null)
        {
            if (other.deceasedSubName != null)
                return false;
        }
        else if (!deceasedSubName.equals(other.deceasedSubName))
            return false;
        if (deceasedSurname == null)
        {
            if (other.deceasedSurname != null)
                return false;
        }
        else if (!deceasedSurname.equals(other.deceasedSurname))
            return false;
        if (reporterEmail == null)
        {
            if (other.reporterEmail != null)
                return false;
        }
        else if (!reporterEmail.equals(other.reporterEmail))
            return false;
        if (reporterFirstName == null)
        {
            if (other.reporterFirstName != null)
                return false;
        }
        else if (!reporterFirstName.equals(other.reporterFirstName))
            return false;
        if (reporterIdNo == null)
        {
            if (other.reporterIdNo != null)
                return false;
        }
        else if (!reporterIdNo.equals(other.reporterIdNo))
            return false;
        if (reporterRelation == null)
        {
            if (other.reporterRelation != null)
                return false;
        }
        else if (!reporterRelation.equals(other.reporterRelation))
            return false;
        if (reporterSurname == null)
        {
            if (other.reporterSurname != null)
                return false;
        }
        else if (!reporterSurname.equals(other.reporterSurname))
            return false;
        if (reporterTelNo == null)
        {
            if (other.reporterTelNo != null)
                return false;
        }
        else if (!reporterTelNo.equals(other.reporterTelNo))
            return false;
        // Reached only once all fourteen fields match, so the outcome then rests entirely on
        // Request's equals.
        return super.equals(obj);
    }

    public void setDeceasedStrName(String deceasedStrName) {
        this.deceasedStrName = deceasedStrName;
    }

    public void setDeceasedStrNo(String deceasedStrNo) {
        this.deceasedStrNo = deceasedStrNo;
    }

    /**
     * Folds the fourteen fields in declaration order with the usual 31 multiplier, letting int
     * arithmetic wrap, then adds Request's hash rather than multiplying it in. For example, with
     * only deceasedCityName set to "a" (hash 97), the first step gives 31*1+97 = 128, and each of
     * the thirteen null fields after it multiplies the running value by 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((deceasedCityName == null) ? 0 : deceasedCityName.hashCode());
        result = prime * result + ((deceasedFirstName == null) ? 0 : deceasedFirstName.hashCode());
        result = prime * result + ((deceasedIdNo == null) ? 0 : deceasedIdNo.hashCode());
        result = prime * result + ((deceasedPostCode == null) ? 0 : deceasedPostCode.hashCode());
        result = prime * result + ((deceasedStrName == null) ? 0 : deceasedStrName.hashCode());
        result = prime * result + ((deceasedStrNo == null) ? 0 : deceasedStrNo.hashCode());
        result = prime * result + ((deceasedSubName == null) ? 0 : deceasedSubName.hashCode());
        result = prime * result +  ((deceasedSurname == null) ? 0 : deceasedSurname.hashCode());
        result = prime * result + ((reporterEmail == null) ? 0 : reporterEmail.hashCode());
        result = prime * result + ((reporterFirstName == null) ? 0 : reporterFirstName.hashCode());
        result = prime * result + ((reporterIdNo == null) ? 0 : reporterIdNo.hashCode());
        result = prime * result + ((reporterRelation == null) ? 0 : reporterRelation.hashCode());
        result = prime * result + ((reporterSurname == null) ? 0 : reporterSurname.hashCode());
        result = prime * result + ((reporterTelNo == null) ? 0 : reporterTelNo.hashCode());
        // Mixes in Request's own hash, mirroring the super.equals call that ends equals.
        result += super.hashCode();
        return result;
    }

    public void setDeceasedSubName(String deceasedSubName) {
        this.deceasedSubName = deceasedSubName;
    }

    public void setDeceasedSurname(String deceasedSurname) {
        this.deceasedSurname = deceasedSurname;
    }

    public void setReporterEmail(String reporterEmail) {
        this.reporterEmail = reporterEmail;
    }

    public void setReporterFirstName(String reporterFirstName) {
        this.reporterFirstName = reporterFirstName;
    }

    public void setReporterIdNo(String reporterIdNo) {
        this.reporterIdNo = reporterIdNo;
    }

    public void setReporterRelation(String reporterRelation) {
        this.reporterRelation = reporterRelation;
    }

    public void setReporterSurname(String reporterSurname) {
        this.reporterSurname = reporterSurname;
    }

    public void setReporterTelNo(String reporterTelNo) {
        this.reporterTelNo = reporterTelNo;
    }

    @Override
    public String toString()
    {
        // Lists all fourteen fields, with null shown as "null"; Request's state is not included.
        return "AddProspectInfoRequest [deceasedCityName= " + deceasedCityName + ", deceasedFirstName= " + deceasedFirstName + ", deceasedIdNo= " + deceasedIdNo + ", deceasedPostCode= " + deceasedPostCode + ", deceasedStrName= " + deceasedStrName + ", deceasedStrNo= " + deceasedStrNo + ", deceasedSubName= " + deceasedSubName + ", deceasedSurname= " + deceasedSurname + ", reporterEmail= " + reporterEmail + ", reporterFirstName= " + reporterFirstName + ", reporterIdNo= " + reporterIdNo + ", reporterRelation= " + reporterRelation + ", reporterSurname= " + reporterSurname + ", reporterTelNo= " + reporterTelNo + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fourteen writes below follow a fixed order that the Parcel constructor reads back one
     * for one. A new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Request's fields go first so that super(in) in the Parcel constructor can read them
        // before this class reads its own.
        super.writeToParcel(dest, flags);
        // writeString records null distinctly, so an unset field comes back as null rather than an
        // empty string.
        dest.writeString(deceasedCityName);
        dest.writeString(deceasedFirstName);
        dest.writeString(deceasedIdNo);
        dest.writeString(deceasedPostCode);
        dest.writeString(deceasedStrName);
        dest.writeString(deceasedStrNo);
        dest.writeString(deceasedSubName);
        dest.writeString(deceasedSurname);
        dest.writeString(reporterEmail);
        dest.writeString(reporterFirstName);
        dest.writeString(reporterIdNo);
        dest.writeString(reporterRelation);
        dest.writeString(reporterSurname);
        dest.writeString(reporterTelNo);
    }

    /**
     * Called through CREATOR. readString returns values in write order, so these assignments must
     * stay in the same sequence as writeToParcel.
     */
    protected AddProspectInfoRequest(Parcel in) {
        super(in);
        deceasedCityName = in.readString();
        deceasedFirstName = in.readString();
        deceasedIdNo = in.readString();
        deceasedPostCode = in.readString();
        deceasedStrName = in.readString();
        deceasedStrNo = in.readString();
        deceasedSubName = in.readString();
        deceasedSurname = in.readString();
        reporterEmail = in.readString();
        reporterFirstName = in.readString();
        reporterIdNo = in.readString();
        reporterRelation = in.readString();
        reporterSurname = in.readString();
        reporterTelNo = in.readString();
    }

    /**
     * Required by Android to rebuild instances from a Parcel; getObjectCopy also goes through it.
     */
    public static final Parcelable.Creator<AddProspectInfoRequest> CREATOR = new Parcelable.Creator<AddProspectInfoRequest>() {
        @Override
        public AddProspectInfoRequest createFromParcel(Parcel in) {
            return new AddProspectInfoRequest(in);
        }

        @Override
        public AddProspectInfoRequest[] newArray(int size) {
            return new AddProspectInfoRequest[size];
        }
    };
}
