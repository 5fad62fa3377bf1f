/*
 * On every RecyclerView scroll, recomputes for each axis whether a scroll bar is needed and where
 * its thumb sits and how long it is, writing the results into the shared ScrollBarHost. An axis
 * counts as scrollable only when its content range exceeds the track length and the track is at
 * least minThumbLength. When any axis is scrollable, state 0 or 1 becomes 1; when none is, any
 * nonzero state returns to 0.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateListener extends RecyclerView.OnScrollListener {

	public final ScrollBarHost scrollBarHost;

	public ScrollStateListener(final ScrollBarHost scrollBarHost) {
		this.scrollBarHost = scrollBarHost;
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
		final int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
		final int verticalOffset = recyclerView.computeVerticalScrollOffset();
		final int verticalRange = scrollBarHost.recyclerView.computeVerticalScrollRange();
		final int verticalTrack = scrollBarHost.verticalTrackLength;
		final int verticalExtra = verticalRange - verticalTrack;
		scrollBarHost.verticalScrollable = (verticalExtra > 0 && verticalTrack >= scrollBarHost.minThumbLength);
		final int horizontalRange = scrollBarHost.recyclerView.computeHorizontalScrollRange();
		final int horizontalTrack = scrollBarHost.horizontalTrackLength;
		final int horizontalExtra = horizontalRange - horizontalTrack;
		scrollBarHost.horizontalScrollable = (horizontalExtra > 0 && horizontalTrack >= scrollBarHost.minThumbLength);
		if (scrollBarHost.verticalScrollable || scrollBarHost.horizontalScrollable) {
			if (scrollBarHost.verticalScrollable) {
				// Example: track 500, range 2000 and offset 300 give a thumb offset of
				// 500*(300+250)/2000 = 137 and a length of min(500, 250000/2000) = 125.
				scrollBarHost.verticalThumbOffset = (int)(verticalTrack * (verticalOffset + verticalTrack / 2.0f) / verticalRange);
				scrollBarHost.verticalThumbLength = Math.min(verticalTrack, verticalTrack * verticalTrack / verticalRange);
			}
			if (scrollBarHost.horizontalScrollable) {
				scrollBarHost.horizontalThumbOffset = (int)(horizontalTrack * (horizontalOffset + horizontalTrack / 2.0f) / horizontalRange);
				scrollBarHost.horizontalThumbLength = Math.min(horizontalTrack, horizontalTrack * horizontalTrack / horizontalRange);
			}
			final int state = scrollBarHost.state;
			// States other than 0 and 1 are left unchanged here.
			if (state == 0 || state == 1) {
				scrollBarHost.setState(1);
			}
		} else {
			if (scrollBarHost.state != 0) {
				scrollBarHost.setState(0);
			}
		}
	}
}
