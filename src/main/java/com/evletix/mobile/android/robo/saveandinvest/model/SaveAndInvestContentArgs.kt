/*
 * Bundles the goal list, three view models, an activity result launcher, a snackbar host state and
 * four click callbacks into one data class, so they travel together as a single argument.
 */
package com.evletix.mobile.android.robo.saveandinvest.model

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.SnackbarHostState
import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel
import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel
import com.evletix.mobile.android.robo.saveandinvest.viewmodel.GoalFilterViewModel
import com.evletix.model.wealth.wi.goalsaver.Goal

data class SaveAndInvestContentArgs(
    val goals: List<Goal>,
    val saveAndInvestViewModel: SaveAndInvestViewModel,
    val goalDetailViewModel: GoalDetailViewModel,
    val filterViewModel: GoalFilterViewModel,
    val resultLauncher: ActivityResultLauncher<*>,
    val onInvestClick: () -> Unit,
    val onReachGoalClick: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val onMasterClassVideoClick: () -> Unit,
    val onDownloadDisclosureClick: () -> Unit
)
