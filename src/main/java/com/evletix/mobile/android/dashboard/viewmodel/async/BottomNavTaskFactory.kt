/*
 * Builds the bottom-navigation plugin list for a view model. The factory hands its injected set of
 * callables to a new task. When the task runs, it invokes each callable, keeps the non-null
 * plugins and returns them sorted inside one successful response.
 */
package com.evletix.mobile.android.dashboard.viewmodel.async

import com.evletix.mobile.android.dashboard.api.plugins.DashboardPlugin
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import java.util.concurrent.Callable

class BottomNavTaskFactory(private val bottomNavCallables: @JvmSuppressWildcards Set<Callable<DashboardPlugin?>>)
    : ManageActionViewTaskFactory {

    override fun createTask(viewModel: ViewModelBase, listener: ViewResponseTask.ViewResponseCallback): ViewResponseTask {
        return BottomNavLoadTask(viewModel, listener, bottomNavCallables)
    }

    class BottomNavLoadTask(sbgViewModel: ViewModelBase,
                            listener: ViewResponseTask.ViewResponseCallback,
                            private val bottomNavCallables: Set<Callable<DashboardPlugin?>>)
        : ViewResponseTask(sbgViewModel, listener) {

        /**
         * The callables run one after another on the task's thread, and an exception from any of
         * them propagates out of this method before a response is built.
         */
        override fun doInBackground(vararg params: Void?): ServiceResponse<List<DashboardPlugin>> {
            val result = mutableListOf<DashboardPlugin>()

            for (callable in bottomNavCallables) {
                val plugin: DashboardPlugin? = callable.call()
                plugin?.let { result.add(it) }
            }
            // The response type is SUCCESS even when every callable returns null, which gives an
            // empty list.
            return ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), result.sortedWith(PluginOrderComparator()))
        }

        class PluginOrderComparator : Comparator<DashboardPlugin> {
            /**
             * Orders by titleResId ascending, so ids 30 and 10 come out as 10, 30. Equal ids keep
             * the set's iteration order because sortedWith is stable.
             */
            override fun compare(o1: DashboardPlugin, o2: DashboardPlugin) = compareValues(o1.titleResId, o2.titleResId)
        }
    }
}
