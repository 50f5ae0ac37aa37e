/*
 * A plain holder for one territory's contact details: a help number, a fraud line, a default
 * contact section, a visibility flag for a toggle switch, and two lists of contact sections.
 * ContactsRepository builds it from a JSON resource through JsonHelper.fromJson. Its accessors
 * smooth over missing values: the list getters create an empty list when none is held, and the
 * string setters turn null into an empty string.
 */
package com.evletix.mobileframework.library.contacts;

import com.evletix.model.framework.cms.contactdetails.ContactSection;

import java.util.ArrayList;
import java.util.List;

public class ContactNumbers {

    private String helpNumber = "";
    private String fraudLine = "";
    private ContactSection defaultContactUs;
    /**
     * Starts as true, so the switch stays visible unless the data or the setter turns it off.
     */
    private boolean toggleSwitchVisible = true;
    private List<ContactSection> contactNumberSections;
    private List<ContactSection> accountContactNumbers;

    public List<ContactSection> getAccountContactNumbers() {
        // Runs on a fresh object or after setAccountContactNumbers(null), so callers get an empty
        // list instead of null. The returned list is the one held here, so adding to it changes
        // this object.
        if (accountContactNumbers == null) {
            accountContactNumbers = new ArrayList<>();
        }
        return accountContactNumbers;
    }

    public List<ContactSection> getContactNumberSections() {
        // Same lazy creation as the account list: a null field becomes an empty ArrayList that is
        // kept and returned.
        if (contactNumberSections == null) {
            contactNumberSections = new ArrayList<>();
        }
        return contactNumberSections;
    }

    public ContactSection getDefaultContactUs() {
        return defaultContactUs;
    }

    public String getFraudLine() {
        return fraudLine;
    }

    public String getHelpNumber() {
        return helpNumber;
    }

    public boolean isToggleSwitchVisible() {
        return toggleSwitchVisible;
    }

    public void setAccountContactNumbers(List<ContactSection> accountContactNumbers) {
        // Copies the given list, so later changes to the caller's list do not reach this object.
        // Null is stored as null, so the next getter call creates a fresh empty list.
        this.accountContactNumbers = accountContactNumbers == null ? null : new ArrayList<>(accountContactNumbers);
    }

    public void setContactNumberSections(List<ContactSection> contactNumberSections) {
        this.contactNumberSections = contactNumberSections == null ? null : new ArrayList<>(contactNumberSections);
    }

    public void setDefaultContactUs(ContactSection defaultContactUs) {
        this.defaultContactUs = defaultContactUs;
    }

    public void setFraudLine(String fraudLine) {
        // Null is stored as an empty string, so after this setter getFraudLine does not return
        // null.
        this.fraudLine = (fraudLine == null ? "" : fraudLine);
    }

    public void setHelpNumber(String helpNumber) {
        this.helpNumber = (helpNumber == null ? "" : helpNumber);
    }

    public void setToggleSwitchVisible(boolean toggleSwitchVisible) {
        this.toggleSwitchVisible = toggleSwitchVisible;
    }

}
