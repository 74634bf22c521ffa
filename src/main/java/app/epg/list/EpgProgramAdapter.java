/*
 * Builds one horizontal row of timed program cells per channel for an EPG grid list, and wires
 * each cell to playback, reminder and recording dialogs. getView looks up the row's programs in
 * EPGActivityXMLTV.epgDatabase, lays them out left to right in a FrameLayout by duration, and
 * falls back to addNoDataCell when nothing is drawn. styleProgramCell and attachCellListeners give
 * each cell a composite tag, and the listeners later split that tag to query details or launch
 * PlayStreamEPGActivity. Much of the state is static and shared with EPGActivityXMLTV: cell sizes,
 * credentials, the loading dialog and the current stream, index and channel ids. findProgramId
 * overwrites those ids on every lookup, so it must run before any code reads them.
 */
package app.epg.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import guard.strings.cipher.runtime.text.support.StringDecoder;

import compat.ActivityLauncher;
import app.di.StoreLocator;
import androidx.core.content.res.ResourcesCompat;
import app.ui.LabelFormatter;
import app.ui.StreamUrlBuilder;
import settings.SettingsStore;
import dialogs.DialogUtils;

import xc725.brplaybr.com.R;

/**
 * Adapter whose rows are channels; each row's program cells are built from scratch on every
 * getView call.
 */
public class EpgProgramAdapter extends BaseAdapter {
    /**
     * One map per channel row; getView reads the entry at the row position and keeps it in
     * currentItem.
     */
    public ArrayList<HashMap<String, String>> items;
    public Context context;

    /**
     * Holds the row currently being built. styleProgramCell and addNoDataCell read it when
     * composing cell tags, so it must be assigned before they run.
     */
    public HashMap<String, String> currentItem = new HashMap<>();
    /**
     * Shared by every adapter instance and listener. findProgramId sets all three, and the click
     * and reminder paths read them right after calling it.
     */
    public static String currentStreamId, currentIndex, currentChannelId;

    /**
     * Parses the strings returned by Methods.convertEpgTime, as well as the current date-time,
     * into Date values for minute arithmetic.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-0849704667f6ca415b1f68afad5c07b3", "ScKit-39c79b307934f706"));
    /**
     * Program list of the row being built. getView replaces it per row, and styleProgramCell reads
     * it by index.
     */
    public List<PlaylistParser.Item> programs = new ArrayList<PlaylistParser.Item>();

