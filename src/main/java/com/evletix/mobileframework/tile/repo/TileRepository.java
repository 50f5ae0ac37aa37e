package com.evletix.mobileframework.tile.repo;

import com.evletix.model.common.library.communication.ServiceResponse;

import java.util.List;

/**
 * Repository of tiles.
 *
 */
public interface TileRepository
{

    /**
     * Fetches the tiles in the given call list.
     * <br>
     * @param callList
     *    {@link List}
     * @return
     *    {@link ServiceResponse}
     */
    public ServiceResponse fetchTiles( List callList );

    /**
     * Gets the Tile Index.
     * <br>
     * @return
     *    {@link ServiceResponse}
     */
    public ServiceResponse getTileIndex();

    /**
     * Gets the Tile from the Repository.
     * <br>
     * @param tileKey
     *    {@link String}
     * @return
     *    {@link ServiceResponse}
     */
    public ServiceResponse getTile( String tileKey );

    /**
     * Evict a tile from the Repository.
     * <br>
     * @param tileKey
     *    {@link String}
     */
    public void evictTile( String tileKey );
}
