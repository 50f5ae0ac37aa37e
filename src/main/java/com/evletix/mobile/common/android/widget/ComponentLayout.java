/*
 * Stacks three inflated screens (progress, content and error) in a frame and shows one of them at
 * a time. The constructor runs applyAttributes, which reads the screen layouts, orders the
 * children by the defaultComponentScreen attribute and records each screen's position in the index
 * fields. When the view is attached to a window, showChild makes the child at visibleChildIndex
 * visible and hides the rest.
 */
package com.evletix.mobile.common.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.evletix.mobile.common.android.ComponentIds;
import com.evletix.mobile.common.android.LayoutIds;
import com.evletix.mobile.common.android.StyleableIds;

/**
 * Components offer a simple way of offering a progress indicator, a content screen and an error screen.
 * It is worth noting that only one of the provided screens is visible at any given time. An XML declaration similar to
 * the following:
 *
 * <pre>
 *     &lt;com.evletix.mobile.common.android.widget.ComponentLayout
 *             android:id="@+id/componentLayout"
 *             android:layout_width="match_parent"
 *             android:layout_height="match_parent"
 *             app:contentScreen="@layout/viewContent"
 *             app:errorScreen="@layout/viewError"
 *             app:progressScreen="@layout/viewProgress"/>
 * </pre>
 */
@Deprecated
public class ComponentLayout extends FrameLayout {

	/**
	 * Being static, one value is shared by every ComponentLayout instance rather than kept per
	 * view.
	 */
	private static int visibleChildIndex;

	/**
	 * Child positions of each screen; these defaults match the progress, content, error order used
	 * by the fallback branch.
	 */
	private int progressIndex = 0;
	private int contentIndex = 1;
	private int errorIndex = 2;

	public ComponentLayout(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
		applyAttributes(attributeSet, 0);
	}

	private void applyAttributes(final AttributeSet attributeSet, final int defaultStyleResId) {
		final TypedArray attributes = getContext()
				.obtainStyledAttributes(attributeSet, StyleableIds.ComponentLayout, defaultStyleResId, 0);

		// getResourceId yields -1 when an attribute is absent, so -1 marks a screen that was not
		// supplied.
		final int contentScreenResId = attributes.getResourceId(StyleableIds.ComponentLayout_contentScreen, -1);
		final int progressScreenResId = attributes.getResourceId(StyleableIds.ComponentLayout_progressScreen, -1);
		final int errorScreenResId = attributes.getResourceId(StyleableIds.ComponentLayout_errorScreen, -1);
		final int defaultComponentScreen =
				attributes.getResourceId(StyleableIds.ComponentLayout_defaultComponentScreen, -1);

		// With content as default, content is added first (index 0), so it sits under the other
		// screens in the frame.
		if (defaultComponentScreen == ComponentIds.contentScreen) {
			contentIndex = 0;
			progressIndex = 1;
			errorIndex = 2;

			addView(View.inflate(getContext(), contentScreenResId, null));
			addView(View.inflate(getContext(), progressScreenResId, null));
			addView(View.inflate(getContext(), errorScreenResId, null));
		} else if (defaultComponentScreen == ComponentIds.errorScreen) {
			contentIndex = 1;
			progressIndex = 2;
			errorIndex = 0;

			addView(View.inflate(getContext(), errorScreenResId, null));
			addView(View.inflate(getContext(), contentScreenResId, null));
			addView(View.inflate(getContext(), progressScreenResId, null));
		} else {
			// Fall back to the default layouts when a screen is missing
			if ((isInEditMode() && progressScreenResId == -1) || contentScreenResId == -1
					|| errorScreenResId == -1) {
				addView(View.inflate(getContext(), LayoutIds.component_progress, null));
				addView(View.inflate(getContext(), LayoutIds.component_content, null));
				addView(View.inflate(getContext(), LayoutIds.component_error, null));
			} else {
				addView(View.inflate(getContext(),
						progressScreenResId == -1 ? LayoutIds.component_progress : progressScreenResId, null));
				addView(View.inflate(getContext(), contentScreenResId, null));
				addView(View.inflate(getContext(), errorScreenResId, null));
			}
		}

		attributes.recycle();
	}

	/**
	 * An index outside 0..childCount-1 leaves every child GONE.
	 */
	private void showChild(final int index) {
		for (int i = 0; i < getChildCount(); i++) {
			final View view = getChildAt(i);
			if (i == index) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		showChild(visibleChildIndex);
	}
}
