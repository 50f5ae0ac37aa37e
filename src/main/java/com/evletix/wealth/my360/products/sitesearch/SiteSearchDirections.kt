/*
 * Builds the NavDirections objects that move from the other-institutions search screen to the
 * discovery launch destination or the fast-link launch destination. Two private classes each hold
 * a fixed action id and their arguments, and they build a fresh Bundle under string keys each time
 * arguments is read. The companion factory is the only way to create them, so callers see only the
 * NavDirections interface. Equality, hashing and toString cover every argument, so two directions
 * built from the same values compare equal.
 */
package com.evletix.wealth.my360.products.sitesearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.my360.ViewIds

abstract class SiteSearchDirections {
    /**
     * Carries a single nullable userControlId to the discovery launch screen.
     */
    private class OtherInstitutionsToDiscoveryDirections(private val userControlId: String?) :
        NavDirections {
        override val actionId: Int =
            ViewIds.action_otherInstitutionsSearchFragment_to_discoveryLaunchFragment

        /**
         * Each read builds a new Bundle, so a caller that changes one returned Bundle does not
         * affect later navigations. The string keys are the names the destination must read its
         * arguments under.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("userControlId", this@OtherInstitutionsToDiscoveryDirections.userControlId)
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherInstitutionsToDiscoveryDirections) return false
            return userControlId == other.userControlId
        }

        override fun hashCode(): Int {
            // A null userControlId hashes to 0, which keeps hashCode consistent with equals, where
            // two null ids count as equal.
            return userControlId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionOtherInstitutionsSearchFragmentToDiscoveryLaunchFragment(userControlId=$userControlId)"
        }
    }

    /**
     * Carries everything the fast-link launch screen needs to start a link, a credential update or
     * a refresh for one site account.
     */
    private class OtherInstitutionsToFastLinkDirections(
        private val siteId: String,
        private val siteAccountId: Long,
        private val needCredentialUpdate: Boolean,
        private val siteName: String?,
        private val isMfa: Boolean,
        private val isSiteRefresh: Boolean,
        private val isStartRefresh: Boolean
    ) : NavDirections {
        override val actionId: Int =
            ViewIds.action_otherInstitutionsSearchFragment_to_fastLinkLaunchFragment

        /**
         * siteAccountId is stored with putLong and the flags with putBoolean, so the destination
         * has to read them with the matching typed getters. A null siteName is stored as a null
         * string.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("siteId", this@OtherInstitutionsToFastLinkDirections.siteId)
                putLong("siteAccountId", this@OtherInstitutionsToFastLinkDirections.siteAccountId)
                putBoolean(
                    "needCredentialUpdate",
                    this@OtherInstitutionsToFastLinkDirections.needCredentialUpdate
                )
                putString("siteName", this@OtherInstitutionsToFastLinkDirections.siteName)
                putBoolean("isMfa", this@OtherInstitutionsToFastLinkDirections.isMfa)
                putBoolean(
                    "isSiteRefresh",
                    this@OtherInstitutionsToFastLinkDirections.isSiteRefresh
                )
                putBoolean(
                    "isStartRefresh",
                    this@OtherInstitutionsToFastLinkDirections.isStartRefresh
                )
            }

        /**
         * Compares field by field in declaration order and stops at the first mismatch. siteName
         * is the only nullable field, and two null names are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherInstitutionsToFastLinkDirections) return false
            if (siteId != other.siteId) return false
            if (siteAccountId != other.siteAccountId) return false
            if (needCredentialUpdate != other.needCredentialUpdate) return false
            if (siteName != other.siteName) return false
            if (isMfa != other.isMfa) return false
            if (isSiteRefresh != other.isSiteRefresh) return false
            if (isStartRefresh != other.isStartRefresh) return false
            return true
        }

        /**
         * Uses the usual 31-multiplier fold over the fields in the same order that equals checks
         * them, and a null siteName adds 0. For example, if two instances differ only in siteId,
         * their results differ by 31^6 times the difference of the siteId hashes, with Int
         * overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = siteId.hashCode()
            result = 31 * result + siteAccountId.hashCode()
            result = 31 * result + needCredentialUpdate.hashCode()
            result = 31 * result + (siteName?.hashCode() ?: 0)
            result = 31 * result + isMfa.hashCode()
            result = 31 * result + isSiteRefresh.hashCode()
            result = 31 * result + isStartRefresh.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionOtherInstitutionsSearchFragmentToFastLinkLaunchFragment(siteId=$siteId, siteAccountId=$siteAccountId, needCredentialUpdate=$needCredentialUpdate, siteName=$siteName, isMfa=$isMfa, isSiteRefresh=$isSiteRefresh, isStartRefresh=$isStartRefresh)"
        }
    }

    /**
     * Being a named companion, its functions are called as
     * SiteSearchDirections.discoveryLaunchDirections(...) and
     * SiteSearchDirections.fastLinkLaunchDirections(...). The abstract outer class serves only as
     * a namespace here.
     */
    companion object SiteSearchDirectionsFactory {
        fun discoveryLaunchDirections(userControlId: String?): NavDirections =
            OtherInstitutionsToDiscoveryDirections(userControlId)

        /**
         * Named arguments keep the seven positional values, four of them Booleans, from being
         * swapped by accident.
         */
        fun fastLinkLaunchDirections(
            siteId: String,
            siteAccountId: Long,
            needCredentialUpdate: Boolean,
            siteName: String?,
            isMfa: Boolean,
            isSiteRefresh: Boolean,
            isStartRefresh: Boolean
        ): NavDirections = OtherInstitutionsToFastLinkDirections(
            siteId = siteId,
            siteAccountId = siteAccountId,
            needCredentialUpdate = needCredentialUpdate,
            siteName = siteName,
            isMfa = isMfa,
            isSiteRefresh = isSiteRefresh,
            isStartRefresh = isStartRefresh
        )
    }
}
