/*
 * Contract for supplying dashboard tiles as an RxJava Observable of tile lists.
 */
package com.evletix.wealth.my360.dashboard.repository;

import com.evletix.wealth.my360.model.dashboard.DashboardTile;

import java.util.List;

import rx.Observable;

public interface DashboardTilesSource {
    Observable<List<DashboardTile>> tiles();
}
