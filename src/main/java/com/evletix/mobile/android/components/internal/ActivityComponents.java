package com.evletix.mobile.android.components.internal;

/** Text clean-up shared by the input widgets: null becomes "". */
public final class ActivityComponents {

    private ActivityComponents() {
    }

    public static String normalize(String text) {
        return StringUtils.orEmpty(text);
    }

    public static String normalizeHelperText(String helperText) {
        return StringUtils.orEmpty(helperText);
    }
}
