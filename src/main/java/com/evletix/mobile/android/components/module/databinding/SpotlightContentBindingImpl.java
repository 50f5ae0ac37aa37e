/*
 * Binds a SpotlightViewData to the spotlight content. Its titleText fills the title and controls
 * its visibility, primaryAlpha fades the avatar container, and secondaryAlpha fades the primary
 * container. Setters and change callbacks only set bits in mDirtyFlags. executeBindings snapshots
 * those bits, re-reads the fields whose own bit or the data or full-rebind bit is set, and applies
 * them. Five included bindings sit beside it. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass on to all five, so the whole tree rebinds as one unit.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.info.InfoBlockWidget;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightViewData;

public class SpotlightContentBindingImpl extends SpotlightContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots in total. The included layouts occupy slots 4 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Four layouts are included under the view at slot 1 and placed at slots 4 to 7. Two of them
    // use the same secondary title layout.
    sIncludes.setIncludes(1, 
            new String[] {"view_spotlight_title_primary", "view_spotlight_ancillary", "view_spotlight_title_secondary", "view_spotlight_title_secondary"},
            new int[] {4, 5, 6, 7},
            new int[] {LayoutIds.view_spotlight_title_primary, LayoutIds.view_spotlight_ancillary, LayoutIds.view_spotlight_title_secondary, LayoutIds.view_spotlight_title_secondary});
    // One layout is included under the view at slot 3 and placed at slot 8.
    sIncludes.setIncludes(3, 
            new String[] {"spotlight_collapsed_layout"},
            new int[] {8},
            new int[] {LayoutIds.spotlight_collapsed_layout});
    // Views with an id but no expression go to slots 9 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.spotlight_info_widget, 9);
    sViewsWithIds.put(ViewIds.spotlight_content_avatar, 10);
    sViewsWithIds.put(ViewIds.spotlight_content_square_avatar, 11);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  // One bit per observed field or included binding (0x1..0x80), the data (0x100) and a full rebind (0x200)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SpotlightContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 12 slots. Included entries hold child binding objects instead of views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SpotlightContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observable slots. Slots 2, 4 and 7 are titleText, primaryAlpha and secondaryAlpha; the
    // rest are routed to the included-binding handlers in onFieldChange.
    super(bindingComponent, root, 8
        , (SpotlightLabelBindingBase) bindings[5]
        , (ImageAvatarView) bindings[10]
        , (SpotlightPairBindingBase) bindings[8]
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (FrameLayout) bindings[11]
        , (InfoBlockWidget) bindings[9]
        , (SpotlightItemLayoutBinding) bindings[4]
        , (SpotlightHeaderLayoutBinding) bindings[6]
        , (SpotlightHeaderLayoutBinding) bindings[7]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setContainedBinding links each child to this binding, so a rebind the child requests is
    // routed through this one.
    setContainedBinding(this.ancillaryTitle);
    setContainedBinding(this.ancillary);
    this.avatarContainer.setTag(null);
    this.primaryContainer.setTag(null);
    setContainedBinding(this.collapsedLayout);
    setContainedBinding(this.secondaryTitle);
    setContainedBinding(this.tertiaryTitle);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is in every mask here, so the next pass reads all three fields.
        mDirtyFlags = 0x200L;
    }
    // Each child keeps its own dirty flags, so each is invalidated separately.
    collapsedLayout.invalidateAll();
    ancillaryTitle.invalidateAll();
    secondaryTitle.invalidateAll();
    tertiaryTitle.invalidateAll();
    ancillary.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, then each child in turn. The first one with pending
    // work returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (collapsedLayout.hasPendingBindings()) {
        return true;
    }
    if (ancillaryTitle.hasPendingBindings()) {
        return true;
    }
    if (secondaryTitle.hasPendingBindings()) {
        return true;
    }
    if (tertiaryTitle.hasPendingBindings()) {
        return true;
    }
    if (ancillary.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only DATA is accepted. Other ids return false.
    if (BindingIds.DATA == variableId) {
      setData((SpotlightViewData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SpotlightViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x100 lies in all three masks, so new data, including null, re-reads the title and both
      // alphas.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.DATA);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed to each included binding so they all observe with the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    collapsedLayout.setLifecycleOwner(lifecycleOwner);
    ancillaryTitle.setLifecycleOwner(lifecycleOwner);
    secondaryTitle.setLifecycleOwner(lifecycleOwner);
    tertiaryTitle.setLifecycleOwner(lifecycleOwner);
    ancillary.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0, 1, 3, 5 and 6 are the included bindings. Slots 2, 4 and 7 are the observables read
    // in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onCollapsedLayoutChanged((SpotlightItemLayoutBinding) object, fieldId);
      case 1 :
        return onAncillaryChanged((SpotlightPairBindingBase) object, fieldId);
      case 2 :
        return onTitleTextChanged((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onSecondaryTitleChanged((SpotlightHeaderLayoutBinding) object, fieldId);
      case 4 :
        return onPrimaryAlphaChanged((ObservableFloat) object, fieldId);
      case 5 :
        return onTertiaryTitleChanged((SpotlightHeaderLayoutBinding) object, fieldId);
      case 6 :
        return onAncillaryTitleChanged((SpotlightLabelBindingBase) object, fieldId);
      case 7 :
        return onSecondaryAlphaChanged((ObservableFloat) object, fieldId);
    }
    return false;
  }
  /**
   * Every handler below follows the same rule: only a BindingIds.ALL change sets its bit and
   * returns true, and anything else returns false.
   */
  private boolean onCollapsedLayoutChanged(SpotlightItemLayoutBinding DataCollapsedLayout, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onAncillaryTitleChanged(SpotlightLabelBindingBase DataCollapsedLayoutAncillaryTitle, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onAncillaryChanged(SpotlightPairBindingBase DataCollapsedLayoutAncillary, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives the title text and its visibility.
   */
  private boolean onTitleTextChanged(ObservableField<CharSequence> DataTitleText, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondaryTitleChanged(SpotlightHeaderLayoutBinding DataCollapsedLayoutSecondaryTitle, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 drives the avatarContainer alpha.
   */
  private boolean onPrimaryAlphaChanged(ObservableFloat DataPrimaryAlpha, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onTertiaryTitleChanged(SpotlightHeaderLayoutBinding DataCollapsedLayoutTertiaryTitle, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 drives the primaryContainer alpha.
   */
  private boolean onSecondaryAlphaChanged(ObservableFloat DataSecondaryAlpha, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes that arrive mid-pass set new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both alphas default to 0f. With null data or a null field, the container is set fully
    // transparent rather than left at its previous alpha.
    float dataPrimaryAlphaGet = 0f;
    float dataSecondaryAlphaGet = 0f;
    ObservableField<CharSequence> dataTitleText = null;
    CharSequence dataTitleTextGet = null;
    ObservableFloat dataPrimaryAlpha = null;
    ObservableFloat dataSecondaryAlpha = null;
    boolean dataTitleTextIsSet = false;

    SpotlightViewData data = mData;

    // 0x394 is 0x200 | 0x100 | 0x80 | 0x10 | 0x4. The included-binding bits 0x1, 0x2, 0x8, 0x20
    // and 0x40 trigger no reads here.
    if ((dirtyFlags & 0x394L) != 0) {

        if ((dirtyFlags & 0x304L) != 0) {

                if (data != null) {
                    // read data.titleText
                    dataTitleText = data.titleText;
                }
                // Slot 2 now listens to the current titleText. A null field leaves the slot
                // without a listener.
                updateRegistration(2, dataTitleText);

                if (dataTitleText != null) {
                    // read data.titleText.get()
                    dataTitleTextGet = dataTitleText.get();
                }

                // Null counts as length 0. For example, "Hi" gives 2, so the title shows, while ""
                // hides it.
                dataTitleTextIsSet = (dataTitleTextGet != null ? dataTitleTextGet.length() : 0) != 0;
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (data != null) {
                    // read data.primaryAlpha
                    dataPrimaryAlpha = data.primaryAlpha;
                }
                // Slot 4 follows primaryAlpha. A null field leaves the slot without a listener.
                updateRegistration(4, dataPrimaryAlpha);

                if (dataPrimaryAlpha != null) {
                    // read data.primaryAlpha.get()
                    dataPrimaryAlphaGet = dataPrimaryAlpha.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (data != null) {
                    // read data.secondaryAlpha
                    dataSecondaryAlpha = data.secondaryAlpha;
                }
                // Slot 7 follows secondaryAlpha.
                updateRegistration(7, dataSecondaryAlpha);

                if (dataSecondaryAlpha != null) {
                    // read data.secondaryAlpha.get()
                    dataSecondaryAlphaGet = dataSecondaryAlpha.get();
                }
        }
    }
    // View.setAlpha needs API level 11, so the alpha is skipped on older platforms.
    if ((dirtyFlags & 0x310L) != 0 && getBuildSdkInt() >= 11) {

        this.avatarContainer.setAlpha(dataPrimaryAlphaGet);
    }
    if ((dirtyFlags & 0x380L) != 0 && getBuildSdkInt() >= 11) {

        // secondaryAlpha is applied to primaryContainer, the view that holds the four included
        // title layouts.
        this.primaryContainer.setAlpha(dataSecondaryAlphaGet);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, dataTitleTextGet);
        ComponentBindingAdapters.setVisible(this.titleView, dataTitleTextIsSet);
    }
    // Children are bound after this binding's own views, in the same order as in invalidateAll.
    executeBindingsOn(collapsedLayout);
    executeBindingsOn(ancillaryTitle);
    executeBindingsOn(secondaryTitle);
    executeBindingsOn(tertiaryTitle);
    executeBindingsOn(ancillary);
  }
}
