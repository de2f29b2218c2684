package com.draledex.two.color.dots;

/**
 * The scene shown (FBSceneManager's ids) and the game mode last started, which SharedPrefManager
 * keys scores by.
 */
public class FBConstants {
	public static int CURRENT_SCENE;
	public static int CURRENT_GAME;
}
