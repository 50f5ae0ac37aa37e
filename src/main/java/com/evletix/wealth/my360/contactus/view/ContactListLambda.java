package com.evletix.wealth.my360.contactus.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evletix.wealth.my360.contactus.model.ContactExpertDetails;
import com.evletix.wealth.my360.contactus.model.UserDetails;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Captures the arguments of ExpertContent so it can be invoked again on recomposition.
public final class ContactListLambda implements Function2 {
    public final UserDetails model;

    /**
     * This field holds the ContactExpertDetails argument, which is passed second to
     * ExpertContent.
     */
    public final ContactExpertDetails contactModel;

    public final Function1 onSelect;

    public final Function1 onAction;

    public final List items;

    public final List sections;

    public final boolean enabled;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function0 onRefresh;

    public final boolean loading;

    public final int changed;

    public final int flags;


    /**
     * Here changed comes before flags, the reverse of ContactFormLambda. invoke keeps this order
     * when it calls ExpertContent.
     */
    public ContactListLambda(UserDetails userDetails, ContactExpertDetails contactExpertDetails, Function1 onSelect, Function1 onAction, List items, List sections, boolean enabled, Modifier modifier, kotlin.jvm.functions.Function0 onRefresh, boolean loading, int changed, int flags) {
        this.model = userDetails;
        this.contactModel = contactExpertDetails;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.items = items;
        this.sections = sections;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onRefresh = onRefresh;
        this.loading = loading;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * composer must be a Composer, or the cast throws ClassCastException; ignored is unused. The
     * captured values are reused unchanged on every invocation.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        ContactExpertScreenKt.ExpertContent(model, contactModel, onSelect, onAction, items, sections, enabled, modifier, onRefresh, loading, (Composer) composer, changed, flags);
        return kotlin.Unit.INSTANCE;
    }
}
