// Stand-in for the Adobe Experience Platform Mobile SDK (analytics).
package com.adobe.marketing.mobile;

public final class Analytics {
    public static final Class<? extends Extension> EXTENSION = Extension.class;
}
