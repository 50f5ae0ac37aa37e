package com.evletix.wealth.my360.base.handler;

/** A retry that reloads the data: run() refreshes. */
public interface RefreshHandler extends RetryAction {

    void refresh();
}
