/*
 * Base view model that loads components from the repository and shows the filtered result on the
 * view. load subscribes to ComponentRepository.getComponents through subscribeWithErrorHandler and
 * passes each emitted list to applyComponents. That method filters the list with the subclass's
 * createFilter, sets loadState and then calls view.showComponents. hasLoadedData reads the same
 * loadState, and createAction passes that flag into each service outcome.
 */
package com.evletix.wealth.my360.components.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.base.service.ServiceOutcome;
import com.evletix.wealth.my360.base.viewmodel.InsightsViewModel;
import com.evletix.wealth.my360.components.repository.ComponentRepository;
import com.evletix.wealth.my360.components.view.ComponentListView;
import com.evletix.wealth.my360.model.component.ComponentListItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ComponentListViewModel extends InsightsViewModel implements com.evletix.wealth.my360.base.viewmodel.Refreshable {
    // 0 = not loaded, 1 = has items, 2 = empty, 3 = no data available
    int loadState = 0;
    private final ComponentListView view;

    protected ComponentListViewModel(ComponentRepository repository, ComponentListView view, ErrorHandler errorHandler) {
        super(repository, errorHandler, view);

        this.view = view;
    }

    @Override
    public void load() {
        super.load();

        subscribeWithErrorHandler(() -> this.createLoadObservable(), components -> this.applyComponents((List) components));
    }

    private rx.Observable createLoadObservable() {
        return ((ComponentRepository) repository).getComponents();
    }

    private void applyComponents(List<ComponentListItem> components) {
        List<ComponentListItem> componentList = new ArrayList<>();

        // A null list leaves componentList empty. loadState becomes 3 only when the view shows
        // nothing yet; otherwise the previous state is sent along with that empty list.
        if (components != null) {
            componentList = filterItems(components, createFilter());

            // Example: five items with none passing the filter give state 2 and an empty list.
            if (componentList.isEmpty()) {
                loadState = 2;
            } else {
                loadState = 1;
            }
        } else if (!view.hasItems()) {
            loadState = 3;
        }

        view.showComponents(componentList, loadState);
    }

    private List filterItems(List components, rx.functions.Func1 filter) {
        // Guava's Collections2.filter returns a live filtered view, so copying it into a new
        // ArrayList fixes the result at this moment.
        return new ArrayList(com.google.common.collect.Collections2.filter((List<Object>) components, (item) -> (Boolean) filter.call(item)));
    }

    @Override
    protected rx.functions.Action1 createAction(ErrorHandler errorHandler, LoadingIndicator loadingIndicator) {
        return (outcome) -> this.callService(errorHandler, loadingIndicator, (ServiceOutcome) outcome);
    }


    private void callService(ErrorHandler errorHandler, LoadingIndicator loadingIndicator, ServiceOutcome outcome) {
        outcome.applyWithHandlerFlag(errorHandler, loadingIndicator, this, this.hasLoadedData());
    }

    /**
     * True only for states 1 and 2, that is, after a non-null list was applied.
     */
    protected boolean hasLoadedData() {
        return loadState != 3 && loadState != 0;
    }

    protected abstract rx.functions.Func1 createFilter();
}
