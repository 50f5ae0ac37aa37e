/*
 * Callbacks for the insights UI: bind an Insight into a view, react to clicks, attach a view, and
 * show a message.
 */
package com.evletix.wealth.my360.insights;

import android.content.Context;
import android.view.View;

import com.evletix.wealth.common.features.insights.Insight;

import java.lang.ref.WeakReference;

public interface InsightsListener {

	public void bindInsight(View v, Insight i, Context c);

	void onInsightClicked(View e);

	void attachView(WeakReference<View> a);

	void showMessage(WeakReference<View> act, String msg);
}
