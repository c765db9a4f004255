/*
 * Relative layout that clips everything it draws, children included, to a rounded rectangle. Each
 * draw renders the normal content into an offscreen ARGB bitmap and erases the corners with an
 * alpha mask drawn in CLEAR mode. It then copies the result onto the real canvas. The mask is
 * cached and rebuilt only when the canvas size changes.
 */
package com.norrotia.goods.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class RoundedCornersRelativeLayout extends RelativeLayout {

	/**
	 * The radius is in dp, and init converts it to pixels: 50dp on a screen with density 2.0
	 * becomes 100px.
	 */
	private static final float CORNER_RADIUS = 50f;

	private float cornerRadius;

	private Paint paint;
	private Bitmap maskBitmap;
	private Paint maskPaint;

	public RoundedCornersRelativeLayout(Context context) {
		super(context);
		init(context, null, 0);
	}

	public RoundedCornersRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public RoundedCornersRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs, defStyleAttr);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		cornerRadius = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS, context.getResources().getDisplayMetrics());

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		// CLEAR erases destination pixels in proportion to the mask's coverage, and the mask has
		// coverage only outside the rounded rectangle.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		// A ViewGroup is flagged not to draw by default, and the framework may then bypass draw
		// entirely; clearing the flag makes the override below run.
		setWillNotDraw(false);
	}

	@Override
	public void draw(Canvas canvas) {
		// Draw the content offscreen, then clear everything outside the rounded rectangle
		Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas offscreenCanvas = new Canvas(offscreenBitmap);
		// Drawing into the offscreen canvas lets the corners be erased afterwards without touching
		// whatever lies beneath the view on the real canvas.
		super.draw(offscreenCanvas);
		// The mask is built at the size of the canvas, and again whenever that size changes.
		if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth() || maskBitmap.getHeight() != canvas.getHeight()) {
			maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
		}
		// The mask's edges are anti-aliased, so pixels along the curve are only partly erased and
		// the corners fade out instead of stepping.
		offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
		canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
	}

	private Bitmap createMask(int width, int height) {
		// ALPHA_8 keeps only coverage, which is all the CLEAR transfer mode reads from the mask.
		Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(mask);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		// The whole area is filled first, and the rounded rectangle is then cut out of it, leaving
		// coverage only in the four corner regions.
		canvas.drawRect(0, 0, width, height, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
		return mask;
	}

}
