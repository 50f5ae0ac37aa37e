/*
 * Bundles the data of one registration: client details, portfolio, profile and registration type.
 * Gson maps them from "client", "portfolio", "profile" and "registrationType", and Android can
 * pass the object between components as a Parcelable. Each part is itself Parcelable, so
 * writeToParcel nests all four with writeParcelable and the Parcel constructor unpacks them in the
 * same order, each through its own class loader. equals and hashCode delegate to the parts, so
 * their results depend on how each part defines equality.
 */
package com.evletix.model.banking.autoshareinvest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AsiRegisterUser implements Parcelable{

    @SerializedName("client")
    protected AsiClient client;

    @SerializedName("portfolio")
    protected AsiPortfolio portfolio;

    @SerializedName("profile")
    protected AsiProfile profile;

    @SerializedName("registrationType")
    protected AsiRegistrationType registrationType;

    public AsiRegisterUser(){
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

        AsiRegisterUser that = (AsiRegisterUser) obj;

        if(this.client == null){
            if(that.client != null)
                return false;
        }else if(!this.client.equals(that.client))
            return false;

        if(this.portfolio == null){
            if(that.portfolio != null)
                return false;
        }else if(!this.portfolio.equals(that.portfolio))
            return false;

        if(this.profile == null){
            if(that.profile != null)
                return false;
        }else if(!this.profile.equals(that.profile))
            return false;

        if(this.registrationType == null){
            if(that.registrationType != null)
                return false;
        }else if(!this.registrationType.equals(that.registrationType))
            return false;

        return true;
    }

    @Override
    public int hashCode(){
        final int prime = 31;
        // Parts are hashed in the same order that equals compares them, with null counting as 0.
        int result = 1;
        result = (prime * result) + ((this.client == null) ? 0 : this.client.hashCode());
        result = (prime * result) + ((this.portfolio == null) ? 0 : this.portfolio.hashCode());
        result = (prime * result) + ((this.profile == null) ? 0 : this.profile.hashCode());
        result = (prime * result) + ((this.registrationType == null) ? 0 : this.registrationType.hashCode());

        return result;
    }

    @Override
    public String toString(){
        return "AsiRegisterUser [client= " + this.client + ", portfolio= " + this.portfolio + ", profile= " + this.profile + ", registrationType= " + this.registrationType + "]";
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
        // writeParcelable records each object's class before its data and also accepts null, so
        // any of the four parts may be missing.
        out.writeParcelable(this.client, flags);
        out.writeParcelable(this.portfolio, flags);
        out.writeParcelable(this.profile, flags);
        // The enum is written through its own writeToParcel, which stores its ordinal and its
        // original value string.
        out.writeParcelable(this.registrationType, flags);
    }

    public static final Creator<AsiRegisterUser> CREATOR = new Creator<AsiRegisterUser>(){
        @Override
        public AsiRegisterUser createFromParcel(Parcel in){
            return new AsiRegisterUser(in);
        }

        @Override
        public AsiRegisterUser[] newArray(int size){
            return new AsiRegisterUser[size];
        }
    };

    protected AsiRegisterUser(Parcel in){
        // Reads must follow the write order exactly, because the parcel is a plain sequence with
        // no field names.
        this.client = in.readParcelable(AsiClient.class.getClassLoader());
        this.portfolio = in.readParcelable(AsiPortfolio.class.getClassLoader());
        this.profile = in.readParcelable(AsiProfile.class.getClassLoader());
        // Unparcelling the type also sets the decoded string on the shared enum constant.
        this.registrationType = in.readParcelable(AsiRegistrationType.class.getClassLoader());
    }
}
