package com.jalnetor.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.jalnetor.game.gameLogic.ViewPort;

/**
 * Desktop start: opens a 1280x720 window with ViewPort as the application listener.
 */
public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tower Defence");
        config.setWindowedMode(1280, 720);
        new Lwjgl3Application(new ViewPort(null), config);
    }
}
