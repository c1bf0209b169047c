/*
 * Shows a list of addresses, each row with a name, phone and address, and a checkbox shown only on
 * the default entry. Taps on the edit area and on the row body go to a single OnItemClickLsn with
 * the row position. The caller keeps ownership of the list and must set the listener before any
 * tap.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.AddrBean;

import java.util.List;

public class AddrAdaper extends RecyclerView.Adapter<AddrAdaper.RecommendViewHolder> {
    List<AddrBean.Data> list ;
    Context context;

    /**
     * This must be set before the user taps a row. Both click lambdas call it without a null
     * check, so a tap with no listener throws NullPointerException.
     */
    OnItemClickLsn onItemClickLsn;

    public void setOnItemClickLsn(OnItemClickLsn onItemClickLsn) {
        this.onItemClickLsn = onItemClickLsn;
    }

    public interface OnItemClickLsn{
        /**
         * The tapped edit view is passed along with the position, for example so a popup can
         * anchor to it.
         */
        void  editClick(int pos, View view);
        void itemClick(int pos);
    }

    public AddrAdaper(Context context, List<AddrBean.Data> list){
        this.context=context;
        // The list is stored as given. Later changes to it show up only after the adapter is
        // notified.
        this.list = list;
    }


    @Override
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addr_adapter_layout, parent, false);
        return new AddrAdaper.RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddrAdaper.RecommendViewHolder holder, final int position) {
        AddrBean.Data bean = list.get(position);
        holder.name.setText(bean.getName());
        // The parts are joined with no separator, so province "A", city "B", county "C" and detail
        // "D" show as "ABCD".
        holder.addr.setText(bean.getProvince()+bean.getCity()+bean.getCounty()+bean.getAddressDetail());
        holder.tel.setText(bean.getTel());
        // Default rows show the box checked. Every other row hides the box.
        if (bean.getIsDefault()){
            holder.isdefal.setVisibility(View.VISIBLE);
            holder.isdefal.setChecked(true);
        }else {
            holder.isdefal.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the listener gets the index as it was when the
        // row was last bound.
        holder.editRL.setOnClickListener(view -> onItemClickLsn.editClick(position,view));
        holder.itemll.setOnClickListener(view -> onItemClickLsn.itemClick(position));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView tel;
        TextView addr;
        CheckBox isdefal;
        RelativeLayout editRL;
        LinearLayout itemll;
        public RecommendViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            tel = view.findViewById(R.id.tel);
            addr = view.findViewById(R.id.addr);
            // The field is bound to R.id.isdefalt.
            isdefal = view.findViewById(R.id.isdefalt);
            editRL =view.findViewById(R.id.edit_rl);
            itemll =view.findViewById(R.id.item_ll);
        }
    }

}
