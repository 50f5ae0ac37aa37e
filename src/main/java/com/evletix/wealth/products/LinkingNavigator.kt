/*
 * Maps the ProductsRowView callbacks onto detail pane changes in a host MasterDetailActivity.
 * showEmpty clears the back stack and shows the SBSA linking fragment. hideEmpty shows institution
 * search, showError shows the link-my-own form, and hideError shows crypto linking. bindHeader
 * makes the binding's toolbar the action bar with an up button.
 */
package com.evletix.wealth.products

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.base.view.MasterDetailActivity
import com.evletix.wealth.my360.databinding.AbstractAddAccountsBinding
import com.evletix.wealth.my360.products.crypto.view.CryptoLinkingFragment
import com.evletix.wealth.my360.products.sitesearch.OtherInstitutionsSearchFragment
import com.evletix.wealth.my360.products.standardbankgroup.view.fragment.SbsaProductsLinkingFragment
import com.evletix.wealth.my360.products.view.ProductsRowView
import com.evletix.wealth.my360.products.view.fragment.LinkMyOwnFragment

class LinkingNavigator(context: Context) : ProductsRowView {

    /**
     * The cast runs at construction, so a context that is not a MasterDetailActivity throws
     * ClassCastException there.
     */
    private val activity: MasterDetailActivity = context as MasterDetailActivity

    /**
     * The fragment is built through the host manager's fragmentFactory rather than a constructor
     * call. Its arguments are attached before it is returned, so they are in place before it is
     * shown.
     */
    private fun createLinkMyOwnFragment(): Fragment {
        val factory = activity.supportFragmentManager.fragmentFactory
        val fragment = factory.instantiate(activity.classLoader, LinkMyOwnFragment::class.java.name)
        val args = Bundle()
        args.putParcelable("myOwnProduct", null)
        args.putBoolean("edit active", false)
        fragment.arguments = args
        return fragment
    }

    /**
     * popBackStack is asynchronous, so one pop is queued per entry counted now. With three
     * entries, three pops are queued and then the linking fragment replaces the detail pane.
     */
    override fun showEmpty() {
        val backStackEntryCount = activity.supportFragmentManager.backStackEntryCount
        repeat(backStackEntryCount) {
            activity.supportFragmentManager.popBackStack()
        }

        activity.replaceDetailFragment(SbsaProductsLinkingFragment::class.java, null)
    }

    override fun hideEmpty() {
        activity.replaceDetailFragment(OtherInstitutionsSearchFragment::class.java, OtherInstitutionsSearchFragment.TAG)
    }

    override fun showError() {
        activity.showDetailFragment(createLinkMyOwnFragment())
    }

    /**
     * The safe cast leaves toolbar null if the view is not a Toolbar; the title is then skipped
     * and a null action bar is set.
     */
    override fun bindHeader(binding: AbstractAddAccountsBinding) {
        val toolbar = binding.navigation.toolbar as? Toolbar
        toolbar?.setTitle(StringIds.link_accounts)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun hideError() {
        activity.replaceDetailFragment(CryptoLinkingFragment::class.java, null)
    }

}
