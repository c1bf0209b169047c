/*
 * Shows the goods of one category as a two-column grid with pull-to-refresh and paging. The
 * category id comes from the param1 argument and is sent as categoryId. fresh() starts over at
 * page 1 with an empty list, and loadMore() moves to the next page while the server total says
 * more remain. Both end in getData(), which appends the reply to the list shared with the adapter
 * and closes whichever gesture is running.
 */
package com.dalsarex.welfare.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.RecommenAdaper;
import com.dalsarex.welfare.bean.HomeDataBean;
import com.dalsarex.welfare.bean.ShopByTypeBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.FragmentTypeShopBinding;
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

public class TypeShopFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    FragmentTypeShopBinding binding;

    RecommenAdaper recommenAdaper;

    /**
     * Category id read from the arguments; it is 0 when none were given.
     */
    private int id;
    /**
     * pageIndex and pageSize stay 0 until fresh sets them, which onCreateView does before the user
     * can trigger any load-more.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * The adapter is given this same list object, so addAll followed by notifyDataSetChanged shows
     * the new items.
     */
    List<HomeDataBean.NewGoodsList> list = new ArrayList<>();
    private int total = 0;

    public TypeShopFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the category id into the arguments so onCreate can read it back, also after the system
     * re-creates the fragment.
     */
    public static TypeShopFragment newInstance(int param1) {
        TypeShopFragment fragment = new TypeShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentTypeShopBinding.inflate(inflater, container, false);
        initView();
        fresh();
        return binding.getRoot();
    }

    private void initView() {
        // Two goods per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommenAdaper = new RecommenAdaper(list, getContext());
        binding.recyclerView.setAdapter(recommenAdaper);
        binding.freshl.setEnableRefresh(true);
        binding.freshl.setEnableLoadMore(true);
        binding.freshl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.freshl.setRefreshFooter(new ClassicsFooter(getActivity()));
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

    }


    private void fresh() {
        pageIndex = 1;
        pageSize = 10;
        list.clear();
        getData();
    }

    private void loadMore() {
        // With pageSize 10 and total 15: at page 1, 15 < 10 is false, so page 2 is fetched; at
        // page 2, 15 < 20 holds and the footer closes after 1000 ms, marked as having no more
        // data.
        if (total < pageSize*pageIndex) { //如果小于，直接不进入请求
            binding.freshl.finishLoadMore(1000, true, true);
            return;
        } else pageIndex++;
        getData();
    }

    private void getData() {
        // The query carries the category id, page and page size; the reply's items are appended in
        // the order the replies arrive.
        OkGo.<String>get("https://mall.example/wx/goods/list?categoryId="+id+"&page=" + pageIndex + "&limit=" + pageSize).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ShopByTypeBean> respon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<ShopByTypeBean>>() {
                });
                // errno 0 means success and refreshes total for loadMore; other codes go to the
                // shared error handler and keep the current list.
                if (respon.getErrno() == 0) {
                    total = respon.getData().getTotal();
                    list.addAll(respon.getData().getList());
                    recommenAdaper.notifyDataSetChanged();

                } else {
                    Uitls.DealWithErr(getActivity(), respon.getErrno(), respon.getErrmsg());
                }
                //停止刷新
                if (binding.freshl.isRefreshing()) binding.freshl.finishRefresh();
                // The same reply closes either gesture; the initial load from onCreateView starts
                // neither, so then nothing is closed.
                if (binding.freshl.isLoading()) binding.freshl.finishLoadMore();
            }
        });
    }
}
