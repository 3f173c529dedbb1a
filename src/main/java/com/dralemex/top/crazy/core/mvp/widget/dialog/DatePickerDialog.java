/*
 * Shows a dialog with year, month and day wheels that picks a date and passes it to a listener as
 * three texts joined by hyphens. The constructors only store the context, listener, starting date
 * and display type. initView finds the wheels and buttons and hides wheels according to the type.
 * initData fills the wheels from DatePickerViewUtils lists and moves them to the starting date.
 * Each wheel change goes through onChanged to updateWheelDate, which rebuilds the day list for the
 * chosen year and month and keeps selectResultDate in step; the OK button reads the wheels in
 * doSubmit before closing.
 */
package com.dralemex.top.crazy.core.mvp.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dralemex.top.crazy.core.mvp.R;
import com.dralemex.top.crazy.core.mvp.utils.DatePickerViewUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.widget.pickerview.OnWheelChangedListener;
import com.dralemex.top.crazy.core.mvp.widget.pickerview.WheelView;
import com.dralemex.top.crazy.core.mvp.widget.pickerview.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择
 */
public class DatePickerDialog extends AbsCrazyBaseDialog implements OnWheelChangedListener {

    /**
     * Receives the picked date as the year, month and day texts from the wheel lists, joined by
     * hyphens; it is called at most once per OK click.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    /**
     * 只显示年份
     */
    public final static int YEAR = 1;
    /**
     * 只显示年月
     */
    public final static int YEAR_NONTH = 2;
    /**
     * 显示年月日
     */
    public final static int YEAR_MONTH_DAY = 3;

    private Context context;
    private OnDateSelectedListener listener;

    /**
     * Holds the starting date on open and the last built result afterwards; it is split on
     * hyphens, so it needs exactly three parts to position the wheels.
     */
    private String selectResultDate = "";
    /**
     * These are wheel indexes, not calendar values; doSubmit and updateWheelDate refresh them from
     * the wheels.
     */
    private int selectYear = 0;
    private int selectMonth = 0;
    private int selectDay = 0;

    /**
     * These are the text lists behind the wheels. A wheel index is looked up in the matching list,
     * so each list must be the one its adapter shows. dayData is replaced on every wheel change.
     */
    private List<String> yearData = new ArrayList<>();
    private List<String> monthData = new ArrayList<>();
    private List<String> dayData = new ArrayList<>();

    private ArrayWheelAdapter yearAdapter = null;
    private ArrayWheelAdapter monthAdapter = null;
    private ArrayWheelAdapter dayAdapter = null;

    WheelView yearWheelView;
    WheelView monthWheelView;
    WheelView dayWheelView;

    private TextView tvCancel;
    private TextView tvOk;
    private int type = YEAR_MONTH_DAY;//显示年月日

    /**
     * Starts on the date from DatePickerViewUtils.getTodayDate, with all three wheels shown.
     */
    public DatePickerDialog(Context context, OnDateSelectedListener listener) {
        this(context, DatePickerViewUtils.getTodayDate(), listener);
    }

    public DatePickerDialog(Context context, String selectResultDate, OnDateSelectedListener listener) {
        this(context, selectResultDate, YEAR_MONTH_DAY, listener);
    }

    /**
     * @param type {@link #YEAR}, {@link #YEAR_NONTH} or {@link #YEAR_MONTH_DAY}
     */
    public DatePickerDialog(Context context, String selectResultDate, int type, OnDateSelectedListener listener) {
        // Only stores the arguments; no view is touched until initView and initData run.
        super(context);
        this.context = context;
        this.listener = listener;
        this.selectResultDate = selectResultDate;
        this.type = type;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.item_datepicker;
    }

