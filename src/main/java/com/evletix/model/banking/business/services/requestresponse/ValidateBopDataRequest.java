/*
 * Carries a request made of a Meta and a Report object, sent as JSON under the keys "meta" and
 * "report". It travels in an Android Parcel with the superclass data first. getObjectCopy uses
 * that path to return a new instance rebuilt from the parcelled form.
 */
package com.evletix.model.banking.business.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.banking.business.Meta;
import com.evletix.model.banking.business.Report;
import com.evletix.model.framework.communication.messageenvelopes.Request;

public class ValidateBopDataRequest extends Request implements Parcelable
{

    @SerializedName("meta")
    protected Meta   meta;
    @SerializedName("report")
    protected Report report;

    public static final Parcelable.Creator<ValidateBopDataRequest> CREATOR = new Parcelable.Creator<ValidateBopDataRequest>()
    {
        public ValidateBopDataRequest createFromParcel(Parcel in)
        {
            return new ValidateBopDataRequest(in);
        }

        public ValidateBopDataRequest[] newArray(int size)
        {
            return new ValidateBopDataRequest[size];
        }
    };

    public ValidateBopDataRequest()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidateBopDataRequest other = (ValidateBopDataRequest) obj;
        if (meta == null)
        {
            if (other.meta != null)
                return false;
        }
        else if (!meta.equals(other.meta))
            return false;
        if (report == null)
        {
            if (other.report != null)
                return false;
        }
        else if (!report.equals(other.report))
            return false;
        return super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With both fields null, result goes 1, then 31, then 961, and the method returns
        // super.hashCode() + 961.
        result = (prime * result) + (meta == null ? 0 : meta.hashCode());
        result = (prime * result) + (report == null ? 0 : report.hashCode());
        return super.hashCode() + result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ValidateBopDataRequest getObjectCopy()
    {
        // Rewinding with setDataPosition(0) is needed because writing leaves the position at the
        // end; without it createFromParcel would start reading there. The Parcel is recycled only
        // after the copy is built.
        Parcel p = Parcel.obtain();
        writeToParcel(p, 0);
        p.setDataPosition(0);
        ValidateBopDataRequest newObj = CREATOR.createFromParcel(p);
        p.recycle();
        return newObj;
    }

    @Override
    public Request getObjectCopy_2()
    {
        return getObjectCopy();
    }

    @Override
    public String toString()
    {
        return "ValidateBopDataRequest [meta= " + meta + ", report= " + report + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // A null Meta or Report is written as a null marker and reads back as null; the Parcel
        // constructor must read in this same order.
        dest.writeParcelable(meta, flags);
        dest.writeParcelable(report, flags);
    }

    protected ValidateBopDataRequest(Parcel in)
    {
        super(in);
        meta = in.readParcelable(Meta.class.getClassLoader());
        report = in.readParcelable(Report.class.getClassLoader());
    }
}
