/*
 * A no-argument callback that holds a selection callback, a file, a context, the view model and
 * two Compose state holders. Each invocation forwards them, in the same order, to
 * SaveAndInvestScreenKt.documentPickerAction. Every field is final, so repeated calls all use the
 * constructor's values.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentPickerLambda implements Function0 {

    public final Function1 onSelect;
    public final File file;
    public final Context context;
    public final SaveAndInvestViewModel viewModel;
    /**
     * Shared by reference, so the action's writes to these states reach their other readers.
     */
    public final MutableState pathState;
    public final MutableState loadState;

    public DocumentPickerLambda(
            Function1 onSelect,
            File file,
            Context context,
            SaveAndInvestViewModel viewModel,
            MutableState pathState,
            MutableState loadState
    ) {
        this.onSelect = onSelect;
        this.file = file;
        this.context = context;
        this.viewModel = viewModel;
        this.pathState = pathState;
        this.loadState = loadState;
    }

    @Override
    public final Object invoke() {
        SaveAndInvestScreenKt.documentPickerAction(onSelect, file, context, viewModel, pathState, loadState);
        // Unit satisfies Function0's Object return type.
        return kotlin.Unit.INSTANCE;
    }
}
