/*
 * Each static step takes the DAO as its first argument and chains its single queries: replaceTiles
 * clears and rewrites a profile's snapshot, clearChannelTiles removes it, getTilesForChannel reads
 * it.
 */
package com.evletix.mobileframework.tile.database;

import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.tile.database.model.ChannelProfileId;
import com.evletix.mobileframework.tile.database.model.ChannelProfileWithTiles;
import com.evletix.mobileframework.tile.database.model.TileEntity;

import java.util.ArrayList;
import java.util.List;

/** The steps of TileDao built from its plain queries; the DAO runs each in one transaction. */
final class TileStoreDefaults {
    private TileStoreDefaults() {
    }

    static List<TileEntity> getTilesForChannel(TileDao dao, String channelProfileId) {
        ChannelProfileWithTiles profile = dao.getChannelProfile(channelProfileId);
        return profile == null ? ChannelTileDao.emptyTileList() : profile.getTiles();
    }

    static void replaceTiles(TileDao dao, String channelProfileId, long dateModified, List<Tile> tiles) {
        // Clearing first drops the old tiles and profile row, so the new list replaces rather than
        // adds to them and the save time is rewritten.
        dao.clearChannelTiles(channelProfileId);
        dao.insertChannelProfileId(new ChannelProfileId(channelProfileId, dateModified));
        List<TileEntity> entities = new ArrayList<>();
        for (Tile tile : tiles) {
            // Each tile is stored tagged with the profile id; an empty list leaves the profile row
            // with no tiles.
            entities.add(new TileEntity(tile, channelProfileId));
        }
        dao.insertTiles(entities);
    }

    static void clearChannelTiles(TileDao dao, String channelProfileId) {
        dao.deleteTilesForChannel(channelProfileId);
        dao.deleteChannelProfile(channelProfileId);
    }
}
