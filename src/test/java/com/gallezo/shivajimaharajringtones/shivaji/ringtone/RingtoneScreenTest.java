/*
 * Robolectric checks of the ringtone screen, opened with the same "selectedRingtone" extra a list
 * row sends. Two in-test content providers take the place of the platform's media store and
 * contacts, so setting a default, alarm, notification or contact ringtone can be traced into their
 * recorded rows and updates. Tests grant or withhold storage, contacts and write-settings access
 * to drive each path: a direct write, a permission request answered later through
 * onRequestPermissionsResult, or the system settings screen. Playback is checked through the seek
 * bar, the play icon and the handler's pending messages.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ringtone screen, opened with the intent a list row starts. */
@RunWith(RobolectricTestRunner.class)
public class RingtoneScreenTest {
    /**
     * Both storage permissions, granted together and replayed as the answered request's
     * permissions.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();
    private Shivaji_RingtoneSetActivity activity;
    private Media media;
    private Contacts contacts;

    /** The host's MediaStore: rows by _data (a deleted row is emptied); keeps the last update. */
    public static class Media extends ContentProvider {
        /**
         * Rows are never removed from the list, so the 1-based id given at insert keeps pointing
         * at the same index.
         */
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * Values of the most recent update, read by the contact ringtone tests.
         */
        ContentValues updated;

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return "audio/mp3"; }
        public int delete(Uri uri, String selection, String[] args) {
            // Empties every row whose _data appears in quotes inside the selection; the emptied
            // row stays in the list, so ids and indexes still agree.
            rows.forEach(row -> { if (selection.contains("\"" + row.getAsString("_data") + "\"")) row.clear(); });
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated = values;
            return 1;
        }

        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id equals the new list size, so the first insert gives id 1 for index 0.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "title", "mime_type"});
            for (int i = 0; i < rows.size(); i++) {
                // Only the first selection argument is matched against _data; an emptied row has
                // no _data and never matches.
                if (args[0].equals(rows.get(i).getAsString("_data"))) {
                    // Id is index plus one, the same id insert returned for that row.
                    cursor.addRow(new Object[]{i + 1, args[0], rows.get(i).get("title"), rows.get(i).get("mime_type")});
                }
            }
            return cursor;
        }
    }

    /** The host's contacts: one contact (id 7, lookup key "k") with a number. */
    public static class Contacts extends Media {
        /**
         * Ignores the selection and always returns the same single contact, so any picked contact
         * resolves to it.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "lookup", "has_phone_number", "data1"});
            cursor.addRow(new Object[]{7, "k", "1", "5550100"});
            return cursor;
        }
    }

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        media = Robolectric.setupContentProvider(Media.class, "media");
        // Registered under the contacts authority, so contact lookups and the custom_ringtone
        // update reach the Contacts provider above.
        contacts = Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        Shivaji_RingtoneList ringtone = new Shivaji_RingtoneList(0, "shivaji_ringtone_1", "Shivaji Ringtone 1", R.raw.shivaji_ringtone_1, 3000, false, false);
        activity = Robolectric.buildActivity(Shivaji_RingtoneSetActivity.class,
                new Intent(app, Shivaji_RingtoneSetActivity.class).putExtra("selectedRingtone", ringtone)).setup().get();
        // Runs what setup posted before each test starts.
        idle(0);
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String setting(String name) {
        return Settings.System.getString(app.getContentResolver(), name);
    }

    @Test
    public void playPauseSeekAndEndMoveTheBar() {
        SeekBar bar = activity.seekBar;
        tap(R.id.imageViewPlay);
        // One second of play moves the bar to 1000, so the bar tracks the player in milliseconds.
        idle(1000);
        assertEquals(R.drawable.shivaji_icon_pause, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
        assertEquals(1000, bar.getProgress());
        tap(R.id.imageViewPlay);
        assertFalse(activity.mediaPlayer.isPlaying());
        // Pausing leaves no message with what 0 queued, so progress updates stop.
        assertFalse(activity.handler.hasMessages(0));
        // A tap at 80% of the bar's width seeks there; on a 3000 ms sound that lands past 2000,
        // and the player must sit exactly at the bar's value.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, bar.getWidth() * 0.8f, bar.getHeight() / 2f, 0));
        }
        idle(0);
        assertTrue(bar.getProgress() > 2000);
        assertEquals(bar.getProgress(), activity.mediaPlayer.getCurrentPosition());
        tap(R.id.imageViewPlay);
        // One more second of play from past 2000 runs beyond the 3000 ms end, so completion resets
        // the bar to 0 and the icon to play.
        idle(1000);
        assertEquals(0, bar.getProgress());
        assertEquals(R.drawable.shivaji_icon_play, shadowOf(activity.playButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void oneTapSetsEachDefaultSound() {
        // Storage granted up front, so each tap writes at once instead of asking.
        shadowOf(app).grantPermissions(STORAGE);
        tap(R.id.linearLayoutSetRingtone);
        assertEquals("Default Ringtone Sucessfully Updated", ShadowToast.getTextOfLatestToast());
        tap(R.id.linearLayoutSetAlarm);
        assertEquals("Alarm Sound Sucessfully Updated", ShadowToast.getTextOfLatestToast());
        tap(R.id.linearLayoutSetNotification);
        assertEquals("Notification Sound Sucessfully Updated", ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{Settings.System.RINGTONE, Settings.System.ALARM_ALERT, Settings.System.NOTIFICATION_SOUND}) {
            assertTrue(setting(name).startsWith("content://media/"));
        }
    }

    @Test
    public void withoutWriteSettingsAsksForTheSystemScreen() {
        shadowOf(app).grantPermissions(STORAGE);
        // Denies the write-settings app op, so the tap starts the system screen for a result
        // rather than writing.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(R.id.linearLayoutSetRingtone);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void storagePermissionIsRequestedThenTheActionRuns() {
        tap(R.id.linearLayoutSetAlarm);
        // Without storage access the tap only asks, with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(STORAGE);
        // Results of 0 mean granted; replaying code 1 runs the alarm action that was waiting.
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        assertTrue(setting(Settings.System.ALARM_ALERT).startsWith("content://media/"));
    }

    private void pickContact() {
        tap(R.id.linearLayoutSetContactRingtone);
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        // Once storage is granted the contact flow asks again, now for contacts with request code
        // 2.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
        activity.onRequestPermissionsResult(2, new String[]{"android.permission.READ_CONTACTS"}, new int[]{0});
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());
        // Answers the picker with RESULT_OK (-1) and contact 7, the id the Contacts provider
        // serves.
        shadowOf(activity).receiveResult(picker.intent, -1, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7)));
    }

    @Test
    public void pickedContactGetsTheRingtone() {
        pickContact();
        assertTrue(contacts.updated.getAsString("custom_ringtone").startsWith("content://media/"));
        assertEquals("Contact Ringtone Sucessfully Updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactRingtoneKeepsTheDefaultRingtonesMediaRow() {
        shadowOf(app).grantPermissions(STORAGE);
        tap(R.id.linearLayoutSetRingtone);
        pickContact();
        // Takes the row id from the ringtone setting; an id of 1 maps to rows.get(0).
        long row = ContentUris.parseId(Uri.parse(setting(Settings.System.RINGTONE)));
        // The row must still hold _data, so the contact flow's delete did not empty the row the
        // default ringtone uses.
        assertTrue(media.rows.get((int) row - 1).containsKey("_data"));
    }

    @Test
    public void shareOpensAChooser() {
        tap(R.id.linearLayoutShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void downloadWritesTheFile() {
        shadowOf(app).grantPermissions(STORAGE);
        tap(R.id.linearLayoutdownload);
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast reads "Saved to " followed by the full path, so stripping that prefix gives
        // the file to measure.
        assertTrue(saved.endsWith("/Ringtones/Shivaji Maharaj Ringtones/shivaji_ringtone_1.mp3"));
        assertTrue(new File(saved.substring("Saved to ".length())).length() > 0);
    }

    @Test
    public void backStopsTheSound() {
        tap(R.id.imageViewPlay);
        // Captured before back, so the check reaches this same player instance.
        MediaPlayer player = activity.mediaPlayer;
        tap(R.id.back);
        assertFalse(player.isPlaying());
        assertTrue(activity.isFinishing());
    }
}
