/*
 * Response envelope whose only added content is a channel profile, filled by Gson from the
 * channelProfile key and exposed read-only.
 */
package com.evletix.model.platform.profile.requestresponse;

import com.evletix.model.framework.communication.messageenvelopes.Response;
import com.evletix.model.platform.profile.ChannelProfile;
import com.google.gson.annotations.SerializedName;

/**
 * Response carrying one channel profile.
 */
public class ChannelProfileResponse extends Response {

    @SerializedName("channelProfile")
    protected ChannelProfile channelProfile;

    /**
     * Null when the key was absent from the JSON.
     */
    public ChannelProfile getChannelProfile() {
        return channelProfile;
    }
}
