/*
 * Runs an update on a new background thread. It sets a running flag in the settings store, loads a
 * stored server record, builds a request URL from that record's decrypted password, URL and
 * username, and copies the response into a file in the app's files directory. After a successful
 * download, and only when Methods.shouldImportPlaylist allows it, items from PlaylistParser
 * replace the stored records. It then saves a formatted timestamp in the app's shared preferences
 * and clears the running flag. The static fields hold the preferences, database and server record
 * of the latest run, and downloadFailed tells later steps whether the download threw.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.j1_2;

import app.di.MiscUtils;
import app.epg.list.PlaylistParser;
import app.model.Category;
import settings.SettingsStore;
import app.storage2.RecordDatabase;
import app.storage2.RecordDbHelper;
import app.ui.ErrorMessages;

import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;
import com.synolix.orplayer.util.OTRApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;

import strings.StringDecoder;

public class Updater {

    public static RecordDatabase database;
    public static SharedPreferences preferences;
    public static Category serverInfo;
    /**
     * Set to true when the download throws IOException; nothing here sets it back to false, so
     * within one process it stays true for later runs.
     */
    public static boolean downloadFailed = false;

    public static void downloadUpdate(final Context con) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Charset used for the URL encoding below.
                String charset = StringDecoder.StringDecryptor("ScKit-655152ea0de39db583b1001365a1b1d1", "ScKit-c110b0fc3aad011c");
                String TAG = StringDecoder.StringDecryptor("ScKit-be754c5a1fc9217f9f015d7fa840214c", "ScKit-c110b0fc3aad011c");
                Log.d(TAG, StringDecoder.StringDecryptor("ScKit-6d50905d5e1fab6be19a956f917a2d93d1ab917d083ecd9e1f39b1328a5ee509", "ScKit-f58387bb0ff70c1b"));

                SettingsStore settingsStore = (SettingsStore) MiscUtils.getSettings();
                String runningKey = StringDecoder.StringDecryptor("ScKit-34923895712bfbe25b9e7ff25e118d3b468996f66596ae4764f25f8f04733169", "ScKit-f58387bb0ff70c1b");
                // flag set to 1 while the update runs, reset to 0 at the end
                ErrorMessages.putInt(settingsStore.prefs, runningKey, 1);
                // Both static fields are reassigned on every run, replacing those of any earlier
                // run.
                preferences = con.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                database = new RecordDatabase(con);
                // The server record is looked up by a value read from the settings store.
                serverInfo = database.getRecord(((SettingsStore) MiscUtils.getSettings()).getString(StringDecoder.StringDecryptor("ScKit-d64cfab8616dec8125034c8ee3ef4f80", "ScKit-f58387bb0ff70c1b"), StringDecoder.StringDecryptor("ScKit-9f6764a9572b07082fd03ac5005ad397", "ScKit-f58387bb0ff70c1b")));
                String url = Encrypt.decrypt(serverInfo.url);
                String username = Encrypt.decrypt(serverInfo.username);
                String VersionUrl;
                try {
                    // URL and username are encoded because they are embedded inside VersionUrl; if
                    // the charset is unsupported, the exception is swallowed and the raw decrypted
                    // values are used.
                    url = URLEncoder.encode(url, charset);
                    username = URLEncoder.encode(username, charset);
                } catch (UnsupportedEncodingException e) {
                }
                String password = Encrypt.decrypt(serverInfo.password);
                // The password value starts the URL string, so it must carry the protocol for new
                // URL to parse it; a MalformedURLException is an IOException and marks the
                // download failed.
                VersionUrl = password + StringDecoder.StringDecryptor("ScKzh-1e989471975o94w4fnb1ku4b46phiw35d20rxk266n6117425yc7g95ca611q6v2", "ScKit-f58387bb0ff70c1b") + url + StringDecoder.StringDecryptor("ScKit-6c494690a6783df3821025d53fac655e", "ScKit-f58387bb0ff70c1b") + username;

                try {
                    URL link = new URL(VersionUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) link.openConnection();
                    urlConnection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-f12d7d7c968f313e06b9a892a3f87ba5", "ScKit-f58387bb0ff70c1b"));
                    urlConnection.setRequestProperty(StringDecoder.StringDecryptor("ScKit-a519e98fd9ffbc8a13f891e50b2d388e", "ScKit-f58387bb0ff70c1b"), Config.HEADER_VALUE);
                    // Timeouts are 50 seconds for reads and 60 seconds for connecting.
                    urlConnection.setReadTimeout(50000);
                    urlConnection.setConnectTimeout(60000);
                    urlConnection.connect();

                    int fileLength = urlConnection.getContentLength();
                    // The body is read through link.openStream(), which opens a fresh connection
                    // to the same URL, so the method and header set on urlConnection do not apply
                    // to this read.
                    InputStream input = link.openStream();

                    // The target directory comes from OTRApp.context rather than from con, and is
                    // created if it is missing.
                    File video = new File(String.valueOf(OTRApp.context.getFilesDir()));

                    if (!video.exists()) {
                        video.mkdir();
                    }

                    // The file name is appended directly to the directory path string, so any path
                    // separator must come from the appended name.
                    FileOutputStream output = new FileOutputStream(video + StringDecoder.StringDecryptor("ScKit-8d62ef71fad7f73d98713e44cc0ad1bc", "ScKit-f58387bb0ff70c1b"));
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    int lastProgress = 0;
                    // Copies 1024 bytes at a time until read returns -1 at end of stream.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        int progress = (int) total * 100 / fileLength;
                        if (progress % 10 == 0 && lastProgress != progress) {
                            lastProgress = progress;
                        }
                        output.write(data, 0, count);
                    }
                    input.close();
                    output.close();
                } catch (IOException e) {
                    downloadFailed = true;
                }
                // Only the failure branch and the import branch call onUpdateDone; a successful
                // download when shouldImportPlaylist is false skips it.
                if (downloadFailed) {
                    Methods.onUpdateDone();
                } else if (Methods.shouldImportPlaylist()) {
                    PlaylistParser.ItemList playlist = PlaylistParser.loadItems();
                    RecordDbHelper recordDbHelper = new RecordDbHelper(con);
                    Log.d(TAG, StringDecoder.StringDecryptor("ScKit-609fedf14dfc556497a23959b5c301cc3a0f856999feaebd685941dc98d1ee735e446bee4e891601209b0c5e54b40f8d", "ScKit-8e4105149ffbbac4"));
                    // The parsed items replace the stored records in one call, with a log line
                    // written before and after.
                    recordDbHelper.replaceAll(playlist.items);
                    Log.d(TAG, StringDecoder.StringDecryptor("ScKit-609fedf14dfc556497a23959b5c301cc921111ff54aed5c852a76eadf8b44437d57865f796f088dfdc8fcd4b69562d29", "ScKit-8e4105149ffbbac4"));
                    Methods.onUpdateDone();
                }

                // The timestamp is saved whatever the download outcome.
                String currentDateandTime = j1_2.a(new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-e46b4a102b6099608c6f3c4ad430d225e5c83b2e92f2c99ba31f616866b7f0df", "ScKit-8e4105149ffbbac4")));
                SharedPreferences.Editor ed = preferences.edit();
                ed.putString(StringDecoder.StringDecryptor("ScKit-b9b625ac7c5566626db507784b63d87a", "ScKit-8e4105149ffbbac4"), currentDateandTime);
                ed.apply();
                ed.commit();

                ((SettingsStore) MiscUtils.getSettings()).prefs.edit().putInt(runningKey, 0).apply();
                Log.d(TAG, StringDecoder.StringDecryptor("ScKit-6742c1851c845a0990b2c0bda604d83f5b2a10b44d586437f92c37fe667a1f48", "ScKit-8e4105149ffbbac4"));
            }
        }).start();
    }
}
