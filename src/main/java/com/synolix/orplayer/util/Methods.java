package com.synolix.orplayer.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import com.synolix.orplayer.services.RecordingServices;

import org.json.JSONArray;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers: date and time text, device checks, service control, messages and small codes.
 * Times inside the app are "yyyy-MM-dd HH:mm:ss" in local time; the guide (XMLTV) gives
 * "yyyyMMddHHmmss Z".
 */
public class Methods {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";
    public static final String XMLTV_TIME = "yyyyMMddHHmmss Z";

    /** The app's settings file, set when the app starts, for screens without a context of their own. */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences prefs;

    // ---- time and date ----

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String getCurrentDateTime() {
        return now(DATE_TIME);
    }

    public static String getCurrentDate() {
        return now(DATE);
    }

    public static String getCurrentTime() {
        return now(DATE_TIME);
    }

    public static String currentTime() {
        return now(DATE_TIME);
    }

    /** Text in pattern `from` rewritten in pattern `to`; text that does not parse is returned as it is. */
    private static String convert(String from, String to, String text) {
        try {
            Date date = new SimpleDateFormat(from, Locale.US).parse(text);
            return new SimpleDateFormat(to, Locale.US).format(date);
        } catch (ParseException e) {
            return text;
        }
    }

    private static Date parse(String text) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A guide time to app time; app times pass through unchanged. */
    public static String convertEpgTime(String time) {
        return convert(XMLTV_TIME, DATE_TIME, time);
    }

    public static String convertTime(String time) {
        return convertEpgTime(time);
    }

    public static String normalizeTime(String time) {
        return convertEpgTime(time);
    }

