package app.ui;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.broadcast.BroadcastRegistry;
import app.di.MiscUtils;
import app.model.Category;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import app.update.Updater;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.util.Methods;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DetailFragment extends androidx.fragment.app.o_2 {
    public SharedPreferences preferences;
    public RecordDatabase recordDatabase;
    public CacheDatabase2 cacheDatabase;
    public Category currentCategory;
    public int panelHeight;
    public ImageView logoImage;
    public int densityFactor;
    public TextView titleText;
    public TextView contentRatingText;
    public TextView epgTitleText;
    public TextView adultText;
    public TextView favoriteText;
    public TextView descriptionText;
    public TextView typeText;
    public FrameLayout firstEpgSection;
    public FrameLayout secondEpgSection;
    public TextView epgPreviousText;
    public TextView epgDurationText;
    public TextView epgGenreText;
    public TextView epgStartTimeText;
    public TextView epgCastLabelText;
    public TextView epgCastText;
    public Handler epgHandler;
    public int position;
    public Runnable epgRunnable;
    public TextView secondTitleText;
    public TextView secondInfoText;
    public ProgressBar progressBar;
    public ImageView loadingIcon;
    public Runnable refreshRunnable;
    /**
     * Handler() binds to the looper of the thread that builds this fragment, so it must be built
     * on a thread that has one.
     */
    public Handler refreshHandler = new Handler();

    @Override
    public void M() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), false);
        if (refreshReceiver.isOrderedBroadcast()) {
            BroadcastRegistry.getInstance(n()).unregisterReceiver(refreshReceiver);
        }
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        // Both handler clears run only when an EPG runnable was set;
        // removeCallbacksAndMessages(null) also drops every other pending message on epgHandler.
        if (epgRunnable != null) {
            epgHandler.removeCallbacks(epgRunnable);
            epgHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void O() {
        D = true;
    }

    @Override
    public void R() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), false);
    }

    @Override
    public void S() {
        D = true;
        // Passes true under the same key that M and R pass false.
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), true);
        // S registers only when this check is false, and M unregisters only when it is true.
        if (!refreshReceiver.isOrderedBroadcast()) {
            ReceiverRegistrar.register(StringCipher.decrypt("ScKit-1b7bbef51a63e9f3e64645f33b5abace445c4119ead771581b9401d6f3a38f57",
                    "ScKit-180d9e0fe9091b64"), BroadcastRegistry.getInstance(n()), refreshReceiver);
        }
        String savedKey = StringCipher.decrypt("ScKit-ff9ac137991581a5a9e1bfa56162185e",
                "ScKit-180d9e0fe9091b64");
        String selectedKey = StringCipher.decrypt("ScKit-2cb5df6c1e6c4f87d0b77e0bd0f25484",
                "ScKit-180d9e0fe9091b64");
        // Copies the saved value into the settings store first, so the lookup below reads it under
        // selectedKey.
        if (preferences.contains(savedKey))
            PreferenceHelper.putString(((SettingsStore) MiscUtils.createDefault()).prefs, selectedKey,
                    preferences.getString(savedKey, null));
        // If selectedKey was never written, the lookup falls back to the fixed default string.
        currentCategory = recordDatabase.getRecord(((SettingsStore) MiscUtils.createDefault())
                .getString(selectedKey, StringCipher.decrypt("ScKit-44c2d54148b2c98912c453484728e03d",
                        "ScKit-a609a003ddea91c2")));
        PreferenceHelper.putString(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-4d387d1e67c3193f1a5680704296b980",
                        "ScKit-a609a003ddea91c2"), currentCategory.name);
        // The flag is cleared before the load thread starts, so a later call to S does not start a
        // second load.
        if (ORPlayerMainActivity.needsRefresh) {
            ORPlayerMainActivity.needsRefresh = false;
            progressBar.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.VISIBLE);
            new Thread(new HomeLoadTask(this)).start();
        }
        if (preferences.contains(StringCipher.decrypt("ScKit-a7d922b5e44ec0f8e1e17add26e49ebb75913f091601fe9363069be2a2c92ff0",
                "ScKit-a609a003ddea91c2"))) {
            String expected = StringCipher.decrypt("ScKit-a65d239e98de3f4ba895c265115976ec",
                    "ScKit-a609a003ddea91c2");
            // The expected value is also the default, so an absent key counts as a match.
            if (((SettingsStore) MiscUtils.createDefault()).getString(StringCipher.decrypt("ScKit-205bdd3fc250c6e7f0df802b9499e7ee",
                    "ScKit-a609a003ddea91c2"), expected).equals(expected)) {
                String dateKey = StringCipher.decrypt("ScKit-4f340cec4fc6c942a40d53a2a66eef45",
                        "ScKit-a609a003ddea91c2");
                String updateMessage = StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac4fe752ebac8f7dfef96e8bc894f98c4c5240f67676613310ae7c81555e451db30",
                        "ScKit-a609a003ddea91c2");
                String tag = StringCipher.decrypt("ScKit-6475d9a78d74509969cdca509b0ec0b5",
                        "ScKit-a609a003ddea91c2");
                // Stays 0 when either date fails to parse, so a bad stored value never starts the
                // update and falls through to the two log lines instead.
                int i = 0;
                if (preferences.contains(dateKey)) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat(StringCipher.decrypt("ScKit-c4e1ac33074c4aba0235f8659b9306f06dd0815607d945d42eeff73f37fa0545",
                                "ScKit-a609a003ddea91c2"));
                        // Formatting and re-parsing the current time cuts it to the pattern's
                        // precision, so both dates are compared at the same granularity.
                        Date now = format.parse(format.format(new Date()));
                        Date lastDate = format.parse(preferences.getString(dateKey, null));
                        i = Methods.dateDifference(lastDate, now);
                    } catch (ParseException e) {
                    }
                    // Start the update once the stored date is more than 12 units behind
                    if (i > 12) {
                        Log.d(tag, updateMessage);
                        Updater.downloadUpdate(n());
                    } else {
                        Log.d(tag, StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac40407358e39b175ac44d702732e0f0a15a5a0cd28ef30e4f76f5ba2f2da4a51c9ccc7624860bc32608f57eb8e6b030cc6",
                                "ScKit-a609a003ddea91c2"));
                        Log.d(tag, StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac4a18a996addb0a2cf2c60c8e38fd96e524f1876d3ed2470a00fa1d053492b14648632de99d6977a5a53c98fde9ca6d323a2e77829b7152f1528353d67d6e445a0fd5fa55868dc63be73691cc36a0623cd",
                                "ScKit-a609a003ddea91c2"));
                    }
                } else {
                    // With no stored date at all, the update starts at once.
                    Log.d(tag, StringCipher.decrypt("ScKit-6529de1e5f773bf08a37602306b97dde20009b4b75c8afa503f1d095e56c6a67b48ce70a66b660cb4ce5cd91520f555dda3d0729a4340e9995a58577d560d551",
                            "ScKit-3d29a0b24d0d91e1"));
                    Log.d(tag, updateMessage);
                    Updater.downloadUpdate(n());
                }
            }
        }
    }

    @Override
    public void V() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-fb0029053cdd9039a92752a2725aadb8d68a751c1d0cb9d8799e734d5a341cb8351ce1074f6f41e4ae1277556b13af66",
                        "ScKit-3d29a0b24d0d91e1"), false);
    }

    public final void clearEpgInfo() {
        // The first EPG line gets fixed text while the other fields are emptied.
        epgPreviousText.setText(StringCipher.decrypt("ScKit-2ba42e844f7b716f825c1b369cfa8199a0c7a9e68b575abbaeeeef434b1fc46182d3e5ed84ac80afec455e15c3801c3d",
                "ScKit-3d29a0b24d0d91e1"));
        epgDurationText.setText("");
        epgGenreText.setText("");
        epgStartTimeText.setText("");
        epgCastLabelText.setText("");
        epgCastText.setText("");
    }

    public final void clearDetails() {
        titleText.setText("");
        adultText.setText("");
        favoriteText.setText("");
        typeText.setText("");
        descriptionText.setText("");
        epgTitleText.setText("");
        contentRatingText.setText("");
        // Resource id 0 clears the logo image.
        logoImage.setImageResource(0);
    }

    // Expands or collapses the second EPG section on TV layouts
    public final void animateSecondPanel(final boolean z) {
        // Off TV devices nothing is animated and the section keeps its current height.
        if (Methods.isTvBox() || Methods.isTelevision(n())) {
            final ValueAnimator valueAnimator;
            if (z) {
                // The animation starts from the measured height, so a reversal midway carries on
                // from the current size. Example: panelHeight 1000 and densityFactor 2 give a
                // target of 500 - 100 = 400.
                valueAnimator = ValueAnimator.ofInt(secondEpgSection.getMeasuredHeight(), panelHeight / 2 - densityFactor * 50);
            } else {
                valueAnimator = ValueAnimator.ofInt(secondEpgSection.getMeasuredHeight(), 0);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // This reads from the captured animator, which is the same object as the
                    // animation argument.
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = secondEpgSection.getLayoutParams();
                    layoutParams.height = val;
                    // The params are set again on every frame because changing the height field
                    // alone does not trigger a new layout.
                    secondEpgSection.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
    }

    // Expands or collapses the first EPG section on TV layouts
    public final void animateFirstPanel(final boolean z) {
        if (Methods.isTvBox() || Methods.isTelevision(n())) {
            final ValueAnimator valueAnimator;
            if (z) {
                // This uses an offset of 40 instead of 50, so with panelHeight 1000 and
                // densityFactor 2 the target is 500 - 80 = 420.
                valueAnimator = ValueAnimator.ofInt(firstEpgSection.getMeasuredHeight(), panelHeight / 2 - densityFactor * 40);
            } else {
                valueAnimator = ValueAnimator.ofInt(firstEpgSection.getMeasuredHeight(), 0);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = firstEpgSection.getLayoutParams();
                    layoutParams.height = val;
                    firstEpgSection.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
    }
}
