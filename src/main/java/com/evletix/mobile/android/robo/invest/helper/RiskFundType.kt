/*
 * Maps integer fund ids to enum entries, each of which carries a drawable resource.
 */
package com.evletix.mobile.android.robo.invest.helper

import com.evletix.mobile.android.robo.DrawableResources

enum class RiskFundType(val id: Int, val imageRes: Int) {
    DEFENDER(1, DrawableResources.ic_img_goal_defender),
    CONSERVER(2, DrawableResources.ic_img_goal_conserver),
    BUILDER(3, DrawableResources.ic_img_goal_builder),
    ADVANCER(4, DrawableResources.ic_img_goal_advancer),
    ACCELERATOR(5, DrawableResources.ic_img_goal_accelerator),
    GTS_FUNDS(12, DrawableResources.ic_goal_default_fund),
    YIELD_PLUS(13, DrawableResources.ic_yield_plus_fund),
    DEFAULT(-1, DrawableResources.ic_goal_default_fund);

    companion object {
        /**
         * Searches the entries in order, so an id that matches none, such as 7, falls back to
         * DEFAULT and never yields null.
         */
        fun fromId(id: Int): RiskFundType = entries.find { it.id == id } ?: DEFAULT
    }
}
