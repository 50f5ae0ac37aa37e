/*
 * A collapsing app-bar layout that inflates its content through data binding and feeds it from
 * five public state objects. Fields are initialized in declaration order, and offsetListener is
 * created from titleState. On each app-bar scroll, offsetListener turns the collapse fraction into
 * two alpha values on titleState. The constructor inflates the content first, then looks up the
 * views it exposes and registers offsetListener on the app bar.
 */
package com.evletix.mobile.android.components.spotlight.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;
import com.evletix.mobile.android.components.info.InfoBlockWidget;
import com.evletix.mobile.android.components.module.ViewIds;
import com.evletix.mobile.android.components.module.databinding.SpotlightCoordinatorLayoutBinding;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightItemData;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightLabelState;
import com.evletix.mobile.android.components.spotlight.view.data.SpotlightViewData;

public class SpotlightCoordinatorLayout extends CoordinatorLayout {

    final LinearLayout expandedContent;

    final AppBarLayout appBar;

    public final SpotlightViewData titleState = new SpotlightViewData();

    public final SpotlightItemData contentState = new SpotlightItemData();

    public final SpotlightItemData subtitleState = new SpotlightItemData();

    public final SpotlightItemData actionState = new SpotlightItemData();

    public final SpotlightLabelState heroState = new SpotlightLabelState();

    public final ImageAvatarView avatarView;

    public final ViewGroup squareAvatarContainer;

    public final InfoBlockWidget infoWidget;

    static class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        final SpotlightViewData spotlightState;

        AppBarOffsetListener(SpotlightViewData spotlightState) {
            this.spotlightState = spotlightState;
        }

        // Fades the expanded content out and the collapsed content in as the app bar collapses.
        @Override
        public void onOffsetChanged(
                AppBarLayout appBarLayout, int verticalOffset) {
            // The ratio is 0 when fully expanded and 1 when fully collapsed, because the offset
            // runs from 0 down to minus the total scroll range. Example: an offset of -150 with a
            // range of 300 gives 0.5.
            float offsetRatio = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
            // This value is not clamped. It starts at about 1.909 and only drops below 1 past a
            // ratio of about 0.333, reaching 0 at a ratio of 0.7. So the primary content stays
            // fully opaque for the first third of the collapse.
            spotlightState.primaryAlpha.set(1.9091f + -2.7273f * offsetRatio);
            // This rises from -1 at a ratio of 0, passes 0 at 0.5 and reaches 1 at 1. So the
            // secondary content stays hidden until the bar is half collapsed.
            spotlightState.secondaryAlpha.set(-1.0f + 2f * offsetRatio);
        }
    }

    /**
     * This must stay below titleState. Field initializers run in textual order, so declaring it
     * earlier would pass null to the listener.
     */
    final AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarOffsetListener(titleState);

    public SpotlightCoordinatorLayout(Context context) {
        this(context, null);
    }

    public SpotlightCoordinatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected View inflateContent(LayoutInflater inflater) {
        SpotlightCoordinatorLayoutBinding binding = SpotlightCoordinatorLayoutBinding.inflate(inflater, this, true);
        binding.spotlightContent.setData(titleState);
        // The collapsed layout and the ancillary pair both read contentState, so one update
        // reaches both.
        binding.spotlightContent.collapsedLayout.setData(contentState);
        binding.spotlightContent.ancillaryTitle.setLabelData(heroState);
        binding.spotlightContent.secondaryTitle.setData(subtitleState);
        binding.spotlightContent.tertiaryTitle.setData(actionState);
        // This reuses contentState, so the collapsed label always shows the same data as the
        // content label.
        binding.spotlightContent.ancillary.setPairData(contentState);
        return binding.getRoot();
    }

    public SpotlightCoordinatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflateContent(LayoutInflater.from(context));

        expandedContent = view.findViewById(ViewIds.spotlight_content_expanded);
        appBar = view.findViewById(ViewIds.spotlight_app_bar_layout);
        // The listener goes on only after the binding has been inflated, because appBar is found
        // in the inflated view.
        appBar.addOnOffsetChangedListener(offsetListener);
        avatarView = view.findViewById(ViewIds.spotlight_content_avatar);
        infoWidget = view.findViewById(ViewIds.spotlight_info_widget);
        squareAvatarContainer = view.findViewById(ViewIds.spotlight_content_square_avatar);

        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }
}
