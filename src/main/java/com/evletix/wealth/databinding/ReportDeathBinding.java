/*
 * View binding for the fragment_report_death layout: a ScrollView root holding nine text views and
 * one image view, exposed as final fields. inflate inflates the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each child by id in
 * a fixed order; the first one not found ends the lookup, and its resource name goes into a
 * NullPointerException. A layout missing any of the ten views therefore cannot produce a binding.
 */
package com.evletix.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evletix.wealth.LayoutIds;
import com.evletix.wealth.ViewIds;

public final class ReportDeathBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView idOrPassport;

    @NonNull
    public final AppCompatTextView needHelp;

    @NonNull
    public final AppCompatTextView reportContent;

    @NonNull
    public final AppCompatTextView reportDeathCertificate;

    @NonNull
    public final AppCompatImageView reportDeathImageIcon;

    @NonNull
    public final AppCompatTextView reportDeathTitle;

    @NonNull
    public final AppCompatTextView reportFullnameSurname;

    @NonNull
    public final AppCompatTextView residentialAddress;

    @NonNull
    public final AppCompatTextView stlWeekdaysTimePeriod;

    @NonNull
    public final AppCompatTextView thankYouFurtherAssist;

    private ReportDeathBinding(@NonNull ScrollView rootView,
                               @NonNull AppCompatTextView idOrPassport, @NonNull AppCompatTextView needHelp,
                               @NonNull AppCompatTextView reportContent, @NonNull AppCompatTextView reportDeathCertificate,
                               @NonNull AppCompatImageView reportDeathImageIcon, @NonNull AppCompatTextView reportDeathTitle,
                               @NonNull AppCompatTextView reportFullnameSurname, @NonNull AppCompatTextView residentialAddress,
                               @NonNull AppCompatTextView stlWeekdaysTimePeriod, @NonNull AppCompatTextView thankYouFurtherAssist) {
        this.rootView = rootView;
        this.idOrPassport = idOrPassport;
        this.needHelp = needHelp;
        this.reportContent = reportContent;
        this.reportDeathCertificate = reportDeathCertificate;
        this.reportDeathImageIcon = reportDeathImageIcon;
        this.reportDeathTitle = reportDeathTitle;
        this.reportFullnameSurname = reportFullnameSurname;
        this.residentialAddress = residentialAddress;
        this.stlWeekdaysTimePeriod = stlWeekdaysTimePeriod;
        this.thankYouFurtherAssist = thankYouFurtherAssist;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportDeathBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(LayoutIds.fragment_report_death, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportDeathBinding bind(@NonNull View rootView) {
        // Holds the id tried last, so when the block is left early it names the missing view.
        int id;
        // Labelled block: each break skips the return and falls through to the error path, and
        // only the complete path returns from inside the block.
        missingId:
        {
            id = ViewIds.id_or_passport;
            // Looks the view up under rootView; a null result means the layout lacks this id.
            AppCompatTextView idOrPassport = ViewBindings.findChildViewById(rootView, id);
            if (idOrPassport == null) {
                break missingId;
            }

            id = ViewIds.need_help;
            AppCompatTextView needHelp = ViewBindings.findChildViewById(rootView, id);
            if (needHelp == null) {
                break missingId;
            }

            id = ViewIds.report_content;
            AppCompatTextView reportContent = ViewBindings.findChildViewById(rootView, id);
            if (reportContent == null) {
                break missingId;
            }

            id = ViewIds.report_death_certificate;
            AppCompatTextView reportDeathCertificate = ViewBindings.findChildViewById(rootView, id);
            if (reportDeathCertificate == null) {
                break missingId;
            }

            id = ViewIds.report_death_image_icon;
            AppCompatImageView reportDeathImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (reportDeathImageIcon == null) {
                break missingId;
            }

            id = ViewIds.report_death_title;
            AppCompatTextView reportDeathTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportDeathTitle == null) {
                break missingId;
            }

            id = ViewIds.report_fullname_surname;
            AppCompatTextView reportFullnameSurname = ViewBindings.findChildViewById(rootView, id);
            if (reportFullnameSurname == null) {
                break missingId;
            }

            id = ViewIds.residential_address;
            AppCompatTextView residentialAddress = ViewBindings.findChildViewById(rootView, id);
            if (residentialAddress == null) {
                break missingId;
            }

            id = ViewIds.stl_weekdays_time_period;
            AppCompatTextView stlWeekdaysTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (stlWeekdaysTimePeriod == null) {
                break missingId;
            }

            id = ViewIds.thank_you_further_assist;
            AppCompatTextView thankYouFurtherAssist = ViewBindings.findChildViewById(rootView, id);
            if (thankYouFurtherAssist == null) {
                break missingId;
            }

            // The root is cast to ScrollView, so a root of any other type throws
            // ClassCastException here.
            return new ReportDeathBinding((ScrollView) rootView, idOrPassport, needHelp,
                    reportContent, reportDeathCertificate, reportDeathImageIcon,
                    reportDeathTitle, reportFullnameSurname, residentialAddress,
                    stlWeekdaysTimePeriod, thankYouFurtherAssist);
        }
        // Example: if id_or_passport is found but need_help is not, id still holds need_help and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
