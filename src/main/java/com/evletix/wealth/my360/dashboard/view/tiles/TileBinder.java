package com.evletix.wealth.my360.dashboard.view.tiles;

import com.evletix.wealth.my360.base.service.ServiceOutcome;

/**
 * Single-method contract for handing over a ServiceOutcome.
 */
public interface TileBinder {

    void attach(ServiceOutcome outcome);
}
