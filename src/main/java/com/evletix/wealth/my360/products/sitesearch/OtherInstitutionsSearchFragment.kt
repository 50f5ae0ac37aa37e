/*
 * Shows a searchable list of institution sites. onCreateView wires the binding, repository, list
 * and search box; onViewCreated subscribes to all sites and runs an empty search, which loads the
 * popular sites under a header. Every text change calls search: a blank term reloads the popular
 * sites, and any other term is passed to the repository. Each delivery goes through showSites,
 * which clears the loading state and rebuilds the adapter's items. All subscriptions share one
 * composite, which onDestroyView clears.
 */
package com.evletix.wealth.my360.products.sitesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.evletix.mobileframework.android.bindable.BindableAdapter
import com.evletix.mobileframework.android.bindable.BindableItem
import com.evletix.mobileframework.android.bindable.ItemLayout
import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl
import com.evletix.mobileframework.library.communication.SbgServicesFactory
import com.evletix.wealth.my360.R
import com.evletix.wealth.my360.StringIds
import com.evletix.wealth.my360.base.NavigationController
import com.evletix.wealth.my360.databinding.AbstractOtherInstitutionsSearchBinding
import com.evletix.wealth.my360.factory.RepositoryProviderFactory
import com.evletix.wealth.my360.factory.UtilProviderFactory
import com.evletix.wealth.my360.model.SearchableSite
import com.evletix.wealth.my360.products.sitesearch.repository.SiteSearchRepository
import com.evletix.wealth.my360.products.sitesearch.view.SiteSearchItemListener
import com.evletix.wealth.my360.products.sitesearch.view.card.SearchHeaderItem
import com.evletix.wealth.my360.products.sitesearch.view.card.SearchableSiteImageItem
import com.evletix.wealth.my360.products.sitesearch.view.card.SearchableSiteItem
import com.evletix.wealth.my360.products.sitesearch.viewmap.SiteSearchViewMap
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

/**
 * Lists the popular institutions under a header until a term is typed, then the sites found for
 * it; a tapped site goes to the listener.
 */
class OtherInstitutionsSearchFragment(
    private val navigationController: NavigationController,
    private val siteListener: SiteSearchItemListener
) : Fragment() {

    /**
     * Set in onCreateView; search and showSites use these fields, so neither may run before the
     * view exists.
     */
    private lateinit var binding: AbstractOtherInstitutionsSearchBinding
    private lateinit var repository: SiteSearchRepository
    private val adapter = BindableAdapter(SiteSearchViewMap.createViewMap() as Map<Int, ItemLayout>)
    /**
     * clear() in onDestroyView unsubscribes everything but leaves the composite usable, so a
     * recreated view can add to it again.
     */
    private val subscriptions = CompositeSubscription()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractOtherInstitutionsSearchBinding.inflate(inflater, container, false)
        repository = RepositoryProviderFactory.createSiteSearchRepository(
            SbgServicesFactory.getService(), UtilProviderFactory.createUser(ChannelProfileRepositoryImpl()), requireContext())
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = adapter
        binding.toolbar.setTitle(StringIds.other_institutions)
        binding.toolbar.setNavigationOnClickListener { navigationController.showProgress() }
        // Refresh repeats the search with whatever text is in the search box.
        binding.setRefreshListener { search(binding.otherInstitutionsSearch.query.toString()) }
        binding.otherInstitutionsSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling; each text change
            // has already triggered a search.
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                search(newText)
                return true
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All sites arrive without a header; an error shows an empty list instead.
        subscriptions.add(repository.getSites().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showSites(it as List<*>, null) }, { showSites(emptyList<Any>(), null) }))
        // Runs after the getSites subscription, so both may call showSites; whichever delivers
        // last decides the list.
        search("")
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    /** A blank term shows the popular sites; any other searches for it. */
    private fun search(term: String) {
        binding.setLoading(true)
        // Whitespace-only terms count as blank, so "  " also shows the popular sites.
        if (term.isBlank()) {
            subscriptions.add(repository.getPopularSites().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showSites(it as List<*>, getString(R.string.popular_institutions)) },
                    { showSites(emptyList<Any>(), null) }))
        } else {
            // Nothing is subscribed here, so loading stays on until some other stream reaches
            // showSites.
            repository.search(term)
        }
    }

    private fun showSites(sites: List<*>, header: String?) {
        binding.setLoading(false)
        val items = ArrayList<BindableItem>()
        // The header, when given, is always the first item.
        header?.let { items.add(SearchHeaderItem(it)) }
        sites.forEach {
            val site = it as SearchableSite
            // Sites with an image get the image card; both kinds of card report taps to
            // siteListener.
            items.add(if (site.image != null) SearchableSiteImageItem(site, siteListener) else SearchableSiteItem(site, siteListener))
        }
        adapter.setItems(items)
        // Visibility follows sites, not items: a popular list with zero sites shows both the
        // header and the empty text.
        binding.emptyText.visibility = if (sites.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAG = "OtherInstitutionsSearchFragment"
    }
}
