/*
 * Wraps a single saved estate returned by the service under the JSON key estate, and parcels it as
 * one nested Parcelable. equals, hashCode and toString all go through that one field, treating
 * null as a value of its own.
 */
package com.evletix.model.wealth.stl.services.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evletix.model.wealth.stl.SavedEstate;

public class SaveEstateResponse implements Parcelable
{
        @SerializedName(value = "estate")
        protected SavedEstate savedEstate;

        @Override
        public boolean equals(Object obj)
        {
                if (this == obj)
                {
                        return true;
                }
                if (obj == null)
                {
                        return false;
                }
                if (getClass() != obj.getClass())
                {
                        return false;
                }
                SaveEstateResponse other = (SaveEstateResponse) obj;
                if (savedEstate == null)
                {
                        if (other.savedEstate != null)
                        {
                                return false;
                        }
                }
                else if (!savedEstate.equals(other.savedEstate))
                {
                        return false;
                }
                return true;
        }

        @Override
        public int hashCode()
        {
                final int prime = 31;
                int result = 1;
                // With the field null the hash is 31*1+0 = 31; otherwise it is 31 plus the
                // estate's own hash.
                result = prime * result + ((savedEstate == null) ? 0 : savedEstate.hashCode());
                return result;
        }

        @Override
        public String toString()
        {
                return "SaveEstateResponse [estate= " + savedEstate + "]";
        }

        @Override
        public int describeContents()
        {
                return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
                // writeParcelable records the object's class along with its data. It also accepts
                // null, which readParcelable then returns as null.
                dest.writeParcelable(savedEstate, flags);
        }

        public SaveEstateResponse()
        {
        }

        protected SaveEstateResponse(Parcel in)
        {
                // The SavedEstate class loader lets readParcelable find the nested class's CREATOR
                // from the class name written alongside the data.
                savedEstate = in.readParcelable(SavedEstate.class.getClassLoader());
        }

        public static final Parcelable.Creator<SaveEstateResponse> CREATOR = new Parcelable.Creator<SaveEstateResponse>()
        {
                @Override
                public SaveEstateResponse createFromParcel(Parcel source)
                {
                        return new SaveEstateResponse(source);
                }

                @Override
                public SaveEstateResponse[] newArray(int size)
                {
                        return new SaveEstateResponse[size];
                }
        };
}
