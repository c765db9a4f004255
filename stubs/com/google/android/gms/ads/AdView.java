// Stand-in for a Google Mobile Ads banner: a plain placeholder that shows "Ad" once an ad is
// requested; no ad service is reached from here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
        setText("Ad");
        Log.i("AdView", "ad requested for view " + getId());
    }
}
