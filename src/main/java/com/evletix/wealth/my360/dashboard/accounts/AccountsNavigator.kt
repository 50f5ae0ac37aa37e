/*
 * Turns the product row callbacks into navigation: each show or hide call opens one destination
 * through a NavController, and bindHeader sets up the toolbar title and back action.
 * setNavController must be called before any of these, because the controller is lateinit.
 */
package com.evletix.wealth.my360.dashboard.accounts

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.ViewIds
import com.evletix.wealth.my360.databinding.AbstractAddAccountsBinding
import com.evletix.wealth.my360.products.view.ProductsRowView
import com.evletix.wealth.my360.products.view.fragment.AddAccountsFragmentDirections

class AccountsNavigator :
    ProductsRowView {
    private lateinit var navController: NavController

    /**
     * No products found opens the linking screen. Products found opens the other institutions search.
     */
    override fun showEmpty() {
        navController.navigate(ViewIds.sbsaProductsLinkingFragment)
    }

    override fun hideEmpty() {
        val action = AddAccountsFragmentDirections.toOtherInstitutionsSearchFragment()
        navController.navigate(action)
    }

    override fun showError() {
        val action = AddAccountsFragmentDirections.toLinkMyOwnFragment()
        navController.navigate(action)
    }

    override fun hideError() {
        // Hiding the error opens the crypto linking screen, not the link-my-own screen that
        // showError opens.
        navController.navigate(R.id.cryptoLinkingFragment)
    }

    override fun bindHeader(binding: AbstractAddAccountsBinding) {
        // If the view is not a Toolbar, the cast gives null, and both the title and the back
        // action are skipped.
        val toolbar = binding.navigation.toolbar as? Toolbar
        toolbar?.setTitle(StringIds.link_accounts)
        toolbar?.setNavigationOnClickListener {
            navController.popBackStack()
        }
    }

    fun setNavController(navController: NavController) {
        this.navController = navController
    }
}
