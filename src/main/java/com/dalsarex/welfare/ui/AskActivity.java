/*
 * Shows a back button and four rows; each row opens AskInfoActivity with a type extra from 1 to 4
 * naming the tapped row, and back closes the screen.
 */
package com.dalsarex.welfare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsarex.welfare.databinding.ActivityAskBinding;

public class AskActivity extends AppCompatActivity {
    ActivityAskBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAskBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        binding.backrl.setOnClickListener(v->{
            finish();
        });
        binding.rl1.setOnClickListener(v->{
            jump(1);
        });
        binding.rl2.setOnClickListener(v->{
            jump(2);
        });
        binding.rl3.setOnClickListener(v->{
            jump(3);
        });
        binding.rl4.setOnClickListener(v->{
            jump(4);
        });
    }

    private void jump(int type){
        Intent intent=new Intent(this,AskInfoActivity.class);
        // rl1 through rl4 pass 1 through 4 in order, stored as an int under the key type for
        // AskInfoActivity to read.
        intent.putExtra("type",type);
        startActivity(intent);
    }
}
