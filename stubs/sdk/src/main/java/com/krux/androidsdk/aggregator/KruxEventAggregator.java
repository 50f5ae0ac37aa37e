// Stand-in for the Krux (Salesforce DMP) Android SDK: sends nothing.
package com.krux.androidsdk.aggregator;

import android.os.Bundle;

public final class KruxEventAggregator {
    public static void trackPageView(String pageName, Bundle pageAttributes, Bundle userAttributes) {
    }
}
