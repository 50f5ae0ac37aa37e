/*
 * Calls FormScreen again with the state, callbacks, validity flag, model and modifier fixed at
 * construction. invoke ignores its own changed argument. It adds the force bit to changed,
 * refreshes changedFlags through updateChangedFlags and passes defaultFlags as they are.
 */
package com.evletix.mobile.android.platform.trustedperson.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.evletix.mobile.android.components.state.UiState;
import com.evletix.mobile.android.platform.trustedperson.model.TrustedPerson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of FormScreen so the form can be drawn again. Only the composer and
 * change value are supplied per call.
 */
public final class TrustedPersonFormContent
        implements Function2 {

    public final boolean isValid;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final Function1 onEmailChange;
    public final Function1 onFirstNameChange;
    public final Function1 onLastNameChange;
    public final Function1 onPhoneChange;
    public final Function1 onRelationshipChange;
    public final kotlin.jvm.functions.Function0 onSaveClick;
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * Marks which FormScreen arguments took defaults, passed through unchanged.
     */
    public final int defaultFlags;
    /**
     * FormScreen takes twelve non-composer arguments. One change word holds ten three-bit slots
     * plus a force bit, so the last two slots spill into changedFlags.
     */
    public final int changed;
    /**
     * The second change word, refreshed without the force bit, since bit 0 is used only in the
     * first.
     */
    public final int changedFlags;
    /**
     * Passed as FormScreen's tenth argument, after onCancel.
     */
    public final TrustedPerson model;
    public final Modifier modifier;
    public final UiState state;

    /**
     * Parameter order matches FormScreen, not the field declarations. invoke passes the
     * values in exactly this order.
     */
    public TrustedPersonFormContent(UiState state,
                                kotlin.jvm.functions.Function0 onSubmit,
                                Function1 onFirstNameChange,
                                Function1 onLastNameChange,
                                Function1 onEmailChange,
                                Function1 onPhoneChange,
                                Function1 onRelationshipChange,
                                boolean isValid,
                                kotlin.jvm.functions.Function0 onCancel,
                                TrustedPerson model,
                                kotlin.jvm.functions.Function0 onSaveClick,
                                Modifier modifier,
                                int changed,
                                int changedFlags,
                                int defaultFlags) {
        // Each constructor parameter is stored under the field of the same name, so the order of
        // these assignments does not matter.
        this.state = state;
        this.onSubmit = onSubmit;
        this.onFirstNameChange = onFirstNameChange;
        this.onLastNameChange = onLastNameChange;
        this.onEmailChange = onEmailChange;
        this.onPhoneChange = onPhoneChange;
        this.onRelationshipChange = onRelationshipChange;
        this.isValid = isValid;
        this.onCancel = onCancel;
        this.model = model;
        this.onSaveClick = onSaveClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Only the composer argument is used. The change argument is replaced by the stored changed
     * value with bit 0 set, which forces FormScreen to recompose.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Several arguments share the types Function1 and Function0, so swapping two still compiles
        // but wires the wrong callback.
        TrustedPersonFormScreenKt.FormScreen(
                this.state, this.onSubmit, this.onFirstNameChange,
                this.onLastNameChange, this.onEmailChange,
                this.onPhoneChange, this.onRelationshipChange,
                this.isValid, this.onCancel, this.model,
                this.onSaveClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
