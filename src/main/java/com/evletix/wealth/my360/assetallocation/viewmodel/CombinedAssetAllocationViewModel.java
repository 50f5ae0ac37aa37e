/*
 * Asset allocation tab for section 0, fed by the repository's combined components and its general
 * allocation overview.
 */
package com.evletix.wealth.my360.assetallocation.viewmodel;

import com.evletix.wealth.my360.assetallocation.view.AssetAllocationScreen;
import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.view.DomiciledTabView;

public class CombinedAssetAllocationViewModel extends AssetAllocationViewModel {

    public CombinedAssetAllocationViewModel(WealthProfileRepository repository, DomiciledTabView sectionView, AssetAllocationScreen navigator) {
        // Index 0 picks the analytics type label and is passed to every class row and list screen.
        super(repository, sectionView, navigator, 0);
    }

    @Override
    protected rx.Observable itemsSource(WealthProfileRepository repository) {
        return repository.getAssetAllocationCombinedComponents2();
    }

    @Override
    protected rx.Observable overviewSource(WealthProfileRepository repository) {
        return repository.getAllocationOverview();
    }
}
