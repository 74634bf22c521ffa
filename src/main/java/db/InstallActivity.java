package db;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.OTRApp;

import app.di.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import protection.strings.runtime.codec.text.util.StringDecoder;

public class InstallActivity extends Activity {
    public static Context context;
    public static ProgressDialog progressDialog;
    public static Activity activity;
    public static String url;

    public InstallActivity(Context context) {
        InstallActivity.context = context;
        activity = (Activity)InstallActivity.context;
    }

    public static void installApk(InstallActivity installActivity, String dirPath) {
        Uri uri;
        Intent intent = new Intent(StringDecoder.StringDecryptor("ScKit-96381abeb9da7e938baab38dec9b7ca2b611d9ee9e6a635c3df838bc7271accd", "ScKit-18acccff2d929fb5"));
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(new File(StringUtil.concat(dirPath, StringDecoder.StringDecryptor("ScKit-aa63851bc8e4bf2653172a29b6d39a7b", "ScKit-18acccff2d929fb5"))));
        } else {
            // From API 24 on, the file is shared through a FileProvider content URI
            Activity activity = InstallActivity.activity;
            String authority = android.support.v4.media.c_2.a(new StringBuilder(), Config.BUNDLE_ID, StringDecoder.StringDecryptor("ScKit-05c718a6266cf6ba0e07dd000e5a71ae", "ScKit-18acccff2d929fb5"));
            File apkFile = new File(StringUtil.concat(dirPath, StringDecoder.StringDecryptor("ScKit-aa63851bc8e4bf2653172a29b6d39a7b", "ScKit-18acccff2d929fb5")));
            uri = FileProvider.getUriForFile(activity, authority, apkFile);
        }
        intent.setDataAndType(uri, StringDecoder.StringDecryptor("ScKit-e85401ba56fc842462723549d2c3ca6e589547836c386a4f3aa279a272e6c34e84b26dfde46410ab432d812d05a309d2", "ScKit-18acccff2d929fb5"));
        intent.setFlags(268468224);
        intent.addFlags(1);
        context.startActivity(intent);
        activity.finish();
    }

    public class DownloadTask
            extends AsyncTask {
        public DownloadTask(TaskTag tag) {
        }

        @Override
        public Object doInBackground(Object[] params) {
            FileOutputStream fileOutputStream;
            String[] urls = (String[])params;
            String logPrefix = StringDecoder.StringDecryptor("ScKit-fbfca3f867a529baeb4cff2651c4053c", "ScKit-7c6d29af72d6943a");
            Boolean result = false;
            String logTag = StringDecoder.StringDecryptor("ScKit-ba2835838a3ec554efc4583d88d9973b", "ScKit-7c6d29af72d6943a");
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
                httpURLConnection.setRequestMethod(StringDecoder.StringDecryptor("ScKit-a0be9f3316c450cfcd03e3933ca25179", "ScKit-7c6d29af72d6943a"));
                httpURLConnection.setDoOutput(false);
                httpURLConnection.connect();
                String filesDir = String.valueOf(OTRApp.context.getFilesDir());
                new File(filesDir).mkdirs();
                File file = new File(new File(filesDir), StringDecoder.StringDecryptor("ScKit-dd2b62f323f703e10776100c56d6d98b", "ScKit-7c6d29af72d6943a"));
                if (file.exists()) {
                    file.delete();
                }
                fileOutputStream = new FileOutputStream(file);
                InputStream inputStream = httpURLConnection.getInputStream();
                int contentLength = httpURLConnection.getContentLength();
                byte[] buffer = new byte[4096];
                int total = 0;
                do {
                    int read;
                    if ((read = inputStream.read(buffer)) == -1) break;
                    fileOutputStream.write(buffer, 0, read);
                    int percent = (total += read) * 100 / contentLength;
                } while (true);
                fileOutputStream.close();
                inputStream.close();
                InstallActivity.installApk(InstallActivity.this, filesDir);
                Boolean success = true;
                return success;
            }
            catch (MalformedURLException malformedURLException) {
                Log.d(logTag, logPrefix + malformedURLException.getMessage());
                return result;
            }
            catch (IOException iOException) {
                Log.d(logTag, logPrefix + iOException);
            }
            return result;
        }

        @Override
        public void onPostExecute(Object object) {
            Boolean result = (Boolean)object;
            super.onPostExecute(result);
            if (progressDialog.isShowing()) {
                ProgressDialog progressDialog = InstallActivity.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    InstallActivity.progressDialog = null;
                }
            }
            if (result.booleanValue()) {
                Toast.makeText(context, StringDecoder.StringDecryptor("ScKit-9ce2cf14680284d14de16e53a8d8c287", "ScKit-7c6d29af72d6943a"), 0).show();
                return;
            }
            Toast.makeText(context, StringDecoder.StringDecryptor("ScKit-20cb3abec5e6c0c2ecf75655875126cb93e7e8dce4dd0284196f93081a282358", "ScKit-7c6d29af72d6943a"), 0).show();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (progressDialog == null) {
                ProgressDialog progressDialog = InstallActivity.progressDialog = new ProgressDialog(context);
                progressDialog.setCancelable(false);
                progressDialog.setMessage(StringDecoder.StringDecryptor("ScKit-ab3f2701e51582ba5e7306d21a498906", "ScKit-7c6d29af72d6943a"));
                progressDialog.setIndeterminate(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            Integer[] progress = (Integer[])values;
            super.onProgressUpdate(progress);
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(progress[0].intValue());
            String message = progress[0] > 99 ? StringDecoder.StringDecryptor("ScKit-6cde8db6bfc5b66c5815048f8d9b9ccb", "ScKit-7c6d29af72d6943a") : android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-7544f19b78a9478d2a37bdd7c3848b82", "ScKit-7c6d29af72d6943a")).append(progress[0]).append(StringDecoder.StringDecryptor("ScKit-60b81c0994e41df7329769c4d2a3bf56", "ScKit-7c6d29af72d6943a")).toString();
            ProgressDialog progressDialog = InstallActivity.progressDialog;
            progressDialog.setMessage(message);
        }
    }

}
