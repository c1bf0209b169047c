/*
 * Shows a shipment's trace entries in a RecyclerView, one row per entry, each with a formatted
 * time and the station text. The constructor stores the caller's list itself rather than a copy,
 * so the caller must notify the adapter after changing that list.
 */
package com.dalsarex.welfare.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.ExpressInfoBean;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter<ExpressAdapter.ExpressViewHolder> {
    List<ExpressInfoBean.Traces> list;
    Context context;

    public ExpressAdapter(List<ExpressInfoBean.Traces> list, Context context){
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public ExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.express_adapter_layout,parent,false);
        return new ExpressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount()-1, so this lookup stays inside
        // the list.
        ExpressInfoBean.Traces traceInfo = list.get(position);
        // android.icu.text.SimpleDateFormat requires API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The pattern gives a four-digit year, two-digit month and day, and a 24-hour clock. A
            // new formatter is built on every bind and uses the device's default time zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateString = sdf.format(traceInfo.getAcceptTime());
            holder.time.setText(dateString);

        }
        // The station text is set on every API level. Below API 24 the time view is left as it
        // was.
        holder.info.setText(traceInfo.getAcceptStation());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ExpressViewHolder extends RecyclerView.ViewHolder{
        TextView time;
        TextView info;
        public ExpressViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in express_adapter_layout; otherwise the field stays null and
            // binding throws.
            time = itemView.findViewById(R.id.time);
            info = itemView.findViewById(R.id.info);
        }
    }
}
