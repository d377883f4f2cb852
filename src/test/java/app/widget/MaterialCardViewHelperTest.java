/*
 * Robolectric tests of MaterialCardViewHelper. One test drives a real channel card through
 * ChannelsActivity, fed by a local HTTP server, and checks the foreground layers, corner size,
 * content padding and checked-icon fade. The other sets the icon's gravity, margin and size by
 * hand and checks the inset arithmetic and the remaining fade duration.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.view.Gravity;

import com.daltaza.shvideoplayerallformat.ChannelsActivity;
import com.google.android.material.card.MaterialCardView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.player.IdResources;
import com.google.android.material.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialCardViewHelperTest {

	/** A channel card that ChannelsActivity shows runs the helper, and its checked fade shows the icon. */
	@Test
	public void channelCardRunsTheHelper() throws Exception {
		byte[] body = "#EXTM3U\n#EXTINF:-1,News One\nhttp://127.0.0.1/news.m3u8\n".getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system pick a free port, which is read back below for the playlist
		// address; the handler answers 200 with a one-channel M3U body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/list.m3u", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelsActivity.class)
					.putExtra("playlistUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/list.m3u")
					.putExtra("title", "List");
			ChannelsActivity activity = Robolectric.buildActivity(ChannelsActivity.class, intent).setup().get();
			// The fetch runs off the main thread, so this polls up to 50 times, 100 ms apart
			// (about 5 s), idling the main looper each time so the posted result can build the
			// adapter.
			for (int i = 0; i < 50 && activity.adapter == null; i++) {
				Thread.sleep(100);
				ShadowLooper.idleMainLooper();
			}
			// One more idle lets the list lay out and bind its first card.
			ShadowLooper.idleMainLooper();
			MaterialCardView card = activity.findViewById(IdResources.channel_card);
			MaterialCardViewHelper helper = card.helper;

			// Bound with a click listener: the inset foreground holds the ripple, the content shape and the checked layer.
			LayerDrawable layer = (LayerDrawable) ((CardInsetDrawable) card.getForeground()).getDrawable();
			assertTrue(layer.getDrawable(0) instanceof RippleDrawable);
			assertSame(helper.contentShape, layer.getDrawable(1));
			assertEquals(R.id.mtrl_card_checked_layer_id, layer.getId(2));
			assertSame(helper.backgroundShape, ((CardInsetDrawable) card.getBackground()).getDrawable());
			// Measured: the icon layer is inset to the card's top-left corner (gravity 0, no margins).
			assertTrue(card.getMeasuredWidth() > 0);
			// A right inset equal to the width and a bottom inset equal to the height leave the
			// icon layer zero-sized at the top-left corner.
			assertEquals(card.getMeasuredWidth(), layer.getLayerInsetRight(2));
			assertEquals(card.getMeasuredHeight(), layer.getLayerInsetBottom(2));
			// app:cardCornerRadius="8dp" reached the helper's shape.
			assertEquals(8 * card.getResources().getDisplayMetrics().density, helper.backgroundShape.getTopLeftCornerResolvedSize(), 0.01f);
			// Content padding: the helper's rect plus the corner inset (none for a round rect), set on the card.
			helper.contentPaddingRect.set(4, 6, 4, 6);
			helper.updateContentPadding();
			assertEquals(4, card.getPaddingLeft());
			assertEquals(6, card.getPaddingBottom());

			helper.setCheckedIcon(new ColorDrawable(Color.RED));
			Drawable icon = layer.findDrawableByLayerId(R.id.mtrl_card_checked_layer_id);
			assertSame(helper.checkedIcon, icon);
			// While the card is unchecked, the icon is drawn fully transparent.
			assertEquals(0, icon.getAlpha());
			helper.setCheckedAnimated(true, true);
			// 400 ms of looper time is long enough for the fade to finish, so the icon ends fully
			// opaque.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
			assertEquals(255, icon.getAlpha());
		} finally {
			server.stop(0);
		}
	}

	/** The icon's gravity picks its corner; a fade runs for the distance left. */
	@Test
	public void cardRules() {
		Context context = RuntimeEnvironment.getApplication();
		MaterialCardView card = new MaterialCardView(context);
		MaterialCardViewHelper helper = card.helper;
		card.setClickable(true);
		helper.checkedIconGravity = Gravity.BOTTOM | Gravity.END;
		helper.checkedIconMargin = 16;
		helper.checkedIconSize = 24;
		// For a 200 by 100 card with bottom-end gravity, the left inset is 200 - 16 - 24 = 160 and
		// the top inset is 100 - 16 - 24 = 60, while the right and bottom insets take the 16
		// margin.
		helper.updateCheckedLayerInsets(200, 100);
		LayerDrawable layer = helper.clickableForeground;
		assertEquals(160, layer.getLayerInsetLeft(2));
		assertEquals(60, layer.getLayerInsetTop(2));
		assertEquals(16, layer.getLayerInsetRight(2));
		assertEquals(16, layer.getLayerInsetBottom(2));

		helper.setCheckedIcon(new ColorDrawable(Color.RED));
		// A quarter of the check is already done, so the fade to checked covers the remaining
		// three quarters: 225 ms is three quarters of the full duration.
		helper.checkedFraction = 0.25f;
		helper.setCheckedAnimated(true, true);
		assertEquals(225, helper.checkAnimator.getDuration());
	}
}
