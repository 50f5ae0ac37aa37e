/*
 * Analytics event carrying an action, a CustomResultStatus and free-text detail.
 */
package com.evletix.mobile.android.analytics.api.events;

import com.evletix.mobile.android.analytics.api.enums.CustomResultStatus;

public interface StatusEvent  extends AnalyticsEvent {
    String getDetail();

    CustomResultStatus getStatus();

    String getAction();
}
