package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evletix.mobile.android.platform.trustedperson.model.TrustedPersonModelBase;

import kotlin.jvm.functions.Function2;

/**
 * Captures the modifier and flags so invitationItemUpdate can be called again with them and a
 * fresh composer.
 */
public final class InvitationScreenContent
        implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public InvitationScreenContent(TrustedPersonModelBase model,
                                   Modifier modifier,
                                   int changed,
                                   int defaultFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer and unboxed. A null value throws
        // NullPointerException.
        return TrustedPersonInvitationScreenKt.invitationItemUpdate(
                null, this.modifier, this.changed, this.defaultFlags, (Composer) composer, (Integer) changed
        );
    }
}
