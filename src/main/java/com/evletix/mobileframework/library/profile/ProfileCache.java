package com.evletix.mobileframework.library.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.library.cache.IBaseCache;
import com.evletix.mobileframework.library.cache.MasterCache;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.library.observer.ISbgObserverHandler;
import com.evletix.mobileframework.library.observer.SbgObserverHandler;
import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.ChannelUser;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileView;
import com.evletix.mobileframework.util.StringUtil;
import com.evletix.model.platform.security.device.requestresponse.DigitalId;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

/**
 * This is cache is responsible for maintaining and storing channel user information. This includes managing operations that 
 * require changes to {@link ChannelUser}. All data should be retrieved from this Manager.
 * 
 */
public class ProfileCache implements IBaseCache, IProfileCache {

    /**
     * This constant contains the name to use when broadcasting the {@link ChannelUser} has changed.
     */
    public static final String CHANGED_CHANNELUSER = "com.evletix.mobile.cache.user.changed";

    /**
     * This constant contains the name to use when broadcasting that the {@link ChannelProfile} has changed.
     */
    public static final String CHANGED_CHANNELPROFILE = "com.evletix.mobile.cache.profile.changed";

    /**
     * This constant contains the name to use when broadcasting that the Active Profile in the {@link ChannelUser} has changed.
     */
    public static final String CHANGED_ACTIVEPROFILE = "com.evletix.mobile.cache.profile.active.changed";

    /**
     * This constant contains the name to use when broadcasting that at least one of the TileViews has changed.
     */
    public static final String TILE_DATA_KEY = "com.evletix.mobile.cache.profile.tiles.data";

    /**
     * A reference used to identify this file when writing log entries.
     */
    private static final String TAG = ProfileCache.class.getSimpleName();

    /**
     * Instance of {@link ProfileCache}
     */
    private static ProfileCache instance;

    /**
     * Channel for all change broadcasts; the no-argument constructor uses the shared
     * SbgObserverHandler, the other accepts any handler.
     */
    private final ISbgObserverHandler observerHandler;

    /**
     * This is the in memory storage container for the {@link ChannelUser}
     */
    protected ChannelUser channelUser;

    /**
     * This property is used to store the id of the last active profile.
     */
    private String activeProfileId;

    /**
     * This property is used to store the identifier of the last system principle to be used when performing a login.
     */
    private SystemPrincipalIdentifier cachedSystemPrincipalIdentifier;

    /**
     * Ids of profiles flagged as new; held only in memory and emptied by flush().
     */
    private final Set<String> newProfiles = new HashSet<>();

    /**
     * Default constructor, resets manager
     */
    ProfileCache() {
        this(SbgObserverHandler.getInstance());
    }

    /* package */ ProfileCache(ISbgObserverHandler observerHandler) {
        this.observerHandler = observerHandler;
    }

    /**
     * Method to get the singleton instance of this class
     * 
     * @return Instance of this class
     */
    public static synchronized ProfileCache getInstance() {
        // Created once under the class lock. Every call still passes the instance through
        // MasterCache.registerCache and returns what that call gives back.
        if (instance == null) {
            instance = new ProfileCache();
        }
        return MasterCache.getInstance().registerCache(instance);
    }

    /**
     * Ensure that each tile in the profile has a unique, associated tile id
     * 
     * @param channelProfile
     *            the channel profile
     */
    private void setTileIds(ChannelProfile channelProfile) {
        // ensure each tile in the view has a tile id
        // this is required when commands are generated via the tiles
        // caching the tile id makes things a bit easier to use
        for (TileView view : channelProfile.getTileViews()) {
            for (Tile tile : view.getTiles()) {
                // Only null ids are replaced here; an empty-string id is kept, whereas
                // setChannelUser also replaces empty ones.
                if (null == tile.getTileId()) {
                    String uuid = UUID.randomUUID().toString();
                    tile.setTileId(uuid);
                }
            }
        }
    }

    /**
     * Falls back to the tile name when the title label is null or empty. It walks every profile of
     * the user, not only the one just changed. If the name is also null, the label stays null.
     */
    private static void updateEmptyTileTitleLabelsToTileName(@NonNull ChannelUser channelUser) {
        List<ChannelProfile> channelProfiles = channelUser.getChannelProfiles();
        for (ChannelProfile channelProfile : channelProfiles) {
            List<TileView> tileViews = channelProfile.getTileViews();
            for (TileView tileView : tileViews) {
                List<Tile> tiles = tileView.getTiles();
                for (Tile tile : tiles) {
                    if (TextUtils.isEmpty(tile.getTitleLabel())) {
                        tile.setTitleLabel(tile.getName());
                    }
                }
            }
        }
    }

