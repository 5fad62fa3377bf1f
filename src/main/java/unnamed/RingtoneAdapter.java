/*
 * Shows ringtones as rows and previews at most one at a time through a single MediaPlayer:
 * togglePlay always calls stop before creating a new player. mediaPlayer, playingPosition and the
 * playing ringtone's play flag change together in togglePlay and stop. onBindViewHolder draws the
 * play and heart icons from those flags. Favourite changes update both the ringtone's flag and
 * FavouriteRingtoneHelper's saved list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.R;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneList;
import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneSetActivity;

/**
 * Rows of ringtones: a tap on the row opens the ringtone screen, the play control previews the
 * ringtone (one at a time) and the heart saves or removes it as a favourite.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.ViewHolder> {
	public final Activity activity;
	public final ArrayList<Shivaji_RingtoneList> ringtoneList;
	public final FavouriteRingtoneHelper ringtoneHelper;
	/**
	 * Null when nothing plays. togglePlay creates one per preview and stop releases it.
	 */
	public MediaPlayer mediaPlayer;
	/**
	 * Adapter position of the row that plays, -1 when none plays.
	 */
	public int playingPosition = -1;

	public RingtoneAdapter(final Activity activity, final ArrayList<Shivaji_RingtoneList> ringtoneList) {
		this.activity = activity;
		this.ringtoneList = ringtoneList;
		this.ringtoneHelper = new FavouriteRingtoneHelper(activity);
	}

	/**
	 * Index in ringtoneList of an adapter position; every row is a ringtone.
	 */
	public int getListIndex(final int position) {
		// Every list index goes through this method, so a subclass can change the mapping in one
		// place.
		return position;
	}

	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		return new ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.shivaji_ringtone_item, parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		final Shivaji_RingtoneList ringtone = this.ringtoneList.get(this.getListIndex(position));
		holder.nameView.setText(ringtone.getDisplayName());
		holder.playView.setImageResource(ringtone.isPlay() ? R.drawable.shivaji_icon_stop : R.drawable.shivaji_icon_play);
		holder.favouriteView.setImageResource(ringtone.isFavourite() ? R.drawable.shivaji_fav_on : R.drawable.shivaji_fav_off);
		// getAdapterPosition is read at click time rather than captured at bind time, so the row's
		// current position is used even after rows are removed, as in FavouriteRingtoneAdapter.
		holder.playView.setOnClickListener(view -> this.togglePlay(holder.getAdapterPosition()));
		holder.favouriteView.setOnClickListener(view -> this.toggleFavourite(holder.getAdapterPosition()));
		// The Intent carries the ringtone object itself under the "selectedRingtone" key.
		holder.itemView.setOnClickListener(view -> this.activity.startActivity(new Intent(this.activity, Shivaji_RingtoneSetActivity.class)
				.putExtra("selectedRingtone", this.ringtoneList.get(this.getListIndex(holder.getAdapterPosition())))));
	}

	@Override
	public int getItemCount() {
		return this.ringtoneList.size();
	}

	/**
	 * Stops the row that plays; plays this row unless it was the one playing.
	 */
	public void togglePlay(final int position) {
		// Read before stop, which resets playingPosition to -1. Example: row 3 plays and row 3 is
		// tapped, so it only stops. If row 5 is tapped instead, row 3 stops and row 5 starts.
		final boolean wasPlaying = position == this.playingPosition;
		this.stop();
		if (!wasPlaying) {
			final Shivaji_RingtoneList ringtone = this.ringtoneList.get(this.getListIndex(position));
			this.mediaPlayer = MediaPlayer.create(this.activity, ringtone.getResourceId());
			// At the natural end the player is released and the row's icon reverts through stop.
			this.mediaPlayer.setOnCompletionListener(player -> this.stop());
			this.mediaPlayer.start();
			ringtone.setPlay(true);
			this.playingPosition = position;
		}
		this.notifyDataSetChanged();
	}

	public void stop() {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}
		if (this.playingPosition > -1) {
			// The flag must be cleared before playingPosition is reset, because the index is read
			// from it.
			this.ringtoneList.get(this.getListIndex(this.playingPosition)).setPlay(false);
			this.playingPosition = -1;
			this.notifyDataSetChanged();
		}
	}

	public void toggleFavourite(final int position) {
		final Shivaji_RingtoneList ringtone = this.ringtoneList.get(this.getListIndex(position));
		// The flag is flipped first, and the saved list then follows its new value.
		ringtone.setFavourite(!ringtone.isFavourite());
		if (ringtone.isFavourite()) {
			this.ringtoneHelper.addFavourite(ringtone);
		} else {
			this.ringtoneHelper.removeFavourite(ringtone);
		}
		// Only this row is redrawn to show the new heart icon.
		this.notifyItemChanged(position);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final ImageView playView;
		public final TextView nameView;
		public final ImageView favouriteView;

		public ViewHolder(final View itemView) {
			super(itemView);
			this.playView = itemView.findViewById(R.id.imageViewRowPlay);
			this.nameView = itemView.findViewById(R.id.textViewRowName);
			this.favouriteView = itemView.findViewById(R.id.imageViewRowFavourite);
		}
	}
}
