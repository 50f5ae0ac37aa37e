/*
 * Builds a new AuthenticationRepository on every call, wiring it with fresh security,
 * authentication, offshore-linking, channel profile, tile and digital id collaborators; nothing is
 * cached between calls.
 */
package com.evletix.mobileframework.library.profile;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.mobileframework.library.security.AuthenticationService;
import com.evletix.mobileframework.library.security.IAuthenticationRepository;
import com.evletix.mobileframework.library.security.LinkOffshoreProductService;
import com.evletix.mobileframework.library.security.SecurityService;
import com.evletix.mobileframework.tile.repo.TileRepositoryImpl;

public final class AuthenticationRepoFactory {

    public static synchronized IAuthenticationRepository getRepository() {
        SecurityService security = new SecurityService();

        // The authentication service gets its transport from SbgServicesFactory.getService()
        // rather than creating its own.
        AuthenticationService authentication =
                new AuthenticationService(SbgServicesFactory.getService());

        LinkOffshoreProductService offshoreAuth = new LinkOffshoreProductService();
        ChannelProfileRepositoryImpl channelProfileRepository = new ChannelProfileRepositoryImpl();
        TileRepositoryImpl tileRepo = new TileRepositoryImpl();
        DigitalIdRepository digitalIdRepo = new DigitalIdRepository();

        // Argument order must match the package-private constructor: security, authentication,
        // offshore, channel profile, tile, digital id.
        return new AuthenticationRepository(security,authentication,offshoreAuth,channelProfileRepository,tileRepo,digitalIdRepo);
    }

}
