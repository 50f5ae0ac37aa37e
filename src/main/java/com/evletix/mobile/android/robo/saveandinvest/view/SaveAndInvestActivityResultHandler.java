/*
 * A one-argument callback that receives an activity result and passes it to
 * SaveAndInvestScreenKt.handleActivityResult. Along with the result it passes the view model, a
 * key, a coroutine scope, a label, a snackbar host, a message and a result state, all captured at
 * construction.
 */
package com.evletix.mobile.android.robo.saveandinvest.view;

import androidx.activity.result.ActivityResult;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import com.evletix.mobile.android.robo.saveandinvest.SaveAndInvestViewModel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SaveAndInvestActivityResultHandler implements Function1 {

    public final SaveAndInvestViewModel viewModel;
    public final String key;
    public final CoroutineScope coroutineScope;
    public final String label;
    /**
     * Passed on together with the coroutine scope, so the handler has both the host and a scope
     * for showing a snackbar.
     */
    public final SnackbarHostState snackbarHostState;
    public final String message;
    /**
     * Passed by reference, so the handler's writes reach its other readers.
     */
    public final MutableState resultState;

    public SaveAndInvestActivityResultHandler(
            SaveAndInvestViewModel viewModel,
            String key,
            CoroutineScope coroutineScope,
            String label,
            SnackbarHostState snackbarHostState,
            String message,
            MutableState resultState
    ) {
        this.viewModel = viewModel;
        this.key = key;
        this.coroutineScope = coroutineScope;
        this.label = label;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument is cast to ActivityResult, so any other type throws ClassCastException;
        // null passes the cast and reaches the handler as null.
        SaveAndInvestScreenKt.handleActivityResult(
                viewModel, key, coroutineScope, label, snackbarHostState, message, resultState, (ActivityResult) result
        );
        // Unit is returned because Function1's invoke must return an Object.
        return kotlin.Unit.INSTANCE;
    }
}
