/*
 * Static helpers for Android screens: a blank-string test, a reused toast, PNG encoding of
 * bitmaps, a press-twice-to-exit guard, time differences between formatted strings, and decimal
 * rounding. The toast and the exit flag are static state shared across calls, and exitBy2Click
 * depends on setToast and on a timer that resets the flag.
 */
package com.dalrolio.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.Toast;

import cn.jiguang.analytics.android.api.aop.JMMIAgent;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class Util{
    /**
     * True for null, "" and the literal text "null". A whitespace-only string returns false.
     */
    public static	boolean stringIsNull(String a){
		if(a!=null){
			if( a.equals("") || a.equals("null") || a.length()==0){
				return true;
			}
			return false;
		}else{
			return true;
		}
	}
    /**
     * One toast is kept and its text is replaced, so rapid calls update a single message instead
     * of queueing several. It is built from the application context.
     */
    private static Toast toast;
    public static void setToast(Context context, String msg) {
        if (context == null) {
            return;
        } else if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        JMMIAgent.showToast(toast);
    }

    /**
     * 把Bitmap转Byte
     *
     * @param bmp
     * @return
     */
    public static byte[] Bitmap2Bytes(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality argument of 100.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    /**
     * Stays true for two seconds after the first press.
     */
    public  static Boolean isExit = false;

    /**
     * 两次连续点击退出程序
     */
    public static void exitBy2Click(Activity ac) {
        // A first call sets the flag, shows the hint and schedules a Timer to clear it after 2000
        // ms. A second call inside that window writes "tc"="0" to the "qiju" preferences and
        // finishes the activity. The flag reset runs on the Timer's own thread.
        if (!isExit) {
            isExit = true;
            setToast(ac, "再按一次退出程序");
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            SharedPreferences sp1 = ac.getSharedPreferences("qiju", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sp1.edit();
            editor1.putString("tc", "0");
            editor1.commit();
            ac.finish();
        }
    }


    /**
     * Returns time2 minus time1 in milliseconds, negative when time2 is earlier. For example, 90
     * seconds apart gives 90000. Text that does not parse throws IllegalArgumentException wrapping
     * the ParseException.
     */
    public static long time(String time1,String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Date date2 = null;
        try {
            date = sdf.parse(time1);
            date2 = sdf.parse(time2);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return date2.getTime() - date.getTime();
    }

    /**
     * Seconds from time1 until the current clock, truncated toward zero.
     */
    public static long time(String time1) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date();
        Date date = null;
        try {
            date = sdf.parse(time1);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        long a= (date2.getTime() - date.getTime())/1000;
        return a;
    }
    /**
     * Parses to minute precision and splits the difference into days, leftover hours and leftover
     * minutes. For 93,900,000 ms: day=1, hour=26-24=2, mins=1565-1440-120=5, giving "1天2小时5分".
     */
    public static String ifTime(String time1,String time2){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        Date date2 = null;
        long time ;
        long day ;
        long hour ;
        long mins ;
        try {
            date = sdf.parse(time1);
            date2 = sdf.parse(time2);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        time= date2.getTime()-date.getTime();
        day= time / (24 * 60 * 60 * 1000);
        hour= (time / (60 * 60 * 1000) - day * 24);
        mins= ((time / (60 * 1000)) - day * 24 * 60 - hour * 60);

        String returntime = day + "天" + hour + "小时" + mins+"分";
        return returntime;
    }
    /**
     * The same split applied to a millisecond count. For example, 5,400,000 gives "0天1小时30分", and
     * a negative input gives negative parts.
     */
    public static String ifTime(long ss){
        long day ;
        long hour ;
        long mins ;
        day= ss / (24 * 60 * 60 * 1000);
        hour= (ss / (60 * 60 * 1000) - day * 24);
        mins= ((ss / (60 * 1000)) - day * 24 * 60 - hour * 60);
        return  day + "天" + hour + "小时" + mins+"分";
    }

    /**
     * Rounds half up to cut decimal places, starting from the decimal form of a, so 2.675 with
     * cut 2 gives 2.68. A null a throws on unboxing.
     */
    public static Double doubleTo2(Double a,int cut){
        return BigDecimal.valueOf(a).setScale(cut, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
