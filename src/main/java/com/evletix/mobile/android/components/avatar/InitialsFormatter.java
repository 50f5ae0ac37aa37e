package com.evletix.mobile.android.components.avatar;

/**
 * Builds avatar initials: the upper-cased first letters of the first two words of the given names.
 */
class InitialsFormatter {

    String format(String... names) {
        StringBuilder initials = new StringBuilder();
        for (String name : names) {
            if (name == null) {
                continue;
            }
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.append(Character.toUpperCase(word.charAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
