/*
 * Product list adapter that adds multi-selection with a contextual ActionMode. A long click
 * toggles a card, and the first selection starts the mode through SelectionCallbacks. A plain
 * click toggles while the mode is open; otherwise it reports the card's product to
 * ProductCallback. Selection is held in the position tracker, the selectedItems set and each
 * product's flag. toggleSelection keeps these in step, and onDestroyActionMode clears them.
 */
package com.evletix.wealth.my360.products.adapter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobileframework.android.bindable.BindableAdapter;
import com.evletix.mobileframework.android.bindable.BindableItem;
import com.evletix.mobileframework.android.bindable.BindableViewHolder;
import com.evletix.mobileframework.android.bindable.ItemLayout;
import com.evletix.wealth.my360.MenuRes;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.products.view.card.ProductCardItem;
import com.evletix.wealth.my360.products.viewmodel.ProductCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductsSelectionAdapter extends BindableAdapter implements ActionMode.Callback {

    private SelectionCallbacks listener;
    private ActionMode actionMode;
    private MenuInflater menuInflater;
    private ProductCallback viewModel;
    /**
     * Holds the currently selected cards. It is used to clear product flags and to collect ids for
     * hiding.
     */
    private Set selectedItems = new HashSet<ProductCardItem>();
    /**
     * Keyed by adapter position; its count drives the action mode title and decides when the mode
     * ends.
     */
    private final SelectionTracker selectionTracker = new SparseSelectionTracker();

    public ProductsSelectionAdapter(Map<Integer, ItemLayout> map, SelectionCallbacks listener, MenuInflater menuInflater, ProductCallback viewModel) {
        super(map);
        this.listener = listener;
        this.menuInflater = menuInflater;
        this.viewModel = viewModel;
    }

    private int getSelectionCount() {
        return selectionTracker.getSelectedCount();
    }

    private void onItemClick(BindableViewHolder holder, View view){
            if (isSelectionMode()) {
                toggleSelection(view,holder);
            } else {
                // The NO_POSITION check covers a holder being removed; rows that are not cards are
                // ignored.
                if(holder.getAdapterPosition() != RecyclerView.NO_POSITION && items.get(holder.getAdapterPosition()) instanceof ProductCardItem) {
                    ProductCardItem cardItem = ((ProductCardItem) items.get(holder.getAdapterPosition()));
                    viewModel.onProductChanged(cardItem.getProduct(), false);
                }
            }
    }

    private boolean onItemLongClick(BindableViewHolder holder, View view){
            return toggleSelection(view,holder);
    }

    private void unselectPosition(int position) {
        // actionMode is already null when this runs from onDestroyActionMode. So setItemSelected
        // only clears the tracker bit and never finishes the mode again. The loop clears every
        // card's flag on each call, and repeated calls give the same result.
        setItemSelected(position, false, null);
        for (ProductCardItem item : (Set<ProductCardItem>)selectedItems){
            item.getProduct().setSelected(false);
        }

        notifyDataSetChanged();
    }

    private void hideSelected() {
        if (actionMode != null) {
            // The set drops duplicate ids before they go out as a list with the open action mode.
            HashSet<String> idsSelected = new HashSet();
            for (ProductCardItem item : (Set<ProductCardItem>)selectedItems){
                idsSelected.add(item.getProduct().getId());
            }
            listener.hideProducts(new ArrayList<>(idsSelected), actionMode);
        }

    }

    private void updateTitle(ActionMode mode) {
        // Example: two tracked positions give the title "2 Selected".
        mode.setTitle(getSelectionCount() + " Selected");
    }

    @Override
    public void bindItem(BindableViewHolder holder, int position) {
        super.bindItem(holder, position);
        // Listeners are set on every bind, replacing those left on the recycled holder. The
        // adapter position is read at click time, not at bind time.
        holder.itemView.setOnClickListener(v-> {
            onItemClick(holder, v);
        });

        holder.itemView.setOnLongClickListener(v-> {
            return onItemLongClick(holder, v);
        });
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }

    public boolean isSelectionMode() {
        return actionMode != null;
    }

    public List<BindableItem> getItems() {
        return items;
    }


    public boolean toggleSelection(View view, BindableViewHolder holder){
        // The position must be above 0, so the first row can't be selected and NO_POSITION (-1) is
        // excluded.
        if(holder.getAdapterPosition() >0 && items.get(holder.getAdapterPosition()) instanceof ProductCardItem) {
            ProductCardItem item = (ProductCardItem) items.get(holder.getAdapterPosition());
            // setItemSelected receives the new state before the flag flips on the next line; the
            // set then follows the flipped flag.
            setItemSelected(holder.getAdapterPosition(), !item.getProduct().isSelected(), view);
            item.getProduct().setSelected(!item.getProduct().isSelected());
            if(item.getProduct().isSelected()){
                selectedItems.add(item);
            }else{
                selectedItems.remove(item);
            }
            notifyDataSetChanged();


        }
        // Always true, so a long click is consumed even when nothing was toggled.
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == ViewIds.hide) {
            // The title is refreshed from the tracker after the ids go to hideProducts. Other menu
            // items return false.
            hideSelected();
            if(mode != null){
                updateTitle(mode);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BindableViewHolder) holder, position);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menuInflater.inflate(MenuRes.menu_products_hide, menu);
        actionMode = mode;
        updateTitle(actionMode);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returns false because the menu is not changed after creation.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (mode != null) {
            listener.onSelectionClosed();
            // Clearing actionMode before the walk stops setItemSelected from calling finish again.
            // The tracker walks a copy, so deleting positions during it doesn't disturb the loop.
            actionMode = null;
            forEachSelected(this::unselectPosition);
            selectedItems.clear();
        }
    }

    void setItemSelected(int position, boolean selected, View view) {
        if(view != null) {
            // The tag is set to the opposite of the new selected state.
            view.setTag(!selected);
        }

        selectionTracker.setSelected(position, selected);
        if (selected) {
            if (actionMode == null) {
                if (listener != null) {
                    // On the first selection the mode starts through the callbacks.
                    // onCreateActionMode then sets actionMode and titles it from the already
                    // updated tracker, e.g. "1 Selected".
                    actionMode = listener.startActionMode(this);
                } else {
                    updateTitle(actionMode);
                }
            } else {
                updateTitle(actionMode);
            }
        } else if (actionMode != null) {
            updateTitle(actionMode);
        }

        if (getSelectionCount() == 0 && actionMode != null) {
            // When selections drop to zero the mode ends, which leads to onDestroyActionMode.
            actionMode.finish();
        }
    }

    void forEachSelected(SelectionTracker.SelectionObserver observer) {
        selectionTracker.forEachSelected(observer);
    }

    public interface SelectionCallbacks {
        ActionMode startActionMode(ActionMode.Callback callback);
        void hideProducts(ArrayList<String> products, ActionMode actionMode);
        void onSelectionClosed();
    }

}
