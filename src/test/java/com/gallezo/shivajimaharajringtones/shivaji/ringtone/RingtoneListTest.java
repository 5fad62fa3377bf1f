/*
 * Robolectric checks of the two ringtone list screens, the full list and the favourites, opened
 * mostly from the start screen as a user would. Favourites marked on one screen must show on
 * screens opened later in the same test, and removing one on the favourites screen drops its row
 * at once. Row play buttons switch and stop a player held by the adapter, which a pause of the
 * screen releases. Rows are summarised as display names with a trailing star for favourites.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavouriteRingtoneHelper;
import unnamed.RingtoneAdapter;

@RunWith(RobolectricTestRunner.class)
public class RingtoneListTest {
    @Before
    public void registerMedia() {
        // Every media source gets a 3000 ms length, so the adapter's players can be created and
        // prepared under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Opens a list screen from the start screen's image, as a user does. */
    private static <T extends Activity> T open(Class<T> type, int image) {
        Shivaji_StartActivity start = Robolectric.setupActivity(Shivaji_StartActivity.class);
        start.findViewById(image).performClick();
        // Uses the intent the start screen's click recorded, so the list screen gets exactly what
        // the start screen put in it.
        T activity = Robolectric.buildActivity(type, shadowOf(start).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerviewRingtoneList);
    }

    private static void tap(Activity activity, int position, int id) {
        // The first idle lets the RecyclerView lay out its rows, since
        // findViewHolderForAdapterPosition gives null for a row not laid out; the second runs work
        // the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rows(List<Shivaji_RingtoneList> ringtones) {
        List<String> rows = new ArrayList<>();
        for (Shivaji_RingtoneList ringtone : ringtones) {
            // For example a favourite third row reads "Shivaji Ringtone 3 *".
            rows.add(ringtone.getDisplayName() + (ringtone.isFavourite() ? " *" : ""));
        }
        return rows;
    }

    @Test
    public void favouritesMarkedOnTheListAreKeptAndRemovable() {
        Shivaji_MainActivity main = open(Shivaji_MainActivity.class, R.id.imageViewStart);
        assertEquals(List.of("Shivaji Ringtone 1", "Shivaji Ringtone 2", "Shivaji Ringtone 3"), rows(main.adapter.ringtoneList));
        // Marks the third row, then the first; later screens list them in list order, not tap
        // order.
        tap(main, 2, R.id.imageViewRowFavourite);
        tap(main, 0, R.id.imageViewRowFavourite);
        main.findViewById(R.id.back).performClick();
        assertTrue(main.isFinishing());

        // A newly opened main screen shows both stars, so the marks outlive the screen that made
        // them.
        assertEquals(List.of("Shivaji Ringtone 1 *", "Shivaji Ringtone 2", "Shivaji Ringtone 3 *"),
                rows(open(Shivaji_MainActivity.class, R.id.imageViewStart).adapter.ringtoneList));
        Shivaji_FavouriteActivity favourites = open(Shivaji_FavouriteActivity.class, R.id.imageViewFav);
        assertEquals(List.of("Shivaji Ringtone 1 *", "Shivaji Ringtone 3 *"), rows(favourites.adapter.ringtoneList));
        // Tapping the heart of a favourite here removes it from this screen's data, then, as
        // checked next, from the laid-out rows and from later screens.
        tap(favourites, 0, R.id.imageViewRowFavourite);
        assertEquals(List.of("Shivaji Ringtone 3 *"), rows(favourites.adapter.ringtoneList));
        assertEquals(1, list(favourites).getChildCount());
        assertEquals(List.of("Shivaji Ringtone 3 *"),
                rows(open(Shivaji_FavouriteActivity.class, R.id.imageViewFav).adapter.ringtoneList));
    }

    @Test
    public void favouritesScreenIsEmptyWithoutFavourites() {
        Shivaji_FavouriteActivity favourites = open(Shivaji_FavouriteActivity.class, R.id.imageViewFav);
        assertEquals(0, list(favourites).getAdapter().getItemCount());
        // The helper read directly agrees with the empty screen.
        assertTrue(new FavouriteRingtoneHelper(favourites).getFavouriteRingtones().isEmpty());
        favourites.findViewById(R.id.back).performClick();
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void rowsPlayStopAndSwitchUntilTheScreenPauses() {
        // Built without the start screen so the test keeps the controller and can pause the screen
        // later.
        ActivityController<Shivaji_MainActivity> controller = Robolectric.buildActivity(Shivaji_MainActivity.class).setup();
        Shivaji_MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        RingtoneAdapter adapter = main.adapter;
        tap(main, 0, R.id.imageViewRowPlay);
        assertTrue(adapter.mediaPlayer.isPlaying());
        assertTrue(adapter.ringtoneList.get(0).isPlay());
        // Playing another row switches: the old row's flag is cleared and playingPosition moves to
        // 1.
        tap(main, 1, R.id.imageViewRowPlay);
        assertFalse(adapter.ringtoneList.get(0).isPlay());
        assertEquals(1, adapter.playingPosition);
        // A second tap on the playing row stops it and drops the player, leaving mediaPlayer null.
        tap(main, 1, R.id.imageViewRowPlay);
        assertNull(adapter.mediaPlayer);
        assertFalse(adapter.ringtoneList.get(1).isPlay());
        // The end of a ringtone stops its row
        tap(main, 2, R.id.imageViewRowPlay);
        // Fires the completion listener as if the sound had played to its end.
        shadowOf(adapter.mediaPlayer).invokeCompletionListener();
        assertEquals(-1, adapter.playingPosition);
        tap(main, 2, R.id.imageViewRowPlay);
        // Row 2 plays again; pausing the screen must release the player and clear both the row
        // flag and playingPosition.
        controller.pause();
        assertNull(adapter.mediaPlayer);
        assertFalse(adapter.ringtoneList.get(2).isPlay());
        assertEquals(-1, adapter.playingPosition);
    }

    @Test
    public void leavingFavouritesWhilePlayingReleasesThePlayer() {
        // Marks the first ringtone as favourite so the favourites screen built next has a row 0 to
        // play.
        tap(open(Shivaji_MainActivity.class, R.id.imageViewStart), 0, R.id.imageViewRowFavourite);
        ActivityController<Shivaji_FavouriteActivity> controller = Robolectric.buildActivity(Shivaji_FavouriteActivity.class).setup();
        tap(controller.get(), 0, R.id.imageViewRowPlay);
        // Kept before the pause so the state check reaches the player the adapter used, whatever
        // the field holds afterwards.
        MediaPlayer player = controller.get().adapter.mediaPlayer;
        controller.pause();
        // END is the shadow player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void rowOpensRingtoneScreenAndSettingsOpensAbout() {
        Shivaji_MainActivity main = open(Shivaji_MainActivity.class, R.id.imageViewStart);
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Shivaji_RingtoneSetActivity.class.getName(), intent.getComponent().getClassName());
        // The row's ringtone travels as the serializable "selectedRingtone" extra.
        assertEquals("Shivaji Ringtone 2", ((Shivaji_RingtoneList) intent.getSerializableExtra("selectedRingtone")).getDisplayName());
        main.findViewById(R.id.setting).performClick();
        assertEquals(Shivaji_About.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
