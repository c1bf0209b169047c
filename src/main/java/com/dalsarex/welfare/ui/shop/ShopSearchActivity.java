/*
 * Searches goods by keyword and shows them in a two-column grid with pull-to-refresh and paged
 * load-more. Each edit of the search box resets paging to page 1 with 10 per page, clears the list
 * and starts a search; refresh does the same for the current text. loadMore asks for the next page
 * until total shows that no pages remain. Responses whose keyword no longer matches the box are
 * dropped, so a slow earlier request cannot mix into newer results.
 */
package com.dalsarex.welfare.ui.shop;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.RecommenAdaper;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.HomeDataBean;
import com.dalsarex.welfare.bean.ShopByTypeBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityShopSearchBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchActivity extends BaseActivity {

    RecommenAdaper recommenAdaper;
    ActivityShopSearchBinding binding;
    List<HomeDataBean.NewGoodsList> list = new ArrayList<>();
    /**
     * Paging values are set on the first text change or refresh and stay 0 until then.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Item count reported by the last successful response; loadMore compares it with the pages
     * already requested.
     */
    private int total = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityShopSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
    }

    private void init(){
        binding.ivClear.setOnClickListener(v -> {
            binding.etSearch.setText("");
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recommenAdaper = new RecommenAdaper(list,this);
        binding.freshl.setEnableRefresh(true);
        binding.freshl.setEnableLoadMore(true);
        binding.freshl.setRefreshHeader(new ClassicsHeader(this));
        binding.freshl.setRefreshFooter(new ClassicsFooter(this));
        binding.freshl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fresh();
            }
        });
        binding.recyclerView.setAdapter(recommenAdaper);
        binding.backrl.setOnClickListener(v -> finish());
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit restarts from the first page and empties the list before the new
                // results arrive.
                pageIndex = 1;
                pageSize = 10;
                list.clear();
                // Empty text only clears the grid and hides the clear button; no request is sent.
                if(TextUtils.isEmpty(String.valueOf(s))){
                    binding.ivClear.setVisibility(View.GONE);
                    recommenAdaper.notifyDataSetChanged();
                }else{
                    search(s.toString());
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void fresh(){
        pageIndex = 1;
        pageSize = 10;
        list.clear();
        search(binding.etSearch.getText().toString());
    }

    private void loadMore(){
        // Example: with total 25 and 10 per page, page 2 covers 20 < 25 so page 3 is requested,
        // and at page 3 the check 25 < 30 stops loading and marks that no more data remains.
        if(total<pageSize*pageIndex){
            binding.freshl.finishLoadMore(1000,true,true);
        }else{
            pageIndex+=1;
            search(binding.etSearch.getText().toString());
        }
    }


    private void search(String keyword){
        // Uri.encode escapes the keyword, so spaces or symbols cannot break the query string.
        OkGo.<String>get("https://mall.example/wx/goods/list?categoryId=0&page="+pageIndex+"&limit="+pageSize+"&keyword="+Uri.encode(keyword))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The keyword captured when the request started is compared with the
                        // current text, which decides whether this response still applies.
                        if (!keyword.equals(binding.etSearch.getText().toString())) {
                            return; // the keyword changed since: the newer search fills the list
                        }
                        // Results are appended, so load-more pages accumulate after the page-1
                        // results left by a refresh or a text change.
                        ShopRespon<ShopByTypeBean> respon = JSON.parseObject(response.body(),new TypeReference<ShopRespon<ShopByTypeBean>>(){});
                        if(respon.getErrno()==0){
                            total = respon.getData().getTotal();
                            list.addAll(respon.getData().getList());
                            recommenAdaper.notifyDataSetChanged();
                        }else{
                            Uitls.DealWithErr(ShopSearchActivity.this,respon.getErrno(),respon.getErrmsg());
                        }
                        // Whichever indicator started this request is stopped, and this also
                        // happens after an error response.
                        if(binding.freshl.isRefreshing()){
                            binding.freshl.finishRefresh();
                        }
                        if(binding.freshl.isLoading()){
                            binding.freshl.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(binding.freshl.isRefreshing()){
                            binding.freshl.finishRefresh(false);
                        }
                        if(binding.freshl.isLoading()){
                            binding.freshl.finishLoadMore(false);
                        }
                    }
                });
    }
}
