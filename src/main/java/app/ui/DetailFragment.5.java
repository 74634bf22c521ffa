package app.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.o_2;
import app.di.MiscUtils;
import app.storage2.RecordDatabase;
import app.model.Category;
import settings.SettingsStore;
import codec.KeyedDecoder;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Methods;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import xc725.brplaybr.com.R;

public class DetailFragment extends o_2 {
    public FrameLayout backdropHolder;
    public TextView currentProgramText, currentDescView,
            nextProgramText, nextDescView,
            episodeView, countryView, nowProgramText;
    public ArrayList<HashMap<String, String>> epgItems = new ArrayList<>();
    public SharedPreferences preferences;
    public String categoryName = "";
    public String currentGenre = "";
    public String currentYear = "";
    public String currentCountry = "";
    public String currentLanguage = "";
    public String currentRuntime = "";
    public String currentRating = "";
    public String currentCast = "";

    public RecordDatabase apiClient;
    /**
     * Loads programme-guide data off the UI thread. doInBackground only fills the String fields,
     * and onPostExecute copies them into the views on the UI thread. AsyncTask runs the second
     * after the first has finished, so the view writes see the finished values.
     */
    public class EpgLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {

            final String nextTimeFormat = StringDecryptor.decrypt("ScKit-896c5717dc1032117e3d3214b5f01e7909774a647f3b8e2e26693de5041163ec","ScKit-ce29fe980bf5a4f9");
            final String currentTimeFormat = StringDecryptor.decrypt("ScKit-0502478fab5913c5875fcf07c152fb60","ScKit-ce29fe980bf5a4f9");
            final String endTimeMarker = StringDecryptor.decrypt("ScKit-dc8952cac414956c3217a465b9bd27f4","ScKit-ce29fe980bf5a4f9");
            final String startTimeMarker = StringDecryptor.decrypt("ScKit-5da524f352b117e69792335479ab843b","ScKit-ce29fe980bf5a4f9");

            final String tag = StringDecryptor.decrypt("ScKit-330cc8dff80c126873293fd07681caf1","ScKit-3db94a4704d0a7c8");
            Log.d(tag, StringDecryptor.decrypt("ScKit-4d138118769fa2db85b46d4aa172a84b619c3b2866d0ab4839f0e010d10e9db87eded3b6bc9592a7f002ca1be05c298d","ScKit-3db94a4704d0a7c8"));

            // The category id comes from the settings store, with a fallback default. Its url
            // starts the request.
            Category category = apiClient.getCategory(((SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.decrypt("ScKit-b301be24838c68c7fb991f29e1ba1045","ScKit-3db94a4704d0a7c8"), StringDecryptor.decrypt("ScKit-ba711f88603c25e2a20ca279c5e79df3","ScKit-3db94a4704d0a7c8")));
            StringBuilder builder = new StringBuilder();
            ItemAdapter.append(category.url, builder, StringDecryptor.decrypt("ScKit-a95767ce11273de35e28284386725be78c6ed838f4a07174569d30f7d83ff37c","ScKit-3db94a4704d0a7c8"));
            builder.append(Encrypt.decrypt(preferences.getString(StringDecryptor.decrypt("ScKit-6f6ea1f393865aa48317532219d3797a","ScKit-a6211f3a0000e194"), null)));
            builder.append(StringDecryptor.decrypt("ScKit-eec990a2031b8a0b0467da9ea557f353","ScKit-a6211f3a0000e194")).append(currentCast).append(StringDecryptor.decrypt("ScKit-bc712f7584587acd22032a1954afe17c","ScKit-a6211f3a0000e194"));
            SharedPreferences methodsPreferences = Methods.sharedPreferences;
            // The current calendar year is written into the request, so the request text changes
            // at each new year.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            builder.append(year);
            builder.append(StringDecryptor.decrypt("ScKit-cde182659109bdadc6dc9f7adeeaddc5","ScKit-a6211f3a0000e194"));
            builder.append(Methods.deviceId());
            builder.append(StringDecryptor.decrypt("ScKit-87e6d96203cdaedce287ba45c45fe70c","ScKit-a6211f3a0000e194"));
            builder.append(Methods.deviceId());
            String response;
            // Both replaceAll arguments are regular expressions, not literal text. Special
            // characters in the patterns keep their regex meaning.
            String request = builder.toString().replaceAll(StringDecryptor.decrypt("ScKit-d1250b5506599ab4dee75aff78386960","ScKit-3191b56dd28ce3f2"), StringDecryptor.decrypt("ScKit-fc1ad6353c8399fe257326d06ceb3dc4","ScKit-3191b56dd28ce3f2")).replaceAll(StringDecryptor.decrypt("ScKit-ec255a960dcc4d7f93bd31f2e42ac155","ScKit-3191b56dd28ce3f2"), "");
            Log.d(tag, StringDecryptor.decrypt("ScKit-731e74a582bd7192e799103c41ee7461a23e3765c7950df282aba431e188d72d","ScKit-3191b56dd28ce3f2") + request);
            try {
                response = new KeyedDecoder(12).decode(request);
                Log.d(tag, StringDecryptor.decrypt("ScKit-21f688c6e39ee654fd30b742db8d87e5","ScKit-3191b56dd28ce3f2") + response);
            } catch (Exception e) {
                // If decoding fails, the task ends early. onPostExecute still runs and shows
                // whatever the fields already hold, which is empty on a first load.
                return null;
            }

            try {
                // Marker replacement also uses regex matching. It runs on the whole response
                // before it is split into entries.
                response = response.replaceAll(startTimeMarker, StringDecryptor.decrypt("ScKit-9e3931600478a301a42e8255925256d2","ScKit-3191b56dd28ce3f2"));
                String[] EPGList = response.split(StringDecryptor.decrypt("ScKit-50a7b64bd66d14dfcb4454b95120d595","ScKit-2b2aefac17a64e0c"));
                boolean isInternational = true;
                // The current time is read once, so every entry is compared against the same
                // instant.
                String keyRaw = Methods.currentTime();
                int c = 0;
                // The loop starts at index 1, which skips any text before the first entry
                // separator. Each entry must split into at least four fields: 0 start, 1 end, 2
                // and 3 text. With fewer fields, the outer catch stops the loop, and fields set
                // before that stay as they are.
                for (int i = 1; i < EPGList.length; i++) {
                    String startTime = Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""));
                    String endTime = Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, ""));
                    String compareResult = Methods.compareTime(endTime, keyRaw);
                    // Only entries whose end time gives this comparison result are counted. Only
                    // the first two such entries fill fields, because the switch handles just c ==
                    // 0 and c == 1. The third is counted without effect, and the fourth stops the
                    // loop.
                    if (!compareResult.equals(StringDecryptor.decrypt("ScKit-946dd194e75b863dbef1d2c952444ad1","ScKit-2b2aefac17a64e0c"))) continue;
                    else if (c > 2) break;

