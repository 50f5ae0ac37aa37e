/*
 * Holds a user profile: an email address, a list of linked AsiPlatform entries, a referral string
 * and an optional numeric partner id. Gson maps each from the key on its field, and Android can
 * pass the object between components as a Parcelable. The platforms list is created lazily by
 * getPlatforms, and both parcelling directions go through that getter, so neither meets a null
 * list. The optional partner id uses a presence byte before its int, and the Parcel constructor
 * reads all four values in the order writeToParcel writes them.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AsiProfile implements Parcelable{

    @SerializedName("emailAddress")
    protected String emailAddress;

    @SerializedName("platforms")
    protected ArrayList<AsiPlatform> platforms;

    @SerializedName("referral")
    protected String referral;

    @SerializedName("whitelabelPartner")
    protected Integer whitelabelPartner;

    public AsiProfile(){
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

        AsiProfile that = (AsiProfile) obj;

        if(this.emailAddress == null){
            if(that.emailAddress != null)
                return false;
        }else if(!this.emailAddress.equals(that.emailAddress))
            return false;

        if(this.platforms == null){
            // Compared through ArrayList.equals, which uses AsiPlatform.equals on each pair in
            // order.
            if(that.platforms != null)
                return false;
        }else if(!this.platforms.equals(that.platforms))
            return false;

        if(this.referral == null){
            if(that.referral != null)
                return false;
        }else if(!this.referral.equals(that.referral))
            return false;

        if(this.whitelabelPartner == null){
            if(that.whitelabelPartner != null)
                return false;
        }else if(!this.whitelabelPartner.equals(that.whitelabelPartner))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.emailAddress == null) ? 0 : this.emailAddress.hashCode());
        result = (prime * result) + ((this.platforms == null) ? 0 : this.platforms.hashCode());
        result = (prime * result) + ((this.referral == null) ? 0 : this.referral.hashCode());
        result = (prime * result) + ((this.whitelabelPartner == null) ? 0 : this.whitelabelPartner.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiProfile [emailAddress= " + this.emailAddress + ", platforms= " + this.platforms + ", referral= " + this.referral + ", whitelabelPartner= " + this.whitelabelPartner + "]";
    }

    /**
     * The list it creates is stored, so items added to the returned list belong to this profile.
     */
    public ArrayList<AsiPlatform> getPlatforms() {
        if (platforms == null)
            platforms = new ArrayList<>();

        return platforms;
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
        out.writeString(this.emailAddress);
        // Going through the getter also replaces a null list on this object with an empty one,
        // which matches what the reader rebuilds.
        out.writeTypedList(this.getPlatforms());
        out.writeString(this.referral);

        // A null id writes only 0x00; an id of 12 writes 0x01 and then 12.
        if(this.whitelabelPartner == null)
            out.writeByte((byte) 0x00);
        else {
            out.writeByte((byte) 0x01);
            out.writeInt(this.whitelabelPartner);
        }
    }

    public static final Creator<AsiProfile> CREATOR = new Creator<AsiProfile>(){
        @Override
        public AsiProfile createFromParcel(Parcel in){
            return new AsiProfile(in);
        }

        @Override
        public AsiProfile[] newArray(int size){
            return new AsiProfile[size];
        }
    };

    protected AsiProfile(Parcel in){
        this.emailAddress = in.readString();
        in.readTypedList(this.getPlatforms(), AsiPlatform.CREATOR);
        this.referral = in.readString();
        // Reads the presence byte before deciding whether an int follows.
        this.whitelabelPartner = in.readByte() == 0 ? null : in.readInt();
    }
}
