/*
 * Binds the fragment_reach_goal layout, whose root is a RelativeLayout, to its RecyclerView and a
 * title text view. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up the recycler first and the title second, and returns a binding only when both
 * exist. Otherwise it throws with the resource name of the first absent id.
 */
package com.evletix.mobile.android.robo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.mobile.android.robo.IdResources;
import com.evletix.mobile.android.robo.LayoutIds;

public final class ReachGoalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The binding only stores the RecyclerView; no adapter or layout manager is attached in this
     * class.
     */
    @NonNull
    public final RecyclerView reachGoalRecycler;

    /**
     * The field name differs from its id, tv_what_to_save_title, so a search for the field name in
     * the layout will not find it.
     */
    @NonNull
    public final AppCompatTextView whatToSaveTitle;

    private ReachGoalBinding(@NonNull RelativeLayout rootView,
                             @NonNull RecyclerView reachGoalRecycler,
                             @NonNull AppCompatTextView whatToSaveTitle) {
        this.rootView = rootView;
        this.reachGoalRecycler = reachGoalRecycler;
        this.whatToSaveTitle = whatToSaveTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater is passed false so that it returns the layout root; parent, if given, only
     * supplies layout params. A true flag needs a non-null parent, because addView is called on
     * it.
     */
    @NonNull
    public static ReachGoalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_reach_goal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReachGoalBinding bind(@NonNull View rootView) {
        // id holds the child looked up last, so a missing one can be reported by name.
        int id;
        missingId:
        {
            // The recycler is looked up before the title, so if both are missing the message names
            // reach_goal_recycler.
            id = IdResources.reach_goal_recycler;
            RecyclerView reachGoalRecycler = ViewBindings.findChildViewById(rootView, id);
            if (reachGoalRecycler == null) {
                break missingId;
            }

            id = IdResources.tv_what_to_save_title;
            AppCompatTextView whatToSaveTitle = ViewBindings.findChildViewById(rootView, id);
            if (whatToSaveTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even after
            // both children were found.
            return new ReachGoalBinding((RelativeLayout) rootView, reachGoalRecycler,
                    whatToSaveTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
