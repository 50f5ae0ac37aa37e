/*
 * Contract for asking an object to reload its data.
 */
package com.evletix.wealth.my360.base.viewmodel;

public interface Refreshable {
    void refresh();
}
