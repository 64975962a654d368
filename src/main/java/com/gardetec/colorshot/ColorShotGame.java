/*
 * Game entry point: on creation it shows a single GameScreen, passing it the ActionResolver
 * received in the constructor.
 */
package com.gardetec.colorshot;

import com.badlogic.gdx.Game;
import com.gardetec.colorshot.screen.GameScreen;

public class ColorShotGame extends Game {


	private final ActionResolver actionResolver;

	public ColorShotGame(
			ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		setScreen(new GameScreen(actionResolver));
	}

}
