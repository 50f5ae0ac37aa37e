/*
 * Loads the as-at date for the dashboard date tile and passes each date the repository emits on to
 * the tile.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import com.evletix.wealth.my360.base.repository.WealthProfileRepository;
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel;
import com.evletix.wealth.my360.dashboard.view.tiles.DateTileUpdater;

public class DateTileViewModel extends AsyncViewModel {
    private WealthProfileRepository repository;
    private DateTileUpdater tile;

    public DateTileViewModel(WealthProfileRepository repository, DateTileUpdater tile) {
        this.repository = repository;
        this.tile = tile;
    }

    @Override
    public void load() {
        // Each value from getAsAtDate2 is cast to java.util.Date before it reaches the tile, so
        // any other emitted type fails with ClassCastException inside the handler.
        subscribeWithErrorHandler(repository::getAsAtDate2, date -> tile.updateDate((java.util.Date) date));
    }
}
