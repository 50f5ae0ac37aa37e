/*
 * Loads the wealth profile through the async base class and hands the resulting outcome to the
 * top-bar tile binder; failures go to the base class's error handler.
 */
package com.evletix.wealth.my360.dashboard.viewmodel

import com.evletix.wealth.my360.base.repository.WealthProfileRepository
import com.evletix.wealth.my360.base.service.ServiceOutcome
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel
import com.evletix.wealth.my360.dashboard.view.tiles.TileBinder

class TopBarViewModel(
    private val wealthProfileRepository: WealthProfileRepository,
    private val topBarTileView: TileBinder
) : AsyncViewModel() {

    /**
     * The first lambda supplies the work and the second receives its result, cast to
     * ServiceOutcome.
     */
    override fun load() {
        subscribeWithErrorHandler(
            { wealthProfileRepository.getProfile() },
            { serviceOutcome -> topBarTileView.attach(serviceOutcome as ServiceOutcome) }
        )
    }
}
