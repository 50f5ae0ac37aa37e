package com.evletix.mobileframework.library.profile.model

import androidx.compose.runtime.Stable
import com.evletix.model.framework.profile.channel.ChannelSettings
import com.evletix.model.platform.security.device.requestresponse.DigitalId
import java.util.Date

/**
 * This model represents all user profiles a user has linked to their digital id
 *
 * @property defaultProfileId the channel profile to be shown first in the list of channel profiles
 * @property preferredName A name that will be shown to the user when addressed by the app.
 *
 */
@Stable
data class ChannelUser (
        var channelProfiles: List<ChannelProfile> = mutableListOf(),
        var channelSettings: List<ChannelSettings> = mutableListOf(),
        var defaultProfileId: String = "",
        var digitalId: DigitalId,
        var lastLoggedIn: Date = Date(0),
        var preferredName: String = ""
) {
        /**
         * Builds a user from the digital id alone, with no profiles or settings, an empty
         * defaultProfileId and an epoch (Date(0)) lastLoggedIn.
         */
        constructor(newDigitalId: DigitalId): this(digitalId = newDigitalId)
}
