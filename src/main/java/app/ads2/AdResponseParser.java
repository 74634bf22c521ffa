/*
 * Turns an ad response JSON object into a list of parsed ad entries plus, when the response
 * carries a nested object, several lists of URLs read from it. All the work happens in the
 * constructor: it may log the whole response, reads the required array entry by entry, skipping
 * entries that fail to parse, and then reads the optional nested object. The fields are plain
 * public state filled once by the constructor, so the URL lists stay null whenever the nested
 * object is absent.
 */
package app.ads2;

import app.core.AppContainer;
import app.util.SetFactory;

import app.ads.bridge.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class AdResponseParser
{
    /**
     * These five URL lists are set only inside the nested-object branch of the constructor;
     * readers must expect null when the response has no such object.
     */
    public List<String> viewableUrls;
    public List<String> impressionUrls;
    public List<String> trackingUrls;
    /**
     * Holds one entry per array element that parsed; it is the only field always assigned, even
     * for an empty array.
     */
    public final List<RemoteConfig3> ads;
    public List<String> clickUrls;
    public List<String> closeUrls;

    /**
     * A JSONException from a missing or non-array top-level entry escapes to the caller, while bad
     * individual array elements are skipped instead.
     */
    public AdResponseParser(JSONObject jsonobject)
        throws JSONException
    {
        // The pretty-printing with an indent of 2 is done only when level 2 logging is enabled, so
        // large responses are not formatted for nothing.
        if (Logger2.isLoggable(2))
        {
            String s = String.valueOf(jsonobject.toString(2));
            String s1 = StringDecoder.StringDecryptor("ScKit-75e16f1b1c405e21892463655c415c7d5f9baa358e3282aa4f564610ee31ab45", "ScKit-05fd23083ed9829a");
            // The prefix is joined to the printed JSON when there is text to add; otherwise a copy
            // of the prefix alone is logged.
            if (s.length() != 0)
            {
                s = s1.concat(s);
            } else
            {
                s = new String(s1);
            }
            Logger2.logVerbose(s);
        }
        JSONArray jsonarray = jsonobject.getJSONArray(StringDecoder.StringDecryptor("ScKit-fbc80a5864091d04628fd0adcb179c4d", "ScKit-05fd23083ed9829a"));
        // Sized to the array length as an upper bound; skipped elements leave the final list
        // shorter, for example 5 elements with 1 bad gives 4 ads.
        java.util.ArrayList arraylist = new ArrayList(jsonarray.length());
        int i = -1;
        for (int j = 0; j < jsonarray.length(); j++)
        {
            RemoteConfig3 remoteConfig;
            // An element whose constructor throws JSONException is dropped with continue, so one
            // malformed entry does not fail the whole response.
            try
            {
                remoteConfig = new RemoteConfig3(jsonarray.getJSONObject(j));
            }
            catch (JSONException jsonexception) { continue; }
            String s2 = remoteConfig.region;
            StringDecoder.StringDecryptor("ScKit-bdaa83d18628d9e8fafc91c94ef0464e", "ScKit-05fd23083ed9829a").equalsIgnoreCase(s2);
            arraylist.add(remoteConfig);
            label0:
            if (i < 0)
            {
                Iterator iterator = remoteConfig.ids.iterator();
                do
                {
                    if (!iterator.hasNext())
                    {
                        break label0;
                    }
                } while (!((String)iterator.next()).equals(StringDecoder.StringDecryptor("ScKit-370b7c81e537bbc21737ea75faee0b27445baca8013f7e7ead0613733a9cc83ef0f224e312eec54a1459d9291f1268df", "ScKit-05fd23083ed9829a")));
                i = j;
            }
        }

        jsonarray.length();
        // Wrapped as unmodifiable so callers cannot add or remove ads after parsing.
        ads = Collections.unmodifiableList(arraylist);
        jsonobject.optString(StringDecoder.StringDecryptor("ScKit-44124c433540e723b3d3b3603faf4e19", "ScKit-05fd23083ed9829a"));
        jsonobject.optInt(StringDecoder.StringDecryptor("ScKit-53c0a17dc979dc5540497116a50064ea", "ScKit-05fd23083ed9829a"), -1);
        jsonobject.optLong(StringDecoder.StringDecryptor("ScKit-4183099fb2c68ce90165833e7f5d8373", "ScKit-05fd23083ed9829a"), -1L);
        // Read with optJSONObject, so a missing or non-object value yields null and the block
        // below is skipped instead of throwing.
        JSONObject nestedObject = jsonobject.optJSONObject(StringDecoder.StringDecryptor("ScKit-1922ab30d502ebc0688a73f6f2753090", "ScKit-bfe1a9be61c4ab33"));
        if (nestedObject != null)
        {
            nestedObject.optLong(StringDecoder.StringDecryptor("ScKit-cc79735fba4e4e15d4a7df645e8b0760681005703f0f7516d5feb37059f5a429", "ScKit-bfe1a9be61c4ab33"), -1L);
            SetFactory setFactory = AppContainer.services.setFactory;
            // Each list is read by the static SetFactory.parseList from its own key of the nested
            // object, not from the top-level response.
            impressionUrls = SetFactory.parseList(nestedObject, StringDecoder.StringDecryptor("ScKit-bc00e0d33c64c40dc1cd3b1fe4ea1a61", "ScKit-bfe1a9be61c4ab33"));
            clickUrls = SetFactory.parseList(nestedObject, StringDecoder.StringDecryptor("ScKit-0cc24718658f0e7053efc6d679f7934c", "ScKit-bfe1a9be61c4ab33"));
            viewableUrls = SetFactory.parseList(nestedObject, StringDecoder.StringDecryptor("ScKit-c61098c776bd46423b5f1ab8e60f302be223306c6c07560182b88f476c07fa9c", "ScKit-bfe1a9be61c4ab33"));
            closeUrls = SetFactory.parseList(nestedObject, StringDecoder.StringDecryptor("ScKit-a02c4907388292e40e8b1b10725becbe", "ScKit-bfe1a9be61c4ab33"));
            trackingUrls = SetFactory.parseList(nestedObject, StringDecoder.StringDecryptor("ScKit-0ea7e4b4d41b864fcfdd34df7305c60c40b4ca5edb78887e08cbcae7688a8727", "ScKit-bfe1a9be61c4ab33"));
            nestedObject.optBoolean(StringDecoder.StringDecryptor("ScKit-c005b782c6a62f921e5820c38d45ba852f61f5497302d9206c8b9d297a3d67a2", "ScKit-bfe1a9be61c4ab33"), false);
            nestedObject.optLong(StringDecoder.StringDecryptor("ScKit-62cc5c06cd8e6490efab1f6456b61228", "ScKit-bfe1a9be61c4ab33"), -1L);
            AdKeyVersion.fromJson(nestedObject.optJSONArray(StringDecoder.StringDecryptor("ScKit-5c82cafd355bd03b37c374b4e125d0df", "ScKit-bfe1a9be61c4ab33")));
            nestedObject.optBoolean(StringDecoder.StringDecryptor("ScKit-17d874b7a8258fa4c78ac48341391d0777184226f562c2c8e1684df4e65b9950", "ScKit-bfe1a9be61c4ab33"), false);
            nestedObject.optBoolean(StringDecoder.StringDecryptor("ScKit-d12591e706174967d69dd39a6b289156a3de6bc733d5b38ef8256d61d5648249", "ScKit-bfe1a9be61c4ab33"), false);
            nestedObject.optBoolean(StringDecoder.StringDecryptor("ScKit-c79506319d74fd96f4f7b31f690a1b2e613992e0a6d2d642dc72e34a4d62d068", "ScKit-eb66d8df2b783f4f"), false);
            nestedObject.optBoolean(StringDecoder.StringDecryptor("ScKit-be39503ddf1e6299dbe3e2c592ac559babce86b9df319ca60d6b236e79d27249", "ScKit-eb66d8df2b783f4f"), false);
        }
    }
}
