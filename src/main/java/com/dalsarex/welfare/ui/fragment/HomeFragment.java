/*
 * Builds the shop home screen from one GET request: a banner, a four-column channel grid, a
 * three-column hot goods grid and a two-column grid of new goods. initView creates each adapter
 * around an empty list field. getData then clears and refills those same list objects and notifies
 * the adapters, so the refresh relies on each adapter reading the list it was given. Each onResume
 * fetches user info again and installs its token as common request headers, in the same way as the
 * chat screen.
 */
package com.dalsarex.welfare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.adapter.ChanelAdaper;
import com.dalsarex.welfare.adapter.HotGoodsAdaper;
import com.dalsarex.welfare.adapter.ImageAdapter;
import com.dalsarex.welfare.adapter.RecommenAdaper;
import com.dalsarex.welfare.bean.HomeDataBean;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.FragmentHomeBinding;
import com.dalsarex.welfare.ui.shop.ShopSearchActivity;
import com.dalsarex.welfare.uitls.SharedPreferenceUtil;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.alog.ALog;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {


    FragmentHomeBinding binding;

    RecommenAdaper recommenAdaper;
    /**
     * Each list belongs to this fragment and is shared with its adapter; only getData changes
     * these lists, by clearing and refilling them.
     */
    List<HomeDataBean.NewGoodsList> newGoodsLists = new ArrayList<>();

    List<HomeDataBean.Channel> channelList = new ArrayList<>();
    ChanelAdaper chanelAdaper;

    List<HomeDataBean.Banner> bannerList = new ArrayList<>();
    ImageAdapter imageAdapter;

    List<HomeDataBean.HotGoodsList> hotGoodsLists = new ArrayList<>();
    HotGoodsAdaper hotGoodsAdaper;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // initView must run before initData because the getData callback notifies the adapters
        // that initView creates.
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }


    private void getUserInfo() {
        // Code 200 counts as success and leads to saveInfo; any other code goes to
        // Uitls.DealWithErr with the server message.
        OkGo.<String>post("https://api.shop.example/user/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<UserInfo> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<UserInfo>>() {
                });
                if (bean.getCode() == 200) {
                    UserInfo data = bean.getData();
                    String s = JSONObject.toJSONString(data);
                    ALog.i("用户信息", data.toString());
                    saveInfo(s);
                } else {
                    Uitls.DealWithErr(getContext(), bean.getCode(), bean.getMsg());
                }
            }
        });

    }

    private void saveInfo(String s) {
        // Stores the JSON under userinfo, puts tk into both token headers as common OkGo headers
        // for later requests, and saves tk under its own key.
        SharedPreferenceUtil.getInstance().putString("userinfo", s);
        UserInfo userInfo = JSON.parseObject(s, UserInfo.class);
        Uitls.saveToAllUser(userInfo);//保存用户信息

        HttpHeaders headers = new HttpHeaders();
        String tk = userInfo.getTk();
        headers.put("tk", tk);
        headers.put("X-Litemall-Token", tk);
        OkGo.getInstance().addCommonHeaders(headers);
        SharedPreferenceUtil.getInstance().putString("tk",tk);
    }

    private void initView() {
        // New goods are shown two per row, channels four per row and hot goods three per row.
        binding.recycleV.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommenAdaper = new RecommenAdaper(newGoodsLists, getContext());
        binding.recycleV.setAdapter(recommenAdaper);


        imageAdapter = new ImageAdapter(bannerList, getContext());
        binding.banner.setAdapter(imageAdapter);

        binding.channelRv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        chanelAdaper = new ChanelAdaper(channelList, getContext());
        binding.channelRv.setAdapter(chanelAdaper);

        binding.hotRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        hotGoodsAdaper = new HotGoodsAdaper(hotGoodsLists, getContext());
        binding.hotRv.setAdapter(hotGoodsAdaper);

        // The search bar only opens ShopSearchActivity; no search runs on this screen.
        binding.searchRl.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        });

    }

    private void initData() {
        getData();
    }

    private void getData() {
        // Here success is errno 0, unlike the user info call, which checks for code 200. Any other
        // errno leaves all four lists and their adapters unchanged.
        OkGo.<String>get("https://mall.shop.example/wx/home/index").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HomeDataBean homeDataBean = JSON.parseObject(response.body(), HomeDataBean.class);
                if (homeDataBean.getErrno() == 0) {

                    // Each list is cleared before addAll, so a repeated load replaces the contents
                    // instead of appending; for example, 3 old banners followed by 5 new ones
                    // leave 5.
                    bannerList.clear();
                    bannerList.addAll(homeDataBean.getData().getBanner());
                    imageAdapter.notifyDataSetChanged();


                    channelList.clear();
                    channelList.addAll(homeDataBean.getData().getChannel());
                    chanelAdaper.notifyDataSetChanged();


                    hotGoodsLists.clear();
                    hotGoodsLists.addAll(homeDataBean.getData().getHotGoodsList());
                    hotGoodsAdaper.notifyDataSetChanged();


                    newGoodsLists.clear();
                    newGoodsLists.addAll(homeDataBean.getData().getNewGoodsList());
                    // Each section is notified right after its own list is refilled.
                    recommenAdaper.notifyDataSetChanged();

                }
            }
        });
    }

}
