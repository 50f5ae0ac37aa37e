/*
 * Binds a SearchableSite to a card row by loading the site's image into the icon and its full name
 * into the text view. setSite marks bit 1 and requests a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the flags under the instance lock, then applies the site
 * whenever either bit is set.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.wealth.my360.model.SearchableSite;

public class SearchableSiteCardBinding extends SearchableSiteBinding2 {

  @Nullable
  private static final IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    // Only the card is found through viewIds, in slot 3; the container, icon and name text sit in
    // slots 0 to 2.
    viewIds = new SparseIntArray();
    viewIds.put(com.evletix.wealth.my360.ViewIds.card, 3);
  }

  @NonNull
  private final TextView nameText;
  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it with 2.
   */
  private long dirtyFlags = -1L;

  public SearchableSiteCardBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  private SearchableSiteCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[3]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
    );
    // Clears the tags that mapBindings used to locate these views.
    this.icon.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 2 alone still matches the mask 3, so a full invalidation rebinds the image and name from
   * the current site.
   */
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the site variable is accepted; any other id returns false.
    if (com.evletix.wealth.my360.BR.site == variableId) {
      setSite((SearchableSite) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSite(@Nullable SearchableSite Site) {
    this.mSite = Site;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.evletix.wealth.my360.BR.site);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String siteImage = null;
    String siteFullName = null;
    com.evletix.wealth.my360.model.SearchableSite site = this.mSite;

    // With a null site both strings stay null and are still passed on below, so loadImage and
    // setText receive null rather than the calls being skipped.
    if ((dirtyFlags & 3L) != 0) {
      if (site != null) {
        siteImage = site.getImage();
        siteFullName = site.getFullName();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      com.evletix.wealth.my360.products.sitesearch.view.card.SearchableSiteImageItem
          .loadImage(this.icon, siteImage);

      TextViewBindingAdapter.setText(this.nameText, siteFullName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields.
    return false;
  }
}
