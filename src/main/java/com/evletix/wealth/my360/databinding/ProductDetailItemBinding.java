/*
 * Fills a product detail row from a ProductDetail and a title string. setProductDetail and
 * setTitle store the value, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and
 * invalidateAll sets 0x4. executeBindings copies and clears the bits, then rebuilds the product
 * views when 0x1 or 0x4 is set and the institution line when 0x2 or 0x4 is set, so changing only
 * the title leaves the product views untouched. Each label is built from a string resource joined
 * to its value with a space. A missing or empty account number or protection type hides its label.
 */
package com.evletix.wealth.my360.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evletix.mobileframework.util.DateUtil;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.wealth.my360.BR;
import com.evletix.wealth.my360.R;
import com.evletix.wealth.my360.model.ProductDetail;

import java.util.Date;

public class ProductDetailItemBinding extends ProductDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 and 9 are found by view id; the other slots come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_value, 8);
        sViewsWithIds.put(R.id.second_value, 9);
    }

    /**
     * Starts with every bit set, so the binding is pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public ProductDetailItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.productTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setProductDetail(@Nullable ProductDetail productDetail) {
        this.productDetail = productDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productDetail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ProductDetail productDetail = this.productDetail;
        final String title = this.productTitle;

        long productDetailDirty = dirtyFlags & 0x5L;
        String accountNumber;
        String protectionType;
        String accountNumberText;
        boolean accountNumberMissing;
        Drawable labelDrawable;
        boolean protectionTypeMissing;
        String protectionTypeText;
        String locationText;
        String headerName;
        String dateText;
        if (productDetailDirty != 0) {
            Date startDate;
            boolean onshore;
            // A null productDetail is treated as offshore, with every text value null.
            if (productDetail != null) {
                startDate = productDetail.getStartDate();
                accountNumber = productDetail.getAccountNumber();
                onshore = productDetail.isOnshore();
                protectionType = productDetail.getProtectionType();
                headerName = productDetail.getHeaderName();
            } else {
                onshore = false;
                headerName = null;
                accountNumber = null;
                protectionType = null;
                startDate = null;
            }
            if (productDetailDirty != 0) {
                if (onshore) {
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }

            String formattedDate = DateUtil.formatDate(startDate);
            // This is plain string concatenation, so a null account number yields the literal text
            // "null"; that label is then hidden because accountNumberMissing is true. Example:
            // "12345" gives the account label, a space, then 12345.
            accountNumberText = nameLabel.getResources().getString(R.string.product_detail_account_number) + " " + accountNumber;
            accountNumberMissing = accountNumber == null;
            // Yellow outline icon for onshore products and purple for offshore ones, matching the
            // onshore or offshore text set on footerLabel.
            labelDrawable = AppCompatResources.getDrawable(logoImage.getContext(),
                    onshore ? R.drawable.ic_icn_label_outline_yellow : R.drawable.ic_icn_label_outline_purple);
            locationText = onshore ? footerLabel.getResources().getString(R.string.onshore) : footerLabel.getResources().getString(R.string.offshore);
            protectionTypeText = statusLabel.getResources().getString(R.string.protection_type) + " " + protectionType;
            protectionTypeMissing = protectionType == null;
            // Bit 0x8000 marks a present account number and bit 0x8 a present protection type; the
            // emptiness checks below read these bits.
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountNumberMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (protectionTypeMissing) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The formatted start date is appended the same way, after the date label and a space.
            dateText = noteLabel.getResources().getString(R.string.product_detail_date) + " " + formattedDate;
        } else {
            accountNumberMissing = false;
            protectionTypeMissing = false;
            dateText = null;
            headerName = null;
            locationText = null;
            protectionTypeText = null;
            accountNumberText = null;
            labelDrawable = null;
            accountNumber = null;
            protectionType = null;
        }

        long titleDirty = dirtyFlags & 0x6L;
        String institutionText;
        int institutionVisibility;
        if (titleDirty != 0) {
            boolean titleBlank = TextFormatUtil.isBlank(title);
            // The institution text is built even for a blank title, but the label is then hidden,
            // so the text never shows.
            institutionText = subtitleLabel.getResources().getString(R.string.product_detail_institution_name) + " " + title;
            if (titleDirty != 0) {
                if (titleBlank) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Example: when TextFormatUtil.isBlank reports the title blank, subtitleLabel is GONE
            // even though its text is still set below.
            institutionVisibility = titleBlank ? View.GONE : View.VISIBLE;
        } else {
            institutionVisibility = 0;
            institutionText = null;
        }

        // the emptiness checks only run when the matching value is known to be non-null
        boolean protectionTypeEmpty;
        if ((dirtyFlags & 0x8L) != 0 && protectionType != null) {
            protectionTypeEmpty = protectionType.isEmpty();
        } else {
            protectionTypeEmpty = false;
        }
        boolean accountNumberEmpty = (dirtyFlags & 0x8000L) != 0 && accountNumber != null ? accountNumber.isEmpty() : false;

        long visibilityDirty = dirtyFlags & 0x5L;
        int subtitleGravity;
        int protectionTypeVisibility;
        int accountNumberVisibility;
        if (visibilityDirty != 0) {
            // Folding null into empty gives one rule: a null or "" protection type hides
            // statusLabel, and a null or "" account number hides nameLabel and centres
            // subtitleLabel.
            if (protectionTypeMissing) {
                protectionTypeEmpty = true;
            }
            if (accountNumberMissing) {
                accountNumberEmpty = true;
            }
            if (visibilityDirty != 0) {
                if (protectionTypeEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (accountNumberEmpty) {
                    dirtyFlags |= 0x4040L;
                } else {
                    dirtyFlags |= 0x2020L;
                }
            }
            // Example: account number "" gives Gravity.CENTER with nameLabel GONE, while "12345"
            // gives Gravity.LEFT with nameLabel VISIBLE.
            subtitleGravity = accountNumberEmpty ? Gravity.CENTER : Gravity.LEFT;
            protectionTypeVisibility = protectionTypeEmpty ? View.GONE : View.VISIBLE;
            accountNumberVisibility = accountNumberEmpty ? View.GONE : View.VISIBLE;
        } else {
            accountNumberVisibility = 0;
            subtitleGravity = 0;
            protectionTypeVisibility = 0;
        }

        // Every view derived from productDetail is written together whenever 0x1 or 0x4 is set,
        // including null texts when productDetail is null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, accountNumberText);
            this.nameLabel.setVisibility(accountNumberVisibility);
            TextViewBindingAdapter.setText(this.detailLabel, headerName);
            // subtitleLabel takes its gravity from the account number here, but its text and
            // visibility from the title below, so it is written in both blocks.
            this.subtitleLabel.setGravity(subtitleGravity);
            TextViewBindingAdapter.setText(this.statusLabel, protectionTypeText);
            this.statusLabel.setVisibility(protectionTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.logoImage, labelDrawable);
            TextViewBindingAdapter.setText(this.footerLabel, locationText);
            TextViewBindingAdapter.setText(this.noteLabel, dateText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleLabel, institutionText);
            this.subtitleLabel.setVisibility(institutionVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; an unknown id returns false and
        // changes nothing.
        if (BR.productDetail == variableId) {
            setProductDetail((ProductDetail) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    private ProductDetailItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order maps layout positions to the superclass view fields; slots 8 and 9 are
        // the views found by id.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        // Tags are cleared only on tagged views; slots 8 and 9 were found by id and carry no
        // binding tag.
        this.nameLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusLabel.setTag(null);
        this.logoImage.setTag(null);
        this.footerLabel.setTag(null);
        this.noteLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
