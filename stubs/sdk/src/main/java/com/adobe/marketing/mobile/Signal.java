// Stand-in for the Adobe Experience Platform Mobile SDK (signal).
package com.adobe.marketing.mobile;

public final class Signal {
    public static final Class<? extends Extension> EXTENSION = Extension.class;
}
