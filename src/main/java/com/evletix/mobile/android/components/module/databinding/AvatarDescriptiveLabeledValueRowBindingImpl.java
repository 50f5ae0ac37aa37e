/*
 * Keeps the row's title, subtitle, value and action-button text in step with four observable text
 * fields of the view model. setViewModel and the field change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads only the fields whose bits are set, re-registers listeners on them, and
 * writes text and visibility to the views. A new view model or invalidateAll marks every field
 * dirty at once, because every mask tested in executeBindings includes the 0x10 and 0x20 bits.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobile.android.components.avatar.TextAvatarView;
import com.evletix.mobile.android.components.databinding.ComponentBindingAdapters;
import com.evletix.mobile.android.components.lists.AvatarDescriptiveLabeledValueRowView;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class AvatarDescriptiveLabeledValueRowBindingImpl extends AvatarDescriptiveLabeledValueRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.left_view_container, 5);
    sViewsWithIds.put(ViewIds.list_item_avatar_view, 6);
    sViewsWithIds.put(ViewIds.checkbox, 7);
    sViewsWithIds.put(ViewIds.right_view_container, 8);
    sViewsWithIds.put(ViewIds.action_chevron, 9);
  }

  // One bit per observed field (0x1..0x8), the view model (0x10) and a full rebind (0x20)
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AvatarDescriptiveLabeledValueRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 10-element array, one entry per slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AvatarDescriptiveLabeledValueRowBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 is the number of observable slots and matches updateRegistration ids 0 to 3.
    super(bindingComponent, root, 4
        , (Button) bindings[4]
        , (ImageView) bindings[9]
        , (CheckBox) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[5]
        , (TextAvatarView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[8]
        , (TextView) bindings[2]
        );
    // The bound views were located through their tags during mapBindings, and clearing the tags
    // here leaves them free once mapping is done.
    this.actionButton.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind. No view is populated until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them. 0x20 alone satisfies every mask in
        // executeBindings, so all four groups are re-read.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, even for a field whose value ended up unchanged.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the DATA variable is accepted. Any other id returns false, so the caller knows nothing
    // was set. An object of another type throws ClassCastException at the cast.
    if (BindingIds.DATA == variableId) {
      setViewModel((AvatarDescriptiveLabeledValueRowView.DescriptiveValueData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AvatarDescriptiveLabeledValueRowView.DescriptiveValueData ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is part of all four masks, so any model, even the same one or null, causes every
      // field to be re-read and its listener re-registered.
      mDirtyFlags |= 0x10L;
    }
    // Notifies observers of this binding that DATA changed, before the rebind is scheduled.
    notifyPropertyChanged(BindingIds.DATA);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls: 0 is labelText, 1 is buttonText, 2 is
    // subLabelText and 3 is labelDescriptionText. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<CharSequence>) object, fieldId);
      case 1 :
        return onActionTextChanged((ObservableField<CharSequence>) object, fieldId);
      case 2 :
        return onSubtitleChanged((ObservableField<CharSequence>) object, fieldId);
      case 3 :
        return onValueChanged((ObservableField<CharSequence>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BindingIds.ALL) marks the field dirty. Notifications for other
   * property ids return false, so no rebind is requested for them. Returning true tells the base
   * class a rebind is needed.
   */
  private boolean onTitleChanged(ObservableField<CharSequence> ViewModelLabelText, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives only the actionButton text.
   */
  private boolean onActionTextChanged(ObservableField<CharSequence> ViewModelButtonText, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 2, the subLabelText field. Its bit 0x4 updates valueView.
   */
  private boolean onSubtitleChanged(ObservableField<CharSequence> ViewModelValueText, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 3, the labelDescriptionText field. Its bit 0x8 updates subtitleView.
   */
  private boolean onValueChanged(ObservableField<CharSequence> ViewModelLabelDescriptionText, int fieldId) {
    if (fieldId == BindingIds.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence viewModelLabelTextGet = null;
    CharSequence viewModelButtonTextGet = null;
    CharSequence viewModelLabelDescriptionTextGet = null;
    AvatarDescriptiveLabeledValueRowView.DescriptiveValueData viewModel = mViewModel;
    boolean viewModelLabelTextIsSet = false;
    CharSequence viewModelValueTextGet = null;
    ObservableField<CharSequence> viewModelLabelText = null;
    ObservableField<CharSequence> viewModelValueText = null;
    boolean viewModelValueTextIsSet = false;
    ObservableField<CharSequence> viewModelButtonText = null;
    ObservableField<CharSequence> viewModelLabelDescriptionText = null;
    boolean viewModelLabelDescriptionTextIsSetLabelDescr = false;

    // 0x3f covers all six bits. When none is set, nothing is read.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is the title bit 0x1 plus model 0x10 plus full rebind 0x20. For example, a change
        // to labelText alone leaves flags at 0x1, so only this group and the titleView update run
        // and the other three are skipped.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getLabelText();
                }
                // Moves the listener in slot 0 onto the current field. With a null model or a null
                // field, the slot is left with no listener.
                updateRegistration(0, viewModelLabelText);

                if (viewModelLabelText != null) {
                    // read viewModel.labelText.get()
                    viewModelLabelTextGet = viewModelLabelText.get();
                }

                // Null and empty text both count as unset, so "" hides the title.
                viewModelLabelTextIsSet = !TextUtils.isEmpty((viewModelLabelTextGet));
        }
        // For the button only the text is read. No visibility is computed, so the button stays
        // visible whatever its text.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateRegistration(1, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subLabelText
                    viewModelValueText = viewModel.getSubLabelText();
                }
                // Slot 2 follows subLabelText, whose value is shown in valueView below.
                updateRegistration(2, viewModelValueText);

                if (viewModelValueText != null) {
                    // read viewModel.subLabelText.get()
                    viewModelValueTextGet = viewModelValueText.get();
                }

                viewModelValueTextIsSet = !TextUtils.isEmpty((viewModelValueTextGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.labelDescriptionText
                    viewModelLabelDescriptionText = viewModel.getLabelDescriptionText();
                }
                // Slot 3 follows labelDescriptionText, whose value is shown in subtitleView below.
                updateRegistration(3, viewModelLabelDescriptionText);

                if (viewModelLabelDescriptionText != null) {
                    // read viewModel.labelDescriptionText.get()
                    viewModelLabelDescriptionTextGet = viewModelLabelDescriptionText.get();
                }

                viewModelLabelDescriptionTextIsSetLabelDescr = !TextUtils.isEmpty((viewModelLabelDescriptionTextGet));
        }
    }
    // View writes use the same masks as the reads above, so a view is only touched when its local
    // values were computed in this pass.
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.actionButton, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, viewModelLabelTextGet);
        // Passes false when the title text is null or empty.
        ComponentBindingAdapters.setVisible(this.titleView, viewModelLabelTextIsSet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleView, viewModelLabelDescriptionTextGet);
        // The description text and its visibility go to subtitleView, keyed on bit 0x8.
        ComponentBindingAdapters.setVisible(this.subtitleView, viewModelLabelDescriptionTextIsSetLabelDescr);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.valueView, viewModelValueTextGet);
        // The sub-label text and its visibility go to valueView, keyed on bit 0x4.
        ComponentBindingAdapters.setVisible(this.valueView, viewModelValueTextIsSet);
    }
  }
}
