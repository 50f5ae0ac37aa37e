/*
 * A radio-style row for one currency code, where every row shares the listener's currency subject.
 * A click pushes this row's code into the subject and hides the list's loading state. Each bound
 * row subscribes to the subject and sets its flag only when the emitted code equals its own, so
 * picking one row clears the others. unbind expects an earlier bind, because the subscription is
 * assigned only in bindView.
 */
package com.evletix.wealth.my360.products.view.card;

import androidx.databinding.ViewDataBinding;

import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.wealth.my360.databinding.CurrencyRadioBinding;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.viewmodel.CurrencyListViewModel;

public class CurrencyCardItem extends BindableItem {
    private final CurrencyCode currencyCode;
    private final CurrencySubjectListener listener;
    private CurrencyListViewModel viewModel;
    private rx.Subscription subscription;

    public CurrencyCardItem(CurrencyListViewModel viewModel, CurrencyCode currencyCode, CurrencySubjectListener listener) {
        this.viewModel = viewModel;
        this.currencyCode = currencyCode;
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding binding) {
        bindView((CurrencyRadioBinding) binding);
    }

    @Override
    public void unbind() {
        subscription.unsubscribe();
    }

    @Override
    public int getViewType() {
        // Every currency row reports view type 0.
        return 0;
    }

    public void onItemClick() {
        listener.getCurrencySubject().onNext(currencyCode);
        viewModel.hideLoading();
    }

    public void bindView(CurrencyRadioBinding binding) {
        binding.setSubject(listener.getCurrencySubject());
        binding.setCurrencyCode(currencyCode);
        binding.setCard(this);
        // The subscription is kept so unbind can stop this row from reacting to later selections
        // once its view is recycled.
        subscription = listener.getCurrencySubject().subscribe(code -> bindSelected(binding, (CurrencyCode) code));
    }

    private void bindSelected(CurrencyRadioBinding binding, CurrencyCode code) {
        // The emitted code is the receiver of equals, so the subject must not emit null.
        binding.setFlag(code.equals(this.currencyCode));
    }
}
