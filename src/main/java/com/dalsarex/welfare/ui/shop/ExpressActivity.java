/*
 * Inflates the express layout through view binding and sets it as the content, with no listeners
 * or data loading attached.
 */
package com.dalsarex.welfare.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsarex.welfare.databinding.ActivityExpressBinding;

public class ExpressActivity extends AppCompatActivity {
    ActivityExpressBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityExpressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }
}
