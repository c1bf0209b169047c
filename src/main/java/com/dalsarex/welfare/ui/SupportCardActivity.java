/*
 * Lists the banks the wallet supports. onCreate binds the layout and wires a vertical RecyclerView
 * to a SuppBankAdapter backed by the list field, then posts to the bank-list endpoint. A code-200
 * reply replaces the list contents and refreshes the adapter, while other codes are passed to
 * Uitls.DealWithErr.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.SuppBankAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.BankListResp;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.databinding.ActivitySupportCardBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SupportCardActivity extends BaseActivity {
    ActivitySupportCardBinding binding;
    SuppBankAdapter adapter;
    /**
     * The list is cleared and refilled in place rather than reassigned, because this instance is
     * the one that init passes to the adapter.
     */
    List<BankListResp.BankBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportCardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // init must come before getData so that the adapter exists when the response calls
        // notifyDataSetChanged.
        init();
        getData();
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        adapter = new SuppBankAdapter(list, this);
        binding.recycleV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleV.setAdapter(adapter);
    }

    private void getData(){
        OkGo.<String>post("https://api.shop-backend.example/wallet/banklist").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<BankListResp> respBean = JSON.parseObject(response.body(),new TypeReference<RespBean<BankListResp>>(){});
                if(respBean.getCode() == 200){
                    // Clearing first means a repeated response replaces the earlier rows instead
                    // of appending duplicates.
                    list.clear();
                    list.addAll(respBean.getData().getBankList());
                    adapter.notifyDataSetChanged();
                }else {
                    // No onError override is given, so a failed request leaves the list as it was
                    // and shows no message from this screen.
                    Uitls.DealWithErr(SupportCardActivity.this,respBean.getCode(),respBean.getMsg());
                }
            }
        });
    }
}
