/*
 * Exposes methods to page script in an SbgWebView and runs each one on the view's UI thread
 * through post, since script calls arrive on a background thread. getFilteredCDIList reads the
 * static CDI list held by SBGBridgeServiceCallHandler and answers by loading a javascript: URL
 * that calls a callback named by the page. shareImage decodes an image and shows a share menu
 * anchored at a point in the page's container layout.
 */
package com.evletix.mobile.common.android.bridge;

import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.evletix.mobile.common.library.banking.comparator.CdiComparator;
import com.evletix.mobileframework.android.share.ShareMenu;
import com.evletix.mobileframework.android.share.ShareOptionBase;
import com.evletix.mobileframework.android.share.ShareTargetBase;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.ImageDecoder;
import com.evletix.mobileframework.util.JsonHelper;
import com.evletix.mobileframework.util.TextFormatUtil;
import com.evletix.model.banking.CDI;

import java.util.ArrayList;
import java.util.Collections;

public class CommonSbgJavaScriptInterface {
    /**
     * The view that receives the posted work, the callback URLs and the share anchor; it is set
     * once in the constructor.
     */
    protected SbgWebView sbgWebView;

    public CommonSbgJavaScriptInterface(SbgWebView sbgWebView) {
        this.sbgWebView = sbgWebView;
    }

    /**
     * Searches the cached CDI list for the given filterVal and passes the
     * whole list, as escaped JSON, to the success callback. On failure the
     * error callback is called with an error message.
     *
     * @param filterVal
     * @param successCallback
     * @param errorCallback
     */
    @JavascriptInterface
    public void getFilteredCDIList(final String filterVal,
                                   final String successCallback, final String errorCallback) {

        sbgWebView.post(new Runnable() {

            @Override
            public void run() {
                try {
                    final ArrayList<CDI> CDIs = SBGBridgeServiceCallHandler
                            .getCDIList();

                    // Probe CDI with only its second constructor argument set to filterVal,
                    // compared through CdiComparator; Collections.binarySearch requires the list
                    // to be sorted by that same comparator. A null cached list makes the search
                    // throw, so the catch branch reports the error.
                    CDI matchCDI = new CDI(null, filterVal, null);

                    // Find CDI
                    Collections.binarySearch(CDIs, matchCDI,
                            new CdiComparator());

                    final String json = TextFormatUtil
                            .escapeJsonString(JsonHelper.toJson(CDIs));

                    Log.debug(SbgWebView.TAG, "Filtered CDI List: "
                            + "javascript:" + successCallback + "('" + json
                            + "')");

                    // The escaped JSON goes inside single quotes as a string argument, so a
                    // callback named onCdi gets the URL javascript:onCdi('[...]').
                    sbgWebView.loadUrl("javascript:" + successCallback + "('"
                            + json + "')");
                } catch (Exception ex) {

                    Log.error(SbgWebView.TAG,
                            "Unable to process Filtered CDI List", ex);
                    sbgWebView.loadUrl("javascript:"
                            + errorCallback
                            + "('Unable to process Filtered CDI List')");
                }
            }
        });
    }

    @JavascriptInterface
    public void shareImage(final String imageString, final int x, final int y) {
        sbgWebView.post(new Runnable() {

            @Override
            public void run() {
                ShareMenu shareMenu = new ShareMenu(sbgWebView.getContext());
                shareMenu.setShareImage(ImageDecoder.decodeBase64Png(imageString));

                shareMenu.addOption(ShareOptionBase.class);
                shareMenu.addOption(ShareTargetBase.class);

                // The container is looked up by resource name in the com.evletix.mobile.tablet
                // package; if no such identifier exists, the lookup yields null and addView below
                // throws.
                RelativeLayout layout = (RelativeLayout) sbgWebView
                        .getActivity()
                        .findViewById(
                                sbgWebView
                                        .getActivity()
                                        .getResources()
                                        .getIdentifier(
                                                "web_container",
                                                "id",
                                                "com.evletix.mobile.tablet"));

                // 1x1 anchor view at the given position for the share menu
                View v = new View(sbgWebView.getContext());

                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                        1, 1);
                // x and y become pixel margins, which places the anchor relative to the
                // container's top-left corner rather than the screen.
                relParams.leftMargin = x;
                relParams.topMargin = y;

                layout.addView(v, relParams);

                shareMenu.show(v);
            }
        });

    }
}
