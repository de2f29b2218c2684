package com.draledex.two.color.dots;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;

/**
 * A game mode's scene as its hurdles and the game end overlay see it.
 */
public abstract class CommonScene extends Scene {

	public abstract void startGame();

	public abstract Text getScoreText();

	public abstract int getScore();

	public abstract void setScore(int score);

	public abstract boolean isGameEnd();

	public abstract void setGameEnd(boolean isGameEnd);

	public abstract MainGameObject getGameObject();

	public abstract MainGameObject getGameObject1();
}
