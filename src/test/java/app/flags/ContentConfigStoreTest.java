package app.flags;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentConfigStoreTest {
    /** A flag provider answering with one key/value row. */
    public static class FlagProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
            cursor.addRow(new Object[] {"upload_interval", "3600"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Flags are read from their provider; a URI no provider answers gives no values. */
    @Test
    public void readsFlagsFromTheProvider() {
        Robolectric.setupContentProvider(FlagProvider.class, "flags.test");
        ContentConfigStore store = ContentConfigStore.getInstance(
                RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://flags.test/app"));
        assertEquals("3600", store.getString("upload_interval"));
        ContentConfigStore none = ContentConfigStore.getInstance(
                RuntimeEnvironment.getApplication().getContentResolver(), UriCache.get("app"));
        assertEquals(0, none.loadValues().size());
    }
}
