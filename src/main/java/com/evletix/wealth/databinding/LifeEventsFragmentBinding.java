package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

/**
 * Holds the root and the life events list. bind throws if the list is missing, so both fields are
 * always non-null.
 */
@SuppressWarnings("unused")
public final class LifeEventsFragmentBinding implements ViewBinding {
  /**
   * The root of the view.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The {@link RecyclerView} listing the life events.
   */
  @NonNull
  public final RecyclerView lifeEventsRecycler;

  private LifeEventsFragmentBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView lifeEventsRecycler) {
    this.root = root;
    this.lifeEventsRecycler = lifeEventsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates the layout view with the parent view group attachment choice.
   * @param inflater the layout inflater.
   * @param parent the parent view group.
   * @param attachToParent the flag to add this view to the parent view group.
   * @return the bounded object of {@link LifeEventsFragmentBinding}
   */
  @NonNull
  public static LifeEventsFragmentBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the binding's root is the inflated
    // view and not the parent. The parent still supplies the layout params.
    View root = inflater.inflate(LayoutIds.life_events_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the already created layout view of the fragment.
   * @param rootView the root layout view of the fragment.
   * @return the bounded object of {@link LifeEventsFragmentBinding}.
   */
  @NonNull
  public static LifeEventsFragmentBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so after a break the exception can name the missing view.
    int id;
    missingId: {
      id = ViewIds.life_events_recycler;
      RecyclerView lifeEventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lifeEventsRecycler == null) {
        break missingId;
      }

      // The root of this layout must be a RelativeLayout for this cast to succeed.
      return new LifeEventsFragmentBinding((RelativeLayout) rootView, lifeEventsRecycler);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
