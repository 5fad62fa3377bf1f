/*
 * Robolectric checks of helper classes, each built directly with the application context or a bare
 * view and driven through a call or two. They cover a writer onto an Appendable, a byte cache,
 * narrowing JSON adapters for byte and short, view properties, a scrim listener, a one-shot
 * pre-draw listener, a fragment lifecycle owner, sub-menu ordering by category, scroll-bar state,
 * a parcel creator and a task stack builder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.transformation.ExpandableBehavior;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelperClassesTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void writerAndCacheAndInitializer() throws Exception {
		final StringBuilder out = new StringBuilder();
		final AppendableWriter writer = new AppendableWriter(out, null);
		writer.write("ab");
		writer.write('c');
		// Characters 1 and 2 of "xdex" are "de", so the buffer reads "abcde".
		writer.write("xdex".toCharArray(), 1, 2);
		assertEquals("abcde", out.toString());

		final int[] builds = {0};
		final CachedBytes cached = new CachedBytes(null) {
			@Override
			public byte[] createBytes() {
				builds[0]++;
				return new byte[] {1};
			}
		};
		// Two calls give the same array while createBytes runs once, so the first result is
		// cached.
		assertSame(cached.getBytes(), cached.getBytes());
		assertEquals(1, builds[0]);

		final InitializerImpl initializer = new InitializerImpl();
		initializer.initialize();
		// The initializer lands in the static InitHolder.task, so the value stays after this test.
		assertSame(initializer, InitHolder.task.initializer);
	}

	@Test
	public void byteAndShortAdapters() throws Exception {
		final ByteTypeAdapter bytes = new ByteTypeAdapter();
		assertEquals((byte) 12, bytes.fromJson("12"));
		assertNull(bytes.fromJson("null"));
		// Values are narrowed, not rejected: 200 wraps to 200 - 256 = -56.
		assertEquals((byte) -56, bytes.fromJson("200"));
		// A JSON string is not a number and fails with JsonSyntaxException, while a JSON null
		// reads as null.
		assertThrows(JsonSyntaxException.class, () -> bytes.fromJson("\"x\""));
		assertEquals("12", bytes.toJson((byte) 12));

		final ShortTypeAdapter shorts = new ShortTypeAdapter();
		assertEquals((short) 12, shorts.fromJson("12"));
		assertNull(shorts.fromJson("null"));
		// 40000 wraps to 40000 - 65536 = -25536.
		assertEquals((short) -25536, shorts.fromJson("40000"));
		assertThrows(JsonSyntaxException.class, () -> shorts.fromJson("\"x\""));
		// Writing gives the digits of the value passed, here an int outside short range.
		assertEquals("40000", shorts.toJson(40000));
	}

	@Test
	public void viewPropertiesAndScrim() {
		final View view = new View(this.context);
		final ClipBoundsProperty clipBounds = new ClipBoundsProperty(Rect.class, "clipBounds");
		clipBounds.set(view, new Rect(1, 2, 3, 4));
		assertEquals(new Rect(1, 2, 3, 4), clipBounds.get(view));

		final ImageView imageView = new ImageView(this.context);
		imageView.setImageDrawable(new ColorDrawable(Color.RED));
		final Matrix matrix = new Matrix();
		matrix.setScale(2, 3);
		new ImageMatrixProperty(Matrix.class, "imageMatrix").set(imageView, matrix);
		assertEquals(matrix, imageView.getImageMatrix());

		final CollapsingToolbarLayout layout = new CollapsingToolbarLayout(this.context);
		final ValueAnimator animator = ValueAnimator.ofInt(0, 200);
		animator.addUpdateListener(new ScrimAnimatorListener(layout));
		// Jumping to the end of a 0 to 200 animation hands the listener 200, which becomes the
		// layout's scrimAlpha.
		animator.setCurrentPlayTime(animator.getDuration());
		assertEquals(200, layout.scrimAlpha);
	}

	@Test
	public void preDrawListenerActsOnceAtItsTargetState() {
		final int[] changes = {0};
		final ExpandableBehavior behavior = new ExpandableBehavior() {
			@Override
			public void onExpandedStateChange(final View dependency, final View child, final boolean expanded, final boolean animate) {
				assertTrue(expanded);
				changes[0]++;
			}
		};
		behavior.currentState = 1;
		// An anchor that always reports expanded, the value the behaviour must then receive.
		class Anchor extends View implements AnchorState
		{
			Anchor() {
				super(HelperClassesTest.this.context);
			}

			@Override
			public boolean isExpanded() {
				return true;
			}
		}
		final View view = new View(this.context);
		final ViewTreeObserver observer = view.getViewTreeObserver();
		observer.addOnPreDrawListener(new ExpandOnPreDrawListener(behavior, view, 1, new Anchor()));
		observer.addOnPreDrawListener(new ExpandOnPreDrawListener(behavior, view, 2, new Anchor()));
		// Two dispatches over two listeners still give one change: only the listener whose target
		// 1 matches currentState acts, and only once.
		observer.dispatchOnPreDraw();
		observer.dispatchOnPreDraw();
		assertEquals(1, changes[0]);
	}

	@Test
	public void fragmentLifecycleOwnerFollowsTheView() {
		final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		final Fragment fragment = new Fragment(android.R.layout.simple_list_item_1);
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		// After commitNow the fragment's view exists, so the owner hands back its view lifecycle,
		// resumed like the activity.
		final Lifecycle lifecycle = new FragmentLifecycleOwner(fragment).getLifecycle();
		assertSame(fragment.getViewLifecycleOwner().getLifecycle(), lifecycle);
		assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
	}

	@Test
	public void addSubMenuOrdersByCategory() {
		final MenuBuilder menu = new MenuBuilder(this.context);
		final SubMenu alternative = menu.addSubMenu(0, 1, Menu.CATEGORY_ALTERNATIVE | 1, "alternative");
		menu.addSubMenu(0, 2, Menu.CATEGORY_SYSTEM, "system");
		menu.addSubMenu(0, 3, 2, "plain");
		final List<CharSequence> titles = new ArrayList<>();
		for (final MenuItemImpl item : menu.items) {
			titles.add(item.title);
		}
		// Category outranks the order number: plain, added last with order 2 and no category,
		// comes first, then alternative, then system.
		assertEquals(Arrays.asList("plain", "alternative", "system"), titles);
		assertSame(alternative, menu.items.get(1).subMenu);
		// Category 6 (0x60000) and the negative order -1 fall outside the known categories and are
		// refused.
		assertThrows(IllegalArgumentException.class, () -> menu.addSubMenu(0, 4, 0x60000, "bad"));
		assertThrows(IllegalArgumentException.class, () -> menu.addSubMenu(0, 5, -1, "negative"));
	}

	@Test
	public void scrollStateListenerSetsThumbsAndState() {
		// A one-element array so the overriding RecyclerView sees a range changed mid-test.
		final int[] range = {4000};
		final RecyclerView recyclerView = new RecyclerView(this.context) {
			@Override
			public int computeVerticalScrollRange() {
				return range[0];
			}

			@Override
			public int computeVerticalScrollOffset() {
				return 1000;
			}
		};
		final ScrollBarHost host = new ScrollBarHost();
		host.recyclerView = recyclerView;
		host.verticalTrackLength = 1000;
		host.horizontalTrackLength = 1000;
		host.minThumbLength = 100;
		final ScrollStateListener listener = new ScrollStateListener(host);
		// Thumb length is 1000 * 1000 / 4000 = 250; its offset is (1000 + 1000 / 2) * 1000 / 4000
		// = 375, the thumb centre for the middle of the visible track.
		listener.onScrolled(recyclerView, 0, 10);
		assertEquals(375, host.verticalThumbOffset);
		assertEquals(250, host.verticalThumbLength);
		// A RecyclerView without a layout manager reports no horizontal range, so only vertical
		// scrolling is needed and the state goes from 0 to 1.
		assertFalse(host.horizontalScrollable);
		assertEquals(1, host.state);
		host.state = 2;
		// State 2 is left alone while the content still scrolls.
		listener.onScrolled(recyclerView, 0, 10);
		assertEquals(2, host.state);
		range[0] = 800;
		// A range of 800 fits inside the 1000 track, so nothing scrolls and the state drops to 0.
		listener.onScrolled(recyclerView, 0, 10);
		assertEquals(0, host.state);
	}

	@Test
	public void savedStateCreatorRestoresFromParcel() {
		final Bundle superState = new Bundle();
		superState.putString("key", "value");
		final Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(superState, 0);
		// Rewinds so the creator reads from the start of what was written.
		parcel.setDataPosition(0);
		// The loader lets the parcel rebuild the Bundle written as the super state.
		final Object state = new SavedStateCreator().createFromParcel(parcel, Bundle.class.getClassLoader());
		assertEquals("value", ((Bundle) ((TextInputLayout.SavedState) state).getSuperState()).getString("key"));
		parcel.recycle();
	}

	@Test
	public void taskStackBuilderListsTheManifestParents() {
		final String pkg = "com.gallezo.shivajimaharajringtones.shivaji.ringtone";
		final Activity ringtone = Robolectric.buildActivity(Activity.class, new Intent().setClassName(pkg, pkg + ".Shivaji_RingtoneSetActivity")).get();
		final List<String> parents = new ArrayList<>();
		// addFromActivity returns the builder itself, whose intents list the ringtone screen's
		// manifest parents, the farthest first.
		for (final Intent intent : new TaskStackBuilder(ringtone).addFromActivity(ringtone)) {
			parents.add(intent.getComponent().getShortClassName());
		}
		assertEquals(Arrays.asList(".Shivaji_StartActivity", ".Shivaji_MainActivity"), parents);

		final Activity about = Robolectric.buildActivity(Activity.class, new Intent().setClassName(pkg, pkg + ".Shivaji_About")).get();
		// The about screen declares no parent, so nothing is added.
		assertTrue(new TaskStackBuilder(about).addFromActivity(about).intents.isEmpty());
	}
}
