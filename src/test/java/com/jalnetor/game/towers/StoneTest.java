/*
 * Follows the stones a round leaves through a wave and its removal between waves. Five towers are
 * placed and one is kept, so the other four become stones whose 2x2 cells are blocked and belong
 * to a group. Touching a stone must not show the remove button while a unit is on the map, or in
 * the wait between two units. Once the wave is over, a touched stone can be removed, which frees
 * its four cells. A new tower can then be placed on them.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.monsters.Monsters;
import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Issue 5: the stones a round leaves, and their removal between waves (easy map, 60-pixel cells).
 * The removal of the stone that closes the path is in MonstersTest's blocked-path test.
 */
public class StoneTest {

    /**
     * Cell size in pixels; a tower or stone at cell (x, y) covers cells x..x+1 and y..y+1, so its
     * centre is the world point (x*G + G, y*G + G).
     */
    static final int G = 60;

    /** Touches the world point (x, y) with the camera over it. */
    static void touch(int x, int y) {
        // The camera is moved over the point first so that the screen point computed from it falls
        // inside the view.
        Harness.<OrthographicCamera>field("camera").position.set(x, y, 0);
        Harness.frames(1);
        int[] p = Harness.screenOf(x, y);
        Harness.tap(p[0], p[1]);
        Harness.frames(1);
    }

    /**
     * Checks the 2x2 block whose top-left cell is (x, y); a cell counts as free exactly when its
     * group number is 0.
     */
    static void assertCells(int x, int y, GridNode.GridType type, boolean free) {
        for (int[] d : new int[][]{{0, 0}, {1, 0}, {0, 1}, {1, 1}}) {
            GridNode cell = PathFinder.grid.get(y + d[1]).get(x + d[0]);
            assertEquals(type, cell.type);
            assertEquals(free, cell.getGrupNumber() == 0);
        }
    }

    @Test
    public void betweenWavesATouchedStoneIsRemovedAndATowerCanTakeItsCells() throws Exception {
        Harness.startGame();
        PathFinder pathFinder = Harness.field("pathFinder");
        Actor placeButton = Harness.field("buttonToPlaceTheTowers");
        Actor removeButton = Harness.field("buttonForRemoveRocks");
        Harness.click(placeButton);
        Harness.frames(1);
        int[][] spots = {{10, 25}, {14, 25}, {10, 28}, {14, 28}, {6, 25}};
        // Each tower draws its chance before SetGridNode places it, in the same order as the
        // place-tower touch does.
        for (int[] c : spots) {
            pathFinder.calculateTowerChanceForBegginingOfEveryRound();
            pathFinder.SetGridNode(c[0], c[1], GridNode.GridType.UNPASSABLE);
        }
        Harness.frames(1);
        // World point (660, 1560) is the centre of the first tower's block, cells 10-11 by 25-26.
        touch(10 * G + G, 25 * G + G);
        Harness.frames(1); // the Keep button comes
        // Clearing startTime stops the wait for the next unit from holding back the first unit of
        // this wave.
        PathFinder.startTime = 0;
        Harness.click(Harness.field("buttonForKeep"));
        Harness.frames(2); // the wave's first unit is born
        // Spots are compared as "x,y" strings in string order, which puts "6,25" after "14,28".
        assertEquals("the four others are stones", Arrays.asList("10,28", "14,25", "14,28", "6,25"), Harness.stoneSpots());
        assertCells(14, 25, GridNode.GridType.UNPASSABLE, false);

        touch(14 * G + G, 25 * G + G);
        assertTrue("no remove button while units are on the map", removeButton.getX() < 0);
        // Killing the first unit leaves the wave running, with the next unit still 3 s away.
        PathFinder.monsters.get(0).setHealth(0);
        Harness.frames(1); // the unit dies, the next is 3 s away
        touch(14 * G + G, 25 * G + G);
        assertTrue("nor between two units of a wave", removeButton.getX() < 0);

        // The loop is capped at 40 frames. Each frame clears the wait and zeroes every unit's
        // health, and the place button moving back to a positive x marks the wave's end.
        for (int frame = 0; frame < 40 && placeButton.getX() < 0; frame++) {
            PathFinder.startTime = 0; // the wave's units come at once and die
            for (Monsters m : PathFinder.monsters) m.setHealth(0);
            Harness.frames(1);
        }
        assertTrue("the wave is over", placeButton.getX() > 0);

        // Only now, with no wave running, does touching the stone bring the remove button on
        // screen.
        touch(14 * G + G, 25 * G + G);
        assertTrue("the remove button comes", removeButton.getX() > 0);
        Harness.click(removeButton);
        Harness.frames(1);
        // Only the touched stone goes; the stone at (10, 28), placed in the same round, stays
        // blocked and grouped.
        assertEquals(Arrays.asList("10,28", "14,28", "6,25"), Harness.stoneSpots());
        assertCells(14, 25, GridNode.GridType.NONE, true);
        assertCells(10, 28, GridNode.GridType.UNPASSABLE, false);
        assertTrue("the button is parked", removeButton.getX() < 0);

        Harness.click(placeButton);
        Harness.frames(1);
        // A new round on the freed cells: the chance is drawn first, as in the touch that places a
        // tower.
        pathFinder.calculateTowerChanceForBegginingOfEveryRound();
        pathFinder.SetGridNode(14, 25, GridNode.GridType.UNPASSABLE);
        assertEquals(1, PathFinder.begginingOfRoundFiveRandomTowers.size());
        // Its top-left point is in pixels: 14 * 60 = 840 and 25 * 60 = 1500.
        assertEquals(14 * G, PathFinder.begginingOfRoundFiveRandomTowers.get(0).getxAxisPoint());
        assertEquals(25 * G, PathFinder.begginingOfRoundFiveRandomTowers.get(0).getyAxisPoint());
    }
}
