/*
 * Shows the Standard Bank products a user can link as a list of bindable tiles, laid out as a
 * two-column grid on wide screens and as a divided vertical list otherwise. onCreateView inflates
 * the binding, builds the view model by hand from a products repository, the linking actions and
 * an error presenter, starts fetchSbgUser and installs the adapter. onViewCreated then observes
 * the view model's options and passes each list to the adapter. The fragment is also the
 * SbsaProductsView handed to the view model, so loading state comes back through setLoading into
 * the binding.
 */
package com.evletix.wealth.my360.products.standardbankgroup.view.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.bindable.BindableAdapter
import com.evletix.mobileframework.android.bindable.BindableItem
import com.evletix.mobileframework.android.tilemanager.utils.GridSpacingItemDecoration
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.wealth.common.repository.Synchronizer
import com.evletix.wealth.my360.BooleanResources
import com.evletix.wealth.my360.My360Dimens
import com.evletix.wealth.my360.DrawableIds
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.AnalyticsTracker
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.SbsaProductsLinkingBinding
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingActions
import com.evletix.wealth.my360.products.standardbankgroup.view.SbsaProductsView
import com.evletix.wealth.my360.products.standardbankgroup.viewmap.ProductTileMap
import com.evletix.wealth.my360.products.standardbankgroup.viewmodel.SbsaProductsLinkingViewModel
import com.evletix.wealth.my360.products.view.ErrorMessagePresenter
import com.evletix.wealth.my360.util.errorhandling.SnackBars
import dagger.hilt.android.AndroidEntryPoint

/**
 * The linking actions and the synchronizer come in through the constructor and are passed straight
 * into the view model, and the navigation controller is used only by the narrow-screen back arrow.
 */
@AndroidEntryPoint
class SbsaProductsLinkingFragment(
    private val navigationController: NavigationController,
    private val sbgProductsLinkingNavigationView: SbgLinkingActions,
    private val sbgUserRepository: Synchronizer,
) : Hilt_SbsaProductsLinkingFragment<SbsaProductsLinkingViewModel>(), SbsaProductsView {

    /**
     * Implements SbsaProductsView, and the fragment passes itself to the view model in
     * createViewModel.
     */
    override fun setLoading(inProgress: Boolean) {
        binding.setLoading(inProgress)
    }

    /**
     * The title comes from a string resource, so the analytics screen name follows the device
     * language.
     */
    override fun getScreenName(): String = AnalyticsTracker.joinLowercase("link accounts", getTitle())

    override fun getTitle(): String = getString(StringIds.link_sbsa_title)

    /**
     * Assigned in setupAdapter during onCreateView. showProducts relies on that having already
     * happened.
     */
    private lateinit var adapter: BindableAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Must run before createViewModel, which reads binding.root for the error presenter. If
        // the order were reversed, the binding getter's !! would throw.
        _binding = SbsaProductsLinkingBinding.inflate(inflater, container, false)

        viewModel = createViewModel()

        binding.setViewModel(viewModel as SbsaProductsLinkingViewModel)
        (viewModel as SbsaProductsLinkingViewModel).fetchSbgUser()

        // The adapter is installed after the user fetch has started, but products reach it only
        // through the options observer added in onViewCreated.
        setupAdapter(binding)

        // Tints the icon dark grey, overriding any tint the layout sets.
        ImageViewCompat.setImageTintList(binding.iconImage, ColorStateList.valueOf(ContextCompat.getColor(
            requireContext(), Colors.white_label_dark_grey_color)))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends a fixed screen name here, which is separate from the title-based value that
        // getScreenName returns.
        analytics.sendScreenView("standard bank account")
    }

    override fun onFragmentReady() {
        (binding.navigationBar.toolbar as Toolbar).apply {
            this.title = this@SbsaProductsLinkingFragment.getTitle()
            // Only narrow screens get a back arrow. Its click calls showProgress on the injected
            // navigation controller.
            if (isNarrowScreen) {
                setNavigationIcon(DrawableResourceIds.icn_arrow_left_white)
                setNavigationOnClickListener {
                    navigationController.showProgress()

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // when the view is destroyed and a recreated view gets a single new observer.
        super.onViewCreated(view, savedInstanceState)

        (viewModel as SbsaProductsLinkingViewModel).options.observe(viewLifecycleOwner, Observer(::showProducts))
    }

    private fun setupAdapter(binding: SbsaProductsLinkingBinding) {
        val recyclerView = binding.sbsaProductsRecycler
        // Builds the adapter around the ProductTileMap tile map and keeps it in the field for
        // showProducts.
        val linkingTileMap = ProductTileMap.createTileMap()
        adapter = BindableAdapter(linkingTileMap)

        setupRecyclerView(recyclerView)
        recyclerView.adapter = adapter
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The layout choice comes from a boolean resource, so it follows the device's resource
        // qualifiers rather than the width measured at runtime.
        val isWideScreen = resources.getBoolean(BooleanResources.isWideScreen)
        if (isWideScreen) {
            // The span count of 2 here must match the column count given to
            // GridSpacingItemDecoration below, so change both together.
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    resources.getDimension(My360Dimens.linking_grid_tile_padding).toInt()
                )
            )
        } else {
            val drawable = ContextCompat.getDrawable(requireActivity(), DrawableIds.divider)
            // If the divider drawable cannot be loaded, the list is shown without dividers.
            drawable?.let {
                val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(drawable)
                recyclerView.addItemDecoration(dividerItemDecoration)
            }
        }
    }

    /**
     * The adapter receives the whole list each time, replacing what it showed before.
     */
    private fun showProducts(products: List<BindableItem>) {
        adapter.setItems(products)
        // The content container is made visible on the first delivered list, even an empty one,
        // and nothing here hides it again.
        binding.contentContainer.visibility = View.VISIBLE
    }

    private var _binding: SbsaProductsLinkingBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    private val binding: SbsaProductsLinkingBinding
        get() = _binding!!

    /**
     * Creates a new view model on every onCreateView call, with the fragment itself as the view
     * and the error presenter bound to the current binding's root.
     */
    private fun createViewModel(): SbsaProductsLinkingViewModel {
        val errorHandler = SnackBars.findSnackBarProvider(this)
        // The repository gets a user built from a fresh ChannelProfileRepositoryImpl, the shared
        // SBG service and the fragment's context.
        val repository = RepositoryProviderFactory.createProductsRepositoryG(
            UtilProviderFactory.createUser(ChannelProfileRepositoryImpl()),
            SbgServicesFactory.getService(),
            context
        )
        return SbsaProductsLinkingViewModel(
            repository,
            this,
            sbgProductsLinkingNavigationView,
            ErrorMessagePresenter(binding.root, errorHandler),
            sbgUserRepository,
            analytics
        )
    }
}
