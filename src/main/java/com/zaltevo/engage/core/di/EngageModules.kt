/*
 * Declares the Koin modules that wire the SDK's dependency graph, plus the factory functions the
 * network module calls. The network chain runs from createHttpClient to createRetrofit, which
 * reads its base URL from whichever EngageAppConfig the loaded modules supply, and then to one
 * Retrofit service proxy per API interface. The core module registers shared singletons, such as
 * remote config, settings, repositories and the overlay manager, and registers use cases as
 * factories, so each lookup builds a fresh use case. Koin resolves definitions lazily by type, so
 * the order of lines inside a module block does not matter, but every type requested with get()
 * must be defined in some loaded module.
 */
package com.zaltevo.engage.core.di

import android.view.WindowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zaltevo.engage.core.EngageConfig
import com.zaltevo.engage.core.OverlayManager
import com.zaltevo.engage.core.TokenRefreshListener
import com.zaltevo.engage.core.config.EngageAppParams
import com.zaltevo.engage.core.data.EngageSettings
import com.zaltevo.engage.core.domain.repo.SettingsStore
import com.zaltevo.engage.core.domain.repo.TokenStateRepository
import com.zaltevo.engage.core.domain.usecase.BatchUploadUseCase
import com.zaltevo.engage.core.domain.usecase.CustomCommandCheckUseCase
import com.zaltevo.engage.core.domain.usecase.ExpiredContentCleanupUseCase
import com.zaltevo.engage.core.domain.usecase.PermissionChangeUseCase
import com.zaltevo.engage.core.domain.usecase.RetryEventsUseCase
import com.zaltevo.engage.core.domain.usecase.TokenRefreshUseCase
import com.zaltevo.engage.core.network.commands.CommandsRepositoryImpl
import com.zaltevo.engage.core.network.token.TokenRepositoryImpl
import com.zaltevo.engage.core.repo.CommandsRepository
import com.zaltevo.engage.core.repo.LifecycleHandler
import com.zaltevo.engage.core.repo.MessageSender
import com.zaltevo.engage.core.service.analytics.AnalyticsTracker
import com.zaltevo.engage.core.service.analytics.EngageAnalyticsTracker
import com.zaltevo.engage.core.service.firebase.EngageRemoteConfig
import com.zaltevo.engage.core.service.firebase.RemoteTelemetryConfig
import com.zaltevo.engage.core.service.firebase.manager.RemoteConfigManager
import com.zaltevo.engage.core.service.task.WorkTaskScheduler
import com.zaltevo.engage.core.util.PermissionChecker
import com.zaltevo.engage.core.challenge.ChallengeManager
import com.zaltevo.engage.core.challenge.ChallengeRepository
import com.zaltevo.engage.core.config.EngageAppConfig
import com.zaltevo.engage.core.network.NetworkInterceptors
import com.zaltevo.engage.core.network.analytics.AnalyticsDTO
import com.zaltevo.engage.core.network.challenge.ChallengeDTO
import com.zaltevo.engage.core.network.commands.CommandsDTO
import com.zaltevo.engage.core.network.pushcontent.PushContentDTO
import com.zaltevo.engage.core.network.registration.RegistrationStatusDTO
import com.zaltevo.engage.core.network.token.TokenDTO
import com.zaltevo.engage.core.network.undeliveredcontent.UndeliveredContentDTO
import com.zaltevo.engage.core.util.DeviceInfo
import com.zaltevo.engage.core.util.UtilityProvider
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * createdAtStart = true makes Koin build ActivityComponents when the container starts, not on
 * first lookup.
 */
val utilityModule = module {
    single(createdAtStart = true) { ActivityComponents(true) }
    single<UtilityProvider> { UtilityProvider.Default() }
}

/**
 * Singles here are created once per container and shared; the factories near the end build a new
 * instance on every injection.
 */
