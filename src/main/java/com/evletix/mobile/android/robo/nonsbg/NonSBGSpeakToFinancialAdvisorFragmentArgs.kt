/*
 * Rebuilds the two required arguments of the speak-to-financial-advisor screen from a navigation
 * Bundle. fromBundle reads goalSaverState first and offerDataResponse second. Each goes through
 * the same checks in order: the key is present, the type can be stored in a Bundle, and the value
 * is non-null. Any failed check throws before an instance is created, so a constructed object
 * always holds both values.
 */
package com.evletix.mobile.android.robo.nonsbg

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import java.io.Serializable

data class NonSBGSpeakToFinancialAdvisorFragmentArgs(
    val goalSaverState: GoalSaverState,
    val offerDataResponse: OfferDataResponse
) : NavArgs {
    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): NonSBGSpeakToFinancialAdvisorFragmentArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be unmarshalled from the Bundle.
            bundle.classLoader = NonSBGSpeakToFinancialAdvisorFragmentArgs::class.java.classLoader
            val __goalSaverState : GoalSaverState?
            if (bundle.containsKey("goalSaverState")) {
                // This test depends only on the declared class, so in a given build it either
                // always passes or always throws.
                if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java) ||
                    Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    // If the stored value has some other type, this cast fails with
                    // ClassCastException rather than the IllegalArgumentException below.
                    __goalSaverState = bundle.get("goalSaverState") as GoalSaverState?
                } else {
                    throw UnsupportedOperationException(GoalSaverState::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__goalSaverState == null) {
                    throw IllegalArgumentException("Argument \"goalSaverState\" is marked as non-null but was passed a null value.")
                }
            } else {
                // goalSaverState is checked first, so a Bundle missing both keys reports only
                // goalSaverState.
                throw IllegalArgumentException("Required argument \"goalSaverState\" is missing and does not have an android:defaultValue")
            }
            val __offerDataResponse : OfferDataResponse?
            if (bundle.containsKey("offerDataResponse")) {
                if (Parcelable::class.java.isAssignableFrom(OfferDataResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(OfferDataResponse::class.java)) {
                    __offerDataResponse = bundle.get("offerDataResponse") as OfferDataResponse?
                } else {
                    throw UnsupportedOperationException(OfferDataResponse::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__offerDataResponse == null) {
                    throw IllegalArgumentException("Argument \"offerDataResponse\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerDataResponse\" is missing and does not have an android:defaultValue")
            }
            return NonSBGSpeakToFinancialAdvisorFragmentArgs(__goalSaverState, __offerDataResponse)
        }
    }
}
