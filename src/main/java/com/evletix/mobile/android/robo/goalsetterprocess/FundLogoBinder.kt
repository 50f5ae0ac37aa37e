/*
 * Binds a fund to a pair of views by setting its name as the label text and choosing a logo
 * drawable from its numeric id; @JvmStatic lets Java callers invoke it as a plain static method.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.evletix.mobile.android.robo.DrawableResources

object FundLogoBinder {

    @JvmStatic
    fun bindFundLogo(fundId: Long?, fundName: String?, fundNameTextView: AppCompatTextView, fundLogoImageView: ImageView) {

        fundNameTextView.text = fundName

        // Any id not listed here, including a null fundId, falls to the else branch, so every call
        // sets some image; for example, ids 6 to 12 all get the global equity feeder logo.
        when (fundId?.toInt()) {
            1 -> fundLogoImageView.setImageResource(DrawableResources.ic_img_goal_defender)
            2 -> fundLogoImageView.setImageResource(DrawableResources.ic_img_goal_conserver)
            3 -> fundLogoImageView.setImageResource(DrawableResources.ic_img_goal_builder)
            4 -> fundLogoImageView.setImageResource(DrawableResources.ic_img_goal_advancer)
            5 -> fundLogoImageView.setImageResource(DrawableResources.ic_img_goal_accelerator)
            13 -> fundLogoImageView.setImageResource(DrawableResources.ic_yield_plus_fund)
            else -> fundLogoImageView.setImageResource(DrawableResources.ic_img_global_equity_feeder_fund)
        }
    }
}