                    final String password  = StringDecryptor.decrypt("ScNes-s2034p7444a3ov5npi5746w2o4h8r405","ScKit-2b2aefac17a64e0c");
                    final String codeInsert = StringDecryptor.decrypt("ScKit-46a5efbb502fb6376bcfbf19309e9f97","ScKit-ce4dcff4ad9b6c3d");
                    final String mac = StringDecryptor.decrypt("ScKit-5c1e6f1e4bc5ba4ddb7789c4be2c3235","ScKit-ce4dcff4ad9b6c3d");
                    final String pass_new = StringDecryptor.decrypt("ScKit-1854da0daf6e39120d80ae329e8a04c3","ScKit-ce4dcff4ad9b6c3d");
                    final String pass_local= StringDecryptor.decrypt("ScKit-a165cdebdb30c31e2186634e0a83a024","ScKit-ce4dcff4ad9b6c3d");
                    final String equal = StringDecryptor.decrypt("ScKit-a1457dbc0bed8feb324ee24f53007046","ScKit-ce4dcff4ad9b6c3d");
                    final String clon = StringDecryptor.decrypt("ScKit-35855656c9fc6cd23a334aa86d62e110","ScKit-ce4dcff4ad9b6c3d");

                    switch (c) {
                        case 0:
                            currentGenre = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[2].replaceAll(pass_local, "");
                            currentYear = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[3].replaceAll(pass_new, "");

                            // The setting decides which time format is used. If the stored value
                            // equals this constant, the context-aware format with
                            // currentTimeFormat is used. Otherwise the plain formatTime is used.
                            if (((SettingsStore) MiscUtils.getSettings()).getString(mac, codeInsert).equals(password)) {
                                isInternational = false;
                                // Despite its name, currentCountry holds the first entry's
                                // start–end time range.
                                currentCountry = Methods.formatTimeWith(n(), startTime, currentTimeFormat, equal) + clon + Methods.formatTimeWith(n(), endTime, currentTimeFormat, equal);
                            }
                            if (isInternational) {
                                currentCountry = Methods.formatTime(startTime) + clon + Methods.formatTime(endTime);
                            }

                            break;

                        case 1:
                            // Reset here because case 0 may have set it to false for the earlier
                            // entry.
                            isInternational = true;
                            currentLanguage = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[2].replaceAll(pass_local, "");
                            currentRuntime = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[3].replaceAll(pass_new, "");

                            if (((SettingsStore) MiscUtils.getSettings()).getString(mac, codeInsert).equals(password)) {
                                isInternational = false;
                                // Despite its name, currentRating holds the second entry's time
                                // range. This branch passes the raw start and end fields, not the
                                // converted ones, and uses nextTimeFormat.
                                currentRating = Methods.formatTimeWith(n(), EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""), nextTimeFormat, equal) + clon + Methods.formatTimeWith(n(), EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, ""), nextTimeFormat, equal);
                            }
                            if (isInternational) {
                                currentRating = Methods.formatTime(Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""))) + clon + Methods.formatTime(Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, "")));
                            }

                            break;
                    }
                    c++;
                }

                // When no entry passed the time check, one placeholder row with the not-available
                // strings is added to epgItems. If an exception ends the loop early, this row is
                // not added.
                if (c == 0) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(StringDecryptor.decrypt("ScKit-04372e76aa56f756bcbb4664e5d6a6e7","ScKit-de30811a4133cb9d"), n().getString(R.string.xc_epg_not_available_for_this_channel));
                    map.put(StringDecryptor.decrypt("ScKit-3e0516df8d7dd6036e6e68cfb3e6cdef","ScKit-e7e79a0011e93e7c"), n().getString(R.string.xc_epg_not_available_for_this_channel));
                    map.put(StringDecryptor.decrypt("ScKit-0182d7e65c9f077d3135d4e8b94431e7","ScKit-e7e79a0011e93e7c"), n().getString(R.string.xc_unavailable));
                    map.put(StringDecryptor.decrypt("ScKit-1fadc2c55f91f3fda3a9cc2d88e45e35","ScKit-e7e79a0011e93e7c"), "");
                    epgItems.add(map);
                }

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The views are always set, even after an early return or a caught exception. Unset
            // fields show as empty strings.
            currentProgramText .setText(currentGenre);
            currentDescView .setText(currentYear);
            countryView .setText(currentCountry);
            nextProgramText .setText(currentLanguage);
            episodeView .setText(currentRuntime);
            nextDescView .setText(currentRating);

        }
    }

}
