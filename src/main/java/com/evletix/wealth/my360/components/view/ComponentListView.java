package com.evletix.wealth.my360.components.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;

import java.util.List;

/**
 * View to be implemented by components list based views
 */
public interface ComponentListView extends LoadingIndicator {

    /**
     * Update the UI with a group of components.
     */
    void showComponents(List components, int totalValue);

    /**
     * Reports whether any components are currently shown.
     */
    boolean hasItems();
}
