/*
 * Builds a service-model channel profile with two tile views of one tile each, "accounts" then
 * "cards", and converts it to the app's internal model. It then swaps the two tiles by id and
 * checks that each view now holds the other's tile.
 */
package com.evletix.mobileframework.library.profile.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.ModelUtilsKt;
import com.evletix.model.framework.profile.channel.Tile;
import com.evletix.model.framework.profile.channel.TileView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tiles of a profile from the service swap places, also across tile views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TileManagerHelperTest {

    @Test
    public void tilesOfTwoSingleTileViewsSwap() {
        // Written in full because the internal ChannelProfile imported above has the same simple
        // name.
        com.evletix.model.framework.profile.channel.ChannelProfile service =
                new com.evletix.model.framework.profile.channel.ChannelProfile();
        for (String id : new String[] {"accounts", "cards"}) {
            Tile tile = new Tile();
            tile.setTileId(id);
            TileView view = new TileView();
            view.getTiles().add(tile);
            service.getTileViews().add(view);
        }
        // The swap works on the internal model returned here, so that is what the assertions read,
        // not the service profile built above.
        ChannelProfile profile = ModelUtilsKt.toInternal(service);

        TileManagerHelper.swapTilesInChannelProfile(profile, "accounts", "cards");
        assertEquals("cards", profile.getTileViews().get(0).getTiles().get(0).getTileId());
        assertEquals("accounts", profile.getTileViews().get(1).getTiles().get(0).getTileId());
    }
}
