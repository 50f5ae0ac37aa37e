/*
 * Holds one advisor pop-up notification, made up of a count, a creation date, the message text and
 * a message id. Gson fills it from the JSON keys named in @SerializedName, and it can be passed
 * through an Android Parcel. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order, and must use the same presence-byte scheme for the two boxed, nullable
 * fields. equals and hashCode use the same four fields, so two equal objects always hash alike.
 * The list wrappers in this package rebuild these objects through CREATOR.
 */
package com.evletix.model.wealth.wi.goalsaver.services.requestresponse;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class GoalsetterAdvisorPopUpObject implements android.os.Parcelable
{ 
	/**
	 * Count
	 */
	@SerializedName("count")
	protected Integer count;
	/**
	 * Date Created
	 */
	@SerializedName("dateCreated")
	protected Date dateCreated;
	/**
	 * Message
	 */
	@SerializedName("message")
	protected String message;
	/**
	 * Message id
	 */
	@SerializedName("messageId")
	protected String messageId;
	 

    public GoalsetterAdvisorPopUpObject()
    {
        super();
    }

    
	/**
	 * Two nulls in the same field count as equal. Because getClass is compared rather than
	 * instanceof, an instance of a subclass never equals an instance of this class.
	 */
	public boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null)
            return false;
        if(getClass() != obj.getClass())
            return false;
        GoalsetterAdvisorPopUpObject other = (GoalsetterAdvisorPopUpObject)obj;
        if(count == null)
        {
            if(other.count != null)
                return false;
        } else 
        if(!count.equals(other.count))
            return false;
        if(dateCreated == null)
        {
            if(other.dateCreated != null)
                return false;
        } else 
        if(!dateCreated.equals(other.dateCreated))
            return false;
        if(message == null)
        {
            if(other.message != null)
                return false;
        } else 
        if(!message.equals(other.message))
            return false;
        if(messageId == null)
        {
            if(other.messageId != null)
                return false;
        } else 
        if(!messageId.equals(other.messageId))
            return false;
        return true;
    }

    public int hashCode()
    {
        int result = 1;
        // Each step multiplies the running value by 31 and adds the field's hash, using 0 for
        // null. With count 2 and every other field null, the result goes 33, 1023, 31713, 983103.
        result = 31 * result + (count != null ? count.hashCode() : 0);
        result = 31 * result + (dateCreated != null ? dateCreated.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (messageId != null ? messageId.hashCode() : 0);
        return result;
    }

    public String toString()
    {
        return "GoalsetterAdvisorPopUpObject [count= " + count + ", dateCreated= " + dateCreated + ", message= " + message + ", messageId= " + messageId + "]";
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(android.os.Parcel dest, int flags)
    {
        // Nullable values are prefixed with a presence flag byte
        if(count == null)
        {
            dest.writeByte((byte)0);
        } else
        {
            dest.writeByte((byte)1);
            // The int follows its flag only when count is present, so a reader must check the flag
            // before reading any int.
            dest.writeInt(count.intValue());
        }
        
        if(dateCreated == null)
        {
            dest.writeByte((byte)0);
        } else
        {
            dest.writeByte((byte)1);
            // The date is stored as epoch milliseconds, and the Parcel constructor rebuilds a Date
            // from them, so equals still holds after a round trip.
            dest.writeLong(dateCreated.getTime());
        }
        // writeString accepts null and readString gives null back, so the two strings need no flag
        // byte.
        dest.writeString(message);
        dest.writeString(messageId);
        
    }

    protected GoalsetterAdvisorPopUpObject(android.os.Parcel in)
    {
        super();
        // A flag of 0 yields null and reads nothing more; any other flag value reads the int,
        // which is autoboxed into count.
        count = in.readByte() == 0 ? null : in.readInt();
        dateCreated =  in.readByte() == 0 ? null : new Date(in.readLong());
        message = in.readString();
        messageId = in.readString();
    }

    /**
     * Android uses this to rebuild instances, and the readTypedList calls in the list wrappers use
     * it to rebuild each element.
     */
    public static final android.os.Parcelable.Creator<GoalsetterAdvisorPopUpObject> CREATOR = new android.os.Parcelable.Creator<GoalsetterAdvisorPopUpObject>() {

            public GoalsetterAdvisorPopUpObject createFromParcel(android.os.Parcel source)
            {
                return new GoalsetterAdvisorPopUpObject(source);
            }

            public GoalsetterAdvisorPopUpObject[] newArray(int size)
            {
                return new GoalsetterAdvisorPopUpObject[size];
            }
        };
 

}
