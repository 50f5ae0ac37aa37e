/*
 * Follows the same flow as the link view model, but linkAccount sends the account through the
 * repository's registerSbgAccount call. A true result still opens the link-more dialog through the
 * shared base handler.
 */
package com.evletix.wealth.my360.products.standardbankgroup.viewmodel;

import com.evletix.wealth.my360.base.ErrorHandler;
import com.evletix.wealth.my360.base.NavigationController;
import com.evletix.wealth.my360.model.products.SbgAccount;
import com.evletix.wealth.my360.products.repository.AddAccountRepositoryImpl;
import com.evletix.wealth.my360.products.standardbankgroup.view.SbgLinkingView;

import rx.Observable;

public class SbgAccountUnlinkViewModel extends SbgAccountBaseViewModel
{
    public SbgAccountUnlinkViewModel(AddAccountRepositoryImpl repository, SbgLinkingView view, ErrorHandler errorHandler, NavigationController navigationController)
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
        // The emitted value is cast to Boolean, so any other emitted type would fail with a
        // ClassCastException before onUnlinkResult runs.
        subscribeWithErrorHandler(
                ()->createUnlinkRequest(data),
                (isUnLinked) -> onUnlinkResult((Boolean) isUnLinked));
    }

    private Observable createUnlinkRequest(SbgAccount account)
    {
        // The cast is needed because the inherited repository field is not typed as
        // AddAccountRepositoryImpl.
        return ((AddAccountRepositoryImpl)repository).registerSbgAccount(account);
    }

    private void onUnlinkResult(Boolean isLinked)
    {
        super.handleLinkSuccess(isLinked);
    }
}
