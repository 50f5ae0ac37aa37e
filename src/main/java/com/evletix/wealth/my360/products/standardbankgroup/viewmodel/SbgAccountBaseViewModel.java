/*
 * Base for the Sbg account view models: it keeps the linking view and the navigator, shows a new
 * empty SbgAccount on load, returns home on dismiss, and opens the link-more dialog when a result
 * is true. Subclasses decide what refresh and linkAccount do.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.base.viewmodel.RepositoryViewModel;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingView;

public abstract class SbgAccountBaseViewModel extends RepositoryViewModel
{

    SbgLinkingView view;
    private final NavigationController navigator;
    /**
     * Created once per view model and never replaced here, so every load shows this same empty
     * account object.
     */
    private SbgAccount sbgAccount = new SbgAccount();

    public SbgAccountBaseViewModel(AddAccountRepositoryImpl repository, SbgLinkingView view, ErrorHandler errorHandler, NavigationController
            navigator)
    {
        super(repository, errorHandler, view);
        this.repository = repository;
        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public void load()
    {
        super.load();
        // Runs after the inherited load, so the base setup has finished before the account reaches
        // the view.
        view.showAccount(sbgAccount);
    }

    public void onDismiss()
    {
        navigator.showHome();
    }

    public abstract void refresh();

    public abstract void linkAccount(SbgAccount data);

    void handleLinkSuccess(Boolean isLinked)
    {
        // The result is unboxed here: false leaves the screen as it is, and a null Boolean would
        // throw.
        if(isLinked)
            view.showLinkMoreDialog();
    }
}
