/*
 * Dagger module whose companion supplies singletons for the Ping flow. It provides one
 * PingContext, an AppAuth configuration whose browser choice goes through CustomTabPolicy, and an
 * AuthorizationServiceConfiguration built from that context's endpoint URLs. It also provides an
 * AuthorizationService built on the AppAuth configuration, the registered PingStateCache and the
 * security challenge mapper.
 */
package com.evletix.mobileframework.android.ping

import android.app.Application
import android.net.Uri
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapper
import com.evletix.mobileframework.android.ping.securitychallenge.SecurityChallengeMapperImpl
import com.evletix.mobileframework.android.ping.util.CustomTabPolicy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

@Module
interface PingModule {
    companion object {
        /**
         * The client values of PingContext live in its companion, so this instance still reflects
         * configure calls made anywhere.
         */
        @Provides
        @Singleton
        fun providePingContext(): PingContext = PingContext()

        @Provides
        @Singleton
        fun provideAppAuthConfiguration(browserMatcher: CustomTabPolicy): AppAuthConfiguration =
            AppAuthConfiguration
                .Builder()
                .setBrowserMatcher(browserMatcher)
                .build()

        @Provides
        @Singleton
        fun provideServiceConfiguration(pingContext: PingContext): AuthorizationServiceConfiguration =
            AuthorizationServiceConfiguration(
                Uri.parse(pingContext.authorizationUrl),
                Uri.parse(pingContext.tokenUrl),
            )

        @Provides
        @Singleton
        fun provideAuthorizationService(
            context: Application,
            clientConfiguration: AppAuthConfiguration,
        ): AuthorizationService = AuthorizationService(context, clientConfiguration)

        @Provides
        @Singleton
        fun providePingStateCache(): PingStateCache = PingStateCache.getRegisteredInstance()

        @Provides
        @Singleton
        fun provideSecurityChallengeHandler(): SecurityChallengeMapper = SecurityChallengeMapperImpl()
    }
}
