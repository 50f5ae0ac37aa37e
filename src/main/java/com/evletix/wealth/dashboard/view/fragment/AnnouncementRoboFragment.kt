/*
 * Reuses the robo walk-through screen as a one-off announcement, keeping only a got-it button that
 * closes the host activity.
 */
package com.evletix.wealth.dashboard.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible

@StabilityInferred(parameters = 1)
class AnnouncementRoboFragment : WalkThroughRoboFragment() {

    private fun AnnouncementRoboFragment.finishActivity(view: View) {
        activity?.supportFinishAfterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set here, because the parent's onCreateView runs before
        // onViewCreated.
        binding.walkThroughComponent.hideAll()
        walkThroughInfoComponentBinding.gotItButton.isVisible = true
        walkThroughInfoComponentBinding.gotItButton.setOnClickListener { finishActivity(it) }
    }
}
