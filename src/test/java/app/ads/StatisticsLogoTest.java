/*
 * Robolectric tests of two AdManager2 features. statistics sends a level result to the stats
 * server as an act=100 request with URL-encoded JSON data. logoShow puts the logo over the game as
 * the top child of the content view, using bytes given by setLogoByte, and logoClose hides it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsLogoTest {

	@Test
	public void levelResultIsSentAsAct100() throws Exception {
		GameRun.start();
		AdManager2.statistics(3, true);
		GameRun.waitFor(() -> !StandInServer.requests("stats.example").isEmpty());
		// The data is a one-element JSON array with the package and the level info, URL-encoded,
		// with the test flag at the end.
		assertEquals("http://stats.example/gateway.php?act=100&data=" + Uri.encode("[{\"packname\":\"com.solvesenseframe.admit\","
				+ "\"info\":{\"floorid\":3,\"success\":true}}]") + "&test=1", StandInServer.requests("stats.example").get(0));
	}

	@Test
	public void logoFromBytesCoversTheGameUntilClosed() throws Exception {
		GameActivity game = GameRun.start();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A 4x3 PNG, so the width check below proves these bytes were used.
		Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		AdManager2.setLogoByte(png.toByteArray());
		// No asset has this name, so the logo comes from the bytes set just before.
		AdManager2.logoShow("no-such-asset.png");
		ImageView logo = (ImageView) ActivityHost.view;
		ViewGroup content = game.findViewById(android.R.id.content);
		// Added as the content view's last child, so it is drawn over the game.
		assertSame(logo, content.getChildAt(content.getChildCount() - 1));
		assertTrue(logo.isShown());
		assertEquals(4, ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth());
		AdManager2.logoClose();
		// Closing makes the logo invisible, and the same view is still referenced.
		assertEquals(View.INVISIBLE, logo.getVisibility());
	}
}
