/*
 * Turns a scroll container into a header that collapses from an expanded layout to a docked layout
 * as the user scrolls. Inflating its own frame fills the content and spotlight containers, and
 * every view added after that goes into the content container. As the scroll offset moves from 0
 * to maxScrollY, which is the difference between the expanded and docked heights, each expanded
 * child moves and re-pads toward a matching child in the docked layout. The docked layout is
 * measured but never shown, and unmatched children fade out. Scrolls and touch releases schedule a
 * delayed snap to fully expanded or fully docked.
 */
package com.evletix.mobileframework.android.elements.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.evletix.mobile.android.components.module.Colors;
import com.evletix.mobileframework.android.LayoutIds;
import com.evletix.mobileframework.android.StyleableResources;
import com.evletix.mobileframework.android.ViewIds;

/**
 * View, which scrolls a spotlight view from an expanded to a docked layout as its content scrolls.<br/>
 * Both layouts can be given through the 'expandedLayout' and 'dockedLayout' attributes, or through
 * {@link #setDockViews(int, int)}.
 * <p/>
 * Children of the expanded layout that have a view with the same id and class in the docked layout transform
 * towards it (position and padding); all other children fade out.
 * <p/>
 * The transformation of a child is configured by the tag of its docked counterpart, holding an integer
 * (or a string with an integer) that combines the flags below as bit values.
 */
public class SbgSpotlightWidget extends NestedScrollView {

    /**
     * Indicates the view may only shrink towards the docked size.
     */
    public static final int TRANSFORM_FIT = 2;
    /**
     * Indicates the view may only grow towards the docked size.
     */
    public static final int TRANSFORM_GROW = 4;
    /**
     * The indicate the view should align with the right of its docked counterpart.
     */
    public static final int ALIGN_RIGHT = 16;
    /**
     * Value indicates the view should align with bottom of its docked counterpart.
     */
    public static final int ALIGN_BOTTOM = 32;
    /**
     * If set, indicates that the child's padding should transform with the scroll.
     */
    public static final int TRANSFORM_TO = 8;
    /**
     * If set on a group, its children are left out of the transition.
     */
    private static final int TRANSFORM_TO_DEFAULT = 1;

    private ViewGroup contentView;
    private ViewGroup spotlightView;
    private ViewGroup dockedView;
    private ViewGroup expandedView;
    /**
     * Target offset for the delayed snap; -1 means no snap is pending.
     */
    private int pendingScrollY = -1;
    /**
     * True only after an up or cancel event, so a snap never starts while a finger is still down.
     */
    private boolean touchReleased = false;
    private boolean unDockOnScroll = false;

