package db;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.OpenVPNAddConfigActivity$FilePickListener;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

import protection.strings.runtime.codec.text.util.StringDecoder;

public class FileBrowser {

    public interface FileSelectListener {
    }

    public final Activity activity;
    public ListView listView;
    public Dialog dialog;
    public File currentDir;
    public FileSelectListener listener;

    public FileBrowser(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        listView = new ListView(activity);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                String fileChosen = (String) listView.getItemAtPosition(which);
                if (fileChosen.equalsIgnoreCase(StringDecoder.StringDecryptor("ScKit-9e2abeaa5d557597eb069c86d43cafa5", "ScKit-4df975f85ad0b39c")) &&
                        currentDir.getAbsolutePath().equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    return;
                }
                File chosenFile = getChosenFile(fileChosen);
                if (chosenFile.isDirectory()) {
                    showDirectory(chosenFile);
                } else {
                    if (listener != null) {
                        String filePath = chosenFile.getAbsolutePath();
                        ((OpenVPNAddConfigActivity$FilePickListener) listener).this$0.pathView.setText(filePath);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(listView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showDirectory(Environment.getExternalStorageDirectory());
    }

    public final void showDirectory(File directory) {
        currentDir = directory;
        if (!directory.exists()) {
            return;
        }
        File[] subDirs = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory() && file.canRead();
            }
        });
        File[] regularFiles = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isDirectory() || !file.canRead()) {
                    return false;
                } else {
                    return true;
                }
            }
        });
        File parentDir = directory.getParentFile();
        boolean hasParent = (parentDir != null);
        String[] fileNames = new String[subDirs.length + regularFiles.length + (hasParent ? 1 : 0)];
        int index = 0;
        if (hasParent) {
            fileNames[index++] = StringDecoder.StringDecryptor("ScKit-3ea1d9a4e492897ae78c7e281d66e834", "ScKit-e8fe045400576664");
        }

        // Sort and add subdirectories
        Arrays.sort(subDirs);
        for (File dir : subDirs) {
            fileNames[index++] = dir.getName();
        }

        // Sort and add files
        Arrays.sort(regularFiles);
        for (File file : regularFiles) {
            fileNames[index++] = file.getName();
        }
        dialog.setTitle(currentDir.getPath());

        // Modify ListView adapter to set single line text
        ArrayAdapter<String> directoryList = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, fileNames) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view;
                textView.setSingleLine(true);
                return view;
            }
        };

        listView.setAdapter(directoryList);
    }

    private File getChosenFile(String fileChosen) {
        if (fileChosen.equals(StringDecoder.StringDecryptor("ScKit-9e2abeaa5d557597eb069c86d43cafa5", "ScKit-4df975f85ad0b39c"))) {
            return currentDir.getParentFile();
        } else {
            return new File(currentDir, fileChosen);
        }
    }
}
