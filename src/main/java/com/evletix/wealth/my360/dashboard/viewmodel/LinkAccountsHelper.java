/*
 * Colours a range of a TextView's text, and handles the dashboard's link-accounts click by
 * recording an analytics event and then calling the navigator.
 */
package com.evletix.wealth.my360.dashboard.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.evletix.wealth.my360.analytics.AnalyticsTracker;
import com.evletix.wealth.my360.base.navigation.NavigationActions;

public class LinkAccountsHelper {
    private final NavigationActions navigator;

    public LinkAccountsHelper(NavigationActions navigator) {
        this.navigator = navigator;
    }

    /**
     * start and end index into text. The span is exclusive at both ends, so text inserted at
     * either edge later is not coloured. A range outside text makes setSpan throw
     * IndexOutOfBoundsException.
     */
    public static void highlightText(TextView view, String text, @ColorInt int color, int start, int end) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannable);
    }

    public void onLinkAccountsClick() {
        // The click is tracked before the navigator's onCancel runs.
        AnalyticsTracker.trackClick("dashboard", "link accounts");
        navigator.onCancel();
    }
}
