package com.evletix.mobile.android.dashboard.list

/** A dashboard (channel profile) as the dashboard lists show it. */
data class ChannelProfileItem(val id: String, val name: String)
