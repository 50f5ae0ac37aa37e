/*
 * Shows a screen with an illustration, a heading and three bulleted eligibility statements taken
 * from string resources, followed by a button that opens CaptureIdActivity. renderContent draws
 * BeforeYouStartScreen. Both the top bar's close action and the button go through private handlers
 * that first log an analytics link event. The close handler then finishes the activity, and the
 * button handler starts the next one. A screen view is also logged in onResume. All three
 * analytics calls share the one AnalyticsViewModel held by the activity.
 */
package com.evletix.mobile.android.robo.roboentryinbanking.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint

import com.evletix.mobile.android.components.compose.FontSizes
import com.evletix.mobile.android.components.compose.primaryButton
import com.evletix.mobile.android.components.compose.topappbar.TopAppBar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.R
import com.evletix.mobile.android.robo.analytics.Analytics
import com.evletix.wealth.common.analytics.viewmodel.AnalyticsViewModel

@AndroidEntryPoint
class BeforeYouStartActivity : Hilt_BeforeYouStartActivity() {

    /**
     * viewModels() creates the instance lazily on first access and scopes it to this activity, so
     * it outlives configuration changes.
     */
    private val viewModel: AnalyticsViewModel by viewModels()

    @Composable
    override fun renderContent() {
        BeforeYouStartScreen()
    }

    @Composable
    fun BeforeYouStartScreen(
        modifier: Modifier = Modifier,
    ) {
        // The context is read here, during composition, because the click lambda runs later,
        // outside any composable scope where LocalContext.current could be read.
        val context = LocalContext.current

        Surface {
            // Scaffold hands the inner padding to content as `it`. The Column applies it so that
            // nothing is drawn under the top bar.
            Scaffold(
                modifier = modifier,
                topBar = {
                    TopAppBar(
                        title = stringResource(R.string.save_and_invest_title),
                        onNavigationClick = {
                            onCloseClicked()
                        }
                    )
                },
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(50.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_illustration),
                                contentDescription = null
                            )
                        }
                        // This align applies only to this child and overrides the Column's
                        // Alignment.Start, so the heading is centred while the rows stay
                        // left-aligned.
                        Text(
                            text = stringResource(R.string.robo_before_you_start),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally),
                            color = colorResource(id = Colors.white_label_dark_grey_color),
                            fontSize = FontSizes.fontSize24
                        )
                        // absolutePadding ignores layout direction, so the 30dp inset stays on the
                        // left even in right-to-left locales.
                        Column(
                            modifier = Modifier.absolutePadding(
                                left = 30.dp,
                                top = 50.dp,
                            ),
                            verticalArrangement = Arrangement.spacedBy(15.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            InfoRow(text = stringResource(R.string.robo__you_have_your_sa_id))
                            InfoRow(text = stringResource(R.string.robo_you_are_a_sa_citizen))
                            InfoRow(text = stringResource(R.string.robo_you_are_18_years))
                        }
                        // The modifiers apply in order, so the 100dp top padding sits outside the
                        // 288x36dp size. The button therefore takes 136dp of height in total.
                        primaryButton(
                            text = stringResource(R.string.robo_get_started),
                            onClick = { openCaptureId(context) },
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .absolutePadding(top = 100.dp)
                                .size(288.dp, 36.dp),
                        )
                    }
                }
            )
        }
    }

    /**
     * onResume runs every time the activity comes back to the foreground, including after
     * returning from CaptureIdActivity, so the screen view is logged on each return and not just
     * once.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView(screenName = "Unlinked user splash")
    }

    @Composable
    private fun InfoRow(
        text: String
    ) {
        // The Row aligns children to the top, but the bullet below overrides this with
        // CenterVertically so it lines up with the text's centre.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Round bullet in front of the text
            Box(
                modifier = Modifier
                    .size(7.dp)
                    .clip(CircleShape)
                    .background(colorResource(id = Colors.white_label_dark_grey_color))
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = text,
                modifier = Modifier.absolutePadding(left = 10.dp),
                color = colorResource(id = Colors.white_label_dark_grey_color),
                fontSize = FontSizes.fontSize16
            )
        }
    }

    /**
     * The close event is logged before finish(), while the activity and its view model are still
     * active.
     */
    private fun onCloseClicked() {
        viewModel.trackLink(
            Analytics.BeforeYouStart.closeEvent()
        )
        finish()
    }

    /**
     * This activity is not finished here, so pressing back from CaptureIdActivity returns to this
     * screen and logs another screen view.
     */
    private fun openCaptureId(context: Context) {
        viewModel.trackLink(
            Analytics.BeforeYouStart.captureIdEvent()
        )
        val intent = Intent(context, CaptureIdActivity::class.java)
        startActivity(intent)
    }
}
