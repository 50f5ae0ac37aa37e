package com.evletix.mobile.android.dashboard.fab.viewmodel

import com.evletix.mobile.android.dashboard.fab.view.DashboardFabView
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ResponseCallbackUtils
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.common.modelextended.SBGResponseExtended

class DashboardFabViewModel(
    private val view: DashboardFabView,
    private val transactFabPluginTaskFactory: ManageActionViewTaskFactory,
) : ViewModelBase(), ViewResponseCallback {
    private var items: List<ShortcutDTO>? = null
    override fun onStart() {

    }

    override fun onError(extended: SBGResponseExtended) {
        ResponseCallbackUtils.dispatchMessage(this, extended)
    }

    override fun onFinished() {

    }

    public override fun onSuccess(result: Any) {
        val shortcuts = result as List<ShortcutDTO>
        showItems(shortcuts)
    }

    override fun onMessage(message: String) {

    }

    override fun startAll() {
        super.startAll()
        // This view model is both the task's owner and its callback, so the result arrives in
        // onSuccess or onError.
        val task = transactFabPluginTaskFactory.createTask(this, this)
        task.execute()
    }

    fun processItems(index: Int) {
        items?.let { actions ->
            val shortCut: ShortcutDTO? = actions.firstOrNull { it.menuPosition() == index }
        }
    }

    fun closeFab() {
        view.refreshFab()
    }

    fun showItems(items: List<ShortcutDTO>) {
        // Kept before branching so processItems can look up a shortcut by its menu position later.
        this.items = items
        // An empty list, which the task returns for some territories or when no shortcut is
        // supported, hides the fab instead of showing it.
        if (items.isEmpty()) {
            view.hideFab()
        } else {
            view.refreshFab()
            // Shortcuts are walked but not rendered one by one; the fab is shown once afterwards.
            for (shortcut in items) {
            }
            view.showFab()
        }
    }

}
