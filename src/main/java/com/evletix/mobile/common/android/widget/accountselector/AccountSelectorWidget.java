/*
 * Card that shows one account and opens a list activity to pick another. The constructor inflates
 * the layout, binds the child views, reads the useAccentStrip and compact attributes, and last
 * creates an AccountSelectorViewModel that receives this widget as its AccountSelectorView. stop
 * shows the progress view and detaches clicks, start hides it and attaches them, and showContent
 * and showNoAccounts switch between the account rows and an empty message. Clicks always pass
 * through an internal listener that calls the view model's startListening before the caller's
 * listener, because setOnClickListener is overridden to store rather than attach.
 */
package com.evletix.mobile.common.android.widget.accountselector;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.module.Dimensions;
import com.evletix.mobile.common.android.aims.util.function.AccountColorsMapper;
import com.evletix.mobile.common.android.aims.util.function.AccountIconMapper;
import com.evletix.mobile.common.android.aims.util.function.SquaredImageAvatarBuilder;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.features.SbgFeature;
import com.evletix.mobile.common.android.CommonLayouts;
import com.evletix.mobile.common.android.AppStrings;
import com.evletix.mobile.common.android.CommonStyleables;
import com.evletix.mobile.common.android.banking.async.RepositoryHolder;
import com.evletix.mobile.common.android.widget.accountselector.list.AccountSelectorListActivity;
import com.evletix.mobile.common.android.widget.accountselector.viewmodel.AccountSelectorViewModel;
import com.evletix.mobileframework.library.features.FeatureToggler;
import com.evletix.model.framework.banking.Account;

import java.util.List;

public class AccountSelectorWidget extends CardView implements AccountSelectorView {
    private final View progressView;
    private final ImageAvatarView avatarView;
    private final ViewGroup squareAvatarView;
    private final TextView nameView;
    private final TextView numberView;
    private final TextView balanceView;
    private final ImageView chevronView;
    private final View accentColorView;
    /**
     * When true, the accent strip replaces the avatar wherever account content is shown.
     */
    private boolean useAccentStrip;
    /**
     * When true, the name is grey and the balance stays hidden, since showContent only re-shows
     * the balance when this is false.
     */
    private boolean compact;

    /**
     * Created at the end of the constructor; the click listener and the public account methods
     * dereference it.
     */
    private AccountSelectorViewModel viewModel;

    public AccountSelectorWidget(Context context) {
        this(context, null);
    }

    public AccountSelectorWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountSelectorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUseCompatPadding(true);

        applyRipple();
        // The card is clickable for the ripple, but no click listener is attached until start or
        // showContent calls enableClick.
        setClickable(true);
        // Inflates into this card, so the lookups below find the layout's children; it must come
        // before them.
        View.inflate(context, CommonLayouts.account_selector_widget, this);

        progressView = findViewById(CommonIds.progress_view);
        avatarView = findViewById(CommonIds.avatar_view);
        squareAvatarView = findViewById(CommonIds.square_avatar_view);
        nameView = findViewById(CommonIds.line_one);
        numberView = findViewById(CommonIds.line_two);
        balanceView = findViewById(CommonIds.line_three);
        chevronView = findViewById(CommonIds.chevron);
        accentColorView = findViewById(CommonIds.accent_color_view);

        // attrs is null from the one-argument constructor, in which case both flags keep their
        // false defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, CommonStyleables.AccountSelectorWidget, defStyleAttr, 0);
        try {
            useAccentStrip = a.getBoolean(CommonStyleables.AccountSelectorWidget_useAccentStrip, false);
            compact = a.getBoolean(CommonStyleables.AccountSelectorWidget_compact, false);
            if (compact) {
                nameView.setTextColor(ContextCompat.getColor(context, com.evletix.mobile.android.components.module.Colors.white_label_medium_grey_color));
                balanceView.setVisibility(GONE);
            }
        } finally {
            a.recycle();
        }

        if (useAccentStrip) {
            accentColorView.setVisibility(VISIBLE);
            setImageAvatarVisibility(GONE);
        } else {
            accentColorView.setVisibility(GONE);
            setImageAvatarVisibility(VISIBLE);
        }

