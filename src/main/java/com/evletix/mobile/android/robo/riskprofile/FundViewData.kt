/*
 * Gives each of five fund risk levels, declared from low to high, a drawable for the selected
 * state, a drawable for the unselected state, and an indicator color. Ordinals 0 to 4 follow that
 * order, and indicator colors 1 to 5 follow it too.
 */
package com.evletix.mobile.android.robo.riskprofile

import com.evletix.mobile.android.robo.DrawableResources
import com.evletix.mobile.android.robo.RoboColors

@Suppress("MagicNumber")
enum class FundViewData(
    val selectedImage: Int,
    val unselectedImage: Int,
    val color: Int
) {
    LOW_RISK(
        DrawableResources.ic_img_low_risk_selected,
        DrawableResources.icn_low_risk,
        RoboColors.risk_indicator_color_1
    ),
    LOW_TO_MEDIUM_RISK(
        DrawableResources.ic_img_low_medium_risk_selected,
        DrawableResources.icn_low_medium_risk,
        RoboColors.risk_indicator_color_2
    ),
    MEDIUM_RISK(
        DrawableResources.ic_img_medium_risk_selected,
        DrawableResources.icn_medium_risk,
        RoboColors.risk_indicator_color_3
    ),
    MEDIUM_TO_HIGH_RISK(
        DrawableResources.ic_img_medium_high_risk_selected,
        DrawableResources.icn_medium_high_risk,
        RoboColors.risk_indicator_color_4
    ),
    /**
     * HIGH_RISK is last, with ordinal 4 and indicator color 5.
     */
    HIGH_RISK(
        DrawableResources.ic_img_high_risk_selected,
        DrawableResources.icn_high_risk,
        RoboColors.risk_indicator_color_5
    );
}
