/*
 * Collects the relative service paths that wealth requests are sent to, each held as a static
 * EndPoint constant. Most paths join an operation name to a shared service prefix, which comes
 * from one of the package-private helper methods at the end. Others spell the whole path out as a
 * literal. Because the prefixes come from methods rather than fields, the order in which the
 * constants are declared does not affect their values. The path text is used exactly as written,
 * including the mixed upper and lower case of operation names.
 */
package com.evletix.wealth.my360.service;

import com.evletix.mobileframework.library.communication.ServicePaths;

public abstract class WealthEndPoints extends ServicePaths {

    /**
     * Plain literals under WI/WealthClientServices/; no helper supplies this prefix, so each
     * constant using it must be edited on its own.
     */
    public static final EndPoint fetchProfileSummary =
            new EndPoint("WI/WealthClientServices/FetchProfileSummary");
    public static final EndPoint fetchProductList =
            new EndPoint("WI/WealthClientServices/FetchProductList");
    public static final EndPoint fetchProductDetails =
            new EndPoint("WI/WealthClientServices/FetchProductDetails");
    public static final EndPoint fetchProducts =
            new EndPoint("WI/WealthClientServices/FetchProducts");
    public static final EndPoint fetchKeyMaterial =
            new EndPoint("WI/WealthClientServices/FetchKeyMaterial");
    /**
     * Example: linkingServicePath() returns "WI/WealthLinkingServices/", so this path is
     * WI/WealthLinkingServices/SiteSearch.
     */
    public static final EndPoint siteSearch =
            new EndPoint(linkingServicePath() + "SiteSearch");
    public static final EndPoint linkProduct =
            new EndPoint(linkingServicePath() + "LinkProduct");
    /**
     * Lookup-service paths; fetchCurrencyCodes resolves to
     * WI/WealthLookUpServices/FetchCurrencyCodes.
     */
    public static final EndPoint fetchCurrencyCodes =
            new EndPoint(lookUpServicePath() + "FetchCurrencyCodes");
    public static final EndPoint lookupAddUnlistedProducts =
            new EndPoint(lookUpServicePath() + "LookupAddUnlistedProducts");
    public static final EndPoint addUnlistedProduct =
            new EndPoint(linkingServicePath() + "AddUnlistedProduct");
    public static final EndPoint addUnlistedProductValue =
            new EndPoint(linkingServicePath() + "AddUnlistedProductValue");
    public static final EndPoint unlinkProduct =
            new EndPoint(linkingServicePath() + "UnlinkProduct");
    public static final EndPoint batchUnlinkProducts =
            new EndPoint(linkingServicePath() + "BatchUnlinkProducts");

    /**
     * Unlike the other paths, this one ends in a slash and names no operation after its prefix.
     */
    public final static EndPoint platformProfile = new EndPoint("Platform/profile/");

    public static final EndPoint addWebTraderAccount =
            new EndPoint(linkingServicePath() + "AddWebTraderAccount");
    public static final EndPoint addTogClient =
            new EndPoint(linkingServicePath() + "AddTOGClient");

    public static final EndPoint addOstAccount =
            new EndPoint(linkingServicePath() + "AddOSTAccount");
    public static final EndPoint fetchLoginForm =
            new EndPoint(linkingServicePath() + "FetchLoginForm");
    public static final EndPoint addSiteAccount =
            new EndPoint(linkingServicePath() + "AddSiteAccount");
    /**
     * Refresh-service paths, for example WI/WealthProductRefreshServices/SiteRefresh.
     */
    public static final EndPoint siteRefresh =
            new EndPoint(productRefreshServicePath() + "SiteRefresh");
    public static final EndPoint startSiteRefresh =
            new EndPoint(productRefreshServicePath() + "StartSiteRefresh");
    public static final EndPoint updateMfa =
            new EndPoint(productRefreshServicePath() + "UpdateMFA");
    public static final EndPoint updateSiteCredentials =
            new EndPoint(productRefreshServicePath() + "UpdateSiteCredentials");
    public static final EndPoint fetchPopularSites =
            new EndPoint("WI/WealthClientServices/FetchPopularSites");

    public static final EndPoint updateProductLabel =
            new EndPoint(linkingServicePath() + "UpdateProductLabel");
    /**
     * Delete-service paths, for example WI/WealthProductDeleteServices/DeleteUnlistedProduct.
     */
    public static final EndPoint deleteUnlistedProduct =
            new EndPoint(productDeleteServicePath() + "DeleteUnlistedProduct");
    public static final EndPoint deleteSiteAccount =
            new EndPoint(productDeleteServicePath() + "DeleteSiteAccount");

    public static final EndPoint fetchInsights =
            new EndPoint("WI/WealthClientServices/FetchInsights");

    /**
     * The operation name starts in lower case, giving WI/WealthEmailServices/sendEmail.
     */
    public static final EndPoint sendEmail =
            new EndPoint(emailServicePath() + "sendEmail");

    public static final EndPoint linkCryptoAccount =
            new EndPoint(linkingServicePath() + "linkCryptoAccount");

    public static final EndPoint fetchCallbackLookup =
            new EndPoint(lookUpServicePath() + "fetchCallbackLookup");
    public static final EndPoint fetchCountryLookup =
            new EndPoint(lookUpServicePath() + "fetchCountryLookup");

