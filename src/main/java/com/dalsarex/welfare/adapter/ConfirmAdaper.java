/*
 * Renders goods rows on the order-confirmation screen. Each row shows an image loaded with Glide,
 * the name, the quantity with an "x" prefix, the price with a "¥" prefix, and the specs after a
 * Chinese label. The list is held as given by the caller.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.ConfirmBean;

import java.util.List;

public class ConfirmAdaper extends RecyclerView.Adapter<ConfirmAdaper.RecommendViewHolder> {
    List<ConfirmBean.CheckedGoodsList> list ;
    Context context;

    OnItemClickLsn onItemClickLsn;

    public void setOnItemClickLsn(OnItemClickLsn onItemClickLsn) {
        this.onItemClickLsn = onItemClickLsn;
    }

    public interface OnItemClickLsn{
        void  editClick(int pos, View view);
    }

    public ConfirmAdaper(Context context, List<ConfirmBean.CheckedGoodsList> list){
        this.context=context;
        this.list = list;
    }


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.confirm_adapter_layout, parent, false);
        return new ConfirmAdaper.RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConfirmAdaper.RecommendViewHolder holder, final int position) {
        ConfirmBean.CheckedGoodsList bean = list.get(position);

        Glide.with(context).load(bean.getPicUrl()).into(holder.proIv);
        holder.name.setText(bean.getGoodsName());
        // A quantity of 2 shows as "x2".
        holder.num.setText("x"+bean.getNumber());
        holder.price.setText("¥"+bean.getPrice());
        List<String> skuList = bean.getSpecifications();
        String sku ="";
        // Each spec is followed by one space, so ["red","XL"] gives "red XL ", with a trailing
        // space. No specs leaves only the label, and a null spec list makes the loop throw.
        for (String s:skuList){
            sku=sku+s+" ";
        }
        // The fixed label prefix is joined directly to the space-separated specs.
        holder.sku.setText("商品规格："+sku);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        TextView name,sku,price,num;
        ImageView proIv;
        public RecommendViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.proName);
            sku = view.findViewById(R.id.proSku);
            price = view.findViewById(R.id.proPrice);
            num = view.findViewById(R.id.proNum);
            proIv = view.findViewById(R.id.proIv);
        }
    }
}
