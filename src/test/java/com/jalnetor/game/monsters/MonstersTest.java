package com.jalnetor.game.monsters;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.Harness;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

/**
 * Issue 3: a wave's units walk the path through the six checkpoints (easy map, 60-pixel cells).
 * The blocked-path test also checks which stone goes (issue 5).
 */
public class MonstersTest {

    static final int G = 60;

    static GridNode cell(int x, int y) {
        return PathFinder.grid.get(y).get(x);
    }

    /** A round: the place-tower button, then a tower on each top-left cell (x, y, x, y...) as touchUp places it. */
    static void placeRound(int... cells) {
        PathFinder pathFinder = Harness.field("pathFinder");
        Harness.click(Harness.field("buttonToPlaceTheTowers"));
        Harness.frames(1);
        for (int i = 0; i < cells.length; i += 2) {
            pathFinder.calculateTowerChanceForBegginingOfEveryRound();
            pathFinder.SetGridNode(cells[i], cells[i + 1], GridNode.GridType.UNPASSABLE);
        }
        Harness.frames(1);
    }

    /** Touches the round's tower on the cell, then Keep: the others turn to stones, the wave starts. */
    static void keep(int x, int y) {
        Harness.<OrthographicCamera>field("camera").position.set(x * G + G, y * G + G, 0);
        Harness.frames(1);
        int[] p = Harness.screenOf(x * G + G, y * G + G);
        Harness.tap(p[0], p[1]);
        Harness.frames(2); // the touched tower shows the Keep button
        PathFinder.startTime = 0; // the last test's units do not hold up the first one
        Harness.click(Harness.field("buttonForKeep"));
        Harness.frames(1);
    }

    /**
     * Stones across the map on columns 42-43, rows 4-35, which close the way from checkpoint 6 to
     * the end, and one on columns 40-41, rows 8-9, in front of them on row 9, the straight way:
     * thirteen left by earlier rounds and four more from this round, whose tower on (10, 25) is
     * kept with the wave number before it set to waveBefore.
     */
    static void closeTheWayToTheEnd(int waveBefore) {
        PathFinder pathFinder = Harness.field("pathFinder");
        pathFinder.calculateTowerChanceForBegginingOfEveryRound();
        List<int[]> earlier = new ArrayList<int[]>(Arrays.asList(new int[]{40, 8}));
        for (int y = 4; y < 28; y += 2) earlier.add(new int[]{42, y});
        for (int[] c : earlier) {
            ViewPort.buttonToPlaceTheTowersIsClicked = true;
            pathFinder.SetGridNode(c[0], c[1], GridNode.GridType.UNPASSABLE);
            PathFinder.cleanArrayOfKeepTower(null); // none kept: all turn to stones
        }
        placeRound(42, 28, 42, 30, 42, 32, 42, 34, 10, 25);
        PathFinder.numberOfWave = waveBefore;
        keep(10, 25);
        assertEquals(17, PathFinder.arrayOfStones.size);
    }

    /** Ends the wave at once: each unit comes without the 3 s wait and dies. */
    static void killTheWave() {
        Actor placeButton = Harness.field("buttonToPlaceTheTowers");
        for (int frame = 0; frame < 40 && placeButton.getX() < 0; frame++) {
            PathFinder.startTime = 0;
            for (Monsters m : PathFinder.monsters) m.setHealth(0);
            Harness.frames(1);
        }
        assertTrue("the wave is over", placeButton.getX() > 0);
    }

    /** The checkpoint whose teleport animates while the unit heads for it; 0 after the sixth. */
    static int headsFor(Monsters m) {
        boolean[] flags = {m.whichCheckpointShouldTheMonsterGo1, m.whichCheckpointShouldTheMonsterGo2,
                m.whichCheckpointShouldTheMonsterGo3, m.whichCheckpointShouldTheMonsterGo4,
                m.whichCheckpointShouldTheMonsterGo5, m.whichCheckpointShouldTheMonsterGo6};
        int heading = 0;
        for (int i = 0; i < 6; i++) {
            if (flags[i]) assertEquals("one checkpoint at a time", 0, heading);
            if (flags[i]) heading = i + 1;
        }
        return heading;
    }

