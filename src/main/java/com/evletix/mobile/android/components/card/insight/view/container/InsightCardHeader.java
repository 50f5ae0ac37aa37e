/*
 * Builds the header of an insight card, adding an optional subtitle and avatar to the CardHeader
 * base inside the insight header layout that the base constructor receives. Both are set once at
 * construction from the InsightCardHeader styleable. Each is filled in when its attribute resolves
 * to a value and hidden with GONE otherwise. The getters look their views up by id on every call
 * rather than caching them.
 */
package com.evletix.mobile.android.components.card.insight.view.container;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.avatar.ImageAvatarView;
import com.evletix.mobile.android.components.card.core.view.container.CardHeader;
import com.evletix.mobile.android.components.input.TypedArrayDrawables;
import com.evletix.mobile.android.components.module.Dimensions;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.StyleableAttributes;
import com.evletix.mobile.android.components.module.ViewIds;

public class InsightCardHeader extends CardHeader {

    public InsightCardHeader(Context context) {
        this(context, null);
    }

    /**
     * Overrides the base lookup so the title is found by its id in the insight header layout.
     */
    @Override
    protected TextView getTitleView() {
        return (TextView) findViewById(ViewIds.card_insight_header_title_text);
    }

    protected ImageAvatarView getAvatarView() {
        return findViewById(ViewIds.card_insight_header_avatar_view);
    }

    protected TextView getSubTitleView() {
        return (TextView) findViewById(ViewIds.card_insight_header_sub_title_text);
    }

    public InsightCardHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsightCardHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, LayoutIds.card_insight_header);

        // Looked up after the base constructor has inflated the layout; these locals are used only
        // in the branches that hide the views.
        ImageAvatarView avatarView = findViewById(ViewIds.card_insight_header_avatar_view);
        TextView subtitleView = (TextView) findViewById(ViewIds.card_insight_header_sub_title_text);

        String subTitleText;
        Drawable avatarIcon;
        // Both values are copied into locals before recycle, since the TypedArray must not be read
        // after it is released.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttributes.InsightCardHeader, defStyleAttr, 0);
        try {
            subTitleText = array.getString(StyleableAttributes.InsightCardHeader_subTitleText);
            avatarIcon = TypedArrayDrawables.resolveDrawable(array, context, StyleableAttributes.InsightCardHeader_avatarIcon);
        } finally {
            array.recycle();
        }

        // getString gives null when the attribute is absent, and then the subtitle takes no space
        // in the layout.
        if (subTitleText != null) {
            getSubTitleView().setText(subTitleText);
        } else {
            subtitleView.setVisibility(GONE);
        }

        // With an icon, the avatar shows it with the default padding; without one, the avatar is
        // hidden only when the layout contains that view.
        if (avatarIcon != null) {
            getAvatarView().setDrawableToDisplay(avatarIcon);
            getAvatarView().setImagePadding(Dimensions.default_padding);
        } else if (avatarView != null) {
            avatarView.setVisibility(GONE);
        }
    }
}
