/*
 * Pairs a profile row with every tile row whose channelProfileID equals its own, as a Room
 * relation.
 */
package com.evletix.mobileframework.tile.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class ChannelProfileWithTiles(
    @Embedded val channelProfileId: ChannelProfileId,
    @Relation(parentColumn = "channelProfileID", entityColumn = "channelProfileID")
    val tiles: List<TileEntity>
)
