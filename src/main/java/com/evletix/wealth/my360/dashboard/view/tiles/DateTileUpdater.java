package com.evletix.wealth.my360.dashboard.view.tiles;

import java.util.Date;

/** A tile showing the date the wealth data is as at. */
public interface DateTileUpdater {

    void updateDate(Date date);
}
