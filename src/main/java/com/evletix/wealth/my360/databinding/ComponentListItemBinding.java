/*
 * Binds one list-item card to a ComponentListItem, a label string and a progress value, and passes
 * card taps on to a ComponentItemListener. Each setter stores its value in the superclass field,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. invalidateAll sets a separate bit
 * that every mask in executeBindings includes, so the first pass after construction fills all
 * views and attaches the click callback. The listener is read only when a tap arrives, so changing
 * it needs no view update.
 */
package com.evletix.wealth.my360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.customerplatform.gateway.models.AmountCurrency;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.ViewIds;
import com.evletix.wealth.my360.base.ComponentItemListener;
import com.evletix.wealth.my360.generated.callback.PositionClickListener;
import com.evletix.wealth.my360.model.component.ComponentListItem;
import com.evletix.wealth.my360.util.formatter.AmountFormatter;
import com.evletix.mobileframework.android.widget.AutofitTextViewWidget;

/**
 * Implementing the tap handler interface lets the PositionClickListener built in the constructor
 * call back into onItemClick.
 */
public class ComponentListItemBinding extends ComponentListItemCardBinding implements PositionClickListener.PositionClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray viewIds;

	static {
		includedLayouts = null;
		// The bindings array has eleven slots; views found by ID go in slots 8 to 10, and
		// mapBindings fills slots 0 to 7 without this table.
		viewIds = new SparseIntArray();
		viewIds.put(ViewIds.top, 8);
		viewIds.put(ViewIds.bottom_left, 9);
		viewIds.put(ViewIds.bottom_right, 10);
	}

	@NonNull
	private final CardView mboundView0;
	/**
	 * Built once in the constructor and attached to the card only during a full refresh; the id 1
	 * comes back as the position argument of onItemClick, which ignores it.
	 */
	private final View.OnClickListener mCallback1;
	@NonNull
	private final TextView subtitle;
	/**
	 * One bit per input: 0x1 progress, 0x2 label, 0x4 component, 0x8 listener, 0x10 full refresh.
	 * The -1 start value is overwritten by invalidateAll before the constructor returns.
	 */
	private long mDirtyFlags = -1L;

	public ComponentListItemBinding(@NonNull final DataBindingComponent bindingComponent,
									@NonNull View root) {
		// The slot count 11 is the highest index read from the bindings array (10) plus one, so a
		// new slot means raising it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
	}

	private ComponentListItemBinding(DataBindingComponent bindingComponent, View root,
									 Object[] bindings) {
		// Zero local observable fields are declared, and the order of these casts fixes which slot
		// feeds each superclass view field.
		super(bindingComponent, root, 0,
				(RelativeLayout) bindings[9],
				(RelativeLayout) bindings[10],
				(AutofitTextViewWidget) bindings[5],
				(TextView) bindings[2],
				(TextView) bindings[1],
				(TextView) bindings[6],
				(AppCompatImageView) bindings[4],
				(TextView) bindings[3],
				(RelativeLayout) bindings[8]);
		// The tags of the bound views are reset to null once the bindings array has been built
		// from the inflated tree.
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.mboundView0 = (CardView) bindings[0];
		this.mboundView0.setTag(null);
		this.subtitle = (TextView) bindings[7];
		this.subtitle.setTag(null);
		this.valueView.setTag(null);
		this.percentageView.setTag(null);
		this.iconView.setTag(null);
		this.changeView.setTag(null);
		// setRootTag stores this binding on the root view so it can be found again from that view.
		setRootTag(root);
		this.mCallback1 = new PositionClickListener(this, 1);
		// Sets only the 0x10 bit, which is enough for the first rebind to write every text, the
		// tint and the click callback.
		invalidateAll();
	}

	@Override
	public final void onItemClick(int position, View view) {
		ComponentItemListener listener = this.listener;
		ComponentListItem component = this.component;
		if (listener != null) {
			listener.onItemClick(component);
		}
	}

	@Override
	public void setComponent(@Nullable ComponentListItem component) {
		this.component = component;
		// Bit 0x4 is set under the same lock executeBindings uses to take and clear the bits, so a
		// change made during a binding pass is kept for the next one.
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.component);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and zeroing the flags in one locked step means a setter that runs while views are
		// being written marks a fresh bit for another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		float progress = this.progress;
		String label = this.label;
		ComponentListItem component = this.component;
		String componentPercentageToString = null;
		int viewConstantsWhiteLabelExtended03ColorComColv7InfoViewColorsViewConstantsWhiteLabelExtended05ColorComColv7InfoViewColors = 0;
		boolean componentIsOnshore = false;
		String labelToLowerCase = null;
		String componentInstitutionName = null;
		String componentComponentName = null;
		AmountCurrency componentCurrentValue = null;
		String componentCurrentValueToString = null;
		String componentIsOnshoreOnshoreOffshore = null;

		// Example: after setComponent alone the flags are 0x4; 0x4 & 0x11 is 0, so the percentage
		// is not reformatted, while 0x4 & 0x14 is nonzero, so the component views are rebuilt.
		if ((dirtyFlags & 0x11L) != 0) {
			componentPercentageToString = AmountFormatter.formatPercentage(progress);
		}
		// A null label stays null instead of failing, and the subtitle text is then cleared.
		if ((dirtyFlags & 0x12L) != 0) {
			// read label.toLowerCase()
			labelToLowerCase = (label) != null ? label.toLowerCase() : null;
		}
		if ((dirtyFlags & 0x14L) != 0) {
			// With a null component all four values stay null and isOnshore stays false, so the
			// row shows empty texts, the Offshore label and the white_label_extended_05 tint.
			if (component != null) {
				componentInstitutionName = component.getInstitutionName();
				componentIsOnshore = component.isOnshore();
				componentComponentName = component.getComponentName();
				componentCurrentValue = component.getCurrentValue();
			}
			if((dirtyFlags & 0x14L) != 0) {
				if(componentIsOnshore) {
						dirtyFlags |= 0x100L;
						dirtyFlags |= 0x40L;
				} else {
						dirtyFlags |= 0x80L;
						dirtyFlags |= 0x20L;
				}
			}

			// read component.isOnshore() ? white_label_extended_03_color : white_label_extended_05_color
			viewConstantsWhiteLabelExtended03ColorComColv7InfoViewColorsViewConstantsWhiteLabelExtended05ColorComColv7InfoViewColors = componentIsOnshore ? getColorFromResource(iconView, Colors.white_label_extended_03_color) : getColorFromResource(iconView, Colors.white_label_extended_05_color);
			// read component.isOnshore() ? "Onshore" : "Offshore"
			componentIsOnshoreOnshoreOffshore = componentIsOnshore ? "Onshore" : "Offshore";
			componentCurrentValueToString = AmountFormatter.formatAmount(componentCurrentValue);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			TextViewBindingAdapter.setText(this.titleView, componentComponentName);
			TextViewBindingAdapter.setText(this.subtitleView, componentInstitutionName);
			TextViewBindingAdapter.setText(this.valueView, componentCurrentValueToString);
			TextViewBindingAdapter.setText(this.changeView, componentIsOnshoreOnshoreOffshore);
			// setImageTintList exists only from API 21, so on older devices the icon keeps its own
			// tint.
			if (getBuildSdkInt() >= 21) {
				this.iconView.setImageTintList(Converters.convertColorToColorStateList(viewConstantsWhiteLabelExtended03ColorComColv7InfoViewColorsViewConstantsWhiteLabelExtended05ColorComColv7InfoViewColors));
			}
		}
		// Only a full refresh attaches the callback; because mCallback1 never changes, later
		// setter calls have no need to attach it again.
		if ((dirtyFlags & 0x10L) != 0) {
			this.mboundView0.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0x12L) != 0) {
			TextViewBindingAdapter.setText(this.subtitle, labelToLowerCase);
		}
		if ((dirtyFlags & 0x11L) != 0) {
			TextViewBindingAdapter.setText(this.percentageView, componentPercentageToString);
		}
	}

	@Override
	public void setListener(@Nullable ComponentItemListener listener) {
		this.listener = listener;
		synchronized(this) {
			// Bit 0x8 matches no mask in executeBindings: the listener is only read in
			// onItemClick, so this rebind writes no view.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	public void setProgress(float progress) {
		this.progress = progress;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.progress);
		super.requestRebind();
	}

	@Override
	public void setLabel(@Nullable String label) {
		this.label = label;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.label);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, because the 0x10 bit alone already covers every input that
			// executeBindings writes.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.progress == variableId) {
			setProgress((float) variable);
		} else if (BR.label == variableId) {
			setLabel((String) variable);
		} else if (BR.component == variableId) {
			setComponent((com.evletix.wealth.my360.model.component.ComponentListItem) variable);
		} else if (BR.listener == variableId) {
			setListener((com.evletix.wealth.my360.base.ComponentItemListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
