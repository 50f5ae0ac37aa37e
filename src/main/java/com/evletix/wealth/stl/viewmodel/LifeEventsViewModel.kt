/*
 * Reads the life_events_v2.json asset and parses its JSON array into LifeEvent objects with Gson,
 * returning a new mutable list on each call, on the caller's thread.
 */
package com.evletix.wealth.stl.viewmodel

import android.content.Context
import com.google.gson.Gson
import com.evletix.wealth.my360.base.viewmodel.WealthSpiViewModel
import com.evletix.wealth.stl.model.LifeEvent

class LifeEventsViewModel: WealthSpiViewModel() {

    fun loadLifeEvents(context: Context): MutableList<LifeEvent> {
        val gson = Gson()
        val json = context.assets.open("life_events_v2.json").bufferedReader().use { it.readText() }
        val list = gson.fromJson(json, Array<LifeEvent>::class.java).toMutableList()
        return list
    }
}
