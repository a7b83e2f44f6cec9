/*
 * Tests the in-game pause menu end to end. startFirstWave places the round's towers, keeps one and
 * zeroes startTime so a monster is due at once. The tests then check that pausing freezes monsters
 * and music, and that resume continues from the frozen state. They also check that reset clears
 * every shared static in PathFinder and Monsters back to a fresh menu, and that the sound buttons
 * silence and restore both the music and the button clicks.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import com.jalnetor.game.monsters.Monsters;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

/** Issue 6 (job 14): the pause menu of a started game. */
public class PauseMenuTest {

    /** Places the round's five towers in view, keeps the middle one and lets the first monster out. */
    static void startFirstWave() {
        // Requires a started game on easy, with its 60-pixel cells, and no towers yet placed this
        // round.
        Harness.click(Harness.field("buttonToPlaceTheTowers"));
        Harness.frames(1);
        for (int column : new int[]{12, 14, 16, 18, 20}) {
            Harness.dragTowerTo(column * 60 + 30, 390);
        }
        // The tap at row 10, column 16 hits the middle tower, which a release at world y 390
        // placed there.
        int[] tower = Harness.screenOf(16 * 60 + 30, 10 * 60 + 30);
        Harness.tap(tower[0], tower[1]);
        Harness.frames(2);
        Harness.click(Harness.field("buttonForKeep"));
        // Zeroing startTime makes a monster due on the next frames, so four frames are enough for
        // wave 1 to bring one monster out.
        PathFinder.startTime = 0;
        Harness.frames(4);
        assertEquals(1, PathFinder.numberOfWave);
        assertEquals(1, PathFinder.monsters.size());
    }

    static SpriteBatch spyOnHud() {
        SpriteBatch hud = spy(Harness.<SpriteBatch>field("batch2"));
        Harness.setField("batch2", hud);
        return hud;
    }

    @Test
    public void theMenuButtonHoldsTheGameAndResumeGoesOnFromThere() {
        Harness.startGame();
        startFirstWave();
        Monsters monster = PathFinder.monsters.get(0);
        Music music = Harness.field("mp3SoundForInGame");
        SpriteBatch hud = spyOnHud();

        Harness.click(Harness.field("backToMainMenuButton"));
        Harness.frames(1);
        // The position is recorded after one paused frame, and then five more frames must leave it
        // unchanged.
        float x = monster.getX(), y = monster.getY();
        PathFinder.startTime = 0; // a monster would be due now
        Harness.frames(5);
        assertEquals(State.PAUSE, ViewPort.state);
        verify(hud, atLeastOnce()).draw(same(ViewPort.resetMenu), anyFloat(), anyFloat(), anyFloat(), anyFloat());
        assertTrue("resume is on screen", Harness.<Actor>field("resumeButton").getX() > 0);
        verify(music, atLeastOnce()).pause();
        assertEquals(x, monster.getX(), 0);
        assertEquals(y, monster.getY(), 0);
        // startTime is zero, yet no monster spawns while paused.
        assertEquals(1, PathFinder.monsters.size());

        // Clearing here makes the play() check below count only calls made after resume.
        clearInvocations(music);
        Harness.click(Harness.field("resumeButton"));
        Harness.frames(3);
        assertEquals(State.RUN, ViewPort.state);
        assertFalse(Harness.<Boolean>field("isMenuAlive"));
        assertTrue("resume is gone", Harness.<Actor>field("resumeButton").getX() < 0);
        verify(music, atLeastOnce()).play();
        // Comparing as "x,y" strings passes if either coordinate changed.
        assertNotEquals("the monster walks on", x + "," + y, monster.getX() + "," + monster.getY());
        // The spawn that was due during the pause happens once the game runs again.
        assertEquals(2, PathFinder.monsters.size());
        assertEquals(1, PathFinder.numberOfWave);

        // minimizing the window pauses the same way, without the menu, and restoring it goes on
        Harness.game.pause();
        Harness.frames(1);
        assertEquals(State.PAUSE, ViewPort.state);
        Harness.game.resume();
        Harness.frames(1);
        assertEquals(State.RUN, ViewPort.state);
    }

