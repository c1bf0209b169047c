/*
 * Shows the shop catalog as a vertical tab strip of top categories beside a three-column grid of
 * the chosen category's subcategories and a category image. onCreateView wires the grid and search
 * bar. initData then fetches the category index, fills titleList, builds the tab adapter from it
 * and loads the current category's subcategories; picking a tab later reloads the grid through
 * getItemData. Separately, each onResume fetches the user profile, and saveInfo stores it and
 * installs its token as common request headers.
 */
package com.dalsarex.welfare.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalsarex.welfare.adapter.TypesAdaper;
import com.dalsarex.welfare.bean.RespBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.bean.ShopTypeBean;
import com.dalsarex.welfare.bean.UserInfo;
import com.dalsarex.welfare.databinding.FragmentTypesBinding;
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

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class TypesFragment extends Fragment {

    FragmentTypesBinding binding;


    /**
     * Top categories in tab order; tab positions index straight into this list.
     */
    List<ShopTypeBean.CategoryList> titleList = new ArrayList<>();
    /**
     * Subcategories of the shown category, shared with the grid adapter and replaced whole on each
     * successful getItemData reply.
     */
    List<ShopTypeBean.CurrentSubCategory> typeItemList = new ArrayList<>();

    TypesAdaper typesAdaper;

    TabAdapter adapter;

    public TypesFragment() {

    }

    public static TypesFragment newInstance() {
        TypesFragment fragment = new TypesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTypesBinding.inflate(inflater, container, false);
        initView();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, so the profile and token are renewed whenever it
        // comes back into view.
        getUserInfo();
    }

    private void getUserInfo() {

        // This endpoint answers in a different shape from the shop endpoints: success is code 200
        // rather than errno 0.
        OkGo.<String>post("https://api.example/user/info").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                RespBean<UserInfo> bean = JSON.parseObject(response.body(), new TypeReference<RespBean<UserInfo>>() {
                });
                if (bean.getCode() == 200) {
                    UserInfo userInfo = bean.getData();
                    // The profile is turned back into JSON so that saveInfo can store it as a
                    // string.
                    String userInfoJson = JSONObject.toJSONString(userInfo);
                    ALog.i("用户信息", userInfo.toString());
                    saveInfo(userInfoJson);
                } else Uitls.DealWithErr(getContext(), bean.getCode(), bean.getMsg());
            }
        });
    }

    /**
     * Stores the profile JSON, then parses it back to hand the object to Uitls.saveToAllUser. It
     * then puts the token into OkGo's common headers under both header names, so each later
     * request through OkGo carries it, and also stores the token on its own.
     */
    private void saveInfo(String data) {
        SharedPreferenceUtil.getInstance().putString("userinfo", data);
        UserInfo userInfo = JSON.parseObject(data, UserInfo.class);
        Uitls.saveToAllUser(userInfo);
        //用户类按登录处理
        HttpHeaders headers = new HttpHeaders();
        String tk = userInfo.getTk();
        headers.put("tk", tk);
        headers.put("X-Litemall-Token", tk);
        OkGo.getInstance().addCommonHeaders(headers);
        SharedPreferenceUtil.getInstance().putString("tk", tk);
    }

    private void initView() {
        typesAdaper = new TypesAdaper(getContext(), typeItemList);
        binding.recyclerView.setAdapter(typesAdaper);
        // Three subcategories per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.searchRl.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ShopSearchActivity.class));
        });
    }


    /**
     * Built only after the category index arrives, so getCount reports the number of tabs actually
     * loaded.
     */
    private void initAdapter() {

        adapter = new TabAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                // Selected and unselected text share one color and a 14 size, so selection does
                // not change the title's look.
                return new ITabView.TabTitle.Builder()
                        .setContent(titleList.get(position).getName())
                        .setTextColor(Color.parseColor("#333333"), Color.parseColor("#333333"))
                        .setTextSize(14)
                        .build();
            }

            @Override
            public int getBackground(int position) {
                return 0;
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }
        };

        binding.tabLayout.setTabAdapter(adapter);
        binding.tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Loads the subcategories of the category at the picked position; reselecting a
                // tab does nothing.
                getItemData(titleList.get(position).getId());
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
    }

    /**
     * Tabs are built only on errno 0; on other codes nothing changes and no error is shown.
     */
    private void initData() {
        OkGo.<String>get("https://mall.example/wx/catalog/index").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ShopTypeBean> respon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<ShopTypeBean>>() {
                });
                if (respon.getErrno() == 0) {
                    titleList.clear();
                    titleList.addAll(respon.getData().getCategoryList());
                    initAdapter();
                    // Fills the grid with the subcategories of the category the reply marks as
                    // current.
                    getItemData(respon.getData().getCurrentCategory().getId());

                }
            }
        });
    }

    /**
     * Replaces the grid with the subcategories of the given category and loads that category's
     * image; on a nonzero errno both are left as they were.
     */
    private void getItemData(int id) {

        OkGo.<String>get("https://mall.example/wx/catalog/current?id=" + id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ShopTypeBean> respon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<ShopTypeBean>>() {
                });
                if (respon.getErrno() == 0) {
                    typeItemList.clear();
                    typeItemList.addAll(respon.getData().getCurrentSubCategory());
                    typesAdaper.notifyDataSetChanged();
                    // The image load is skipped once the activity is gone or finishing, while the
                    // grid above is still updated.
                    if (getActivity() != null && !getActivity().isFinishing())
                        Glide.with(getContext())
                                .load(respon.getData().getCurrentCategory().getPicUrl()).into(binding.typeItemImg);

                }
            }
        });

    }
}
