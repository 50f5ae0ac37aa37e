/*
 * Shows a fixed list of SettingsView objects in a RecyclerView, one row per entry. Each distinct
 * SettingsView class becomes one view type. The adapter inflates a row from that type's layout,
 * builds its holder through the view, and then lets the view at the row's position fill in the
 * holder.
 */
package com.evletix.wealth.settings.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.evletix.wealth.settings.view.SettingsView;

import java.util.List;

public class SettingsViewAdapter extends RecyclerView.Adapter {
        private final List views;
        private final SparseArray viewsByType = new SparseArray();
        private final SimpleArrayMap typeIds = new SimpleArrayMap();

        public SettingsViewAdapter(List views) {
            this.views = views;
            indexViewTypes();
        }

        /**
         * Numbers classes in order of first appearance. For [A1, B1, A2] the types are A→0 and
         * B→1. The second loop maps 0→A2 and 1→B1, so when several entries share a class, the last
         * one is used for inflation and holder creation.
         */
        private void indexViewTypes() {
            // The counter grows only for a new class, so type ids run 0 to n-1 with no gaps.
            int i = 0;
            for (SettingsView view : (List<SettingsView>) views) {
                if (!typeIds.containsKey(view.getClass())) {
                    typeIds.put(view.getClass(), i++);
                }
            }
            for (SettingsView view : (List<SettingsView>) views) {
                viewsByType.put((Integer) typeIds.get(view.getClass()), view);
            }
        }

        @Override public int getItemCount() {
            return views.size();
        }

        @Override
        public long getItemId(int position) {
            return ((SettingsView)views.get(position)).hashCode();
        }

        @Override public int getItemViewType(int position) {
            // Rebuilds the index if either map is empty before looking up the type.
            if (viewsByType.size() == 0 || typeIds.size() == 0) indexViewTypes();
            return (Integer) typeIds.get(((SettingsView)views.get(position)).getClass());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SettingsView view = (SettingsView) views.get(position);
            ((SettingsView.SettingsViewHolder)holder).index = position;
            // The holder's index is set first so setupLayout can read which position it is
            // binding.
            view.setupLayout(holder, holder.itemView.getContext());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout comes from the view registered for this type, not from the view at the
            // position being bound.
            View view = LayoutInflater.from(parent.getContext()).inflate(((SettingsView)viewsByType.get
                    (viewType)).getLayoutResId(), parent, false);
            return ((SettingsView)viewsByType.get(viewType)).createViewHolder(view);
        }
    }
