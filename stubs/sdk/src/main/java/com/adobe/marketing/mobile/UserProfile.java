// Stand-in for the Adobe Experience Platform Mobile SDK (userprofile).
package com.adobe.marketing.mobile;

public final class UserProfile {
    public static final Class<? extends Extension> EXTENSION = Extension.class;
}
