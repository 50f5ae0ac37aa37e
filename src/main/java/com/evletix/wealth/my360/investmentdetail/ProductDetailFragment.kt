/*
 * Shows the detail page of one investment product as a grid-backed list, with options-menu actions
 * to rename, edit, hide or delete it. Product id, name, currency, institution, type and the edit
 * flag come from extras on the host activity's intent. Rename and edit open another screen with
 * request code 4567, and a successful result refreshes the view model, retitles the activity and
 * passes the data back. Hide and delete go through the product view model, whose observers clear
 * the refresh indicator and finish the activity with result 5383 or 6473.
 */
package com.evletix.wealth.my360.investmentdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.channelprofile.repo.IChannelProfileRepository
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.DimensionRes
import com.evletix.wealth.my360.MenuRes
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.AnalyticsConstants
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.analytics.LinkInteractionDetails
import com.evletix.wealth.my360.base.ErrorHandler
import com.evletix.wealth.my360.base.handler.RetryAction
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.investmentdetail.repository.InvestmentDetailRepository
import com.evletix.wealth.my360.investmentdetail.view.spansizelookup.FullSpanSizeLookup
import com.evletix.wealth.my360.investmentdetail.viewmodel.InvestmentDetailViewModel
import com.evletix.wealth.my360.investmentdetail.viewmodel.WealthUnmanagedProductViewModel
import com.evletix.wealth.my360.products.updateproductlabel.view.UpdateProductLabelActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment<InvestmentDetailViewModel>(), ErrorHandler {

  private lateinit var renameIntent: Intent
  private lateinit var editIntent: Intent
  /**
   * Starts as the intent's name extra and is replaced by the name returned from the rename or edit
   * screen, so later menu actions and the title use the new name.
   */
  private var productName: String? = null
  /**
   * Set from the "PRODUCT_CAN_EDIT_ID" extra in onCreateView. It decides whether the delete item
   * is shown and whether the edit screen opens instead of the rename screen.
   */
  private var canEditProduct: Boolean = false

  /**
   * Read from the "NAME_PARAM_ID" extra in onCreateView and used in analytics labels and the view
   * model. It is null for anything that reads it before onCreateView runs.
   */
  private var investmentType: String? = null

  /**
   * Kept so attachScrollListener can remove the previous listener first; onStart attaches on every
   * start, and without the removal listeners would pile up on the list.
   */
  private var scrollListener: RecyclerView.OnScrollListener? = null

  private val productViewModelLazy by viewModels<WealthUnmanagedProductViewModel>()

  private fun getAnalyticsViewModel(): ErrorAnalyticsViewModel =
    analyticsViewModelLazy

  private val analyticsViewModelLazy: ErrorAnalyticsViewModel by viewModels()

  private fun getProductCurrency(): String? =
    getIntentExtra("PRODUCT_CURRENCY_PARAM_ID")

  private fun getProductInstitution(): String? =
    getIntentExtra("PRODUCT_INSTITUTION_PARAM_ID")

  private fun getProductName(): String? =
    getIntentExtra("PRODUCT_NAME_PARAM_ID")

  private fun getProductId(): String? =
    getIntentExtra("PRODUCT_ID_PARAM_ID")

  /**
   * Returns an empty string when the fragment has no activity, but null when the activity exists
   * and lacks the extra.
   */
  private fun getIntentExtra(key: String): String? {
    val intent = activity?.intent ?: return ""
    return intent.getStringExtra(key)
  }

  private fun getProductViewModel(): WealthUnmanagedProductViewModel =
    productViewModelLazy

  override fun getSpanCount(): Int =
    resources.getInteger(DimensionRes.product_detail_column_count)

  override fun isWideScreen(): Boolean = false

  /**
   * Passes true and the resource span count so every tile spans the full row.
   */
  override fun createSpanSizeLookup(): GridLayoutManager.SpanSizeLookup =
    FullSpanSizeLookup(true, getSpanCount(), adapter)

  /**
   * Binds the repository to the product id and currency read from the intent at the moment it is
   * created.
   */
  private fun createRepository(repositoryProvider: IChannelProfileRepository): InvestmentDetailRepository =
    RepositoryProviderFactory.createInvestmentDetailRepository(
        activity,
        SbgServicesFactory.getService(),
        UtilProviderFactory.createUser(repositoryProvider),
        getProductId(),
        getProductCurrency(),
        UtilProviderFactory.createUtil(),
    )

  override fun createViewModel(repositoryProvider: IChannelProfileRepository): InvestmentDetailViewModel =
    InvestmentDetailViewModel(
        activity,
        createRepository(repositoryProvider),
        this,
        getProductInstitution(),
        this,
        investmentType,
    )

  override fun createAdapterData(): ArrayMap<*, *> =
    InvestmentDetailPageRegistry().pages

  override fun isFullWidthTile(): Boolean = true

  private fun trackEditButtonClick() {
    getAnalyticsViewModel().sendLinkEvent(
        LinkInteractionDetails(
            "edit button click",
            AnalyticEvent.InteractionEvent.LinkIntent.INFORMATIONAL,
            Analytics.LinkScope.Button.value,
            "${investmentType} accounts",
        ),
    )
  }

  public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(MenuRes.edit_menu, menu)

    // The icon is mutated before tinting so that the white filter changes only this drawable and
    // not the state shared by other drawables from the same resource.
    menu.findItem(ViewIds.rename_menu_item).icon?.let { editIcon ->
      editIcon.mutate()
      editIcon.setColorFilter(resources.getColor(Colors.white_label_white_color), PorterDuff.Mode.SRC_IN)
    }
    // Delete is made visible only for editable products; otherwise it keeps the visibility set in
    // the menu resource.
    if (canEditProduct) {
      menu.findItem(ViewIds.delete_menu_item).isVisible = true
    }
  }

  public override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The product object is rebuilt from the current id and name on each selection. When it is
    // null, rename falls back to the rename screen.
    val editPG = (viewModel!! as InvestmentDetailViewModel).buildMyOwnProduct(getProductId(), productName)
    if (item.itemId == ViewIds.rename_menu_item) {
      trackEditButtonClick()
      // The same Intent is reused across clicks, so these putExtra calls overwrite the values from
      // any earlier click.
      renameIntent.putExtra("PRODUCT_NAME_PARAM_ID", productName)
      renameIntent.putExtra("PRODUCT_ID_PARAM_ID", getProductId())
      renameIntent.putExtra("INVESTMENT_TYPE", investmentType)
      // Both screens use request code 4567, so onActivityResult handles a rename and an edit the
      // same way.
      if (canEditProduct && editPG != null) {
        editIntent.putExtra("MY_OWN_PRODUCT", editPG)
        startActivityForResult(editIntent, 4567)
      } else {
        startActivityForResult(renameIntent, 4567)
      }
      return true
    }
    if (item.itemId == ViewIds.hide_menu_item) {
      getProductViewModel().unlinkProduct(editPG.accountNumber, editPG.id)
      // The indicator stays on until an observer in observeViewModel or handleError turns it off.
      binding.setRefreshing(true)

      return true
    }
    if (item.itemId == ViewIds.delete_menu_item) {
      getProductViewModel().deleteUnmanagedProduct(editPG.id)
      binding.setRefreshing(true)

      return true
    }
    return super.onOptionsItemSelected(item)
  }

  // Tints the action bar with the colour of the header row while it is scrolled.
  private fun attachScrollListener() {
    scrollListener?.let { binding.recyclerView?.removeOnScrollListener(it) }
    scrollListener = object : RecyclerView.OnScrollListener() {
      // cachedBitmap is a snapshot of list row 0. scrollOffset is the bitmap row whose pixel
      // colours the action bar, kept within 0 to height minus 1.
      private var cachedBitmap: Bitmap? = null
      private var scrollOffset: Int = 0

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerView.layoutManager?.let { layoutManager ->
          if (cachedBitmap == null) {
            cachedBitmap = captureHeader(layoutManager)
          }
        }
      }

      // Returns null when position 0 is not laid out, for example when it has scrolled out of
      // view, and the next scroll-state change then tries again.
      private fun captureHeader(layoutManager: RecyclerView.LayoutManager): Bitmap? =
        layoutManager.findViewByPosition(0)?.let { view ->
          view.isDrawingCacheEnabled = true
          view.buildDrawingCache()
          view.drawingCache
        }

      public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // No tinting happens until a snapshot exists.
        cachedBitmap ?: return
        val layoutManager = recyclerView.layoutManager as GridLayoutManager?
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() == 0) {
          cachedBitmap!!.takeIf { it.isRecycled }?.also { cachedBitmap = captureHeader(layoutManager) }
          // Adds dy to the running offset. For example, with a 200-pixel-high header, an offset of
          // 190 and a dy of 30 give 220, which is clamped to 199.
          scrollOffset = clampOffset(scrollOffset, dy)

          // Samples column 1 at the offset row, so the bar colour follows the header's colour down
          // its height as the user scrolls.
          val colorValue: Int =
            cachedBitmap?.getPixel(1, scrollOffset) ?: 0

          (activity as AppCompatActivity?)?.supportActionBar?.setBackgroundDrawable(ColorDrawable(colorValue))
        } else {
          (activity as AppCompatActivity?)?.apply {
            supportActionBar?.run {
              setBackgroundDrawable(
                  ColorDrawable(
                      this@ProductDetailFragment.activity!!.resources
                          .getColor(Colors.white_label_extended_11_color),
                  ),
              )
            }
          }
          // Once row 0 leaves the view, the bar gets a fixed colour and the offset is set to the
          // bottom row, so scrolling back up starts sampling from the header's lowest pixel.
          scrollOffset = cachedBitmap!!.height - 1
        }
      }

      // For example, a sum of 5 and an offset of -12 give -7, which becomes 0. With no bitmap the
      // raw sum is returned unclamped.
      private fun clampOffset(sumVal: Int, offset: Int): Int =
        (sumVal + offset).let { offsetVal ->
          cachedBitmap?.let {
            when {
              offsetVal < 0 -> 0
              offsetVal > it.height - 1 -> cachedBitmap!!.height - 1
              else -> offsetVal
            }
          } ?: offsetVal
        }
    }
    scrollListener?.let { binding.recyclerView?.addOnScrollListener(it) }
  }

  override fun getAnalyticsPageName(): String =
    AnalyticsTracker.joinLowercase(
        AnalyticsConstants.Companion.rootTag(),
        "product overview",
    )

  public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Only the rename and edit screens use 4567; other request codes are ignored.
    if (requestCode == 4567) {
      val sbgActivity = activity as SbgActivity?
      if (resultCode == Activity.RESULT_OK) {
        sbgActivity?.showSBGMessage(
            getString(StringIds.my_own_changes_success),
            ResponseType.SUCCESS,
        )

        (viewModel as InvestmentDetailViewModel?)?.refresh()

        // The returned name becomes the title, and the same data is set as this activity's result
        // so its caller also receives the new name.
        productName = data!!.getStringExtra("PRODUCT_NAME_PARAM_ID")
        sbgActivity?.title = productName
        sbgActivity?.setResult(Activity.RESULT_OK, data)
      } else {
        // Any result other than RESULT_OK is reported as cancelled to the caller.
        sbgActivity?.setResult(Activity.RESULT_CANCELED)
      }
    }
  }

  override fun handleErrorWithHandler(error: Throwable, retryHandler: RetryAction) {
    // Do nothing
  }

  override fun handleErrorWithRetry(error: Throwable, retryHandler: RetryAction, shouldDisplayError: Boolean) {
    // Do nothing
  }

  /**
   * Clears the refresh indicator and shows the generic error message. Nothing is shown if the host
   * is not an SbgActivity.
   */
  public override fun handleError(error: Throwable) {
     binding.setRefreshing(false)
     (activity as SbgActivity?)?.run {
       showSBGMessage(
           getString(StringIds.my_own_changes_error),
           ResponseType.ERROR,
       )
     }
   }

  /**
   * Reloads the product on every start and re-attaches the scroll listener, which replaces any
   * earlier one.
   */
  override fun onStart() {
    super.onStart()

    (viewModel as InvestmentDetailViewModel?)?.refresh()

    attachScrollListener()
  }

  public override fun onResume() {
    super.onResume()
    // Sends a screen view on each resume, labelled with the investment type.
    getAnalyticsViewModel().sendScreenView("${investmentType} accounts")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Extras are read before the base view is created, so the title and flags are set when the
    // menu and view model are built.
    productName = getProductName()
    requireActivity().title = productName

    // Without this call onCreateOptionsMenu and onOptionsItemSelected would never be invoked.
    setHasOptionsMenu(true)

    renameIntent =
      Intent(
        context,
        UpdateProductLabelActivity::class.java,
      )

    editIntent = Intent(context, EditUnmanagedActivity::class.java)

    canEditProduct = requireActivity().intent.getBooleanExtra("PRODUCT_CAN_EDIT_ID", false)

    investmentType = getIntentExtra("NAME_PARAM_ID")

    observeViewModel()

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  private fun observeViewModel() {
    // After a successful delete the activity finishes with result 6473 and returns its own
    // launching intent.
    getProductViewModel().deleteSuccessView.observe(viewLifecycleOwner) { _: Boolean ->
      binding.setRefreshing(false)

      activity?.apply {
          setResult(6473, intent)
          finish()
        }
    }

    // The error text from the view model is ignored; a fixed error message is shown through the
    // snackbar.
    getProductViewModel().errorMessageView.observe(viewLifecycleOwner) { _: String ->
      binding.setRefreshing(false)
      getSnackBarProvider().showMessage(
          getString(StringIds.my_own_changes_error),
          ResponseType.ERROR,
      )
    }

    // After a successful unlink the activity finishes with result 5383, so the caller can tell
    // hide apart from delete.
    getProductViewModel().unlinkSuccessView.observe(viewLifecycleOwner) { _: Boolean ->
      binding.setRefreshing(false)

      activity?.apply {
          setResult(5383, intent)
          finish()
        }
    }
  }

  companion object
}
