/*
 * Looks up the active channel profile's banking territory key, building a new repository on each
 * call; the result may be null.
 */
package com.evletix.mobileframework.library.communication.spring.interceptor;

import androidx.annotation.Nullable;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

public final class BaseHttpRequestInterceptorHelper {

    @Nullable
    BankingTerritoryKey getActiveProfileTerritoryKey() {
        return new ChannelProfileRepositoryImpl().getBankingTerritoryKey();
    }

}
