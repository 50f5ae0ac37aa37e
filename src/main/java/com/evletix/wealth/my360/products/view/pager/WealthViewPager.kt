/*
 * A ViewPager whose swiping can be switched off: while pagingEnabled is false, both touch handlers
 * return false, so drags are neither intercepted nor consumed.
 */
package com.evletix.wealth.my360.products.view.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WealthViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

	private var pagingEnabled = true

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return if (pagingEnabled) super.onInterceptTouchEvent(ev) else false
	}

	override fun onTouchEvent(ev: MotionEvent): Boolean {
		return if (pagingEnabled) super.onTouchEvent(ev) else false
	}

	/**
	 * Takes effect on the next touch event.
	 */
	fun setPagingEnabled(enabled: Boolean) {
		pagingEnabled = enabled
	}

}
