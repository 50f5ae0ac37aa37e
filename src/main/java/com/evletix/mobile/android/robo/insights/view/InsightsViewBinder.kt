/*
 * Shows an insight popup anchored to a view, reading from the insight cache when possible.
 * Otherwise it downloads insights while the anchor plays a looping loading animation. For a
 * download, the binder observes the view model's insight and error streams with the fragment as
 * lifecycle owner. It then shows the result or the error message in a popup and detaches both
 * observers after the first event.
 */
package com.evletix.mobile.android.robo.insights.view

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.evletix.mobile.android.robo.RoboIntegers
import com.evletix.mobile.android.robo.insights.viewmodel.InsightsViewModel
import com.evletix.mobile.android.robo.widget.InsightPopup

class InsightsViewBinder {

    fun showInsight(
        anchor: View,
        owner: Fragment,
        context: Context,
        insightsViewModel: InsightsViewModel,
        key1: String,
        key2: String? = null
    ) {

        // A cache hit shows the popup at once. A miss, meaning no cache or no matching record,
        // falls back to downloading.
        if (insightsViewModel.hasCachedInsights()) {
            insightsViewModel.getInsightsFromCache(key1, key2)?.apply {
                InsightPopup(anchor, data, url, friendlyName, context)
            } ?: run {
                observeInsights(anchor, owner, context, insightsViewModel, key1, key2)
            }

        } else {
            observeInsights(anchor, owner, context, insightsViewModel, key1, key2)
        }

    }


    private fun startLoadingAnimation(view: View) {
        val anim = AnimationUtils.loadAnimation(view.context, RoboIntegers.insight_loading)
        anim.repeatCount = Animation.INFINITE
        view.startAnimation(anim)
    }

    private fun stopLoadingAnimation(view: View) {
        view.clearAnimation()
    }

    private fun observeInsights(
        view: View, owner: Fragment, context: Context,
        model: InsightsViewModel, key1: String, key2: String?
    ) {

        startLoadingAnimation(view)

        model.insightLiveData.observe(owner, Observer {
            view.clearAnimation()
            InsightPopup(view, it.data, it.url, it.friendlyName, context)
            // Both observers are removed after either one fires. Otherwise they would stay
            // attached and also react to the result of a later showInsight call.
            removeObservers2(model, owner)
        })

        model.errorLiveData.observe(owner, Observer {
            // An error without a message shows no popup, but it still stops the animation and
            // detaches the observers.
            it.message?.apply {
                InsightPopup(view, this, context = context)
            }
            stopLoadingAnimation(view)
            removeObservers2(model, owner)
        })

        model.downloadInsights(key1, key2)
    }

    private fun removeObservers2(model: InsightsViewModel, owner: Fragment) {
        model.insightLiveData.removeObservers(owner)
        model.errorLiveData.removeObservers(owner)
    }
}
