/*
 * Swaps two tiles, found by id, anywhere across a channel profile's tile views, and can move tiles
 * between different views. The profile's own lists are changed in place, and the same profile
 * object is returned.
 */
package com.evletix.mobileframework.library.profile.helper;

import com.evletix.mobileframework.library.profile.model.ChannelProfile;
import com.evletix.mobileframework.library.profile.model.Tile;
import com.evletix.mobileframework.library.profile.model.TileView;

import java.util.List;

public class TileManagerHelper
{

	public static ChannelProfile swapTilesInChannelProfile(ChannelProfile cp, String tileId1, String tileId2)
	{
		final List<TileView> tileViews = cp.getTileViews();

		int tileIndex1 = -1;
		int tileIndex2 = -1;
		int tileViews1 = -1;
		int tileViews2 = -1;

		int i = 0;
		// The scan goes view by view, then tile by tile, and keeps the position of each id as it
		// meets it. The swap happens as soon as both ids have been seen.
		while(i < tileViews.size())
		{
			int it = 0;
			while(it < tileViews.get(i).getTiles().size()){
				if (tileViews.get(i).getTiles().get(it).getTileId().equals(tileId1)){
					tileViews1 = i;
					tileIndex1 = it;
				} else if (tileViews.get(i).getTiles().get(it).getTileId().equals(tileId2)){
					tileViews2 = i;
					tileIndex2 = it;
				}

				// Example: with views [[A,B],[C]], swapping A and C records A at (0,0) and C at
				// (1,0), which gives [[C,B],[A]]. If either id is missing, the loops run out and
				// cp returns unchanged.
				if (tileIndex1 != -1 && tileIndex2 != -1){
					Tile tmp = tileViews.get(tileViews2).getTiles().get(tileIndex2);
					Tile newTile1 = tileViews.get(tileViews1).getTiles().get(tileIndex1);

					tileViews.get(tileViews2).getTiles().set(tileIndex2, newTile1);
					tileViews.get(tileViews1).getTiles().set(tileIndex1, tmp);

					//finished working. return this channel profile with the tiles swapped
					return cp;
				}
				it++;
			}
			i++;
		}

		return cp;
	}
}
