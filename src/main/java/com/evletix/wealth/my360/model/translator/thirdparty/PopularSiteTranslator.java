package com.evletix.wealth.my360.model.translator.thirdparty;

import com.evletix.model.wealth.wi.wealthclient.PopularSite;
import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.PopularSitesResponse;
import com.evletix.wealth.my360.model.SearchableSite;
import com.evletix.wealth.my360.model.translator.BaseTranslator;
import com.evletix.wealth.my360.util.CurrencySettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Translates the PopularSites data types.
 */
public class PopularSiteTranslator extends BaseTranslator {
    public PopularSiteTranslator(final CurrencySettings currencySettings) {
        super(currencySettings);
    }

    /**
     * Converts a list of popular sites to a list of searchable sites, by creating an individual searchable site for each
     * popular site in the list.
     *
     * @param popularSites the list of popular sites to convert.
     * @return The list of converted {@link SearchableSite}s.
     */
    private List<SearchableSite> convertPopularSitesToSearchSites(final List<PopularSite> popularSites) {
        // Builds one SearchableSite per PopularSite in the same order. An empty input list gives
        // an empty result.
        List<SearchableSite> sites = new ArrayList<>();
        for (PopularSite popularSite : popularSites) {
            sites.add(createSearchableSite(popularSite));
        }
        return sites;
    }

    /**
     * Creates a single searchable site from a popular site.
     *
     * @param popularSite the popular site to convert.
     * @return The converted {@link SearchableSite}.
     */
    private SearchableSite createSearchableSite(final PopularSite popularSite) {
        // The enabled flag is cast to Boolean and unboxed, so a null result from that lookup
        // throws NullPointerException instead of becoming false.
        return new SearchableSite((String) getNullOrReturn(popularSite, site -> ((PopularSite) site).getName()),
                (String) getNullOrReturn(popularSite, site -> ((PopularSite) site).getCode()),
                (String) getNullOrReturn(popularSite, site -> ((PopularSite) site).getCode()),
                ((Boolean) getNullOrReturn(popularSite, site -> ((PopularSite) site).isEnabled())).booleanValue(),
                (String) getNullOrReturn(popularSite, site -> ((PopularSite) site).getUrl()));
    }

    /**
     * Translates the {@link PopularSitesResponse} into a list of {@link SearchableSite}s.
     *
     * @param response the {@link PopularSitesResponse} to translate.
     * @return The list of {@link SearchableSite}s corresponding to {@code response}.
     */
    public List<SearchableSite> translatePopularSites(final PopularSitesResponse response) {
        // A null response or a null site list gives a new empty list, so callers never receive
        // null.
        if ((response == null) || (response.getPopularSites() == null)) {
            return new ArrayList<>(0);
        }

        // Elements of the list are passed on unchecked, including null ones.
        return convertPopularSitesToSearchSites(response.getPopularSites());
    }

}
