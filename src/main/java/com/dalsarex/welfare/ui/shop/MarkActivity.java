/*
 * Lists the user's collected goods in a two-column grid with pull-to-refresh and pull-up paging.
 * fresh resets to page 1 with 10 items per page and clears the list. loadMore advances the page
 * only while the server total says more rows exist, and getData fetches one page and appends it.
 * pageIndex, pageSize and total are shared state that getData's callbacks read and update, and
 * both callbacks end whichever refresh or load-more animation is running.
 */
package com.dalsarex.welfare.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.RecommenAdaper;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.HomeDataBean;
import com.dalsarex.welfare.bean.ShopByTypeBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityMarkBinding;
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

/**
 * 商品收藏
 */
public class MarkActivity extends BaseActivity {
    ActivityMarkBinding binding;
    List<HomeDataBean.NewGoodsList> list = new ArrayList<>();
    RecommenAdaper recommenAdaper;
    /**
     * Total row count reported by the server. It is 0 until the first success, so a load-more
     * before then stops at once.
     */
    private int total = 0;
    private int pageIndex,pageSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityMarkBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        // fresh is called after init because it notifies the adapter created there.
        fresh();
    }

    private void init(){
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        recommenAdaper=new RecommenAdaper(list,this);
        binding.freshl.setEnableRefresh(true);
        binding.freshl.setEnableLoadMore(true);
        binding.freshl.setRefreshHeader(new ClassicsHeader(this));
        binding.freshl.setRefreshFooter(new ClassicsFooter(this));
        binding.freshl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fresh();
            }
        });
        binding.recyclerView.setAdapter(recommenAdaper);
        binding.backrl.setOnClickListener(view -> {
            finish();
        });
    }
    private void fresh(){
        pageIndex=1;
        pageSize=10;
        // The list is cleared before the request, so a failed refresh leaves it empty.
        list.clear();
        recommenAdaper.notifyDataSetChanged();
        getData();
    }

    private void loadMore(){
        // Stops once the pages already requested cover the total. With total 23, page 2 gives
        // 23<20 false, so page 3 is requested; at page 3, 23<30 is true and loading ends.
        if (total<pageSize*pageIndex){
            // Ends the footer after 1000 ms as successful and marks no more data.
            binding.freshl.finishLoadMore(1000,true,true);
            return;
        }
        pageIndex++;
        getData();
    }
    private void getData(){
        // type=0 is fixed; page and limit come from pageIndex and pageSize.
        String url="https://store.example/wx/collect/list?type=0&page="+pageIndex+"&limit="+pageSize;
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ShopByTypeBean>  respon=JSON.parseObject(response.body(),new TypeReference<ShopRespon<ShopByTypeBean>>(){});
                if (respon.getErrno()==0){
                    total=respon.getData().getTotal();
                  // Pages are appended, so a refresh depends on fresh having cleared the list
                  // first.
                  list.addAll(respon.getData().getList());
                  recommenAdaper.notifyDataSetChanged();
                }else {
                    // A non-zero errno is handed to Uitls.DealWithErr together with the server
                    // message.
                    Uitls.DealWithErr(MarkActivity.this,respon.getErrno(),respon.getErrmsg());
                }
                // Both checks are needed because the same callback serves refresh and load-more.
                if (binding.freshl.isRefreshing()) {
                    binding.freshl.finishRefresh();
                }
                if (binding.freshl.isLoading()) {
                    binding.freshl.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (pageIndex > 1) pageIndex--; // the next pull-up asks for the failed page again
                if (binding.freshl.isRefreshing()) {
                    // Passing false ends the header animation as a failure.
                    binding.freshl.finishRefresh(false);
                }
                if (binding.freshl.isLoading()) {
                    binding.freshl.finishLoadMore(false);
                }
            }
        });
    }
}
