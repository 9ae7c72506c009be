/*
 * Feeds the banner with image urls. It starts with an empty list, which the details screen later
 * replaces through setDatas, and loads each page's picture from its url.
 */
package com.zalmetor.app.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.zalmetor.app.utils.HttpUtils;

import java.util.ArrayList;

/** Banner pages that each show the picture at one url. */
public class ImageBannerAdapter extends BannerImageAdapter<String> {
    public ImageBannerAdapter() {
        super(new ArrayList<String>());
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        HttpUtils.loadImage(holder.imageView, url);
    }
}
