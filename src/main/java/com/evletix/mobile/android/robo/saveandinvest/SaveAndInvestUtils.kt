/*
 * Supports the save-and-invest screens: it picks a storage location for a file, opens a PDF in an
 * outside viewer, shows a snackbar on a fragment, and turns a saved goal state into an
 * InvestmentDataModel. The model is built inside an inline with block, so each return null leaves
 * buildInvestmentDataModel itself before any model exists. Fund names, goal type and the lump-sum
 * amount come from the InvestViewModel passed in.
 */
package com.evletix.mobile.android.robo.saveandinvest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobile.android.robo.invest.model.Fund
import com.evletix.mobile.android.robo.invest.model.InvestmentCriteria
import com.evletix.mobile.android.robo.invest.model.InvestmentDataModel
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel
import com.evletix.model.wealth.wi.goalsaver.GoalSaverState
import java.io.File

fun resolveFile(relativePath: String, context: Context): File {
    // Uses the app's external files directory only while external storage is mounted, otherwise
    // internal storage. The same relative path therefore names a different file in each case.
    return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        File(context.getExternalFilesDir(null), relativePath)
    } else {
        File(context.filesDir, relativePath)
    }
}

fun openPdf(file: File, activity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW)
    // NEW_TASK is needed because the viewer is started from the application context rather than an
    // activity. READ_URI_PERMISSION lets the viewer open the content URI.
    val downloadIntentFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK
    intent.flags = downloadIntentFlags
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val uri: Uri = FileProvider.getUriForFile(
            activity.applicationContext,
            activity.packageName + ".provider",
            file
        )
        intent.setDataAndType(uri, "application/pdf")
    } else {
        val uri: Uri = Uri.fromFile(file)
        intent.setDataAndType(uri, "application/pdf")
    }
    ContextCompat.startActivity(activity.applicationContext, intent, null)
}

fun Fragment.showSnackbar(successMessage: String) {
    // Nothing is shown when the fragment has no view. Otherwise the snackbar shows for LENGTH_LONG
    // on the positive colour.
    view?.let {
        val resultFeedback = Snackbar.make(it, successMessage, Snackbar.LENGTH_LONG)
        resultFeedback.view.setBackgroundColor(
            ContextCompat.getColor(requireContext(), Colors.white_label_positive_color)
        )
        resultFeedback.show()
    }
}

// Returns null when the saved goal has no description, term or initial amount.
fun buildInvestmentDataModel(
    goalSaverState: GoalSaverState,
    investmentCriteria: InvestmentCriteria?,
    investViewModel: InvestViewModel
): InvestmentDataModel? =
    with(goalSaverState.goalData) {
        // A fundSelectionId of 0 becomes null (0 gives null, 3 gives 3), and goalTerm is known
        // non-null from here on, so calculateLumpSum gets the same term.
        InvestmentDataModel(
            id = goalSaverState.id,
            description = goalDescription ?: return null,
            inflationPercentage = inflationAmount,
            monthlyContributionAnnualIncrease = premiumEscalation?.toInt(),
            investmentTerm = goalTerm?.toInt() ?: return null,
            lumpSumAmount = initialAmount ?: return null,
            fund = Fund(fundRecommendationId.toInt(), fundSelectionId.toInt().takeIf { it != 0 }, stanlibFundNumber, targetFund),
            investmentCriteria = investmentCriteria,
            fundNames = investViewModel.fundNames,
            goalType = investViewModel.goalTypeFromValue(goalTypeData.toInt()),
            monthlyContribution = monthlyPayments,
            calculateLumpSum = investViewModel.calculateLumpSumAmount(
                monthlyPayments,
                targetFund,
                goalTerm.toInt()
            ),
            goalStatus = goalSaverState.goalStatus,
            preferredMonthlyContribution = recurringPremium
        )
    }
