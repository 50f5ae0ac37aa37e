package com.evletix.model.ost.logging.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.ost.common.services.requestresponse.BaseRequest;
import com.evletix.model.ost.logging.LoggingMessage;

import java.util.ArrayList;

/**
 * Log upload request holding the base request fields and a list of logging messages. In the parcel
 * the base fields come first, then the message list.
 */
public class InsertLogRequest
        extends BaseRequest
        implements android.os.Parcelable
{
    @SerializedName("loggingMessages")
    protected ArrayList<LoggingMessage> loggingMessages;

    public InsertLogRequest()
    {
    }
    
    /**
     * @return the loggingMessages
     */
    public ArrayList<LoggingMessage> getLoggingMessages()
    {
        // Creates the list on first access, so the parcel code and callers never get null. After
        // any call the field stays non-null.
        if (this.loggingMessages == null)
            this.loggingMessages = new ArrayList<LoggingMessage>();

        return this.loggingMessages;
    }

    /**<p>Construct a hard copy of an instance of this class.</p>
     * <p>This is achieved by writing the instance to a parcel and creating a new
     * instance of this class from that parcel.</p>
     * @return a copy of an instance of this class.
     **/
    @Override
    public InsertLogRequest getObjectCopy()
    {
        // Copies through a parcel round trip. The copy gets its own list and freshly created
        // messages instead of sharing the original's.
        Parcel p = Parcel.obtain();
        this.writeToParcel(p, 0);
        // Rewind to the start, because the position sits at the end of what was just written.
        p.setDataPosition(0);
        InsertLogRequest copy = InsertLogRequest.CREATOR.createFromParcel(p);
        // The copy has already read everything it needs, so the parcel can go back to the pool.
        p.recycle();
        return copy;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        InsertLogRequest other = (InsertLogRequest) obj;
        // A null list and an empty list compare unequal. A parcel round trip always leaves a
        // non-null list.
        if (this.loggingMessages == null)
        {
            if (other.loggingMessages != null)
                return false;
        }
        else if (!this.loggingMessages.equals(other.loggingMessages))
            return false;
        return super.equals(obj);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime
                * result
                + ((this.loggingMessages == null) ? 0 : this.loggingMessages
                        .hashCode());
        return result + super.hashCode();
    }

    @Override
    public String toString()
    {
        return "InsertLogRequest [loggingMessages= " + this.loggingMessages + "]";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Base fields must be written before the list to match the read order in the parcel
        // constructor.
        super.writeToParcel(parcel,flags);
        parcel.writeTypedList(this.getLoggingMessages());
    }

    /**
     * <p>
     * Construct an instance of this object from an instance of a parcel.
     * </p>
     * <p>
     * <b>Note:</b> this should only be used by the {@code CREATOR} for this
     * class.
     * </p>
     * 
     * @param parcel
     *            - the parcel to use to construct this object from.
     */
    protected InsertLogRequest(Parcel parcel)
    {
        // Read the base fields first, in the same order writeToParcel wrote them.
        super(parcel);
        parcel.readTypedList(this.getLoggingMessages(), LoggingMessage.CREATOR);
    }

    public static final Parcelable.Creator<InsertLogRequest> CREATOR =
            new Parcelable.Creator<InsertLogRequest>()
            {

                @Override
                public InsertLogRequest createFromParcel(
                        Parcel source)
                {
                    return new InsertLogRequest(source);
                }

                @Override
                public InsertLogRequest[] newArray(
                        int size)
                {
                    return new InsertLogRequest[size];
                }

            };
}
