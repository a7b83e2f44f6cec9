/*
 * Covers the main menu's difficulty cycle and the grid each difficulty builds, then the two end
 * screens. The lose screen appears when lives reach zero, and the buy screen once wave ten is
 * done; each waits for a touch that resets to the menu. The HUD batch is swapped for a spy, and
 * Net is swapped for a mock so these paths can be verified.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

/** Jobs 2 and 3 (difficulty, start) and job 16 (the end screens). */
public class MenuAndEndTest {

    /**
     * The spy replaces batch2 in the game, so every HUD draw after this point is recorded.
     */
    static SpriteBatch spyOnHud() {
        SpriteBatch hud = spy(Harness.<SpriteBatch>field("batch2"));
        Harness.setField("batch2", hud);
        return hud;
    }

    /** Clicks the one difficulty button on show, then checks that only the next one is shown. */
    static void clickDifficulty(String shown, String next) {
        Harness.click(Harness.field(shown));
        Harness.frames(1);
        for (String name : new String[]{"easyButton", "normalButton", "expertButton"}) {
            // A button counts as shown only when its x is positive, so exactly the next button in
            // the cycle must pass this check.
            assertEquals(name, name.equals(next), Harness.<Actor>field(name).getX() > 0);
        }
    }

    @Test
    public void theDifficultyButtonCyclesAndTheStartBuildsItsGrid() {
        Harness.start();
        clickDifficulty("easyButton", "normalButton");
        assertTrue(ViewPort.isNormal);
        clickDifficulty("normalButton", "expertButton");
        assertTrue(ViewPort.isExpert);
        clickDifficulty("expertButton", "easyButton");
        assertTrue(ViewPort.isEasy);
        assertFalse(ViewPort.isNormal || ViewPort.isExpert);

        clickDifficulty("easyButton", "normalButton");
        clickDifficulty("normalButton", "expertButton");
        Harness.click(Harness.field("startButton"));
        Harness.frames(3);
        // On expert the grid uses 40-pixel cells. Integer division gives 2420 / 40 = 60 rows and
        // 3232 / 40 = 80 columns.
        assertEquals(40, ViewPort.GRID_SIZE);
        assertEquals(2420 / 40, PathFinder.grid.size);
        assertEquals(3232 / 40, PathFinder.grid.get(0).size);
        assertEquals(2.5f, PathFinder.levelMultipler, 0);

        // A second start() resets all game data, so difficulty falls back to easy, and one click
        // selects normal.
        Harness.start(); // back on the menu, easy again
        clickDifficulty("easyButton", "normalButton");
        Harness.click(Harness.field("startButton"));
        Harness.frames(3);
        assertEquals(40, ViewPort.GRID_SIZE);
        assertEquals(2420 / 40, PathFinder.grid.size);
        assertEquals(1.7f, PathFinder.levelMultipler, 0);
    }

    @Test
    public void noLivesLeftShowsTheLoseScreenUntilATouchResets() {
        Harness.startGame();
        SpriteBatch hud = spyOnHud();
        // With no lives left, each of the next three frames draws the lose picture, hence
        // atLeast(3).
        PathFinder.playerLives = 0;
        Harness.frames(3);
        Texture lose = Harness.field("gemTdPicture");
        verify(hud, atLeast(3)).draw(same(lose), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        assertFalse(Harness.<Boolean>field("isMenuAlive"));

        // The touch is held for exactly one frame and released before the frame that returns to
        // the menu with 15 lives.
        Harness.input.touched = true;
        Harness.frames(1);
        Harness.input.touched = false;
        Harness.frames(1);
        assertTrue(Harness.<Boolean>field("isMenuAlive"));
        assertEquals(15, PathFinder.playerLives);
    }

    @Test
    public void afterWaveTenTheTrialEndsOnTheBuyScreenUntilATouchResets() {
        Harness.startGame();
        Net net = mock(Net.class);
        // The mock is installed after the game starts, so the openURI call lands on it.
        Gdx.net = net;
        SpriteBatch hud = spyOnHud();
        PathFinder.numberOfWave = 9;
        Harness.frames(1);
        // At wave 9 the buy screen is not drawn yet.
        verify(hud, never()).draw(same(Harness.<Texture>field("buyfullversionjpg")),
                anyFloat(), anyFloat(), anyFloat(), anyFloat());

        PathFinder.numberOfWave = 10; // the boss wave is over and no monster is left
        Harness.frames(5);
        // The picture is drawn at the origin on each of the five frames, and meanwhile the wave
        // count holds at 10 with no next wave queued.
        verify(hud, atLeast(5)).draw(same(Harness.<Texture>field("buyfullversionjpg")),
                eq(0f), eq(0f), anyFloat(), anyFloat());
        assertEquals(10, PathFinder.numberOfWave);
        assertFalse(PathFinder.startNextWave);
        verify(net, never()).openURI(contains("play.google.com"));

        Harness.input.touched = true;
        Harness.frames(1);
        Harness.input.touched = false;
        // verify with no count means exactly one openURI call, made on the touch frame.
        verify(net).openURI(contains("play.google.com"));
        Harness.frames(1);
        assertTrue(Harness.<Boolean>field("isMenuAlive"));
        assertEquals(0, PathFinder.numberOfWave);
    }
}
