/*
 * Lists hot goods with picture, name and brief, and opens the product detail screen when an item
 * is tapped. The context given to the constructor serves both the Glide loads and the activity
 * start.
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

public class HotGoodsAdaper  extends RecyclerView.Adapter<HotGoodsAdaper.RecommendViewHolder> {
    List<HomeDataBean.HotGoodsList> list;
    Context context;

    public HotGoodsAdaper(List<HomeDataBean.HotGoodsList> list, Context context) {
        this.list = list;
        this.context = context;

    }
    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotgoods_adapter_layout,parent,false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        // The same entry is fetched from the list once for each field, so all three fields show
        // the item at this position.
        Glide.with(context).load(list.get(position).getPicUrl()).into(holder.imageView);
        holder.nameTv.setText(list.get(position).getName());
        holder.bottomTv.setText(list.get(position).getBrief());
        // The listener looks up list.get(position) only when tapped, using the position captured
        // at bind time. The list must not change without notifying the adapter, or the tap may
        // reach a different item or run past the end.
        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent(context, ShopInfoActivity.class);
            // The goods id travels under the key "id", which must match the key the detail screen
            // reads.
            i.putExtra("id",list.get(position).getId());
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. No flag is added here, so the constructor should receive an
            // Activity.
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView nameTv;
        TextView bottomTv;
        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            nameTv = itemView.findViewById(R.id.name);
            bottomTv = itemView.findViewById(R.id.bottomTv);
        }
    }
}
