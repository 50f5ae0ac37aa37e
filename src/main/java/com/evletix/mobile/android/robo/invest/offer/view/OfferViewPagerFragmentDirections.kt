/*
 * Builds the navigation actions that lead away from the offer pager screen. Most destinations take
 * no arguments and use a bare action id. The two advisor routes carry state, which private data
 * classes pack into a Bundle when the navigation library reads their arguments. Callers can only
 * use the companion factories, because the class is abstract and its constructor private.
 */
package com.evletix.mobile.android.robo.invest.offer.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import java.io.Serializable

abstract class OfferViewPagerFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry just the id, so the destination gets an empty argument set.
     */
    public fun straightThroughProcessDirections(): NavDirections =
 
        ActionOnlyNavDirections(IdResources.action_offerViewPagerFragment_to_straight_through_process_navigation)

    public fun complianceFlowDirections(): NavDirections =
 
        ActionOnlyNavDirections(IdResources.action_offerViewPagerFragment_to_compliance_flow_navigation)

    /**
     * The non-SBG advisor route hands over both the goal saver state and the offer data, while the
     * plain advisor route below passes only the state.
     */
    public fun nonSBGSpeakToFinancialAdvisorDirections(goalSaverState: GoalSaverState,
        offerDataResponse: OfferDataResponse): NavDirections =
        NonSBGSpeakToFinancialAdvisorAction(goalSaverState, offerDataResponse)

    public fun selectOtherProductDirections(): NavDirections =
 
        ActionOnlyNavDirections(IdResources.action_offerViewPagerFragment_to_selectOtherProductFragment)

    public fun selectYourProductDirections(): NavDirections =
 
        ActionOnlyNavDirections(IdResources.action_offerViewPagerFragment_to_selectYourProduct)

    public fun speakToFinancialAdvisorDirections(goalSaverState: GoalSaverState): NavDirections =
        SpeakToFinancialAdvisorAction(goalSaverState)

    /**
     * As a data class, two actions holding equal state and offer data are equal. The fields are
     * read only when arguments is built.
     */
    private data class NonSBGSpeakToFinancialAdvisorAction(
        private val goalSaverState: GoalSaverState,
        private val offerDataResponse: OfferDataResponse
    ) : NavDirections {
        public override val actionId: Int = IdResources.action_offerViewPagerFragment_to_nonSBGSpeakToFinancialAdvisor

        public override val arguments: Bundle
            get() {
            // A new Bundle is created on each read of arguments, so no two callers share one.
            val result = Bundle()
           
            // The check runs on the declared class, not the object at runtime. Parcelable wins
            // when a type is both, and the receiving side finds the value by this key string.
            if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                result.putParcelable("goalSaverState", this.goalSaverState as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                result.putSerializable("goalSaverState", this.goalSaverState as Serializable)
            } else {
                // Reached only when the declared type is neither Parcelable nor Serializable, so
                // navigation fails here instead of sending a Bundle that lacks the state.
                throw UnsupportedOperationException(GoalSaverState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
           
            // The offer data follows the same rule and is stored under its own key beside the
            // state.
            if (Parcelable::class.java.isAssignableFrom(OfferDataResponse::class.java)) {
                result.putParcelable("offerDataResponse", this.offerDataResponse as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OfferDataResponse::class.java)) {
                result.putSerializable("offerDataResponse", this.offerDataResponse as Serializable)
            } else {
                throw UnsupportedOperationException(OfferDataResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        // This toString names the action and both fields, replacing the text a data class would
        // generate.
        public override fun toString(): String =
            "ActionOfferViewPagerFragmentToNonSBGSpeakToFinancialAdvisor(goalSaverState=" + goalSaverState +
                    ", offerDataResponse=" + offerDataResponse + ")"
    }

    /**
     * Packs arguments the same way as the non-SBG action but holds only the goal saver state.
     */
    private data class SpeakToFinancialAdvisorAction(
        private val goalSaverState: GoalSaverState
    ) : NavDirections {
        public override val actionId: Int = IdResources.action_offerViewPagerFragment_to_speakToFinancialAdvisorFragment

        public override val arguments: Bundle
            get() {
            val result = Bundle()
           
            if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                result.putParcelable("goalSaverState", this.goalSaverState as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                result.putSerializable("goalSaverState", this.goalSaverState as Serializable)
            } else {
                throw UnsupportedOperationException(GoalSaverState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        public override fun toString(): String =
            "ActionOfferViewPagerFragmentToSpeakToFinancialAdvisorFragment(goalSaverState=" + goalSaverState + ")"
    }
  }
}
