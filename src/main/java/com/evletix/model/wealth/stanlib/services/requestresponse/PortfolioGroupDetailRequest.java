/*
 * Carries a bpid for the portfolio group detail service, on top of the framework's Request
 * envelope. Serialization, copying and equality all include the Request base and then this one
 * field. getObjectCopy produces an independent instance by writing to a Parcel and reading it back
 * through CREATOR. The base must be written and read before bpid.
 */
package com.evletix.model.wealth.stanlib.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;

/**
 * DTO Representation for PortfolioGroupDetailRequest (Request object carrying the bpid)
 */
public class PortfolioGroupDetailRequest extends Request implements Parcelable {


    @SerializedName("bpid")
    protected String bpid;


    public PortfolioGroupDetailRequest() {

    }

    /**
     * Writing leaves the Parcel position at the end, so it is rewound to 0 before createFromParcel
     * reads. The Parcel is recycled only after the copy is fully built, and it must not be used
     * after recycle.
     */
    @Override
    public PortfolioGroupDetailRequest getObjectCopy() {
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        p.setDataPosition(0);
        PortfolioGroupDetailRequest copy = PortfolioGroupDetailRequest.CREATOR.createFromParcel(p);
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
        PortfolioGroupDetailRequest other = (PortfolioGroupDetailRequest) obj;
        if (bpid == null) {
            if (other.bpid != null)
                return false;
        } else if (!bpid.equals(other.bpid))
            return false;
        // bpid has matched, including both being null, so the final answer depends on
        // Request.equals.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Gives 31 plus the bpid hash, or 31 alone for a null bpid, and then adds the base hash on
        // top.
        result = prime
                * result + ((bpid == null) ? 0 : bpid.hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString() {
        // Shows bpid only; Request fields are not printed.
        return "PortfolioGroupDetailRequest [bpid= " + bpid
                + "]";
    }



    public static final Parcelable.Creator<PortfolioGroupDetailRequest> CREATOR = new Parcelable.Creator<PortfolioGroupDetailRequest>() {
        public PortfolioGroupDetailRequest createFromParcel(Parcel in) {
            return new PortfolioGroupDetailRequest(in);
        }

        public PortfolioGroupDetailRequest[] newArray(int size) {
            return new PortfolioGroupDetailRequest[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters: the constructor calls super(in) before reading bpid, so the base data
        // has to come first here too.
        super.writeToParcel(dest, flags);
        dest.writeString(bpid);
    }

    protected PortfolioGroupDetailRequest(Parcel in) {
        super(in);
        bpid = in.readString();
    }
}
