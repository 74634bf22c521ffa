package app.ui;

import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import app.di.StoreLocator;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;

import static app.security.strings.StringDecoder.StringDecryptor;

/**
 * Long click listener for an item of the list.
 * <p>
 * Performs:
 * - Handles the stored entry of the item if it exists
 * - Passes the item value on together with two fixed strings
 * </p>
 */
public class LinkLongClickListener implements View.OnLongClickListener {

    public final DetailFragment.VodItemAdapterA holder;
    /**
     * Constructor
     * @param holder The ViewHolder representing the item in the adapter
     */
    public LinkLongClickListener(DetailFragment.VodItemAdapterA holder) {
        this.holder = holder;
    }
    /**
     * Handles the long click event.
     * <p>
     * Checks if the item exists in the database.
     * If present, the entry is handed to the main activity.
     * </p>
     * @param v The clicked view
     * @return true if the event is consumed
     */
    @Override
    public boolean onLongClick(View v) {

        // Database helper
        CacheDatabase2 localSQLite = new CacheDatabase2(holder.fragment.n());

        // Build the lookup key from the stored setting and the item value
        StringBuilder m1 = new StringBuilder();

        // The lookup key is the preference value that appendPreference writes into the builder,
        // followed by the item's value. If get returns null, StringBuilder appends the text
        // "null".
        ValueAppender.append((SettingsStore) StoreLocator.MiscUtils.createDefault(),
                StringDecryptor("ScKit-c7ecc9d63187162076986c0fb92b2972", "ScKit-6edbac9ca801dfa2"),
                "",
                m1,
                StringDecryptor("ScKit-a383affbc298036afc87811b3a822b4a", "ScKit-6edbac9ca801dfa2"));

        String vf = (m1.append(holder.currentItem.get(StringDecryptor("ScKit-5661e3ff9ddc45813b5265e429187f3c", "ScKit-6edbac9ca801dfa2")))).toString();

        // If the item already has an entry, hand it to the main activity
        if (localSQLite.hasEntry(vf)) {

            // The key is rebuilt the same way instead of reusing vf. It matches vf only while the
            // preference stays unchanged between the two reads.
            StringBuilder m = new StringBuilder();
            ValueAppender.append((SettingsStore) StoreLocator.MiscUtils.createDefault(),
                    StringDecryptor("ScKit-c7ecc9d63187162076986c0fb92b2972", "ScKit-6edbac9ca801dfa2"),
                    "",
                    m,
                    StringDecryptor("ScKit-a383affbc298036afc87811b3a822b4a", "ScKit-6edbac9ca801dfa2"));
            vf = (m.append(holder.currentItem.get(StringDecryptor("ScKit-5661e3ff9ddc45813b5265e429187f3c", "ScKit-6edbac9ca801dfa2")))).toString();
            ORPlayerMainActivity.handleExistingEntry(localSQLite, vf, holder.fragment.n(), StringDecryptor("ScKit-a5dcd3bcc0516fb1bf21fa5a42859962", "ScKit-0c29faad67cabeea"));
        }

        String title;
        String message;
        // This runs whether or not a stored entry existed. It always passes a fixed title and the
        // item's raw value.
        title = StringDecryptor("ScKit-975b8a5785e6deb92852a7b97475b87c2dc12a71f67643f50b7bacc512959ce6", "ScKit-0c29faad67cabeea");
        message = holder.currentItem.get(StringDecryptor("ScKit-5661e3ff9ddc45813b5265e429187f3c", "ScKit-6edbac9ca801dfa2"));
        com.google.ads.interactivemedia.v3.internal.j0_2.a(android.support.v4.media.d_2.a(title), message, StringDecryptor("ScKit-36ca3bf8eda14542b0cc288b652480e7", "ScKit-0c29faad67cabeea"));
        // Returning true consumes the long press, so no regular click fires when the finger lifts.
        return true;
    }
}
