/*
 * Drives the product value screen. load sets the currency prefix and shows each value emitted on
 * the progress subject, and saveValue pushes user-entered values onto that subject. formListener
 * and valueListener are the same LinkMyOwnProductsListener, seen through two interfaces.
 */
package com.evletix.wealth.my360.products.unmanaged.viewmodel;

import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.base.viewmodel.AsyncViewModel;
import com.evletix.wealth.my360.model.ProductValue;
import com.evletix.wealth.my360.model.currencycode.CurrencyCode;
import com.evletix.wealth.my360.navigation.LinkMyOwnProductsListener;
import com.evletix.wealth.my360.products.listener.CurrencySubjectListener;
import com.evletix.wealth.my360.products.listener.MyOwnProductsActionListener;
import com.evletix.wealth.my360.products.view.fragment.ProductValueFragment;
import com.evletix.wealth.my360.util.CurrencySettings;

import rx.subjects.BehaviorSubject;

public class UnmanagedValueViewModel extends AsyncViewModel {

	private ProductValueFragment view;
	private CurrencySubjectListener formListener;
	private MyOwnProductsActionListener valueListener;
	private NavigationController loader;
	private CurrencySettings currencyDefaults;

	public UnmanagedValueViewModel(LinkMyOwnProductsListener formListener, ProductValueFragment view, NavigationController loader, CurrencySettings currencyDefaults) {

		this.formListener = formListener;
		this.view = view;
		this.valueListener = formListener;
		this.loader = loader;
		this.currencyDefaults = currencyDefaults;
	}

	private ProductValue normalizeValue(ProductValue value) {

		// Spaces are stripped from both amounts, and the new ProductValue is built with the
		// stripped initial value first and the stripped current value second.
		String iv = stripSpaces(value.getCurrentValue());
		String cv = stripSpaces(value.getInitialValue());
		return new ProductValue(cv, iv);
	}

	private void applyCurrency(CurrencyCode code) {

		view.setCurrencyPrefix(code.getCode());
	}

	private void applyValue(ProductValue value) {

		view.showValue(normalizeValue(value));
	}

	private String stripSpaces(String str) {

		// Only plain spaces are removed; null passes through.
		return str != null ? str.replace(" ", "") : str;
	}

	@Override
	public void load() {

		BehaviorSubject<CurrencyCode> currencySubject = formListener.getCurrencySubject();
		// With no subject or no current code, the reporting-currency default is shown and no
		// subscription is made, so later codes on that subject do not update the prefix here.
		if (currencySubject == null || currencySubject.getValue() == null) {
			view.setCurrencyPrefix(currencyDefaults.getReportingCurrency());
		} else {
			currencySubject.subscribe(this::applyCurrency);
		}

		valueListener.getProgressSubject().subscribe(this::applyValue);
	}

	public void saveValue(ProductValue productValue) {

		// Missing amounts default to 0.00 before publishing, so subscribers never get null amounts
		// from this path.
		if (productValue.getInitialValue() == null) {
			productValue.setInitialValue("0.00");
		}
		if (productValue.getCurrentValue() == null) {
			productValue.setCurrentValue("0.00");
		}
		valueListener.getProgressSubject().onNext(productValue);
		loader.showProgress();
	}
}
