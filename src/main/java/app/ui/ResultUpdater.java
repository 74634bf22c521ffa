package app.ui;

import android.content.Context;

import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import obfuscation.runtime.strings.decoding.support.StringDecoder;

/**
 * Applies a finished DataLoadTask's output to its FetchFragment. It changes views, so it has to
 * run on the thread that owns them.
 */
public class ResultUpdater implements Runnable {

   public final DataLoadTask task;

   public ResultUpdater(DataLoadTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      // An empty items takes priority over any results: loading is hidden and no adapter is
      // installed.
      if (this.task.fragment.items.size() == 0) {
         FetchFragment.hideLoading(this.task.fragment);
      } else if (this.task.results[0].length() > 0) {
         this.task.fragment.rawSeries = new JSONArray();
         DataLoadTask currentTask = this.task;
         FetchFragment fragment = currentTask.fragment;
         // Only the first result array is kept, and this branch is reached only when it is
         // non-empty.
         fragment.rawSeries = currentTask.results[0];
         ArrayList<HashMap<String, String>> items = fragment.items;
         fragment.n();
         // The adapter lists items, not rawSeries. It is an inner class, so it is created
         // through this fragment instance.
         FetchFragment.CategoryAdapter adapter = fragment.new CategoryAdapter(items);
         fragment.seriesRecycler.setAdapter(adapter);
         fragment.seriesRecycler.setFocusable(false);
         fragment.seriesRecycler.addOnScrollListener(new ChannelItemListener(fragment));
      } else {
         // Loading is hidden before any message is chosen. A filter that matches none of the cases
         // below shows no message.
         FetchFragment.hideLoading(this.task.fragment);
         // No results: show the message that belongs to the active filter
         if (this.task.fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-65644ae437586b2b5dc56eeba6ecc821", "ScKit-2c97f6e3f4c1ed05"))) {
            Context context = this.task.fragment.n();
            Methods.showMessage(StringDecoder.StringDecryptor("ScKit-fa567d5822261d5d029ae8f01d64ac8c4cdda9432f636eedeac0b69a55ecdd68", "ScKit-ee2852994f93d787"), context);
         } else if (this.task.fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-c86ca61c5fd1a7069c5bd9ebd1402c65", "ScKit-ee2852994f93d787"))) {
            Context context = this.task.fragment.n();
            Methods.showMessage(StringDecoder.StringDecryptor("ScKit-6526f08a2e0c3ad822d0c4633b24c351495f2ae9b6877a28076cb5251312bbf20f40d2a0c8b6d49109afb6f7cb08a439", "ScKit-ee2852994f93d787"), context);
         } else if (this.task.fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-cf4320d18a5565793348701b68d626e9", "ScKit-ee2852994f93d787"))) {
            Context context = this.task.fragment.n();
            Methods.showMessage(StringDecoder.StringDecryptor("ScKit-6526f08a2e0c3ad822d0c4633b24c351dc9a80edc260b5ce9ad39b48fe4c9e9dfa6c251f25e5b813ef1c22c90100f635", "ScKit-ee2852994f93d787"), context);
         } else if (this.task.fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-35fc6c68a595536263f69171dae5e347", "ScKit-ee2852994f93d787"))) {
            Context context = this.task.fragment.n();
            Methods.showMessage(StringDecoder.StringDecryptor("ScKit-142304a486249eba32b876f10413b06846cec57da1dcf8b1b1603aa2236758d3", "ScKit-ee2852994f93d787"), context);
         }
      }

   }
}
