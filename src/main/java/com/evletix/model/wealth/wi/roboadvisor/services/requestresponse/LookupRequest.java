/*
 * Carries a LookupType as a request message that Gson maps to the JSON key lookupType and that
 * Android can pass through a Parcel. The superclass state is parceled before the lookupType, which
 * travels as a nested Parcelable, and getObjectCopy produces a copy by a write-then-read over one
 * Parcel. equals needs the same runtime class, an equal or jointly null lookupType and a true
 * super.equals.
 */
package com.evletix.model.wealth.wi.roboadvisor.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.wealth.wi.roboadvisor.LookupType;

public class LookupRequest extends Request implements Parcelable {

    @SerializedName(value = "lookupType")
    protected LookupType lookupType;

    public LookupRequest() {

    }

    /**
     * setDataPosition(0) makes the CREATOR read from the start of what was just written, and
     * recycle hands the Parcel back to the pool.
     */
    @Override
    public LookupRequest getObjectCopy() {
        final Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LookupRequest obj = CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;

        LookupRequest thisObject = (LookupRequest) o;
        if (lookupType == null) {
            if (thisObject.lookupType != null)
                return false;
        } else if (!lookupType.equals(thisObject.lookupType))
            return false;

        return super.equals(o);
    }

    /**
     * A null lookupType adds 0, giving 31 + super.hashCode().
     */
    @Override
    public int hashCode() {
        int result = 31;
        result += ((lookupType == null) ? 0 : lookupType.hashCode());
        result += super.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LookupRequest [lookupType= " + lookupType + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeParcelable records the class of lookupType along with its data, and the
        // constructor's readParcelable relies on that.
        parcel.writeParcelable(lookupType, flags);
    }

    /**
     * Only lookupType is set here; superclass fields come from the superclass no-argument
     * constructor.
     */
    public LookupRequest(LookupType lookupType) {
        this.lookupType = lookupType;
    }

    public static final Parcelable.Creator<LookupRequest> CREATOR = new Parcelable.Creator<LookupRequest>() {
        @Override
        public LookupRequest createFromParcel(Parcel source) {
            return new LookupRequest(source);
        }

        @Override
        public LookupRequest[] newArray(int size) {
            return new LookupRequest[size];
        }
    };

    /**
     * Must read the superclass part first and then lookupType, the order writeToParcel uses. The
     * LookupType class loader resolves the stored class.
     */
    protected LookupRequest(Parcel parcel) {
        super(parcel);
        lookupType = parcel.readParcelable(LookupType.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
