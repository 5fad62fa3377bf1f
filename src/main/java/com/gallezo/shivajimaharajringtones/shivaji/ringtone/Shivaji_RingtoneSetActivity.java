/*
 * Plays one ringtone handed in by the previous screen and lets the user make it the default
 * ringtone, alarm or notification sound, or a contact's ringtone. Clicks go to listener objects
 * built in onCreate. Those listeners reach the player, handler, counter and play flag through the
 * static accessors, and set pendingAction before an action runs. setAsRingtone copies the raw
 * sound to the public Ringtones folder, registers it in MediaStore and applies it. When writing
 * system settings is not allowed, it opens that settings screen first, and onActivityResult and
 * onRequestPermissionsResult carry the chain on from there. A picked contact comes back to
 * onActivityResult, which gives that contact the file's media URI. Banner and interstitial ads are
 * requested on create.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.Banner4AdListener;
import unnamed.Banner5AdListener;
import unnamed.Banner6AdListener;
import unnamed.BackClickListener;
import unnamed.DownloadClickListener;
import unnamed.PermissionHelper;
import unnamed.PlayClickListener;
import unnamed.RingtoneInterstitialAdListener;
import unnamed.SeekBarChangeListener;
import unnamed.SetAlarmClickListener;
import unnamed.SetContactRingtoneClickListener;
import unnamed.SetNotificationClickListener;
import unnamed.SetRingtoneClickListener;
import unnamed.ShareClickListener;

public class Shivaji_RingtoneSetActivity extends AppCompatActivity {
    /**
     * Built in onCreate; loadInterstitialAd and showInterstitialAd check it for null and loaded
     * state before using it.
     */
    public InterstitialAd interstitialAd;

    public ImageView backButton;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView ringtoneNameView;
    public LinearLayout ringtoneLayout;
    public LinearLayout contactLayout;
    public LinearLayout notificationLayout;
    public LinearLayout alarmLayout;
    public LinearLayout shareLayout;
    public LinearLayout downloadLayout;
    /**
     * Ringtone read from the intent extra selectedRingtone; its resource id feeds the player and
     * the file copies, and its name gives the file name and media title.
     */
    public Shivaji_RingtoneList ringtoneList;
    /**
     * Created from the raw resource in onCreate; set to null once released, so the later null
     * checks skip it.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Created with the activity, so it uses the thread that constructs it; onPause removes its
     * messages of what 0 when playback pauses.
     */
    public Handler handler = new Handler();
    /**
     * Not read within this class except through the static accessors below.
     */
    public int counter = 0;

    /**
     * Cleared by onPause when it pauses playback; set from outside through setPlaying.
     */
    public boolean playing;
    /**
     * Request code for the contact picker, matched in onActivityResult.
     */
    public static final int CONTACT_CODE = 100;
    /**
     * Request code used for contacts access, asked for after the first permission request is
     * granted.
     */
    public static final int REQUEST_READ_CONTACTS = 2;
    /**
     * pendingAction value for the contact-ringtone path; the values 0 to 2 are instead passed as
     * the check of setAsRingtone.
     */
    public static final int CONTACT_RINGTONE_ACTION = 3;
    /**
     * Kept across the permission dialogs so onRequestPermissionsResult can resume the chosen
     * action.
     */
    public int pendingAction;

    /**
     * Requests a new interstitial only when one exists and none is loaded yet, so a loaded ad is
     * not replaced.
     */
    public static void loadInterstitialAd(Shivaji_RingtoneSetActivity activity) {
        if (activity.interstitialAd != null && !activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.loadAd();
        }
    }

    // check: 0 = default ringtone, 1 = alarm sound, 2 = notification sound
    public void setAsRingtone(int check, Shivaji_RingtoneList ringtone) {
        // Settings.System.canWrite exists from API 23 on; older versions are treated as allowed.
        boolean canWrite;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(this);
        } else {
            canWrite = true;
        }
        if (canWrite) {
            // The file goes to <public Ringtones>/<app name>/<ringtone name>.mp3, the same path
            // onActivityResult builds for contacts.
            String ringtonePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES) + "/" + getString(R.string.app_name) + "/";
            String fileName = ringtone.getRingtoneName() + ".mp3";
            File ringtoneFile = new File(ringtonePath, fileName);
            // saved records whether the file existed before this call; it limits the recursion at
            // the end to one extra pass.
            boolean saved = ringtoneFile.exists();
            // Becomes true when a MediaStore row already exists for the file, which skips the
            // insert further down.
            boolean registered = false;
            if (!new File(ringtonePath).exists()) {
                // mkdirs also creates any missing parent directories of the app folder.
                new File(ringtonePath).mkdirs();
            }
            String desfile = ringtonePath + fileName;
            ContentValues values = new ContentValues();
            // The default sound is applied from the file's MediaStore row; a new file is first
            // written and registered below, then this call runs again to apply it.
            if (ringtoneFile.exists()) {
                Uri filetoUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
                Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data Like ? ", new String[]{ringtoneFile.getAbsolutePath()}, null);
                // Only the first matching row is used; its path, title and mime type are kept, and
                // it is marked as ringtone, notification and alarm but not music.
                if (c != null && c.moveToFirst()) {
                    registered = true;
                    values.put("_data", c.getString(c.getColumnIndex("_data")));
                    values.put("title", c.getString(c.getColumnIndex("title")));
                    values.put("mime_type", c.getString(c.getColumnIndex("mime_type")));
                    values.put("artist", "");
                    values.put("is_ringtone", true);
                    values.put("is_notification", true);
                    values.put("is_alarm", true);
                    values.put("is_music", false);
                    // The row URI is the audio URI of the file's volume with the row _id appended,
                    // e.g. for _id 42 it ends in /42.
                    Uri newUri = ContentUris.withAppendedId(filetoUri, c.getInt(c.getColumnIndex("_id")));
                    String whereClause = "_data=\"" + ringtoneFile.getAbsolutePath() + "\"";
                    getContentResolver().update(newUri, values, whereClause, null);
                    // A check outside 0..2 sets nothing.
                    if (check == 0) {
                        // Only the ringtone default catches errors from
                        // setActualDefaultRingtoneUri; the alarm and notification calls let them
                        // propagate.
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                        } catch (Throwable ignored) {
                        }
                        Toast.makeText(this, "Default Ringtone Sucessfully Updated", Toast.LENGTH_SHORT).show();
                    }
                    // A separate if rather than else-if, but a single check value can match only
                    // one branch.
                    if (check == 1) {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                        Toast.makeText(this, "Alarm Sound Sucessfully Updated", Toast.LENGTH_SHORT).show();
                    } else if (check == 2) {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                        Toast.makeText(this, "Notification Sound Sucessfully Updated", Toast.LENGTH_SHORT).show();
                    }
                }
                if (c != null) {
                    c.close();
                }
            }
            // The raw resource is copied on every call, overwriting any earlier file. The buffer
            // is sized by available() and filled with a single read. A failed read or write stops
            // here, so no row is registered for a missing file.
            InputStream inputStream = getResources().openRawResource(ringtone.getResourceId());
            byte[] buffer;
            try {
                buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
            } catch (IOException e) {
                return;
            }
            try {
                FileOutputStream fout = new FileOutputStream(desfile);
                fout.write(buffer);
                fout.flush();
                fout.close();
            } catch (IOException ignored) {
                return;
            }
            // These values replace the ones copied from the old row above; a new MediaStore row is
            // inserted only when the file has none yet.
            values.put("_data", ringtoneFile.getAbsolutePath());
            values.put("title", ringtone.getRingtoneName());
            values.put("mime_type", "audio/mp3");
            values.put("artist", "");
            values.put("is_ringtone", true);
            values.put("is_notification", true);
            values.put("is_alarm", true);
            values.put("is_music", false);
            // The returned URI is not kept, because the recursive pass below looks the row up
            // again by path.
            if (!registered) {
                getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);
            }
            // Trace: on the first call with no file, saved is false, the file is written and a row
            // inserted; the second call finds the file and its row and sets the default; with
            // saved now true, it stops.
            if (!saved && ringtoneFile.exists()) {
                setAsRingtone(check, ringtone);
            }
        } else if (!canWrite) {
            // Opens the system screen where the user allows this app to modify settings; request
            // code 0 brings the user back to onActivityResult, which then asks for the remaining
            // permissions.
            Intent intent = new Intent();
            intent.setAction("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 0);
        } else if (!PermissionHelper.hasPermissions(this)) {
            PermissionHelper.requestPermissions(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Banners load after setContentView because each one looks up its container view by id.
        setContentView(R.layout.shivaji_set_ringtone_activity);
        loadBannerAd4();
        loadBannerAd5();
        loadBannerAd6();
        // The interstitial is requested at once so it may be ready by the time showInterstitialAd
        // is called.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb4));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new RingtoneInterstitialAdListener(this));

        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
        if (getIntent().getExtras() != null) {
            // The extra is read as a Serializable and cast to Shivaji_RingtoneList.
            ringtoneList = (Shivaji_RingtoneList) getIntent().getSerializableExtra("selectedRingtone");


        }
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new BackClickListener(this));
        seekBar = findViewById(R.id.seekBarRingtone);
        playButton = findViewById(R.id.imageViewPlay);
        ringtoneLayout = findViewById(R.id.linearLayoutSetRingtone);
        contactLayout = findViewById(R.id.linearLayoutSetContactRingtone);
        notificationLayout = findViewById(R.id.linearLayoutSetNotification);
        alarmLayout = findViewById(R.id.linearLayoutSetAlarm);
        shareLayout = findViewById(R.id.linearLayoutShare);
        downloadLayout = findViewById(R.id.linearLayoutdownload);
        ringtoneNameView = findViewById(R.id.textviewRingtoneName);
        // The player is prepared from the raw resource, and the seek bar's range is its duration
        // in milliseconds, so bar progress and player position share units.
        mediaPlayer = MediaPlayer.create(this, ringtoneList.getResourceId());
        seekBar.setMax(mediaPlayer.getDuration());
        ringtoneNameView.setText(ringtoneList.getDisplayName());
        // Each listener gets this activity and acts on it through its public fields and the static
        // accessors.
        ringtoneLayout.setOnClickListener(new SetRingtoneClickListener(this));
        contactLayout.setOnClickListener(new SetContactRingtoneClickListener(this));
        notificationLayout.setOnClickListener(new SetNotificationClickListener(this));
        alarmLayout.setOnClickListener(new SetAlarmClickListener(this));
        playButton.setOnClickListener(new PlayClickListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        downloadLayout.setOnClickListener(new DownloadClickListener(this));


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Intent contactPickerIntent;
        // Request code 1: unless its first result is a grant, nothing is resumed.
        if (requestCode == 1) {
            // An empty result array, as when the dialog is interrupted, counts as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (pendingAction == CONTACT_RINGTONE_ACTION) {
                // A contact ringtone also needs contacts access, so that is asked for next under
                // REQUEST_READ_CONTACTS, and the picker opens once it is granted.
                if (!PermissionHelper.hasContactsPermission(this)) {
                    ActivityCompat.requestPermissions(this, PermissionHelper.CONTACTS, REQUEST_READ_CONTACTS);
                    return;
                }
                contactPickerIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
            } else {
                // Any other pendingAction goes straight in as the check of setAsRingtone, e.g. 1
                // sets the alarm sound.
                setAsRingtone(pendingAction, ringtoneList);
                return;
            }
        } else if (requestCode != REQUEST_READ_CONTACTS || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || pendingAction != CONTACT_RINGTONE_ACTION) {
            return;
        } else {
            contactPickerIntent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
        }
        // The picked contact comes back to onActivityResult under CONTACT_CODE.
        startActivityForResult(contactPickerIntent, CONTACT_CODE);
    }

    /**
     * These static setters and getters let listener classes in other files reach the activity's
     * state; each setter returns the value it stored.
     */
    public static int setPendingAction(Shivaji_RingtoneSetActivity activity, int action) {
        activity.pendingAction = action;
        return action;
    }

    public static Shivaji_RingtoneList getRingtoneList(Shivaji_RingtoneSetActivity activity) {
        return activity.ringtoneList;
    }

    public static boolean setPlaying(Shivaji_RingtoneSetActivity activity, boolean playing) {
        activity.playing = playing;
        return playing;
    }

    public static int getCounter(Shivaji_RingtoneSetActivity activity) {
        return activity.counter;
    }

    public static int setCounter(Shivaji_RingtoneSetActivity activity, int counter) {
        activity.counter = counter;
        return counter;
    }

    /**
     * Post-increment: returns the value before adding one, e.g. it returns 5 and leaves the
     * counter at 6.
     */
    public static int incrementCounter(Shivaji_RingtoneSetActivity activity) {
        return activity.counter++;
    }

    public static boolean isPlaying(Shivaji_RingtoneSetActivity activity) {
        return activity.playing;
    }

    public static MediaPlayer getMediaPlayer(Shivaji_RingtoneSetActivity activity) {
        return activity.mediaPlayer;
    }

    public static Handler getHandler(Shivaji_RingtoneSetActivity activity) {
        return activity.handler;
    }

    public static ImageView getPlayButton(Shivaji_RingtoneSetActivity activity) {
        return activity.playButton;
    }

    public static SeekBar getSeekBar(Shivaji_RingtoneSetActivity activity) {
        return activity.seekBar;
    }

    /**
     * Adds a 50dp-high banner to banner_container4 before loading it, and gives that container to
     * Banner4AdListener.
     */
    public void loadBannerAd4() {
        // Instantiate an AdView view
        AdView adView = new AdView(this, this.getString(R.string.fb_banner4), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container4);
        adContainer.addView(adView);

        AdListener adListener = new Banner4AdListener(this, adContainer);

// Setting an AdListener

        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();


    }

    /**
     * Same steps as loadBannerAd4, using the fb_banner5 placement, banner_container5 and
     * Banner5AdListener.
     */
    public void loadBannerAd5() {
        // Instantiate an AdView view
        AdView adView = new AdView(this, this.getString(R.string.fb_banner5), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container5);
        adContainer.addView(adView);
        AdListener adListener = new Banner5AdListener(this, adContainer);
// Setting an AdListener

        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();


    }

    /**
     * Same steps as loadBannerAd4, using the fb_banner6 placement, banner_container6 and
     * Banner6AdListener.
     */
    public void loadBannerAd6() {
        // Instantiate an AdView view
        AdView adView = new AdView(this, this.getString(R.string.fb_banner6), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container6);
        adContainer.addView(adView);
        AdListener adListener = new Banner6AdListener(this, adContainer);
// Setting an AdListener

        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();


    }

    /**
     * Shows the interstitial only if it exists and has finished loading; otherwise it returns
     * without requesting a new one.
     */
    public void showInterstitialAd() {
        // Ensure that there is an ad ready to be shown
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {

            return;
        }

        interstitialAd.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the write-settings screen; once writing is allowed, the missing
        // runtime permissions are requested, and their result reaches onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (requestCode == 0 && Settings.System.canWrite(this) && !PermissionHelper.hasPermissions(this)) {
                PermissionHelper.requestPermissions(this);
            }
        }
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CONTACT_CODE:
                    // The returned contact URI is queried for its _id and has_phone_number
                    // columns.
                    Cursor c = getContentResolver().query(data.getData(), null, null, null, null);
                    if (c.moveToFirst()) {
                        String contactId = c.getString(c.getColumnIndexOrThrow("_id"));
                        // has_phone_number is read as text and compared to "1"; a contact without
                        // a number falls through to the not-updated message.
                        if (c.getString(c.getColumnIndex("has_phone_number")).equalsIgnoreCase("1")) {
                            c.close();
                            // Phone rows are filtered by contact id, and only the first row's
                            // number is used.
                            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + contactId, null, null);
                            phoneCursor.moveToFirst();
                            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            phoneCursor.close();
                            String ringtonePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES) + "/" + getString(R.string.app_name) + "/";
                            String fileName = ringtoneList.getRingtoneName() + ".mp3";
                            File ringtoneFile = new File(ringtonePath, fileName);
                            if (!new File(ringtonePath).exists()) {
                                new File(ringtonePath).mkdirs();
                            }
                            // Unlike setAsRingtone, the raw sound is copied here only when the
                            // file is not already there.
                            if (!ringtoneFile.exists()) {
                                InputStream inputStream = getResources().openRawResource(ringtoneList.getResourceId());
                                byte[] buffer = null;
                                try {
                                    buffer = new byte[inputStream.available()];
                                    inputStream.read(buffer);
                                    inputStream.close();
                                } catch (IOException e) {
                                    return;
                                }
                                try {
                                    FileOutputStream fout = new FileOutputStream(ringtonePath + fileName);
                                    fout.write(buffer);
                                    fout.flush();
                                    fout.close();
                                } catch (IOException ex) {
                                    return;
                                }
                            }
                            ContentValues values = new ContentValues();
                            ContentResolver cr = getContentResolver();
                            Uri filetoUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
                            Cursor cursor;
                            String[] projection = new String[]{
                                    ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
                            // The number is looked up again through PhoneLookup to get the
                            // contact's _id and lookup key, from which getLookupUri builds the
                            // contact URI to update.
                            cursor = getContentResolver().query(
                                    Uri.withAppendedPath(
                                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                            phoneNumber),
                                    projection, null, null, null);
                            Uri contactUri = null;
                            Uri uri = null;
                            if (cursor != null
                                    && cursor.moveToFirst()) {
                                contactUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(0), cursor.getString(1));
                                values.put("_data", ringtoneFile.getAbsolutePath());
                                values.put("title", ringtoneList.getRingtoneName());
                                values.put("mime_type", "audio/mp3");
                                values.put("is_ringtone", true);
                                // An existing MediaStore row for this path is reused, so the file
                                // keeps one row and a default sound that points at it stays.
                                Cursor existing = cr.query(filetoUri, new String[]{"_id"}, "_data=?", new String[]{ringtoneFile.getAbsolutePath()}, null);
                                if (existing != null && existing.moveToFirst()) {
                                    uri = ContentUris.withAppendedId(filetoUri, existing.getLong(0));
                                    cr.update(uri, values, null, null);
                                } else {
                                    uri = cr.insert(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), values);
                                }
                                if (existing != null) {
                                    existing.close();
                                }
                                if (uri != null) {
                                    // The contact's custom_ringtone is set to the URI of the file's
                                    // media row.
                                    values.put("custom_ringtone", uri.toString());
                                    cr.update(contactUri, values, null, null);
                                    Toast.makeText(Shivaji_RingtoneSetActivity.this, "Contact Ringtone Sucessfully Updated", Toast.LENGTH_SHORT).show();
                                }
                                // On success the cursor is closed and break leaves the switch,
                                // which skips the fallback message.
                                cursor.close();
                                break;
                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                    // This fallback sets nothing and says so; the empty lookup below has no effect
                    // that is used.
                    c.close();
                    Toast.makeText(Shivaji_RingtoneSetActivity.this, "Contact Ringtone Not Updated", Toast.LENGTH_SHORT).show();
                    String[] projection = new String[]{
                            ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.LOOKUP_KEY};
                    Cursor lookup = getContentResolver().query(
                            Uri.withAppendedPath(
                                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                    ""),
                            projection, null, null, null);
                    if (lookup != null) {
                        lookup.close();
                    }
                    break;
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The player is released and dropped, so nothing plays after leaving this screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting it to null lets onDestroy see that the player is gone and skip a second
            // release.
            mediaPlayer = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the screen any other way releases the player too.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the player's position so playback can resume; the play flag, the handler's
        // messages of what 0 and the play icon are reset only when it was playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                playing = false;
                mediaPlayer.pause();
                handler.removeMessages(0);
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.shivaji_icon_play));
            }
        }

    }


}
