/*
 * Adapts a shared IndexedInvoker into a Kotlin no-argument function. Each instance keeps a fixed
 * index, and invoke passes that index to the handler and returns the handler's Unit result.
 */
package com.evletix.mobile.android.dashboard.generated.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0 {
    final IndexedCallback.IndexedInvoker handler;
    final int index;
    public IndexedCallback(IndexedInvoker handler, int index) {
        this.handler = handler;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        return handler.invokeAt(index);
    }

    public interface IndexedInvoker {
        Unit invokeAt(int index);
    }
}