    @Override
    protected void initView() {
        setBottomStyle();
        yearWheelView = findViewById(R.id.yearWheelView);
        monthWheelView = findViewById(R.id.monthWheelView);
        dayWheelView = findViewById(R.id.dayWheelView);
        tvCancel = findViewById(R.id.tvCancel);
        tvOk = findViewById(R.id.tvOk);
        // All three wheels report to onChanged, so moving any of them rebuilds the day list.
        yearWheelView.addChangingListener(this);
        monthWheelView.addChangingListener(this);
        dayWheelView.addChangingListener(this);
        // OK builds and sends the result before closing; if any index is out of range, nothing is
        // sent but the dialog still closes.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSubmit();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Any type other than YEAR_MONTH_DAY or YEAR_NONTH shows only the year wheel.
        if (type == YEAR_MONTH_DAY) {
            yearWheelView.setVisibility(View.VISIBLE);
            monthWheelView.setVisibility(View.VISIBLE);
            dayWheelView.setVisibility(View.VISIBLE);
        } else if (type == YEAR_NONTH) {
            yearWheelView.setVisibility(View.VISIBLE);
            monthWheelView.setVisibility(View.VISIBLE);
            dayWheelView.setVisibility(View.GONE);
        } else {
            yearWheelView.setVisibility(View.VISIBLE);
            monthWheelView.setVisibility(View.GONE);
            dayWheelView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        this.yearData = DatePickerViewUtils.getYears();
        this.monthData = DatePickerViewUtils.getMonths();
        // The day list starts from getDays(2020, 1), not from the starting month, and is rebuilt
        // only when updateWheelDate runs.
        this.dayData = DatePickerViewUtils.getDays(2020, 1);

        yearAdapter = new ArrayWheelAdapter(context, yearData);
        yearWheelView.setViewAdapter(yearAdapter);

        monthAdapter = new ArrayWheelAdapter(context, monthData);
        monthWheelView.setViewAdapter(monthAdapter);

        dayAdapter = new ArrayWheelAdapter(context, dayData);
        dayWheelView.setViewAdapter(dayAdapter);

        yearAdapter.setItemResource(R.layout.item_date_select);
        yearAdapter.setItemTextResource(R.id.item_date_select_tv);

        monthAdapter.setItemResource(R.layout.item_date_select);
        monthAdapter.setItemTextResource(R.id.item_date_select_tv);

        dayAdapter.setItemResource(R.layout.item_date_select);
        dayAdapter.setItemTextResource(R.id.item_date_select_tv);

        // Each wheel shows three rows at once; updateWheelDate repeats this for every new day
        // adapter.
        yearWheelView.setVisibleItems(3);
        monthWheelView.setVisibleItems(3);
        dayWheelView.setVisibleItems(3);


        // When CrazyCoreUtils.isEmpty reports the starting date empty, today's date is used
        // instead.
        if (CrazyCoreUtils.isEmpty(selectResultDate)) {
            selectResultDate = DatePickerViewUtils.getTodayDate();
        }

        // For example, "2024-03-15" splits into "2024", "03" and "15", and each text is found by
        // exact match in its list; a text absent from its list, such as "3" against a list holding
        // "03", leaves that wheel where it was.
        if (!TextUtils.isEmpty(selectResultDate) && selectResultDate.split("-").length == 3) {
            String items[] = selectResultDate.split("-");
            String yearText = items[0];
            String monthText = items[1];
            String dayText = items[2];

            if (yearData.contains(yearText)) {
                yearWheelView.setCurrentItem(yearData.indexOf(yearText));
            }

            if (monthData.contains(monthText)) {
                monthWheelView.setCurrentItem(monthData.indexOf(monthText));
            }

            if (dayData.contains(dayText)) {
                dayWheelView.setCurrentItem(dayData.indexOf(dayText));
            }
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == yearWheelView) {
            updateWheelDate();
        } else if (wheel == monthWheelView) {

            // A month change first moves the day wheel to the index of
            // DatePickerViewUtils.getToday() in the current day list, when that text is present,
            // and only then rebuilds the list.
            if (dayData != null && dayData.contains(DatePickerViewUtils.getToday())) {
                int index = dayData.indexOf(DatePickerViewUtils.getToday());
                dayWheelView.setCurrentItem(index);
            }
            updateWheelDate();
        } else {
            updateWheelDate();
        }
    }

    /**
     * 点击确定回调
     */
    private void doSubmit() {
        // Reads all three wheels even when some are hidden, so in YEAR or YEAR_NONTH mode the
        // result still carries the hidden wheels' month and day.
        selectYear = yearWheelView.getCurrentItem();
        selectMonth = monthWheelView.getCurrentItem();
        selectDay = dayWheelView.getCurrentItem();

        boolean selectYearIsValidate = (yearData != null && yearData.size() > selectYear);
        boolean selectMonthIsValidate = (monthData != null && monthData.size() > selectMonth);
        boolean selectDayIsValidate = (dayData != null && dayData.size() > selectDay);
        // The listener is called only when every index falls within its list.
        if (selectYearIsValidate && selectMonthIsValidate && selectDayIsValidate) {
            selectResultDate = yearData.get(selectYear) + "-" + monthData.get(selectMonth) + "-" + dayData.get(selectDay);
            listener.onDateSelected(selectResultDate);
        }
    }

    /**
     * 根据当前的日期调整WheelView的日期
     */
    private void updateWheelDate() {

        // Indexes are read before the day list is replaced, so the old day position carries over
        // by index.
        selectYear = yearWheelView.getCurrentItem();
        selectMonth = monthWheelView.getCurrentItem();
        selectDay = dayWheelView.getCurrentItem();

        if (dayData != null && !dayData.isEmpty()) {
            dayData.clear();
        }

        // Year and month texts go through Integer.parseInt, so every entry in yearData and
        // monthData must be a plain number, or a NumberFormatException is thrown.
        dayData = DatePickerViewUtils.getDays(Integer.parseInt(yearData.get(selectYear)), Integer.parseInt(monthData.get(selectMonth)));
        // A fresh adapter replaces the old one, so the item layout, text view and visible count
        // must be set again.
        dayAdapter = new ArrayWheelAdapter(context, dayData);
        dayWheelView.setViewAdapter(dayAdapter);
        dayAdapter.setItemResource(R.layout.item_date_select);
        dayAdapter.setItemTextResource(R.id.item_date_select_tv);
        dayWheelView.setVisibleItems(3);
        // A day past the end of the new list, such as the 29th of February in a common year,
        // moves to the list's last day.
        selectDay = Math.min(selectDay, dayData.size() - 1);

        boolean selectYearIsValidate = (yearData != null && yearData.size() > selectYear);
        boolean selectMonthIsValidate = (monthData != null && monthData.size() > selectMonth);
        boolean selectDayIsValidate = (dayData != null && dayData.size() > selectDay);
        if (selectYearIsValidate && selectMonthIsValidate && selectDayIsValidate) {
            selectResultDate = yearData.get(selectYear) + "-" + monthData.get(selectMonth) + "-" + dayData.get(selectDay);
        }

        // Moves the wheels to the parts of the rebuilt date. The year and month texts come from
        // their own lists at the same indexes, so mainly the day wheel can land elsewhere: a day
        // index of 30 with a 30-entry list is clamped to 29, and the wheel moves to that last day.
        if (!TextUtils.isEmpty(selectResultDate) && selectResultDate.split("-").length == 3) {
            String items[] = selectResultDate.split("-");
            String yearText = items[0];
            String monthText = items[1];
            String dayText = items[2];

            if (yearData.contains(yearText)) {
                yearWheelView.setCurrentItem(yearData.indexOf(yearText));
            }

            if (monthData.contains(monthText)) {
                monthWheelView.setCurrentItem(monthData.indexOf(monthText));
            }

            if (dayData.contains(dayText)) {
                dayWheelView.setCurrentItem(dayData.indexOf(dayText));
            }
        }

    }
}