    /**
     * This method will add the channelProfile to the end of the CUser object if a channelProfile with the same detected does not
     * already exist within the CUser. If there is a channelProfile with the same profile ID. The one currently in ChannelUser will be
     * updated with the one passed in.
     */
    @Override
    public void addChannelProfile(final ChannelProfile channelProfile) {
        // A null profile does nothing and sends no broadcast.
        if (channelProfile != null) {
            try {
                ChannelUser user = this.getChannelUser();
                List<ChannelProfile> channelProfiles = user.getChannelProfiles();
                ListIterator<ChannelProfile> profileIterator = channelProfiles.listIterator();
                String newProfileId = channelProfile.getProfileId();

                while (profileIterator.hasNext()) {
                    ChannelProfile loopProfile = profileIterator.next();
                    if (loopProfile.getProfileId().equals(newProfileId)) {
                        // Replacing an existing profile assigns missing tile ids but does not fill
                        // empty title labels.
                        this.setTileIds(channelProfile);
                        profileIterator.set(channelProfile);
                        // The return still runs the finally block, so a replacement broadcasts the
                        // same three events as an append.
                        return;
                    }
                }

                // An appended profile gets missing tile ids assigned and its empty title labels filled.
                this.setTileIds(channelProfile);
                channelProfiles.add(channelProfile);
                updateEmptyTileTitleLabelsToTileName(user);
            } finally {
                // All three events fire on every non-null call, including when an exception
                // escapes the try block.
                this.observerHandler.notifyObserver(ProfileCache.CHANGED_CHANNELUSER);
                this.observerHandler.notifyObserver(ProfileCache.CHANGED_CHANNELPROFILE);
                this.observerHandler.notifyObserver(ProfileCache.CHANGED_ACTIVEPROFILE);
            }
        }
    }

    @Override
    public void clearNewProfile(String profileId) {
        // Null ids are ignored.
        if (profileId != null) {
            newProfiles.remove(profileId);
        }
    }

    /**
     * This method will remove the channelProfile that has the matching profileId from the CUser object.
     */
    @Override
    public void deleteChannelProfile(String profileId) {

        // A null id does nothing. Otherwise CHANGED_CHANNELUSER is broadcast even when nothing
        // matched. The id stays in newProfiles, and the active profile id is left as it was.
        if (profileId != null) {
            ChannelUser user = this.getChannelUser();
            List<ChannelProfile> channelProfiles = this.getProfiles();
            Iterator<ChannelProfile> profileIterator = channelProfiles.iterator();

            // Every profile with the id is removed, not just the first.
            while (profileIterator.hasNext()) {
                ChannelProfile channelProfile = profileIterator.next();
                String chProfileId = channelProfile.getProfileId();
                if (profileId.equals(chProfileId)) {
                    profileIterator.remove();
                }
            }

            user.setChannelProfiles(channelProfiles);
            this.observerHandler.notifyObserver(ProfileCache.CHANGED_CHANNELUSER);
        }
    }

    /**
     * Method called to clear up the in-memory cache. Any existing user in memory is wiped.
     */
    @Override
    public synchronized void flush() {

        // Clear up the in-memory resources.
        this.channelUser = null;
        this.activeProfileId = null;
        this.cachedSystemPrincipalIdentifier = null;

        // Flush sends no broadcasts. Afterwards hasChannelUser() is false until a user is set or
        // getChannelUser() creates an empty one.
        if (!newProfiles.isEmpty()) {
            newProfiles.clear();
        }
    }

    /**
     * This method will return the profile ID of the active profile. This profile is the profile rendered in the 
     * application.
     * 
     * @return The id of the active profile.
     * @see ProfileCache#getDefaultProfileId()
     */
    @Override
    public String getActiveProfileId() {
        return this.activeProfileId;
    }

    /**
     * This method gets the cached system principal identifier.
     */
    @Override
    public SystemPrincipalIdentifier getCachedSystemPrincipalIdentifier() {
        return this.cachedSystemPrincipalIdentifier;
    }

    /**
     * Method to get the currently cached and in-memory copy of the {@link ChannelUser} object.
     * <p>
     * If there is no channel user stored in memory an empty channel user will be initialised and returned.
     * 
     * @return The in-memory object in which the channel user is stored.
     */
    @Override
    public synchronized ChannelUser getChannelUser() {

        // Never returns null: a missing user is replaced by an empty one with a new DigitalId and
        // kept, so hasChannelUser() turns true after this call.
        if (this.channelUser == null) {
            Log.debug(TAG, "Channel user Should only be null during login & registration.");
            this.channelUser = new ChannelUser(new DigitalId());
        }

        return this.channelUser;
    }

    /**
     * A convenience method that returns the ID of the currently configured default profile.
     */
    @Override
    public String getDefaultProfileId() {
        // Goes through getChannelUser(), so calling this with no user stored creates and keeps an
        // empty user.
        return this.getChannelUser().getDefaultProfileId();
    }

    /**
     * This method returns a list of profile Ids of all available profiles.
     * 
     * @return a list of profile Ids
     */
    @Override
    public List<String> getProfileIdList() {
        List<String> profileIds = new ArrayList<>();
        List<ChannelProfile> profiles = this.getProfiles();
        for (ChannelProfile loopProfile : profiles) {
            String profileId = loopProfile.getProfileId();
            profileIds.add(profileId);
        }
        return profileIds;
    }

