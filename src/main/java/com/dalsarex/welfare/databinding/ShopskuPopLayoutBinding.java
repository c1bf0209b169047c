/*
 * Binds the product SKU selection popup. inflate loads R.layout.shopsku_pop_layout, and bind
 * collects the add and reduce controls, numTv, the addCar and buy buttons, two TagFlowLayout
 * groups with two name labels, and the image, price, title and count views. Unlike the other
 * children, bg is not searched by id: bind takes the root itself as bg, so getRoot and bg return
 * the same RelativeLayout. Lookups run in a fixed order, and the first missing id ends binding
 * with a NullPointerException naming it. A completed binding therefore has all fifteen public
 * fields set.
 */
package com.dalsarex.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsarex.welfare.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 商品sku选择弹窗
 */
public final class ShopskuPopLayoutBinding implements ViewBinding {
    /**
     * After bind this is the same object as bg, because the constructor receives the root twice.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout add;

    @NonNull
    public final RelativeLayout addCar;

    /**
     * Not a separate child but the root layout itself, so changing its background or visibility
     * affects the whole popup.
     */
    @NonNull
    public final RelativeLayout bg;

    @NonNull
    public final RelativeLayout buy;

    /**
     * 关闭
     */
    @NonNull
    public final ImageView close;

    /**
     * 数量
     */
    @NonNull
    public final TextView numTv;

    @NonNull
    public final RelativeLayout reduce;

    /**
     * SKU容器
     */
    @NonNull
    public final TagFlowLayout skuFl1;

    @NonNull
    public final TagFlowLayout skuFl2;

    /**
     * 图片
     */
    @NonNull
    public final ImageView skuIv;

    @NonNull
    public final TextView skuName1;

    @NonNull
    public final TextView skuName2;

    @NonNull
    public final TextView skuNum;

    /**
     * 价格
     */
    @NonNull
    public final TextView skuPrice;

    /**
     * 标题
     */
    @NonNull
    public final TextView skuTitle;

    private ShopskuPopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout add,
            @NonNull RelativeLayout addCar, @NonNull RelativeLayout bg, @NonNull RelativeLayout buy,
            @NonNull ImageView close, @NonNull TextView numTv, @NonNull RelativeLayout reduce,
            @NonNull TagFlowLayout skuFl1, @NonNull TagFlowLayout skuFl2, @NonNull ImageView skuIv,
            @NonNull TextView skuName1, @NonNull TextView skuName2, @NonNull TextView skuNum,
            @NonNull TextView skuPrice, @NonNull TextView skuTitle) {
        this.rootView = rootView;
        this.add = add;
        this.addCar = addCar;
        this.bg = bg;
        this.buy = buy;
        this.close = close;
        this.numTv = numTv;
        this.reduce = reduce;
        this.skuFl1 = skuFl1;
        this.skuFl2 = skuFl2;
        this.skuIv = skuIv;
        this.skuName1 = skuName1;
        this.skuName2 = skuName2;
        this.skuNum = skuNum;
        this.skuPrice = skuPrice;
        this.skuTitle = skuTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopskuPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached popup tree with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopskuPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params. attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.shopsku_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopskuPopLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // bg is skipped in this lookup sequence, so no id is ever recorded for it and it can never
        // be the view reported missing.
        missingId: {
            id = R.id.add;
            RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.addCar;
            RelativeLayout addCar = ViewBindings.findChildViewById(rootView, id);
            if (addCar == null) {
                break missingId;
            }

            // The root doubles as bg and is taken with a cast rather than a lookup. A root that is
            // not a RelativeLayout throws ClassCastException here, before the remaining lookups
            // run.
            RelativeLayout bg = (RelativeLayout) rootView;

            id = R.id.buy;
            RelativeLayout buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.reduce;
            RelativeLayout reduce = ViewBindings.findChildViewById(rootView, id);
            if (reduce == null) {
                break missingId;
            }

            // The flow layouts come from an external library. The view with this id must be a
            // TagFlowLayout or the assignment throws ClassCastException, and the same holds for
            // skuFl2.
            id = R.id.skuFl1;
            TagFlowLayout skuFl1 = ViewBindings.findChildViewById(rootView, id);
            if (skuFl1 == null) {
                break missingId;
            }

            id = R.id.skuFl2;
            TagFlowLayout skuFl2 = ViewBindings.findChildViewById(rootView, id);
            if (skuFl2 == null) {
                break missingId;
            }

            id = R.id.skuIv;
            ImageView skuIv = ViewBindings.findChildViewById(rootView, id);
            if (skuIv == null) {
                break missingId;
            }

            id = R.id.skuName1;
            TextView skuName1 = ViewBindings.findChildViewById(rootView, id);
            if (skuName1 == null) {
                break missingId;
            }

            id = R.id.skuName2;
            TextView skuName2 = ViewBindings.findChildViewById(rootView, id);
            if (skuName2 == null) {
                break missingId;
            }

            id = R.id.skuNum;
            TextView skuNum = ViewBindings.findChildViewById(rootView, id);
            if (skuNum == null) {
                break missingId;
            }

            id = R.id.skuPrice;
            TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
            if (skuPrice == null) {
                break missingId;
            }

            id = R.id.skuTitle;
            TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
            if (skuTitle == null) {
                break missingId;
            }

            // bg is passed both as the root and as the bg field, which is how getRoot and bg end
            // up being the same object.
            return new ShopskuPopLayoutBinding(bg, add, addCar,
                    bg, buy, close, numTv, reduce, skuFl1, skuFl2, skuIv,
                    skuName1, skuName2, skuNum, skuPrice, skuTitle);
        }
        // For example, if skuPrice is the first absent view, id holds R.id.skuPrice and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
