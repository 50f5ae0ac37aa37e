/*
 * Carries an entity number for the portfolio summary service, on top of the framework's Request
 * envelope. Parcel marshalling writes the Request base and then entityNo, and the Parcel
 * constructor reads them in that same order. getObjectCopy clones the object by running that round
 * trip. equals and hashCode cover entityNo and also defer to the base class.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * DTO Representation for PortfolioSummaryRequest (Request object carrying the entity number)
 */
public class PortfolioSummaryRequest extends Request implements Parcelable {


    @SerializedName("entityNo")
    protected String entityNo;


    public PortfolioSummaryRequest() {

    }

    /**
     * Rewinding with setDataPosition(0) lets createFromParcel read what writeToParcel just wrote.
     * recycle hands the Parcel back to the pool, so it must not be touched afterwards.
     */
    @Override
    public PortfolioSummaryRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        PortfolioSummaryRequest copy = PortfolioSummaryRequest.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PortfolioSummaryRequest other = (PortfolioSummaryRequest) obj;
        if (entityNo == null) {
            if (other.entityNo != null)
                return false;
        } else if (!entityNo.equals(other.entityNo))
            return false;
        // entityNo has matched at this point, including both null, so Request.equals decides the
        // result.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Computes 31 plus the entityNo hash, or 31 when it is null, then adds the Request hash.
        result = prime
                * result + ((entityNo == null) ? 0 : entityNo.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Prints entityNo alone; Request state is left out.
        return "PortfolioSummaryRequest [entityNo= " + entityNo
                + "]";
    }



    public static final Parcelable.Creator<PortfolioSummaryRequest> CREATOR = new Parcelable.Creator<PortfolioSummaryRequest>() {
        public PortfolioSummaryRequest createFromParcel(Parcel in) {
            return new PortfolioSummaryRequest(in);
        }

        public PortfolioSummaryRequest[] newArray(int size) {
            return new PortfolioSummaryRequest[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base is written first because the constructor reads it first through super(in).
        // entityNo must stay last on both sides.
        super.writeToParcel(dest, flags);
        dest.writeString(entityNo);
    }

    protected PortfolioSummaryRequest(Parcel in) {
        super(in);
        entityNo = in.readString();
    }
}
