/*
 * Reads and updates the channel profiles held by an IChannelProfileRepository and publishes
 * principal identifiers on an Rx BehaviorSubject. Each lookup fetches the default channel profiles
 * again instead of caching them. addPrincipalIdentifier appends an identifier to the profile whose
 * id equals the active profile id. It then calls notifySubscribers, which searches every profile's
 * identifiers for the first one with an allowed key and emits it, or null, on the subject.
 * getInstance keeps one shared instance, but the public constructor still lets callers create
 * others.
 */
package com.evletix.wealth.my360.user;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ProfileManager {
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a subscriber arriving
     * after a notify first gets the most recent identifier, or null.
     */
    private rx.subjects.BehaviorSubject subject;
    private static ProfileManager instance = null;
    private final IChannelProfileRepository profileRepository;

    public ProfileManager(IChannelProfileRepository channelProfileRepository) {
        this.subject = rx.subjects.BehaviorSubject.create();
        this.profileRepository = channelProfileRepository;
    }

    /**
     * Lazy singleton: the repository passed on the first call is kept, and the argument on any
     * later call is ignored.
     */
    public static ProfileManager getInstance(IChannelProfileRepository channelProfileRepository) {
        if (instance == null) {
            instance = new ProfileManager(channelProfileRepository);
        }
        return instance;
    }

    /**
     * Only SystemPrincipalKey.WI counts as a match in findPrincipalIdentifier; the singleton list
     * is rebuilt on each call.
     */
    private List getPrincipalKeys() {
        return Collections.singletonList(SystemPrincipalKey.WI);
    }

    /**
     * Flattens the identifiers of all default profiles in profile order, then returns the first
     * allowed one, or null if none match. Example: profiles A[x(other key), y(WI)] and B[z(WI)]
     * yield y.
     */
    private SystemPrincipalIdentifier findPrincipalIdentifier() {
        ArrayList identifiers = new ArrayList();
        Iterator profileIterator = ((List) this.profileRepository.fetchDefaultChannelProfile().getData()).iterator();
        while (profileIterator.hasNext()) {
            identifiers.addAll(((ChannelProfile) profileIterator.next()).getSystemPrincipalIdentifiers());
        }
        Iterator identifierIterator = identifiers.iterator();
        while (identifierIterator.hasNext()) {
            SystemPrincipalIdentifier systemPrincipalIdentifier = (SystemPrincipalIdentifier) identifierIterator.next();
            // Null entries in a profile's identifier list are skipped instead of being
            // dereferenced.
            if (systemPrincipalIdentifier != null && getPrincipalKeys().contains(systemPrincipalIdentifier.getSystemPrincipalKey())) {
                return systemPrincipalIdentifier;
            }
        }
        return null;
    }

    private void notifySubscribers() {
        this.subject.onNext(findPrincipalIdentifier());
    }

    public String getActiveProfileId() {
        return (String) this.profileRepository.getActiveProfileId().getData();
    }

    /**
     * Returns the profile id of the first default profile whose territory is SBSA, comparing enum
     * identity; returns null when the data is null or no profile matches.
     */
    public String getSbsaProfileId() {
        List<ChannelProfile> profiles = (List<ChannelProfile>) this.profileRepository.fetchDefaultChannelProfile().getData();
        if (profiles != null) {
            Iterator<ChannelProfile> profileIterator = profiles.iterator();
            while (profileIterator.hasNext()) {
                ChannelProfile profile = profileIterator.next();
                if (profile.getBankingTerritoryKey() == BankingTerritoryKey.SBSA) {
                    return profile.getProfileId();
                }
            }
        }
        return null;
    }

    // Adds the identifier to the first profile matching the active profile id.
    public void addPrincipalIdentifier(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        // A null profile list means nothing is added and no notification is sent.
        List<ChannelProfile> profiles = (List<ChannelProfile>) this.profileRepository.fetchDefaultChannelProfile().getData();
        String activeProfileId = getActiveProfileId();
        boolean added = false;
        if (profiles != null) {
            for (ChannelProfile channelProfile : profiles) {
                // The added flag updates only the first profile carrying the active id, even if
                // several share it. equals is called on the profile id, so the active id may be
                // null, but a null profile id would throw.
                if (!added && channelProfile.getProfileId().equals(activeProfileId)) {
                    // Copies the current identifiers into a new list, appends to it and sets it
                    // back, so the profile gets a fresh list; duplicates are not checked.
                    ArrayList identifiers = new ArrayList(channelProfile.getSystemPrincipalIdentifiers());
                    identifiers.add(systemPrincipalIdentifier);
                    channelProfile.setSystemPrincipalIdentifiers(identifiers);
                    // Emits once, after the update. The value comes from a fresh search, so it is
                    // the first allowed identifier found, which is not necessarily the one just
                    // added.
                    notifySubscribers();
                    added = true;
                }
            }
        }
    }
}
