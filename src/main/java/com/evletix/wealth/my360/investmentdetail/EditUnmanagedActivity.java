/*
 * Hosts the screen that edits the product passed in the MY_OWN_PRODUCT extra. It inflates the
 * toolbar layout, shows the product name as the title, and closes with its transition when the up
 * arrow is pressed.
 */
package com.evletix.wealth.my360.investmentdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.evletix.wealth.my360.LayoutIds;
import com.evletix.wealth.my360.base.view.activity.WealthActivity;
import com.evletix.wealth.my360.databinding.ToolbarHostBinding;
import com.evletix.wealth.my360.model.products.MyOwnProduct;

public class EditUnmanagedActivity extends WealthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarHostBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_edit_my_own);

        Intent intent = getIntent();
        MyOwnProduct product = intent.getParcelableExtra("MY_OWN_PRODUCT");
        Toolbar toolbar = (Toolbar) binding.toolbar.toolbar;

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra, the toolbar keeps its default title.
        if (product != null) {
            toolbar.setTitle(product.getName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // supportFinishAfterTransition plays any shared-element return transition before
            // finishing.
            supportFinishAfterTransition();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
