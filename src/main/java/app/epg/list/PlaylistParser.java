package app.epg.list;

import android.util.Xml;

import app.storage2.CacheDatabase;
import com.synolix.orplayer.util.OTRApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import strings.StringDecoder;

/**
 * Reads items from an XML file in the app's files directory into an ItemList.
 */
public class PlaylistParser {

    public static class ItemList {

        public final List<Item> items;

        public ItemList(List items, CacheDatabase db) {
            this.items = items;
        }
    }

    public static class Item {
        public String name;
        public String url;
        public String group;
        public String epg;
        public String title;

        public Item() {
        }


        public Item(String name, String url, String group, String epg, String title) {
            this.name = name;
            this.url = url;
            this.group = group;
            this.epg = epg;
            this.title = title;
        }

    }

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(
            StringDecoder.StringDecryptor("ScKit-3ee7f04e1f5e57078781f3155b3db1c13dd6eaf994a11af64a0632b2312fa9e7", "ScKit-560e95547755274d"));

    /**
     * Any parse or I/O failure ends reading quietly. Items parsed before the failure are still
     * returned, and a missing or unreadable file yields an empty list.
     */
    public static ItemList loadItems() {

        XmlPullParser parser = Xml.newPullParser();

        try {
            File file = new File(OTRApp.appContext.getFilesDir() + StringDecoder.StringDecryptor("ScKit-fe7dd62a61302a088a89057a57626398", "ScKit-560e95547755274d"));

            parser.setInput(new FileInputStream(file), null);

            // The name of the first element is compared, but the result is not used.
            if (parser.next() == XmlPullParser.START_TAG) {
                StringDecoder.StringDecryptor("ScKit-71e0932c07a33b51ab2499870cee406a", "ScKit-560e95547755274d").equals(parser.getName());
            }
        } catch (XmlPullParserException | IOException e) {
            // Ignore
        }

        List<Item> items = new ArrayList<>();


        try {
            // Only start tags whose name matches the decoded item tag, ignoring case, begin an
            // item. All other events are skipped.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && StringDecoder.StringDecryptor("ScKit-b7c599ee8b0df8196828795be4eef388", "ScKit-560e95547755274d").equalsIgnoreCase(parser.getName())) {
                    Item v = parseItem(parser);
                    items.add(v);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Ignore
        }


        return new ItemList(items,null);
    }

    /**
     * Expects the parser to sit on an item's start tag. Fields whose attribute or child element is
     * absent stay null.
     */
    public static Item parseItem(XmlPullParser parser) {

        String id = null;
        String url = null;
        String name = null;
        String group = null;
        String epg_id = null;


        try {
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                String aName = parser.getAttributeName(i);
                String aVal = parser.getAttributeValue(i);
                if (StringDecoder.StringDecryptor("ScKit-cfe3ba44e041303f7bd015b299d43eeb", "ScKit-560e95547755274d").equalsIgnoreCase(aName)) {
                    epg_id = aVal;
                } else if (StringDecoder.StringDecryptor("ScKit-83af5b05ad8c233eaf855605e15777fb", "ScKit-560e95547755274d").equalsIgnoreCase(aName)) {
                    url = aVal;
                } else if (StringDecoder.StringDecryptor("ScKit-89c382a1a5f863148dd22b78f215a810", "ScKit-216916ed737362b3").equalsIgnoreCase(aName)) {
                    id = aVal;
                }
            }
            // Reading stops at the first end tag with the decoded name, or at the end of the
            // document. A nested element with that same name would end the item there.
            while(parser.next()!=XmlPullParser.END_DOCUMENT) {
                final String tag = parser.getName();

                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    if ( StringDecoder.StringDecryptor("ScKit-09d58d21b5ac7cda6b0d0144c20dae23", "ScKit-216916ed737362b3").equalsIgnoreCase(parser.getName())) {
                        // nextText leaves the parser on the child's end tag, so the loop resumes
                        // after that child.
                        name = parser.nextText();
                    } else if ( StringDecoder.StringDecryptor("ScKit-c3a8a342789a1d558f1418a187d20fbb", "ScKit-216916ed737362b3").equalsIgnoreCase(tag)) {
                        group = parser.nextText();
                    }
                }else if ( StringDecoder.StringDecryptor("ScKit-27db31d041b480a24f1c042badbe00b3", "ScKit-216916ed737362b3").equalsIgnoreCase(tag) && parser.getEventType() == XmlPullParser.END_TAG) {
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
        }

        Item item = new Item(url, id, epg_id, name, group);
        return item;
    }

}
