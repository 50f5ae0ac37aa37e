/*
 * Shows an editable field holding the current product name and, on save, sends the edited name
 * with the product id through a view model backed by the repository. Name, id and investment type
 * arrive as extras on the hosting activity's intent. The edited name is written back onto that
 * same intent, which becomes the activity result on success. onViewCreated builds the view model
 * before subscribing to its success and error streams, and screenName for analytics is only filled
 * in onResume.
 */
package com.evletix.wealth.my360.products.updateproductlabel.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evletix.mobileframework.android.SbgActivity
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.mobileframework.library.logging.LoggerFactory
import com.evletix.mobileframework.session.SessionRepositoryFactory
import com.evletix.mobileframework.util.AppUtil
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.analytics.Analytics
import com.evletix.wealth.my360.analytics.ErrorAnalyticsViewModel
import com.evletix.wealth.my360.databinding.UpdateProductLabelFragmentBinding
import com.evletix.wealth.my360.factory.ServiceProviderFactory
import com.evletix.wealth.my360.model.Product
import com.evletix.wealth.my360.products.updateproductlabel.repository.UpdateProductLabelRepository
import com.evletix.wealth.my360.products.updateproductlabel.viewmodel.UpdateProductLabelViewModel
import com.evletix.wealth.my360.products.updateproductlabel.viewmodel.UpdateProductLabelViewModelFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateProductLabelFragment : Hilt_UpdateProductLabelFragment() {

    private val analyticsViewModel: ErrorAnalyticsViewModel by viewModels()
    private lateinit var binding: UpdateProductLabelFragmentBinding
    private lateinit var updateProductLabelViewModel: UpdateProductLabelViewModel
    /**
     * The host activity's own intent: extras put on it during save are what the caller receives
     * through setResult.
     */
    private lateinit var intent: Intent
    private var investmentType: String? = null
    /**
     * Cleared after the first focus change, so the form-start event is sent once per fragment
     * instance.
     */
    private var shouldTrackFocus = true
    /**
     * Empty until onResume runs, so any event sent before then carries an empty screen name.
     */
    private var screenName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdateProductLabelFragmentBinding.inflate(inflater, container, false)
        intent = requireActivity().intent
        binding.inputField.editText.setText(intent.getStringExtra("PRODUCT_NAME_PARAM_ID"))
        binding.inputField.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ -> trackFocusOnce() }
        binding.saveButton.setOnClickListener {
            binding.setEditable(true)
            val editedProductName = binding.inputField.text
            val productId = intent.getStringExtra("PRODUCT_ID_PARAM_ID")
            // Written before the request, so the intent already holds the new name when the
            // success observer returns it; after an error it remains changed on the intent.
            intent.putExtra("PRODUCT_NAME_PARAM_ID", editedProductName)
            updateProductLabelViewModel.updateProductLabel(
                Product(
                    editedProductName,
                    productId
                )
            )
            // Both save analytics events are sent on every click, before the outcome of the
            // request is known.
            analyticsViewModel.sendLinkEvent(Analytics.RenameAccount.saveLinkEvent(screenName))
            analyticsViewModel.sendFormEvent(Analytics.RenameAccount.formCompleteEvent(screenName))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        investmentType = intent.getStringExtra("INVESTMENT_TYPE")
        // For example, an investment type of "equity" gives "equity accounts:rename account", and
        // a missing extra gives "null accounts:rename account".
        screenName = "$investmentType accounts:rename account"
        analyticsViewModel.sendScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        observeViewModel()
    }

    private fun setupViewModel() {
        val logger = LoggerFactory.getLogger()
        // The !! turns a null service from the factory into a NullPointerException when the view
        // is created.
        val cryptoWealthService = ServiceProviderFactory.createCryptoWealthService(
            SbgServicesFactory.getService(),
            logger,
            SessionRepositoryFactory.create()
        )!!
        val updateProductLabelRepository =
            UpdateProductLabelRepository(cryptoWealthService, logger)
        val updateProductLabelViewModelFactory =
            UpdateProductLabelViewModelFactory(updateProductLabelRepository)
        // Scoped to this fragment, so after a configuration change the existing view model is
        // returned and the factory built here is not used to create a new one.
        updateProductLabelViewModel = ViewModelProvider(
            this,
            updateProductLabelViewModelFactory
        ).get(
            UpdateProductLabelViewModel::class.java
        )
    }

    private fun observeViewModel() {
        // On success the intent carrying the edited name goes back to the calling activity with
        // RESULT_OK, and the activity closes.
        updateProductLabelViewModel.getSuccessLiveData().observe(viewLifecycleOwner, {
            binding.setEditable(false)
            val activity = (requireActivity() as SbgActivity)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        })
        // On error the screen stays open, the keyboard is hidden and a generic error message is
        // shown, with the edited name left in the field.
        updateProductLabelViewModel.getErrorLiveData().observe(viewLifecycleOwner, {
            binding.setEditable(false)
            val activity = (requireActivity() as SbgActivity)
            AppUtil.hideKeyboard(context, view)
            activity.showSBGMessage(
                getString(StringIds.my_own_changes_error),
                ResponseType.ERROR
            );
        })
    }
    
    private fun trackFocusOnce() {
        if (shouldTrackFocus) {
            analyticsViewModel.sendFormEvent(Analytics.RenameAccount.formStartEvent(screenName))
            shouldTrackFocus = false
        }
    }

    companion object
}
