/*
 * Builds the navigation actions that leave the personal details screen. One goes to account
 * details with no arguments, and two go to the industry and occupation lookup screens, each
 * carrying a LookupData and an optional source string. The constructor and the action classes are
 * private, so callers get NavDirections only through the companion factories and then hand them to
 * a NavController. The two lookup actions pack identical Bundles and differ only in their action
 * id.
 */
package com.evletix.mobile.android.robo.personaldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.model.wealth.wi.roboadvisor.LookupData
import java.io.Serializable

public abstract class PersonalDetailsFragmentDirections private constructor() {
    private data class ActionPersonalDetailsFragmentToIndustryLookupFragment(
        public val lookupData: LookupData,
        public val source: String?
    ) : NavDirections {
        public override val actionId: Int =
                    IdResources.action_personalDetailsFragment_to_industryLookupFragment

        /**
         * Each read of arguments builds a new Bundle. Parcelable is tested before Serializable, so
         * a LookupData that implements both is stored with putParcelable under "lookupData".
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LookupData::class.java)) {
                    result.putParcelable("lookupData", this.lookupData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
                    result.putSerializable("lookupData", this.lookupData as Serializable)
                } else {
                    throw UnsupportedOperationException(LookupData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null source is still written, so the "source" key is present in the Bundle
                // with a null value.
                result.putString("source", this.source)
                return result
            }
    }

    private data class ActionPersonalDetailsFragmentToOccupationLookupFragment(
        public val lookupData: LookupData,
        public val source: String?
    ) : NavDirections {
        public override val actionId: Int =
                    IdResources.action_personalDetailsFragment_to_occupationLookupFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LookupData::class.java)) {
                    result.putParcelable("lookupData", this.lookupData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LookupData::class.java)) {
                    result.putSerializable("lookupData", this.lookupData as Serializable)
                } else {
                    throw UnsupportedOperationException(LookupData::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("source", this.source)
                return result
            }
    }

    companion object {
        /**
         * Carries no arguments; the returned directions hold only the action id.
         */
        public fun toAccountDetails(): NavDirections =
                ActionOnlyNavDirections(IdResources.action_personalDetailsFragment_to_accountDetailsFragment)

        public fun toIndustryLookup(
            lookupData: LookupData,
            source: String?,
        ): NavDirections = ActionPersonalDetailsFragmentToIndustryLookupFragment(lookupData, source)

        /**
         * Uses the same Bundle layout as toIndustryLookup; only the action id, and so the
         * destination, differs.
         */
        public fun toOccupationLookup(
            lookupData: LookupData,
            source: String?,
        ): NavDirections = ActionPersonalDetailsFragmentToOccupationLookupFragment(lookupData, source)
    }
}
