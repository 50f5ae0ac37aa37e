package com.evletix.wealth.my360.dashboard.view.tiles;

import com.evletix.wealth.my360.base.service.ServiceListener;

/**
 * Single-method contract for handing over a ServiceListener.
 */
public interface TileBinder {

    void attach(ServiceListener listener);
}
