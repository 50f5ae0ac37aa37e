/*
 * Sets up a master-detail activity. After super.onCreate has injected fragmentFactory, onCreate
 * installs it on the fragment manager. It then builds a ProductsSource from a products repository
 * wired with the service factory, a user built from a channel profile repository, this activity
 * and two product translators. Last, it configures the action bar.
 */
package com.evletix.wealth.products;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.evletix.mobileframework.channelprofile.repo.ChannelProfileRepositoryImpl;
import com.evletix.mobileframework.library.communication.SbgServicesFactory;
import com.evletix.wealth.di.AppFragmentFactory;
import com.evletix.wealth.my360.factory.RepositoryProviderFactory;
import com.evletix.wealth.my360.factory.TranslatorProviderFactory;
import com.evletix.wealth.my360.factory.UtilProviderFactory;
import com.evletix.wealth.my360.products.controller.ProductsSource;

public abstract class LinkUnlinkProductsBaseActivity extends Hilt_LinkUnlinkProductsBaseActivity {

    /**
     * Set by injection, and must be non-null before onCreate hands it to the fragment manager.
     */
    public AppFragmentFactory fragmentFactory;

    private ProductsSource productsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().setFragmentFactory(fragmentFactory);
        productsController = new ProductsSource(RepositoryProviderFactory.createProductsRepositoryWithServices(SbgServicesFactory.getService(), UtilProviderFactory.createUser(new ChannelProfileRepositoryImpl()), this, TranslatorProviderFactory.createProductServiceE(), TranslatorProviderFactory.createProductService()));
        setupToolbar();
    }

    /**
     * The toolbar's own title view carries the title; up goes back through reload.
     */
    protected void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar or toolbar is installed, and in that
        // case both settings are skipped.
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