    /**
     * This method returns all of the profile objects for the user.
     * 
     * @return a list of channel profiles
     */
    @Override
    public List<ChannelProfile> getProfiles() {
        // Same side effect: reading profiles with no user stored creates and keeps an empty user.
        return this.getChannelUser().getChannelProfiles();
    }

    @Override
    public synchronized boolean hasChannelUser() {
        // Reads the field directly, so the check never creates an empty user.
        return this.channelUser != null;
    }

    @Override
    public boolean isNewProfile(final String profileId) {
        // Null or empty ids are never new.
        if (StringUtil.isNullOrEmpty(profileId)) {
            return false;
        }
        return (newProfiles.contains(profileId));
    }

    /**
     * This method will set the ID of the currently active profile
     * 
     * @param activeProfileId
     *            The id of the currently active profile
     * @see ProfileCache#getDefaultProfileId()
     */
    @Override
    public void setActiveProfileId(String activeProfileId) {
        // TextUtils.equals treats two nulls as equal, so setting the same id, or null when already
        // null, sends nothing. A change sends TILE_DATA_KEY before CHANGED_ACTIVEPROFILE.
        if (!TextUtils.equals(this.activeProfileId, activeProfileId)) {
            this.activeProfileId = activeProfileId;
            this.observerHandler.notifyObserver(ProfileCache.TILE_DATA_KEY);
            this.observerHandler.notifyObserver(ProfileCache.CHANGED_ACTIVEPROFILE);
        }
    }

    @Override
    public void setCachedSystemPrincipalIdentifier(SystemPrincipalIdentifier cachedSystemPrincipalIdentifier) {
        this.cachedSystemPrincipalIdentifier = cachedSystemPrincipalIdentifier;
    }

    /**
     * This method is used to update the in memory object for the user.
     * 
     * @param channelUser
     *            The user to store.
     */
    @Override
    public void setChannelUser(ChannelUser channelUser) {
        // Null is accepted: it clears the user, skips tile setup and still broadcasts
        // CHANGED_CHANNELUSER.
        this.channelUser = channelUser;

        // Ensure that every tile in every view in every profile has a tile id.
        // This is required when commands are generated from the tiles.
        // Caching the tile id makes commands easier to handle.
        // Tiles need to be globally unique which is why a UUID is used.
        if (channelUser != null) {
            for (ChannelProfile profile : channelUser.getChannelProfiles()) {
                for (TileView tileView : profile.getTileViews()) {
                    for (Tile tile : tileView.getTiles()) {
                        String tileId = tile.getTileId();
                        // Empty ids are replaced as well as null ones.
                        if (StringUtil.isNullOrEmpty(tileId)) {
                            tileId = UUID.randomUUID().toString();
                            tile.setTileId(tileId);
                        }
                    }
                }
            }
            // Runs after tile ids are assigned and covers every profile of the stored user.
            updateEmptyTileTitleLabelsToTileName(this.channelUser);
        }
        this.observerHandler.notifyObserver(ProfileCache.CHANGED_CHANNELUSER);
    }

    @Override
    public void setNewProfile(final String profileId) {
        // Null or empty ids are ignored.
        if (StringUtil.isNullOrEmpty(profileId)) {
            return;
        }
        // Only ids of currently cached profiles are flagged. An unknown id is dropped silently, so
        // calling this before the profile is added has no effect.
        for (ChannelProfile profile : getProfiles()) {
            if (profileId.equals(profile.getProfileId())) {
                newProfiles.add(profileId);
                return;
            }
        }
    }

    /**
     * This method will update the channelProfile with the same profileId as the one passed in.
     */
    @Override
    public void updateChannelProfile(final ChannelProfile channelProfile) {
        // Never appends: if no cached profile has the id, nothing is replaced and no event fires.
        // A null profile does nothing.
        if (channelProfile != null) {
            boolean profileUpdated = false;
            String newProfileId = channelProfile.getProfileId();
            List<ChannelProfile> channelProfiles = this.getProfiles();

            // Every entry with a matching id is replaced, not only the first.
            for (int a = 0; a < channelProfiles.size(); a++) {
                ChannelProfile loopProfile = channelProfiles.get(a);
                String loopProfileId = loopProfile.getProfileId();

                if (loopProfileId.equals(newProfileId)) {
                    this.setTileIds(channelProfile);
                    channelProfiles.set(a, channelProfile); // SET the profile
                    profileUpdated = true;
                }
            }
            // Runs even when nothing matched, and walks every profile of the user.
            updateEmptyTileTitleLabelsToTileName(this.getChannelUser());
            if (profileUpdated) {
                this.observerHandler.notifyObserver(ProfileCache.CHANGED_CHANNELPROFILE);
                // CHANGED_ACTIVEPROFILE fires only when the updated profile is the active one; a
                // null active id never matches.
                if (this.activeProfileId != null && this.activeProfileId.equals(newProfileId)) {
                    this.observerHandler.notifyObserver(ProfileCache.CHANGED_ACTIVEPROFILE);
                }
            }
        }
    }
}
