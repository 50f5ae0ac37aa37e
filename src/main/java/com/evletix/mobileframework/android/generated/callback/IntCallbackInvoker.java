/*
 * Wraps an IntUnitCallback and a fixed int as a no-argument Kotlin Function0. Calling invoke
 * passes the int captured at construction to dispatch and returns its Unit.
 */
package com.evletix.mobileframework.android.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntCallbackInvoker implements Function0<Unit> {
    final IntUnitCallback delegate;

    final int argument;

    public IntCallbackInvoker(IntUnitCallback delegate, int argument) {
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public Unit invoke() {
        return delegate.dispatch(argument);
    }

    public interface IntUnitCallback {

        Unit dispatch(int arg);
    }
}
