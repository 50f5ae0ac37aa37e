/*
 * A no-argument callback that holds an insight, a context, an enabled flag, a click callback, the
 * invest view model, a title and one Compose state. Each invocation forwards all seven, in the
 * same order, to SaveAndInvestScreenKt.insightsInvestContentAction. The flag is a primitive copied
 * at construction, so every call sees the value from creation time.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.evletix.mobile.android.robo.insights.Insight;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InsightsInvestContentLambda implements Function0 {

    public final Insight insights;
    public final Context context;
    public final boolean enabled;
    public final Function1 onClick;
    public final InvestViewModel investViewModel;
    public final String title;
    /**
     * Shared by reference, so writes made by the content action reach its other readers.
     */
    public final MutableState state;

    public InsightsInvestContentLambda(
            Insight insights,
            Context context,
            boolean enabled,
            Function1 onClick,
            InvestViewModel investViewModel,
            String title,
            MutableState state
    ) {
        this.insights = insights;
        this.context = context;
        this.enabled = enabled;
        this.onClick = onClick;
        this.investViewModel = investViewModel;
        this.title = title;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SaveAndInvestScreenKt.insightsInvestContentAction(
                insights, context, enabled, onClick, investViewModel, title, state
        );
        // Returns Unit to fit Function0.
        return kotlin.Unit.INSTANCE;
    }
}
