// Stand-in for the AndroidX percent layout library (androidx.percentlayout:percentlayout), which Maven Central does not serve.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that sizes a child with app:layout_widthPercent / app:layout_heightPercent ("50%") to that share of
 * its own width / height less padding.
 */
public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * Only width and height percents are applied, and the computed sizes are written into each
     * child's params and kept; the library also handles percent margins and aspect ratio, and
     * restores the original sizes after layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            if (params instanceof LayoutParams) {
                LayoutParams percentParams = (LayoutParams) params;
                if (percentParams.widthPercent >= 0) {
                    params.width = Math.round(width * percentParams.widthPercent);
                }
                if (percentParams.heightPercent >= 0) {
                    params.height = Math.round(height * percentParams.heightPercent);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        float widthPercent = -1f;
        float heightPercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_widthPercent".equals(attrs.getAttributeName(i))) {
                    widthPercent = percent(attrs.getAttributeValue(i));
                } else if ("layout_heightPercent".equals(attrs.getAttributeName(i))) {
                    heightPercent = percent(attrs.getAttributeValue(i));
                }
            }
        }

        private static float percent(String value) {
            return Float.parseFloat(value.substring(0, value.indexOf('%'))) / 100f;
        }
    }
}
