/*
 * Renders the more menu as a Compose list and carries out what a tapped entry asks for.
 * MoreMenuFragment passes its navigation controller and parent fragment manager to
 * MoreMenuContent, which lists the view model's items and forwards taps to
 * MenuViewModel.onMenuClick. Observers registered in a LaunchedEffect then log an analytics event
 * and either open a link, start a contact or currency activity through a result launcher, or
 * switch the notification view. One link goes through a help-consent dialog first. Activity
 * results come back as a snackbar message or as a refreshed currency code and image.
 */
package com.evletix.wealth.my360.moremenu

import androidx.compose.runtime.Composable
import com.evletix.wealth.my360.base.NavigationController
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Badge
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.consent.ConsentPreferences
import com.evletix.wealth.my360.consent.help.HelpConsentDialog
import com.evletix.wealth.my360.consent.termsandconditions.view.TermsAndConditionsActivity
import com.evletix.wealth.my360.contactus.view.ContactExpertActivity
import com.evletix.wealth.my360.contactus.view.ContactFinancialAdvisorActivity
import com.evletix.wealth.my360.currency.view.CurrencyActivity
import com.evletix.wealth.my360.products.thirdparty.viewmodel.NeedsAttentionViewModel
import com.evletix.wealth.my360.util.CurrencyManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MoreMenuFragment(private val navigationController: NavigationController) :
    Hilt_MoreMenuFragment() {

    /**
     * Uses parentFragmentManager, so help-consent dialogs are shown in, and their results read
     * from, the manager that holds this fragment.
     */
    @Composable
    override fun renderContent() {
        MoreMenuContent(
            navigationController, parentFragmentManager
        )
    }

}

/**
 * Opens url in a viewer at once when help consent is already stored. Otherwise the dialog carries
 * the url, and nothing opens unless its Accept is chosen.
 */
private fun openUrlWithConsent(
  url: String,
  fragmentManager: FragmentManager,
  context: Context
)
{
  val preferences = ConsentPreferences(context)

  if (preferences.hasHelpConsent())
    context.startActivity(Intent(ACTION_VIEW, Uri.parse(url)))
  else
  {
    // Its Accept comes to openUrlOnHelpConsent, through the listener MoreMenuContent registers.
    val dialog = HelpConsentDialog.newInstance(url)

    dialog.show(fragmentManager, null)
  }
}

/**
 * Runs after the dialog's Accept and reads the consent again. It opens url only if consent is now
 * stored, so an Accept that did not save consent opens nothing.
 */
private fun openUrlOnHelpConsent(
  url: String,
  context: Context
)
{
  val preferences = ConsentPreferences(context)

  if (preferences.hasHelpConsent())
  {
    val intent = Intent(ACTION_VIEW, Uri.parse(url))
    context.startActivity(intent)
  }
}

/**
 * Opens url with ACTION_VIEW and no consent check; openLink does the same.
 */
private fun openUrl(
  url: String,
  context: Context
)
{
  Intent(ACTION_VIEW, Uri.parse(url)).run {
    context.startActivity(this)
  }
}

/**
 * Unlike the other links, this opens the url inside TermsAndConditionsActivity rather than an
 * external viewer.
 */
fun openTermsAndConditions(
  termsAndConditionsUrl: String,
  context: Context
)
{
  val intent = TermsAndConditionsActivity.createIntent(context, termsAndConditionsUrl)
  context.startActivity(intent)
}

/**
 * Launched through the currency launcher, whose RESULT_OK callback reloads the shown code and
 * image.
 */
private fun startCurrencyActivity(
  launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  context: Context
)
{
  val intent = Intent(context, CurrencyActivity::class.java)
  launcher.launch(intent)
}

/**
 * Shares its launcher with the expert contact, so either result goes to onResultReceived and may
 * show the sent message.
 */
private fun startFinancialAdvisorActivity(
  launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  context: Context
)
{
  val intent = Intent(context, ContactFinancialAdvisorActivity::class.java)
  launcher.launch(intent)
}

private fun startContactExpertActivity(
  launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  context: Context
)
{
  val intent = Intent(context, ContactExpertActivity::class.java)
  launcher.launch(intent)
}

