/*
 * Component list screen limited to offshore components. It reuses ComponentListViewModel's loading
 * and empty-state handling and supplies only its own filter.
 */
package com.evletix.wealth.my360.components.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.model.component.ComponentListItem;

public class OffshoreComponentsViewModel extends ComponentListViewModel {
    public OffshoreComponentsViewModel(ComponentRepository componentRepository, ComponentListView view, ErrorHandler errorHandler) {
        super(componentRepository, view, errorHandler);
    }

    @Override
    protected rx.functions.Func1 createFilter() {
        return componentListItem -> isOffshore((ComponentListItem) componentListItem);
    }

    /**
     * Offshore means not onshore, so this filter and the onshore filter split any list into two
     * disjoint parts that together cover every item.
     */
    private static Boolean isOffshore(ComponentListItem componentListItem) {
        return !componentListItem.isOnshore();
    }
}
