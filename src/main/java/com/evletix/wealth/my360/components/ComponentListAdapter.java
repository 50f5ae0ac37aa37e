/*
 * Binds a list of ComponentListItem cards into a RecyclerView, one ComponentListItemCardBinding
 * per row. The owner sets the title, click listener and percentage mode once, in the constructor.
 * It then replaces the whole list with submitItems, which redraws every row. Each bind writes the
 * item, the chosen percentage, the shared title and the listener into the card.
 */
package com.evletix.wealth.my360.components;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.bindable.BindableViewHolder;
import com.evletix.wealth.my360.base.ComponentItemListener;
import com.evletix.wealth.my360.databinding.ComponentListItemCardBinding;
import com.evletix.wealth.my360.model.component.ComponentListItem;

import java.util.ArrayList;
import java.util.List;

public class ComponentListAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements must each be a ComponentListItem, or the cast in bindItem fails. It
     * starts empty, so getItemCount returns 0 before the first submit.
     */
    private List items;
    private ComponentItemListener itemCallback;
    private final String title;
    /**
     * When true, each card shows the item's combined percentage; otherwise it shows the item's
     * plain percentage.
     */
    private final boolean useCombinedPercentage;

    public ComponentListAdapter(final String title,
                                final ComponentItemListener itemCallback,
                                final boolean useCombinedPercentage) {
        this.items = new ArrayList();
        this.title = title;
        this.itemCallback = itemCallback;
        this.useCombinedPercentage = useCombinedPercentage;
    }

    public void bindItem(final BindableViewHolder holder,
                         final int position) {
        ComponentListItemCardBinding binding = (ComponentListItemCardBinding) holder.getBinding();
        ComponentListItem item = (ComponentListItem) items.get(position);
        binding.setComponent(item);
        binding.setProgress(useCombinedPercentage ? item.getCombinedPercentage() : item.getPercentage());
        binding.setLabel(this.title);
        binding.setListener(itemCallback);
    }

    @Override
    public BindableViewHolder onCreateViewHolder(final ViewGroup parent,
                                                 final int viewType) {
        ComponentListItemCardBinding binding =
                ComponentListItemCardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new BindableViewHolder(binding);
    }

    /**
     * Keeps the caller's list reference as given, and notifyDataSetChanged rebinds every row.
     * Callers must not pass null, since getItemCount calls size() on this list.
     */
    public void submitItems(final List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        // Every holder comes from onCreateViewHolder, so this cast to BindableViewHolder holds.
        bindItem((BindableViewHolder) holder, position);
    }
}
