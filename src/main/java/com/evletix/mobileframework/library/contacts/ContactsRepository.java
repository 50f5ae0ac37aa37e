/*
 * Supplies contact details for a banking territory in two ways. The service path finds the
 * territory, either from the active channel profile or from the caller. It checks a shared
 * ISbgCache under a static lock and, on a miss, calls ContactDetailsService and caches any data it
 * gets back. The deprecated asset path reads a raw JSON resource chosen by territory, parses it
 * into ContactNumbers and keeps the result in a static EnumMap. Service errors come back as a
 * ServiceResponse with null data, while asset failures are thrown as ItemNotFoundException.
 */
package com.evletix.mobileframework.library.contacts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.evletix.mobileframework.android.AppResources;
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.exception.ItemNotFoundException;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.model.common.bean.common.SBGException;
import com.evletix.model.common.library.communication.ServiceResponse;
import com.evletix.model.common.modelextended.SBGResponseExtended;
import com.evletix.model.framework.cms.contactdetails.services.ContactDetailsService;
import com.evletix.model.framework.cms.contactdetails.services.parameterrequests.ContactDetailsRequest;
import com.evletix.model.framework.cms.contactdetails.services.requestresponse.ContactDetailsResponse;
import com.evletix.model.framework.communication.messageenvelopes.ResponseType;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.EnumMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ContactsRepository implements IContactsRepository {
    /**
     * Resource ids of the contact us json files per territory.
     */
    private static final int JSON_SBSA_CONTACTS = AppResources.whitelabel_sbsa_contact_us;
    private static final int JSON_SBOG_CONTACTS = AppResources.sbog_contact_us;
    private static final int JSON_SBNAM_CONTACTS = AppResources.sbnam_contact_us;
    private static final int JSON_SBBWA_CONTACTS = AppResources.sbbwa_contact_us;
    private static final int JSON_SBUGA_CONTACTS = AppResources.sbuga_contact_us;
    private static final int JSON_SBGHA_CONTACTS = AppResources.sbgha_contact_us;
    private static final int JSON_SBSWZ_CONTACTS = AppResources.sbswz_contact_us;
    private static final int JSON_SBTZA_CONTACTS = AppResources.sbtza_contact_us;
    private static final int JSON_SBZMB_CONTACTS = AppResources.sbzmb_contact_us;
    private static final int JSON_SBZWE_CONTACTS = AppResources.sbzwe_contact_us;
    private static final int JSON_SBLSO_CONTACTS = AppResources.sblso_contact_us;
    private static final int JSON_SBMWI_CONTACTS = AppResources.sbmwi_contact_us;

    /**
     * Used only to read the raw JSON resources in the asset path.
     */
    private final Context context;

    /**
     * Null when built through the four-argument constructor. A null territory makes the asset path
     * read the SBSA resource and skip the EnumMap cache.
     */
    @Nullable
    private final BankingTerritoryKey territory;

    /**
     * Set only by the four-argument constructor, as are contactsCache and
     * channelProfileRepository.
     */
    private ContactDetailsService contactDetailsService;

    /**
     * Static, so every instance shares parsed asset results for as long as the class is loaded, or
     * until flush clears them.
     */
    private static final EnumMap<BankingTerritoryKey, ContactNumbers> CONTACT_NUMBERS_CACHE = new EnumMap<>(BankingTerritoryKey.class);

    /**
     * A static lock around the cache check and the service call. If thread A misses the cache and
     * calls the service, thread B asking for the same territory waits, then finds A's cached
     * result and skips a second call.
     */
    private static final Lock CONTACTS_CACHE_KEY = new ReentrantLock();
    private ISbgCache<BankingTerritoryKey, ContactDetailsResponse> contactsCache;
    private IChannelProfileRepository channelProfileRepository;

    /**
     * Constructs with supplied territory.
     * @param context for reading raw json
     * @param territory specific territory, or null, for loading raw file for SBSA
     */
    @Deprecated
    public ContactsRepository(Context context, @Nullable BankingTerritoryKey territory) {
        this.context = context;
        this.territory = territory;
    }

    ContactsRepository(Context context, ContactDetailsService contactDetailsService, ISbgCache<BankingTerritoryKey, ContactDetailsResponse> contactsCache, final IChannelProfileRepository channelProfileRepository) {
        // Passes a null territory, so getContactNumbers on this instance always uses the SBSA
        // resource.
        this(context, (BankingTerritoryKey) null);
        this.contactDetailsService = contactDetailsService;
        this.contactsCache = contactsCache;
        this.channelProfileRepository = channelProfileRepository;
    }

    private int getAssetFileName(@Nullable BankingTerritoryKey territory) {
        // SBSA is the fallback. A null territory and any constant not listed below, including SBSA
        // itself, keep this value. For example, SBNAM picks sbnam_contact_us, while SBSA falls to
        // the default branch and keeps the SBSA file.
        int filename = JSON_SBSA_CONTACTS;
        if (territory != null) {
            switch (territory) {
                case SBOG:
                    filename = JSON_SBOG_CONTACTS;
                    break;
                case SBNAM:
                    filename = JSON_SBNAM_CONTACTS;
                    break;
                case SBBWA:
                    filename = JSON_SBBWA_CONTACTS;
                    break;
                case SBUGA:
                    filename = JSON_SBUGA_CONTACTS;
                    break;
                case SBGHA:
                    filename = JSON_SBGHA_CONTACTS;
                    break;
                case SBSWZ:
                    filename = JSON_SBSWZ_CONTACTS;
                    break;
                case SBTZA:
                    filename = JSON_SBTZA_CONTACTS;
                    break;
                case SBZMB:
                    filename = JSON_SBZMB_CONTACTS;
                    break;
                case SBZWE:
                    filename = JSON_SBZWE_CONTACTS;
                    break;
                case SBLSO:
                    filename = JSON_SBLSO_CONTACTS;
                    break;
                case SBMWI:
                    filename = JSON_SBMWI_CONTACTS;
                    break;
                // others (including SBSA)
                default:
                    break;
            }
        }
        return filename;
    }

    @NonNull
    private ServiceResponse getContactDetailsListFromService(@NonNull BankingTerritoryKey territoryKey) {
        final ServiceResponse response;

        // The lock is taken before the try, so the finally block unlocks only a lock that was
        // actually acquired, on every path including the early return in the catch.
        CONTACTS_CACHE_KEY.lock();
        try {
            final ContactDetailsResponse cachedContactsResponse = contactsCache.get(territoryKey);
            if ( cachedContactsResponse != null) {
                // A cache hit is wrapped as a SUCCESS response with no service call.
                response = new ServiceResponse<>(new SBGResponseExtended(ResponseType.SUCCESS), cachedContactsResponse);
            } else {
                final ContactDetailsRequest contactDetailsRequest = new ContactDetailsRequest(territoryKey);
                response = contactDetailsService.getContactDetails(contactDetailsRequest);
                // Only non-null data is cached and marked SUCCESS. When the data is null, the
                // service's own response is returned unchanged, nothing is cached, and the next
                // call tries the service again.
                if (response.getData() != null) {
                    contactsCache.put(territoryKey, (ContactDetailsResponse) response.getData());
                    response.setResponse(new SBGResponseExtended(ResponseType.SUCCESS));
                }
            }
        } catch (SBGException e) {
            // An SBGException from the cache or the service becomes a response built from the
            // exception, with null data. The finally block still releases the lock before this
            // return completes.
            Log.error("Error getting contact details", e);
            return new ServiceResponse<>(getResponseFromException(e), null);
        } finally {
            CONTACTS_CACHE_KEY.unlock();
        }

        return response;
    }

    private ContactNumbers getContactNumbersFromAssetsText() throws ItemNotFoundException {
        try {
            // use cache
            if (territory != null) {
                ContactNumbers contactNumbers = CONTACT_NUMBERS_CACHE.get(territory);
                if (contactNumbers != null) {
                    return contactNumbers;
                }
            }

            // The file is chosen again from the territory, which matches the key used for caching
            // below.
            String json = AppUtil.readRawResourceText(context, getAssetFileName(territory));
            ContactNumbers contactNumbers = JsonHelper.fromJson(json, ContactNumbers.class);
            // A null parse result skips the cache and falls through to the ItemNotFoundException
            // below.
            if (contactNumbers != null) {
                // EnumMap does not accept null keys
                if (territory != null) {
                    CONTACT_NUMBERS_CACHE.put(territory, contactNumbers);
                }
                return contactNumbers;
            }
        } catch (Exception e) {
            // Any exception, whether from reading or parsing, is logged and swallowed, so callers
            // see only ItemNotFoundException.
            Log.error("Error loading contacts from JSON file", e);
        }
        // For a null territory, the message ends in "null".
        throw new ItemNotFoundException("No contacts for territory " + territory);
    }

    private BankingTerritoryKey getCurrentBankingTerritoryKey() {
        // When the active profile has no data, UNKNOWN_DEFAULT is used, and it then serves as the
        // cache key and request territory like any other constant.
        final ServiceResponse activeProfileResponse = channelProfileRepository.fetchActiveProfile();
        return (activeProfileResponse.getData() != null) ? (BankingTerritoryKey) activeProfileResponse.getData() : BankingTerritoryKey.UNKNOWN_DEFAULT;
    }

    private static SBGResponseExtended getResponseFromException(Exception e) {
        // An SBGException or ItemNotFoundException supplies its own response. Any other exception
        // gets a new empty SBGResponseExtended.
        return e instanceof SBGException
                ? ((SBGException)e).getResponse()
                : e instanceof ItemNotFoundException
                    ? ((ItemNotFoundException)e).getResponse()
                    : new SBGResponseExtended();
    }

    @VisibleForTesting
    @Deprecated
    ContactsRepository flush() {
        // Clears only the static asset cache, for every instance. The ISbgCache used by the
        // service path is left untouched.
        CONTACT_NUMBERS_CACHE.clear();
        return this;
    }

    @NonNull
    @Override
    @WorkerThread
    public ServiceResponse getContactDetails() {
        // The territory is resolved from the channel profile on every call, before the cache is
        // checked.
        return getContactDetailsListFromService(getCurrentBankingTerritoryKey());
    }

    @Deprecated
    public ContactNumbers getContactNumbers() throws ItemNotFoundException {
        // Throws instead of returning null when no contacts can be loaded.
        return getContactNumbersFromAssetsText();
    }

    @NonNull
    @Override
    @WorkerThread
    public ServiceResponse getContactDetails(@NonNull BankingTerritoryKey territoryKey) {
        // Same cached service lookup as the no-argument version, but it skips the profile lookup.
        return getContactDetailsListFromService(territoryKey);
    }
}
