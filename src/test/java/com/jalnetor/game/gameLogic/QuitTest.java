package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.jalnetor.game.Harness;
import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

/** Job 16: quit and the back key on the main menu exit. Alone in its class: the back key disposes the game. */
public class QuitTest {

    @Test
    public void quitAndTheBackKeyOnTheMenuExit() {
        Harness.start();
        Application app = mock(Application.class);
        Gdx.app = app;

        Harness.click(Harness.field("quitButton"));
        verify(app).exit();

        Music menuMusic = Harness.field("mp3SoundForStartMenu");
        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        // dispose() interrupts the thread after asking the app to exit; clear the flag for JUnit
        assertTrue(Thread.interrupted());
        verify(app, times(2)).exit();
        verify(menuMusic).dispose();
    }
}
