package com.evletix.mobile.android.robo.gtsfunds

import android.content.Context
import com.evletix.mobile.android.robo.RoboColors
import com.evletix.mobile.android.robo.invest.helper.GoalFundRepository
import com.evletix.mobile.android.robo.invest.helper.RiskFundType
import com.evletix.mobile.android.robo.invest.model.FundExtraInfo
import com.evletix.mobile.android.robo.invest.model.Risk
import com.evletix.mobile.android.robo.invest.model.RiskFund
import com.evletix.mobile.android.robo.riskprofile.FundViewDataCatalog
import com.evletix.mobileframework.communication.MessageEnvelope
import com.evletix.mobileframework.communication.ResultUtils
import com.evletix.mobileframework.communication.SuccessfulResult
import com.evletix.mobileframework.communication.successWithData
import com.evletix.mobileframework.communication.unavailableFailure
import com.evletix.mobileframework.library.cache.ISbgCache
import com.evletix.model.framework.communication.messageenvelopes.ResponseType
import com.evletix.model.wealth.wi.goalsaver.GTSFund
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GetGTSFundsRequest
import com.evletix.model.wealth.wi.goalsaver.services.requestresponse.GetGTSFundsResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

class GtsFundsRepositoryImpl(
    private val service: GtsFundsService,
    private val jsonReader: GoalFundRepository,
    private val cache: ISbgCache<String, Any>,
    private val backgroundContext: CoroutineContext
) : GtsFundsRepository {

    /**
     * Held in the companion object, so it is shared by every instance. A second concurrent caller
     * waits, then finds the cache filled and skips the network call.
     */
    companion object {
        // Serialize cache fill to avoid duplicate work
        private val mutex = Mutex()
    }

    /**
     * Combines the goal saver funds with the GTS fund details of the same fund code into a
     * [RiskFund] list sorted by risk level, and caches it through [GoalFundRepository].
     *
     * @param goalSaverFund goal saver funds with their extra info
     * @param gtsFundDetails GTS funds returned by the service
     * @return the sorted [RiskFund] list, or null if no fund matched
     */
    private fun buildRiskFunds(
        goalSaverFund: List<FundExtraInfo>,      // GoalSaverFund list
        gtsFundDetails: List<GTSFund>
    ): List<RiskFund>? {
        // 1) Build maps for GTS Fund codes (fast lookups)
        val imageMap = FundViewDataCatalog.getAll()
        // If two GTS funds share a fund code, the last one wins.
        val gtsByCode = gtsFundDetails.associateBy { it.fundCode }

        // 2) Filter goalsaver fund to only those present in GTS fund via code
        val filtered = goalSaverFund
            .filter { gtsByCode[it.fundCode] != null }

        // 3) Map to RiskFunds
        val riskFunds = filtered.mapNotNull { goalsaver ->
            val gts = gtsByCode[goalsaver.fundCode] ?: return@mapNotNull null

            // Text comes from the GTS fund; description, objective, CPI and risk come from the
            // goal saver entry. A risk level missing from the image map falls back to image 0 and
            // the first risk colour.
            RiskFund(
                fundId = 12,
                sortId = goalsaver.sortId,
                fundName = gts.fundName,
                fundShortName = gts.fundName,
                fundCode = gts.fundCode,
                fundDescription = goalsaver.fundDescription,
                objective = goalsaver.objective,
                cpiPercentage = goalsaver.cpiPercentage,
                cpiYears = goalsaver.cpiYears,
                fundFactSheet = goalsaver.fundFactSheet,
                risk = Risk(
                    level = goalsaver.risk.level,
                    description = goalsaver.risk.description,
                    selectedImage = imageMap[goalsaver.risk.level]?.selectedImage ?: 0,
                    unselectedImage = imageMap[goalsaver.risk.level]?.unselectedImage ?: 0,
                    color = imageMap[goalsaver.risk.level]?.color
                        ?: RoboColors.risk_indicator_color_1
                ),
                iconImage = RiskFundType.fromId(12).imageRes
            )
        }
        // Null means no code matched. Nothing is cached, and the caller returns an unavailable
        // failure.
        if(riskFunds.isEmpty()) return null

        // 4) Cache the sorted list
        val cacheRiskFunds: List<RiskFund> = riskFunds.sortedWith(RiskFundOrderComparator())

        // Sorted by ascending risk level before being handed to cacheProducts under the same key
        // as the cache.
        GoalFundRepository().cacheProducts("GTSFundProducts", cacheRiskFunds)
        // sortedWith is stable, so funds at equal risk levels keep their goal saver input order.
        return riskFunds.sortedWith(RiskFundOrderComparatorAlt())
    }

    /** Public API used by ViewModel */
    override suspend fun getExtraFundDetails(context: Context): MessageEnvelope {
        return withContext(backgroundContext) {
            // The cache check and the fill both run under the lock, so only one caller fetches at
            // a time.
            mutex.withLock {
                // 1) Return cached list if present
                (cache.get("GTSFundProducts") as List<RiskFund>?)?.let { cached ->
                    return@withContext successWithData(cached)
                }

                // 2) Load fund extra info + fetch GTS fund details
                val goalSaverFund = jsonReader.loadFundExtraInfo(context)

                // A failed or empty response leaves the cache untouched, so a later call tries
                // again.
                val response = getGtsFunds(GetGTSFundsRequest())

                if(ResultUtils.isSuccess(response)){
                    val fundDetails = (response as SuccessfulResult).data as GetGTSFundsResponse
                    buildRiskFunds(goalSaverFund, fundDetails.gtsfundData)?.let { built ->
                        cache.set("GTSFundProducts", built)
                    }
                }
               // 3) Return the cached value if present, else an unavailable failure
                (cache.get("GTSFundProducts") as List<RiskFund>?)?.let { latest ->
                    successWithData(latest)
                } ?: unavailableFailure()

            }
        }
    }

    suspend fun getGtsFunds(request: GetGTSFundsRequest): MessageEnvelope {
        val resp = service.fetchGtsFunds(request)
        // A missing response header counts as UNKNOWN_DEFAULT, which is never treated as success.
        val responseType = resp.response?.responseType ?: ResponseType.UNKNOWN_DEFAULT
        val data = resp.data

        // Success needs a SUCCESS type, non-null data and at least one GTS fund; anything else is
        // an unavailable failure.
        return if (responseType == ResponseType.SUCCESS && data != null && (data as GetGTSFundsResponse).gtsfundData.isNotEmpty()) {
            // A missing code or message becomes an empty string.
            ResultUtils.createResult(resp.response?.code ?: "", resp.response?.message ?: "", responseType, data,
                GetGTSFundsResponse::class.java)
        } else {
            unavailableFailure()
        }
    }
}
