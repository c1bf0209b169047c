/*
 * Shows one of two bundled texts under a matching title. The user agreement appears when the
 * "type" extra is 0 or absent, because the default is 0. Any other value shows the privacy policy.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.databinding.ActivityPoliceBinding;

public class PoliceActivity extends AppCompatActivity {
    ActivityPoliceBinding binding;
    Integer type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPoliceBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            binding.title.setText("用户协议");
            binding.content.setText(R.string.yhxy);
        }else {
            binding.title.setText("隐私政策");
            binding.content.setText(R.string.yszc);
        }
        binding.backrl.setOnClickListener(v -> {
            finish();
        });
    }
}
