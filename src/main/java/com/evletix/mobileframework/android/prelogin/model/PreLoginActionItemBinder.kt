/*
 * Applies one pre-login action item's text, icon and click handling to a PreLoginActionItemView
 * row. bind fills the description and icon, adjusts sizes and margins, then wires the click. The
 * MINIMAL appearance hides the text label, shrinks the icon and adds side margins, while other
 * appearances leave icon size and margins untouched.
 */
package com.evletix.mobileframework.android.prelogin.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.components.tooltip.DisplayUtils
import com.evletix.mobile.android.platform.api.plugin.ActionItemBinder
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemAppearance
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder.PreLoginActionItemScreenType
import com.evletix.mobileframework.android.prelogin.view.PreLoginActionItemView

class PreLoginActionItemBinder(
    private val description: String,
    private val iconRes: Int,
    private val action: (context: Context) -> Unit,
    private val appearance: PreLoginActionItemAppearance,
    private val screenTypeAction: ((screenType: PreLoginActionItemScreenType) -> Unit)?,
) : ActionItemBinder {

    override fun bind(view: View, screenType: PreLoginActionItemScreenType) {
        // Any other view type is left as it is, with no click listener set.
        if (view !is PreLoginActionItemView) {
            return
        }
        applyDescription(view)
        applyIcon(view)
        applyMargins(view)
        view.setOnClickListener { dispatchClick(screenType, it) }
    }

    /**
     * The optional screen-type callback runs first and gets the screen type captured at bind time.
     * The context-taking action runs after it.
     */
    private fun dispatchClick(screenType: PreLoginActionItemScreenType, view: View) {
        screenTypeAction?.invoke(screenType)
        action(view.context)
    }

    private fun applyDescription(view: PreLoginActionItemView) {
        // With the label hidden, the text becomes the icon's content description, so screen
        // readers still announce it.
        if (appearance == PreLoginActionItemAppearance.MINIMAL) {
            view.icon?.contentDescription = description
            view.description?.visibility = View.GONE
        } else {
            view.description?.text = description
        }
    }

    private fun applyIcon(view: PreLoginActionItemView) {
        view.icon?.setImageDrawable(ContextCompat.getDrawable(view.context, iconRes))
        if (appearance == PreLoginActionItemAppearance.MINIMAL) {
            // The icon's params are changed in place and then set back, so the icon lays out again
            // at 24 dp square.
            val iconLayoutParams: ViewGroup.LayoutParams? = view.icon?.layoutParams
            iconLayoutParams?.width = DisplayUtils.dpToPx(24)
            iconLayoutParams?.height = DisplayUtils.dpToPx(24)
            view.icon?.layoutParams = iconLayoutParams
        }
    }

    private fun applyMargins(view: PreLoginActionItemView) {
        if (appearance == PreLoginActionItemAppearance.MINIMAL) {
            // Adds start and end margins of 8 dp each, converted to pixels.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = DisplayUtils.dpToPx(8)
            params.marginEnd = DisplayUtils.dpToPx(8)
            view.layoutParams = params
        }
    }

}
