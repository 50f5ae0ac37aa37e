package com.evletix.mobile.android.robo.invest.helper

import android.content.Context
import com.google.gson.Gson
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.invest.model.FundExtraInfo
import com.evletix.mobile.android.robo.invest.model.FundExtraInfoResponse
import com.evletix.mobile.android.robo.invest.model.Risk
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.riskprofile.FundViewDataCatalog
import com.evletix.mobileframework.library.cache.MasterCache
import com.evletix.model.wealth.wi.goalsaver.Fund

/**
 * The `GoalFundRepository` class provides functionality for fetching, processing, and caching
 * goal fund products based on extra fund information and goal saver funds. If the products are
 * available in the cache, they are directly returned; otherwise, they are generated using the
 * provided data and cached for future use.
 *
 * This repository operates by matching fund extra information with related goal saver fund
 * details, generating a consolidated list of `RiskFund` objects that are sorted using a comparator,
 * and caching the resulting list for efficient reuse.
 *
 * @constructor Creates an instance of `GoalFundRepository` without any specific configuration.
 */
class GoalFundRepository {
    /**
     * Retrieves a list of goal fund products by either accessing cached data or
     * constructing the products anew if the cache is empty.
     *
     * @param fundExtraInfo A list of `FundExtraInfo` objects, containing additional
     *        details about funds such as risk levels and fund descriptions.
     * @param funds A list of `Fund` objects, containing basic fund information
     *        such as fund IDs and names.
     * @return A list of `RiskFund` objects representing the consolidated fund products,
     *         either retrieved from the cache or newly built.
     */
    fun getGoalFundProducts(
        fundExtraInfo: List<FundExtraInfo>,
        funds: List<Fund>,
    ): List<RiskFund> =
        getCachedProducts(CACHE_KEY_GOAL_FUND_PRODUCTS).ifEmpty {
            // When the cache is empty, the list is built, cached and the cached copy returned. A
            // non-empty cached list wins, so the arguments are ignored once products exist. An
            // empty build result is rebuilt on every call.
            buildGoalFundProducts(fundExtraInfo, funds)
        }

    /**
     * Constructs a list of goal fund products by combining data from fund extra information
     * and goal saver fund details. Matches the funds based on specified criteria, maps
     * their attributes to the `RiskFund` structure, caches the sorted result and returns it.
     *
     * @param fundExtraInfo A list of `FundExtraInfo` objects containing additional details
     *        about funds such as risk levels and fund descriptions.
     * @param goalFunds A list of `Fund` objects containing basic fund information such as
     *        fund IDs and names.
     * @return A list of `RiskFund` objects representing the consolidated and matched fund products.
     */
    private fun buildGoalFundProducts(
        fundExtraInfo: List<FundExtraInfo>,
        goalFunds: List<Fund>,
    ): List<RiskFund> =
        goalFunds
            .filter { fund -> isMatchingFund(fundExtraInfo, fund) }
            .map { fund ->
                val fundInfo =
                    fundExtraInfo.first { fundInfo ->
                        fundInfo.fundCode == fund.stanlibFundNumber
                    }
                // isMatchingFund already required a fund code match, so the first lookup above
                // finds an entry. With duplicate codes, the first entry wins. Risk codes absent
                // from the catalog fall back to image 0 and the first indicator colour.
                val riskData =
                    FundViewDataCatalog.getAll()[fundInfo.risk.level]

                // The fund image is chosen by fundId, not by risk code. Order comes from sortId in
                // the extra info, not from the goal fund list.
                RiskFund(
                    fundId = fund.fundId,
                    sortId = fundInfo.sortId,
                    fundName = fund.fundName,
                    fundShortName = fund.fundShortName,
                    fundCode = fund.stanlibFundNumber,
                    fundDescription = fundInfo.fundDescription,
                    objective = fundInfo.objective,
                    cpiPercentage = fundInfo.cpiPercentage,
                    cpiYears = fundInfo.cpiYears,
                    fundFactSheet = fundInfo.fundFactSheet,
                    risk =
                        Risk(
                            level = fundInfo.risk.level,
                            description = fundInfo.risk.description,
                            selectedImage = riskData?.selectedImage ?: 0,
                            unselectedImage = riskData?.unselectedImage ?: 0,
                            color =
                                riskData?.color ?: RoboColors.risk_indicator_color_1,
                        ),
                    iconImage = RiskFundType.fromId(fund.fundId).imageRes,
                )
            }.sortedWith(RiskFundComparator())
                .also { cacheProducts(CACHE_KEY_GOAL_FUND_PRODUCTS, it) }
                .let { getCachedProducts(CACHE_KEY_GOAL_FUND_PRODUCTS) }

