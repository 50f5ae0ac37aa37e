/*
 * PreLoginView inflates the pre-login container and reads its appearance and screen type from XML
 * attributes. It then builds a PreLoginPluginViewModel with the injected actions and immediately
 * asks it to load plugins. The view model reports back through the PreLoginScreen methods:
 * showActionItems fills a grid and the progress methods toggle the spinner. startPlugin and
 * stopPlugin reload through the view model with the minimal or the full plugin loader.
 */
package com.evletix.mobileframework.android.prelogin.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Optional;
import com.evletix.mobile.android.platform.api.plugin.PreLoginActionItemBuilder;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StyleableResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.prelogin.viewmodel.PreLoginPluginViewModel;
import com.evletix.mobileframework.android.prelogin.viewmodel.PreLoginScreen;

import java.util.List;

/**
 * Manages the content area of the screen when displaying PreLogin plugins.
 */
public class PreLoginView extends HiltPreLoginFrameLayout implements PreLoginScreen {

    private PreLoginPluginViewModel viewModel;

    /**
     * Package-private so PreLoginViewMembersInjector can assign it during injection.
     */
    Optional primaryAction;

    Optional secondaryAction;

    /**
     * Passed to each action-item adapter; set once in the constructor.
     */
    private PreLoginActionItemBuilder.PreLoginActionItemScreenType screenType;

    private final RecyclerView recyclerView;

    private final View progressView;

    public PreLoginView(Context context) {
        this(context, null);
    }

    public PreLoginView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreLoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must precede the findViewById calls below, or they would return null.
        View.inflate(getContext(), LayoutIds.pre_login_container, this);

        TypedArray attributes = null;
        PreLoginActionItemBuilder.PreLoginActionItemAppearance appearance;

        try {
            attributes = context.obtainStyledAttributes(attrs, StyleableResources.PreLoginView);
            // The integer attribute is used as an enum ordinal: the default 0 selects the first
            // constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
            appearance = PreLoginActionItemBuilder.PreLoginActionItemAppearance.values()[attributes.getInt(StyleableResources.PreLoginView_appearance, 0)];
            // A missing or false isPreRegisterScreen attribute selects PRE_LOGIN.
            if(attributes.getBoolean(StyleableResources.PreLoginView_isPreRegisterScreen, false)) {
                screenType = PreLoginActionItemBuilder.PreLoginActionItemScreenType.PRE_REGISTER;
            }
            else {
                screenType = PreLoginActionItemBuilder.PreLoginActionItemScreenType.PRE_LOGIN;
            }
        }
        finally {
            // Recycled in finally so the TypedArray is released even when reading fails; the null
            // check covers obtainStyledAttributes itself throwing.
            if (attributes != null) {
                attributes.recycle();
            }
        }

        // These fields have no initializers, so values set by inject in the super constructor
        // survive. They are null only when injection was skipped, and then absent is used.
        viewModel = new PreLoginPluginViewModel(appearance,
                primaryAction != null ? primaryAction : Optional.absent(),
                secondaryAction != null ? secondaryAction : Optional.absent());

        recyclerView = (RecyclerView)findViewById(ViewIds.pre_login_recycler_view);
        progressView = findViewById(ViewIds.pre_login_progress_view);

        // Runs last because the callbacks on this view use recyclerView and progressView, which
        // must already be assigned.
        viewModel.loadPreLoginPlugins(this, context);
    }

    private static int gridSpanCount(List actionItemList) {
        // Make sure we return at least 1, as GridLayoutManager will produce an IllegalArgumentException if passed 0
        return actionItemList.isEmpty() ? 1 : actionItemList.size();
    }

    @Override
    public void showActionItems(List actionItemList) {
        recyclerView.setVisibility(View.VISIBLE);
        // One column per item puts every item in a single row; three items give three columns, and
        // an empty list gives one.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), gridSpanCount(actionItemList)));
        recyclerView.setAdapter(new PreLoginActionItemAdapter(actionItemList, screenType));
    }

    public void startPlugin() {
        // Reloads with the view model's minimal plugin loader.
        viewModel.loadMinimalPreLoginPlugins(this, getContext());
    }

    public void stopPlugin() {
        // Reloads with the same full loader the constructor uses.
        viewModel.loadPreLoginPlugins(this, getContext());
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }
}
