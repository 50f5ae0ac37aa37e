/*
 * Forms the base of prompt cards: it optionally inflates a subclass layout, asks subclasses for
 * their footer and content layout, and routes the footer's dismiss action back to itself. On
 * dismiss it builds a PromptCardDismisser from the content layout, this view, a
 * CardStatePreference keyed by the model's label and a PromptViewModel, then hands the dismissal
 * to it. The constructor sets the model first, then the footer, then the content layout, so
 * createContentLayout can read the footer but createFooter cannot read the content layout.
 */
package com.evletix.mobile.android.components.card.prompt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.evletix.mobile.android.components.card.core.model.CardModel;
import com.evletix.mobile.android.components.card.core.model.DefaultCardModel;
import com.evletix.mobile.android.components.card.core.view.BaseCardView;
import com.evletix.mobile.android.components.card.core.view.Dismissable;
import com.evletix.mobile.android.components.card.core.viewmodel.CardStatePreference;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardContentLayout;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardFooter;
import com.evletix.mobile.android.components.card.prompt.viewmodel.PromptCardDismisser;
import com.evletix.mobile.android.components.card.prompt.viewmodel.PromptViewModel;
import com.evletix.mobile.android.components.designdrive.DesignDriveExtensionsKt;

public abstract class PromptCardView extends BaseCardView implements Dismissable {
    final CardModel model;
    final PromptCardFooter footer;
    final PromptCardContentLayout contentLayout;

    public PromptCardView(Context context) {
        this(context, null);
    }

    /**
     * A new dismisser and preference are created on every call; nothing is kept between
     * dismissals.
     */
    PromptCardDismisser createViewModel() {
        CardStatePreference preference = new CardStatePreference(model.getLabel(), getContext());
        return new PromptCardDismisser(contentLayout, this, preference, new PromptViewModel(this), null);
    }

    @Override
    public void onDismiss() {
        createViewModel().onDismiss();
    }

    public PromptCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromptCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // A layout id of 0 means the constructor inflates nothing.
        this(context, attrs, defStyleAttr, 0, new DefaultCardModel(PromptCardView.class));
    }

    protected PromptCardView(Context context, AttributeSet attrs, int defStyleAttr, int layoutId, CardModel cardModel) {
        super(context, attrs, defStyleAttr);
        // Inflated before the factory methods run, so createFooter and createContentLayout can
        // find views in this layout.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }

        model = cardModel;
        // Called from the constructor, so overrides run before any subclass field initializers and
        // must not rely on subclass fields.
        footer = createFooter();
        contentLayout = createContentLayout();

        // Dismiss requests from the footer come back to onDismiss.
        footer.setDismissibleDelegate(this);

        // Converts 6dp to pixels for the current density; at a density of 2.0 this gives 12px.
        setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.getResources().getDisplayMetrics()));
        DesignDriveExtensionsKt.applyDesignDriveBackground(this);
    }

    protected abstract PromptCardFooter createFooter();

    protected abstract PromptCardContentLayout createContentLayout();
}
