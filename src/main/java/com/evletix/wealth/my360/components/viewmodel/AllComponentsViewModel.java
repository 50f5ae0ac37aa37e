/*
 * Component list screen that shows every component the repository returns. Its filter accepts each
 * item, so ComponentListViewModel's loading and empty-state logic run on the unfiltered list.
 */
package com.evletix.wealth.my360.components.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.model.component.ComponentListItem;

public class AllComponentsViewModel extends ComponentListViewModel {
    public AllComponentsViewModel(ComponentRepository componentRepository, ComponentListView view, ErrorHandler errorHandler) {
        super(componentRepository, view, errorHandler);
    }

    @Override
    protected rx.functions.Func1 createFilter() {
        // The cast is needed only because Func1 is raw; the item itself is never inspected.
        return componentListItem -> acceptAll((ComponentListItem) componentListItem);
    }

    private static Boolean acceptAll(ComponentListItem componentListItem) {
        return Boolean.TRUE;
    }
}
