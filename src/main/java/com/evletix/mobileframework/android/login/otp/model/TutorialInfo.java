package com.evletix.mobileframework.android.login.otp.model;

import com.evletix.model.framework.platform.profile.BankingTerritoryKey;

/**
 * The OTP help read from JSON: default text and contacts, and sections that replace them for one
 * tutorial type and country.
 */
public class TutorialInfo {
    public String html;
    public Contact[] contacts;
    public Section[] sections;

    public static class Contact {
        public String label;
        public String phoneNumber;

        public Contact(String label, String phoneNumber) {
            this.label = label;
            this.phoneNumber = phoneNumber;
        }
    }

    public static class Section {
        public String type;
        public String country;
        public String html;
        public Contact[] contacts;

        /** A section without a type or country matches every type or country. */
        public boolean matches(String type, BankingTerritoryKey country) {
            return (this.type == null || this.type.equals(type))
                    && (this.country == null || (country != null && this.country.equalsIgnoreCase(country.getOriginalValue())));
        }
    }
}
