/*
 * Inflates a card layout holding a progress view and an error view, then switches their visibility
 * through the Startable and LoadingView callbacks. stop shows the progress view and start hides
 * it, while showLoading hides the error view and hideLoading shows it. A caller such as
 * CallbackViewModel calls showLoading and stop when a request begins, and start when it ends. Taps
 * on the error view's reload icon or text go to refresh, which passes them on to the delegate set
 * through setErrorRetryActionableDelegate.
 */
package com.evletix.mobile.common.android.aims.cards.core.view.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.Refreshable;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.common.android.CommonIds;
import com.evletix.mobile.common.android.LayoutIds;
import com.evletix.mobile.common.android.views.LoadingView;
import com.evletix.mobile.common.android.views.Startable;
import com.evletix.mobile.common.android.views.ViewUtils;

/**
 * A RelativeLayout holding a progress view and an error view whose reload controls trigger a refresh.
 */
public class ProgressLayout extends RelativeLayout implements Startable, LoadingView, Refreshable {

    final View progressView;
    final View errorView;

    /**
     * Null until setErrorRetryActionableDelegate is called; while it is null, refresh and
     * therefore reload taps do nothing.
     */
    Refreshable actionableDelegate;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    @Override
    public void showMessage(String message) {
        ViewUtils.dismissView(this, message);
    }

    @Override
    public void refresh() {
        if (actionableDelegate != null) {
            actionableDelegate.refresh();
        }
    }

    @Override
    public void hideLoading() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        errorView.setVisibility(View.GONE);
    }

    public void setErrorRetryActionableDelegate(Refreshable delegate) {
        this.actionableDelegate = delegate;
    }

    @Override
    public void start() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void stop() {
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds only the Refreshable it is given. The constructor passes the layout itself, so clicks
     * go through refresh and its null check and reach whatever delegate is set at tap time.
     */
    static final class RetryClickListener implements OnClickListener {
        final Refreshable delegate;

        RetryClickListener(Refreshable delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            delegate.refresh();
        }
    }

    public ProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated content becomes children of this layout and root
        // is this layout; the lookups below search those new children.
        View root = LayoutInflater.from(context).inflate(LayoutIds.view_card_progress_layout, this, true);
        this.progressView = root.findViewById(CommonIds.view_card_progress_view);
        this.errorView = root.findViewById(CommonIds.view_card_error_view);

        // Both reload controls sit inside the error view, so they can only be tapped while
        // hideLoading has made it visible.
        View errorReloadIcon = errorView.findViewById(ViewIds.view_card_error_reload_icon);
        View errorReloadText = errorView.findViewById(ViewIds.view_card_error_reload_text);

        RetryClickListener retryClickListener = new RetryClickListener(this);

        errorReloadIcon.setOnClickListener(retryClickListener);
        errorReloadText.setOnClickListener(retryClickListener);
    }
}
