/*
 * Flattens call-back categories into two lists: one help option per category and one support
 * option per nested item, each tagged with its parent category code.
 */
package com.evletix.wealth.my360.support.usecases

import com.evletix.model.wealth.wi.wealthclient.services.requestresponse.CallBackObject
import com.evletix.wealth.my360.support.model.HelpOption
import com.evletix.wealth.my360.support.model.SupportOption

class CallBackOptionsMapper {

    fun toCallBackPair(
        callBackObjects: List<CallBackObject>,
        isCallBackWorkflow: Boolean
    ): Pair<List<HelpOption>, List<SupportOption>> {
        val helpOptions = ArrayList<HelpOption>()
        var options = ArrayList<SupportOption>()

        for (callBackObject in callBackObjects) {
            // Codes arrive as strings and are parsed with toInt, so a non-numeric code throws
            // NumberFormatException.
            helpOptions.add(HelpOption(callBackObject.code.toInt(), callBackObject.description))
            for (item in callBackObject.options) {
                options.add(
                    SupportOption(
                        callBackObject.code.toInt(),
                        item.description,
                        item.code.toInt()
                    )
                )
            }
        }

        // In the call-back workflow, support options whose value is 7 are removed but their
        // categories stay, so a category can end up with no options.
        if (isCallBackWorkflow) {
            options = ArrayList(options.filter { it.value != 7 })
        }

        return Pair(helpOptions, options)
    }
}
