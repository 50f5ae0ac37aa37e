/*
 * Assembles a ContactsRepository from its collaborators: a new ContactDetailsService, a cache
 * fetched from MasterCache, and a new ChannelProfileRepositoryImpl. Each call builds a new
 * repository and new service objects, but the cache is always requested under the same private
 * token.
 */
package com.evletix.mobileframework.library.contacts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository;
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.communication.services.ContactDetailsService;
import com.evletix.mobileframework.library.cache.ISbgCache;
import com.evletix.mobileframework.library.cache.MasterCache;
import com.evletix.model.framework.cms.contactdetails.services.requestresponse.ContactDetailsResponse;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public final class ContactsRepoFactory {
    /**
     * Token type used as the unique cache key.
     */
    private interface ContactCacheToken {}

    /**
     * Creates {@link IContactsRepository} with backing cache singleton instance.
     * @return new {@link ContactsRepository} implementation
     */
    @NonNull
    public static IContactsRepository getContactsRepository(Context context) {
        ContactDetailsService contactDetailsService = new ContactDetailsService();
        // The token is a private nested interface, so no class outside this factory can ask
        // MasterCache for this cache by that key.
        final ISbgCache<BankingTerritoryKey, ContactDetailsResponse> contactsCache = MasterCache.getInstance().getCacheInstance(ContactCacheToken.class);
        IChannelProfileRepository channelProfileRepository = new ChannelProfileRepositoryImpl();
        return new ContactsRepository(context, contactDetailsService, contactsCache, channelProfileRepository);
    }
}
