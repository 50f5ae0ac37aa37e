/*
 * Declares a pre-login step that suspends while it builds a PreLoginActionItem from a builder, and
 * that reports an integer position.
 */
package com.evletix.mobile.android.platform.api.plugin;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface PreLoginPlugin {
    Object runPreLoginAction(Context context, PreLoginActionItemBuilder preLoginActionItemBuilder, Continuation<? super PreLoginActionItem> continuation);

    int getPosition();
}
