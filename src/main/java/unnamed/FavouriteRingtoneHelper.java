package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.gallezo.shivajimaharajringtones.shivaji.ringtone.Shivaji_RingtoneList;

/**
 * Keeps the favourite ringtones as a Gson list in the "Shivaji Ringtone" preferences.
 */
public class FavouriteRingtoneHelper {
	public static final String KEY_FAVOURITES = "favourite_ringtones";
	public final SharedPreferences sharedPrefs;

	public FavouriteRingtoneHelper(final Context context) {
		this.sharedPrefs = context.getSharedPreferences("Shivaji Ringtone", Context.MODE_PRIVATE);
	}

	/**
	 * The saved favourites; an empty list when there are none.
	 */
	public ArrayList<Shivaji_RingtoneList> getFavouriteRingtones() {
		final String json = this.sharedPrefs.getString(KEY_FAVOURITES, null);
		if (json == null) {
			return new ArrayList<>();
		}
		return new Gson().fromJson(json, new TypeToken<ArrayList<Shivaji_RingtoneList>>() {}.getType());
	}

	public void addFavourite(final Shivaji_RingtoneList ringtone) {
		final ArrayList<Shivaji_RingtoneList> favourites = this.getFavouriteRingtones();
		if (!favourites.contains(ringtone)) {
			favourites.add(ringtone);
			this.save(favourites);
		}
	}

	public void removeFavourite(final Shivaji_RingtoneList ringtone) {
		final ArrayList<Shivaji_RingtoneList> favourites = this.getFavouriteRingtones();
		// equals compares ids, so any saved copy of the ringtone is removed
		if (favourites.remove(ringtone)) {
			this.save(favourites);
		}
	}

	private void save(final ArrayList<Shivaji_RingtoneList> favourites) {
		this.sharedPrefs.edit().putString(KEY_FAVOURITES, new Gson().toJson(favourites)).apply();
	}
}
