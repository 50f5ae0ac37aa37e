package com.evletix.mobile.android.dashboard.aml.viewmodel

import androidx.lifecycle.ViewModel
import com.evletix.customerplatform.gateway.models.Reason

class AMLReviewInfoViewModel : ViewModel() {
    class ReasonNameComparator : Comparator<Reason> {
        /**
         * Only first characters are compared; an empty description yields null, which sorts first.
         */
        override fun compare(o1: Reason, o2: Reason) = compareValues(o1.description?.firstOrNull(), o2.description?.firstOrNull())
    }
}
