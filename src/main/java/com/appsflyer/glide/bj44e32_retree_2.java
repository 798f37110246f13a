package com.appsflyer.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

// Glide's with(context).load(url).into(view) under the names the icon view calls
public class bj44e32_retree_2 {

    private final RequestManager requestManager;

    private RequestBuilder<Drawable> requestBuilder;

    private bj44e32_retree_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static bj44e32_retree_2 BrameTec(Context context) {
        return new bj44e32_retree_2(Glide.with(context));
    }

    public bj44e32_retree_2 gkMSVMA_retree(String url) {
        requestBuilder = requestManager.load(url);
        return this;
    }

    public void AJBW46h_retree(ImageView view) {
        requestBuilder.into(view);
    }
}
