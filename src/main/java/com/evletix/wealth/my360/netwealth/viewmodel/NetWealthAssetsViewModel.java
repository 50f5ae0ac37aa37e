/*
 * Net wealth tab view model that gives the shared base class the repository's onshore component
 * and overview streams, under section type 1.
 */
package com.evletix.wealth.my360.netwealth.viewmodel;

import com.evletix.wealth.my360.base.ComponentClickListener;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;
import com.evletix.wealth.my360.model.netwealth.NetWealthComponent;
import com.evletix.wealth.my360.model.netwealth.NetWealthOverview;
import com.evletix.wealth.my360.netwealth.view.NetWealthHost;

import java.util.List;

import rx.Observable;

public class NetWealthAssetsViewModel extends NetWealthBaseViewModel implements ComponentClickListener {

    public NetWealthAssetsViewModel(WealthProfileRepository repository, DomiciledTabView view, NetWealthHost host) {
        // Section type 1 selects this tab's label in the base class's analytics lookup. It is also
        // handed to each row, the overview view and list navigation.
        super(repository, view, host, 1);
    }

    @Override
    protected Observable<List<NetWealthComponent>> getComponentsObservable(WealthProfileRepository repository) {
        return repository.getNetWealthOnshoreComponents2();
    }

    @Override
    protected Observable<NetWealthOverview> getOverviewObservable(WealthProfileRepository repository) {
        return repository.getNetWealthOnshoreOverview2();
    }
}