    @Test
    public void theBackKeyPausesAndResetReturnsToAFreshMenu() {
        Harness.startGame();
        startFirstWave();
        PathFinder.playerGold = 100;
        Harness.click(Harness.field("buttonForBuyMoreLive"));
        Harness.click(Harness.field("buttonForIncreaseChance"));
        assertEquals(16, PathFinder.playerLives);
        assertEquals(1, PathFinder.chanceForDifferentLevelTowers);
        // These values before the reset contrast with the cleared ones asserted after it: one life
        // bought for 16, chance level 1 and four stones.
        assertEquals(4, PathFinder.arrayOfStones.size);
        // the monsters found the way closed by a stone, which starts to blow up as Monsters orders it
        Monsters.allGridsForRemove.add(PathFinder.grid.get(12).get(14));
        Monsters.OncePerWave = false;
        Monsters.startDrawParticalAndDestroyAllRocksAndTowers = true;
        ViewPort.stopMoveWhenDestroyPath = false;
        Harness.frames(1);

        Gdx.input.getInputProcessor().keyDown(Input.Keys.BACK);
        Harness.frames(1);
        assertEquals(State.PAUSE, ViewPort.state);
        Harness.click(Harness.field("resetButton"));
        // Thirty frames give any leftover blow-up or wave logic time to act before the menu state
        // is checked.
        Harness.frames(30);
        assertFalse("no blow-up left from the last game", Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertFalse("no wave starts on the menu", PathFinder.startNextWave);

        assertEquals(State.RUN, ViewPort.state);
        assertTrue(Harness.<Boolean>field("isMenuAlive"));
        assertTrue("start is on screen", Harness.<Actor>field("startButton").getX() > 0);
        assertEquals(15, PathFinder.playerLives);
        assertEquals(25, PathFinder.playerGold);
        assertEquals(0, PathFinder.numberOfWave);
        assertEquals(0, PathFinder.allTowerForDraw.size() + PathFinder.allTowers.size()
                + PathFinder.begginingOfRoundFiveRandomTowers.size() + PathFinder.monsters.size());
        assertEquals(0, PathFinder.arrayOfStones.size);
        assertEquals(0, PathFinder.chanceForDifferentLevelTowers);
        // A fresh chance table puts all 100 on Chipped and none on the higher levels.
        assertEquals(100, PathFinder.Chipped);
        assertEquals(0, PathFinder.Flawed);

        Harness.click(Harness.field("startButton"));
        Harness.frames(3);
        assertFalse(Harness.<Boolean>field("isMenuAlive"));
        // Easy uses 60-pixel cells again, so 2420 / 60 = 40 rows, and a full first wave can run in
        // the reset game.
        assertEquals(2420 / 60, PathFinder.grid.size);
        startFirstWave();
    }

    @Test
    public void soundOffSilencesMusicAndClicksAndSoundOnBringsThemBack() {
        Harness.startGame();
        Music music = Harness.field("mp3SoundForInGame");
        // The click sound is a static Sound shared by all buttons. Under Harness it is a Mockito
        // mock, so its play calls can be verified.
        Sound click = MyButton.mp3SoundForButtons;
        Harness.click(Harness.field("backToMainMenuButton"));
        Harness.frames(1);
        clearInvocations(music);
        Harness.click(Harness.field("noSoundButton"));
        // Sound off calls stop() on the music exactly once.
        verify(music).stop();
        clearInvocations(music, click);

        Harness.click(Harness.field("resumeButton"));
        Harness.frames(3);
        Harness.click(Harness.field("hideRightSideBarArrowButton"));
        Harness.frames(2);
        assertEquals(State.RUN, ViewPort.state);
        verify(music, never()).play();
        // With sound off, neither the resume click nor the side-bar click plays the click sound at
        // any volume.
        verify(click, never()).play(anyFloat());

        Harness.click(Harness.field("backToMainMenuButton"));
        Harness.frames(1);
        Harness.click(Harness.field("yesSoundButton"));
        verify(music).play();
        // The sound-on button plays its own click at volume 0.3.
        verify(click).play(0.3f);
        clearInvocations(music, click);
        Harness.click(Harness.field("resumeButton"));
        Harness.frames(2);
        // Exactly one click sound plays for the resume button.
        verify(click).play(0.3f);
        verify(music, atLeastOnce()).play();
    }
}
