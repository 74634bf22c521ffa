/*
 * Applies the results a SyncTask has gathered to that task's fragment. It reads element 0 of the
 * task's capturedResults and jsonResults arrays, so both must be filled before run is called. If
 * the captured list has entries and the JSON results are not empty, it stores the JSON on the
 * fragment and installs a CategoryAdapter over the captured list. If the captured list has entries
 * but the JSON is empty, it hides loading and may show a message picked by the fragment's current
 * category.
 */
package app.ui;

import android.content.Context;

import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;

import org.json.JSONArray;

import app.protect.strings.runtime.codec.decoder.StringDecoder;

public class SearchResultsRunnable implements Runnable
{
	/**
	 * The task whose fragment and result arrays run reads; run dereferences it with no null check.
	 */
	public final SyncTask syncTask;

	public SearchResultsRunnable(SyncTask task)
	{
		syncTask = task;
	}

	@Override
	public void run()
	{
		// An empty results list only hides loading, even when jsonResults has entries; no adapter is
		// set and no message is shown.
		if(syncTask.capturedResults[0].size() == 0)
		{
			VodFragment.hideLoading(syncTask.fragment);
		}
		else if(syncTask.jsonResults[0].length() > 0)
		{
			// The fresh empty array is replaced on the next line, so vodItems ends up as the very
			// array held in jsonResults[0].
			syncTask.fragment.vodItems = new JSONArray();
			syncTask.fragment.vodItems = syncTask.jsonResults[0];
			ArrayList results2 = syncTask.capturedResults[0];

			syncTask.fragment.n();
			// The adapter is an inner-class instance bound to this fragment and wraps the captured
			// list itself.
			VodFragment.CategoryAdapter dataAdapter = syncTask.fragment.new CategoryAdapter(results2);
			syncTask.fragment.vodRecycler.setAdapter(dataAdapter);
			syncTask.fragment.vodRecycler.setFocusable(false);
			// A new ResultClickListener is added each time this branch runs.
			syncTask.fragment.vodRecycler.addOnScrollListener(new ResultClickListener(syncTask.fragment));
		}
		else
		{
			// No items: hide loading and report depending on the current category
			VodFragment.hideLoading(syncTask.fragment);
			// Checks run in order and the first matching category decides the message; a category
			// that matches none hides loading without a message.
			if(syncTask.fragment.currentCategory.equals(StringDecoder.StringDecryptor("ScKit-ff6dd85e97f470ab3d353fa8d9e8e88f","ScKit-d0ffc6e2ac960456")))
			{
				Context mContext = syncTask.fragment.n();
				Methods.showMessage(StringDecoder.StringDecryptor("ScKit-8037e5a8929198c1fb3f109afdd9207bbbabfa73a767e4ffebcbe34d42b0f3a3","ScKit-d0ffc6e2ac960456"), mContext);
			}
			else if(syncTask.fragment.currentCategory.equals(StringDecoder.StringDecryptor("ScKit-a0f365f8c5dac8bd9b129bfc0248ac37","ScKit-d0ffc6e2ac960456")))
			{
				Context mContext = syncTask.fragment.n();
				Methods.showMessage(StringDecoder.StringDecryptor("ScKit-45be4afc56712ab9487f0ca6221a17ee8940bf07882b76ac11ca27593124c19c922b581d63f1eeb254ce37532129c721","ScKit-d0ffc6e2ac960456"), mContext);
			}
			else if(syncTask.fragment.currentCategory.equals(StringDecoder.StringDecryptor("ScKit-b850f5b936eba0361984fd164d4e960f","ScKit-d0ffc6e2ac960456")))
			{
				Context mContext = syncTask.fragment.n();
				Methods.showMessage(StringDecoder.StringDecryptor("ScKit-ff1cd2d998d4d34285d1dfb8f3e67cd33ded828b09857527b9a79ad5798192e1c8269e919279a1f9f70369884c315c41","ScKit-72e9e8af8a6d3ccb"), mContext);
			}
			else if(syncTask.fragment.currentCategory.equals(StringDecoder.StringDecryptor("ScKit-6a8ca0350af3e7a628895e488af778c5","ScKit-72e9e8af8a6d3ccb")))
			{
				Context mContext = syncTask.fragment.n();
				Methods.showMessage(StringDecoder.StringDecryptor("ScKit-edd1809a17baa2e60ccace0872be09ef","ScKit-72e9e8af8a6d3ccb"), mContext);
			}
		}
	}
}
