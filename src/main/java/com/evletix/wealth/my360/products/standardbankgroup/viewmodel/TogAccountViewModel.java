/*
 * Drives the TOG account linking screen without the Sbg base class. load shows a new empty
 * TOGAccount, goBack opens the website, and onCancel returns home. link subscribes to
 * addTogAccount and shows the link-more dialog on a true result.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.base.viewmodel.RepositoryViewModel;
import com.evletix.wealth.my360.model.products.TOGAccount;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.view.TogLinkingView;

import rx.Observable;

public class TogAccountViewModel extends RepositoryViewModel
{
    /**
     * Keeps the repository with its concrete type, so createRequest can call addTogAccount without
     * casting the inherited field.
     */
    private final AddAccountRepositoryImpl repository2;
    private final NavigationController navigator;
    private final TogLinkingView view;
    private TOGAccount togAccount = new TOGAccount();

    public TogAccountViewModel(AddAccountRepositoryImpl repository, TogLinkingView view, ErrorHandler errorHandler, NavigationController
            navigator)
    {
        super(repository, errorHandler, view);
        this.repository2 = repository;
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public void load()
    {
        super.load();
        view.showAccount(togAccount);
    }

    public void goBack()
    {
        view.openWebsite();
    }

    public void onCancel()
    {
        navigator.showHome();
    }

    public void link(TOGAccount account)
    {
        // Unlike the Sbg view models, no view callback runs before the request starts.
        subscribeWithErrorHandler(
                ()->createRequest(account),
                (isLinked) -> handleLinkResult((Boolean) isLinked));
    }

    private void handleLinkResult(Boolean isLinked)
    {
        // Unboxing means a false result does nothing and a null result would throw.
        if(isLinked)
            view.showLinkMoreDialog();
    }

    private Observable createRequest(TOGAccount account)
    {
        return repository2.addTogAccount(account);
    }
}