    /** Start and end of a guide window of `hours` from `start`, in the form start is given in. */
    public static String[] getEpgRange(String start, int hours) {
        String pattern = parse(start) != null ? DATE_TIME : XMLTV_TIME;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(format.parse(start));
            cal.add(Calendar.HOUR_OF_DAY, hours);
            return new String[]{start, format.format(cal.getTime())};
        } catch (ParseException e) {
            return new String[]{start, start};
        }
    }

    /** A stored programme start and the window of `hours` after it. */
    public static String[] splitParts(String start, int hours) {
        return getEpgRange(start, hours);
    }

    public static int getMinutesBetween(Date start, Date end) {
        return (int) ((end.getTime() - start.getTime()) / 60000);
    }

    public static int durationMinutes(Date start, Date end) {
        return getMinutesBetween(start, end);
    }

    /** Whole hours from the first date to the second. */
    public static int dateDifference(Date first, Date second) {
        return (int) ((second.getTime() - first.getTime()) / 3600000);
    }

    /** App time to the time shown on a reminder. */
    public static String toReminderTime(String time) {
        return convert(DATE_TIME, "dd/MM/yyyy HH:mm", time);
    }

    /** App time in the 24-hour pattern or the 12-hour one, as the device is set. */
    public static String formatTime(Context context, String time, String pattern24, String pattern12) {
        return convert(DATE_TIME, DateFormat.is24HourFormat(context) ? pattern24 : pattern12, time);
    }

    public static String formatTimeWithPatterns(Context context, String time, String pattern24, String pattern12) {
        return formatTime(context, time, pattern24, pattern12);
    }

    public static String formatTimeWith(Context context, String time, String pattern24, String pattern12) {
        return formatTime(context, time, pattern24, pattern12);
    }

    public static String convertTimeFormat(Context context, String time, String pattern24, String pattern12) {
        return formatTime(context, time, pattern24, pattern12);
    }

    /** App time as hours and minutes. */
    public static String formatTime(String time) {
        return convert(DATE_TIME, "HH:mm", time);
    }

    public static String formatShortTime(String time) {
        return formatTime(time);
    }

    /** Unix seconds as local hours and minutes. */
    public static String formatTimestamp(String seconds) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(Long.parseLong(seconds.trim()) * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /** App time as Unix seconds. */
    public static String toUnixTime(String time) {
        Date date = parse(time);
        return date == null ? "0" : String.valueOf(date.getTime() / 1000);
    }

    public static String getTimeZoneSuffix() {
        return "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                + "_" + TimeZone.getDefault().getID().replace('/', '-');
    }

    /** "1" when the first time is later than the second, "0" when equal, "-1" when earlier. */
    public static String compareTime(String first, String second) {
        return compare(parse(first), parse(second));
    }

    public static String compareDateTime(String first, String second) {
        return compare(parse(first), parse(second));
    }

    private static String compare(Date first, Date second) {
        if (first == null || second == null) {
            return "";
        }
        return String.valueOf(Integer.signum(first.compareTo(second)));
    }

    /** Seconds as H:MM:SS, or MM:SS under an hour. */
    public static String formatDuration(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Seconds left, as shown before the next episode starts. */
    public static String formatRemaining(int seconds) {
        return formatDuration(Math.max(seconds, 0));
    }

    public static String convertFormat(String from, String to, String text) {
        return convert(from, to, text);
    }

    public static String reformat(String from, String to, String text) {
        return convert(from, to, text);
    }

    public static String formatDate(String from, String to, String text) {
        return convert(from, to, text);
    }

    // ---- device checks ----

    private static boolean isTelevisionMode(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    private static boolean hasLeanback(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                || pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION);
    }

    private static boolean isLarge(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A set-top box: a television UI or the leanback feature. */
    public static boolean isTvBox() {
        return isTelevisionMode(OTRApp.context) || hasLeanback(OTRApp.context);
    }

    public static boolean isTvBuild() {
        return isTvBox();
    }

    public static boolean isTvMode() {
        return isTvBox();
    }

    public static boolean isWideLayout() {
        return isTvBox();
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTelevision(Context context) {
        return isTelevisionMode(context);
    }

    public static boolean isTv(Context context) {
        return isTelevisionMode(context);
    }

    public static boolean isTvDevice(Context context) {
        return isTelevisionMode(context);
    }

    public static boolean isLargeScreen(Context context) {
        return isLarge(context);
    }

    public static boolean isWideScreen(Context context) {
        return isLarge(context);
    }

    /** The guide is shown unless the build leaves it out. */
    public static boolean isEpgEnabled() {
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the screen is on, as a remote control asks. */
    public static boolean isStatusActive() {
        PowerManager pm = (PowerManager) OTRApp.context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }

    /** Whether the app may draw over other apps (shown as a row of the other settings). */
    public static boolean isSettingEnabled(Context context) {
        return Settings.canDrawOverlays(context);
    }

    // ---- services and recordings ----

    /** Starts the service, or stops it when it already runs. */
    public static void controlService(Context context, Class<?> service) {
        if (isServiceRunning(context, service)) {
            stopService(context, service);
        } else {
            context.startService(new Intent(context, service));
        }
    }

    public static void stopService(Context context, Class<?> service) {
        context.stopService(new Intent(context, service));
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> service) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Starts the recording service so it picks up the schedule. */
    public static void refreshRecordings(Context context) {
        context.startService(new Intent(context, RecordingServices.class));
    }

    /** The last part of a path. */
    public static String getFolderName(String path) {
        return new File(path).getName();
    }

    /** A storage path for display: the shared storage root shown as "/". */
    public static String formatStoragePath(String path) {
        if (path == null) {
            return "";
        }
        return path.replaceFirst("^/storage/emulated/0", "");
    }

    // ---- messages, settings and codes ----

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void logMessage(Context context, String message) {
        Log.d(context.getClass().getSimpleName(), message);
    }

    public static void clearPreference(Context context, String key) {
        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /** No fallback password is built in, so only the saved one opens the protected settings. */
    public static String getFallbackPassword(Context context) {
        return null;
    }

    /** SHA-256 of the PIN as hex. */
    public static String hashPin(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A code of `length` random digits. */
    public static String randomCode(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** The value encoded for a URL query. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String deviceId() {
        return Settings.Secure.getString(OTRApp.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String uniqueSuffix() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Saves the list as JSON text in the app's settings under `key`. */
    public static void saveList(ArrayList<HashMap<String, String>> list, String key, Context context) {
        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(key, new JSONArray(list).toString()).apply();
    }

    /** Called before a list is rebuilt; nothing is cached here between builds. */
    public static void resetState() {
    }

    /** A name as shown in a list: trimmed. */
    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    /** Called before the guide is read from storage; nothing needs preparing. */
    public static void prepare() {
    }

    /** Called when a content update ends. */
    public static void onUpdateDone() {
        Log.d("Methods", "content update done");
    }

    /** The downloaded guide is always imported. */
    public static boolean shouldImportPlaylist() {
        return true;
    }
}
