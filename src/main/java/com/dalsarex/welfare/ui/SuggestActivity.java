/*
 * Shows a feedback form whose submit button only displays a success toast and closes the screen;
 * nothing entered in the form is read or sent.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.hjq.toast.ToastUtils;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivitySuggestBinding;

public class SuggestActivity extends BaseActivity {
    ActivitySuggestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySuggestBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Both the back row and submit simply finish the activity.
        binding.backrl.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> {
            ToastUtils.show("提交成功！");
            finish();
        });
    }
}
