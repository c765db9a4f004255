/*
 * Vertical strip with one letter TextView per FastScrollableLetter, optionally in reverse order,
 * that turns touches into letter picks. onTouch maps the touch's height on the strip onto the
 * letter list and reports a letter to the listener on every touch event. From touch down until up
 * or cancel it also pauses the attached scroll view and view pager so they don't take the gesture.
 * setFocus enlarges and recolors the child for one letter. addLetters, onTouch and setFocus all
 * rely on the same reversed flag for child order, so it must change only through setReversed.
 */
package com.norrotia.goods.ui.base.fastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrotia.goods.R;
import com.norrotia.goods.view.InterceptableNestedScrollView;
import com.norrotia.goods.view.InterceptableViewPager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FastScrollerView extends LinearLayout implements View.OnTouchListener {

    public interface FastScrollerListener {
        void onScrolledToLetter(FastScrollableLetter letter);
    }

    private FastScrollerListener listener;
    /**
     * When true, children run from the last enum constant to the first; setReversed rebuilds the
     * children to match.
     */
    private boolean reversed;
    private InterceptableViewPager viewPager;
    private InterceptableNestedScrollView scrollView;
    public void setScrollView(InterceptableNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setViewPager(InterceptableViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public FastScrollerView(Context context) {
        super(context);
        init();
    }

    public FastScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FastScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setListener(FastScrollerListener listener) {
        this.listener = listener;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
        // Clearing first stops a second full set of letters being appended after the first.
        this.removeAllViews();
        addLetters();
    }

    private void init() {
        setOrientation(VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        setOnTouchListener(this);
        addLetters();
    }

    public void setFocus(FastScrollableLetter focusedLetter) {
        // values() returns a new array on each call, so reversing this list view never reorders
        // the enum for other callers.
        List<FastScrollableLetter> letters = Arrays.asList(FastScrollableLetter.values());
        if (reversed) {
            Collections.reverse(letters);
        }
        // If no letter matches, for example on null, position stays 0 and the first child is
        // highlighted.
        int position = 0;
        for (int i = 0; i < letters.size(); i++) {
            if (letters.get(i).equals(focusedLetter)) {
                position = i;
                break;
            }
        }
        for (int itemIndex = 0; itemIndex < getChildCount(); itemIndex++) {
            // The cast holds while addLetters is the only source of children, since it adds only
            // TextViews.
            TextView textView = (TextView) getChildAt(itemIndex);
            if (itemIndex == position) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
                textView.setTextColor(getResources().getColor(R.color.windowsBlue));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
                textView.setTextColor(getResources().getColor(R.color.coolGrey));
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only down, up and cancel change the scroll and swipe locks; move events go straight on
        // to the letter lookup below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollView != null) {
                    scrollView.setScrollable(false);
                }
                if (viewPager != null) {
                    viewPager.setSwipable(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollView != null) {
                    scrollView.setScrollable(true);
                }
                if (viewPager != null) {
                    viewPager.setSwipable(true);
                }
                break;
            default:
                break;
        }
        // Clamping to [0, height] makes a drag above or below the strip pick the first or last
        // letter instead of going out of range.
        float yTouch = event.getY();
        if (yTouch < 0) {
            yTouch = 0;
        } else if (yTouch > getHeight()) {
            yTouch = getHeight();
        }
        float percentage = (yTouch * 100.0f) / getHeight();
        // With n letters the index is floor(n × y / height); for example, height 500, y 250 and 20
        // letters give index 10.
        int letterIndex = (int) ((FastScrollableLetter.values().length * percentage) / 100.0f);
        // A touch at exactly the bottom edge gives index n, one past the end, so it is moved back
        // to the last letter.
        if (letterIndex == FastScrollableLetter.values().length) {
            letterIndex--;
        }
        int size = FastScrollableLetter.values().length;
        // In reversed mode, screen index 0 shows the last constant, so the index is mirrored to
        // size − index − 1.
        FastScrollableLetter letter = FastScrollableLetter.values()[reversed ? size - letterIndex - 1 : letterIndex];
        if (listener != null) {
            listener.onScrolledToLetter(letter);
        }
        // Returning true consumes the down event, so the later move and up events of the gesture
        // keep coming here.
        return true;
    }

    private void addLetters() {
        List<FastScrollableLetter> letters = Arrays.asList(FastScrollableLetter.values());
        if (reversed) {
            Collections.reverse(letters);
        }
        for (FastScrollableLetter letter : letters) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            textView.setLayoutParams(params);
            // New letters get the small grey style, the same one setFocus applies to unfocused
            // letters.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));
            textView.setTextColor(getResources().getColor(R.color.coolGrey));
            textView.setText(letter.toString());
            addView(textView);
        }
    }
}
