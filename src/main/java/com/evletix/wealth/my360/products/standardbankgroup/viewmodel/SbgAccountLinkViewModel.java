/*
 * Links an Sbg account: linkAccount tells the view the button was pressed, then subscribes to the
 * repository's addSbgAccount call. A true result opens the link-more dialog through the base
 * class.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingView;

import rx.Observable;

public class SbgAccountLinkViewModel extends SbgAccountBaseViewModel
{
    public SbgAccountLinkViewModel(AddAccountRepositoryImpl repository, SbgLinkingView view, ErrorHandler errorHandler, NavigationController navigationController)
    {
        super(repository, view, errorHandler, navigationController);
    }

    @Override
    public void refresh()
    {
        view.openWebsite();
    }

    @Override
    public void linkAccount(SbgAccount data)
    {
        view.onLinkClicked();
        // The request is passed as a lambda for subscribeWithErrorHandler to invoke, and its
        // emitted value is cast to Boolean before it is handled.
        subscribeWithErrorHandler(
                ()-> createLinkRequest(data),
                (isLinked) -> onLinkResult((Boolean) isLinked));
    }

    private Observable createLinkRequest(SbgAccount account)
    {
        // The inherited repository field has a more general type, so it is cast back; the base
        // constructor stores an AddAccountRepositoryImpl in it.
        return ((AddAccountRepositoryImpl)repository).addSbgAccount(account);
    }

    private void onLinkResult(Boolean isLinked)
    {
        super.handleLinkSuccess(isLinked);
    }
}
