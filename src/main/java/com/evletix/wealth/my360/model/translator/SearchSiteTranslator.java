/*
 * Maps a site search response to SearchableSite entries, one per Site and in response order,
 * reading each field through getNullOrReturn.
 */
package com.evletix.wealth.my360.model.translator;

import com.evletix.model.wealth.wi.mint.Site;
import com.evletix.model.wealth.wi.mint.services.requestresponse.SiteSearchResponse;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.List;

public class SearchSiteTranslator extends BaseTranslator {

	public SearchSiteTranslator(CurrencySettings currencyProvider) {
		super(currencyProvider);
	}

	/**
	 * Expects a non-null list, which translateSites ensures before calling it.
	 */
	private List<SearchableSite> convertSitesToSearchSites(List<Site> aSites) {
		List<SearchableSite> siteList = new ArrayList<>();
		for (Site site : aSites) {
			siteList.add(createSearchableSite(site));
		}
		return siteList;
	}

	/**
	 * The MFA value is unboxed to a primitive boolean for the SearchableSite constructor.
	 */
	private SearchableSite createSearchableSite(Site site) {
		return new SearchableSite(
				(String) getNullOrReturn(site, aItem -> ((Site) aItem).getSiteId()),
				(String) getNullOrReturn(site, aItem -> ((Site) aItem).getSiteName()),
				(String) getNullOrReturn(site, aItem -> ((Site) aItem).getSiteNameLong()),
				((Boolean) getNullOrReturn(site, aItem -> ((Site) aItem).isMfaSite())).booleanValue()
		);
	}

	/**
	 * Never returns null: a null response or a null site list gives an empty list.
	 * ProductTranslator, by contrast, returns null for a null response.
	 */
	public List<SearchableSite> translateSites(SiteSearchResponse response) {
		List<SearchableSite> siteList;
		if (response != null && response.getSites() != null) {
			siteList = convertSitesToSearchSites(response.getSites());
		} else {
			siteList = new ArrayList<>(0);
		}
		return siteList;
	}
}
