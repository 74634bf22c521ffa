package com.synolix.orplayer.util;

import org.json.JSONArray;

/**
 * Build settings of the app and the lists that screens share while they run.
 * Values that exist only as hidden text elsewhere stay empty here.
 */
public class Config {
    /** The package; also the name of the preferences file and the FileProvider authority. */
    public static String BUNDLE_ID = "xc725.brplaybr.com";
    public static String HEADER_VALUE = "";
    public static String SERVER_API = "";
    public static String appKey = "";
    public static String appMode = "";
    public static String appType = "";
    public static String appVersion = "";
    public static String b = "";
    public static String flavor = "";
    /** No licence is built in. */
    public static String licenseKey = "";
    public static String panelType = "";
    public static boolean controlsLockEnabled = false;
    public static boolean scheduledActionsEnabled = false;

    public static JSONArray f = new JSONArray();
    public static JSONArray channelsArray = new JSONArray();
    public static JSONArray favoritesJson = new JSONArray();
    public static JSONArray itemsJson = new JSONArray();
    public static JSONArray cachedEntries = new JSONArray();
    public static JSONArray cachedList = new JSONArray();
    public static JSONArray favorites = new JSONArray();
    public static JSONArray playlistCategories = new JSONArray();
}
