/*
 * Holds every argument of one SaveAndInvestScreen call: four view models, two booleans, six
 * callbacks and two int masks. When invoked with a Composer, it calls the screen again with those
 * stored values.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import androidx.compose.runtime.Composer;

import com.evletix.mobile.android.robo.goaldetail.viewmodel.GoalDetailViewModel;
import com.evletix.mobile.android.robo.invest.viewmodel.InvestViewModel;
import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel;
import com.evletix.mobile.android.robo.saveandinvest.viewmodel.GoalFilterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Callback taking (composer, changed). Each call reruns SaveAndInvestScreen with all the
 * captured arguments and its two change masks.
 */
public final class SaveAndInvestScreenContentLambda implements Function2 {

    public final SaveAndInvestViewModel viewModel;
    public final GoalDetailViewModel goalDetailViewModel;
    public final InvestViewModel investViewModel;
    public final GoalFilterViewModel goalFilterViewModel;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onBack;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final Function1 onItemClick;
    public final Function1 onFilter;
    public final Function1 onRefresh;
    /**
     * Passed on with its lowest bit forced on; see invoke.
     */
    public final int flags;
    /**
     * Passed on unchanged as the last argument.
     */
    public final int changedFlags;

    public SaveAndInvestScreenContentLambda(
            SaveAndInvestViewModel viewModel,
            GoalDetailViewModel goalDetailViewModel,
            InvestViewModel investViewModel,
            GoalFilterViewModel goalFilterViewModel,
            boolean enabled,
            boolean visible,
            Function1 onBack,
            Function0 onAction,
            Function0 onSecondaryAction,
            Function1 onItemClick,
            Function1 onFilter,
            Function1 onRefresh,
            int flags,
            int changedFlags
    ) {
        this.viewModel = viewModel;
        this.goalDetailViewModel = goalDetailViewModel;
        this.investViewModel = investViewModel;
        this.goalFilterViewModel = goalFilterViewModel;
        this.enabled = enabled;
        this.visible = visible;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onItemClick = onItemClick;
        this.onFilter = onFilter;
        this.onRefresh = onRefresh;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured fields are passed in constructor order, and the composer is cast to
        // Composer. Only flags is altered: with flags 6, flags | 1 gives 7; with flags 7 it stays
        // 7. Repeated calls therefore always send the same masks.
        SaveAndInvestScreenKt.SaveAndInvestScreen(
                viewModel,
                goalDetailViewModel,
                investViewModel,
                goalFilterViewModel,
                enabled,
                visible,
                onBack,
                onAction,
                onSecondaryAction,
                onItemClick,
                onFilter,
                this.onRefresh,
                (Composer) composer,
                flags | 1,
                changedFlags
        );
        // Returns Unit because Function2's invoke must return an Object.
        return kotlin.Unit.INSTANCE;
    }
}
