package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll bars of a RecyclerView: track and thumb sizes per axis and a state (0 hidden, 1 shown).
 */
public class ScrollBarHost
{
	public RecyclerView recyclerView;
	public int minThumbLength;
	public int verticalTrackLength;
	public int horizontalTrackLength;
	public boolean verticalScrollable;
	public boolean horizontalScrollable;
	public int verticalThumbOffset;
	public int verticalThumbLength;
	public int horizontalThumbOffset;
	public int horizontalThumbLength;
	public int state;

	public void setState(final int state) {
		this.state = state;
	}
}
