/*
 * Lists supported banks, each with its name and a line marking whether debit and credit cards are
 * accepted.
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
import com.dalsarex.welfare.bean.BankListResp;

import java.util.ArrayList;
import java.util.List;

public class SuppBankAdapter extends RecyclerView.Adapter<SuppBankAdapter.SuppBankViewHolder> {

    /**
     * The constructor always replaces this initial empty list with its argument.
     */
    List<BankListResp.BankBean> list = new ArrayList<>();
    Context context;

    public SuppBankAdapter(List<BankListResp.BankBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public SuppBankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suppbank_adapter_layout,parent,false);
        return new SuppBankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuppBankViewHolder holder, int position) {
        BankListResp.BankBean item = list.get(position);
        holder.name.setText(item.getBankName());
        // Only an exact "Y" counts as supported, and "N", "y" or any other value shows ×. A null
        // flag throws. With debit "Y" and credit "N", the line reads "借记卡:√   信用卡:×".
        holder.support.setText("借记卡:"+(item.getSupportDebitCard().equals("Y")?"√":"×")+"   信用卡:"+(item.getSupportCreditCard().equals("Y")?"√":"×"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class SuppBankViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView support;
        public SuppBankViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            support = itemView.findViewById(R.id.support);
        }
    }
}
