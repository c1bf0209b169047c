/*
 * Shows shopping-cart rows. Each row has the goods name with its specs in brackets, the quantity,
 * a "¥" price, a picture loaded with Glide, and a checkbox set from the item's checked flag.
 * Checkbox taps are forwarded with the position and view to an OnItemClickLsn, which must be set
 * first. The adapter itself never changes the item's checked state.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.CarListResp;

import java.util.List;

public class CarAdaper extends RecyclerView.Adapter<CarAdaper.RecommendViewHolder> {
    List<CarListResp.CartList> list;
    Context context;

    /**
     * A checkbox tap with no listener set throws NullPointerException, because the lambda calls it
     * directly.
     */
    private OnItemClickLsn onItemClickLsn;

    public void setOnItemClickLsn(OnItemClickLsn onItemClickLsn) {
        this.onItemClickLsn = onItemClickLsn;
    }

    public interface OnItemClickLsn{
        void  CheckClick(int pos, View view);
    }

    public CarAdaper(Context context, List<CarListResp.CartList> list){
        this.context=context;
        this.list = list;
    }


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_adapter_layout, parent, false);
        return new CarAdaper.RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarAdaper.RecommendViewHolder holder, final int position) {

        // getSpecifications must not return null, or the for-each loop below throws.
        List<String> skulist = list.get(position).getSpecifications();
        String sku="";
        // Specs are joined with commas and the trailing comma is then removed: ["red","XL"] gives
        // "red,XL"; with none the text stays empty.
        for (String ss:skulist){
            sku+=ss+",";
        }
        if (!sku.isEmpty()) {
            sku= sku.substring(0,sku.length()-1);
        }
        // For a goods name "Shirt" with specs red and XL this shows "Shirt(red,XL)". With no specs
        // it shows "Shirt()".
        holder.name.setText(list.get(position).getGoodsName()+"("+sku+")");
        holder.num.setText(""+list.get(position).getNumber());
        holder.price.setText("¥"+list.get(position).getPrice());
        // Glide ties the image load to the adapter's context.
        Glide.with(context).load(list.get(position).getPicUrl()).into(holder.img);
        // The box is set from the bean on every bind, because recycled holders would otherwise
        // keep another row's state.
        holder.checkBox.setChecked(list.get(position).getChecked());
        holder.checkBox.setOnClickListener(view -> onItemClickLsn.CheckClick(position,view));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout add,reduce;
        TextView num,name,price;
        ImageView img;
        CheckBox checkBox;

        public RecommendViewHolder(View view) {
            super(view);
            add = view.findViewById(R.id.add);
            reduce = view.findViewById(R.id.reduce);
            name = view.findViewById(R.id.proName);
            num = view.findViewById(R.id.numTv);
            img = view.findViewById(R.id.proImg);
            checkBox = view.findViewById(R.id.checkbox);
            price = view.findViewById(R.id.priceTv);
        }
    }

}
