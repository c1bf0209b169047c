/*
 * Searches all instant messages as the user types and lists the matches. An empty field clears the
 * list. Any other text starts a NIM searchAllMessage query capped at 100 results. The callback
 * drops results whose query no longer matches the field and otherwise replaces the list contents
 * and refreshes the adapter.
 */
package com.dalsarex.welfare.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsarex.welfare.adapter.searchAdapter;
import com.dalsarex.welfare.databinding.ActivitySearchBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding binding;

    searchAdapter adapter;
    /**
     * Handed to the adapter once and then changed in place, with notifyDataSetChanged after each
     * change, rather than replaced by a new list.
     */
    List<IMMessage> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivClear.setOnClickListener(view -> {
            // Setting null empties the field, which fires afterTextChanged with empty text; that
            // handler clears the list and hides this icon.
            binding.etSearch.setText(null);
        });
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new searchAdapter(list, this);
        binding.rvMemberList.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(String.valueOf(editable))) {
                    binding.ivClear.setVisibility(View.GONE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Every edit starts a new search with nothing to throttle them, so the key
                    // check in the callback decides which result set is shown.
                    search(editable.toString());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void search(String key) {
        MsgSearchOption option = new MsgSearchOption();
        option.setSearchContent(key);
        // Caps each query at 100 matching messages.
        option.setLimit(100);
        NIMClient.getService(MsgService.class).searchAllMessage(option).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> imMessages, Throwable throwable) {
                if (!key.equals(binding.etSearch.getText().toString())) {
                    return; // an older search: the field's text has its own
                }
                list.clear();
                // a failed search delivers no result list
                if (imMessages != null) {
                    list.addAll(imMessages);
                }
                adapter.notifyDataSetChanged();
            }
        });

    }
}
