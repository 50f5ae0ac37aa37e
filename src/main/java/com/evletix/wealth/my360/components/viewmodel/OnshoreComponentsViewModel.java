/*
 * Component list screen limited to items whose isOnshore is true. Loading, filtering and
 * empty-state handling come from ComponentListViewModel.
 */
package com.evletix.wealth.my360.components.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.model.component.ComponentListItem;

public class OnshoreComponentsViewModel extends ComponentListViewModel {
    public OnshoreComponentsViewModel(ComponentRepository componentRepository, ComponentListView view, ErrorHandler errorHandler) {
        super(componentRepository, view, errorHandler);
    }

    @Override
    protected rx.functions.Func1 createFilter() {
        // The raw Func1 passes items in as Object, hence the cast; the boolean is boxed on return.
        return componentListItem -> ((ComponentListItem) componentListItem).isOnshore();
    }
}
