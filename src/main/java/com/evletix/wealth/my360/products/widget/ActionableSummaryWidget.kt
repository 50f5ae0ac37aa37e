/*
 * Shows a popup with two actions; tapping either one closes the popup and then tells the caller's
 * callback which action was chosen, START or END.
 */
package com.evletix.wealth.my360.products.widget

import android.content.Context
import android.view.View
import com.evletix.wealth.my360.widget.ActionableWidget

class ActionableSummaryWidget(
    anchor: View,
    summary: String,
    actionStart: String,
    actionEnd: String,
    context: Context,
    private val actionClicked: (ActionableWidget.ActionableWidgetActionEnum) -> Unit
) : ActionableWidget(anchor, summary, actionStart, actionEnd, context) {

    override fun onActionEnd() {
        // The popup is dismissed before the callback runs, so the callback always sees it already
        // closed.
        dismiss()
        actionClicked(ActionableWidgetActionEnum.END)
    }

    override fun onActionStart() {
        dismiss()
        actionClicked(ActionableWidgetActionEnum.START)
    }
}
