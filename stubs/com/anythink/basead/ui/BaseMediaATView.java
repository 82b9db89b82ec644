// Stand-in for the host mediation SDK's own-ads engine: the media view of a native offer.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.common.f.l;

public class BaseMediaATView extends FrameLayout {
    public interface a {
        void onClickCloseView();
    }

    // Shows the offer's video or image url; the close button (content description "close")
    // reaches closeListener.
    public BaseMediaATView(Context context, l offer, a closeListener) {
        super(context);
        TextView media = new TextView(context);
        media.setText(offer.videoUrl() != null ? offer.videoUrl() : offer.imageUrl());
        addView(media);
        TextView close = new TextView(context);
        close.setText("X");
        close.setContentDescription("close");
        close.setOnClickListener(v -> closeListener.onClickCloseView());
        addView(close);
    }
}
