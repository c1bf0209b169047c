/*
 * Lists bank cards. Each row shows the card number and the bank name from the bean, and the same
 * account-holder name given to the constructor. Each text carries a fixed Chinese label prefix.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.WalletInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankViewHolder> {
    /**
     * The empty list is only a placeholder. The constructor always replaces it with the caller's
     * list.
     */
    List<WalletInfoBean.bankCards> list = new ArrayList<>();
    String userName;
    Context context;

    public BankCardAdapter(List<WalletInfoBean.bankCards> list,Context context,String name) {
        this.list = list;
        this.userName = name;
        this.context = context;
    }


    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bank_adapter_layout, parent, false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankViewHolder holder, final int position) {
         WalletInfoBean.bankCards bean = list.get(position);
         // The holder name is the same on every row. It comes from the constructor, not from the
         // card bean.
         holder.userName.setText("开户人:"+userName);
        holder.bankNo.setText("卡号:"+bean.getBank_card_no());
        holder.bankName.setText("开户银行:"+bean.getBank_name());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder{
        TextView userName;
        TextView bankName;
        TextView bankNo;
        public BankViewHolder(View view) {
            super(view);
            userName = view.findViewById(R.id.userName);
            bankName = view.findViewById(R.id.bankName);
            bankNo = view.findViewById(R.id.bankNo);
        }
    }
}
