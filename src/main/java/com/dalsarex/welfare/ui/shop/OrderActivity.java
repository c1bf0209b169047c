/*
 * Shows orders in five tabs backed by five OrderPageFragment pages, created with indices 0 to 4 in
 * tab order. The start page comes from the type extra. A ViewPager2 callback selects the tab for
 * the shown page, and a tab listener moves the pager to the tapped tab, which keeps the two in
 * step.
 */
package com.dalsarex.welfare.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalsarex.welfare.adapter.FragmentAdapter;
import com.dalsarex.welfare.application.BaseActivity;
import com.dalsarex.welfare.databinding.ActivityOrderBinding;
import com.dalsarex.welfare.ui.fragment.OrderPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderActivity extends BaseActivity {
    ActivityOrderBinding binding;
    /**
     * Index of the page shown first; 0, the first tab, when the type extra is missing.
     */
    int initCurrent = 0;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOrderBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initCurrent=getIntent().getIntExtra("type",0);
        init();
    }
    private void init() {
        binding.backrl.setOnClickListener(view -> {
            finish();
        });
        binding.tab.addTab(binding.tab.newTab().setText("全部"));
        binding.tab.addTab(binding.tab.newTab().setText("待付款"));
        binding.tab.addTab(binding.tab.newTab().setText("待发货"));
        binding.tab.addTab(binding.tab.newTab().setText("待收货"));
        binding.tab.addTab(binding.tab.newTab().setText("待评价"));
        // Keeps one page on each side of the current page alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Fragment i is paired with tab i, so this order must match the tab order above.
        fragmentList.add(OrderPageFragment.newInstance(0));
        fragmentList.add(OrderPageFragment.newInstance(1));
        fragmentList.add(OrderPageFragment.newInstance(2));
        fragmentList.add(OrderPageFragment.newInstance(3));
        fragmentList.add(OrderPageFragment.newInstance(4));
        FragmentAdapter fragmentAdapter=new FragmentAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting a tab that is already selected only reaches onTabReselected, so this
                // callback and the tab listener do not call each other in a loop.
                binding.tab.getTabAt(position).select();
            }
        });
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
        // Set last, after the adapter and both listeners are in place, so the page callback also
        // selects the matching tab.
        binding.viewPager.setCurrentItem(initCurrent);

    }
}
