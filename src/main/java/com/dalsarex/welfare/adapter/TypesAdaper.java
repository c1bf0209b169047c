/*
 * Binds a list of catalog sub-category entries to rows that each show a circle-cropped image
 * loaded with Glide and a name. Tapping a row starts TypesActivity, passing the entry's pid under
 * "id" and its own id under "cid". The adapter reads the list it was given on every bind, tap and
 * count, so the caller's list and this adapter must change together.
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
import com.bumptech.glide.request.RequestOptions;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.ShopTypeBean;
import com.dalsarex.welfare.ui.shop.TypesActivity;
import com.netease.yunxin.kit.alog.ALog;

import java.util.List;

public class TypesAdaper extends RecyclerView.Adapter<TypesAdaper.RecommendViewHolder> {

    Context context;
    OnItemClickLsn onItemClickLsn;
    List<ShopTypeBean.CurrentSubCategory> list;

    /**
     * Callback that takes a row position and its view; a listener is stored through
     * setOnItemClickLsn.
     */
    public interface OnItemClickLsn{
        void editClick(int pos, View view);
    }

    public void setOnItemClickLsn( OnItemClickLsn onItemClickLsn){
        this.onItemClickLsn = onItemClickLsn;
    }


    /**
     * Keeps the caller's list reference, so later edits to that list show up only after the
     * adapter is notified of them.
     */
    public TypesAdaper(Context context, List<ShopTypeBean.CurrentSubCategory> list) {
        this.context = context;
        this.list = list;
    }



    public class RecommendViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            name = (TextView) itemView.findViewById(R.id.name);

        }
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.type_adapter_layout, parent, false);
        RecommendViewHolder vh = new RecommendViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecommendViewHolder holder, final int position) {
        RequestOptions options = new RequestOptions();
        // The circle-crop options replace the empty ones built on the line above.
        options = RequestOptions.circleCropTransform();
        Glide.with(context).load(list.get(position).getPicUrl()).apply(options).into(holder.icon);
        holder.name.setText(list.get(position).getName());

        // The lambda captures the position from this bind and reads the list entry only when
        // tapped; a row rebound to another position gets a new listener with its own position.
        holder.itemView.setOnClickListener(v->{
            ALog.e(list.get(position).getPid()+"");
            Intent intent = new Intent(context, TypesActivity.class);
            intent.putExtra("id",list.get(position).getPid());
            intent.putExtra("cid",list.get(position).getId());
            context.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
