/*
 * Ringtone adapter for the favourites list that drops a row as soon as it is unfavourited and
 * keeps the playing index in line with the shorter list.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneList;

/**
 * The ringtone rows of the favourites screen: unfavouriting a row also removes it.
 */
public class FavouriteRingtoneAdapter extends RingtoneAdapter {
	public FavouriteRingtoneAdapter(final Activity activity, final ArrayList<Shivaji_RingtoneList> ringtoneList) {
		super(activity, ringtoneList);
	}

	@Override
	public void toggleFavourite(final int position) {
		super.toggleFavourite(position);
		// Only an unfavourite removes the row. stop runs before remove so it still clears the play
		// flag at playingPosition. Example: row 5 plays, row 2 is removed, so playingPosition
		// becomes 4.
		if (!this.ringtoneList.get(position).isFavourite()) {
			if (position == this.playingPosition) {
				this.stop();
			} else if (position < this.playingPosition) {
				this.playingPosition--;
			}
			this.ringtoneList.remove(position);
			this.notifyDataSetChanged();
		}
	}
}