    /**
     * Determines whether a given fund matches the criteria from the provided fund extra information
     * and the specified fund.
     *
     * @param fundExtraInfo A list of `FundExtraInfo` objects containing additional fund details such as codes.
     * @param fund A `Fund` object to match against the fund-extra-info list.
     * @return `true` if both the fund-extra-info mapping contains the `stanlibFundNumber` of the fund
     * and the fund ID is supported; otherwise, `false`.
     */
    private fun isMatchingFund(
        fundExtraInfo: List<FundExtraInfo>,
        fund: Fund,
    ): Boolean {
        // The map is rebuilt for every fund checked. For example, 6 funds against 10 infos build
        // six 10-entry maps. Duplicate codes keep the last entry, but any match is enough here.
        val fundExtraInfoMap = fundExtraInfo.associateBy { it.fundCode }
        // Only ids 1 to 5 and 13 pass. GTS_FUNDS (12) and unknown ids are dropped even when extra
        // info exists.
        return fundExtraInfoMap[fund.stanlibFundNumber] != null &&
            isSupportedFundId(fund.fundId)
    }

    /**
     * Determines whether the provided fund ID is supported.
     *
     * @param fundId The ID of the fund to check.
     * @return `true` if the provided fund ID belongs to the list of supported IDs;
     *         `false` otherwise.
     */
    private fun isSupportedFundId(fundId: Int): Boolean =
        fundId in
            listOf(
                RiskFundType.DEFENDER.id,
                RiskFundType.CONSERVER.id,
                RiskFundType.BUILDER.id,
                RiskFundType.ADVANCER.id,
                RiskFundType.ACCELERATOR.id,
                RiskFundType.YIELD_PLUS.id,
            )

    /**
     * Retrieves a list of cached goal fund product records associated with a specific cache key.
     *
     * @param key The key under which the products are stored in the cache.
     * @return A list of `RiskFund` products if found in the cache; otherwise, an empty list.
     */
    fun getCachedProducts(key: String): List<RiskFund> {
        // The cache instance is requested per repository class, not per object.
        val cacheInstance =
            MasterCache
                .getInstance()
                .getCacheInstance<String, Any>(this::class.java)

        // Only the List type is checked at runtime; the elements are not. A missing entry reads as
        // null and becomes an empty list.
        @Suppress("UNCHECKED_CAST")
        return cacheInstance.get(key) as List<RiskFund>? ?: emptyList()
    }

    /**
     * Loads fund-extra-information data from a local file in the assets directory.
     *
     * @param context The context used to access the application's assets.
     * @return A list of `FundExtraInfo` objects parsed from the local file.
     */
    fun loadFundExtraInfo(context: Context): List<FundExtraInfo> {
        val gson = Gson()
        // use closes the reader whether or not readText throws.
        val jsonString =
            context.assets
                ?.open(LOCAL_FILE_JSON)
                ?.bufferedReader()
                .use { it?.readText() ?: String() }
        val response = gson.fromJson(jsonString, FundExtraInfoResponse::class.java)
        // The result is a new ArrayList, so callers do not share the parsed list.
        return ArrayList(response.extraInfo)
    }

    /**
     * Caches a list of GoalFundProducts under a specified cache key.
     *
     * @param key The key used to store the data in the cache, uniquely identifying it.
     * @param productList The list of GoalFundProducts to be stored in the cache.
     */
    fun cacheProducts(
        key: String,
        productList: List<RiskFund>,
    ) {
        val cacheInstance =
            MasterCache
                .getInstance()
                .getCacheInstance<String, Any>(this::class.java)
        // Any earlier list under the same key is replaced.
        cacheInstance[key] = productList
    }

    /**
     * A comparator class for sorting `RiskFund` objects based on their `sortId` property,
     * in ascending order.
     */
    class RiskFundComparator : Comparator<RiskFund> {
        /**
         * sortedWith is stable, so funds with equal sortId keep their input order.
         */
        override fun compare(
            o1: RiskFund,
            o2: RiskFund,
        ): Int = compareBy<RiskFund> { it.sortId }.compare(o1, o2)
    }

    companion object {
        /**
         * Reads and writes share this key. Renaming it leaves the old entry unread.
         */
        private const val CACHE_KEY_GOAL_FUND_PRODUCTS = "GoalFundProducts"
        /**
         * Must match the file name in the app's assets.
         */
        private const val LOCAL_FILE_JSON = "fund_extra_info_local_response.json"
    }
}
