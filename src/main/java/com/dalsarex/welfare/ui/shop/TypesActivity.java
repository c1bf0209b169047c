/*
 * Shows one shop category as a row of tabs over a swipeable pager, with one page per sub-category.
 * onCreate wires the views through init first, then reads the category id and the optional
 * sub-category cid from the launching Intent and calls getTypes. getTypes fetches the category
 * asynchronously, fills the shared fragmentList, adds a tab for each sub-category and then tells
 * the adapter to refresh. Tab selection and page selection drive each other, so both stay on the
 * same index.
 */
package com.dalsarex.welfare.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.dalsarex.welfare.adapter.FragmentAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.bean.ShopTypeBean;
import com.dalsarex.welfare.databinding.ActivityTypesBinding;
import com.dalsarex.welfare.ui.fragment.TypeShopFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TypesActivity extends BaseActivity {
    ActivityTypesBinding binding;
    FragmentAdapter adapter;
    /**
     * The adapter uses this as its page list. It starts empty and only getTypes fills it, so the
     * pager has no pages until the response arrives.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    int id;
    /**
     * Sub-category to preselect. A value of 0, the Intent default, means none was given.
     */
    int cid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTypesBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        id = TypesActivity.this.getIntent().getIntExtra("id", 0);
        cid = TypesActivity.this.getIntent().getIntExtra("cid", 0);
        getTypes(id);
    }

    private void init() {
        binding.backrl.setOnClickListener(v -> finish());
        binding.viewPager.setOffscreenPageLimit(1);
        adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        // When the user swipes, the matching tab is selected. If that tab is already selected,
        // TabLayout reports a reselect, which is ignored, so the two listeners don't call each
        // other in a loop.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tab.getTabAt(position).select();
            }
        });
        binding.searchRl.setOnClickListener(v -> startActivity(new Intent(TypesActivity.this, ShopSearchActivity.class)));
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.tab.selectTab(tab);
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getTypes(int id1) {
        String url = "https://mall.shop.example/wx/catalog/current?id=" + id1;
        OkGo.get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShopRespon<ShopTypeBean> shopRespon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<ShopTypeBean>>() {
                });
                // Only an errno of 0 is handled. Any other value leaves the screen with no title
                // and no pages.
                if (shopRespon.getErrno() == 0) {
                    binding.titleName.setText(shopRespon.getData().getCurrentCategory().getName());
                    // Fragments and tabs are added in the same loop, so tab index i and page index
                    // i refer to the same sub-category.
                    for (ShopTypeBean.CurrentSubCategory currentSubCategory : shopRespon.getData().getCurrentSubCategory()) {
                        fragmentList.add(TypeShopFragment.newInstance(currentSubCategory.getId()));
                        // when a sub category was requested, select its tab
                        if (cid != 0) {
                            binding.tab.addTab(binding.tab.newTab().setText(currentSubCategory.getName()), cid == currentSubCategory.getId());
                        }else{
                            binding.tab.addTab(binding.tab.newTab().setText(currentSubCategory.getName()));
                        }
                    }
                    // This refresh is needed because fragmentList was changed in place after the
                    // adapter was built.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
