/*
 * Wraps a channel profile in the Response envelope for Gson and Parcel. The Parcel form is the
 * Response fields, written and read by super, followed by the profile, and equality and hashing
 * combine the profile with whatever Response compares.
 */
package com.evletix.model.framework.profileservices.requestresponse;

import android.os.Parcel;
import android.os.Parcelable;
import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.framework.profile.channel.ChannelProfile;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class ChannelProfileResponse extends Response implements Parcelable {

    @SerializedName("channelProfile")
    protected ChannelProfile channelProfile;

    public ChannelProfileResponse() {
    }

    public ChannelProfile getChannelProfile() {
        return channelProfile;
    }

    public void setChannelProfile(ChannelProfile channelProfile) {
        this.channelProfile = channelProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class before casting; the profile is compared with
        // Objects.equals, which treats two nulls as equal, and the Response part is left to
        // super.equals.
        if (o == null || getClass() != o.getClass()) return false;
        ChannelProfileResponse other = (ChannelProfileResponse) o;
        return Objects.equals(channelProfile, other.channelProfile)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        // Objects.hash counts a null profile as 0, so two responses without a profile hash apart
        // only through super's hash.
        return Objects.hash(super.hashCode(), channelProfile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // super writes first and the Parcel constructor reads super first, so the profile always
        // follows the envelope fields in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(channelProfile, flags);
    }

    protected ChannelProfileResponse(Parcel in) {
        super(in);
        // Uses the class loader of ChannelProfile so readParcelable can locate its CREATOR; a null
        // written by writeToParcel reads back as null.
        channelProfile = in.readParcelable(ChannelProfile.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChannelProfileResponse> CREATOR = new Parcelable.Creator<ChannelProfileResponse>() {
        @Override
        public ChannelProfileResponse createFromParcel(Parcel source) {
            return new ChannelProfileResponse(source);
        }

        @Override
        public ChannelProfileResponse[] newArray(int size) {
            return new ChannelProfileResponse[size];
        }
    };
}
