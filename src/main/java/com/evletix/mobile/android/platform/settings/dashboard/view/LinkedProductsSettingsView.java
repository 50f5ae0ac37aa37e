/*
 * Shows which product groups are linked to one channel profile as rows inside a card. Binding the
 * holder subscribes this view to the view model's product and error streams and then asks the view
 * model to load. Each product update rebuilds the list from scratch through showLinkedProducts,
 * while errors are only logged. The view model is built once per view around a GetTilesInteractor
 * for the given profile id, and the holder reference is replaced on every bind.
 */
package com.evletix.mobile.android.platform.settings.dashboard.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobile.android.platform.LayoutIds;
import com.evletix.mobile.android.platform.IdResources;
import com.evletix.mobile.android.platform.settings.dashboard.util.DashboardTileFlags;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.LinkedProductsSettingsViewModel;
import com.evletix.mobile.android.platform.settings.dashboard.viewmodel.repo.GetTilesInteractor;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobileframework.android.container.settings.SettingsView;
import com.evletix.mobileframework.library.logging.Log;

import java.util.List;

/**
 * Shows the products linked to a channel profile.
 */
public class LinkedProductsSettingsView extends DashboardEditSettingsView
{
    /**
     * Tag for the entries written by logError.
     */
    private static final String TAG = LinkedProductsSettingsView.class.getSimpleName();

    /**
     * Assigned in bindViewHolder before the observers are registered, so showLinkedProducts always
     * has a holder to fill.
     */
    private LinkedProductsHolder holder;

    private final LinkedProductsSettingsViewModel viewModel;
    /**
     * Owner whose lifecycle scopes the LiveData observers added in bindViewHolder.
     */
    private final LifecycleOwner lifecycleOwner;

    /**
     * @param context The context.
     * @param lifecycleOwner The lifecycle owner used to observe the view model.
     * @param profileId The channel profile id.
     */
    public LinkedProductsSettingsView(@NonNull final Context context,
                                      @NonNull final LifecycleOwner lifecycleOwner,
                                      @NonNull String profileId)
    {
        super(context);
        this.lifecycleOwner = lifecycleOwner;

        // Each view gets its own view model, so the products loaded are always those of the
        // profileId passed here.
        viewModel = new LinkedProductsSettingsViewModel(new GetTilesInteractor(profileId));
    }

    /**
     * Displays the linked products in holder.productList. If there are no products to display, the empty view is shown.
     *
     * @param products The linked products.
     */
    private void showLinkedProducts(final List products)
    {
        // Clear first to avoid duplicates.
        holder.productList.removeAllViews();
        // The flags object reads the product list once and answers which groups are present; both
        // row checks below and the divider check depend only on it.
        DashboardTileFlags productsHelper = new DashboardTileFlags(products);

        if(productsHelper.hasSbis())
        {
            // Inflated with attachToRoot false so the row takes the LinearLayout's layout params
            // but is added explicitly, keeping the insurance row at index 0.
            View linkedProductViewItem =
                    LayoutInflater.from(context)
                                  .inflate(LayoutIds.settings_edit_dashboard_product_listitem,
                                            holder.productList, false);
            TextView productName = linkedProductViewItem.findViewById(IdResources.settings_product_name);
            ImageView productTick = linkedProductViewItem.findViewById(IdResources.settings_product_tick);

            productName.setText("Insurance");
            // Multiplying the tick drawable by the secondary colour keeps its shape and changes
            // only its colour.
            productTick.getDrawable().setColorFilter(getResources().getColor(Colors.white_label_secondary_color),
                    PorterDuff.Mode.MULTIPLY);

            holder.productList.addView(linkedProductViewItem);
        }

        if (productsHelper.hasPrivateClient())
        {
            // Same row layout as the insurance row, appended after it when both groups are
            // present.
            View linkedProductViewItem =
                    LayoutInflater.from(context)
                                  .inflate(LayoutIds.settings_edit_dashboard_product_listitem,
                                            holder.productList, false);
            TextView productName = linkedProductViewItem.findViewById(IdResources.settings_product_name);
            ImageView productTick = linkedProductViewItem.findViewById(IdResources.settings_product_tick);

            productName.setText("Private Client Services");
            productTick.getDrawable().setColorFilter(getResources().getColor(Colors.white_label_secondary_color),
                    PorterDuff.Mode.MULTIPLY);

            holder.productList.addView(linkedProductViewItem);
        }

        // The child count decides between list and empty view: with neither flag set no row was
        // added, so the empty view shows instead.
        if (holder.productList.getChildCount() > 0)
        {
            holder.productList.setVisibility(View.VISIBLE);
            holder.emptyView.setVisibility(View.GONE);

            // Check if we need the divider between the insurance group and the others.
            if(productsHelper.hasSbis() && productsHelper.hasPrivateClient())
            {
                // Inflated only when both rows exist, since a single row needs no separator.
                View linkedProductsDivider = LayoutInflater.from(context).inflate(CommonLayouts.settings_fragment_divider, holder.productList, false);

                // Fit the divider to the card
                linkedProductsDivider.setPadding(-16,0,-16,0);

                // With both rows the list holds insurance at index 0 and private client at index
                // 1, so inserting at index 1 gives [Insurance, divider, Private Client Services].
                holder.productList.addView(linkedProductsDivider, 1);
            }
        }
        else
        {
            // No linked products: the list is hidden and the empty view takes its place.
            holder.productList.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs error.
     *
     * @param errorMessage the message to be logged.
     */
    private void logError(@NonNull final String errorMessage)
    {
        Log.error(TAG, errorMessage);
    }

    @Override
    public int getLayoutResId()
    {
        // The inflated layout must contain the product list and empty view ids that
        // LinkedProductsHolder looks up.
        return LayoutIds.edit_dashboard_linked_products;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView)
    {
        return new LinkedProductsHolder(itemView);
    }

    @Override
    protected void bindViewHolder(final RecyclerView.ViewHolder holder,
                                  final Context context)
    {
        this.holder = (LinkedProductsHolder) holder;
        // Each emitted list replaces the rows already shown, because showLinkedProducts clears the
        // layout before adding rows.
        viewModel.getProducts().observe(lifecycleOwner, this::showLinkedProducts);
        viewModel.getErrors().observe(lifecycleOwner, this::logError);

        // Loading starts only after both observers exist, so the first result or error reaches
        // this view.
        viewModel.initView();
    }

    /**
     * View Holder for {@link LinkedProductsSettingsView}.
     */
    private class LinkedProductsHolder extends SettingsView.SettingsViewHolder
    {
        LinearLayout productList;
        View emptyView;

        public LinkedProductsHolder(final View view)
        {
            super(view);

            // A LinearLayout, not a RecyclerView: rows are added by hand and indexed directly in
            // showLinkedProducts.
            productList = view.findViewById(IdResources.settings_edit_dashboard_category_products_list);
            emptyView = view.findViewById(IdResources.settings_edit_dashboard_category_products_list_empty);
        }
    }
}
