/*
 * Renders bill rows. Each row shows a signed amount coloured by direction, a remark title whose
 * width is capped against the screen width, a time, and a status label for trade type 0 only.
 * Tapping a row serialises its BillBean to JSON and opens BillInfoActivity with it. setList swaps
 * in the whole list and refreshes all rows.
 */
package com.dalsarex.welfare.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.BillBean;
import com.dalsarex.welfare.ui.BillInfoActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BillAdapter extends
        RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    List<BillBean> list = new ArrayList<>();

    Context context;


    /**
     * This stays 0 unless the context is an Activity. At 0 the title gets no max width.
     */
    private int width = 0;

    public BillAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<BillBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_adapter_layout, parent, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillViewHolder holder, final int position) {

        // The real display width, including system bars, is read on every bind.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            width = displayMetrics.widthPixels;

        }

        BillBean bean = list.get(position);

        // The stored value is divided by 100 and shown with two decimals, so 12345 gives "123.45".
        String num = new BigDecimal(bean.getMoney()).divide(new BigDecimal(100)).setScale(2).toString();
        String moneyStr = "";
        // An inOut of 0 counts as income, shown with "+" in orange. Any other value is shown with
        // "-" in dark grey.
        if (bean.getInOut() == 0){
            moneyStr = "+"+num;
            holder.money.setTextColor(Color.parseColor("#F7A46B"));
        }else {
            moneyStr = "-"+num;
            holder.money.setTextColor(Color.parseColor("#333333"));
        }
        holder.time.setText(bean.getTime());
        if (width != 0)
        holder.title.setMaxWidth(width/3*2);
        holder.title.setText(bean.getRemark());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,BillInfoActivity.class);
                // The whole bean goes to the detail screen as a fastjson string under the "bill"
                // extra.
                intent.putExtra("bill", JSON.toJSONString(bean));
                context.startActivity(intent);
            }
        });

        // Only trade type 0 shows a status. Status 0 is pending, 1 is success and 2 is failure,
        // and failure also turns the amount red, replacing its colour set above. Any other status
        // leaves the label empty.
        if (bean.getTradeType() == 0){
            holder.status.setVisibility(View.VISIBLE);
            String statusStr ="";
            int status = bean.getStatus();
            switch (status){
                //处理中
                case 0:
                    holder.status.setTextColor(Color.parseColor("#333333"));
                    statusStr = "处理中";
                    break;
                //处理成功
                case 1:
                    holder.status.setTextColor(Color.parseColor("#F7A46B"));
                    statusStr = "处理成功";
                    break;
                //处理失败
                case 2:
                    holder.status.setTextColor(Color.parseColor("#FF231A"));
                    holder.money.setTextColor(Color.parseColor("#FF231A"));
                    statusStr = "处理失败";
                    break;

            }

            holder.status.setText(statusStr);
        }else {
            holder.status.setVisibility(View.GONE);
        }

        holder.money.setText(moneyStr);



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BillViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView money;
        TextView status;

        public BillViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.titleTv);
            time = view.findViewById(R.id.timeTv);
            money = view.findViewById(R.id.money);
            status = view.findViewById(R.id.statusTv);
        }
    }
}