    @Test
    public void aWaveWalksFromTheStartThroughTheCheckpointsToTheEndAndCostsLives() {
        Harness.startGame();
        placeRound(10, 25, 14, 25, 10, 28, 14, 28, 6, 25);
        keep(10, 25);
        assertEquals(1, PathFinder.numberOfWave);
        assertEquals("the other four are stones", 4, PathFinder.arrayOfStones.size);
        Actor placeButton = Harness.field("buttonToPlaceTheTowers");
        assertTrue("no placing during the wave", placeButton.getX() < 0);

        Harness.frames(2);
        assertEquals("one unit, the next comes 3 s later", 1, PathFinder.monsters.size());
        Monsters first = PathFinder.monsters.get(0);
        GridNode begin = cell(PathFinder.checkpointBeginX, PathFinder.checkpointBeginY);
        assertEquals(begin.Y, first.getY(), 0);
        assertTrue(first.getX() > begin.X && first.getX() < begin.X + 5);

        // touching the unit shows its information
        BitmapFont name = spy(Harness.<BitmapFont>field("font1"));
        Harness.setField("font1", name);
        int[] p = Harness.screenOf(first.getX() + 40, first.getY() + 60);
        Harness.tap(p[0], p[1]);
        Harness.frames(1);
        assertTrue(ViewPort.isDrawMonsterInformation);
        verify(name, atLeastOnce()).draw(any(Batch.class), eq("Troll"), anyFloat(), anyFloat());

        List<Integer> headings = new ArrayList<Integer>(Arrays.asList(headsFor(first)));
        float lastX = 0, lastY = 0;
        for (int frame = 0; frame < 400 && placeButton.getX() < 0; frame++) {
            PathFinder.startTime = 0; // skip the 3 s wait
            for (Monsters m : PathFinder.monsters) {
                m.setSpeed(100000); // half a cell a frame
                m.setHealth(1000000); // too strong for the towers
            }
            if (PathFinder.monsters.contains(first)) {
                lastX = first.getX();
                lastY = first.getY();
            }
            Harness.frames(1);
            int heading = headsFor(first);
            if (heading != headings.get(headings.size() - 1)) headings.add(heading);
        }
        assertEquals("the teleports ahead animate in turn", Arrays.asList(1, 2, 3, 4, 5, 6, 0), headings);
        GridNode end = cell(PathFinder.checkpointEndX, PathFinder.checkpointEndY);
        assertTrue("it left at the end", Math.abs(lastX - end.X) <= G / 2 && lastY == end.Y);
        assertEquals("ten units got through", PathFinder.playerLivesAfterReset - 10, PathFinder.playerLives);
        assertEquals(PathFinder.playerGoldAfterReset, PathFinder.playerGold);
        assertTrue("the place-tower button is back", placeButton.getX() > 0);
    }

    @Test
    public void aTowerKillsAUnitWhichPaysItsGoldAndVanishes() {
        Harness.startGame();
        float[] kinds = PathFinder.arrayOfWeightingCoefficientsForTower;
        PathFinder.arrayOfWeightingCoefficientsForTower = new float[]{100, 0, 0, 0, 0}; // Diamonds: they shoot ground units
        placeRound(3, 34, 6, 34, 9, 34, 3, 29, 6, 29);
        PathFinder.arrayOfWeightingCoefficientsForTower = kinds;
        keep(3, 34); // next to the start
        Harness.frames(1);
        Monsters first = PathFinder.monsters.get(0);
        first.setHealth(1); // the first hit kills
        int gold = PathFinder.playerGold;
        for (int frame = 0; frame < 150 && PathFinder.monsters.contains(first); frame++) {
            Harness.frames(1);
        }
        assertFalse("the dead unit is gone", PathFinder.monsters.contains(first));
        assertEquals(gold + first.getHowGoldGiveWhenDies(), PathFinder.playerGold);
        assertEquals(PathFinder.playerLivesAfterReset, PathFinder.playerLives);
    }

