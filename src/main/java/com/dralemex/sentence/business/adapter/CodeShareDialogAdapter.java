/*
 * Fills the share-picture dialog layout from a CodeShareInfo: its content text and bitmap, plus
 * today's day, year, month and weekday name. The day, year and month come from splitting
 * CalendarUtils.getTodayDate() on "-". The weekday comes from Calendar.
 */
package com.dralemex.sentence.business.adapter;

import android.view.View;
import android.widget.TextView;

import com.dralemex.sentence.R;
import com.dralemex.sentence.business.bean.CodeShareInfo;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;
import com.dralemex.top.crazy.core.mvp.utils.date.CalendarUtils;
import com.dralemex.top.crazy.core.mvp.widget.image.round.RoundedImageView;
import com.dralemex.top.crazy.core.mvp.widget.share.ILayoutAdapter;
import com.dralemex.top.crazy.core.mvp.widget.share.SharePicDialog;

import java.util.Calendar;

public class CodeShareDialogAdapter implements ILayoutAdapter<CodeShareInfo> {

    @Override
    public void convert(SharePicDialog sharePicDialog, View dialogLayout, CodeShareInfo data) {
        // A null layout or null data returns before any view is set, leaving the dialog as it was.
        if (dialogLayout == null) {
            return;
        }
        if (data == null) {
            return;
        }
        ((TextView) dialogLayout.findViewById(R.id.shareContentTv)).setText(data.getContent());
        ((TextView) dialogLayout.findViewById(R.id.dayTv)).setText(getDay());
        ((TextView) dialogLayout.findViewById(R.id.dateTv)).setText(getYear()+"年"+getMonth()+"月"+"  " + getWeek());
        ((RoundedImageView) dialogLayout.findViewById(R.id.shareImg)).setImageBitmap(data.getShareBitmap());
    }

    /**
     * Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives an index
     * from 0 to 6 into an array that starts at Sunday; Wednesday is 4, which gives index 3.
     */
    private String getWeek() {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    /**
     * Expects the date string as three "-" separated parts in year, month, day order and returns
     * the third part. It returns "" when the string is empty or does not split into exactly three
     * parts.
     */
    private String getDay(){
        String day = CalendarUtils.getTodayDate();
        if(CrazyCoreUtils.isEmpty(day)){
            return "";
        }
        String[] split = day.split("-");
        if(CrazyCoreUtils.isEmpty(split) || split.length!=3){
            return "";
        }
        return split[2];
    }

    /**
     * Same parsing as getDay but returns part 0. Each getter reads today's date separately.
     */
    private String getYear(){
        String day = CalendarUtils.getTodayDate();
        if(CrazyCoreUtils.isEmpty(day)){
            return "";
        }
        String[] split = day.split("-");
        if(CrazyCoreUtils.isEmpty(split) || split.length!=3){
            return "";
        }
        return split[0];
    }

    /**
     * Same parsing as getDay but returns part 1, the month.
     */
    private String getMonth(){
        String day = CalendarUtils.getTodayDate();
        if(CrazyCoreUtils.isEmpty(day)){
            return "";
        }
        String[] split = day.split("-");
        if(CrazyCoreUtils.isEmpty(split) || split.length!=3){
            return "";
        }
        return split[1];
    }
}
