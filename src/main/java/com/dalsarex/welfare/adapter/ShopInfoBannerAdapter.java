/*
 * Shows a product's picture URLs as carousel pages from the banner library. Each URL gets one
 * full-page, center-cropped ImageView loaded by Glide.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopInfoBannerAdapter extends BannerAdapter<String, ShopInfoBannerAdapter.BannerViewHolder> {
    Context context;
    public ShopInfoBannerAdapter(List<String> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is created in code and sized to fill its parent in both directions.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String url, int position, int size) {

        // url is the list element exactly as supplied. The load follows the lifecycle of the
        // constructor's context.
        Glide.with(context).load(url).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
