/*
 * A no-argument callback that holds a selection callback, a document file, a context, the view
 * model and two Compose state holders. When invoked it passes all six, in the same order, to
 * SaveAndInvestScreenKt.documentLoadAction. Every field is final, so each call acts on the values
 * given at construction.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentLoadLambda implements Function0 {

    public final Function1 onSelect;
    public final File file;
    public final Context context;
    public final SaveAndInvestViewModel viewModel;
    /**
     * The two states are passed by reference, so documentLoadAction can change state that other
     * code reads.
     */
    public final MutableState pathState;
    public final MutableState loadState;

    public DocumentLoadLambda(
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
        SaveAndInvestScreenKt.documentLoadAction(
                onSelect, file, context, viewModel, pathState, loadState
        );
        // Returns Kotlin's Unit to match Function0's Object-returning invoke.
        return kotlin.Unit.INSTANCE;
    }
}