    @Test
    public void stonesThatCloseThePathAreBlownUpAndTheWaveGoesOn() throws Exception {
        Harness.startGame();
        closeTheWayToTheEnd(0);
        List<String> stones = Harness.stoneSpots();
        Harness.frames(2); // the first unit is born, then finds the way closed
        assertTrue(Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertEquals(0, Monsters.monstersPath.size);
        for (int frame = 0; frame < 100 && Monsters.startDrawParticalAndDestroyAllRocksAndTowers; frame++) {
            Harness.frames(1);
        }
        assertFalse("the explosions are over", Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        // row 9 would cross two stones; a way round the first by row 10 crosses only the one on rows 10-11
        assertTrue(stones.remove("42,10"));
        assertEquals(stones, Harness.stoneSpots());
        for (int[] d : new int[][]{{0, 0}, {1, 0}, {0, 1}, {1, 1}}) {
            assertEquals(GridNode.GridType.NONE, cell(42 + d[0], 10 + d[1]).type);
            assertEquals(0, cell(42 + d[0], 10 + d[1]).getGrupNumber());
        }

        Monsters first = PathFinder.monsters.get(0);
        float x = first.getX();
        Harness.frames(2);
        assertTrue("the wave goes on", PathFinder.startNextWave);
        assertTrue(first.getX() > x);
        assertTrue(Monsters.monstersPath.contains(cell(42, 10), true));
        assertSame(cell(PathFinder.checkpointEndX, PathFinder.checkpointEndY), Monsters.monstersPath.peek());
        PathFinder.startTime = 0;
        Harness.frames(1);
        assertEquals("the next unit comes", 2, PathFinder.monsters.size());
    }

    @Test
    public void aFlyingWaveFliesTheFixedPathOverClosedGround() {
        Harness.startGame();
        closeTheWayToTheEnd(3);
        assertEquals(4, PathFinder.numberOfWave);
        Harness.frames(1);
        Monsters flyer = PathFinder.monsters.get(0);
        flyer.setSpeed(100000);
        flyer.setHealth(1000000);
        Harness.frames(40); // 40 half cells: east along row 32 to column 18, then 3 cells down
        assertEquals(18 * G, flyer.getX(), 0.5f);
        assertEquals(29 * G, flyer.getY(), 0.5f);
        assertFalse("nothing is blown up", Monsters.startDrawParticalAndDestroyAllRocksAndTowers);
        assertEquals(17, PathFinder.arrayOfStones.size);
        assertEquals("no ground path is sought", 0, Monsters.monstersPath.size);
    }

    /** The path runs from the start through checkpoints 1 to 6 to the end, a cell a step, on free cells. */
    static void assertShortestPathThroughTheCheckpoints(int detour) {
        Array<GridNode> path = Monsters.monstersPath;
        int[] xs = {PathFinder.checkpointBeginX, PathFinder.checkpoint1X, PathFinder.checkpoint2X, PathFinder.checkpoint3X,
                PathFinder.checkpoint4X, PathFinder.checkpoint5X, PathFinder.checkpoint6X, PathFinder.checkpointEndX};
        int[] ys = {PathFinder.checkpointBeginY, PathFinder.checkpoint1Y, PathFinder.checkpoint2Y, PathFinder.checkpoint3Y,
                PathFinder.checkpoint4Y, PathFinder.checkpoint5Y, PathFinder.checkpoint6Y, PathFinder.checkpointEndY};
        int steps = 0, last = -1;
        for (int i = 0; i < xs.length; i++) {
            int at = path.indexOf(cell(xs[i], ys[i]), true);
            assertTrue("checkpoint " + i + " in turn", at > last && (i > 0 || at == 0));
            last = at;
            if (i > 0) steps += Math.abs(xs[i] - xs[i - 1]) + Math.abs(ys[i] - ys[i - 1]);
        }
        assertEquals("it ends at the end", path.size - 1, last);
        assertEquals("shortest", steps + detour + 1, path.size);
        for (int i = 0; i < path.size; i++) {
            assertEquals(GridNode.GridType.NONE, path.get(i).type);
            if (i > 0) assertEquals(G, Math.abs(path.get(i).X - path.get(i - 1).X) + Math.abs(path.get(i).Y - path.get(i - 1).Y));
        }
    }

    @Test
    public void thePathGoesThroughTheCheckpointsAroundTheStonesAndIsFoundAgainEachWave() {
        Harness.startGame();
        placeRound(10, 25, 14, 25, 10, 28, 14, 28, 6, 25);
        keep(10, 25);
        Harness.frames(2);
        assertShortestPathThroughTheCheckpoints(0);
        assertTrue(Monsters.monstersPath.contains(cell(18, 24), true));
        assertTrue(Monsters.monstersPath.contains(cell(10, 32), true));
        killTheWave();

        // the next round leaves stones on the old path: row 32 at columns 10-11, column 18 at rows 24-25
        placeRound(18, 24, 10, 31, 14, 22, 6, 22, 6, 28);
        keep(14, 22);
        Harness.frames(2);
        assertShortestPathThroughTheCheckpoints(4);
        assertFalse(Monsters.monstersPath.contains(cell(18, 24), true));
    }

    @Test
    public void anOpenCellKeepsTheCheaperOfTwoWaysToIt() {
        Harness.startGame();
        PathFinder.StartX = 10;
        PathFinder.StartY = 10;
        PathFinder.EndX = 20;
        PathFinder.EndY = 10;
        GridNode near = cell(11, 10), far = cell(12, 11), open = cell(12, 10);
        near.G = 10;
        far.G = 50;
        open.CalculateNode(far, cell(10, 10), cell(20, 10));
        PathFinder.openPath.clear();
        PathFinder.openPath.add(open);

        PathFinder.CompareParentwithOpen(near, open);
        assertSame("the cheaper way takes over", near, open.Parent);
        assertEquals(20, open.G, 0);
        PathFinder.CompareParentwithOpen(far, open);
        assertSame("a dearer way does not", near, open.Parent);
        assertEquals(20, open.G, 0);
    }
}
