/*
 * Base for the invest summary screens: it caches the hosting AppCompatActivity and sets up that
 * activity's action bar with the title from the subclass's getTitle. configureActionBar or
 * setHostActivity has to run before getHostActivity or setupBackPressCallback, because the
 * lateinit field throws until it is set. setupBackPressCallback then hides the up arrow and
 * swallows the system back button while this fragment's view exists.
 */
package com.evletix.mobile.android.robo.stp.view

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * This class is a base class for Invest summary stage fragments
 */
abstract class InvestSummaryBaseFragment : Fragment() {
    abstract fun getTitle(): String
    /**
     * Set only by configureActionBar or setHostActivity.
     */
    private lateinit var hostActivity: AppCompatActivity

    fun configureActionBar(isCustomToolBar: Boolean) {
        hostActivity = (activity as AppCompatActivity)
        getHostActivity().supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getHostActivity().supportActionBar?.setDisplayShowHomeEnabled(true)
        getHostActivity().supportActionBar?.title = getTitle()
    }

    fun getHostActivity(): AppCompatActivity {
        return hostActivity
    }

    fun setupBackPressCallback() {
        getHostActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)
        getHostActivity().supportActionBar?.setDisplayShowHomeEnabled(true)
        val onBackPressedCallback = BackPressCallback()
        // The callback is bound to viewLifecycleOwner, so the dispatcher removes it when this
        // fragment's view is destroyed.
        getHostActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Swallows the back press so the user cannot navigate back
        }
    }

    fun setHostActivity(hostActivity: AppCompatActivity) {
        this.hostActivity = hostActivity
    }
}
