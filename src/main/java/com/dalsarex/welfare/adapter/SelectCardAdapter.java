/*
 * Lists the user's bank cards as the bank name followed by the last four characters of the card
 * number. A tapped card's position goes to the OnClickLsn set through setClickLsn, which must be
 * set before any tap.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.WalletInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectCardAdapter extends RecyclerView.Adapter<SelectCardAdapter.SelectBCViewHolder> {
    /**
     * The constructor always replaces this initial empty list with its argument.
     */
    List<WalletInfoBean.bankCards> list = new ArrayList<>();
    Context context;
    private OnClickLsn clickLsn;
    public SelectCardAdapter(List<WalletInfoBean.bankCards> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setClickLsn(OnClickLsn onClickLsn){
        this.clickLsn = onClickLsn;
    }
    @NonNull
    @Override
    public SelectBCViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_bank,parent,false);
        return new SelectBCViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectBCViewHolder holder, int position) {
        WalletInfoBean.bankCards item = list.get(position);
        String card = item.getBank_card_no();
        // Keeps only the last four characters, so a number ending in 1234 makes the row read
        // "BankName(1234)". A null number, or one shorter than four characters, makes this line
        // throw.
        card = card.substring(card.length() - 4);
        holder.name.setText(item.getBank_name()+"("+card+")");
        holder.itemView.setOnClickListener(v -> {
            // The position is captured at bind time, and the listener is called without a null
            // check.
            clickLsn.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SelectBCViewHolder extends RecyclerView.ViewHolder{
        TextView name;

        public SelectBCViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
        }
    }
    /**
     * The position is the card's index in the list given to the constructor.
     */
    public interface OnClickLsn{
        void onItemClick(int position);
    }
}
