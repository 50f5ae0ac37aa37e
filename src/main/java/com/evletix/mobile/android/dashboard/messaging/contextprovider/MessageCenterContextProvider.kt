/*
 * Supplies message center data as a TokenProvider. getToken returns a fixed key without doing any
 * work. fetchToken does its work on the I/O context: it reads the active profile id, obtains the
 * digital ID repository through its Provider, and packs both into a parcelable
 * MessageWebBreakoutContext with a fixed channel and a trimmed app version.
 */
package com.evletix.mobile.android.dashboard.messaging.contextprovider

import com.evletix.mobile.android.dashboard.messaging.model.MessageWebBreakoutContext
import com.evletix.mobile.android.web.TokenProvider
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.profile.IDigitalIdRepository
import com.evletix.mobileframework.util.AppUtil
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MessageCenterContextProvider(
  private val ioContext: CoroutineContext,
  private val channelProfileRepository: IChannelProfileRepository,
  private val digitalIdRepositoryProvider: Provider<IDigitalIdRepository>,
) : TokenProvider {

  /**
   * Returns the same string that MessageCenterFlowAction passes to setUrl.
   */
  override fun getToken(): String = URL_MESSAGE_CENTER

  override suspend fun fetchToken(): MessageWebBreakoutContext = withContext(ioContext) {
    // The cast keeps null as null, but data of any type other than String throws
    // ClassCastException.
    val profileId = channelProfileRepository.getActiveProfileId().data as String?
    val digitalIdRepository = digitalIdRepositoryProvider.get()
    // appVersion loses a trailing "-SNAPSHOT", so "1.2.3-SNAPSHOT" is sent as "1.2.3". Other
    // version names pass unchanged.
    MessageWebBreakoutContext(
      profileId = profileId,
      digitalIdId = digitalIdRepository.uniqueIdentifier,
      userPreferredName = digitalIdRepository.preferredName,
      channel = MESSAGE_CENTER_CHANNEL,
      email = digitalIdRepository.username,
      appVersion = AppUtil.versionName.removeSuffix(SNAPSHOT_SUFFIX),
    )
  }

  private companion object {
    const val URL_MESSAGE_CENTER = "MESSAGE_CENTER"
    const val MESSAGE_CENTER_CHANNEL = "MOBILE"
    const val SNAPSHOT_SUFFIX = "-SNAPSHOT"
  }
}
