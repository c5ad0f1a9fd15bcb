// Stand-in for the Yodo1 MAS ad SDK's banner view: a plain grey box with the word "Ad" that loads at once.
package com.yodo1.mas.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class Yodo1MasBannerAdView extends TextView {

    private Yodo1MasBannerAdListener listener;

    public Yodo1MasBannerAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(Yodo1MasBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onBannerAdLoaded(this);
    }
}
