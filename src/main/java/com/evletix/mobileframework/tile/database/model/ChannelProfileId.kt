/*
 * Holds one row per profile id, its key, with a Long modification time.
 */
package com.evletix.mobileframework.tile.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "channel_profile_id")
data class ChannelProfileId(@PrimaryKey val channelProfileID: String, val dateModified: Long)
