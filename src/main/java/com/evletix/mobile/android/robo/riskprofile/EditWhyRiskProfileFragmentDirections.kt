/*
 * Builds the two navigation actions out of the edit risk profile screen. toEditSavedGoal requires
 * an investment and takes a goalId that defaults to -1L. toEditSelectOtherProduct takes an
 * optional investment that defaults to null. Each action exposes its action id and builds a fresh
 * argument Bundle every time arguments is read.
 */
package com.evletix.mobile.android.robo.riskprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import java.io.Serializable

public abstract class EditWhyRiskProfileFragmentDirections private constructor() {
    private data class ActionEditWhyRiskProfileFragmentToEditSavedGoalFragment(
        public val `Investment`: InvestmentDataModel,
        public val goalId: Long
    ) : NavDirections {
        public override val actionId: Int =
                    IdResources.action_editWhyRiskProfileFragment_to_editSavedGoalFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    // The key is "Investment" with a capital I, matching the property name. Bundle
                    // keys are case-sensitive, so this differs from the "investment" key of the
                    // other action.
                    result.putParcelable("Investment", this.Investment as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    result.putSerializable("Investment", this.Investment as Serializable)
                } else {
                    throw UnsupportedOperationException(InvestmentDataModel::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // goalId is always written, so the default -1L reaches the Bundle whenever the
                // caller passes no goal id.
                result.putLong("goalId", this.goalId)
                return result
            }
    }

    private data class ActionEditWhyRiskProfileFragmentToEditSelectOtherProductFragment(
        public val investment: InvestmentDataModel?
    ) : NavDirections {
        public override val actionId: Int =
                    IdResources.action_editWhyRiskProfileFragment_to_editSelectOtherProductFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    // A null investment is stored as a null entry under "investment", so the key
                    // exists even when there is no value.
                    result.putParcelable("investment", this.investment as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InvestmentDataModel::class.java)) {
                    result.putSerializable("investment", this.investment as Serializable?)
                }
                return result
            }
    }

    companion object {
        public fun toEditSavedGoal(
            `Investment`: InvestmentDataModel,
            goalId: Long = -1L,
        ): NavDirections = ActionEditWhyRiskProfileFragmentToEditSavedGoalFragment(Investment,
            goalId)

        public fun toEditSelectOtherProduct(investment: InvestmentDataModel? = null): NavDirections =
                ActionEditWhyRiskProfileFragmentToEditSelectOtherProductFragment(investment)
    }
}
