/*
 * Listens to two Firestore documents. One decides whether the user sees the sign-in screen or a
 * block screen, and the other drives a status banner and the maintenance screen. In debug
 * environments both listeners read test documents. Block screen results reach the UI through
 * LiveData: blockScreenEvent carries true for sign-in and false for the block screen, along with
 * the title and message. checkBlockScreen and checkDownDetector start the listeners, and onCleared
 * removes them. Down detector strings are cached from each snapshot for openMaintenanceScreen, so
 * that call carries empty strings until a snapshot arrives.
 */
package com.evletix.mobileframework.android.login.downtime

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.evletix.mobile.android.analytics.firebase.FirebaseTracker
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.android.ViewIds
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfig
import com.evletix.mobileframework.android.environmentswitcher.repo.EnvironmentConfigProvider
import com.evletix.mobileframework.android.prelogin.PreLoginFeature
import com.evletix.mobileframework.library.features.FeatureToggler
import com.evletix.mobileframework.library.features.FrameworkFeature
import com.evletix.mobileframework.library.logging.Log
import com.evletix.mobileframework.library.profile.IUserRepository
import com.evletix.mobileframework.library.profile.UserRepoFactory
import com.evletix.mobileframework.session.SessionProvider
import com.evletix.mobileframework.session.SessionRepositoryFactory
import java.util.Date
import kotlin.random.Random

/**
 * Takes every collaborator directly; the secondary constructor below supplies the default
 * instances.
 */
