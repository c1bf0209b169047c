/*
 * Inflates the comment list layout and wires only its back button, which finishes the activity.
 * The code here loads no data.
 */
package com.dalsarex.welfare.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityCommentListBinding;

public class CommentListActivity extends BaseActivity {
    ActivityCommentListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityCommentListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.backrl.setOnClickListener(view -> {
            finish();
        });

    }
}
