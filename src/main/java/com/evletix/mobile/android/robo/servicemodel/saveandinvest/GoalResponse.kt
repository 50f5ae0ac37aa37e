package com.evletix.mobile.android.robo.servicemodel.saveandinvest

import com.evletix.model.wealth.wi.goalsaver.Goal

/**
 * The client's goals as the client-goals service returns them.
 */
data class GoalResponse(val goals: MutableList<Goal>? = null)
