/*
 * Shows a review screen for one product. The image URL, name and sku arrive as Intent extras and
 * are shown in the layout, and five star images act as a rating picker. The send button shows a
 * toast and finishes the activity.
 */
package com.dalsarex.welfare.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityCommentBinding;

public class CommentActivity extends BaseActivity {
    ActivityCommentBinding binding;
    String imgUrl;
    String name;
    String sku;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // getStringExtra returns null when the caller did not put the key.
        imgUrl=getIntent().getStringExtra("imgUrl");
        name=getIntent().getStringExtra("name");
        sku=getIntent().getStringExtra("sku");
        // init has to run after the extras are read because it copies them into the views.
        init();
    }

    private void init() {
        binding.backrl.setOnClickListener(view -> {
            finish();
        });
        binding.name.setText(name);
        binding.sku.setText(sku);
        Glide.with(this).load(imgUrl).into(binding.proIv);
        binding.sendBtn.setOnClickListener(view -> {
            ToastUtils.show("发布成功");
            finish();
        });
        // Each star listener fills stars 1..n with the filled image and the rest with the empty
        // one. For example, tapping s3 draws s1–s3 filled and s4–s5 empty. Every star is redrawn
        // on each tap, so choosing a lower rating clears the higher stars.
        binding.s1.setOnClickListener(view -> {
            loadStart(binding.s1);
            loadUnStart(binding.s2);
            loadUnStart(binding.s3);
            loadUnStart(binding.s4);
            loadUnStart(binding.s5);
        });
        binding.s2.setOnClickListener(view -> {
            loadStart(binding.s1);
            loadStart(binding.s2);
            loadUnStart(binding.s3);
            loadUnStart(binding.s4);
            loadUnStart(binding.s5);
        });
        binding.s3.setOnClickListener(view -> {
            loadStart(binding.s1);
            loadStart(binding.s2);
            loadStart(binding.s3);
            loadUnStart(binding.s4);
            loadUnStart(binding.s5);
        });
        binding.s4.setOnClickListener(view -> {
            loadStart(binding.s1);
            loadStart(binding.s2);
            loadStart(binding.s3);
            loadStart(binding.s4);
            loadUnStart(binding.s5);
        });
        binding.s5.setOnClickListener(view -> {
            loadStart(binding.s1);
            loadStart(binding.s2);
            loadStart(binding.s3);
            loadStart(binding.s4);
            loadStart(binding.s5);
        });

    }
    /**
     * Loads the empty-star drawable ic_start0 into the given star view through Glide.
     */
    private void loadUnStart(ImageView imageView){
        Glide.with(this).load(R.mipmap.ic_start0).into(imageView);
    }
    /**
     * Loads the filled-star drawable ic_start1 into the given star view through Glide.
     */
    private void loadStart(ImageView imageView){
        Glide.with(this).load(R.mipmap.ic_start1).into(imageView);
    }
}
