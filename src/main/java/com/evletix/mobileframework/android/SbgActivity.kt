/*
 * Base activity that wires each screen into analytics, error messages and the user session.
 * onCreate starts analytics and creates the snackbar error handler. onResume binds the session
 * unless a subclass opts out, then resets tracking and the tracker context. Every user interaction
 * calls invalidateSession on the session repository. The toolbar is looked up lazily and installed
 * as the support action bar. A static helper handles up navigation and falls back to back
 * navigation.
 */
package com.evletix.mobileframework.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import com.evletix.mobile.android.analytics.Analytics
import com.evletix.mobile.android.analytics.singleton.AnalyticsConfigStore
import com.evletix.mobileframework.android.util.ErrorHandler
import com.evletix.mobileframework.android.util.SbgSnackBarImpl
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.session.InternalSessionRepository
import com.evletix.model.common.modelextended.SBGResponseExtended
import com.evletix.model.framework.communication.messageenvelopes.ResponseType

open class SbgActivity : AppCompatActivity {

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Assigned in onCreate, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sbgSnackBar: ErrorHandler
        private set
    private var _toolbar: Toolbar? = null

    val toolbar: Toolbar?
        get() {
            // The cached toolbar is reused once found. If the layout has no toolbar, null is
            // cached and the lookup runs again on the next access.
            if (_toolbar == null) {
                val tb = findViewById<Toolbar>(ViewIds.sbg_tool_bar)
                tb?.let {
                    setSupportActionBar(it)
                }
                _toolbar = tb
            }
            return _toolbar
        }

    /**
     * Created on first use, which is the first onResume or user interaction.
     */
    private val sessionRepository: InternalSessionRepository by lazy(::InternalSessionRepository)

    /**
     * Subclasses return false to skip binding the session in onResume.
     */
    protected open fun doSessionCheck(): Boolean =

        true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.initialize(this)
        sbgSnackBar = SbgSnackBarImpl(this)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        Analytics.pauseTracking()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        if(doSessionCheck()) {
            sessionRepository.bindActivity(this)
        }
        Analytics.resetTracking()
        // The tracker context is cleared to null on every resume, so a subclass that wants its own
        // team and feature names must set them after super.onResume.
        setupTrackerContext(teamName = null, featureName = null)
    }

    @CallSuper
    override fun onUserInteraction() {
        super.onUserInteraction()
        sessionRepository.invalidateSession()
    }

    @CallSuper
    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        // Reading the getter right after the layout is inflated finds the toolbar and installs it
        // as the action bar.
        _toolbar = toolbar
    }

    protected fun setupTrackerContext(teamName: String?, featureName: String?) {
        AnalyticsConfigStore.getInstance().setConfig(teamName, featureName)
    }

    /**
     * Display SBG Message.
     * @param message Message
     * @param responseType Response Type
     */
    fun showSBGMessage(message: String, responseType: ResponseType) {

        // Both overloads forward to sbgSnackBar and therefore need onCreate to have run.
        sbgSnackBar.showMessage(message, responseType)

    }

    /**
     * Display SBG Error Message.
     * @param sbgResponse SBGResponseExtended
     */
    fun showSBGMessage(sbgResponse: SBGResponseExtended) {

        sbgSnackBar.showError(sbgResponse)

    }

    companion object {
        @JvmStatic
        fun navigateUpOrBack(currentActivity: Activity, parentActivityClass: Class<out Activity>?) {
            // The parent declared in the manifest is tried first. The given class is used only
            // when no parent is declared, and a lookup failure is logged and treated as having no
            // parent.
            var parentIntent: Intent? = NavUtils.getParentActivityIntent(currentActivity)
            if (parentIntent == null && parentActivityClass != null) {
                try {
                    parentIntent = NavUtils.getParentActivityIntent(currentActivity, parentActivityClass)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.error("Error getting parent activity intent", e)
                }
            }
            // With no parent the activity just goes back. If up navigation needs a new task, the
            // parent's back stack is rebuilt with TaskStackBuilder. Otherwise the activity
            // navigates up within the current task.
            if (parentIntent == null) {
                currentActivity.onBackPressed()
            } else if (NavUtils.shouldUpRecreateTask(currentActivity, parentIntent)) {
                TaskStackBuilder.create(currentActivity)
                    .addNextIntentWithParentStack(parentIntent)
                    .startActivities()
            } else {
                NavUtils.navigateUpTo(currentActivity, parentIntent)
            }
        }
    }
}
