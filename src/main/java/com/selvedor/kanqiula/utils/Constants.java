package com.selvedor.kanqiula.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.selvedor.kanqiula.R;
import com.selvedor.kanqiula.widget.FooterListView;

/**
 * Helpers shared by the screens: toasts and dialogs, resource lookups by name, the server's times,
 * the auth token and the news page.
 */
public class Constants {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * This is indexed by Calendar.DAY_OF_WEEK - 1. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
     * Sunday comes first.
     */
    private static final String[] WEEK_DAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    private static final long MINUTE = 60 * 1000L;
    private static final long DAY = 24 * 60 * MINUTE;
    /**
     * Maps a raw resource id to its parsed lines. Each file is read once, under getName's lock.
     */
    private static final Map<Integer, Map<String, String>> names = new HashMap<Integer, Map<String, String>>();

    public static void getToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void getDialogs(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.attention));
        builder.setMessage(message);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public static int getDip2px(Context context, int dip) {
        // Adding 0.5 rounds to the nearest pixel: 10dip at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Sets the list's height to that of all its rows, for a list inside a scroll view. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row gets a fresh view, with nothing recycled.
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) is UNSPECIFIED both ways, so each row reports its natural height, not
            // one fitted to the list's width.
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers lie only between rows: n rows have n - 1. The max keeps an empty list at 0.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /** The same for a FooterListView: its adapter counts the footer as a row. */
    public static void setListViewHeightBasedOnChildrenF(FooterListView listView) {
        setListViewHeightBasedOnChildren(listView);
    }

    /** The R.drawable id of the named drawable, 0 when there is none. */
    public static int getDrawableId(String name) {
        try {
            // Reads the generated R.drawable field by reflection. A missing name gives 0, which is
            // never a valid resource id.
            return R.drawable.class.getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The text of a match status: the string named after the code, without spaces and with a
     * leading 1 or 2 written as up/down ("1st half" is upsthalf); the code itself when none.
     */
    public static String getEvent_status(Context context, String status) {
        // The ^ only matches a leading digit. "1st half" becomes "upsthalf" and "2nd half" becomes
        // "downndhalf".
        String name = status.replace(" ", "").replaceFirst("^1", "up").replaceFirst("^2", "down");
        // getIdentifier returns 0 when no string has that name.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? status : context.getResources().getString(id);
    }

    public static String getCnTemplate(String name, Context context) {
        return getName(R.raw.cn_template, name, context);
    }

    public static String getAbbrCnTemplate(String name, Context context) {
        return getName(R.raw.abbr_cn_template, name, context);
    }

    public static String getCnMatch(String name, Context context) {
        return getName(R.raw.cn_match, name, context);
    }

    /** Looks a name up in a raw file of "name=中文" lines; "" when it is not there. */
    private static synchronized String getName(int raw, String name, Context context) {
        Map<String, String> map = names.get(raw);
        if (map == null) {
            map = new HashMap<String, String>();
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        context.getResources().openRawResource(raw), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    int i = line.indexOf('=');
                    // i > 0 skips lines with no '=' or an empty name. The split is at the first
                    // '=', so a value may hold '='.
                    if (i > 0) {
                        map.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
                    }
                }
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // After a read error the partial map is still stored, so the file is not read again.
            names.put(raw, map);
        }
        String cn = map.get(name);
        return cn == null ? "" : cn;
    }

    /** The server's GMT time "yyyy-MM-dd HH:mm:ss" as local time in the same form. */
    public static String Util_LocalTimeToGMT(String time) throws ParseException {
        SimpleDateFormat gmt = new SimpleDateFormat(TIME_FORMAT);
        // The input is parsed as GMT and formatted in the device's default zone. At UTC+8,
        // 12:00:00 becomes 20:00:00.
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        return new SimpleDateFormat(TIME_FORMAT).format(gmt.parse(time));
    }

    /** The same for the start and end of a round. */
    public static String Util_LocalTimeToGMT2(String time) throws ParseException {
        return Util_LocalTimeToGMT(time);
    }

    public static String getCurrentDay() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    /** The week day of a "yyyy-MM-dd..." date, "" when it cannot be read. */
    public static String getWeakDay(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            // parse reads only the leading date, so any time after it is ignored.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /** How long ago a local time was: 刚刚, N分钟前, N小时前, else the time itself to the minute. */
    public static String getFriendly_time(String time) throws ParseException {
        // A time in the future gives a negative value and shows 刚刚.
        long ago = System.currentTimeMillis() - new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < 60 * MINUTE) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / (60 * MINUTE) + "小时前";
        }
        // The first 16 characters are "yyyy-MM-dd HH:mm".
        return time.substring(0, 16);
    }

    /** The running minute of the first half, from the local kick-off time. */
    public static String getInprogressTime(String gameStarted) throws ParseException {
        // The +1 makes the first 60 seconds after kick-off show 1'.
        return minutesSince(gameStarted) + 1 + "'";
    }

    /** The running minute of the second half: 45 plus the time since it began. */
    public static String getInprogressSecondTime(String gameStarted, String firstHalfEnded,
            String secondHalfStarted) throws ParseException {
        // Ten minutes into the second half gives 45 + 10 + 1, so 56'.
        return 45 + minutesSince(secondHalfStarted) + 1 + "'";
    }

    private static long minutesSince(String time) throws ParseException {
        long ms = System.currentTimeMillis() - new SimpleDateFormat(TIME_FORMAT).parse(time).getTime();
        // A start time in the future counts as 0 minutes.
        return Math.max(ms, 0) / MINUTE;
    }

    /** Whether now lies between two local times. */
    public static boolean getCurrentRound(String start, String end) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
        long now = System.currentTimeMillis();
        // Both ends are inclusive.
        return format.parse(start).getTime() <= now && now <= format.parse(end).getTime();
    }

    /** Whole days from one time to a later one, rounded down (-1 for a time earlier the same day); 0 when unreadable. */
    public static int getDayCount(String from, String to) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT);
            // Dividing as a double lets floor round negatives down: 47 hours gives 1 and -1 hour
            // gives -1.
            return (int) Math.floor((format.parse(to).getTime() - format.parse(from).getTime()) / (double) DAY);
        } catch (ParseException e) {
            return 0;
        }
    }

    public static int getInteger(double value) {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return (int) Math.round(value);
    }

    /** The subscriber id sent as device_id; null when the device does not give it. */
    public static String getIMSI(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The auth token: Base64 of "email&password". */
    public static String encryptBASE64(String text) {
        // NO_WRAP keeps the token on one line, with no line breaks.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A news body as a page for the WebView. */
    public static String getNewsCss(String html) {
        // The viewport and img max-width make pictures fit the screen width. The html is inserted
        // as it is.
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{font-size:16px;line-height:1.6;color:#333;padding:0 8px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }
}
