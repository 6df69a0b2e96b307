package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for StartApp's banner view, not the real library: an empty view that layouts can
 * inflate. It loads no ads and only keeps the listener it is given.
 */
public class Banner extends View {

    private BannerListener listener;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
