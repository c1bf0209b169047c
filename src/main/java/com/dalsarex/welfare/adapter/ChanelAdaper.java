/*
 * Shows up to eight channel entries, each with an icon loaded by Glide and a name. Tapping an
 * entry logs its id and opens TypesActivity, passing the channel id under the "id" extra.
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
import com.dalsarex.welfare.ui.shop.TypesActivity;
import com.netease.yunxin.kit.alog.ALog;

import java.util.List;

public class ChanelAdaper extends RecyclerView.Adapter<ChanelAdaper.RecommendViewHolder> {
    List<HomeDataBean.Channel> list ;
    Context context;
    public ChanelAdaper(List<HomeDataBean.Channel> list, Context context){
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chanel_adapter_layout, parent, false);
        return new ChanelAdaper.RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder,final  int position) {
        Glide.with(context).load(list.get(position).getIconUrl()).into(holder.iconIv);
        holder.nameTv.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            // The channel id is written to the error log level on each tap.
            ALog.e(list.get(position).getId()+"");
            Intent intent = new Intent(context, TypesActivity.class);
            // The value is passed as whatever type getId returns, so the receiver must read it
            // with the matching getter.
            intent.putExtra("id",list.get(position).getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count is capped at eight. A list of 12 channels shows only the first 8, and a list
        // of 5 shows all 5.
        if (list.size()>8){
            return  8;
        }
        return list.size();
    }


    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        ImageView iconIv;
        TextView nameTv;

        public RecommendViewHolder(View view) {
            super(view);
            iconIv = view.findViewById(R.id.icon);
            nameTv = view.findViewById(R.id.name);
        }
    }
}