    public static final EndPoint linkShyftAccount =
            new EndPoint(linkingServicePath() + "linkShyftAccount");

    /**
     * SearchProperty and searchComplex share the home-loan prefix but differ in the case of their
     * first letter.
     */
    public static final EndPoint searchProperty =
            new EndPoint(homeLoanServicePath() + "SearchProperty");

    public static final EndPoint searchComplex =
            new EndPoint(homeLoanServicePath() + "searchComplex");

    public static final EndPoint fetchPropertyDetails =
            new EndPoint(homeLoanServicePath() + "FetchPropertyDetails");

    public static final EndPoint fetchCurrencyCodeImageItems =
            new EndPoint(lookUpServicePath() + "fetchCurrencyCodeImageItems");
    /**
     * Both user-service paths, this one and the token path further down, come from
     * userServicePath().
     */
    public static final EndPoint updateUser =
            new EndPoint(userServicePath() + "updateUser");
    public static final EndPoint fetchNetWealthSummaryPdf =
            new EndPoint(pdfServicePath() + "fetchNetWealthSummaryPdf");

    /**
     * This literal prefix equals lookUpServicePath(), so changing that method does not move this
     * path or the next.
     */
    public static final EndPoint fetchContactOptionLookUp =
            new EndPoint("WI/WealthLookUpServices/fetchContactOptionLookUp");

    /**
     * The lower-case p in fetchprovinceAndAreaLookup is part of the path, though the constant's
     * name capitalises it.
     */
    public static final EndPoint fetchProvinceAndAreaLookup =
            new EndPoint("WI/WealthLookUpServices/fetchprovinceAndAreaLookup");

    /**
     * The GS/, STL/ and ROBO/ paths sit outside the WI/ tree and have no helper methods.
     */
    public static final EndPoint goalsetterFetchClientByBpId =
            new EndPoint("GS/GoalsetterClientServices/FetchClientByBpId");
    public static final EndPoint stlFetchClientById =
            new EndPoint("STL/StandardTrustLimitedServices/FetchClientById");
    public static final EndPoint stlFetchClientByBpId =
            new EndPoint("STL/StandardTrustLimitedServices/fetchClientByBpId");
    public static final EndPoint stlAddClientInfo =
            new EndPoint("STL/StandardTrustLimitedServices/AddClientInfo");
    public static final EndPoint stlUploadDeathCertificate =
            new EndPoint("STL/StandardTrustLimitedServices/uploadDeathCertificate");
    public static final EndPoint stlGetProspectDetails =
            new EndPoint("STL/StandardTrustLimitedServices/getProspectDetails");
    public static final EndPoint stlDeleteReport =
            new EndPoint("STL/StandardTrustLimitedServices/deleteReport");
    public static final EndPoint stlFetchIncompleteReports =
            new EndPoint("STL/StandardTrustLimitedServices/fetchIncompleteReports");

    public static final EndPoint roboCreateInvestment =
            new EndPoint("ROBO/RoboAdvisorServices/CreateInvestment");

    public static final EndPoint fetchFastlinkToken =
            new EndPoint(userServicePath() + "FetchFastlinkToken");

    /**
     * Its prefix WI/WealthClientsTsAndCsServices/ differs from WI/WealthClientServices/ and
     * appears nowhere else in this class.
     */
    public static final EndPoint saveTsAndCs =
            new EndPoint("WI/WealthClientsTsAndCsServices/saveTsAndCs");

    /**
     * These three literals repeat the prefixes of linkingServicePath(),
     * productRefreshServicePath() and productDeleteServicePath(), so edits to those methods leave
     * them unchanged.
     */
    public static final EndPoint linkDiscoveryBank =
            new EndPoint("WI/WealthLinkingServices/linkDiscoveryBank");

    public static final EndPoint directProductRefresh =
            new EndPoint("WI/WealthProductRefreshServices/directProductRefresh");

    public static final EndPoint deleteDirectProduct =
            new EndPoint("WI/WealthProductDeleteServices/deleteDirectProduct");

    /**
     * The only transaction-service path, spelled out without a helper.
     */
    public static final EndPoint fetchRecentTransactions =
            new EndPoint("WI/WealthTransactionServices/fetchRecentTransactions");

    /**
     * Both remaining paths use GS/ prefixes, but under two different service segments.
     */
    public static final EndPoint isSbgUser =
            new EndPoint("GS/GoalsetterClientServices/isSbgUser");

    public static final EndPoint roboSendEmail =
            new EndPoint("GS/GoalsetterEmailServices/roboSendEmail");

    /**
     * Each helper returns a constant prefix ending in a slash, so callers append an operation name
     * directly. Being package-private and static, they are also reachable from other classes in
     * this package.
     */
    static String lookUpServicePath() {
        return "WI/WealthLookUpServices/";
    }

    static String linkingServicePath() {
        return "WI/WealthLinkingServices/";
    }

    static String productRefreshServicePath() {
        return "WI/WealthProductRefreshServices/";
    }

    static String emailServicePath() {
        return "WI/WealthEmailServices/";
    }

    static String homeLoanServicePath() {
        return "WI/WealthHomeLoanServices/";
    }

    static String productDeleteServicePath() {
        return "WI/WealthProductDeleteServices/";
    }

    static String pdfServicePath() {
        return "WI/WealthPDFServices/";
    }
    static String userServicePath() {
        return "WI/WealthUserServices/";
    }
}
