package com.norrotia.goods.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that can be told to stop scrolling, so a child such as the fast scroller
 * keeps a vertical drag to itself.
 */
public class InterceptableNestedScrollView extends NestedScrollView {

	private boolean scrollable = true;

	public InterceptableNestedScrollView(Context context) {
		super(context);
	}

	public InterceptableNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InterceptableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * While false, touches are neither intercepted nor used to scroll.
	 */
	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollable && super.onInterceptTouchEvent(ev);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return scrollable && super.onTouchEvent(ev);
	}
}
