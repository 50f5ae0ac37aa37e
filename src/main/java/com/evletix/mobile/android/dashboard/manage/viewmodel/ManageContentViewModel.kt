/*
 * Receives the success result of an async call, treats it as a list of row builders, and hands the
 * list to the manage view to display.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.android.dashboard.manage.ManageView
import com.evletix.mobile.common.android.async.viewmodel.CallbackViewModel

class ManageContentViewModel(view: ManageView) : CallbackViewModel(view) {

    /**
     * The view held by the base class is cast back to ManageView. This only works because the
     * constructor accepts nothing but a ManageView.
     */
    fun showItems(data: List<DescriptiveActionRowView.Builder>) {
        (view as ManageView).showItems(data)
    }

    override fun onSuccess(data: Any?) {
        // The cast throws ClassCastException if data is not a List. The element type is not
        // checked at runtime.
        val values = data as List<DescriptiveActionRowView.Builder>
        showItems(values)
    }
}
