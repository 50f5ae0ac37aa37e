/*
 * Builds the NavDirections for each navigation action that leaves the edit-saved-goal screen.
 * Callers get them only through the companion's factory functions, because the concrete classes
 * are private. Each private class pairs a fixed action id with the values it carries. It packs
 * those values into a new Bundle every time arguments is read, choosing putParcelable or
 * putSerializable by checking the declared type at runtime. Equality, hash code and string form
 * depend only on the carried values, so two directions with equal arguments compare equal. Actions
 * that carry nothing use ActionOnlyNavDirections instead.
 */
package com.evletix.mobile.android.robo.savedgoal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.OfferDataResponse
import java.io.Serializable

abstract class EditSavedGoalDirections {

    /**
     * Carries an optional investment under the key "investment"; this is the only action here
     * whose value may be null.
     */
    private class ActionToEditSelectOtherProduct(private val investment: InvestmentDataModel?
                                           ) : NavDirections {
        override val actionId: Int = R.id.action_editSavedGoalFragment_to_editSelectOtherProductFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the class, not the instance, so a null investment still takes
                // the Parcelable branch and stores a null value. If the type fits neither
                // interface, the bundle comes back empty with no error, whereas the other actions
                // throw in that case.
                if (Parcelable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    result.putParcelable("investment", this.investment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    result.putSerializable("investment", this.investment as Serializable?)
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEditSelectOtherProduct) return false
            if (this.investment != other.investment) return false

            return true
        }

        override fun hashCode(): Int {
            // A null investment hashes to 0, which agrees with equals treating two null
            // investments as equal.
            return this.investment?.hashCode() ?: 0
        }

        override fun toString(): String = "ActionEditSavedGoalFragmentToEditSelectOtherProductFragment(investment=${this.investment})"
    }

    /**
     * Same destination kind as the select-other-product action, but here the investment is
     * required and never null.
     */
    private class ActionToEditWhyRiskProfile(
        private val investment: InvestmentDataModel
    ) : NavDirections {
        override val actionId = R.id.action_editSavedGoalFragment_to_editWhyRiskProfileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    result.putParcelable("investment", this.investment as Parcelable)
                } else {
                    // The type test happens only when arguments is read, so a directions object
                    // can be built and compared even if the bundle can never be produced.
                    if (!Serializable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                        throw UnsupportedOperationException(
                            "${InvestmentDataModel::class.java.name} must implement Parcelable " +
                            "or Serializable or must be an Enum."
                        )
                    }

                    result.putSerializable("investment", this.investment as Serializable)
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToEditWhyRiskProfile) return false
            if (this.investment != other.investment) return false

            return true
        }

        override fun hashCode(): Int {
            return this.investment.hashCode()
        }

        override fun toString(): String {
            return "ActionEditSavedGoalFragmentToEditWhyRiskProfileFragment" +
                    "(investment=${this.investment})"
        }
    }

    /**
     * Carries two required values under the keys "goalSaverState" and "offerDataResponse", which
     * the destination reads back by those names.
     */
    private class ActionToNonSbgSpeakToFinancialAdvisor(private val goalSaverState: GoalSaverState,
        private val offerDataResponse: OfferDataResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_editSavedGoalFragment_to_nonSBGSpeakToFinancialAdvisorFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each value is checked and stored on its own. If either type fits neither
                // interface, reading arguments throws before any bundle is returned.
                if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    result.putParcelable("goalSaverState", this.goalSaverState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    result.putSerializable("goalSaverState", this.goalSaverState as Serializable)
                } else {
                    throw UnsupportedOperationException("${GoalSaverState::class.java.name} " +
                    "must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(OfferDataResponse::class.java)) {
                    result.putParcelable("offerDataResponse", this.offerDataResponse as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferDataResponse::class.java)) {
                    result.putSerializable("offerDataResponse", this.offerDataResponse as
                    Serializable)
                } else {
                    throw UnsupportedOperationException("${OfferDataResponse::class.java.name} " +
                    "must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToNonSbgSpeakToFinancialAdvisor) return false
            if (this.goalSaverState != other.goalSaverState) return false
            if (this.offerDataResponse != other.offerDataResponse) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier mix, so order matters: with hashes a and b the result
            // is 31*a + b, and swapping the values changes it.
            var result = this.goalSaverState.hashCode()
            result = 31 * result + this.offerDataResponse.hashCode()

            return result
        }

        override fun toString(): String = "ActionEditSavedGoalFragmentToNonSBGSpeakToFinancialAdvisorFragment" +
            "(goalSaverState=${this.goalSaverState}, offerDataResponse=${this.offerDataResponse})"
    }

    /**
     * Needs only the goal-saver state, stored under the same "goalSaverState" key the non-SBG
     * advisor action uses.
     */
    private class ActionToSpeakToFinancialAdvisorOther(private val goalSaverState: GoalSaverState
                                          ) : NavDirections {
        override val actionId: Int = R.id.action_editSavedGoalFragment_to_speakToFinancialAdvisorFragmentOther

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    result.putParcelable("goalSaverState", this.goalSaverState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GoalSaverState::class.java)) {
                    result.putSerializable("goalSaverState", this.goalSaverState as Serializable)
                } else {
                    throw UnsupportedOperationException("${GoalSaverState::class.java.name} " +
                    "must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSpeakToFinancialAdvisorOther) return false
            if (this.goalSaverState != other.goalSaverState) return false

            return true
        }

        override fun hashCode(): Int {
            return this.goalSaverState.hashCode()
        }

        override fun toString(): String = "ActionEditSavedGoalFragmentToSpeakToFinancialAdvisorFragmentOther" +
            "(goalSaverState=${this.goalSaverState})"
    }

    /**
     * Every factory is declared to return NavDirections, so callers never depend on the private
     * classes behind them.
     */
    companion object {
        fun actionToComplianceFlow(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editSavedGoalFragment_to_compliance_flow_navigation)

        /**
         * The model defaults to null, so calling this with no argument gives directions with a
         * null investment in their bundle.
         */
        fun actionToEditSelectOtherProduct(model: InvestmentDataModel? = null): NavDirections =
            ActionToEditSelectOtherProduct(model)

        fun actionToEditWhyRiskProfile(investment: InvestmentDataModel): NavDirections =
            ActionToEditWhyRiskProfile(investment)

        fun actionToNonSbgSpeakToFinancialAdvisor(goalSaverState: GoalSaverState,
            offerDataResponse: OfferDataResponse
        ): NavDirections =
            ActionToNonSbgSpeakToFinancialAdvisor(goalSaverState, offerDataResponse)

        fun actionToSpeakToFinancialAdvisorOther(
            goalSaverState: GoalSaverState
        ): NavDirections =
            ActionToSpeakToFinancialAdvisorOther(goalSaverState)

        /**
         * Action-only directions: arguments is an empty bundle and only the action id matters.
         */
        fun actionToStraightThroughProcess(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editSavedGoalFragment_to_straight_through_process_navigation)
    }
}
