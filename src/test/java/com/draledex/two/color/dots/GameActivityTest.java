/*
 * Checks the launch sequence. At first the scene is a plain Scene whose first child is visible;
 * after 2000 ms of engine time it is the main menu, with CURRENT_SCENE 2 and item 4 at 64, 280.
 * describe() output for both states is printed to the test log.
 */
package com.draledex.two.color.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GameActivityTest extends GameTestBase {

	/** The start: the splash first, then after about a second of engine time the main menu. */
	@Test
	public void startShowsTheSplashThenTheMainMenu() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		System.out.println("At start: " + describe(scene()));
		assertEquals(Scene.class, scene().getClass());
		assertTrue(scene().getChildByIndex(0).isVisible());

		step(2000);
		System.out.println("After 2 s: " + describe(scene()));
		assertTrue(scene() instanceof SceneMainMenu);
		assertEquals(2, FBConstants.CURRENT_SCENE);
		assertTrue(describe(scene()).contains("item 4 at 64.0, 280.0"));
	}
}
