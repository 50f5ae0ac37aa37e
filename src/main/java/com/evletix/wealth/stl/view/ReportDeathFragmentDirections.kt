/*
 * Gives the report-a-death screen its single navigation action, to client details; it carries no
 * arguments, so a plain ActionOnlyNavDirections with the action id is enough.
 */
package com.evletix.wealth.stl.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evletix.wealth.ViewIds

class ReportDeathFragmentDirections private constructor() {
    companion object {
        fun actionToClientDetailsFragment(): NavDirections = ActionOnlyNavDirections(ViewIds.action_reportDeathFragment_to_clientDetailsFragment)
    }
}
