/*
 * Non-cancelable dialog that asks whether to take a survey whose URL arrives in its arguments.
 * newInstance stores the URL, and onCreateView inflates the layout, logs a screen view and wires
 * the two buttons. Rejecting dismisses the dialog, logs the choice, clears the session and shows a
 * toast. Accepting logs the choice, refreshes the session, shows the same toast, opens
 * SurveyWebViewActivity with the URL and then dismisses. The session and analytics fields are set
 * by inject() during onAttach, before any view is built.
 */
package com.evletix.mobileframework.android.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.evletix.mobile.android.analytics.wrapper.event.AnalyticEvent;
import com.evletix.mobile.android.analytics.wrapper.service.AnalyticEventHandler;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StringResources;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.session.SessionProvider;

public final class SurveyConfirmDialog extends HiltInjectedDialogFragment {
    /**
     * Package-private so that SurveyConfirmDialogMembersInjector can assign it; it stays null
     * until onAttach has injected. The same holds for analyticsService.
     */
    SessionProvider sessionManager;

    AnalyticEventHandler analyticsService;

    public static DialogFragment newInstance(String surveyUrl) {
        SurveyConfirmDialog confirmDialog = new SurveyConfirmDialog();

        Bundle args = new Bundle();
        // acceptSurvey reads the URL back under this key, and SurveyWebViewActivity uses the same
        // key for its intent extra.
        args.putString(SurveyWebViewActivity.SURVEY_URL, surveyUrl);
        confirmDialog.setArguments(args);

        return confirmDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
        // Back presses and outside taps do not close the dialog, so only the two buttons dismiss
        // it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(LayoutIds.survey_dialog_fragment, container, false);

        // Runs on every view creation, so a recreated dialog logs the screen view again.
        trackPromptShown();

        Button noButton = parentView.findViewById(ViewIds.no_button);

        noButton.setOnClickListener(this::onRejectClicked);

        Button yesButton = parentView.findViewById(ViewIds.yes_button);

        yesButton.setOnClickListener(this::onAcceptClicked);

        return parentView;
    }

    private void onRejectClicked(View view) {
        dismiss();

        AnalyticEvent.InteractionEvent event = new AnalyticEvent.InteractionEvent("NPS Survey Dialog", AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL, "User rejected the survey");
        analyticsService.onInteractionEvent(event);

        endSessionAndNotify();
    }

    private void onAcceptClicked(View view) {
        final AnalyticEvent.InteractionEvent event = new AnalyticEvent.InteractionEvent("NPS Survey Dialog", AnalyticEvent.InteractionEvent.LinkIntent.CONFIRMATIONAL, "User accepted the survey");
        analyticsService.onInteractionEvent(event);

        acceptSurvey();
        dismiss();
    }

    private void acceptSurvey() {
        // Expects the arguments set by newInstance; with the bare constructor getArguments()
        // returns null.
        String surveyUrl = getArguments().getString(SurveyWebViewActivity.SURVEY_URL);
        clearSessionAndNotify();
        openSurveyWebView(surveyUrl);
    }

    private void clearSessionAndNotify() {
        // Accepting refreshes the session, while rejecting calls clearSession; both paths show the
        // same toast text.
        sessionManager.refreshSession();
        Toast toast = Toast.makeText(getContext(), getString(StringResources.survey_logout_toast_text), Toast.LENGTH_SHORT);
        toast.show();
    }

    private void endSessionAndNotify() {
        sessionManager.clearSession();
        Toast toast = Toast.makeText(getContext(), getString(StringResources.survey_logout_toast_text), Toast.LENGTH_SHORT);
        toast.show();
    }

    private void openSurveyWebView(String surveyUrl) {
        startActivity(SurveyWebViewActivity.createIntent(getContext(), surveyUrl));
    }

    private void trackPromptShown() {
        // Screen, section and product names are fixed strings; this goes through onEvent, while
        // the button clicks use onInteractionEvent.
        final AnalyticEvent event = new AnalyticEvent.ScreenViewEvent();
        event.setScreenName("NPS Survey Dialog");
        event.setSectionName("Logout");
        event.setProductName("NPS Survey Dialog");
        event.setScreenDescription("user prompted with NPS survey");

        analyticsService.onEvent(event);
    }
}
