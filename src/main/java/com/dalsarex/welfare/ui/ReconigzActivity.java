/*
 * Shows the user's wallet identity details. Each resume posts a wallet info request, and on 200
 * fills the name, ID card number and phone after passing each through a Uitls helper. Code 400 is
 * ignored silently, and other codes go to Uitls.DealWithErr.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.WalletInfoBean;
import com.dalsarex.welfare.databinding.ActivityReconigzBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ReconigzActivity extends AppCompatActivity {
    ActivityReconigzBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityReconigzBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs on every resume, so the back listener is set again and the details are
        // refetched each time the screen returns.
        init();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> {
            finish();
        });

        OkGo.<String>post("https://api.mall.example/wallet/info")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        RespBean<WalletInfoBean> rb= JSON.parseObject(response.body(), new TypeReference<RespBean<WalletInfoBean>>() {});

                        if (rb.getCode()==200){
                            binding.name.setText(Uitls.chineseName(rb.getData().getName()));
                            binding.idCardNo.setText(Uitls.getDesensitization(rb.getData().getId_card()));
                            binding.phone.setText(Uitls.mobilePhone(rb.getData().getMobile()));
                        }else if(rb.getCode()!=400){
                            Uitls.DealWithErr(ReconigzActivity.this,rb.getCode(),rb.getMsg());
                        }

                    }
                });

    }
}
