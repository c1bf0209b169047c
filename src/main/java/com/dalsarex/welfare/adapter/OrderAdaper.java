/*
 * Lists orders. Each row holds a nested vertical list of the order's goods, the status text, the
 * paid total and a set of action buttons. The order's handle-option flags decide which buttons
 * show. A button tap goes to the OnClickLsn with the row position. A tap on the row or on any
 * goods line opens the order detail screen with the order id. setOnClickLsn must be called before
 * any button can be tapped, because the listeners call it without a null check.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.OrderItemBean;
import com.dalsarex.welfare.ui.shop.OrderInfoActivity;

import java.util.List;

public class OrderAdaper extends RecyclerView.Adapter<OrderAdaper.RecommendViewHolder> {
    List<OrderItemBean.ShopList> list;
    Context context;
    /**
     * Receives every action-button tap; only setOnClickLsn assigns it.
     */
    private OnClickLsn onClickLsn;
    public void setOnClickLsn(OnClickLsn onClickLsn){
        this.onClickLsn = onClickLsn;
    }
    public OrderAdaper(Context context, List<OrderItemBean.ShopList> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_adaper_layout,parent,false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        OrderItemBean.ShopList shopInfo = list.get(position);
        // A new child adapter and layout manager are built on every bind, so a recycled row always
        // shows the goods of the order now bound to it.
        OrderItemAdaper orderItemAdaper = new OrderItemAdaper(context,shopInfo.getGoodsList());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.recyclerView.setAdapter(orderItemAdaper);
        holder.orderState.setText(shopInfo.getOrderStatusText());
        // The actual price is appended as is, with no rounding or formatting. For example, a value
        // of 12.5 becomes " 合计：¥12.5".
        holder.totalPrice.setText(" 合计：¥"+shopInfo.getActualPrice());
        // The logistics section is hidden on every bind, and nothing in this adapter shows it
        // again.
        holder.flowll.setVisibility(View.GONE);
        // Listeners are attached before the flags set visibility. A hidden button keeps its
        // listener but cannot be tapped while GONE.
        initViewVis(holder,shopInfo,position);
        holder.itemView.setOnClickListener(v -> {
            jump(shopInfo.getId());
        });
        // The goods line's own index is ignored, so a tap on any goods line leads to the same
        // order as a tap on the row.
        orderItemAdaper.setOnClick(integer -> {
            jump(shopInfo.getId());
        });
    }

    /**
     * The order id travels under the key "orderId". The context must be able to start an activity.
     */
    private void jump(int id){
        Intent i = new Intent(context, OrderInfoActivity.class);
        i.putExtra("orderId",id);
        context.startActivity(i);
    }

    /**
     * Every callback gets the position captured at bind time. The caller maps that position back
     * to its own list, which must still hold the same order at that index.
     */
    private void initViewVis(RecommendViewHolder holder, OrderItemBean.ShopList shopInfo,int position) {
        holder.cancelRl.setOnClickListener(v -> {
            onClickLsn.onCancel(position);
        });
        holder.payNowRl.setOnClickListener(v -> {
            onClickLsn.onPay(position);
        });
        holder.getFlowRl.setOnClickListener(v -> {
            onClickLsn.onGetFlow(position);
        });
        holder.chat2saler.setOnClickListener(v -> {
            onClickLsn.onChatSaler(position);
        });
        holder.refundRl.setOnClickListener(v -> {
            onClickLsn.onRefund(position);
        });
        holder.confirmGet.setOnClickListener(v -> {
            onClickLsn.onConfirm(position);
        });
        holder.commentRl.setOnClickListener(v -> {
            onClickLsn.onComment(position);
        });
        holder.deleteRl.setOnClickListener(v -> {
            onClickLsn.onDelete(position);
        });
        // Each flag controls one button: true shows it, false sets GONE so the remaining buttons
        // close up. getHandleOption() must not return null.
        holder.cancelRl.setVisibility(shopInfo.getHandleOption().getCancel()?View.VISIBLE:View.GONE);
        holder.payNowRl.setVisibility(shopInfo.getHandleOption().getPay()?View.VISIBLE:View.GONE);
        // The chat button follows the after-sale flag.
        holder.chat2saler.setVisibility(shopInfo.getHandleOption().getAftersale()?View.VISIBLE:View.GONE);
        holder.refundRl.setVisibility(shopInfo.getHandleOption().getRefund()?View.VISIBLE:View.GONE);
        holder.confirmGet.setVisibility(shopInfo.getHandleOption().getConfirm()?View.VISIBLE:View.GONE);
        holder.commentRl.setVisibility(shopInfo.getHandleOption().getComment()?View.VISIBLE:View.GONE);
        holder.deleteRl.setVisibility(shopInfo.getHandleOption().getDelete()?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The row's views are found once when the row is inflated. Every id must exist in
     * order_adaper_layout.
     */
    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        TextView orderState;
        TextView flowState;
        TextView totalPrice;
        RelativeLayout cancelRl;
        RelativeLayout payNowRl;
        RelativeLayout getFlowRl;
        RelativeLayout refundRl;
        RelativeLayout confirmGet;
        RelativeLayout commentRl;
        RelativeLayout deleteRl;
        RecyclerView recyclerView;
        LinearLayout flowll;
        RelativeLayout chat2saler;
        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            orderState = itemView.findViewById(R.id.orderState);
            flowState = itemView.findViewById(R.id.flowState);
            totalPrice = itemView.findViewById(R.id.totalPrice);
            cancelRl = itemView.findViewById(R.id.cancelRl);
            payNowRl = itemView.findViewById(R.id.payNowRl);
            getFlowRl = itemView.findViewById(R.id.getFlowRl);
            refundRl = itemView.findViewById(R.id.refundRl);
            confirmGet = itemView.findViewById(R.id.confirmGet);
            commentRl = itemView.findViewById(R.id.commentRl);
            deleteRl = itemView.findViewById(R.id.deleteRl);
            chat2saler = itemView.findViewById(R.id.chat2saler);
            recyclerView = itemView.findViewById(R.id.goodsRv);
            flowll = itemView.findViewById(R.id.flowll);
        }
    }

    //点击事件
    public interface OnClickLsn{
        /**
         * Each callback receives the adapter position of the order whose button was tapped.
         * onGetFlow is wired to getFlowRl and onChatSaler to chat2saler.
         */
        void onCancel(int position);
        void onPay(int position);
        void onGetFlow(int position);
        void onRefund(int position);
        void onConfirm(int position);
        void onComment(int position);
        void onDelete(int position);
        void onChatSaler(int position);
    }
}
