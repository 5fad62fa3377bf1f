/*
 * Holds one ringtone entry: its id, resource field name, display text, raw resource id, length,
 * and two flags for playing and favourite. Both activities build, flag and sort these entries.
 * Equality compares ids only, which is how saved favourites are matched against freshly built
 * entries.
 */
package com.gallezo.shivajimaharajringtones.shivaji.ringtone;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class Shivaji_RingtoneList implements Serializable {

    /**
     * The main screen fills this from the R.raw field index, and equals looks at nothing else.
     */
    public int id;
    public String ringtoneName;
    public String displayName;
    public int resourceId;
    /**
     * The main screen fills this from MediaPlayer.getDuration, so it is in milliseconds there.
     */
    public long duration;
    public boolean isPlay;
    public boolean isFavourite;

    public Shivaji_RingtoneList(int id, String ringtoneName, String displayName, int resourceId, long duration, boolean isPlay, boolean isFavourite) {
        this.id = id;
        this.ringtoneName = ringtoneName;
        this.displayName = displayName;
        this.resourceId = resourceId;
        this.duration = duration;
        this.isPlay = isPlay;
        this.isFavourite = isFavourite;
    }

    public int getId() {
        return id;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Two objects of exactly this class with the same id are equal whatever their names or flags.
     * A subclass instance or null is never equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean truth = false;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (Shivaji_RingtoneList.class == obj.getClass()) {
                truth = this.id == ((Shivaji_RingtoneList) obj).id;
            }
        }
        return truth;
    }
}
