package com.evletix.mobile.android.components.card.prompt.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.view.container.CardHeader;
import com.evletix.mobile.android.components.module.LayoutIds;
import com.evletix.mobile.android.components.module.ViewIds;

/**
 * {@link CardHeader} specific to prompt cards.
 */
public class PromptCardHeader extends CardHeader
{

    /**
     * Constructor.
     *
     * @param context context
     */
    public PromptCardHeader(Context context)
    {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context context
     * @param attrs attrs
     */
    public PromptCardHeader(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context       context
     * @param attrs         attrs
     * @param defStyleAttrs default style attrs
     */
    public PromptCardHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttrs)
    {
        // Supplies the prompt-specific layout to CardHeader.
        super(context, attrs, defStyleAttrs, LayoutIds.card_prompt_header);
    }

    @Override
    protected TextView getTitleView()
    {
        // Looked up on every call rather than cached. Returns null if the layout has no view with
        // this id.
        return findViewById(ViewIds.card_prompt_header_title_text);
    }
}
