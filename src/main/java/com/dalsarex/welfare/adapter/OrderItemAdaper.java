/*
 * Lists the goods inside one order: name, quantity, specification text and picture. A tap on any
 * line passes that line's position to the OnClick set by the owner. setOnClick must be called
 * before a line can be tapped, since the listener calls it without a null check.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.OrderItemBean;

import java.util.List;

public class OrderItemAdaper extends RecyclerView.Adapter<OrderItemAdaper.RecommendViewHolder> {
    List<OrderItemBean.GoodsList> list;
    Context context;
    OnClick onClick;
    public void setOnClick(OnClick onClick){
        this.onClick = onClick;
    }
    public OrderItemAdaper(Context context, List<OrderItemBean.GoodsList> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_shopitem_adaper_layout,parent,false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        OrderItemBean.GoodsList goodsInfo = list.get(position);
        holder.proName.setText(goodsInfo.getGoodsName());
        // The quantity is shown with an "x" prefix, so 3 becomes "x3".
        holder.numTv.setText("x"+goodsInfo.getNumber());
        // Each specification is followed by a space, so ["red", "L"] gives "red L ". An empty list
        // leaves only the label.
        String spec = "";
        // getSpecifications() must not return null, or the loop throws.
        for(String r : goodsInfo.getSpecifications()){
            spec += r+" ";
        }
        holder.spec.setText("商品规格:"+spec);
        Glide.with(context).load(goodsInfo.getPicUrl()).into(holder.proIv);
        holder.itemView.setOnClickListener(v -> {
            // Only the index inside this goods list is passed, and the owner decides what it
            // means.
            onClick.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        TextView proName;
        TextView numTv;
        ImageView proIv;
        TextView spec;
        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            proName = itemView.findViewById(R.id.proName);
            numTv = itemView.findViewById(R.id.numTv);
            // The image field maps to the proImg id and the spec field to specs.
            proIv = itemView.findViewById(R.id.proImg);
            spec = itemView.findViewById(R.id.specs);
        }
    }
    public interface OnClick{
        void onItemClick(int position);
    }

}
