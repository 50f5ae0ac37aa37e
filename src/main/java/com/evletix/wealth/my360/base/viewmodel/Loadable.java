/*
 * Contract for starting a view model's data load.
 */
package com.evletix.wealth.my360.base.viewmodel;

public interface Loadable {
    void load();
}
