// Stand-in for the Adobe Experience Platform Mobile SDK (assurance).
package com.adobe.marketing.mobile;

public final class Assurance {
    public static final Class<? extends Extension> EXTENSION = Extension.class;
}
