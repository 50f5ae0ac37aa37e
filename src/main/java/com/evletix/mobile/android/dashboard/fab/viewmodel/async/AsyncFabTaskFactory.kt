/*
 * Builds the background task that supplies the dashboard fab with its shortcuts. createTask hands
 * the two injected callables to a fresh ActiveTerritoryTask. Its doInBackground first asks for the
 * active territory and only then, for territories not excluded, calls each shortcut callable. Both
 * branches return a success response whose data is a list, either empty or sorted by
 * TransactCallableComparator, and the listener passed to createTask receives it.
 */
package com.evletix.mobile.android.dashboard.fab.viewmodel.async

import com.evletix.mobile.android.dashboard.fab.viewmodel.ShortcutDTO
import com.evletix.mobileframework.android.communication.ManageActionViewTaskFactory
import com.evletix.mobileframework.android.communication.ViewResponseTask
import com.evletix.mobileframework.android.communication.ViewResponseTask.ViewResponseCallback
import com.evletix.mobileframework.android.core.viewmodel.ViewModelBase
import com.evletix.model.common.library.communication.ServiceResponse
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.framework.platform.profile.BankingTerritoryKey
import java.util.Comparator
import java.util.concurrent.Callable

class AsyncFabTaskFactory(
    private val supportedTransactCallables: Set<Callable<ShortcutDTO?>>,
    private val activeTerritoryKeyCallable: Callable<BankingTerritoryKey?>,
) : ManageActionViewTaskFactory {
    override fun createTask(viewModel: ViewModelBase, listener: ViewResponseCallback): ViewResponseTask {
        return ActiveTerritoryTask(viewModel, listener, activeTerritoryKeyCallable, supportedTransactCallables)
    }

    internal class ActiveTerritoryTask(
        sbgViewModel: ViewModelBase,
        listener: ViewResponseCallback,
        private val activeTerritoryKeyCallable: Callable<BankingTerritoryKey?>,
        private val supportedTransactCallables: Set<Callable<ShortcutDTO?>>
    ) : ViewResponseTask(sbgViewModel, listener) {

        /**
         * Neither branch returns an error. An excluded or unknown (null) territory gets an empty
         * list, which DashboardFabViewModel.showItems turns into hiding the fab.
         */
        override fun doInBackground(vararg params: Void?): ServiceResponse<*> {
            return when (activeTerritoryKeyCallable.call()) {
                BankingTerritoryKey.SBOG,
                BankingTerritoryKey.SBZWE,
                null,
                -> {
                    ServiceResponse(SBGResponseExtended(ResponseType.SUCCESS), emptyList<Any>())
                }

                else -> {
                    // Callables that return null are dropped, so only supported shortcuts remain,
                    // and the sort makes the result independent of the set's iteration order.
                    val shortcuts = supportedTransactCallables
                        .mapNotNull { it.call() }
                        .sortedWith(TransactCallableComparator())

                    ServiceResponse(
                        SBGResponseExtended(ResponseType.SUCCESS),
                        shortcuts
                    )
                }
            }
        }

        class TransactCallableComparator : Comparator<ShortcutDTO> {
            override fun compare(o1: ShortcutDTO, o2: ShortcutDTO): Int {
                // Menu position decides first: positions 3 and 1 give 2, so the second shortcut
                // sorts ahead. Only equal positions fall back to comparing the localized menu
                // texts.
                val menuPositionCompare = o1.menuPosition() - o2.menuPosition()
                return if (menuPositionCompare != 0) menuPositionCompare else o1.menuText().localized().compareTo(o2.menuText().localized())
            }
        }
    }
}