    /**
     * Runs 300 ms after scheduling and performs the snap at most once, clearing the target so a
     * later run does nothing.
     */
    private final Runnable pendingScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (pendingScrollY < 0 || !touchReleased) return;
            smoothScrollTo(0, pendingScrollY);
            pendingScrollY = -1;
        }
    };

    public SbgSpotlightWidget(final Context context) {
        // Zero layout ids make initViews skip setDockViews, so the spotlight stays without
        // expanded and docked views until setDockViews is called.
        this(context, 0, 0);
    }

    public SbgSpotlightWidget(final Context context, @LayoutRes final int expandedLayout, @LayoutRes final int dockedLayout) {
        super(context);
        initViews(context, expandedLayout, dockedLayout);
    }

    /**
     * Wraps the single hosted child so that it fills the content container; its own index and
     * layout params are discarded.
     */
    private void addToContent(View child) {
        if (contentView.getChildCount() > 0) {
            throw new IllegalStateException("SbgSpotlightview can host only one direct child");
        }

        contentView.addView(child, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));

        // A nested-scrolling child gets its minimum heights recomputed after every layout pass,
        // because its height can change while the header moves.
        if (child instanceof NestedScrollingChild) {
            child.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    adjustContentHeight();
                }
            });
        }
    }

    @Override
    public void addView(final View child) {
        // The field is still null while the super constructor runs and while initViews inflates
        // the frame into this view, so those views attach to the scroll view itself; every later
        // child goes to the content container.
        if (contentView == null) {
            super.addView(child);
            return;
        }

        addToContent(child);
    }

    @Override
    public void addView(final View child, final int index) {
        if (contentView == null) {
            super.addView(child, index);
            return;
        }

        addToContent(child);
    }

    @Override
    public void addView(final View child, final ViewGroup.LayoutParams params) {
        if (contentView == null) {
            super.addView(child, params);
            return;
        }

        addToContent(child);
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        if (contentView == null) {
            super.addView(child, index, params);
            return;
        }

        addToContent(child);
    }

    /**
     * Sets minimum heights so content can always scroll far enough to dock the header. For
     * example, with a widget height of 1000 and a docked height of 100, the minimum becomes 900.
     */
    private void adjustContentHeight() {
        final View contentChildView = contentView.getChildAt(0);
        final int dockedHeight = dockedView == null ? 0 : dockedView.getHeight();
        final int expandedHeight = expandedView == null ? 0 : expandedView.getHeight();

        // For a short nested-scrolling child, this enables nested scrolling so its drags reach
        // onNestedPreScroll. The touch listener returns false, so the child still receives its own
        // events.
        if (contentChildView instanceof NestedScrollingChild && contentView.getHeight() < getHeight() - dockedHeight) {
            contentChildView.setMinimumHeight(getHeight() - dockedHeight);
            ((NestedScrollingChild) contentChildView).setNestedScrollingEnabled(true);
            contentChildView.setOverScrollMode(OVER_SCROLL_NEVER);
            contentChildView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    handleTouch(event);
                    return false;
                }
            });

            contentView.setMinimumHeight(getHeight() - dockedHeight);
            contentView.requestLayout();
        } else if (contentView.getHeight() > getHeight() - expandedHeight) {
            contentView.setMinimumHeight(getHeight() - dockedHeight);
            contentView.requestLayout();
        }
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(target, dx, dy, consumed);
        if (expandedView == null || dockedView == null) return;
        int maxScrollY = Math.abs(expandedView.getHeight() - dockedView.getHeight());

        if (dy > 0 && getScrollY() < maxScrollY) {
            dy = Math.min(maxScrollY - getScrollY(), dy);
            scrollBy(0, dy);
            consumed[1] = dy;
        } else if (isUnDockOnScroll() && dy < 0) {
            dy = Math.max(-getScrollY(), dy);
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        contentView.getChildAt(0).setFocusable(false);

        // Nothing below runs until both layouts exist and the spotlight is visible.
        if (!isSpotlightReady()) return;

        // Cancelling first leaves only the snap from the latest scroll event pending.
        cancelPendingScroll();
        int maxScrollY = Math.abs(expandedView.getHeight() - dockedView.getHeight());

        adjustContentHeight();

        final float oldPercentage = (spotlightView.getTag(ViewIds.sbgspotlight_view_current_percentage) == null) ? 0f : (float) spotlightView.getTag(ViewIds.sbgspotlight_view_current_percentage);
        // One more update is allowed after the offset passes maxScrollY while the stored fraction
        // is still between 0 and 1. This makes the clamped fraction land on exactly 1 instead of
        // stopping short.
        if (scrollY <= maxScrollY || (oldPercentage > 0f && oldPercentage < 1f)) {
            // Gives the fraction of the transition. For example, scrollY 50 with maxScrollY 200
            // gives 0.25.
            final float currentPercentage = (float) Math.min(1f, Math.max(0f, (float) scrollY / (float) maxScrollY));

            spotlightView.setTag(ViewIds.sbgspotlight_view_current_percentage, currentPercentage);
            // Lays out the detached docked view again so that its children have current
            // coordinates to aim at.
            layoutToSpotlight(dockedView);
            transitionChildren(expandedView, dockedView, currentPercentage, (float) maxScrollY);

            // Scrolling up or staying still snaps open to 0; scrolling down snaps to docked.
            pendingScrollY = scrollY <= oldScrollY ? 0 : maxScrollY;
            schedulePendingScroll();
        } else {
            pendingScrollY = -1;
        }

        // Sets the spotlight's y to scrollY minus maxScrollY past that point. When the expanded
        // view is taller, this keeps its bottom dockedHeight pixels pinned at the top of the
        // screen.
        ViewCompat.animate(spotlightView)
                .y(Math.max(0, scrollY - maxScrollY))
                .setDuration(0L)
                .start();
    }

    /**
     * Sets the views that should be used when scrolling from the expanded position to the docked position.
     * The docked view should tag transformable children with the mode you want.
     */
    public void setDockViews(@LayoutRes int expandedLayout, @LayoutRes int dockedLayout) {
        // Both ids must be positive. The docked view is inflated with the spotlight as parent only
        // to get layout params, and only the expanded view is added.
        if (expandedLayout > 0 && dockedLayout > 0) {
            try {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                dockedView = (ViewGroup) inflater.inflate(dockedLayout, spotlightView, false);
                expandedView = (ViewGroup) inflater.inflate(expandedLayout, spotlightView, false);
                expandedView.setBackgroundColor(getResources().getColor(Colors.white_label_secondary_color));
                spotlightView.removeAllViews();
                spotlightView.addView(expandedView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                spotlightView.setVisibility(VISIBLE);
                expandedView.requestLayout();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Both the Expanded and Docked layouts must be a view group");
            }
        } else {
            throw new IllegalStateException("Dock view requires both expanded and docked layouts");
        }
    }

    public void setUnDockOnScroll(boolean unDockOnScroll) {
        this.unDockOnScroll = unDockOnScroll;
    }

    public boolean isUnDockOnScroll() {
        return unDockOnScroll;
    }

    public SbgSpotlightWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // A missing attribute reads as 0, so initViews leaves the dock views unset.
        readAttributes(context, attrs);
    }

    public SbgSpotlightWidget(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Here scrollY is the vertical offset for the docked targets. Top-level calls pass maxScrollY
     * so the children line up with the pinned strip; nested calls pass 0 because their coordinates
     * are relative to a parent that is already moving.
     */
    private void transitionChildren(final ViewGroup expandedView, final ViewGroup dockedView, float percentage, float scrollY) {
        if (hasTagFlag(TRANSFORM_TO_DEFAULT, expandedView.getTag()) || hasTagFlag(TRANSFORM_TO_DEFAULT, dockedView.getTag())) {
            return;
        }

        for (int i = 0; i < expandedView.getChildCount(); i++) {
            View expandedChild = expandedView.getChildAt(i);
            // This searches the whole docked subtree, so a match does not have to be at the same
            // depth.
            View dockedChild = dockedView.findViewById(expandedChild.getId());

            if (dockedChild == null || expandedChild.getClass() != dockedChild.getClass()) {
                // Fades the child out linearly; at a fraction of 0.25, alpha is 0.75.
                ViewCompat.setAlpha(expandedChild, 1f - percentage);
                continue;
            }

            // Matched groups transform their own children first, then the group itself moves and
            // re-pads.
            if (expandedChild instanceof ViewGroup) transitionChildren((ViewGroup) expandedChild, (ViewGroup) dockedChild, percentage, 0);
            applyPositionTransition(percentage, scrollY, expandedChild, dockedChild);
            applyPaddingTransition(percentage, expandedChild, dockedChild);
        }
    }

    /**
     * Returns true only if every bit of flag is set, for both Integer and numeric String tags. For
     * example, "40" matches ALIGN_BOTTOM and TRANSFORM_TO but not ALIGN_RIGHT. Any other tag,
     * including null or non-numeric text, gives false.
     */
    private boolean hasTagFlag(int flag, Object tag) {
        if (tag instanceof String) {
            try {
                return (Integer.parseInt((String) tag) & flag) == flag;
            } catch (NumberFormatException e) {
                return false;
            }
        } else if (tag instanceof Integer && (((int) tag) & flag) == flag) {
            return true;
        }

        return false;
    }

    /**
     * The Rect only carries four margins here, so right holds rightMargin and not an edge
     * coordinate.
     */
    private Rect getMarginRect(View view) {
        if (view.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            return new Rect(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
        }

        return new Rect(0, 0, 0, 0);
    }

    private void initViews(final Context context, @LayoutRes final int expandedLayout, @LayoutRes final int dockedLayout) {
        // Fill-viewport stretches the content container to at least the viewport height.
        setFillViewport(true);
        View view = LayoutInflater
                .from(context)
                .inflate(LayoutIds.sbg_spotlight_view, this);
        // These assignments turn on addView's redirect into the content container.
        contentView = (ViewGroup) view.findViewById(ViewIds.spotlightview_content);
        spotlightView = (ViewGroup) view.findViewById(ViewIds.spotlightview_spotlight);

        if (expandedLayout > 0 && dockedLayout > 0) {
            setDockViews(expandedLayout, dockedLayout);
        }
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.SbgSpotlightWidget, 0, 0);
        initViews(context, typedArray.getResourceId(StyleableResources.SbgSpotlightWidget_expandedLayout, 0), typedArray.getResourceId(StyleableResources.SbgSpotlightWidget_dockedLayout, 0));
        typedArray.recycle();
    }

    private boolean isSpotlightReady() {
        return (spotlightView.getVisibility() == VISIBLE && dockedView != null && expandedView != null);
    }

    /**
     * Measures the view at the spotlight's exact width, minus padding and margins, and at an
     * unspecified height so it takes its natural height. It then lays the view out at the origin,
     * giving coordinates relative to its own root.
     */
    private void layoutToSpotlight(View view) {
        if (view.getLayoutParams() == null) view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Rect margins = getMarginRect(view);

        view.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(spotlightView.getWidth(), MeasureSpec.EXACTLY), spotlightView.getPaddingLeft() + spotlightView.getPaddingRight() + margins.left + margins.right, view.getLayoutParams().width),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(spotlightView.getHeight(), MeasureSpec.UNSPECIFIED), spotlightView.getPaddingTop() + spotlightView.getPaddingBottom(), view.getLayoutParams().height));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        // Direct drags on the scroll view also feed the snap logic.
        return super.onTouchEvent(ev);
    }

    private void handleTouch(MotionEvent event) {
        if (!isSpotlightReady()) return;

        cancelPendingScroll();

        // Only up or cancel events schedule a snap; any other event holds it off until release.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchReleased = true;
            schedulePendingScroll();
        } else {
            touchReleased = false;
        }
    }

    private void schedulePendingScroll() {
        synchronized (pendingScrollRunnable) {
            postDelayed(pendingScrollRunnable, 300);
        }
    }

    private void cancelPendingScroll() {
        synchronized (pendingScrollRunnable) {
            removeCallbacks(pendingScrollRunnable);
        }
    }

    /**
     * Only runs when the docked tag has TRANSFORM_TO. The original padding is cached once in a tag
     * so each frame interpolates from that base instead of adding to earlier frames.
     */
    private void applyPaddingTransition(float percentage, View child, View dockedChild) {
        if (!hasTagFlag(TRANSFORM_TO, dockedChild.getTag())) return;
        if (child.getTag(ViewIds.sbgspotlight_default_padding) == null) {
            child.setTag(ViewIds.sbgspotlight_default_padding, new Rect(
                    ViewCompat.getPaddingStart(child),
                    child.getPaddingTop(),
                    ViewCompat.getPaddingEnd(child),
                    child.getPaddingBottom()));
        }

        Rect padding = (Rect) child.getTag(ViewIds.sbgspotlight_default_padding);
        // A positive difference means the expanded child is larger than the docked one. For
        // example, 300 against 200 gives 100, which adds 50 at a fraction of 0.5.
        int addPaddingTo = child.getWidth() - dockedChild.getWidth();
        int addPaddingBottom = child.getHeight() - dockedChild.getHeight();

        // With TRANSFORM_FIT, negative differences are dropped, so padding never decreases.
        if (hasTagFlag(TRANSFORM_FIT, dockedChild.getTag())) {
            if (addPaddingTo < 0) addPaddingTo = 0;
            if (addPaddingBottom < 0) addPaddingBottom = 0;
        }

        if (hasTagFlag(TRANSFORM_GROW, dockedChild.getTag())) {
            // Only let the view grow: drop padding that would shrink it
            if (addPaddingTo > 0) addPaddingTo = 0;
            if (addPaddingBottom > 0) addPaddingBottom = 0;
        }

        // The cached start and end padding are stored in the Rect's left and right fields.
        ViewCompat.setPaddingRelative(
                child,
                padding.left,
                padding.top,
                // Distance we want to add to the padding between expanded and docked.
                (int) (padding.right + (addPaddingTo * percentage)),
                (int) (padding.bottom + (addPaddingBottom * percentage))
        );
    }

    /**
     * Moves the chosen edge, left or right and top or bottom, from its cached original position to
     * the docked child's edge, shifted down by offsetY.
     */
    private void applyPositionTransition(float percentage, float offsetY, View child, View dockedChild) {
        final boolean alignToY = hasTagFlag(ALIGN_BOTTOM, dockedChild.getTag());
        final boolean alignToX = hasTagFlag(ALIGN_RIGHT, dockedChild.getTag());
        if (child.getTag(ViewIds.sbgspotlight_default_position) == null) {
            child.setTag(ViewIds.sbgspotlight_default_position, new Point(
                    alignToX ? child.getRight() : child.getLeft(),
                    alignToY ? child.getBottom() : child.getTop()));
        }

        Point defaultPosition = (Point) child.getTag(ViewIds.sbgspotlight_default_position);
        // For example, with an original left of 20 and a docked left of 100, xToMoveTo is -80, so
        // newX is 60 at a fraction of 0.5 and 100 at 1.
        int xToMoveTo = defaultPosition.x - (alignToX ? dockedChild.getRight() : dockedChild.getLeft());
        float yToMoveTo = defaultPosition.y - (offsetY + (alignToY ? dockedChild.getBottom() : dockedChild.getTop()));
        // When aligned to the right or bottom, the cached value is an edge, so subtracting the
        // size turns it back into the view's left or top.
        float newX = defaultPosition.x - (xToMoveTo * percentage) - (alignToX ? child.getWidth() : 0);
        float newY = defaultPosition.y - (yToMoveTo * percentage) - (alignToY ? child.getHeight() : 0);
        ViewCompat.setX(child, newX);
        ViewCompat.setY(child, newY);
    }
}
