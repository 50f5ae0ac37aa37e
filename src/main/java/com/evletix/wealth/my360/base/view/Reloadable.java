package com.evletix.wealth.my360.base.view;

/**
 * One method with no arguments and no result, for re-running a load.
 */
public interface Reloadable {
    void reload();
}