        // Runs last so every child view is bound before the view model receives this widget.
        createViewModel();
    }

    private void createViewModel() {
        viewModel = new AccountSelectorViewModel(this,
                new RepositoryHolder(),
                new AccountIconMapper(),
                new AccountColorsMapper(),
                new SquaredImageAvatarBuilder());
    }

    // Notifies the view model first, then forwards the click to the caller's listener
    private final OnClickListener defaultClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            viewModel.startListening();
            // The caller's listener is optional; without it a click still notifies the view model.
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        }
    };

    /**
     * Holds the caller's listener; it is never attached to the view directly and is only reached
     * through defaultClickListener.
     */
    private OnClickListener clickListener;

    private void disableClick() {
        // Calls super because this class's setOnClickListener only stores the listener. The card
        // stays clickable, so the ripple still shows but nothing runs.
        super.setOnClickListener(null);
    }

    private void enableClick() {
        super.setOnClickListener(defaultClickListener);
    }

    private void applyRipple() {
        TypedValue outValue = new TypedValue();
        // Resolves the theme's selectableItemBackground with references followed, so resourceId is
        // the drawable; as a foreground the ripple draws above the children.
        getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
        setForeground(ContextCompat.getDrawable(getContext(), outValue.resourceId));
    }

    private void setImageAvatarVisibility(int visibility) {
        // Exactly one avatar style can be visible: the square one under the redesign feature,
        // otherwise the round one; the other is always GONE.
        if (FeatureToggler.isEnabled(SbgFeature.FEATURE_DCP_REDESIGN_3_0)) {
            squareAvatarView.setVisibility(visibility);
            avatarView.setVisibility(GONE);
        } else {
            avatarView.setVisibility(visibility);
            squareAvatarView.setVisibility(GONE);
        }
    }

    @Override
    public void openAccountList(List accounts, String accountIdToSelect) {
        getContext().startActivity(AccountSelectorListActivity.createIntent(getContext(), accounts, accountIdToSelect));
    }

    @Override
    public void showNoAccounts() {
        // Name and balance become INVISIBLE so they keep their space, while the avatar, strip and
        // chevron are GONE and the number line carries the message.
        disableClick();

        setImageAvatarVisibility(GONE);
        accentColorView.setVisibility(GONE);

        nameView.setVisibility(View.INVISIBLE);

        numberView.setText(AppStrings.message_no_accounts_available);

        balanceView.setVisibility(View.INVISIBLE);
        chevronView.setVisibility(GONE);
    }

    @Nullable
    public Account getSelectedAccount() {
        return viewModel.getSelectedAccount();
    }

    @Override
    public void setAccountAccentGradient(@ColorRes int[] accountAccentGradient) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Each color resource id maps to a resolved color at the same index, e.g. two ids give a
        // two-stop linear gradient.
        int[] accountAccentGradientActual = new int[accountAccentGradient.length];
        for (int i = 0; i < accountAccentGradient.length; i++) {
            final int color = ContextCompat.getColor(getContext(), accountAccentGradient[i]);
            accountAccentGradientActual[i] = color;
        }

        drawable.setColors(accountAccentGradientActual);
        accentColorView.setBackground(drawable);
    }

    @Override
    public void setAccountAvatarGradient(@ColorRes int[] gradient) {
        // Only the first two entries are used, so [a, b, c] gives a to b; arrays shorter than two
        // leave the previous gradient in place.
        if (gradient.length >= 2) {
            final int startColor = ContextCompat.getColor(getContext(), gradient[0]);
            final int endColor = ContextCompat.getColor(getContext(), gradient[1]);
            avatarView.setGradientStyle(startColor, endColor);
        }
    }

    @Override
    public void setAccountAvatarIcon(@DrawableRes int iconResId) {
        // Targets the round avatar only; the square avatar is filled through
        // setDesign3AccountAvatarIcon.
        avatarView.setDrawableResourceToDisplay(iconResId);
        avatarView.setImagePadding(Dimensions.default_padding);
    }

    @Override
    public void setAccountBalance(CharSequence accountBalance) {
        balanceView.setText(accountBalance);
    }

    @Override
    public void setAccountName(CharSequence accountName) {
        nameView.setText(accountName);
    }

    @Override
    public void setAccountNumber(CharSequence accountNumber) {
        numberView.setText(accountNumber);
    }

    @Override
    public void setDesign3AccountAvatarIcon(View view) {
        // Clearing first keeps one child at a time. The passed view must not already have a
        // parent, or addView throws IllegalStateException.
        squareAvatarView.removeAllViews();
        squareAvatarView.addView(view);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Only stored; it takes effect once enableClick attaches defaultClickListener, and null
        // still leaves the view model notified on click.
        this.clickListener = l;
    }

    @Override
    public void start() {
        // Does not restore name or balance hidden by showNoAccounts; showContent does that.
        progressView.setVisibility(View.GONE);
        chevronView.setVisibility(View.VISIBLE);

        enableClick();
    }

    @Override
    public void stop() {
        disableClick();

        progressView.setVisibility(View.VISIBLE);
        chevronView.setVisibility(View.GONE);
    }

    public void setOnNoAccountsAvailableListener(@Nullable NoAccountsListener listener) {
        // Hands the listener, possibly null, to the view model's onAccountsUpdated.
        viewModel.onAccountsUpdated(listener);
    }

    public void setOnReadyListener(@Nullable ReadyListener listener) {
        // Hands the listener, possibly null, to the view model's onErrorState.
        viewModel.onErrorState(listener);
    }

    public void setSelectedAccount(Account account) {
        this.viewModel.onAccountChanged(account);
    }

    @Override
    public void showContent() {
        // Undoes showNoAccounts: it re-enables clicks and restores the avatar or strip, name,
        // balance unless compact, and chevron.
        enableClick();

        if (!useAccentStrip) {
            setImageAvatarVisibility(VISIBLE);
        } else {
            accentColorView.setVisibility(VISIBLE);
        }

        nameView.setVisibility(View.VISIBLE);
        // Clears the no-accounts message so it does not linger until a new number is set.
        numberView.setText("");
        if (!compact) {
            balanceView.setVisibility(View.VISIBLE);
        }
        chevronView.setVisibility(View.VISIBLE);
    }

}
