// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile:core).
package com.adobe.marketing.mobile;

public abstract class Extension {
}
