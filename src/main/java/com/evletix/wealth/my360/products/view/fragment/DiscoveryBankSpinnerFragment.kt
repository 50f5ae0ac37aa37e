/*
 * Shows a progress spinner, with the text under it only when the caller asks for it. newInstance
 * stores the flag in the arguments bundle, onCreate reads it back, and onCreateView inflates the
 * layout and makes the text visible or gone.
 */
package com.evletix.wealth.my360.products.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.evletix.wealth.my360.databinding.DiscoveryProgressBinding

class DiscoveryBankSpinnerFragment : Fragment() {
    private lateinit var binding: DiscoveryProgressBinding
    private var showText = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or the key is absent, showText stays false and the text is
        // hidden.
        arguments?.let {
            showText = it.getBoolean(ARG_TEXT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DiscoveryProgressBinding.inflate(inflater, container, false)
        if (showText) {
            binding.textUnderProgressbar.visibility = View.VISIBLE
        } else {
            binding.textUnderProgressbar.visibility = View.GONE
        }
        return binding.root
    }

    companion object {
        /**
         * TAG is the class's simple name, and getTag returns the same value for callers that add
         * or find this fragment by tag.
         */
        val TAG = DiscoveryBankSpinnerFragment::class.java.simpleName
        private const val ARG_TEXT = "showText"
        fun getTag(): String {
            return TAG
        }

        /**
         * This function is fragment instance creator
         */
        fun newInstance(showText: Boolean): DiscoveryBankSpinnerFragment {
            val fragment = DiscoveryBankSpinnerFragment()
            val args = Bundle()
            args.putBoolean(ARG_TEXT, showText)
            fragment.arguments = args
            return fragment
        }
    }
}
