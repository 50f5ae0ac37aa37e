/*
 * Decides whether the dashboard coach-mark overlay may appear, and records for each active profile
 * that it was shown. Both methods run on the injected I/O context and share one boolean preference
 * whose key is the prefix followed by the profile id.
 */
package com.evletix.mobile.android.dashboard.coachmark.repo

import com.evletix.mobile.android.dashboard.api.coachmarks.CoachMarksProvider
import com.evletix.mobile.android.dashboard.feature.DashboardFeature
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.library.features.FeatureToggler.isEnabled
import com.evletix.mobileframework.util.PreferencesStore
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class CoachMarksRepoImpl constructor(
    private val ioContext: CoroutineContext,
    private val channelProfileRepository: IChannelProfileRepository,
    private val preferences: PreferencesStore
) : CoachMarksProvider {

    override suspend fun markCoachMarksAsShown() {
        withContext(ioContext) {
            // With a null active profile id, nothing is stored.
            channelProfileRepository.getActiveProfileId().data.let { profileId ->
                profileId?.let {
                    preferences.putBoolean("$PREF_COACH_MARKS$profileId", true)
                }
            }
        }
    }

    override suspend fun shouldCoachMarksShow(): Boolean {
        return withContext(ioContext) {
            // A disabled feature short-circuits the &&, so the repository is never queried and
            // false is returned.
            isEnabled(DashboardFeature.COACH_MARKS_OVERLAY) && run {
                // Both are read before the territory is compared
                val activeProfile = channelProfileRepository.fetchActiveProfile()
                val activeProfileId = channelProfileRepository.getActiveProfileId()
                // True only for the SBSA territory when the flag is not set to true; for example,
                // profile id 42 reads the key coach_marks_42.
                activeProfile.data == BankingTerritoryKey.SBSA && !preferences.getBoolean(
                    "$PREF_COACH_MARKS${activeProfileId.data}"
                )
            }
        }
    }

    companion object {
        private const val PREF_COACH_MARKS = "coach_marks_"
    }
}
