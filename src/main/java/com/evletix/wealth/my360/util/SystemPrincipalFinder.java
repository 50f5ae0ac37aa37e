/*
 * Finds the system principal identifier keyed WI among the repository's default channel profiles.
 * It returns the first match in profile order, or logs a MissingSystemPrincipalIdentifierException
 * and returns null.
 */
package com.evletix.wealth.my360.util;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;
import com.evletix.wealth.common.spi.MissingSystemPrincipalIdentifierException;

import java.util.List;

public abstract class SystemPrincipalFinder {

    public static SystemPrincipalIdentifier findWiIdentifier(IChannelProfileRepository channelProfileRepo) {
        // The unchecked cast assumes the fetched data is a list of ChannelProfile; a null list
        // skips the search.
        List<ChannelProfile> channelProfiles = (List<ChannelProfile>) channelProfileRepo.fetchDefaultChannelProfile().getData();

        if (channelProfiles != null) {
            for (ChannelProfile channelProfile : channelProfiles) {
                // Each profile's identifier list is iterated directly, so it must not be null.
                for (SystemPrincipalIdentifier identifier : channelProfile.getSystemPrincipalIdentifiers()) {
                    // Null entries are skipped, and the key is compared by reference.
                    if (identifier != null && identifier.getSystemPrincipalKey() == SystemPrincipalKey.WI) {
                        return identifier;
                    }
                }
            }
        }
        // The exception is only logged, never thrown, so callers must handle a null result.
        Log.error("MISSING_SPI_ERROR", new MissingSystemPrincipalIdentifierException());
        return null;
    }
}
