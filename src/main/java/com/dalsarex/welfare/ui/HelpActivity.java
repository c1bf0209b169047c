/*
 * Help menu screen with three rows: back closes it, and the other two each start a separate
 * activity.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsarex.welfare.databinding.ActivityHelpBinding;

/**
 * Help menu: the FAQ (AskActivity) and the feedback form (SuggestActivity).
 */
public class HelpActivity extends AppCompatActivity {
    ActivityHelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Each row only navigates; no data is passed in the Intents.
        binding.backrl.setOnClickListener(v -> finish());
        binding.help.setOnClickListener(v -> startActivity(new Intent(this, AskActivity.class)));
        binding.suggest.setOnClickListener(v -> startActivity(new Intent(this, SuggestActivity.class)));
    }
}
