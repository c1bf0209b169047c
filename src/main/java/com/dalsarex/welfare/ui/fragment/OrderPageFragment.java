/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and runs actions on single
 * orders. The showType argument picks which orders the server lists. fresh() restarts at page 1
 * and loadMore() asks for the next page; both end in getData(), which appends the reply to the
 * list the adapter shares and closes whichever refresh or load-more gesture is running. Row
 * buttons reach the listener set in initView: payment, detail, chat and review open other screens,
 * while cancel, refund, delete and confirm go through HandleOrder, which asks first, posts the
 * order id and reloads from page 1 on success.
 */
package com.dalsarex.welfare.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.hjq.toast.ToastUtils;
import com.im.lanmeiprojects.R;
import com.dalsarex.welfare.adapter.OrderAdaper;
import com.dalsarex.welfare.bean.OrderItemBean;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.FragmentOrderPageBinding;
import com.dalsarex.welfare.ui.WebActivity;
import com.dalsarex.welfare.ui.shop.CommentActivity;
import com.dalsarex.welfare.ui.shop.OrderInfoActivity;
import com.dalsarex.welfare.uitls.Uitls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.common.ui.dialog.ChoiceListener;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPageFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    FragmentOrderPageBinding binding;

    OrderAdaper adaper;
    /**
     * Value of the param1 argument, sent as the showType query parameter; it stays 0 if the
     * fragment has no arguments.
     */
    int showType = 0;
    /**
     * 1-based page that the next getData call asks for; getData's reply check compares against it.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * The adapter is given this same list object, so rows follow each clear or addAll once
     * notifyDataSetChanged runs; click positions index into it.
     */
    List<OrderItemBean.ShopList> list = new ArrayList<>();
    /**
     * Total count reported by the server, read only by loadMore to decide whether a further page
     * exists.
     */
    private int total = 0;

    public OrderPageFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the type in the arguments bundle so onCreate can read it back, also when the system
     * re-creates the fragment.
     */
    public static OrderPageFragment newInstance(int param1) {
        OrderPageFragment fragment = new OrderPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            showType = getArguments().getInt(ARG_PARAM1);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOrderPageBinding.inflate(inflater, container, false);
        initView();
        fresh(); // a view made again starts from page 1, not on top of the list it had
        return binding.getRoot();
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adaper = new OrderAdaper(getActivity(), list);
        binding.recyclerView.setAdapter(adaper);
        adaper.setOnClickLsn(new OrderAdaper.OnClickLsn() {

            @Override
            public void onPay(int position) {
                // Passes the order id and actual price along with a callback that reloads from
                // page 1; when that callback runs is decided by pay.
                OrderInfoActivity.pay(getActivity(), list.get(position).getId(), list.get(position).getActualPrice(), () -> fresh());
            }

            @Override
            public void onCancel(int position) {
                // The dialog title means cancel order; the three handlers below follow the same
                // pattern for refund, delete and confirm receipt, each with its own endpoint.
                HandleOrder("取消订单", "https://mall.example/wx/order/cancel", list.get(position).getId());
            }

            @Override
            public void onRefund(int position) {
                HandleOrder("申请退款", "https://mall.example/wx/order/refund", list.get(position).getId());
            }

            @Override
            public void onDelete(int position) {
                HandleOrder("删除订单", "https://mall.example/wx/order/delete", list.get(position).getId());
            }

            @Override
            public void onConfirm(int position) {
                HandleOrder("确认收货", "https://mall.example/wx/order/confirm", list.get(position).getId());
            }

            @Override
            public void onGetFlow(int position) {
                // The order detail shows its logistics (its own 查看物流).
                Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
                intent.putExtra("orderId", list.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onChatSaler(int position) {
                // Opens the web screen with no extras, so nothing about the clicked order is
                // passed on.
                Intent imintent = new Intent(getActivity(), WebActivity.class);
                startActivity(imintent);
            }

            @Override
            public void onComment(int position) {
                Intent intent = new Intent(getContext(), CommentActivity.class);
                // Only the first goods item of the order is sent to the review screen.
                intent.putExtra("imgUrl", list.get(position).getGoodsList().get(0).getPicUrl());
                intent.putExtra("name", list.get(position).getGoodsList().get(0).getGoodsName());
                String sku = "";
                // Each specification is followed by a space, so [red, XL] gives "red XL " with a
                // trailing space.
                for (String spe : list.get(position).getGoodsList().get(0).getSpecifications()) {
                    sku += spe + " ";
                }
                intent.putExtra("sku", sku);
                startActivity(intent);
            }
        });

        binding.freshl.setEnableRefresh(true);
        binding.freshl.setEnableLoadMore(true);
        binding.freshl.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.freshl.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pulling down calls fresh and pulling up calls loadMore; getData's reply ends whichever
        // of the two is running.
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

    /**
     * Resets paging and empties the list before fetching, so the first reply replaces the rows
     * instead of adding to them.
     */
    private void fresh() {
        pageIndex = 1;
        pageSize = 10;
        list.clear();
        getData();
    }

    private void loadMore() {
        // With pageSize 10 and total 25: at page 1, 25 < 10 is false, so page 2 is fetched; at
        // page 2, 25 < 20 is false, so page 3 is fetched; at page 3, 25 < 30 holds and the footer
        // closes after 1000 ms, marked as having no more data.
        if (total < pageSize*pageIndex) { //如果小于，直接不进入请求
            binding.freshl.finishLoadMore(1000, true, true);
            return;
        } else pageIndex++;
        getData();
    }

    private void getData() {
        // Captures the page this request is for. For example, after loading up to page 3, a
        // pull-down resets pageIndex to 1, so the late page-3 reply no longer matches.
        int page = pageIndex;
        OkGo.<String>get("https://mall.example/wx/order/list?showType="+showType+"&page=" + pageIndex + "&limit=" + pageSize).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (page != pageIndex) {
                    return; // a refresh started since: its own reply fills the list
                }
                ShopRespon<OrderItemBean> respon = JSON.parseObject(response.body(), new TypeReference<ShopRespon<OrderItemBean>>() {
                });
                // errno 0 marks success; other codes go to the shared error handler and leave the
                // list and total unchanged.
                if (respon.getErrno() == 0) {
                    total = respon.getData().getTotal();
                    list.addAll(respon.getData().getList());
                    adaper.notifyDataSetChanged();

                } else {
                    Uitls.DealWithErr(getActivity(), respon.getErrno(), respon.getErrmsg());
                }
                //停止刷新
                if (binding.freshl.isRefreshing()) binding.freshl.finishRefresh();
                // Checking each state lets the same reply close either a pull-down or a pull-up;
                // the first load from onCreateView starts neither, so then nothing is closed.
                if (binding.freshl.isLoading()) binding.freshl.finishLoadMore();
            }
        });
    }

    /**
     * Shows a confirmation dialog titled with the action. Only the positive button posts the JSON
     * body {"orderId": id} to the given endpoint. On errno 0 it shows a success toast and reloads
     * from page 1, so the order's new state or removal shows; the negative button does nothing.
     */
    private void HandleOrder(String title, String url, int id) {
        new CommonChoiceDialog().setTitleStr(title)
                .setContentStr("确定此操作吗？")
                .setNegativeStr(getString(R.string.team_cancel))
                .setPositiveStr(getString(R.string.team_confirm))
                .setConfirmListener(new ChoiceListener() {
                    @Override
                    public void onPositive() {

                        Map map = new HashMap();
                        map.put("orderId", id);
                        OkGo.<String>post(url).upJson(JSON.toJSONString(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Parsed without a type argument, since only errno and errmsg are
                                // read.
                                ShopRespon respon = JSON.parseObject(response.body(), ShopRespon.class);
                                if (respon.getErrno() == 0) {
                                    ToastUtils.show("操作成功");
                                    fresh();
                                } else
                                    Uitls.DealWithErr(getActivity(), respon.getErrno(), respon.getErrmsg());
                            }
                        });
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getParentFragmentManager());
    }

}
