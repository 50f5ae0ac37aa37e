/*
 * Shows the debit order consent screen and records the user's acceptance in a view model shared
 * across the activity. On view creation it takes the host activity, sets the action bar title,
 * hides the home and up controls, registers the menu and inflates the layout. The menu's next item
 * is retitled to the accept string, and choosing it sets the consent flag and pops this screen.
 */
package com.evletix.mobile.android.robo.goalsetterprocess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.evletix.mobile.android.robo.IdResources
import com.evletix.mobile.android.robo.MenuResources
import com.evletix.mobile.android.robo.StringResources
import com.evletix.mobile.android.robo.databinding.FragmentInvestNowDebitOrderConsentBinding
import com.evletix.mobile.android.robo.menu.addMenuProvider
import com.evletix.mobileframework.android.StringResources as FrameworkStringResources

@StabilityInferred(parameters = 0)
class GSDebitOrderConsentFragment : Fragment() {
    private lateinit var hostActivity: AppCompatActivity
    /**
     * The view model is scoped to the activity, so the consent flag set here outlives this
     * fragment for any screen that fetches the same view model.
     */
    private val viewModel by activityViewModels<GSCreateInvestmentViewModel>()
    private fun setupMenu() {
        addMenuProvider(this, object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.next, menu)
                menu.findItem(IdResources.action_next)
                    .setTitle(getString(FrameworkStringResources.accept))
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    IdResources.action_next -> {
                        viewModel.debitOrderConsentAccepted = true
                        // The flag is set first, so it is already recorded when this screen leaves
                        // the back stack.
                        findNavController().popBackStack()
                        true
                    }

                    else -> false
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be an AppCompatActivity, else this cast throws.
        hostActivity = activity as AppCompatActivity
        hostActivity.supportActionBar?.setTitle(getString(StringResources.debit_order_consent))
        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        hostActivity.supportActionBar?.setDisplayShowHomeEnabled(false)
        setupMenu()
        val binding = FragmentInvestNowDebitOrderConsentBinding.inflate(inflater, container, false)
        return binding.root
    }
}
