package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import com.jalnetor.game.towers.Tower;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 4: the place-tower button, a drag from the placement image and a release on the map. */
public class PlacementTest {

    /** The four cells of the 2x2 spot of a tower are taken by it. */
    static void assertSpotTaken(Tower tower) {
        int x = tower.getxAxisPoint() / ViewPort.GRID_SIZE, y = tower.getyAxisPoint() / ViewPort.GRID_SIZE;
        int group = PathFinder.grid.get(y).get(x).getGrupNumber();
        assertTrue(group > 0);
        for (int[] d : new int[][]{{0, 0}, {1, 0}, {0, 1}, {1, 1}}) {
            GridNode cell = PathFinder.grid.get(y + d[1]).get(x + d[0]);
            assertEquals(GridNode.GridType.UNPASSABLE, cell.type);
            assertEquals(group, cell.getGrupNumber());
        }
    }

    @Test
    public void fiveTowersOfTheChanceTablesLevelsLandOnFreeSpotsOnlyAndTheFifthEndsPlacing() {
        Harness.startGame();
        PathFinder.chanceForDifferentLevelTowers = 8; // as if bought: no level-1 (Chipped) towers
        // look at the part of the map (easy, 60-pixel cells) around the closed block at columns 28-30, rows 8-10
        OrthographicCamera camera = Harness.field("camera");
        camera.position.set(1700, 500, 0);
        Actor button = Harness.field("buttonToPlaceTheTowers");
        Harness.click(button);
        Harness.frames(1);
        assertTrue("the grid is shown", ViewPort.isDrawingGrid);

        // a release on row 4 puts the spot on row 8, just above the map's lower edge
        Harness.dragTowerTo(31 * 60 + 30, 4 * 60 + 30);
        assertEquals(1, PathFinder.begginingOfRoundFiveRandomTowers.size());
        Tower first = PathFinder.begginingOfRoundFiveRandomTowers.get(0);
        assertEquals(31 * 60, first.getxAxisPoint());
        assertSpotTaken(first);
        assertEquals(1, PathFinder.allTowerForDraw.size());

        Harness.dragTowerTo(31 * 60 + 30, 4 * 60 + 30); // the same spot
        Harness.dragTowerTo(32 * 60 + 30, 4 * 60 + 30); // overlaps the first tower
        Harness.dragTowerTo(28 * 60 + 30, 4 * 60 + 30); // a closed block of the map
        assertEquals("no tower on a taken or closed spot", 1, PathFinder.begginingOfRoundFiveRandomTowers.size());

        for (int column : new int[]{33, 35, 37, 24}) {
            Harness.dragTowerTo(column * 60 + 30, 4 * 60 + 30);
        }
        assertEquals(5, PathFinder.begginingOfRoundFiveRandomTowers.size());
        for (Tower tower : PathFinder.begginingOfRoundFiveRandomTowers) {
            assertSpotTaken(tower);
            assertTrue("level by the chance table", tower.getLevels() >= 2);
        }
        assertFalse("the fifth ends placing", ViewPort.buttonToPlaceTheTowersIsClicked);
        assertFalse("the grid is hidden", ViewPort.isDrawingGrid);
        assertTrue("the button is gone", button.getX() < 0);

        Harness.dragTowerTo(26 * 60 + 30, 4 * 60 + 30);
        assertEquals(5, PathFinder.begginingOfRoundFiveRandomTowers.size());
    }
}
