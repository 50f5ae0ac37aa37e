/*
 * Row-level view for toggling empty and error states and binding the add-accounts header.
 */
package com.evletix.wealth.my360.products.view;

import com.evletix.wealth.my360.databinding.AbstractAddAccountsBinding;

public interface ProductsRowView {
    void showEmpty();

    void hideEmpty();

    void showError();

    void hideError();

    void bindHeader(AbstractAddAccountsBinding binding);
}
