package app.ads2;

import app.storage.DatabaseWriter;
import com.google.android.gms.internal.ads.j_2;
import java.util.ArrayList;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ConfigCallback {
    public DatabaseWriter databaseWriter;
    public boolean value;
    public ArrayList arrayList;
    public KeyFormatMessage keyFormatMessage;
    public j_2 j_2;

    public ConfigCallback(DatabaseWriter databaseWriter, boolean value, ArrayList arrayList, KeyFormatMessage keyFormatMessage, j_2 j_2) {
        this.databaseWriter = databaseWriter;
        this.value = value;
        this.arrayList = arrayList;
        this.keyFormatMessage = keyFormatMessage;
        this.j_2 = j_2;
    }
}
