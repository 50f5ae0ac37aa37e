/*
 * Reuses the walk-through screen's setup, then swaps its content view for the robo announcement
 * layout.
 */
package com.evletix.wealth.dashboard

import android.os.Bundle
import com.evletix.wealth.LayoutIds

class RoboAnnouncementActivity : WalkThroughActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(LayoutIds.activity_robo_announcement)
    }

}
