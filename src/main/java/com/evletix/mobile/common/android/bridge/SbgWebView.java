/*
 * Web view that installs an SBGBridgeServiceCallHandler and adds a second script interface named
 * SBG_Android. It also moves a chosen view up when the soft keyboard would cover the point last
 * touched. dispatchTouchEvent keeps a copy of each touch-down event. The layout listener set up by
 * setViewToApplyPaddings reads that copy every time the window layout changes, to choose the top
 * padding.
 */
package com.evletix.mobile.common.android.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evletix.mobileframework.android.bridge.BaseWebView;
import com.evletix.mobileframework.library.logging.Log;

/**
 * Web control that extends BaseWebView
 */
public class SbgWebView extends BaseWebView {

    public static final String TAG = "SbgWebView";

    // Constructor used in xml layout classes
    public SbgWebView(final Context context, final AttributeSet attributes) {
        // Uses the default map providers from BridgeCallMapFactory; the next constructor lets a
        // caller supply its own.
        super(context, attributes, new SBGBridgeServiceCallHandler(context,
                BridgeCallMapFactory.getBridgeCallMaps(), BridgeCallMapFactory.getNativeBridgeCallMaps()));
    }

    public SbgWebView(final Context context,
                      final AttributeSet attributes,
                      final BridgeServiceCallMaps callMaps,
                      final NativeFunctionBridgeCallMaps nbcCallMaps) {

        super(context, attributes, new SBGBridgeServiceCallHandler(context, callMaps, nbcCallMaps));
    }

    public SbgWebView(Context context) {
        super(context);
    }

    /**
     * Control the addition of the JavascriptInterface object for the control
     */
    @Override
    public <T extends com.evletix.mobileframework.android.bridge.BridgeServiceCallHandler> void initializeJavascriptInterface(
            Context context, T callHandler) {
        super.initializeJavascriptInterface(context, callHandler);
        addJavascriptInterface(new CommonSbgJavaScriptInterface(this),
                "SBG_Android");
    }

    private View viewToApplyPaddings;
    private MotionEvent lastClickEvent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are kept, so the stored Y is where the latest gesture started, in
        // this view's coordinates.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // keep a copy, the dispatched event is recycled by the system
            if (lastClickEvent != null)
                lastClickEvent.recycle();
            lastClickEvent = MotionEvent.obtain(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setViewToApplyPaddings(View viewToApplyPaddings) {
        this.viewToApplyPaddings = viewToApplyPaddings;
        // Requires getContext() to be an Activity. The root is the first child of its content
        // frame, and the padding to restore is captured once, at this moment.
        final View root = ((ViewGroup) ((Activity)getContext()).findViewById(android.R.id.content)).getChildAt(0);
        final int originalTopPaddingRoot = this.viewToApplyPaddings.getPaddingTop();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new
                                                                     ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    final int originalPadding = originalTopPaddingRoot;

                    final Rect rect = new Rect();
                    root.getWindowVisibleDisplayFrame(rect);

                    final int height = root.getRootView().getHeight();
                    // The height the visible frame lacks compared with the full root height is
                    // taken as the keyboard height, and more than a third of the root height
                    // counts as visible. Example: height 1800 and a visible frame of 1000 give
                    // heightDiff 800, which is above 600, so the keyboard is visible.
                    final int heightDiff = height - (rect.bottom - rect.top);
                    final boolean keyboardVisible = heightDiff > height
                            / 3;

                    if (lastClickEvent != null) {
                        final float clickY = lastClickEvent.getY();

                        // The limit is the height minus 1.1 times heightDiff, 920 in the example.
                        // A touch at or above the limit, or no keyboard at all, restores the
                        // original padding.
                        if (!keyboardVisible || clickY <= ((float) height) - ((float) heightDiff) * 1.1f) {
                            viewToApplyPaddings.setPadding(viewToApplyPaddings.getPaddingLeft(), originalPadding, viewToApplyPaddings.getPaddingRight(), viewToApplyPaddings.getPaddingBottom());
                        } else {
                            // A touch at Y 1100 in the example gives an offset of 180, and the
                            // negative top padding of -180 shifts the content up by that much.
                            final int paddingOffset = (int) (clickY - (((float) height) - ((float) heightDiff) * 1.1f));
                            Log.debug(TAG, "setting padding - " + paddingOffset);
                            Log.debug(TAG, "heightDiff - " + heightDiff);

                            viewToApplyPaddings.setPadding(viewToApplyPaddings.getPaddingLeft(), -paddingOffset, viewToApplyPaddings.getPaddingRight(), viewToApplyPaddings.getPaddingBottom());
                        }
                    } else {
                        // With no touch recorded yet, the original padding is kept.
                        viewToApplyPaddings.setPadding(viewToApplyPaddings.getPaddingLeft(), originalPadding, viewToApplyPaddings.getPaddingRight(), viewToApplyPaddings.getPaddingBottom());
                    }
                }
            });
    }
}
