// Stand-in for the ad banner of Google's mobile ads SDK, which no registry here serves and which is
// not rebuilt: a plain View that a layout can hold and that takes a request, loading and showing no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real loadAd requests and shows an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
