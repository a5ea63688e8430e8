/*
 * Robolectric tests of the Cocos2dx glue. Touches, a key, pause and resume, and text edits on the
 * GL view all reach the renderer, which records each one as a string in its events list, in
 * arrival order. The keyboard host sends its text only on its own editor action and then closes.
 * SoundManager keeps an effect asked for before its file loads and plays it once the pool reports
 * the load.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.inputmethod.EditorInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	/** A touch with pointers 0 and, given two points, 1, at (x, y) pairs. */
	private static MotionEvent touch(int action, float... xy) {
		// Two floats per pointer, so n is the pointer count; pointer i gets id i.
		int n = xy.length / 2;
		PointerProperties[] ids = new PointerProperties[n];
		PointerCoords[] at = new PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new PointerProperties();
			ids[i].id = i;
			at[i] = new PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		// Event and down times are 0, with no meta or button state, precision 1, and zero device,
		// edge, source and flags.
		return MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void inputAndLifecycleReachTheGame() throws Exception {
		GameActivity game = GameRun.start();
		Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView;
		List<String> events = view.mCocos2dxRenderer.events;
		events.clear();
		// POINTER_DOWN (5) with pointer index 1 in the index bits. Adding 1 gives POINTER_UP (6)
		// for the same index.
		int second = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 2));
		view.dispatchTouchEvent(touch(second, 1, 2, 3, 4));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1, 2, 3, 4));
		view.dispatchTouchEvent(touch(second + 1, 1, 2, 3, 4)); // pointer 1 up
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 2));
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 1, 2));
		// KEYCODE_MENU is recorded as "key 82".
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(game);
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(game);
		// Inserting "ab" and then deleting once leaves "a" as the renderer's content text.
		view.insertText("ab");
		view.deleteBackward();
		assertEquals(Arrays.asList("down 0 1.0 2.0", "down 1 3.0 4.0", "move 0 1.0 2.0 1 3.0 4.0",
				"up 1 3.0 4.0", "up 0 1.0 2.0", "cancel 0 1.0 2.0", "key 82", "pause", "resume",
				"insert ab", "delete"), events);
		assertEquals("a", view.mCocos2dxRenderer.getContentText());
	}

	@Test
	public void editBoxCommitsOnItsActionOnly() throws Exception {
		GameActivity game = GameRun.start();
		Cocos2dxKeyboardHost box = new Cocos2dxKeyboardHost(game, "Name", "Bob");
		box.show();
		List<String> events = Cocos2dxGLSurfaceView.mCocos2dxGLSurfaceView.mCocos2dxRenderer.events;
		box.mInputEditText.onEditorAction(EditorInfo.IME_NULL); // an Enter key-up, no key-down
		assertFalse(events.contains("editbox Bob"));
		box.mInputEditText.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertTrue(events.contains("editbox Bob"));
		assertFalse(box.isShowing());
	}

	@Test
	public void soundAskedForBeforeLoadingPlaysOnceLoaded() throws Exception {
		SoundManager sounds = new SoundManager();
		// mSoundPool is private, so reflection fetches it to reach its shadow.
		Field pool = SoundManager.class.getDeclaredField("mSoundPool");
		pool.setAccessible(true);
		ShadowSoundPool shadow = shadowOf((SoundPool) pool.get(sounds));
		// The file is not loaded yet, so playEffect returns -1 and plays nothing.
		assertEquals(-1, sounds.playEffect("sfx/jump.ogg", false));
		assertFalse(shadow.wasPathPlayed("sfx/jump.ogg"));
		shadow.notifyPathLoaded("sfx/jump.ogg", true);
		// A second load notice for the same path adds no playback: the waiting play is used once.
		shadow.notifyPathLoaded("sfx/jump.ogg", true);
		assertEquals(1, shadow.getPathPlaybacks("sfx/jump.ogg").size());
	}
}
