/*
 * A two-state machine shared by a card's header and footer. It starts from the stored preference
 * and ignores requests that would not change the state. On a real change it tells each delegate in
 * list order and then stores 0 for collapsed or 1 for expanded.
 */
package com.evletix.mobile.android.components.card.insight.view;

import com.evletix.mobile.android.components.card.core.view.Collapsible;
import com.evletix.mobile.android.components.card.core.view.Expandable;
import com.evletix.mobile.android.components.card.core.viewmodel.CardStatePreference;
import com.evletix.mobile.android.components.card.insight.InsightCardDelegate;

import java.util.List;

public class InsightCardViewStateMachine implements Expandable, Collapsible {

    /**
     * Any stored value other than 0, including the default of 1, leaves the machine EXPANDED.
     */
    State state = State.EXPANDED;
    final List<InsightCardDelegate> delegates;
    final CardStatePreference viewModel;

    InsightCardViewStateMachine(final List<InsightCardDelegate> delegates, final CardStatePreference viewModel) {
        this.delegates = delegates;
        this.viewModel = viewModel;

        // 0 is the persisted value for a collapsed card
        if (viewModel.getState() == 0) {
            state = State.COLLAPSED;
        }
    }

    /**
     * Repeated collapse calls are no-ops, so the delegates never see two collapses in a row.
     */
    @Override public void collapse() {
        if (State.EXPANDED.equals(state)) {
            state = state.transition(delegates, viewModel);
        }
    }

    @Override public void expand() {
        if (State.COLLAPSED.equals(state)) {
            state = state.transition(delegates, viewModel);
        }
    }

    /**
     * Each constant's transition returns the opposite constant; for example, COLLAPSED.transition
     * expands every delegate, writes 1 and returns EXPANDED.
     */
    enum State {

        EXPANDED {
            @Override State transition(final List<InsightCardDelegate> delegates,
                                       final CardStatePreference viewModel) {
                for (final InsightCardDelegate delegate : delegates) {
                    delegate.collapse();
                }

                // Stored after the delegates run, so the preference changes only if none of them
                // throws.
                viewModel.setState(0);

                return COLLAPSED;
            }
        },

        COLLAPSED {
            @Override State transition(final List<InsightCardDelegate> delegates,
                                       final CardStatePreference viewModel) {
                for (final InsightCardDelegate delegate : delegates) {
                    delegate.expand();
                }

                viewModel.setState(1);

                return EXPANDED;
            }
        };

        abstract State transition(List<InsightCardDelegate> delegates, CardStatePreference viewModel);

    }

}
