/*
 * Holds every argument that PermissionRationaleScreen needs, so the screen can be called again
 * later as a Compose function of a Composer and a changed value. The object has no mutable state,
 * so each invocation renders with the same captured values. The incoming changed argument is
 * ignored. Unit.INSTANCE is returned because Function2 must return an Object.
 */
package com.evletix.mobileframework.android.permissions.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evletix.mobileframework.android.permissions.PermissionRationaleViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Re-invokes PermissionRationaleScreen with the captured arguments
public final class PermissionRationaleScreenContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final String message;
    public final String confirmLabel;
    /**
     * This value and defaultFlags are passed to the screen as its sixth and seventh arguments, in
     * their stored order.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final String contentDescription;
    public final Function0 onCancel;
    public final PermissionRationaleViewModel viewModel;
    /**
     * This value is ORed with 1 before it goes through updateChangedFlags, so its lowest bit is
     * always set: 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags1;
    /**
     * This value goes through updateChangedFlags without the OR, and changedFlags3 is passed on as
     * it is.
     */
    public final int changedFlags2;
    public final int changedFlags3;

    public PermissionRationaleScreenContent(Function0 onConfirm, Function0 onDismiss, String title, String message, String confirmLabel, int changedFlags, int defaultFlags, Modifier modifier, boolean isEnabled, String contentDescription, Function0 onCancel, PermissionRationaleViewModel viewModel, int changedFlags1, int changedFlags2, int changedFlags3) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.contentDescription = contentDescription;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer must be a Composer, otherwise the cast throws ClassCastException. Each call
        // recomposes the screen with the stored arguments; the last three fields are its change
        // and default masks.
        PermissionRationaleScreenKt.PermissionRationaleScreen(this.onConfirm, this.onDismiss, this.title, this.message, this.confirmLabel, this.changedFlags, this.defaultFlags, this.modifier, this.isEnabled, this.contentDescription, this.onCancel, this.viewModel, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.changedFlags3);
        return Unit.INSTANCE;
    }
}
