/*
 * Renders the tutorial chosen by its arguments. A type code and an optional territory build an
 * OTPTutorialModel: its text fills a TextView after HTML parsing, and its phone numbers fill a
 * ListView. Each row shows a label and a number, hides its separator on the last row, and on tap
 * logs an analytics event and dials the number with everything but digits and plus signs removed.
 * Arguments must be set before the view is created, because onCreateView reads them directly.
 */
package com.evletix.mobileframework.android.login.otp;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evletix.mobile.android.analytics.Analytics;
import com.evletix.mobile.android.analytics.model.SafeNameOptional;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.SbgFragment;
import com.evletix.mobileframework.android.ViewIds;
import com.evletix.mobileframework.android.login.otp.model.OTPTutorialModel;
import com.evletix.mobileframework.android.login.otp.model.TutorialInfo;
import com.evletix.mobileframework.android.util.PhoneDialer;
import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to manage the fragment for different territory
 */
public class OTPTutorialFragment extends SbgFragment {

    public static final String TAG_TUTORIAL_TYPE = "stepup.tutorial.type";
    public static final String TAG_TUTORIAL_TERRITORY = "stepup.tutorial.territory";

    public static OTPTutorialFragment newFragment() {
        return new OTPTutorialFragment();
    }

    /**
     * Method to convert String instance to CharSequence with removing trailing white spaces
     *
     * @param value the String to convert
     * @return the CharSequence
     */
    private CharSequence toHTML(String value) {
        // Html.fromHtml can leave newlines after block tags, which would add blank space below the
        // text.
        CharSequence result = Html.fromHtml(value);
        int len = result.length();
        // The loop walks len back past trailing whitespace. For example, "Hi\n\n" has length 4:
        // len goes to 3 and 2 (both newlines) and stops at 1 ('i'), so subSequence(0, 2) gives
        // "Hi". An all-whitespace result ends with len at -1 and yields an empty sequence.
        while (--len >= 0 && Character.isWhitespace(result.charAt(len))) {
            // skip trailing whitespace
        }
        return result.subSequence(0, len + 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // getInt gives 0 for an absent key and getParcelable gives null; the model receives those
        // values as they are.
        int tutorialType = bundle.getInt(TAG_TUTORIAL_TYPE);
        BankingTerritoryKey bankingTerritory = bundle.getParcelable(TAG_TUTORIAL_TERRITORY);
        OTPTutorialModel otpTutorialModel = new OTPTutorialModel(getActivity(), tutorialType, bankingTerritory);

        View view = inflater.inflate(LayoutIds.stepup_tutorial_fragment, container, false);

        TextView textView = (TextView) view.findViewById(ViewIds.stepup_tutorial_text);
        ListView contactsView = (ListView) view.findViewById(ViewIds.stepup_tutorial_contacts);

        // Holds the model's tutorial body text; the contacts go to the list adapter below.
        CharSequence contacts = toHTML(otpTutorialModel.getText());

        ContactAdapter contactAdapter = new ContactAdapter(otpTutorialModel);

        textView.setText(contacts);
        contactsView.setAdapter(contactAdapter);

        // Tracked on every view creation, so recreating the view, for example on rotation, sends
        // the screen event again.
        Analytics.trackViewScreen(OTPTutorialModel.getPageEvent());

        return view;
    }

    private class ContactAdapter extends BaseAdapter {

        /**
         * Filled once from the model at construction and never changed afterwards, so the adapter
         * never needs notifyDataSetChanged.
         */
        private List<TutorialInfo.Contact> list = new ArrayList<TutorialInfo.Contact>();

        private ContactAdapter(OTPTutorialModel otpTutorialModel) {
            list.addAll(otpTutorialModel.getPhoneNumbers());
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the list offers no ids that tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final TutorialInfo.Contact contact = list.get(position);
            // True only for the final row: with 3 contacts, position 2 satisfies 2 >= 2.
            boolean lastItem = position >= list.size() - 1;

            // A recycled row is reused as it is; only a missing one is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(
                        LayoutIds.stepup_tutorial_listitem, parent, false);
            }
            TextView labelView = (TextView) convertView.findViewById(ViewIds.label);
            TextView phoneNumberView = (TextView) convertView.findViewById(ViewIds.phone_number);
            View separator = (View) convertView.findViewById(ViewIds.separator);

            // INVISIBLE rather than GONE keeps the last row's separator space, so it stays the
            // same height as the other rows.
            separator.setVisibility(lastItem ? View.INVISIBLE : View.VISIBLE);
            labelView.setText(contact.label);
            phoneNumberView.setText(contact.phoneNumber);

            // A new listener is set on each bind, so a recycled row dials the contact it now
            // shows, not the one it first held.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.trackUserInteractionWithOptions(OTPTutorialModel.getContactCentreNumberEvent(),
                            new SafeNameOptional("link click"));
                    // Keeps only digits and plus signs before dialing. For example, "+1 (23)
                    // 456-78" becomes "+12345678".
                    String phoneNumber = contact.phoneNumber.replaceAll("[^0-9+]", "");
                    PhoneDialer.dial(getActivity(), phoneNumber);
                }
            });

            return convertView;
        }
    }
}
