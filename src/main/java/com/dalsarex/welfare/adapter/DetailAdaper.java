/*
 * Shows a list of image strings, one per row. Each row inflates detail_adapter_layout, and Glide
 * loads the string at that position into the row's image view.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsarex.welfare.R;

import java.util.List;

/**
 * One image per row: the pictures of a goods' HTML detail, in order.
 */
public class DetailAdaper extends RecyclerView.Adapter<DetailAdaper.DetailViewHolder> {
    /**
     * The adapter keeps the caller's list reference; the item count and binding read it directly,
     * so changes to the list show only after a notify call.
     */
    List<String> list;
    Context context;

    public DetailAdaper(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_adapter_layout, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        // Glide is started with the context given to the constructor, not with the parent view's
        // context.
        Glide.with(context).load(list.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
