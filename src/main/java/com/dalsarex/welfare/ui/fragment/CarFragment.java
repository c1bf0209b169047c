/*
 * Shows a vertical swipe-menu list in which each row, swiped from the right, reveals one red
 * button with white text, and tapping that button only closes the menu again. onCreateView
 * inflates the view binding and then calls initView, which sets the layout manager, menu creator,
 * click listener and adapter on the list, in that order.
 */
package com.dalsarex.welfare.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsarex.welfare.adapter.CarAdaper;
import com.dalsarex.welfare.databinding.FragmentCarBinding;
import com.dalsarex.welfare.uitls.Uitls;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class CarFragment extends Fragment {


    /**
     * Set in onCreateView before initView runs, because initView reads the list through it.
     */
    FragmentCarBinding binding;


    CarAdaper adaper;


    public static CarFragment newInstance() {
        return new CarFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCarBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }


    private void initView() {
        binding.slideV.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The menu item is sized at 140dp by 70dp; Uitls.dip2px converts both values to
                // pixels for the current screen.
                int height = Uitls.dip2px(getActivity(), 140);
                int width = Uitls.dip2px(getActivity(), 70);
                SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getActivity())
                        .setHeight(height)
                        .setWidth(width)
                        .setText(" 删除 ")
                        .setTextColor(Color.parseColor("#FFFFFF"))
                        .setBackgroundColor(Color.parseColor("#EF655B"));
                // Only rightMenu gets an item and leftMenu is left empty, so the button appears
                // only on the right side of a row.
                rightMenu.addMenuItem(swipeMenuItem);
            }
        };

        binding.slideV.setSwipeMenuCreator(mSwipeMenuCreator);

        binding.slideV.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge,int position) {
                // The position is not used, so the click closes the menu and changes no row or
                // data.
                menuBridge.closeMenu();
            }
        });

        // The adapter is set last, after the menu creator and the click listener are in place.
        binding.slideV.setAdapter(adaper);
    }



}
