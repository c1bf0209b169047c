/*
 * Lists the devices on the account, each with its login time. The row title is brand, OS and OS
 * version joined by spaces. When a row's device name equals Uitls.getDeviceName(), the Chinese
 * "current device" tag is added in brackets.
 */
package com.dalsarex.welfare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarex.welfare.R;
import com.dalsarex.welfare.bean.DeviceBean;
import com.dalsarex.welfare.uitls.Uitls;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {
    List<DeviceBean> list = new ArrayList<>();
    Context context;

    public DeviceAdapter(List<DeviceBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_adapter_layout, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
         DeviceBean bean = list.get(position);
        // The title is built as "brand os version": a brand "A", OS "B" and version "13" give "A B
        // 13".
        StringBuffer msg = new StringBuffer();
        msg.append(bean.getDevice_brand()).append(" ")
                .append(bean.getDevice_os()).append(" ")
                .append(bean.getDevice_os_version());
        // The comparison is on device name only, so two rows with the same name would both be
        // tagged as current.
        if (Uitls.getDeviceName().equals(bean.getDevice_name())){
            msg.append("(").append("当前设备").append(")");
        }
        // Appending "" turns the StringBuffer into a String for setText.
        holder.name.setText(msg+"");
        holder.time.setText(bean.getTime());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DeviceViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        TextView time;
        public DeviceViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            time = view.findViewById(R.id.time);
        }
    }
}
