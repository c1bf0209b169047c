/*
 * Lists the user's bills for one date and trade type, page by page, from the bill2 endpoint
 * through OkGo, and shows totals of the successful income and spending loaded so far. The date
 * defaults to today and is changed through a year, month and day wheel dialog; the trade type is
 * chosen in a full-screen popup, where null means all types. pageIndex, pageSize and total are
 * shared by fresh, loadMore and the request callbacks: a refresh or a new filter goes back to page
 * 1, loadMore moves on while the server total exceeds the pages covered, and a failed load steps
 * the page back. Page 1 replaces the list and later pages are appended.
 */
package com.dalsarex.welfare.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.dalsarex.welfare.R;
import com.dalsarex.welfare.adapter.BillAdapter;
import com.dalsarex.welfare.bean.BillBean;
import com.dalsarex.welfare.bean.BillResp;
import com.dalsarex.welfare.bean.ShopRespon;
import com.dalsarex.welfare.databinding.ActivityBillListBinding;
import com.dalsarex.welfare.databinding.PopSelectBilltypeBinding;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.netease.yunxin.kit.alog.ALog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillListActivity extends AppCompatActivity {
    ActivityBillListBinding binding;
    List<BillBean> mList = new ArrayList<>();
    BillAdapter adapter;
    PopupWindow popupWindow;
    PopSelectBilltypeBinding popSelectBilltypeBinding;
    /**
     * Query date as yyyy-MM-dd, sent in the request URL.
     */
    String date;
    /**
     * Today's date, used for the initial query date and as the starting selection of the wheels.
     */
    private int currentYear,currentMonth,currentDay;
    /**
     * Year and month currently shown on the wheels, kept so that the day list and the final day
     * pick follow them.
     */
    private String selectYear, selectMonth = "";
    /**
     * Null means all types; otherwise this is the code sent as tradetype, one of 0, 1, 2 or 5 from
     * the popup.
     */
    Integer tradetype = null;
    /**
     * One-based page number; total is the item count the server reported in the last successful
     * reply.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int total = 0;


    private TwoWheelListener mTwoWheelListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        // getData runs after init because it needs the date set and the adapter created.
        getData();
    }

    private void init() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH)+1;
        currentDay = calendar.get(Calendar.DATE);

        // Pads month and day to two digits, so 2024, 3 and 7 give "2024-03-07".
        date = currentYear + "-" + (currentMonth < 10 ? "0" + currentMonth:currentMonth) + "-" + (currentDay < 10 ? "0" + currentDay:currentDay);
        binding.dateTv.setText(date);

        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        // The years run from 2022 to 2050 and the months from "01" to "12"; the wheel helpers
        // parse these strings back with Integer.valueOf, so they must stay numeric.
        for (int year =2022;year<2051;year++){
            yearList.add(""+year);
        }

        for (int month = 1;month<13;month++){
            if(month<10) {
                monthList.add("0" + month);
            }else {
                monthList.add(""+month);
            }
        }

        binding.backrl.setOnClickListener(view -> finish());
        binding.dateTv.setOnClickListener(view -> {

            // The picked strings are already zero-padded, so the new date keeps the yyyy-MM-dd
            // form; the list then reloads from page 1.
            showTwoWheelPicker(BillListActivity.this, yearList, monthList, (year, month, day) -> {
                date = year+"-"+month+"-"+day;
                binding.dateTv.setText(date);
                fresh();
            });
        });
        adapter = new BillAdapter(this);
        binding.recycleV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycleV.setAdapter(adapter);
        binding.billtype.setOnClickListener(view -> {
            showPop();
        });
        // The header drives fresh and the footer drives loadMore through the listener below.
        binding.freshl.setEnableRefresh(true);
        binding.freshl.setEnableLoadMore(true);
        binding.freshl.setRefreshHeader(new ClassicsHeader(this));
        binding.freshl.setRefreshFooter(new ClassicsFooter(this));
        binding.freshl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fresh();
            }
        });

    }

    /**
     * Clears the rows and notifies the adapter at once, so old rows disappear before the reply;
     * getData then refills from page 1.
     */
    private void fresh() {
        pageIndex = 1;
        pageSize = 10;
        mList.clear();
        getData();
        adapter.notifyDataSetChanged();
    }

    private void loadMore() {
        // With total 25 and page size 10: after page 1, 25 is not below 10, so page 2 loads; after
        // page 2, 25 is not below 20, so page 3 loads; after page 3, 25 is below 30, so loading
        // stops.
        if (total < pageSize*pageIndex) {
            binding.freshl.finishLoadMore(1000, true, true);//已全部加载，标记为没有更多数据
        } else {
            pageIndex += 1;
            getData();
        }
    }

    private void getData() {
        // tradetype is left out of the URL when it is null, because string concatenation would
        // otherwise put the text "null" into the query.
        String url = "https://api.store.example/user/bill2?date=" + date +"&tradetype="+tradetype+ "&page=" + pageIndex;
        if (tradetype == null) {
            url = "https://api.store.example/user/bill2?date=" + date + "&page=" + pageIndex;
        }

        OkGo.<String>post(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is a ShopRespon wrapping a BillResp, whose total drives loadMore and
                // whose content holds the rows.
                ShopRespon<BillResp> r = JSON.parseObject(response.body(), new TypeReference<ShopRespon<BillResp>>() {
                });
                if (r != null && r.getData() != null) {
                    total = r.getData().getTotal();
                    // Page 1 takes over the server's list object as mList, so later pages append
                    // to that list.
                    if (pageIndex == 1) {
                        mList = r.getData().getContent();
                        ALog.i("billList", "" + mList.size());
                    } else {
                        mList.addAll(r.getData().getContent());
                    }
                    adapter.setList(mList);
                    adapter.notifyDataSetChanged();
                    // The totals are recomputed over every loaded row, so they cover only the
                    // pages fetched so far.
                    countAllBill();
                }

                // Both indicators are closed whether or not data came back, so an empty or
                // unparseable reply still stops the spinner.
                if (binding.freshl.isRefreshing())
                    binding.freshl.finishRefresh();
                if (binding.freshl.isLoading())
                    binding.freshl.finishLoadMore();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The failed page is asked for again by the next load, and the indicator says so.
                if (pageIndex > 1) pageIndex -= 1;
                if (binding.freshl.isRefreshing())
                    binding.freshl.finishRefresh(false);
                if (binding.freshl.isLoading())
                    binding.freshl.finishLoadMore(false);
            }
        });
    }


    /**
     * Only status 1 rows count; inOut 0 adds to income, 1 adds to spending, and other values add
     * to neither. The sums are in hundredths, so 1050 is shown as "10.50".
     */
    private void countAllBill() {
        int allout = 0;
        int allin = 0;
        for (BillBean b : mList) {
            if (b.getStatus() == 1) {
                if (b.getInOut() == 0) {
                    allin += b.getMoney();
                } else if (b.getInOut() == 1) {

                    allout += b.getMoney();
                }
            }

        }
        BigDecimal in = new BigDecimal(allin).divide(new BigDecimal(100)).setScale(2);
        BigDecimal out = new BigDecimal(allout).divide(new BigDecimal(100)).setScale(2);
        binding.billCount.setText("支出:" + out.toString() + ",收入:" + in.toString());
    }


    private void showPop() {
        // Any popup already open is closed first, so that repeated taps do not stack windows.
        dismissPop();
        popSelectBilltypeBinding = PopSelectBilltypeBinding.inflate(LayoutInflater.from(this));
        popupWindow = new PopupWindow(popSelectBilltypeBinding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popSelectBilltypeBinding.cancel.setOnClickListener(view -> {
            dismissPop();
        });

        // Each choice sets page 1 and the trade type, then reloads; getData replaces the list
        // because the page is 1.
        popSelectBilltypeBinding.all.setOnClickListener(view -> {
            pageIndex = 1;
            tradetype = null;
            binding.billtype.setText("全部");
            dismissPop();
            getData();
        });
        popSelectBilltypeBinding.type0.setOnClickListener(view -> {
            pageIndex = 1;
            tradetype = 0;
            binding.billtype.setText("充值/提现");
            dismissPop();
            getData();
        });

        popSelectBilltypeBinding.type1.setOnClickListener(view -> {
            pageIndex = 1;
            tradetype = 1;
            binding.billtype.setText("转账");
            dismissPop();
            getData();
        });
        popSelectBilltypeBinding.type2.setOnClickListener(view -> {
            pageIndex = 1;
            tradetype = 2;
            binding.billtype.setText("红包");
            dismissPop();
            getData();
        });
        popSelectBilltypeBinding.type3.setOnClickListener(view -> {
            pageIndex = 1;
            // The entry named type3 sends trade type code 5, not 3.
            tradetype = 5;
            binding.billtype.setText("24H退回");
            dismissPop();
            getData();
        });

        // Being focusable lets the popup take key input, so the Back key can close it.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void dismissPop() {
        if (popupWindow != null&&popupWindow.isShowing())
            popupWindow.dismiss();
    }

    /**
     * Moves the wheel to the entry whose numeric value equals i; when nothing matches, the wheel
     * stays where it was.
     */
    private void setSelect(WheelPicker wheelPicker, List<String> list, int i) {

        for (int j = 0; j < list.size(); j++) {
            if (Integer.valueOf(list.get(j)) == i) {
                wheelPicker.setSelectedItemPosition(j, false);
            }
        }

    }
    /**
     * Returns the index of the entry equal to i, or 0 when none matches, so a current year of 2019
     * would select "2022".
     */
    private int getSelect(List<String> list, int i) {
        for (int j = 0; j < list.size(); j++) {
            String o = list.get(j);
            if (Integer.valueOf(o) == i) {
                return j;
            }
        }

        return 0;
    }
    /**
     * Builds a bottom dialog with year, month and day wheels that start at today. Changing the
     * year resets the month and day wheels to their first entries; changing the month resets the
     * day wheel. In both cases the day list is rebuilt for the new month, and OK passes the three
     * chosen strings to the listener.
     */
    private void showTwoWheelPicker(Context context, List<String> years, List<String> months, final TwoWheelListener listener) {
        final Dialog dialog = getDialog(context);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.fragment_date);

        final WheelPicker wheelPicker1 = window.findViewById(R.id.mWheelPicker_1);
        final WheelPicker wheelPicker2 = window.findViewById(R.id.mWheelPicker_2);
        final WheelPicker wheelPicker3 = window.findViewById(R.id.mWheelPicker_3);
       wheelPicker1.setData(years);
       wheelPicker2.setData(months);
        setSelect(wheelPicker1, years, currentYear);
        // selectYear and selectMonth are seeded through getSelect, so getDays gets valid numbers
        // even when today is not in the lists.
        selectYear = years.get(getSelect(years, currentYear));
        setSelect(wheelPicker2, months, currentMonth);
        selectMonth = months.get(getSelect(months, currentMonth));
        List<String> day = getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth));
        wheelPicker3.setData(day);
        setSelect(wheelPicker3, day, currentDay);
        wheelPicker1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                // A year change jumps the month wheel to "01", so selectMonth is reset to match it
                // before the days are rebuilt.
                wheelPicker2.setSelectedItemPosition(0,false);
                wheelPicker3.setSelectedItemPosition(0,false);
                selectYear = years.get(position);
                selectMonth = months.get(0);
                wheelPicker3.setData(getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth)));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        wheelPicker2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
              wheelPicker3.setSelectedItemPosition(0,false);
                selectMonth = months.get(position);
                wheelPicker3.setData(getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth)));
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        window.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());

        window.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                // The day string comes from a list freshly built for selectYear and selectMonth,
                // which matches the day wheel's data, at the day wheel's current position.
                listener.onOk(years.get(wheelPicker1.getCurrentItemPosition()),months.get(wheelPicker2.getCurrentItemPosition()),
                        getDays(Integer.valueOf(selectYear), Integer.valueOf(selectMonth)).get(wheelPicker3.getCurrentItemPosition()));
            }
        });
    }
    /**
     * 获取指定年月的天数列表
     * @param year 年
     * @param month 月(1-12)
     */
    private List<String> getDays(int year,int month) {

        List<String> days = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the one-based month lands on day 1 of the following
        // month, and stepping back a day gives the last day of the wanted month. For 2024 and
        // month 2 this gives March 1, then February 29, so the list holds "01" to "29"; month 12
        // rolls over to January 1 of the next year, then back to December 31.
        calendar.set(year,month,1);

        //回退到上个月最后一天
        calendar.add(Calendar.DATE, -1);
        int monthDays = calendar.get(Calendar.DATE);

        for (int d = 1; d <= monthDays; d++) {
            if(d<10) {
                days.add("0" + d);
            }else {
                days.add(String.valueOf(d));
            }
        }
        return days;
    }
    private Dialog getDialog(Context context) {

        // The dialog cannot be cancelled, so it closes only through its cancel or OK button;
        // show() runs here, before showTwoWheelPicker sets the window content.
        return new AlertDialog.Builder(context, R.style.RoundCornerDialog).setCancelable(false).show();
    }
    /**
     * Receives the picked year, month and day as strings, zero-padded as they appear in the wheel
     * lists.
     */
    public interface TwoWheelListener {
        void onOk(String select1,String select2,String select3);
    }
}
