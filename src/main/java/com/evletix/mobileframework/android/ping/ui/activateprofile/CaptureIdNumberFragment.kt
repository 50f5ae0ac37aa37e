/*
 * Shows the ID number entry screen bound to its view model, checks the input locally, and reacts
 * to the view model's events. Clicking next runs the field's validator, and only when it passes
 * does onNextClicked start the lookup. The result comes back later as either a navigation event or
 * an error message, both observed here. Both observers are tied to the view lifecycle, so they are
 * dropped when the view is destroyed.
 */
package com.evletix.mobileframework.android.ping.ui.activateprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.snackbar.SnackbarStyles
import com.evletix.mobileframework.android.R
import com.evletix.mobileframework.android.core.LiveEvent
import com.evletix.mobileframework.android.databinding.CaptureIdNumberBinding
import com.evletix.mobileframework.fragment.FragmentViewProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CaptureIdNumberFragment : Hilt_CaptureIdNumberFragment() {

    private var binding: CaptureIdNumberBinding by FragmentViewProperty()
    private val viewModel: CaptureIdNumberViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_capture_id_number, container, false)

        // Setting the view lifecycle owner lets the layout's LiveData bindings update with the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.inputField.addValidator(viewModel.idNumberValidator)
        binding.nextButton.setOnClickListener { onSubmitClicked(it) }
        // The controller is looked up once here and captured by the navigation observer below.
        val navController = findNavController()

        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver {
                navController.navigate(it)
            }
        )
        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            LiveEvent.EventObserver {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).also { snackbar ->
                    SnackbarStyles.applyNegativeStyle(snackbar)
                }
            }
        )
    }

    private fun onSubmitClicked(view: View) {
        // Invalid input stops here, so no request is sent and the view model's loading state is
        // left unchanged.
        if (binding.inputField.isValid(true)) {
            viewModel.onNextClicked()
        }
    }
}