class DowntimeViewModel(
    firestore: FirebaseFirestore,
    application: Application,
    private val sessionRepository: SessionProvider,
    private val firebaseAnalyticsController: FirebaseTracker,
    randomNumber: Random,
    private val userRepository: IUserRepository,
    private val environmentsRepo: EnvironmentConfig
) :
    AndroidViewModel(application) {

    /**
     * Wrapped in LiveEvent; true means show sign-in and false means show the block screen.
     */
    private val blockScreenEvent = MutableLiveData<LiveEvent<Boolean>>()
    private val alertViewEvent = MutableLiveData<LiveEvent<Boolean>>()
    private val maintenanceIntentEvent = MutableLiveData<LiveEvent<Intent>>()
    private val titleText = MutableLiveData<String>()
    private val messageText = MutableLiveData<String>()
    private val defaultMessageResId = MutableLiveData<Int>()
    /**
     * Lazy, so the draw happens once on first use and stays fixed for this view model. Later
     * snapshots with the same percent therefore give the same outcome.
     */
    private val randomPercent by lazy { generateRandomPercent(randomNumber) }

    /**
     * Each existing down detector snapshot overwrites these. A field missing from the document
     * becomes null.
     */
    private var downDetectorTitle: String? = ""
    private var downDetectorHeading: String? = ""
    private var downDetectorTitle1: String? = ""
    private var downDetectorDescription1: String? = ""
    private var downDetectorTitle2: String? = ""
    private var downDetectorDescription2: String? = ""

    /**
     * Kept so that a repeated check call or onCleared can remove the earlier Firestore listener.
     */
    private var blockScreenRegistration: ListenerRegistration? = null
    private var downDetectorRegistration: ListenerRegistration? = null

    // Test environments read the test documents instead of the live ones
    private val statusQuery: DocumentReference =
        if (environmentsRepo.isDebug()) {
            firestore.collection("status").document("testDown")
        } else {
            firestore.collection("status").document("down")
        }

    private val blockScreenQuery: DocumentReference =
        if (environmentsRepo.isDebug()) {
            firestore.collection("blockscreen").document("testScreen")
        } else {
            firestore.collection("blockscreen").document("screen")
        }

    /**
     * Creates the view model with the default dependencies.
     */
    constructor(
        application: Application,
        analyticsController: FirebaseTracker
    ) :this(
        firestore = FirebaseFirestore.getInstance(),
        application = application,
        sessionRepository = SessionRepositoryFactory.create(),
        firebaseAnalyticsController = analyticsController,
        randomNumber = Random.Default,
        userRepository = UserRepoFactory.getRepository(),
        environmentsRepo = EnvironmentConfigProvider.getConfig()
    )

    /**
     * Both bounds are exclusive, and any null date gives false. Example: with start 10:00 and end
     * 11:00, a time of 10:30 gives true, while 11:00 or 10:00 gives false.
     */
    private fun isWithinSchedule(startTime: Date?, endTime: Date?, currentTime: Date?): Boolean {
        return startTime != null && endTime != null && currentTime != null &&
            currentTime.after(startTime) && currentTime.before(endTime)
    }

    private fun endSession() {
        sessionRepository.clearSession()
    }

    /**
     * Posts false so observers show the block screen, then clears the session. A null or empty
     * header leaves the previous title in place. A null text sets the default message resource
     * instead of messageText.
     */
    private fun showBlockScreen(header: String?, text: String?) {
        blockScreenEvent.value = LiveEvent(false)
        endSession()
        if (header != null && header.length != 0) {
            titleText.value = header
        }
        if (text != null) {
            messageText.value = text
            return
        }
        Log.info("text is null")
        defaultMessageResId.value = StringResources.maintenance_screen_default_text
    }

    /**
     * Each call replaces any earlier listener, and the handler runs again on every change to the
     * document.
     */
    fun checkBlockScreen() {
        blockScreenRegistration?.remove()
        blockScreenRegistration =
            blockScreenQuery.addSnapshotListener { snapshot, e -> handleBlockScreenSnapshot(this, snapshot, e) }
    }

    /**
     * The listener holds both views until it is replaced or onCleared removes it. Each snapshot
     * updates their visibility and text.
     */
    fun checkDownDetector(downDetectorView: View, downDetectorTextView: TextView) {
        downDetectorRegistration?.remove()
        downDetectorRegistration = statusQuery.addSnapshotListener { snapshot, e ->
            handleDownDetectorSnapshot(downDetectorView, this, downDetectorTextView, snapshot, e)
        }
    }

    /**
     * Removes both Firestore listeners so that no callback writes to LiveData or views after the
     * view model is gone.
     */
    override fun onCleared() {
        blockScreenRegistration?.remove()
        blockScreenRegistration = null
        downDetectorRegistration?.remove()
        downDetectorRegistration = null
        super.onCleared()
    }

    fun observeBlockScreen(): LiveData<LiveEvent<Boolean>> {
        return blockScreenEvent
    }

    /**
     * ScanQr is set as the only pre-login feature, and only when the QR block screen feature is
     * enabled.
     */
    fun enableQrScanPreLogin() {
        if (FeatureToggler.isEnabled(FrameworkFeature.FEATURE_SYS_QR_BLOCKSCREEN)) {
            userRepository.setPreLoginFeatures(listOf(PreLoginFeature.ScanQr))
        }
    }

    fun observeTitle(): LiveData<String> {
        return titleText
    }

    /**
     * The extras come from the most recent down detector snapshot. FLAG_ACTIVITY_NEW_TASK lets the
     * activity start from a non-activity context. The intent is posted to maintenanceIntentEvent
     * before it is launched.
     */
    fun openMaintenanceScreen(context: Context, maintenance: Intent) {
        maintenance.putExtra("titleBar", downDetectorTitle)
        maintenance.putExtra("heading", downDetectorHeading)
        maintenance.putExtra("title1", downDetectorTitle1)
        maintenance.putExtra("description1", downDetectorDescription1)
        maintenance.putExtra("title2", downDetectorTitle2)
        maintenance.putExtra("description2", downDetectorDescription2)
        maintenance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        maintenanceIntentEvent.value = LiveEvent(maintenance)
        context.startActivity(maintenance)
    }

    fun observeAlertView(): LiveData<LiveEvent<Boolean>> {
        return alertViewEvent
    }

    fun observeMessage(): LiveData<String> {
        return messageText
    }

    companion object {

        /**
         * The handlers live in the companion object, so they take the view model explicitly. As
         * members of the same class, they can still write its private fields.
         */
        private fun handleBlockScreenSnapshot(
          viewModel: DowntimeViewModel,
          snapshot: DocumentSnapshot?,
          e: FirebaseFirestoreException?
        ) {
            // A Firestore error falls back to the sign-in screen rather than the block screen.
            if (e != null) {
                Log.info("Connection to the firestore database failed")
                viewModel.blockScreenEvent.value = LiveEvent(true)
            } else if (snapshot != null && snapshot.exists()) {
                Log.info("blockscreen connection successful and data exists")
                // Only android == true leads to the percent check; false or a missing value shows
                // sign-in.
                val showToAndroid = snapshot.getBoolean("android")
                if (showToAndroid == true) {
                    val header = snapshot.getString("header")
                    val text = snapshot.getString("text")

                    // A missing percent counts as 0.0, which always leads to the block screen.
                    val percent = snapshot.getDouble("percent") ?: 0.0

                    // Example with percent 30.0: a randomPercent of 30 passes because 30 <= 30, so
                    // sign-in shows, while 31 shows the block screen. For an integer percent p
                    // below 100, p + 1 of the 100 possible draws pass, and a percent of 100 or
                    // more lets every draw through.
                    if (viewModel.randomPercent <= percent && percent != 0.0) {
                        viewModel.firebaseAnalyticsController.setUserId("Sign in screen displayed to user")
                        //display the login screen - blockscreen is not flagged
                        viewModel.blockScreenEvent.value = LiveEvent(true)
                    } else {
                        viewModel.firebaseAnalyticsController.setUserId("Block screen displayed to user")
                        //display the block screen - blockscreen is flagged
                        viewModel.showBlockScreen(header, text)
                    }
                } else {
                    //display the login screen
                    viewModel.blockScreenEvent.value = LiveEvent(true)
                }
            } else {
                Log.info("Current data: null")
                //display the login screen
                viewModel.blockScreenEvent.value = LiveEvent(true)
            }
        }

        /**
         * Each existing snapshot refreshes the cached strings before visibility is decided, so
         * openMaintenanceScreen sees the latest document even when the banner is hidden. An error,
         * a missing document, android not true, or a time outside the schedule sets the banner to
         * INVISIBLE, which keeps its layout space.
         */
        private fun handleDownDetectorSnapshot(
          view: View,
          viewModel: DowntimeViewModel,
          side_View_Text_Label: TextView,
          snapshot: DocumentSnapshot?,
          e: FirebaseFirestoreException?
        ) {
            if (e != null) {
                view.visibility = View.INVISIBLE
            } else if (snapshot != null && snapshot.exists()) {
                Log.info("down detector connection successful and data exists")

                viewModel.downDetectorTitle = snapshot.getString("titleBar")
                viewModel.downDetectorHeading = snapshot.getString("heading")
                viewModel.downDetectorTitle1 = snapshot.getString("title1")
                viewModel.downDetectorDescription1 = snapshot.getString("description1")
                viewModel.downDetectorTitle2 = snapshot.getString("title2")
                viewModel.downDetectorDescription2 = snapshot.getString("description2")
                val showToAndroid = snapshot.getBoolean("android")
                val startTime = snapshot.getDate("startTime")
                val endTime = snapshot.getDate("endTime")

                // The time is taken per snapshot, so the schedule is rechecked only when the
                // document changes, not as time passes.
                val currentTime = Date()

                if (showToAndroid == true) {
                    // With ALERT_SCHEDULING off, startTime and endTime are ignored and the banner
                    // shows whenever android is true.
                    if (FeatureToggler.isEnabled(FrameworkFeature.ALERT_SCHEDULING)) {
                        if (viewModel.isWithinSchedule(startTime, endTime, currentTime)) {
                            Log.info("down detector status check met and within schedule")
                            side_View_Text_Label.text = viewModel.downDetectorTitle
                            view.visibility = View.VISIBLE

                            // The button is looked up inside the banner view, and its click
                            // listener is replaced on each matching snapshot.
                            val alertViewButton = view.findViewById<Button>(ViewIds.alert_view_btn)
                            alertViewButton.setOnClickListener { onAlertViewClicked(viewModel, it) }
                        } else {
                            view.visibility = View.INVISIBLE
                        }
                    } else {
                        Log.info("down detector status check met")
                        side_View_Text_Label.text = viewModel.downDetectorTitle
                        view.visibility = View.VISIBLE

                        val alertViewButton = view.findViewById<Button>(ViewIds.alert_view_btn)
                        alertViewButton.setOnClickListener { onAlertViewClickedUnscheduled(viewModel, it) }
                    }
                } else {
                    view.visibility = View.INVISIBLE
                }
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        /**
         * Posts true on alertViewEvent so observers can react to the tap.
         */
        private fun onAlertViewClicked(viewModel: DowntimeViewModel, view: View) {
            viewModel.alertViewEvent.value = LiveEvent(true)
        }

        /**
         * Posts the same event as onAlertViewClicked and is used when scheduling is off.
         */
        private fun onAlertViewClickedUnscheduled(viewModel: DowntimeViewModel, view: View) {
            viewModel.alertViewEvent.value = LiveEvent(true)
        }

        /**
         * Returns 0 to 99 inclusive and is called once, through the lazy randomPercent.
         */
        private fun generateRandomPercent(random: Random): Int {
            return random.nextInt(100)
        }
    }
}
