/*
 * Suspend-style fetch of the summary PDF that takes no request; its Continuation is a raw type.
 */
package com.evletix.wealth.my360.dashboard.overview.downloads;

import kotlin.coroutines.Continuation;

public interface PdfSummarySource {
    Object fetchSummaryPdf(Continuation continuation);
}
