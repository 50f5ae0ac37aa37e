/*
 * Checks that clearing the third-party view model drops its subscriptions, the auth state's
 * included. Each collaborator is a dynamic proxy from stub: every method returning Observable
 * hands back the given answer, others return null, and any call named refresh bumps one shared
 * counter.
 */
package com.evletix.wealth.my360.products.thirdparty.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.products.repository.ProductListRepository;
import com.evletix.wealth.my360.products.thirdparty.view.ThirdPartyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.PublishSubject;

/** The third-party view model's subscriptions, the auth state's among them, end when it is cleared. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyViewModelTest {

    /**
     * One counter is shared by all four stubs, so a refresh on any of them counts.
     */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object observableAnswer, AtomicInteger refreshes) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("refresh")) refreshes.incrementAndGet();
            // A null answer, as for the view and error handler, makes even Observable methods
            // return null.
            return method.getReturnType() == Observable.class ? observableAnswer : null;
        });
    }

    @Test
    public void anAuthStateAfterClearRefreshesNothing() {
        AtomicInteger refreshes = new AtomicInteger();
        PublishSubject<Object> authState = PublishSubject.create();
        // The repository never emits, so load's fetch stays pending; the second, fully named
        // ThirdPartyView type hands out the authState subject.
        ThirdPartyViewModel viewModel = new ThirdPartyViewModel(
                stub(ProductListRepository.class, Observable.never(), refreshes),
                stub(ThirdPartyView.class, null, refreshes),
                stub(com.evletix.wealth.my360.products.thirdparty.ThirdPartyView.class, authState, refreshes),
                stub(ErrorHandler.class, null, refreshes));
        viewModel.load();
        viewModel.clear();
        // Runs anything load or clear posted to the main looper before the auth state fires.
        shadowOf(Looper.getMainLooper()).idle();
        authState.onNext(true);
        // Zero refreshes shows the auth-state subscription no longer reached the view model after
        // clear.
        assertEquals(0, refreshes.get());
    }
}
