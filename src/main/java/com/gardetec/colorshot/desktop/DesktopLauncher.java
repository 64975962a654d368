/*
 * Opens the game in a desktop window titled ColorShot, sized APP_WIDTH by APP_HEIGHT.
 * ColorShotGame gets a PlayGamesStandIn as the ActionResolver behind every Play Games call.
 */
package com.gardetec.colorshot.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.gardetec.colorshot.ColorShotGame;
import com.gardetec.colorshot.util.GameConstants;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("ColorShot");
        config.setWindowedMode(GameConstants.APP_WIDTH, GameConstants.APP_HEIGHT);
        new Lwjgl3Application(new ColorShotGame(new PlayGamesStandIn()), config);
    }

}
