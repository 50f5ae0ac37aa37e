/*
 * Declares the tile store's queries; TileStoreDefaults builds getTilesForChannel, replaceTiles and
 * clearChannelTiles out of the single-table calls here.
 */
package com.evletix.mobileframework.tile.database;

import com.evletix.mobileframework.tile.database.model.ChannelProfileId;
import com.evletix.mobileframework.tile.database.model.ChannelProfileWithTiles;
import com.evletix.mobileframework.tile.database.model.TileEntity;

import java.util.List;

/** The offline tile store; each profile keeps one snapshot of its tiles and when it was saved. */
public interface TileDao {
    void insertTiles(List<TileEntity> tiles);

    void insertChannelProfileId(ChannelProfileId channelProfileId);

    void deleteTilesForChannel(String channelProfileId);

    void deleteChannelProfile(String channelProfileId);

    /**
     * May return null for an unknown profile, which TileStoreDefaults turns into an empty list.
     */
    ChannelProfileWithTiles getChannelProfile(String channelProfileId);

    long getDateModified(String channelProfileId);

    List<TileEntity> getTilesForChannel(String channelProfileId);

    /**
     * Takes a raw List; the steps in TileStoreDefaults expect it to hold Tile objects.
     */
    void replaceTiles(String channelProfileId, long dateModified, List tiles);

    void clearChannelTiles(String channelProfileId);
}
