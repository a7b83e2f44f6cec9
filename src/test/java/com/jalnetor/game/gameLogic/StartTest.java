/*
 * Drives the game from launch through the start menu into a game, and checks the menu state, the
 * music played in each phase and the size of the path-finding grid for the first map.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.jalnetor.game.Harness;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.verify;

public class StartTest {

    @Test
    public void theLauncherReachesTheMenuAndItsStartButtonBeginsAGame() {
        Harness.start();
        assertNotNull("the menu takes input", Gdx.input.getInputProcessor());
        assertTrue(Harness.<Boolean>field("isMenuAlive"));
        // atLeastOnce keeps the check valid however many frames have called play on the menu
        // music.
        verify(Harness.<Music>field("mp3SoundForStartMenu"), atLeastOnce()).play();

        Harness.click(Harness.field("startButton"));
        Harness.frames(3);

        assertFalse(Harness.<Boolean>field("isMenuAlive"));
        assertEquals(60, ViewPort.GRID_SIZE);
        // Rows come from the map height in whole cells: 2420 / 60 = 40 (40.33 truncated); grid is
        // indexed grid.get(y).get(x), so its size is the row count.
        assertEquals(2420 / 60, PathFinder.grid.size);
        // Columns per row: 3232 / 60 = 53 (53.87 truncated).
        assertEquals(3232 / 60, PathFinder.grid.get(0).size);
        verify(Harness.<Music>field("mp3SoundForInGame"), atLeastOnce()).play();
    }
}