private fun openLink(
  url: String,
  context: Context
)
{
  val intent = Intent(ACTION_VIEW, Uri.parse(url))
  context.startActivity(intent)
}

/**
 * A count of 3 calls showNotifications, while 0 or a negative count calls showEmptyNotifications.
 */
private fun applyNavigationToggle(
  navigationController: NavigationController,
  notificationCount: Int
)
{
  if (notificationCount > 0)
    navigationController.showNotifications()
  else
    navigationController.showEmptyNotifications()
}

/**
 * Null when no stored currency matches the default code; the currency entry then draws no icon.
 */
private fun currentCurrencyImage(model: MenuViewModel) = model.findCurrencyItem()?.image

/**
 * The currency entry is recognised by its label resource id, not by its list position.
 */
@Composable
private fun isCurrency(id: Int) = id == StringIds.default_currency_zar

/**
 * The badge appears only on the notifications entry and only for a positive count; with a count of
 * 0, the plain icon shows.
 */
@Composable
private fun showBadge(
  id: Int,
  count: Int
) = count > 0 && id == StringIds.notifications

// Shows the icon with a notification badge, the selected currency's image, or the plain icon.
@Composable
private fun ConfigureIcon(
  id: Int,
  icon: Int,
  count: Int,
  image: String?
)
{
  when (showBadge(id, count))
  {
    true ->
    {
      // Image and Badge share a Box, so the badge sits over the icon's top-start corner, with a
      // white 2dp circular border setting it apart.
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
          Box(
            contentAlignment = Alignment.TopStart,
            content = {
              Image(
                painterResource(id = icon),
                null
                   )

              Badge(
                backgroundColor = colorResource(id = Colors.white_label_accent_color),
                contentColor = colorResource(id = Colors.white_label_white_color),
                modifier = Modifier
                  .align(Alignment.TopStart)
                  .border(
                    BorderStroke(2.dp, SolidColor(colorResource(Colors.white_label_white_color))),
                    shape = CircleShape
                         ),
                content = {
                  Text(count.toString())
                }
                   )
            }
                 )
        }
              )
    }

    else -> when (isCurrency(id))
    {
      true ->
      {
        // With a null image this branch draws nothing, leaving the icon slot empty.
        if (image != null)
        {
          // The image is Base64 text decoded with the default flags; its bytes become a bitmap
          // each time this icon composes.
          val imageAsBytes = Base64.decode(image, 0)
          val bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
          Box(
            contentAlignment = Alignment.TopStart,
            content = {
              Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                  .align(Alignment.Center)
                   )
            }
               )
        }
      }

      else ->
      {
        Box(
          contentAlignment = Alignment.TopStart,
          content = {
            Image(
              painterResource(id = icon),
              null,
              Modifier.align(Alignment.Center)
                 )
          }
             )
      }
    }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuListItem(
  moreMenu: MoreMenuItem2,
  notificationCount: Int,
  currencyCode: String,
  image: String?,
  modifier: Modifier = Modifier,
  onItemClick: (MoreMenuItem2) -> Unit
)
{
  // Remembered per onItemClick and moreMenu, so the row keeps the same click lambda until either
  // changes.
  val itemClick = remember(onItemClick, moreMenu) {
    { onItemClick(moreMenu) }
  }

  ListItem(
    icon = {
      ConfigureIcon(
        id = moreMenu.id,
        icon = moreMenu.iconRes,
        count = notificationCount,
        image = image
                   )
    },
    text = {
      val text = when (moreMenu.id == StringIds.default_currency_zar)
      {
        // Only the currency entry shows its code after the label, separated by one space.
        true -> "${stringResource(id = moreMenu.id)} $currencyCode"
        else -> stringResource(id = moreMenu.id)
      }

      Text(text)
    },
    modifier = modifier.clickable(onClick = itemClick),
    trailing = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
           )
}

