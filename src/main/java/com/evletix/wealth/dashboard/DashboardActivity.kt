/*
 * Home screen activity that listens for app bar icon clicks from its fragments and may show a
 * terms dialog on creation. Declining the terms or pressing back clears the session. Accepting
 * writes flags to the walk_through_prefs preferences, then opens at most one follow-up screen: the
 * walk-through first, otherwise the robo announcement. Inherited checks read the stored state and
 * decide whether the dialog appears and which screen follows.
 */
package com.evletix.wealth.dashboard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.wealth.LayoutIds
import com.evletix.wealth.StringResources
import com.evletix.wealth.ViewIds
import com.evletix.wealth.my360.consent.termsandconditions.view.TermsDialog
import com.evletix.wealth.products.thirdparty.view.NeedsAttentionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    private lateinit var termsDialog: TermsDialog

    @IdRes
    override fun getSelectedMenuItemId(): Int = ViewIds.action_home

    @LayoutRes
    override fun getContentLayoutId() = LayoutIds.activity_dashboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Results under icon_click_key arrive only while this activity is at least started. Codes
        // other than 4 and 5 are ignored.
        supportFragmentManager.setFragmentResultListener(
            "icon_click_key",
            this
        ) { _, bundle ->
            // App bar icon codes: 4 opens the walk-through, 5 the items needing attention
            when (bundle.getInt("app_bar_key")) {
                4 -> launchWalkThrough()
                5 -> openNeedsAttention()
            }
        }

        // termsDialog is assigned only through this branch, so onTermsAccepted depends on it
        // having run.
        if (isTermsAndConditionsAccepted()) {
            showTermsDialog()
        }
    }

    /**
     * Used as the dialog's decline listener; builds a fresh session repository for each call.
     */
    private fun logOut() {
        val repo = SessionRepositoryFactory.create()
        repo.clearSession()
    }

    private fun showTermsDialog() {
        termsDialog = TermsDialog.newInstance(
            termsAcceptedListener = ::onTermsAccepted,
            termsDeclinedListener = ::logOut
        )
            .also {
                // Shown with no tag, so it can't be looked up by tag later.
                it.show(supportFragmentManager, null)
            }
    }

    private fun openNeedsAttention() {
        val intent = Intent(this, NeedsAttentionActivity::class.java)
        intent.putExtra("navigate_back_to_dashboard", true)
        // Request code 1; the extra asks the attention screen to return to the dashboard.
        startActivityForResult(intent, 1)
    }

    private fun onTermsAccepted() {
        // Dismisses before any preference writes, so the dialog closes even if a later step
        // throws.
        termsDialog.dismiss()
        val preferences = this.getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // Writes false under terms_and_conditions_flag synchronously, before the follow-up screen
        // is chosen.
        setTermsNotAccepted(editor)
        navigateToNextScreen()
    }

    private fun navigateToNextScreen() {
        // setWalkThroughSeen also sets robo_announcement_flag, so a first run records both screens
        // as seen but shows only the walk-through. When both are already shown, nothing is
        // launched.
        if (!isWalkThroughShown()) {
            val preferences = this.getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            setWalkThroughSeen(editor)
            launchWalkThrough()
        } else if (!isRoboAnnouncementShown()) {
            val preferences = this.getSharedPreferences("walk_through_prefs", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            setRoboAnnouncementSeen(editor)
            launchRoboAnnouncement()
        }
    }

    /**
     * commit writes synchronously; its boolean result is ignored.
     */
    private fun setWalkThroughSeen(editor: SharedPreferences.Editor) {
        editor.putBoolean("walk_through_flag", true)
        editor.putBoolean("robo_announcement_flag", true)
        editor.commit()
    }

    private fun setTermsNotAccepted(editor: SharedPreferences.Editor) {
        editor.putBoolean("terms_and_conditions_flag", false)
        editor.commit()
    }

    private fun setRoboAnnouncementSeen(editor: SharedPreferences.Editor) {
        editor.putBoolean("robo_announcement_flag", true)
        editor.commit()
    }

    /**
     * Also reached from app bar icon code 4, independent of the seen flags.
     */
    private fun launchWalkThrough() {
        val options = makeTransitionOptions()
        val intent = Intent(this, WalkThroughActivity::class.java)
        startActivity(intent, options.toBundle())
    }

    private fun launchRoboAnnouncement() {
        val options = makeTransitionOptions()
        val intent = Intent(this, RoboAnnouncementActivity::class.java)
        startActivity(intent, options.toBundle())
    }

    private fun makeTransitionOptions(): ActivityOptionsCompat {
        // info_icon must exist in the current layout; a null lookup fails when assigned to the
        // non-null View.
        val infoView: View = findViewById(ViewIds.info_icon)
        val walkThroughString = getString(StringResources.walk_through)
        // Shares the info icon with the next screen under the walk_through transition name.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            infoView,
            walkThroughString
        )
    }

    /**
     * super runs first, and the session is still cleared afterwards on every back press here.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val repo = SessionRepositoryFactory.create()
        repo.clearSession()
    }
}
