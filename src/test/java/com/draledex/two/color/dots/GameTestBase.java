package com.draledex.two.color.dots;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvevia.trueorfalse.color.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launches GameActivity as the launcher does, and drives it by engine time and by touches on its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected ActivityController<GameActivity> controller;
	protected GameActivity game;

	@Before
	public void registerSounds() {
		for (int sound : new int[] { R.raw.beep1, R.raw.loss }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
					Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + sound)),
					new ShadowMediaPlayer.MediaInfo(100, 0));
		}
	}

	/** Launches the game and lets the splash pass to the main menu. */
	protected void launchToMainMenu() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		step(1500);
	}

	/** A device with a browser and no store app: market links find no activity. Returns the store's web page. */
	protected String noStoreApp() {
		String page = "https://play.google.com/store/apps/details?id=com.elvevia.trueorfalse.color";
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
		return page;
	}

	protected void step(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Steps the engine until the condition holds, for at most ten seconds. */
	protected void stepUntil(BooleanSupplier condition) {
		for (int i = 0; i < 625 && !condition.getAsBoolean(); i++) {
			step(16);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("never happened");
		}
	}

	protected Scene scene() {
		return game.getEngine().getScene();
	}

	/** A touch at a point of the 480x800 camera, through the engine's view. */
	protected void touch(int action, float x, float y) {
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 480f, y * view.getHeight() / 800f, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the menu item with this id on the scene's menu, or its overlay's. */
	protected void tapItem(Scene menu, int id) {
		for (int i = 0; i < menu.getChildCount(); i++) {
			Entity child = menu.getChildByIndex(i);
			if (child instanceof IMenuItem && ((IMenuItem) child).getID() == id) {
				tap(child.getX() + 2, child.getY() + 2);
				return;
			}
		}
		throw new AssertionError("no item " + id);
	}

	/** The scene's class and its menu's items with their ids and positions. */
	protected String describe(Scene scene) {
		StringBuilder text = new StringBuilder(scene.getClass().getSimpleName()
				+ ", CURRENT_SCENE " + FBConstants.CURRENT_SCENE);
		Scene menu = scene.getChildScene();
		for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
			Entity child = menu.getChildByIndex(i);
			if (child instanceof IMenuItem) {
				text.append("\n  item ").append(((IMenuItem) child).getID())
						.append(" at ").append(child.getX()).append(", ").append(child.getY());
			}
		}
		return text.toString();
	}
}
