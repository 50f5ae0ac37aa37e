/*
 * Holds one platform link made of an optional numeric id, a username and a user token. Gson maps
 * them from the JSON keys shown on each field, and Android can pass the object between components
 * as a Parcelable. equals and hashCode cover all three fields, each null-safely. Because Parcel
 * has no nullable int, writeToParcel puts a presence byte before the id, and the Parcel
 * constructor reads that byte first to decide whether an int follows; the two strings come after
 * in a fixed order.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiPlatform implements Parcelable{

    @SerializedName("platformId")
    protected Integer platformId;

    @SerializedName("platformUsername")
    protected String platformUsername;

    @SerializedName("platformUserToken")
    protected String platformUserToken;

    public AsiPlatform(){
        super();
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj)
            return true;

        if(obj == null)
            return false;

        if(getClass() != obj.getClass())
            return false;

        AsiPlatform that = (AsiPlatform) obj;

        if(this.platformId == null){
            if(that.platformId != null)
                return false;
        }else if(!this.platformId.equals(that.platformId))
            return false;

        if(this.platformUsername == null){
            if(that.platformUsername != null)
                return false;
        }else if(!this.platformUsername.equals(that.platformUsername))
            return false;

        if(this.platformUserToken == null){
            if(that.platformUserToken != null)
                return false;
        }else if(!this.platformUserToken.equals(that.platformUserToken))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.platformId == null) ? 0 : this.platformId.hashCode());
        result = (prime * result) + ((this.platformUsername == null) ? 0 : this.platformUsername.hashCode());
        result = (prime * result) + ((this.platformUserToken == null) ? 0 : this.platformUserToken.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiPlatform [platformId= " + this.platformId + ", platformUsername= " + this.platformUsername + ", platformUserToken= " + this.platformUserToken + "]";
    }

    // ------------------------------------------------------------------------------------------------------------------------
    // Parcelable
    // ------------------------------------------------------------------------------------------------------------------------

    @Override
    public int describeContents(){
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags){
        // Presence byte: a null id writes only 0x00, while an id of 7 writes 0x01 followed by the
        // int 7. This layout must stay in step with the read in the Parcel constructor, or every
        // later field is read from the wrong place.
        if(this.platformId == null)
            out.writeByte((byte) 0x00);
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.platformId);
        }

        out.writeString(this.platformUsername);
        out.writeString(this.platformUserToken);
    }

    public static final Creator<AsiPlatform> CREATOR = new Creator<AsiPlatform>(){
        @Override
        public AsiPlatform createFromParcel(Parcel in){
            return new AsiPlatform(in);
        }

        @Override
        public AsiPlatform[] newArray(int size){
            return new AsiPlatform[size];
        }
    };

    protected AsiPlatform(Parcel in){
        // Reads the presence byte first; a zero byte yields null without consuming an int, and any
        // other byte is followed by the id.
        this.platformId = in.readByte() == 0 ? null : in.readInt();
        this.platformUsername = in.readString();
        this.platformUserToken = in.readString();
    }
}