val coreModule = module {
    single(createdAtStart = true) { ActivityComponents(true) }
    single<UtilityProvider> { UtilityProvider.Default() }
    single {
        // createRetrofit reads baseUrl from this config when coreModule is the module supplying
        // EngageAppConfig.
        EngageAppConfig("", "DEFAULT_APP_ID", "https://api.engage.example", EngageConfig.PUSH, "")
    }
    single { RemoteConfigManager(FirebaseRemoteConfig.getInstance()) }
    single { EngageRemoteConfig(get(), androidContext()) }
    // The explicit type argument resolves the EngageRemoteConfig single registered just above.
    single<LifecycleHandler> { WorkTaskScheduler(get<EngageRemoteConfig>()) }
    single<AnalyticsTracker> { EngageAnalyticsTracker(RemoteTelemetryConfig(get())) }
    // binds registers this one EngageSettings instance under SettingsStore and
    // TokenStateRepository as well, so all three lookups share the same state.
    single { EngageSettings(androidContext()) } binds arrayOf(SettingsStore::class, TokenStateRepository::class)
    single { OverlayManager(androidContext().getSystemService(WindowManager::class.java)) }
    single { EngageAppParams(get()) }
    single { PermissionChecker() }
    single<MessageSender> { TokenRepositoryImpl(get()) }
    single<CommandsRepository> { CommandsRepositoryImpl(get()) }
    // Factories give every caller its own use case instance, so none of them keeps state between
    // injections.
    factory { PermissionChangeUseCase() }
    factory { ExpiredContentCleanupUseCase() }
    factory { RetryEventsUseCase(androidContext(), get(), get(), get(), get()) }
    // bind makes TokenRefreshListener lookups build a new TokenRefreshUseCase as well.
    factory { TokenRefreshUseCase(androidContext(), get(), get(), get()) } bind TokenRefreshListener::class
    factory { BatchUploadUseCase(get(), get()) }
    factory { CustomCommandCheckUseCase(get(), get(), get(), get(), get()) }
}

/**
 * The Retrofit single needs an EngageAppConfig, which this module does not define, so a module
 * that defines it must be loaded with this one.
 */
val networkModule = module {
    single { createCommandsService(get()) }
    single { createChallengeService(get()) }
    single { createUndeliveredContentService(get()) }
    single { createTokenService(get()) }
    single { createAnalyticsService(get()) }
    single { createPushContentService(get()) }
    single { createRegistrationStatusService(get()) }

    single { createHttpClient() }
    single { createRetrofit(get(), get()) }
}

val challengeModule = module {
    // factory creates a new EngageAppConfig on every lookup, unlike the single in coreModule.
    factory {
        EngageAppConfig("", "DEFAULT_APP_ID", "https://api.engage.example", EngageConfig.PUSH, "")
    }
    single { ChallengeManager(get(), get(), get()) }
    single { ChallengeRepository(get()) }
}

/**
 * The logging interceptor is added only when DeviceInfo.isDebug() returns true, so other builds
 * send requests without it.
 */
internal fun createHttpClient(): OkHttpClient {
    val builder = OkHttpClient().newBuilder()
    if (DeviceInfo.isDebug()) {
        builder.addInterceptor(NetworkInterceptors.Logging.interceptor())
    }
    return builder.build()
}

/**
 * baseUrl throws IllegalArgumentException for a string that is not a valid HTTP URL, so a bad
 * config fails when the Retrofit single is first resolved.
 */
internal fun createRetrofit(
    client: OkHttpClient,
    config: EngageAppConfig,
): Retrofit =
    Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

/**
 * retrofit.create returns a proxy that implements the interface from its annotations, and the
 * single in networkModule shares that proxy.
 */
internal fun createCommandsService(retrofit: Retrofit): CommandsDTO = retrofit.create(CommandsDTO::class.java)

internal fun createChallengeService(retrofit: Retrofit): ChallengeDTO = retrofit.create(ChallengeDTO::class.java)

internal fun createUndeliveredContentService(retrofit: Retrofit): UndeliveredContentDTO = retrofit.create(UndeliveredContentDTO::class.java)

internal fun createTokenService(retrofit: Retrofit): TokenDTO = retrofit.create(TokenDTO::class.java)

internal fun createPushContentService(retrofit: Retrofit): PushContentDTO = retrofit.create(PushContentDTO::class.java)

internal fun createRegistrationStatusService(retrofit: Retrofit): RegistrationStatusDTO = retrofit.create(RegistrationStatusDTO::class.java)

internal fun createAnalyticsService(retrofit: Retrofit): AnalyticsDTO = retrofit.create(AnalyticsDTO::class.java)
