/*
 * Declares the conversion from the security gateway's channel profile model to the library's
 * ChannelProfile, with a shared provider reachable through the interface constant provider.
 */
package com.evletix.mobileframework.channelprofile;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.TileMapper;

public interface ChannelProfileMapper {
    ChannelProfileMapperProvider provider = ChannelProfileMapperProvider.INSTANCE;

    ChannelProfile map(com.evletix.securitygateway.models.ChannelProfile channelProfile);

    final class ChannelProfileMapperProvider {
        static final ChannelProfileMapperProvider INSTANCE = new ChannelProfileMapperProvider();

        /**
         * A single DefaultChannelProfileMapper is built with the TileMapper companion instance
         * when the provider class is initialised, and every getMapper call returns it.
         */
        private static final ChannelProfileMapper mapper = new DefaultChannelProfileMapper(TileMapper.Companion.getInstance());

        private ChannelProfileMapperProvider() {}

        public final ChannelProfileMapper getMapper() {
            return mapper;
        }
    }
}
