/*
 * Callbacks a tile receives from its view model: loaded and refreshed overviews and insight
 * loading, plus the loading state from LoadingIndicator.
 */
package com.evletix.wealth.my360.dashboard.view.tiles;

import android.view.View;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.model.Overview;

public interface TileCallback extends LoadingIndicator {

    void onOverviewLoaded(Overview overview);

    void loadInsights(View container);

    void onOverviewRefreshed(Overview overview);
}
