// Stand-in for the Adobe Experience Platform Mobile SDK (lifecycle).
package com.adobe.marketing.mobile;

public final class Lifecycle {
    public static final Class<? extends Extension> EXTENSION = Extension.class;
}
