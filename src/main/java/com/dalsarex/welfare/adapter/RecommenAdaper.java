/*
 * Lists new goods as cards showing picture, name, brief, retail price and a purchase-count line.
 * Tapping a card opens the product detail screen. The constructor's context serves both the Glide
 * loads and the activity start.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.HomeDataBean;
import com.dalsarex.welfare.ui.shop.ShopInfoActivity;

import java.util.List;

public class RecommenAdaper extends RecyclerView.Adapter<RecommenAdaper.RecommendViewHolder> {
    List<HomeDataBean.NewGoodsList> list;
    Context context;

    public RecommenAdaper(List<HomeDataBean.NewGoodsList> list, Context context) {
        this.list = list;
        this.context = context;

    }
    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommend_adaper_layout,parent,false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // The entry is read once and reused, including by the click listener below.
        HomeDataBean.NewGoodsList data = list.get(position);
        Glide.with(context).load(data.getPicUrl()).into(holder.imageView);
        holder.name.setText(data.getName());
        holder.bottomtv.setText(data.getBrief());
        // String.valueOf prints the price as stored, with no currency sign or fixed decimals; a
        // value of 9.9 shows as "9.9".
        holder.priceTv.setText(String.valueOf(data.getRetailPrice()));
        // The number placed before the "人购买" suffix is taken from the counter-price field.
        holder.salesCountTv.setText(data.getCounterPrice()+"人购买");
        // The listener captures the bound item itself, not its position. It therefore opens the
        // item that was displayed even if the list shifts before the tap.
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context, ShopInfoActivity.class);
            // The goods id travels under the key "id", which must match the key the detail screen
            // reads.
            i.putExtra("id",data.getId());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView name;
        TextView bottomtv;
        TextView priceTv;
        TextView salesCountTv;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            bottomtv = itemView.findViewById(R.id.bottomTv);
            priceTv = itemView.findViewById(R.id.price);
            salesCountTv = itemView.findViewById(R.id.salesCount);
        }
    }
}
