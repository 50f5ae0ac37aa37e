package com.evletix.mobile.android.components.card.prompt.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.Dismissable;
import com.evletix.mobile.android.components.card.prompt.view.animation.PromptAnimations;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;

/**
 * Prompt card top layout to override {@link Dismissable}.
 */
public class PromptCardContentLayout extends RelativeLayout implements Dismissable
{

    /**
     * Constructor.
     *
     * @param context context
     */
    public PromptCardContentLayout(Context context)
    {
        // Every constructor funnels into the three-argument one, so the background is applied
        // however the view is created.
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs attrs
     */
    public PromptCardContentLayout(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttrs default style attrs
     */
    public PromptCardContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttrs)
    {
        super(context, attrs, defStyleAttrs);
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    @Override
    public void onDismiss()
    {
        // Uses the width at dismiss time. Before layout the width is 0, so the view only fades and
        // does not move.
        PromptAnimations.FadeOutAnimations.animateFadeOut(animate(), PromptCardContentLayout.this.getWidth()).start();
    }
}
