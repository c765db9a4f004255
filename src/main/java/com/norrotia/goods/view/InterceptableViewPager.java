package com.norrotia.goods.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off, so a child such as the fast scroller keeps a drag
 * to itself.
 */
public class InterceptableViewPager extends ViewPager {

	private boolean swipable = true;

	public InterceptableViewPager(Context context) {
		super(context);
	}

	public InterceptableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * While false, touches are neither intercepted nor used to change pages; setCurrentItem still
	 * works.
	 */
	public void setSwipable(boolean swipable) {
		this.swipable = swipable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return swipable && super.onInterceptTouchEvent(ev);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return swipable && super.onTouchEvent(ev);
	}
}