    /**
     * The list is kept by reference, so outside changes show on the next getCount or getView.
     */
    public EpgProgramAdapter(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Row count comes straight from the backing list; getItem and getItemId below give no
        // per-row data.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The inflater is fetched through the system service lookup rather than
        // LayoutInflater.from.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode("ScKit-ccd04aea69959f810a30e2e68f6c6261", "ScKit-b95f2bac48c3d11d"));
        // A fresh row is inflated on every call and the recycled view is ignored, so layoutMain
        // always starts empty and cells from earlier rows are never duplicated.
        View rowView = inflater.inflate(R.layout.activity_epg_xmltv_item_pr, viewGroup, false);
        // prepare and assign the views
        currentItem = items.get(i);
        // Program cells are positioned in this FrameLayout only through each child's left margin.
        FrameLayout layoutMain = (FrameLayout) rowView.findViewById(R.id.layout_epg_holder_cu);
        // Taken once per row, so the first program's width is measured from this moment to its end
        // time.
        String currentDateandTime = Methods.getCurrentDateTime();
        context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        int EPG_START_OFFSET = EPGActivityXMLTV.epgHours;
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("ScKit-bfc971921d5fccc3bded41c9170ad212", "ScKit-b95f2bac48c3d11d"));
        Date date;
        try {
            date = dateFormat.parse(Methods.getCurrentDate());
        } catch (ParseException e) {
            date = null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.HOUR_OF_DAY, EPG_START_OFFSET);
        dateFormat.format(cal.getTime());
        // Restarts the 500 ms countdown that hides the loading dialog. Because this runs per row
        // and per program, the dialog closes only after layout work has been quiet for half a
        // second.
        scheduleDialogDismiss();
        // A row gets program cells only when its keyed value is non-null, non-empty and differs
        // from a decoded sentinel; otherwise it gets the no-data placeholder row.
        if (currentItem.get(StringDecoder.decode("ScKit-b53f29b6c32ac04d2e5fe8c1b3bff85e", "ScKit-b95f2bac48c3d11d")) != null && !currentItem.get(StringDecoder.decode("ScKit-b53f29b6c32ac04d2e5fe8c1b3bff85e", "ScKit-b95f2bac48c3d11d")).equals("") && !currentItem.get(StringDecoder.decode("ScKit-b53f29b6c32ac04d2e5fe8c1b3bff85e", "ScKit-b95f2bac48c3d11d")).equals(StringDecoder.decode("ScKit-b9d5e37dd4723bc4846bfbf1809cffbd", "ScKit-b95f2bac48c3d11d"))) {
            try {
                // Looks up a start value for this channel. Only results longer than four
                // characters go on to define a query window.
                String startDate = EPGActivityXMLTV.epgDatabase.findValue(currentItem.get(StringDecoder.decode("ScKit-b53f29b6c32ac04d2e5fe8c1b3bff85e", "ScKit-b95f2bac48c3d11d")));

                if (startDate.length() > 4) {
                    // getEpgRange turns the start value and epgHours into a two-element range;
                    // elements 0 and 1 bound the database query below.
                    String[] startEnd = Methods.getEpgRange(startDate, EPGActivityXMLTV.epgHours);
                    programs.clear();
                    // Replaces the shared list with this channel's programs in the window. If the
                    // length check fails, the list is left as it was.
                    programs = EPGActivityXMLTV.epgDatabase.queryItems(startEnd[0], startEnd[1], currentItem.get(StringDecoder.decode("ScKit-b53f29b6c32ac04d2e5fe8c1b3bff85e", "ScKit-b95f2bac48c3d11d")));
                }
                // Counts the programs walked; it stays zero only when the list is empty, which
                // triggers the placeholder row.
                int addCount = 0;
                if (programs.size() > 0) {
                    // The first program is sized from now to its end, so the row starts at the
                    // current time. Every later program is sized by its own start to end.
                    boolean addedFirstProgram =  false;
                    // horizontal offset of the next cell, carried across all programs of the row
                    int left = 0;

                    // Each program adds one or more cells and advances left by the width it
                    // covers, so cells tile without overlap.
                    for (int st = 0; st < programs.size(); st++) {
                        scheduleDialogDismiss();
                        // Item field name is treated as the start time and url as the end time;
                        // both are converted before parsing with timeFormat.
                        String startTime = Methods.convertEpgTime(programs.get(st).name);
                        String endTime = Methods.convertEpgTime(programs.get(st).url);
                        addCount++;
                        Date start = timeFormat.parse(startTime);
                        Date sto = timeFormat.parse(endTime);
                        TextView btnChannel = new TextView(context);
                        // Full length of the program in minutes; used only for programs after the
                        // first.
                        int timeInterval = Methods.getMinutesBetween(start, sto);
                        // The item's epg field becomes the visible cell text unless the stored
                        // setting in styleProgramCell replaces it.
                        String description = programs.get(st).epg;

                        if (!addedFirstProgram) {
                            // Minutes from now to the end of the first program. A show that
                            // started earlier is cut at the left edge instead of drawn in full.
                            int minutes = Methods.getMinutesBetween(timeFormat.parse(currentDateandTime), sto);
                            // Longer than an hour: the span is split into hour cells so each cell
                            // keeps the standard width. Exactly 60 or less takes the single-cell
                            // branch.
                            if (minutes > 60) {
                                // Leftover minutes beyond whole hours, for example 150 % 60 = 30.
                                int remaining_minutes = minutes % 60;
                                // j steps 0, 60, 120 and so on while it stays below minutes, so
                                // 150 minutes gives three full-width cells.
                                for (int j = 0; j < minutes; j+=60) {
                                    TextView hourCell = new TextView(context);
                                    // The constructor's width and height are replaced on the next
                                    // lines by the cell size and margins held in EPGActivityXMLTV.
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                    // Subtracting both side margins keeps the visible cell inside
                                    // its hour slot while left still advances by a full cellWidth.
                                    layoutParams.width= EPGActivityXMLTV.cellWidth-(EPGActivityXMLTV.cellMargin*2);
                                    layoutParams.height = EPGActivityXMLTV.cellHeight;
                                    int margin = EPGActivityXMLTV.cellMargin*1;
                                    // Only the left margin carries position; adding left places
                                    // this cell right after the previous one.
                                    layoutParams.setMargins(margin+left,margin,margin,margin);
                                    hourCell.setLayoutParams(layoutParams);
                                    left += EPGActivityXMLTV.cellWidth;
                                    hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list_first));
                                    // Only the first hour cell of the first program uses the
                                    // first-cell background; later hour cells use the normal one.
                                    if (j == 0) {
                                        hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list_first));
                                    } else {
                                        hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
                                    }
                                    // Adds the cell to layoutMain and tags it with item index st,
                                    // so every hour cell of one program points to the same
                                    // program.
                                    styleProgramCell(hourCell, description, layoutMain, st);
                                    hourCell.setFocusable(true);
                                    // Each split cell gets its own click, long-click and focus
                                    // handlers, so any hour of a long show opens the same program.
                                    attachCellListeners(hourCell);
                                }
                                // Extra cell for the partial hour. With cellWidth 300 and 30
                                // leftover minutes, left advances 300*30/60 = 150.
                                if (remaining_minutes > 0) {
                                    TextView hourCell = new TextView(context);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                    // Integer math truncates: 45 minutes at cellWidth 200 gives
                                    // 200*45/60 = 150, minus both margins.
                                    layoutParams.width= (EPGActivityXMLTV.cellWidth*remaining_minutes/(60)) - (EPGActivityXMLTV.cellMargin * 2);
                                    layoutParams.height = EPGActivityXMLTV.cellHeight;
                                    int margin = EPGActivityXMLTV.cellMargin*1;
                                    layoutParams.setMargins(margin+left,margin,margin,margin);
                                    hourCell.setLayoutParams(layoutParams);
                                    left += (EPGActivityXMLTV.cellWidth*remaining_minutes/(60));
                                    hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
                                    styleProgramCell(hourCell, description, layoutMain, st);
                                    hourCell.setFocusable(true);
                                    attachCellListeners(hourCell);
                                }
                            } else {
                                // A first program ending within the hour is drawn as one
                                // btnChannel, scaled by the minutes left until its end.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                // With cellWidth 240 and 20 minutes left, width is 240*20/60 = 80
                                // minus twice the margin.
                                layoutParams.width = (EPGActivityXMLTV.cellWidth * minutes / (60)) - (EPGActivityXMLTV.cellMargin * 2);
                                layoutParams.height = EPGActivityXMLTV.cellHeight;
                                int margin = EPGActivityXMLTV.cellMargin*1;
                                layoutParams.setMargins(margin+left,margin,margin,margin);
                                btnChannel.setLayoutParams(layoutParams);
                                btnChannel.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list_first));
                                // Advances by the unmargined width so the next program's left
                                // margin lines up with this slot's end.
                                left += (EPGActivityXMLTV.cellWidth * minutes / (60));
                                styleProgramCell(btnChannel, description, layoutMain, st);
                            }
                            // Set after the first program whatever branch it took, so all later
                            // programs use their full duration.
                            addedFirstProgram = true;
                        } else {
                            // Reassigned from the same field as above, so it holds the same value.
                            description = programs.get(st).epg;
                            // Same splitting rule as the first program, but driven by the full
                            // start-to-end interval and without the first-cell background.
                            if (timeInterval > 60) {
                                int remaining_minutes = timeInterval % 60;
                                // For a 120-minute show j takes 0 and 60, giving two full cells.
                                for (int j = 0; j < timeInterval; j+=60) {
                                    TextView hourCell = new TextView(context);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                    layoutParams.width= EPGActivityXMLTV.cellWidth-(EPGActivityXMLTV.cellMargin*2);
                                    layoutParams.height = EPGActivityXMLTV.cellHeight;
                                    int margin = EPGActivityXMLTV.cellMargin*1;
                                    layoutParams.setMargins(margin+left,margin,margin,margin);
                                    hourCell.setLayoutParams(layoutParams);
                                    left += EPGActivityXMLTV.cellWidth;
                                    hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
                                    styleProgramCell(hourCell, description, layoutMain, st);
                                    hourCell.setFocusable(true);
                                    attachCellListeners(hourCell);
                                }
                                // A remainder cell is added only when timeInterval is not a whole
                                // number of hours.
                                if (remaining_minutes > 0) {
                                    TextView hourCell = new TextView(context);
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                    layoutParams.width= (EPGActivityXMLTV.cellWidth*remaining_minutes/(60)) - (EPGActivityXMLTV.cellMargin * 2);
                                    layoutParams.height = EPGActivityXMLTV.cellHeight;
                                    int margin = EPGActivityXMLTV.cellMargin*1;
                                    layoutParams.setMargins(margin+left,margin,margin,margin);
                                    hourCell.setLayoutParams(layoutParams);
                                    left += (EPGActivityXMLTV.cellWidth*remaining_minutes/(60));
                                    hourCell.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
                                    styleProgramCell(hourCell, description, layoutMain, st);
                                    hourCell.setFocusable(true);
                                    attachCellListeners(hourCell);
                                }
                            } else {
                                // Programs of 60 minutes or less become one btnChannel scaled to
                                // their duration, e.g. 30 minutes at cellWidth 300 covers 150.
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(EPGActivityXMLTV.cellLayoutWidth, EPGActivityXMLTV.cellLayoutHeight);
                                layoutParams.width= (EPGActivityXMLTV.cellWidth*timeInterval/(60)) - (EPGActivityXMLTV.cellMargin * 2);
                                layoutParams.height = EPGActivityXMLTV.cellHeight;
                                int margin = EPGActivityXMLTV.cellMargin*1;
                                layoutParams.setMargins(margin+left,margin,margin,margin);
                                btnChannel.setLayoutParams(layoutParams);
                                left += (EPGActivityXMLTV.cellWidth*timeInterval/(60));
                                btnChannel.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
                                styleProgramCell(btnChannel, description, layoutMain, st);
                            }
                        }
                        // Font size and typeface are set after styleProgramCell, overriding the
                        // size it applied to btnChannel.
                        btnChannel.setTextSize(14);
                        btnChannel.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
                        // Also wires btnChannel on every pass; the split branches have already
                        // wired their own hour cells.
                        attachCellListeners(btnChannel);
                    }
                }
                // Covers a query that returned no programs, or a lookup value too short to query
                // when programs was empty.
                if (addCount == 0) {
                    addNoDataCell(EPGActivityXMLTV.cellWidth,EPGActivityXMLTV.cellMargin,EPGActivityXMLTV.cellLayoutHeight,EPGActivityXMLTV.cellLayoutWidth,layoutMain);
                }
            } catch (ParseException e) {
            }
        } else {
            // Rows failing the key check get the same hour-by-hour placeholder cells.
            addNoDataCell(EPGActivityXMLTV.cellWidth,EPGActivityXMLTV.cellMargin,EPGActivityXMLTV.cellLayoutHeight,EPGActivityXMLTV.cellLayoutWidth,layoutMain);
        }

        // A ParseException during the loop leaves the cells already added and ends the row there.
        return rowView;
    }

    /**
     * Shared styling for every program cell. It also adds the cell to the row, so layout params
     * must already be set.
     */
    public final void styleProgramCell(TextView cell, String description, FrameLayout rowLayout, int index) {
        cell.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
        cell.setPadding(0, 0, 0, 0);
        cell.setGravity(Gravity.CENTER);
        // Line count comes from EPGActivityXMLTV.cellLines, so all cells in the grid wrap the same
        // way.
        cell.setLines(EPGActivityXMLTV.cellLines);
        // When the stored boolean is on, cells show a decoded label plus the program index instead
        // of the real description.
        SettingsStore se = (SettingsStore) StoreLocator.createDefault();
        if (se.getBoolean(StringDecoder.decode("ScKit-58f37d92a9980a522f5312260cafe82a", "ScKit-6436de642f543020"), false)) {
            cell.setText(StringDecoder.decode("ScKit-a7f84a798a5d2a68c7adb6664521f695", "ScKit-6436de642f543020") + String.valueOf(index));
        } else {
            cell.setText(description);
        }
        // The tag joins the program's name field, the row's keyed value and the program's group
        // field with a decoded separator. Listeners split it back and read parts 0, 1 and 2 in
        // that order.
        cell.setTag(programs.get(index).name + StringDecoder.decode("ScKit-5a48586cfd488b67e17014624d33d440", "ScKit-6436de642f543020") + currentItem.get(StringDecoder.decode("ScKit-6ef939b764a2d9f87cfdc0f4640a8f72", "ScKit-6436de642f543020")) + StringDecoder.decode("ScKit-5a48586cfd488b67e17014624d33d440", "ScKit-6436de642f543020") + programs.get(index).group);
        // Added before the text size is set; the caller may override the size again afterwards.
        rowLayout.addView(cell);
        cell.setTextSize(14);
    }

    /**
     * Static so listeners can pass the adapter in. td, pgID, strProgramID and from come from a
     * split cell tag and findProgramId, and they select the program and build both action
     * payloads.
     */
    public static void showReminderDialog(EpgProgramAdapter adapter, String td, String pgID, String strProgramID, String from) {
        // Passed to StreamUrlBuilder when currentStreamId is empty.
        SharedPreferences sharedPreferences = adapter.context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        SettingsStore s = (SettingsStore) StoreLocator.createDefault();
        // Reminder lead time is read from the settings store with an empty default and passed on
        // as the first reminder field.
        String strRemindBeforeTime = s.getString(StringDecoder.decode("ScKit-5ac7dfb4fff7733419078817869ac8c6", "ScKit-39c79b307934f706"), "");
        String params = EPGActivityXMLTV.channelName;
        String params1 = EPGActivityXMLTV.channelLogo;
        // The empty list is replaced straight away by the query result.
        List<PlaylistParser.Item> p = new ArrayList<>();
        String strStartTime = "";
        String strEndTime = "";
        String showName = "";
        String description = "";
        // Filtered lookup using td, from and a decoded filter value; only the first match is used.
        p = EPGActivityXMLTV.epgDatabase.queryItemsFiltered(td, from, StringDecoder.decode("ScKit-1fd987c47c499da3824ab7edf33f9a69", "ScKit-39c79b307934f706"));
        // With no match, the time, title and description fields stay empty strings and still flow
        // into both arrays.
        if (p.size() > 0) {
            strStartTime = Methods.convertEpgTime(p.get(0).name);
            strEndTime = Methods.convertEpgTime(p.get(0).url);
            showName = p.get(0).epg;
            description = p.get(0).title;
        }

        // Both times go through convertEpgTime and then toReminderTime before being stored in the
        // reminder payload.
        String start_time = Methods.toReminderTime(Methods.convertEpgTime(strStartTime));
        String strEnd = Methods.toReminderTime(Methods.convertEpgTime(strEndTime));
        // get the url for recording
        String recurl = EPGActivityXMLTV.serverUrl + StringDecoder.decode("ScKit-9f2f9cae9512636eff8831d3593095de", "ScKit-39c79b307934f706") + EPGActivityXMLTV.userName + StringDecoder.decode("ScGej-s0365t6gq89l6b4v3t73isytl0zdiq69", "ScKit-39c79b307934f706");
        recurl = recurl + EPGActivityXMLTV.userPassword + StringDecoder.decode("ScGej-s0365t6gq89l6b4v3t73isytl0zdiq69", "ScKit-39c79b307934f706");
        String strURL;
        // An empty currentStreamId, left by findProgramId when the matched channel has none, makes
        // the URL get built; otherwise that stream id is used as the URL.
        if (currentStreamId.equals("")) {
            strURL = StreamUrlBuilder.build(sharedPreferences, StringDecoder.decode("ScKit-aea46856d35eb64a9fb1fcf46fa1ddb5", "ScKit-39c79b307934f706"), null, new StringBuilder(recurl).append(strProgramID).append(StringDecoder.decode("ScKit-64e6e6492e8fe433292bfb45eadbbc16", "ScKit-39c79b307934f706")));
        } else {
            strURL = currentStreamId;
        }
        // Payload for ReminderSaveListener; the order of its fields is how the listener reads
        // them.
        String[] array1 = {strRemindBeforeTime, pgID, showName, description, strProgramID, params, params1, start_time, strEnd, StringDecoder.decode("ScKit-4848b04f469543b96a69b2531b5c7efe", "ScKit-7e4b8ce6ad0744a5"), currentStreamId};
        // Payload for RecordingScheduleListener: program id, show name, stream URL, and start and
        // end times.
        String[] array2 = new String[]{pgID, showName, strURL, strStartTime, strEndTime};
        LayoutInflater layoutInflaterInformationMsg = LayoutInflater.from(adapter.context);
        View dialogMsg = layoutInflaterInformationMsg.inflate(R.layout.xciptv_dialog_program_reminders, null);
        AlertDialog.Builder alertDialogProgramDetails = new AlertDialog.Builder(adapter.context);
        AlertDialog alertDialogProgramDialog = alertDialogProgramDetails.create();
        // DialogUtils.prepareDialog sets the window background and content view, and returns the
        // record button found by id.
        Button txt_schedule_record = (Button) DialogUtils.prepareDialog(alertDialogProgramDialog.getWindow(),new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-10b5f37b8a37191a2a1862a03a959184", "ScKit-7e4b8ce6ad0744a5"))), alertDialogProgramDialog, dialogMsg, R.id.btn_schedule_rec);
        Button txt_program_reminder = dialogMsg.findViewById(R.id.btn_program_reminder);
        Button cancel = dialogMsg.findViewById(R.id.btn_cancel);
        // Each button gets the dialog so its listener can close it after acting.
        txt_schedule_record.setOnClickListener(new RecordingScheduleListener(adapter, array2, alertDialogProgramDialog));
        txt_program_reminder.setOnClickListener(new ReminderSaveListener(adapter, array1, alertDialogProgramDialog));
        cancel.setOnClickListener(new SyncException(adapter, alertDialogProgramDialog));
        // No dialog builder settings are used; the inflated view supplies all content.
        alertDialogProgramDialog.show();
    }

    /**
     * Scans every channel for the one whose keyed field equals name and returns its program id
     * field. It also sets currentStreamId, currentIndex and currentChannelId as a side effect.
     */
    public static String findProgramId(String name) {
        JSONObject obj = null;
        String strProgramID = "";
        // There is no break, so when several channels match, the last one sets the result and the
        // statics.
        for(int k = 0; k < EPGActivityXMLTV.channelsArray.length(); k++)
        {
            try {
                obj = EPGActivityXMLTV.channelsArray.getJSONObject(k);
                obj.getString(StringDecoder.decode("ScKit-e44ff407ec864231fff3ea7781ee2071", "ScKit-7e4b8ce6ad0744a5"));
                // An entry missing a key throws JSONException and is skipped. When nothing
                // matches, the result is the empty string and the statics keep their earlier
                // values.
                if (obj.getString(StringDecoder.decode("ScKit-e44ff407ec864231fff3ea7781ee2071", "ScKit-7e4b8ce6ad0744a5")).equals(name)) {
                    strProgramID = obj.getString(StringDecoder.decode("ScKit-c35d80f2b8d462c878866b6380d22a32", "ScKit-7e4b8ce6ad0744a5"));
                    currentStreamId = obj.getString(StringDecoder.decode("ScKit-107ff44fb4055e18cd91a50a890851f9", "ScKit-7e4b8ce6ad0744a5"));
                    currentIndex = String.valueOf(k);
                    currentChannelId = obj.getString(StringDecoder.decode("ScKit-e44ff407ec864231fff3ea7781ee2071", "ScKit-7e4b8ce6ad0744a5"));
                }
            }
            catch(JSONException ignored) {
            }
        }
        // Callers pass this into stream URL building and intent extras without checking for
        // emptiness.
        return strProgramID;
    }

    /**
     * Simple one-button information dialog used when a reminder can't be set on a placeholder
     * cell.
     */
    public final void showMessageDialog(String message) {
        LayoutInflater inflaterError = LayoutInflater.from(context);
        View dialogError = inflaterError.inflate(R.layout.xcip_dialog_single_btn, null);
        AlertDialog.Builder alertDialogReminder = new AlertDialog.Builder(context);
        final AlertDialog dialogA = alertDialogReminder.create();
        // prepareDialog installs the layout and returns the title TextView, which here shows the
        // message itself.
        TextView txt_message = (TextView) DialogUtils.prepareDialog(dialogA.getWindow(),new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-3394f2fd65c7107c494b70697f1756b0", "ScKit-6436de642f543020"))), dialogA, dialogError, R.id.txt_title_xd);
        txt_message.setText(message);
        Button btn_dismiss = dialogError.findViewById(R.id.button_yes);
        btn_dismiss.setText(context.getString(R.string.xc_ok));
        // The button only closes the dialog; no result is reported back.
        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogA.dismiss();
            }
        });
        dialogA.show();
    }

    /**
     * Debounce for the loading dialog: each call cancels any pending dismissal and schedules a new
     * one 500 ms later.
     */
    public final void scheduleDialogDismiss() {
        // Removes both the stored runnable and any other pending messages on the old handler
        // before replacing it.
        if(EPGActivityXMLTV.dismissRunnable != null) {
            EPGActivityXMLTV.dismissHandler.removeCallbacks(EPGActivityXMLTV.dismissRunnable);
            EPGActivityXMLTV.dismissHandler.removeCallbacksAndMessages(null);
        }
        // A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // with one, such as the UI thread in getView.
        EPGActivityXMLTV.dismissHandler = new Handler();

        EPGActivityXMLTV.dismissRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(StringDecoder.decode("ScKit-a21819a6c40fe2db62c152eeaf165123", "ScKit-194c5a3da085e981"), StringDecoder.decode("ScKit-9da2f671a14944a105599e443fe485d95149e50d675b54fc804a46e8fb16c32d", "ScKit-194c5a3da085e981"));
                // Checks isShowing so repeated firing after the dialog has already closed does
                // nothing.
                if (EPGActivityXMLTV.loadingDialog.isShowing()) {
                    EPGActivityXMLTV.loadingDialog.dismiss();
                }
            }
        };
        // If no further call arrives within 500 ms, this runnable dismisses the dialog.
        EPGActivityXMLTV.dismissHandler.postDelayed(EPGActivityXMLTV.dismissRunnable, 500);
    }

    /**
     * Fills a row with epgHours full-width placeholder cells. The fourth argument feeds the
     * LayoutParams constructor width, which is replaced just after.
     */
    public final void addNoDataCell(int cell_width, int cell_margin, int cell_height, int cell_text_size, FrameLayout layoutMain) {
        // Left offset of the next placeholder, advanced by cell_width per hour.
        int left = 0;
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // Add one TextView per EPG hour into the FrameLayout
        for (int k = 0; k < EPGActivityXMLTV.epgHours; k++) {
            TextView btnChannel = new TextView(context);
            // Height from the constructor is also overwritten below with
            // EPGActivityXMLTV.cellHeight.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cell_text_size, cell_height);
            layoutParams.width= cell_width-(cell_margin * 2);
            layoutParams.height = EPGActivityXMLTV.cellHeight;
            int margin = cell_margin*1;
            // Same margin scheme as program cells, so placeholders line up with hour slots of
            // other rows.
            layoutParams.setMargins(margin+left,margin,margin,margin);
            btnChannel.setLayoutParams(layoutParams);
            left += cell_width;
            btnChannel.setBackground(ActivityLauncher.DrawableLoader.getDrawable(context, R.drawable.btn_epg_list));
            btnChannel.setTextSize(10);
            btnChannel.setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_regular));
            btnChannel.setPadding(10, 0, 0, 0);
            btnChannel.setGravity(Gravity.CENTER);
            // Every placeholder shows the same no-data text; they differ only by position.
            btnChannel.setText(R.string.no_program_data);
            // Tag is a decoded prefix plus the row's keyed value; the click handler reads part 1
            // after splitting.
            btnChannel.setTag(StringDecoder.decode("ScKit-2051b9a907184c360f37933c2adfe08d", "ScKit-595224b5d846e02e") + currentItem.get(StringDecoder.decode("ScKit-217c363b4ebaeb7063dbdf3f5bc4c88e", "ScKit-595224b5d846e02e")));
            layoutMain.addView(btnChannel);
            btnChannel.setFocusable(true);
            final SharedPreferences finalSharedPreferences = sharedPreferences;
            // Click either refuses a reminder, when reminder mode is armed, or plays the channel
            // found by its tag.
            btnChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Part 1 of the split tag is the row's keyed value, used as the channel name
                    // for findProgramId.
                    String programName = v.getTag().toString().split(StringDecoder.decode("ScKit-f1f159e45763890eb9a66f219fd1fa51", "ScKit-c55b509d2a2ac337"))[1];
                    if (EPGActivityXMLTV.reminderMode) {
                        // Reminder mode is cleared before the message appears, so each arming
                        // covers only one click.
                        EPGActivityXMLTV.reminderMode = false;
                        StringBuilder message = new StringBuilder();
                        LabelFormatter.appendLabel(context, R.string.no_program_data, message, StringDecoder.decode("ScKit-fc7ac120fba9dd1fead7ddfbd9bfea31", "ScKit-c55b509d2a2ac337"));
                        showMessageDialog(message.append(context.getString(R.string.unable_to_set_program_reminder)).toString());
                    } else {
                        // Must run before currentStreamId is read below, because it updates the
                        // shared stream, channel and index ids.
                        String strProgramID = findProgramId(programName);
                        Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                        // With no stored stream id for the channel, a URL is built from server,
                        // credentials and program id.
                        if (currentStreamId.equals("")) {
                            String genURL =  EPGActivityXMLTV.serverUrl + StringDecoder.decode("ScKit-d0d60dc863aafcbeb746155ffe1afa4c", "ScKit-c55b509d2a2ac337") + EPGActivityXMLTV.userName + StringDecoder.decode("ScJlx-7la4271489qb0a5588oh95a49lb28x9l", "ScKit-c55b509d2a2ac337");
                            genURL = genURL + EPGActivityXMLTV.userPassword + StringDecoder.decode("ScJlx-7la4271489qb0a5588oh95a49lb28x9l", "ScKit-c55b509d2a2ac337");
                            genURL = StreamUrlBuilder.build(finalSharedPreferences, StringDecoder.decode("ScKit-21cefc1aa58e6595b13d6af614dbe94c", "ScKit-c55b509d2a2ac337"), null, new StringBuilder(genURL).append(strProgramID).append(StringDecoder.decode("ScKit-3b7ba1874d11350810cdcaf6ab4628d8", "ScKit-c55b509d2a2ac337")));
                            intent.putExtra(StringDecoder.decode("ScKit-e59ec129f9e8a5dbe51d298b329816b7", "ScKit-c55b509d2a2ac337"), genURL);
                        } else {
                            intent.putExtra(StringDecoder.decode("ScKit-e59ec129f9e8a5dbe51d298b329816b7", "ScKit-c55b509d2a2ac337"), currentStreamId);
                        }
                        // Channel id, program id and list index are passed as extras alongside the
                        // stream value.
                        intent.putExtra(StringDecoder.decode("ScKit-7b4a6423ceb6e874dc70e8c2f0c2ce60", "ScKit-ea56f791ac384738"), currentChannelId);
                        intent.putExtra(StringDecoder.decode("ScKit-4f2866e23510454b203dcdabbd33d78b", "ScKit-ea56f791ac384738"), strProgramID);
                        intent.putExtra(StringDecoder.decode("ScKit-164bbd1f5c4f744c9da40a22f3549e03", "ScKit-ea56f791ac384738"), currentIndex);
                        context.startActivity(intent);
                    }
                }
            });
            // A long press on a placeholder always explains that no reminder can be set.
            btnChannel.setLongClickable(true);
            btnChannel.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    StringBuilder message = new StringBuilder();
                    LabelFormatter.appendLabel(context, R.string.no_program_data, message, StringDecoder.decode("ScKit-39ab2832f4c1062b5f3d26f04fdcd576", "ScKit-496535b6354b43bc"));
                    showMessageDialog(message.append(context.getString(R.string.unable_to_set_program_reminder)).toString());
                    return true;
                }
            });
            // Focus shows the no-data text in the shared title and description views and clears
            // the time view.
            btnChannel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        EPGActivityXMLTV.programTitleText.setText(R.string.no_program_data);
                        EPGActivityXMLTV.programTimeText.setText("");
                        EPGActivityXMLTV.programDescriptionText.setText(R.string.no_program_data);
                    }
                }
            });
        }
    }

    /**
     * Gives a program cell playback on click, the reminder dialog on long press, and program
     * details on focus. All three read the cell's tag as set by styleProgramCell.
     */
    public final void attachCellListeners(TextView cell) {
        // Captured as final for the anonymous click listener below.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        final SharedPreferences finalSharedPreferences = sharedPreferences;
        cell.setFocusable(true);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits the tag into parts 0, 1 and 2, in the order styleProgramCell joined them.
                String[] ab = v.getTag().toString().split(StringDecoder.decode("ScKit-139cf499f8108b22efda030b3c227438", "ScKit-bd86c4fe15204a7b"));

                // Called before the branch so both paths see the ids for this channel; it also
                // refreshes currentStreamId before the check below.
                String strProgramID = findProgramId(ab[1]);
                if (EPGActivityXMLTV.reminderMode) {
                    // One-shot: clearing the flag means the next click plays again unless reminder
                    // mode is armed anew.
                    EPGActivityXMLTV.reminderMode = false;
                    String is = ab[2];
                    // Part 2 of the tag becomes the from filter used by the reminder dialog's
                    // query.
                    showReminderDialog(EpgProgramAdapter.this, ab[0], ab[1], strProgramID, is);
                } else {
                    Intent intent = new Intent(context, PlayStreamEPGActivity.class);

                    // Same URL rule as the placeholder click: build from credentials when the
                    // channel has no stream id, otherwise pass the id.
                    if (currentStreamId.equals("")) {
                        String genURL =  EPGActivityXMLTV.serverUrl + StringDecoder.decode("ScKit-bc51afabc238ca866b31e5a86e29923d", "ScKit-93eecc6477df5aaf") + EPGActivityXMLTV.userName + StringDecoder.decode("ScTxn-i9hp818xn571r49t125n3z2839nte7f9", "ScKit-93eecc6477df5aaf");
                        genURL = genURL + EPGActivityXMLTV.userPassword + StringDecoder.decode("ScTxn-i9hp818xn571r49t125n3z2839nte7f9", "ScKit-93eecc6477df5aaf");
                        genURL = StreamUrlBuilder.build(finalSharedPreferences, StringDecoder.decode("ScKit-769d8f791efe92a1bad59ee7d9132f5c", "ScKit-93eecc6477df5aaf"), null, new StringBuilder(genURL).append(strProgramID).append(StringDecoder.decode("ScKit-01f4cc9c78d86e994d1490ab7b544ff8", "ScKit-93eecc6477df5aaf")));
                        intent.putExtra(StringDecoder.decode("ScKit-1c141da9db36643ad0228464bcd76b92", "ScKit-72c9ef322463b474"), genURL);
                    } else {
                        intent.putExtra(StringDecoder.decode("ScKit-1c141da9db36643ad0228464bcd76b92", "ScKit-72c9ef322463b474"), currentStreamId);
                    }
                    intent.putExtra(StringDecoder.decode("ScKit-a82d700a1f0ce1e40cbee13bee1e8705", "ScKit-93eecc6477df5aaf"), currentChannelId);
                    intent.putExtra(StringDecoder.decode("ScKit-03e44556b5a28727475af755b5b74514", "ScKit-93eecc6477df5aaf"), strProgramID);
                    intent.putExtra(StringDecoder.decode("ScKit-481c58e6dce748e37d585774cace4bc9", "ScKit-93eecc6477df5aaf"), currentIndex);
                    context.startActivity(intent);
                }
            }
        });

        // A long press opens the reminder dialog whatever reminderMode is, and leaves the flag
        // untouched.
        cell.setLongClickable(true);
        cell.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String[] ab = v.getTag().toString().split(StringDecoder.decode("ScKit-4300f7c0be0e19d1d1a0d0d3e53676a9", "ScKit-137819f11b0caf1c"));
                // findProgramId runs first as an argument, so currentStreamId is updated before
                // showReminderDialog reads it.
                showReminderDialog(EpgProgramAdapter.this, ab[0], ab[1], findProgramId(ab[1]), ab[2]);
                return true;
            }
        });
        // On focus, fills the shared title, time and description views with details of the focused
        // program.
        cell.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The visible cell text is used as a query filter, together with tag part 0
                    // and a decoded field value.
                    String edittext = ((TextView) v).getText().toString();
                    String[] ab = v.getTag().toString().split(StringDecoder.decode("ScKit-acf2181739b6e9184bfebbdb4f250a15", "ScKit-3a768954b5635c94"));
                    List<PlaylistParser.Item> p = new ArrayList<>();
                    // Only the first result is shown; with no results the panel keeps whatever it
                    // showed before.
                    p = EPGActivityXMLTV.epgDatabase.queryItemsFiltered(ab[0], StringDecoder.decode("ScKit-213bc7ec04472e6df3a372e9997b3507", "ScKit-3a768954b5635c94"), edittext);
                    SettingsStore se = (SettingsStore) StoreLocator.createDefault();
                    // When the stored boolean is on, the panel shows fixed placeholder resources
                    // instead of database values.
                    if (se.getBoolean(StringDecoder.decode("ScKit-5ca0092575022479a0ed348c1bb56bf3", "ScKit-3a768954b5635c94"), false)) {
                        EPGActivityXMLTV.programTitleText.setText(StringDecoder.decode("ScKit-6c54b665259e8034b308665236f44033", "ScKit-3a768954b5635c94"));
                        EPGActivityXMLTV.programTimeText.setText(R.string.dummyProgramOneTime);
                        EPGActivityXMLTV.programDescriptionText.setText(R.string.dummyDescription);
                    } else {
                        if (p.size() > 0) {
                            String strStartTime = Methods.convertEpgTime(p.get(0).name);
                            String strEndTime = Methods.convertEpgTime(p.get(0).url);
                            EPGActivityXMLTV.programTitleText.setText(p.get(0).epg);
                            // Reads a stored string with a decoded default to choose the time
                            // format below.
                            String lang = ((SettingsStore) StoreLocator.createDefault()).getString(StringDecoder.decode("ScKit-446982085fa11dec125bf0892225daf4", "ScKit-1d59c001b6c570a9"), StringDecoder.decode("ScKit-5cc3c7994f4646c1f4cd05b2dc8e9747", "ScKit-1d59c001b6c570a9"));
                            // One value selects Methods.formatTime with two decoded patterns; any
                            // other value uses formatShortTime.
                            if (lang.equals(StringDecoder.decode("ScKit-1d80181fbfabbc8d394c3143a8ef12f4", "ScKit-1d59c001b6c570a9"))) {
                                EPGActivityXMLTV.programTimeText.setText(Methods.formatTime(context, strStartTime, StringDecoder.decode("ScKit-7adffb7fb01b25eb8b89937ff71b3cae", "ScKit-1d59c001b6c570a9"), StringDecoder.decode("ScKit-6fb48d1a08290247c5656bd09a069298", "ScKit-1d59c001b6c570a9")) + StringDecoder.decode("ScKit-e8d3d17128a91c01b4745f6e87fd027f", "ScKit-1d59c001b6c570a9") + Methods.formatTime(context, strEndTime, StringDecoder.decode("ScKit-7adffb7fb01b25eb8b89937ff71b3cae", "ScKit-1d59c001b6c570a9"), StringDecoder.decode("ScKit-6fb48d1a08290247c5656bd09a069298", "ScKit-1d59c001b6c570a9")));
                            } else {
                                // Start and end are joined with the same decoded separator used in
                                // the other branch.
                                EPGActivityXMLTV.programTimeText.setText(Methods.formatShortTime(strStartTime) + StringDecoder.decode("ScKit-e8d3d17128a91c01b4745f6e87fd027f", "ScKit-1d59c001b6c570a9") + Methods.formatShortTime(strEndTime));
                            }
                            // Description comes from the item's title field, while the title view
                            // shows the epg field.
                            EPGActivityXMLTV.programDescriptionText.setText(p.get(0).title);
                        }
                    }
                }
            }
        });
    }
}
