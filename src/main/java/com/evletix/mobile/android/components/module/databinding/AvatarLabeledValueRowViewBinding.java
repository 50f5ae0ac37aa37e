/*
 * Binds a LabeledValueData view model to a row: its label and sub-label observable text fields are
 * written into two text views, and each view's visibility flag is set from whether that text is
 * non-empty. The shared state is one mDirtyFlags bitmask. setViewModel, invalidateAll and the two
 * field-change callbacks set bits in it under a lock, and executeBindings takes and clears them,
 * then rewrites only the views whose bits are set. The constructor maps the views first, then
 * clears tags and calls invalidateAll, so the first pass binds everything.
 */
package com.evletix.mobile.android.components.module.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import com.evletix.mobile.android.components.lists.AvatarLabeledValueRowView;
import com.evletix.mobile.android.components.module.BindingIds;
import com.evletix.mobile.android.components.module.ViewIds;

public class AvatarLabeledValueRowViewBinding extends AvatarLabeledActionRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the avatar and the chevron are found by view ID, into slots 3 and 4; slots 0 to 2,
        // the root layout and the two text views, are filled from the layout's binding tags.
        sViewsWithIds.put(ViewIds.list_item_avatar_view, 3);
        sViewsWithIds.put(ViewIds.action_chevron, 4);
    }

    public AvatarLabeledValueRowViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a five-slot array, one entry per indexed
        // view, which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AvatarLabeledValueRowViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 is the sub-label field and slot 1 the
        // label field, the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextAvatarView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        // Only the tag-mapped views have their tags cleared; the avatar and chevron were found by
        // ID and are left alone.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, and 0x8 lies inside both
                // the 0xd and 0xe masks, so every view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.DATA is accepted; any other id leaves the view model untouched and
        // returns false, while a DATA value of another type fails the cast.
        if (BindingIds.DATA == variableId) {
            setViewModel((AvatarLabeledValueRowView.LabeledValueData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AvatarLabeledValueRowView.LabeledValueData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new view model, or null, refreshes
            // title and subtitle together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.DATA);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSecondaryTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onPrimaryTextChanged((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onSecondaryTextChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        // Only a change reported as BindingIds.ALL marks the row dirty; any other field id returns
        // false and sets no bit.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPrimaryTextChanged(ObservableField<CharSequence> ObservableFieldString, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasViewModelSubLabelText = false;
        ObservableField<CharSequence> viewModelSubLabelText = null;
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelSubLabelTextGet = null;
        ObservableField<CharSequence> viewModelLabelText = null;
        boolean hasViewModelLabelText = false;
        CharSequence androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelLabelTextGet = null;
        AvatarLabeledValueRowView.LabeledValueData viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is sub-label 0x1, view model 0x4 and invalidate-all 0x8. For example, a
            // sub-label change alone gives dirtyFlags 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is
            // zero, so only the subtitle is reread and rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubLabelText()
                        viewModelSubLabelText = viewModel.getSubLabelText();
                    }
                    // Points slot 0 at the current sub-label field, or at null when the view model
                    // or field is null, so a replaced field no longer triggers
                    // onSecondaryTextChanged.
                    updateRegistration(0, viewModelSubLabelText);


                    if (viewModelSubLabelText != null) {
                        // read viewModel.getSubLabelText().get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelSubLabelTextGet = viewModelSubLabelText.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.getSubLabelText().get())
                    hasViewModelSubLabelText = !TextUtils.isEmpty(androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelSubLabelTextGet);
            }
            // 0xe is label 0x2, view model 0x4 and invalidate-all 0x8, the same scheme applied to
            // the title.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLabelText()
                        viewModelLabelText = viewModel.getLabelText();
                    }
                    updateRegistration(1, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.getLabelText().get()
                        androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelLabelTextGet = viewModelLabelText.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.getLabelText().get())
                    hasViewModelLabelText = !TextUtils.isEmpty(androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelLabelTextGet);
            }
        }
        // A null view model or field leaves the text null, which TextUtils.isEmpty counts as
        // empty, so setVisible gets false along with the null text.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelLabelTextGet);
            ComponentBindingAdapters.setVisible(this.titleView, hasViewModelLabelText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, androidXDatabindingObservableFieldJavaLangCharSequenceGetViewModelSubLabelTextGet);
            ComponentBindingAdapters.setVisible(this.subtitleView, hasViewModelSubLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.subLabelText
        0x2L: viewModel.labelText
        0x4L: viewModel
        0x8L: invalidate all
    */
}
