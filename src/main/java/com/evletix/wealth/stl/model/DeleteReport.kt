/*
 * Bundles a possibly-null View with an SBGException.
 */
package com.evletix.wealth.stl.model

import android.view.View
import com.evletix.model.common.bean.common.SBGException

data class DeleteReport(val view: View?, val exception: SBGException)
