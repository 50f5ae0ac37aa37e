/*
 * Builds one background task that gathers the rows from several AsyncCallables and returns them
 * together as one list. The factory sorts the callables by map key once, when it is constructed,
 * and passes the same ordered array to every task it creates. Each CombinedRowsTask runs the
 * callables one after another and keeps only the responses whose data is a row builder. It then
 * wraps those builders, still in key order, in a single success response.
 */
package com.evletix.mobile.android.dashboard.manage.viewmodel.async

import com.evletix.mobile.android.components.lists.DescriptiveActionRowView
import com.evletix.mobile.common.android.async.AsyncCallable
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

class CombinedRowsAsyncFactory
constructor(private val callables: Map<Int, AsyncCallable>) : ManageActionViewTaskFactory {
    // Rows are ordered by their map key
    private val myCallableArray= callables.toSortedMap().values.toTypedArray()

    override fun createTask(viewModel: ViewModelBase, listener: ViewResponseTask.ViewResponseCallback): ViewResponseTask {
        // The array is spread into the vararg, so each task gets the callables in the sorted
        // order.
        return CombinedRowsTask(viewModel, listener, *myCallableArray)
    }

    class CombinedRowsTask(
        sbgViewModel: ViewModelBase,
        listener: ViewResponseTask.ViewResponseCallback,
        private vararg val callables: AsyncCallable
    ) : ViewResponseTask(sbgViewModel, listener) {
        /**
         * The callables run in sequence on the task's background step, and an exception thrown by
         * any call() ends the whole task.
         */
        override fun doInBackground(vararg params: Void?): com.evletix.model.common.library.communication.ServiceResponse<*> {
            val data = ArrayList<DescriptiveActionRowView.Builder>()
            for (callable in callables) {
                val response = callable.call()
                // A null response or null data adds no row, so callables that decline to show a
                // row are simply skipped; data of any other type fails this cast.
                val rowBuilder = response?.data as DescriptiveActionRowView.Builder?
                if (rowBuilder != null) {
                    data.add(rowBuilder)
                }
            }
            // The result is always SUCCESS, whatever each callable returned; for example, if the
            // middle one of three callables returns no data, the list holds two builders.
            return com.evletix.model.common.library.communication.ServiceResponse(
                com.evletix.model.common.modelextended.SBGResponseExtended(ResponseType.SUCCESS),
                data
            )
        }
    }
}
