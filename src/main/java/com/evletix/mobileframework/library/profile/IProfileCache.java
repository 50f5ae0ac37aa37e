/*
 * Contract for the in-memory store of the channel user and its profiles, the active profile id,
 * the cached system principal identifier and a set of profile ids flagged as new.
 */
package com.evletix.mobileframework.library.profile;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.ChannelUser;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.List;

public interface IProfileCache {

    /**
     * ProfileCache replaces a profile with the same id in place, or appends it otherwise.
     */
    void addChannelProfile(ChannelProfile profile);

    void clearNewProfile(String profileId);

    void deleteChannelProfile(String profileId);

    /**
     * Null until set, and again after ProfileCache.flush.
     */
    String getActiveProfileId();

    SystemPrincipalIdentifier getCachedSystemPrincipalIdentifier();

    ChannelUser getChannelUser();

    String getDefaultProfileId();

    List<String> getProfileIdList();

    List<ChannelProfile> getProfiles();

    boolean hasChannelUser();

    boolean isNewProfile(String profileId);

    void setActiveProfileId(String activeProfileId);

    void setCachedSystemPrincipalIdentifier(SystemPrincipalIdentifier cachedSystemPrincipalIdentifier);

    void setChannelUser(ChannelUser channelUser);

    /**
     * ProfileCache flags an id only if a profile with that id already exists, and isNewProfile
     * returns false for a null or empty id.
     */
    void setNewProfile(String profileId);

    void updateChannelProfile(ChannelProfile channelProfile);

}
