/*
 * Shows DashboardEditSettingsView items in a RecyclerView with one view type for each distinct
 * runtime class. Each item supplies its own layout, holder and binding. Type numbers follow the
 * order in which classes first appear, and one sample item per type is kept to inflate rows and
 * create holders.
 */
package com.evletix.mobile.android.platform.settings.dashboard.adapters;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.mobile.android.platform.settings.dashboard.view.DashboardEditSettingsView;

import java.util.List;

public class DashboardEditSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DashboardEditSettingsView> views;
    private final SparseArray<DashboardEditSettingsView> viewsByType = new SparseArray<>();
    private final SimpleArrayMap<Class, Integer> typeIndexes = new SimpleArrayMap<>();

    public DashboardEditSettingsAdapter(List<DashboardEditSettingsView> views) {
        this.views = views;
        buildViewTypes();
    }

    /**
     * For classes A, B, A this yields A=0 and B=1. viewsByType ends up holding the last item of
     * each class, because later puts overwrite earlier ones.
     */
    private void buildViewTypes() {
        int index = 0;
        for (DashboardEditSettingsView view : this.views) {
            if (!typeIndexes.containsKey(view.getClass())) {
                typeIndexes.put(view.getClass(), index);
                index++;
            }
        }
        for (DashboardEditSettingsView view : this.views) {
            viewsByType.put(typeIndexes.get(view.getClass()), view);
        }
    }

    @Override
    public int getItemCount() {
        return views.size();
    }

    @Override
    public long getItemId(int position) {
        // The hashCode serves as the item id; RecyclerView uses it only with stable ids enabled.
        return views.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Rebuilds only when the maps are empty, such as a list filled after construction. A class
        // first added later has no entry, so unboxing null throws.
        if (viewsByType.size() == 0 || typeIndexes.size() == 0) buildViewTypes();
        return typeIndexes.get(views.get(position).getClass());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item receives only the holder and context; the position is not passed on.
        DashboardEditSettingsView sectionView = views.get(position);
        sectionView.setupLayout(holder, holder.itemView.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the sample item's layout and leaves attaching the row to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewsByType.get(viewType).getLayoutResId(), parent, false);
        return viewsByType.get(viewType).createViewHolder(v);
    }
}
