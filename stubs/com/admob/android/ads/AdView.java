// Stand-in for AdMob's ad view: the ad service is not rebuilt here, so this view fetches and shows no ad.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub returns at once, while AdMob's view requests a new ad from its service.
     */
    public void requestFreshAd() {
    }
}
