package com.evletix.mobile.android.robo.invest.model

import com.evletix.mobile.android.robo.DrawableResources

/**
 * Represents different types of funds, each associated with a type number and an image resource ID.
 *
 * This enum is used to categorize and identify specific types of investment funds within the application.
 * Each fund type is defined by a unique type number and an associated drawable resource for UI representation.
 *
 * @property type The numeric identifier for the fund type.
 * @property image The drawable resource ID associated with the fund type.
 */
enum class FundType(val type: Int, val image: Int) {
    /**
     * Type numbers mirror the ids in RiskFundType, but there is no fallback entry. Any lookup by
     * number has to handle a missing match itself.
     */
    DEFENDER(1, DrawableResources.ic_img_goal_defender),
    CONSERVER(2, DrawableResources.ic_img_goal_conserver),
    BUILDER(3, DrawableResources.ic_img_goal_builder),
    ADVANCER(4, DrawableResources.ic_img_goal_advancer),
    ACCELERATOR(5, DrawableResources.ic_img_goal_accelerator),
    GTS_FUNDS(12, DrawableResources.ic_goal_default_fund),
    YIELD(13, DrawableResources.ic_yield_plus_fund),
}
