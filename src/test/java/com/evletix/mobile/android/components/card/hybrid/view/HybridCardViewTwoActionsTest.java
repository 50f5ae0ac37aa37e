/*
 * Gives HybridCardViewTwoActions a minimal concrete subclass and checks that it can be built on a
 * live activity. Card supplies a header, a footer and a content layout, each made on the card's
 * own context, and leaves both actions empty.
 */
package com.evletix.mobile.android.components.card.hybrid.view;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.evletix.mobile.android.components.card.insight.view.container.InsightCardContentLayout;
import com.evletix.mobile.android.components.card.insight.view.container.InsightCardFooterTwoActions;
import com.evletix.mobile.android.components.card.prompt.view.container.PromptCardHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A hybrid card with two actions, as a subclass builds it. */
@RunWith(RobolectricTestRunner.class)
public class HybridCardViewTwoActionsTest {

    static class Card extends HybridCardViewTwoActions {
        Card(Context context) {
            super(context);
        }

        /**
         * Each factory builds its part with getContext(), the context the card was constructed
         * with.
         */
        @Override protected PromptCardHeader createHeader() {
            return new PromptCardHeader(getContext());
        }

        @Override protected InsightCardFooterTwoActions createFooter() {
            return new InsightCardFooterTwoActions(getContext());
        }

        @Override protected InsightCardContentLayout createContentLayout() {
            return new InsightCardContentLayout(getContext());
        }

        /**
         * Both actions are empty because the test presses neither.
         */
        @Override public void performPrimaryAction() {
        }

        @Override public void performSecondaryAction() {
        }
    }

    @Test
    public void aSubclassIsBuiltOnItsContext() {
        // setup() takes the activity through its creation up to resume before the card is made on
        // it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertNotNull(new Card(activity).getContext());
    }
}
