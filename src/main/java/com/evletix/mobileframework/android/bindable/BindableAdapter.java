package com.evletix.mobileframework.android.bindable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BindableAdapter extends RecyclerView.Adapter {

    private Map<Integer, ItemLayout> viewTypes;

    /**
     * Items bound to the rows of the adapter
     */
    protected List<BindableItem> items = new ArrayList<>();

    /**
     * Construct the adapter with a view types map to be used for binding view type lookups on onCreate()
     *
     * @param viewTypes
     */
    public BindableAdapter(final Map<Integer, ItemLayout> viewTypes) {
        this.viewTypes = viewTypes;
    }

    private ItemLayout getLayout(int viewType) {
        return viewTypes.get(viewType);
    }

    public void bindItem(final BindableViewHolder viewHolder, final int position) {
        items.get(position).bind(viewHolder.getBinding());
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemLayout layout = getLayout(viewType);
        return layout.createViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layout.getLayoutId(), viewGroup, false));
    }

    public void setItems(List<BindableItem> bindables) {
        this.items = bindables;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        bindItem((BindableViewHolder) viewHolder, position);
    }

    /**
     * When the main RecyclerView is detached from the window, the attached bindable items are unbound.
     * @param recyclerView the recyclerView to which this adapter is attached
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.items == null) {
            return;
        }
        for (BindableItem item: this.items) {
            item.unbind();
        }
    }
}