@Composable
internal fun MoreMenuContent(
  navigationController: NavigationController,
  fragmentManager: FragmentManager,
  modifier: Modifier = Modifier,
  model: MenuViewModel = viewModel(),
  needsAttentionViewModel: NeedsAttentionViewModel = viewModel(),
  errorAnalyticsViewModel: ErrorAnalyticsViewModel = viewModel(),
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  context: Context = LocalContext.current
)
{
  // Reading the menu state here subscribes this composable to it, so a new list from setMenuItems
  // redraws the rows.
  val moreMenuItems = model.getMenuItems()
  val scaffoldState = rememberScaffoldState()

  // Starts at 0 until the notifications LiveData holds a value, so no badge shows before then.
  val notificationCount by needsAttentionViewModel.notifications.observeAsState(0)
  // Created once per composition; the !! throws if getInstance returns null.
  val currencyManager = remember { CurrencyManager.getInstance(LoggerFactory.getLogger()) }!!
  // Both remembered states are set once, then changed only by a RESULT_OK from the currency
  // activity. currencyName holds the image text from currentCurrencyImage.
  val currencyCode = remember { mutableStateOf(currencyManager.defaultCurrency) }
  val currencyName = remember { mutableStateOf(currentCurrencyImage(model)) }

  // Shared by the expert and advisor activities. Every result goes to onResultReceived, which
  // shows a message only for RESULT_OK.
  val activityLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult()) { result ->
    model.onResultReceived(result)
                                                  }
  // Re-reads the default currency after the picker confirms, so the currency row shows the new
  // code and image. Any other result leaves both as they were.
  val currencyActivityLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == Activity.RESULT_OK)
    {
      currencyCode.value = currencyManager.defaultCurrency
      currencyName.value = currentCurrencyImage(model)
    }
                                                            }

  Scaffold(
    content = { scaffoldPadding ->
      LazyColumn(modifier, contentPadding = scaffoldPadding) {
        items(moreMenuItems) { item ->
          MenuListItem(
            item,
            notificationCount as Int,
            currencyCode.value,
            currencyName.value,
            onItemClick = { model.onMenuClick(it) }
                      )
        }
      }
    },
    scaffoldState = scaffoldState,
    snackbarHost = { SnackbarHost(it) }
          )

  // Keyed on model, so the observers are registered when this first composes with a given view
  // model, not again on recomposition. Each observer is removed when lifecycleOwner is destroyed.
  LaunchedEffect(model) {
    launch {
      model.getNotificationsFlag().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.notifications())
        // notificationCount is a delegated local, so each event reads the count current at that
        // moment, not the one from when the observer was registered.
        applyNavigationToggle(navigationController, notificationCount as Int)
      }

      model.getMasterClassUrl().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.masterClass())
        openLink(it!!, context)
      }
      model.getWhatsAppUrl().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.whatsApp())
        // Only this link asks for help consent; the master-class link and the help URL open
        // directly.
        openUrlWithConsent(it!!, fragmentManager, context)
      }
      // Registered with the observers, once each time the screen is made, so Accept on a
      // help-consent dialog the system recreated still opens its URL.
      HelpConsentDialog.setHelpListener(fragmentManager, lifecycleOwner) { openUrlOnHelpConsent(it, context) }
      model.getExpertFlag().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.contactExpert())
        startContactExpertActivity(activityLauncher, context)
      }
      model.getAdvisorFlag().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.financialAdvisor())
        startFinancialAdvisorActivity(activityLauncher, context)
      }
      model.getHelpUrl().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.help())
        openUrl(it!!, context)
      }
      model.getCurrencyPicker().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.currency())
        // Uses the currency launcher rather than activityLauncher, so its result refreshes the
        // currency row instead of showing a message.
        startCurrencyActivity(currencyActivityLauncher, context)
      }
      model.getTermsUrl().observe(lifecycleOwner) {
        errorAnalyticsViewModel.sendLinkEvent(Analytics.MoreEvents.Menu.termsAndConditions())
        openTermsAndConditions(it!!, context)
      }

      // Suspends for as long as the effect runs, so it has to stay after the observer
      // registrations. collectLatest cancels a snackbar still showing when a new message arrives.
      model.getMessages().collectLatest { scaffoldState.snackbarHostState.showSnackbar(it) }
    }
  }
}
