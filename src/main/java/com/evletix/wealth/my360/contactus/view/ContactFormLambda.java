/*
 * Stores every argument of one HelpScreen call in final fields and replays that call whenever
 * invoke runs with a fresh Composer. The Kotlin Function2 shape lets the object be handed to code
 * that calls it again later. No field is ever reassigned, so each replay uses exactly the values
 * given to the constructor.
 */
package com.evletix.wealth.my360.contactus.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.evletix.mobile.android.components.state.UiState;
import com.evletix.wealth.my360.contactus.model.ContactExpertDetails;
import com.evletix.wealth.my360.contactus.model.UserDetails;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Captures the arguments of HelpScreen so it can be invoked again on recomposition.
public final class ContactFormLambda implements Function2 {
    /**
     * The UserDetails argument, passed first to HelpScreen.
     */
    public final UserDetails model;

    public final UiState uiState;

    /**
     * The ContactExpertDetails argument, passed third, after uiState.
     */
    public final ContactExpertDetails contactModel;

    public final Function1 onSubmit;

    public final Function1 onSelect;

    public final kotlin.jvm.functions.Function0 onBack;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final boolean enabled;

    public final Modifier modifier;

    public final int flags;

    public final int changed;


    /**
     * The constructor takes flags before changed, but invoke passes changed before flags to
     * HelpScreen, so keep that swap if either signature changes.
     */
    public ContactFormLambda(UserDetails userDetails, UiState uiState, ContactExpertDetails contactExpertDetails, Function1 onSubmit, Function1 onSelect, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onDismiss, boolean enabled, Modifier modifier, int flags, int changed) {
        this.model = userDetails;
        this.uiState = uiState;
        this.contactModel = contactExpertDetails;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * composer must be a Composer, or the cast throws ClassCastException; ignored is unused. The
     * same captured flags and changed values are passed on every invocation.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        HelpScreenKt.HelpScreen(model, uiState, contactModel, onSubmit, onSelect, onBack, onDismiss, enabled, modifier, (Composer) composer, changed, flags);
        // Function2.invoke must return an Object, so the Kotlin Unit singleton stands in for no
        // result.
        return kotlin.Unit.INSTANCE;
    }
}
