/*
 * Screen contract the unlisted-product view model drives: on top of the loading indicator it shows
 * the form, product, labels and fields, save and load-error states, toggles submit, and receives
 * the subject whose dates become the product's inception date.
 */
package com.evletix.wealth.my360.products.unmanaged.view;

import com.evletix.wealth.my360.base.service.LoadingIndicator;
import com.evletix.wealth.my360.model.products.LinkMyOwnFormFields;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

import java.util.Date;
import java.util.List;

import rx.subjects.BehaviorSubject;

public interface UnmanagedProductView extends LoadingIndicator {

	void showLinkedForm();

	void setSubmitEnabled(boolean enabled);

	void showProduct(MyOwnProduct myOwnProduct);

	void showLoadError();

	void showFormFields(LinkMyOwnFormFields formFields);

	void showSaved();

	void showFormLabels(List formLabels);

	void bindStatus(BehaviorSubject<Date> inceptionDateOutcomes);
}
