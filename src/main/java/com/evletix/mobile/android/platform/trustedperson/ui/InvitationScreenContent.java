/*
 * Calls InvitationItem again with the stored model, modifier and flags each time Compose invokes
 * it with a composer. The stored fields never change, so each call redraws with the same inputs
 * and only the composer differs.
 */
package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evletix.mobile.android.platform.trustedperson.model.TrustedPersonModelBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the model, modifier and flags so InvitationItem can be called again with them and a
 * fresh composer.
 */
public final class InvitationScreenContent
        implements Function2 {

    public final TrustedPersonModelBase model;
    public final Modifier modifier;
    /**
     * The caller's change bits, re-sent with the force bit added on every invoke.
     */
    public final int changed;
    /**
     * Marks which InvitationItem arguments took defaults. It is passed through unchanged.
     */
    public final int defaultFlags;

    public InvitationScreenContent(TrustedPersonModelBase model,
                                   Modifier modifier,
                                   int changed,
                                   int defaultFlags) {
        this.model = model;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing in 1 sets bit 0 so InvitationItem recomposes instead of skipping, and 4 becomes 5,
        // for example. The changed argument of invoke is ignored.
        TrustedPersonInvitationScreenKt.InvitationItem(
                this.model, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
