/*
 * Immutable Function2 that captures every argument for RegistrationScreen at construction and
 * replays them when invoked. The constructor only stores references, and invoke forwards the
 * captured fields with the Composer and two change masks derived from titleRes and contentRes,
 * then returns Unit. Because every field is final, one instance always passes the same references
 * on every invocation.
 */
package com.evletix.mobileframework.android.ping.ui.register;

import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

public final class RegistrationScreenContent implements Function2 {
    public final ScaffoldState scaffoldState;

    public final boolean showProgress;

    public final Function0 onBack;

    public final boolean isFormEnabled;

    public final boolean showErrors;

    public final boolean isCompact;

    public final boolean showHeader;

    public final boolean showFooter;

    public final ImmutableList fieldErrors;

    public final ImmutableList fieldValues;

    public final boolean isSecure;

    public final Function1 onFieldChange;

    public final Function1 onFieldFocus;

    public final Function1 onFieldBlur;

    public final Function1 onSubmit;

    public final Function1 onValidate;

    public final Function0 onDismiss;

    public final kotlin.jvm.functions.Function5 onAction;

    /**
     * Despite the name, used only to build RegistrationScreen's first change mask; invoke sets bit
     * 0 first, so for example 6 reaches updateChangedFlags as 7.
     */
    public final int titleRes;

    /**
     * Passed unchanged to updateChangedFlags as RegistrationScreen's second change mask.
     */
    public final int contentRes;

    /**
     * Nothing is checked or copied here; a null callback is stored as null and reaches
     * RegistrationScreen as is.
     */
    public RegistrationScreenContent(
            ScaffoldState scaffoldState,
            boolean showProgress,
            Function0 onBack,
            boolean isFormEnabled,
            boolean showErrors,
            boolean isCompact,
            boolean showHeader,
            boolean showFooter,
            ImmutableList fieldErrors,
            ImmutableList fieldValues,
            boolean isSecure,
            Function1 onFieldChange,
            Function1 onFieldFocus,
            Function1 onFieldBlur,
            Function1 onSubmit,
            Function1 onValidate,
            Function0 onDismiss,
            kotlin.jvm.functions.Function5 onAction,
            int titleRes,
            int contentRes)
    {
        this.scaffoldState = scaffoldState;
        this.showProgress = showProgress;
        this.onBack = onBack;
        this.isFormEnabled = isFormEnabled;
        this.showErrors = showErrors;
        this.isCompact = isCompact;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.fieldErrors = fieldErrors;
        this.fieldValues = fieldValues;
        this.isSecure = isSecure;
        this.onFieldChange = onFieldChange;
        this.onFieldFocus = onFieldFocus;
        this.onFieldBlur = onFieldBlur;
        this.onSubmit = onSubmit;
        this.onValidate = onValidate;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws. The argument order must match
        // RegistrationScreen exactly; titleRes and contentRes carry its two change masks.
        RegistrationScreenKt.RegistrationScreen(scaffoldState, showProgress, onBack, isFormEnabled, showErrors, isCompact, showHeader, showFooter, fieldErrors, fieldValues, isSecure, onFieldChange, onFieldFocus, onFieldBlur, onSubmit, onValidate, onDismiss, onAction, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(titleRes | 1), RecomposeScopeImplKt.updateChangedFlags(contentRes));
        // Unit fills Function2's Object result; rendering hands back no value.
        return Unit.INSTANCE;
    }
}
