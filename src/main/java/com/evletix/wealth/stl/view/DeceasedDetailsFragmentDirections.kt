/*
 * Builds the navigation request from the deceased details screen to the death-certificate upload
 * screen, carrying two IDs and an incomplete flag. The keys written here must match those read by
 * UploadDeathCertificateFragmentArgs.fromBundle, since that reader throws when either ID key is
 * missing.
 */
package com.evletix.wealth.stl.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evletix.wealth.ViewIds

class DeceasedDetailsFragmentDirections private constructor() {
    private data class ActionDeceasedDetailsFragmentToUploadDeathCertificateFragment(
        val prospectID: String,
        val reporterID: String,
        val incomplete: Boolean
    ) : NavDirections {
        override val actionId: Int get() = ViewIds.action_deceasedDetailsFragment_to_uploadDeathCertificateFragment

        /**
         * A new Bundle is built on each read, and the flag is written every time, so the reader's
         * false default never applies to bundles coming from this action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("prospectID", this.prospectID)
            result.putString("reporterID", this.reporterID)
            result.putBoolean("incomplete", this.incomplete)
            return result
        }
    }

    companion object {
        fun actionToUploadDeathCertificateFragment(
            prospectID: String,
            reporterID: String,
            incomplete: Boolean
        ): NavDirections = ActionDeceasedDetailsFragmentToUploadDeathCertificateFragment(
            prospectID,
            reporterID,
            incomplete
        )
    }
}
