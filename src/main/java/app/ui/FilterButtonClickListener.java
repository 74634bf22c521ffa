/*
 * Applies a category filter when a category button is pressed. The button's tag becomes the static
 * selected category, and its label is written to settings through PreferenceWriter. Every category
 * button found by tag in categoryHolder is then set bold if it matches the selection and light
 * otherwise. Finally, the channel list is redrawn with the current search text.
 */
package app.ui;

import android.view.View;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import app.di.MiscUtils;

import settings.SettingsStore;

import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class FilterButtonClickListener implements View.OnClickListener {

    public final LiveTvFragment owner;

    public FilterButtonClickListener(LiveTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // selectedCategory is static on LiveTvFragment, so every fragment instance sees it, and
        // the loop below compares against it.
        LiveTvFragment.selectedCategory = v.getTag().toString();
        PreferenceWriter.write(
                ((SettingsStore) MiscUtils.createDefault()).preferences,
                StringDecoder.StringDecryptor("ScKit-d764f6645d047d2f0d5c6575ea1a706a",
                        "ScKit-14e870e347d3c7a0"),
                ((Button) v).getText().toString());

        // Highlight the selected category button and reset the others
        for (int i = 0; i < owner.channelList.size(); i++) {
            // Each row's category value is used both for the comparison and as the tag to find its
            // button. Rows sharing a category restyle the same button with the same font, so
            // duplicates do not change the result.
            if (owner.channelList.get(i)
                    .get(StringDecoder.StringDecryptor("ScKit-3b0056e4cb2781701c12493de197259e",
                            "ScKit-14e870e347d3c7a0"))
                    .equals(LiveTvFragment.selectedCategory)) {
                ((Button) owner.categoryHolder.findViewWithTag(
                        owner.channelList.get(i).get(
                                StringDecoder.StringDecryptor("ScKit-3b0056e4cb2781701c12493de197259e",
                                        "ScKit-14e870e347d3c7a0"))))
                        .setTypeface(ResourcesCompat.getFont(owner.requireContext(), R.font.quicksand_bold));
            } else {
                ((Button) owner.categoryHolder.findViewWithTag(
                        owner.channelList.get(i).get(
                                StringDecoder.StringDecryptor("ScKit-3b0056e4cb2781701c12493de197259e",
                                        "ScKit-14e870e347d3c7a0"))))
                        .setTypeface(ResourcesCompat.getFont(owner.requireContext(), R.font.quicksand_light));
            }
        }

        // showChannels is called after the fonts are set, with a fixed decoded first argument and
        // the search field's text, so the category filter and the typed search apply together.
        owner.showChannels(
                StringDecoder.StringDecryptor("ScKit-f4e11ce75acff1d49714c20721bb0e6f",
                        "ScKit-14e870e347d3c7a0"),
                owner.searchField.getText().toString()
        );
    }
}
