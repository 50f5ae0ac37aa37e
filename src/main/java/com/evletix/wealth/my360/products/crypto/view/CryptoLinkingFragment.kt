/*
 * Lets the user enter a crypto address description and submit it for linking, switching the
 * toolbar between a link action and a done action. onCreateView inflates the layout and generates
 * the two menu ids, which must exist before onViewCreated calls setupToolbar to add the link item.
 * Tapping link validates the field, shows progress and hands the text to the view model. The
 * status observer then shows either the done layout and done action, or an error with the link
 * action restored. The link-another button returns the screen to its link state.
 */
package com.evletix.wealth.my360.products.crypto.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.android.StringResources
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.CryptoLinkingFragmentBinding
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.products.crypto.repository.CryptoAccountRepository
import com.evletix.wealth.my360.products.crypto.viewmodel.CryptoLinkingViewModel
import com.evletix.wealth.my360.products.view.fragment.LinkedAccountsListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoLinkingFragment(private val navigationController: NavigationController) : Hilt_CryptoLinkingFragment() {
    private lateinit var binding: CryptoLinkingFragmentBinding
    /**
     * Stays 0 until onCreateView assigns a generated id; the add, remove and find calls for the
     * link item all key on this value.
     */
    private var linkMenuId: Int = 0
    private var doneMenuId: Int = 0
    private val viewModel: CryptoLinkingViewModel by viewModels()
    /**
     * Looked up from the current view on every access rather than cached.
     */
    private val toolbar: Toolbar? get() = view?.findViewById<View>(ViewIds.sbg_tool_bar) as Toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CryptoLinkingFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // Generated ids keep the two toolbar items distinct, so each can be removed by id without
        // touching the other.
        linkMenuId = View.generateViewId()
        doneMenuId = View.generateViewId()

        binding.doneLayout.linkAnotherButton.setOnClickListener {
            clearInput()
        }
        showTickAnimation()
        binding.cryptoTypeField.text = resources.getString(StringIds.crypto_type)
        binding.cryptoTypeField.isEnabled = false
        return binding.root
    }

    /**
     * Returns the screen to its link state: link action back, field emptied, done layout hidden.
     */
    private fun clearInput() {
        showLinkMenu()
        binding.addressDescriptionField.text = ""
        binding.doneLayout.root.visibility = View.GONE
    }

    /**
     * Swaps the link item for a done item; tapping done finishes the hosting activity.
     */
    private fun showDoneMenu() {
        toolbar?.run {
            menu.removeItem(linkMenuId)
            menu.add(Menu.NONE, doneMenuId, Menu.NONE, getString(StringResources.done))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.findItem(doneMenuId).setOnMenuItemClickListener {
                activity?.finish()
                true
            }
        }
    }

    private fun showLinkMenu() {
        toolbar?.run {
            menu.removeItem(doneMenuId)
            menu.add(Menu.NONE, linkMenuId, Menu.NONE, getString(StringIds.link))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.findItem(linkMenuId).setOnMenuItemClickListener {
                submitLinking()
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Only an empty string counts as invalid, so text made of spaces passes the check.
     */
    private fun isInputEmpty(): Boolean {
        return binding.addressDescriptionField.text.isEmpty()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it stops
        // receiving updates once the view is destroyed.
        viewModel.getLinkStatus().observe(viewLifecycleOwner) {
            // The progress layout shown in submitLinking is hidden here on both success and
            // failure.
            binding.progressLayout.root.visibility = View.GONE
            if (it) {
                binding.doneLayout.root.visibility = View.VISIBLE
                showDoneMenu()
                // My360's Accounts list reloads on this, as it does for LinkMyOwnFragment's link.
                requireActivity().supportFragmentManager.setFragmentResult(LinkedAccountsListFragment.TAG, Bundle())
            } else {
                // submitLinking removed the link item before the request, so it is added back so
                // the user can retry.
                showLinkMenu()
                (activity as SbgActivity).showSBGMessage(viewModel.linkedAddress!!, ResponseType.ERROR)
            }
        }
    }

    private fun setupToolbar() {
        toolbar?.run {
            setTitle(StringIds.link_cryptocurrency)
            setNavigationIcon(DrawableResourceIds.icn_arrow_left_white)
            setNavigationOnClickListener {
                // Back navigation only calls showProgress on the controller; it does not pop or
                // finish anything here.
                navigationController.showProgress()
            }
            menu.add(Menu.NONE, linkMenuId, Menu.NONE, getString(StringIds.link))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // Menu.NONE is 0, so this takes the first menu item, which is the link item only when
            // the menu held nothing before.
            menu.getItem(Menu.NONE).setOnMenuItemClickListener {
                submitLinking()
                true
            }
        }
    }

    private fun removeLinkMenu() {
        toolbar?.run {
            menu?.removeItem(linkMenuId)
        }
    }

    private fun submitLinking() {
        // The service and repository are built again on every submit, and the !! throws if the
        // factory returns null.
        val cryptoService = ServiceProviderFactory.createCryptoWealthService(
            SbgServicesFactory.getService(),
            LoggerFactory.getLogger(),
            SessionRepositoryFactory.create()
        )!!
        val cryptoWealthRepository =
            CryptoAccountRepository(cryptoService, LoggerFactory.getLogger())

        // Validation happens before any UI change, so an empty field only shows the error message
        // and leaves the link action in place.
        val isInvalid = isInputEmpty()
        if (!isInvalid) {
            removeLinkMenu()
            binding.progressLayout.root.visibility = View.VISIBLE
            AppUtil.hideKeyboard(context, view)
            // The progress layout stays visible until the link status observer hides it.
            viewModel.linkCryptoCurrency(cryptoWealthRepository, binding.addressDescriptionField.text)
        } else {
            binding.addressDescriptionField.setErrorMessage(getString(StringIds.crypto_linking_validation_msg))
        }
    }

    private fun showTickAnimation() {
        // Loads the animation by asset name and plays it once without looping.
        binding.doneLayout.endAnimation.setAnimation("Grey-tick.json")
        binding.doneLayout.endAnimation.loop(false)
        binding.doneLayout.endAnimation.playAnimation()
    }

}
