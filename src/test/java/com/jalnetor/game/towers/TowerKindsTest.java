/*
 * Tests each gem tower kind in a started game: how every kind and level is drawn, the damage,
 * crit, slow and all-in-range effects of their bullets, the damage bonus earned from kills, and
 * the aura that raises nearby towers. Towers are placed, touched and kept with the helpers shared
 * from TowerRoundTest. Bullet tests build monsters beside one tower and call that kind's bullet
 * method for FRAMES_FOR_ONE_SHOT frames on a spied, open SpriteBatch. The batch's recorded draw
 * calls then show which texture regions were drawn. A tower's startTime is cleared wherever a
 * second shot must not wait for the cooldown.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.game.Harness;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.mainTower.CritTowers;
import com.jalnetor.game.towers.mainTower.MultipleTowers;
import com.jalnetor.game.towers.mainTower.SlowTowers;
import com.jalnetor.game.towers.specialTower.MalachiteTower;
import org.junit.Test;
import org.mockito.invocation.Invocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static com.jalnetor.game.towers.TowerRoundTest.AMETHYST;
import static com.jalnetor.game.towers.TowerRoundTest.AQUAMARINE;
import static com.jalnetor.game.towers.TowerRoundTest.DIAMOND;
import static com.jalnetor.game.towers.TowerRoundTest.SAPPHIRE;
import static com.jalnetor.game.towers.TowerRoundTest.TOPAZ;
import static com.jalnetor.game.towers.TowerRoundTest.place;
import static com.jalnetor.game.towers.TowerRoundTest.press;
import static com.jalnetor.game.towers.TowerRoundTest.start;
import static com.jalnetor.game.towers.TowerRoundTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.spy;

/**
 * The tower kinds in a started game. Bullets are driven as render drives them during a wave:
 * the kind's bullet method, frame after frame, with an open batch and the monsters of the wave.
 */
public class TowerKindsTest {
    /**
     * Forty calls let one bullet reach a monster beside the tower; the assertions show a single
     * hit in that time, as 1000 becomes 990 in the crit test.
     */
    static final int FRAMES_FOR_ONE_SHOT = 40;
    SpriteBatch batch;

    /**
     * A monster dx pixels right of the tower on its row, with speed 40 and the given health; the
     * other constructor arguments are passed as they stand.
     */
    Monsters monster(Tower near, int dx, int health) {
        return new Monsters(near.getxAxisPoint() + dx, near.getyAxisPoint(), 40, health, 1, 93, 129, 2, 2, "troll");
    }

    void openBatch() {
        // A spy records each draw call for drew() to inspect, and begin opens the batch that the
        // bullet methods draw into.
        batch = spy(new SpriteBatch());
        batch.begin();
    }

    /**
     * True when any draw call's first argument is the very region object found under that name,
     * compared by identity.
     */
    boolean drew(String region) {
        TextureRegion r = ViewPort.myTowersTextures.findRegion(region);
        for (Invocation i : mockingDetails(batch).getInvocations()) {
            if (i.getMethod().getName().equals("draw") && i.getArguments()[0] == r) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void everyGemTowerOfEveryLevelShowsItsPictureAndItsRotatingRange() {
        start();
        for (int level = 1; level <= 5; level++) {
            // Each level gets its own row, 20, 22, ... 28, with the five kinds three columns
            // apart, so no two blocks overlap.
            int row = 18 + 2 * level;
            Tower[] round = {place(DIAMOND, level, 12, row), place(AQUAMARINE, level, 15, row),
                    place(AMETHYST, level, 18, row), place(TOPAZ, level, 21, row), place(SAPPHIRE, level, 24, row)};
            clearInvocations(TowerRoundTest.batch);
            Harness.frames(4);
            for (Tower t : round) {
                String name = t.getTowerName() + " " + level;
                assertTrue(name, TowerRoundTest.drawn(t.getPictureTower(), t.getxAxisPoint(), t.getyAxisPoint()));
                Set<Object> turns = new HashSet<>();
                // The range picture's corner offset from the tower's point: half the tower's width
                // less 1.5 cells (90 px at 60-pixel cells).
                float corner = t.getWidth() / 2f - ViewPort.GRID_SIZE * 1.5f;
                for (Invocation i : mockingDetails(TowerRoundTest.batch).getInvocations()) {
                    Object[] a = i.getArguments();
                    // Only the ten-argument draw (region, x, y, originX, originY, width, height,
                    // scaleX, scaleY, rotation) carries a rotation; the call is matched to this
                    // tower by its corner position.
                    if (a.length == 10 && a[0] != null && a[1].equals(t.getxAxisPoint() + corner)
                            && a[2].equals(t.getyAxisPoint() + corner)) {
                        turns.add(a[9]);
                    }
                }
                // Over four frames the range must be drawn at exactly the rotations 0, 1 and 2,
                // which shows it turning.
                assertEquals(name, new HashSet<>(Arrays.asList(0f, 1f, 2f)), turns);
            }
            // Keeping the first tower closes the round, so the next level's five can be placed.
            touch(round[0]);
            press("buttonForKeep");
        }
    }

    @Test
    public void aCritTowerSometimesHitsHarderAndShowsTheCritMarker() {
        start();
        CritTowers diamond = (CritTowers) place(DIAMOND, 1, 20, 20);
        Monsters m = monster(diamond, 0, 1000);
        ArrayList<Monsters> wave = new ArrayList<>(Arrays.asList(m));
        openBatch();

        // With no crit chance, one shot does the base 10 damage (1000 to 990) and draws no crit
        // marker.
        diamond.setChanceForCrit(0);
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) diamond.drawCritTowerBullets(wave, batch);
        assertEquals(990, m.getHealth());
        assertFalse(drew("crit"));

        diamond.setChanceForCrit(100);
        // Clearing startTime lets the tower fire again within the next 40 calls.
        diamond.startTime = 0; // the cooldown is over
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) diamond.drawCritTowerBullets(wave, batch);
        assertEquals("10 damage and 100% crit damage", 970, m.getHealth());
        assertTrue(drew("crit"));
    }

    @Test
    public void aPlainTowerShootsTheFirstMonsterInItsRange() {
        start();
        Tower amethyst = place(AMETHYST, 1, 20, 20);
        // The first monster in the list is out of range, 1500 px away, so the shot falls to the
        // next in list order, even though the third monster is also in range.
        Monsters far = monster(amethyst, 1500, 100), first = monster(amethyst, 0, 100), second = monster(amethyst, 100, 100);
        openBatch();
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) {
            amethyst.drawTowerBullets(new ArrayList<>(Arrays.asList(far, first, second)), batch);
        }
        assertEquals(100 - 13, first.getHealth());
        assertEquals(100, second.getHealth());
        assertEquals(100, far.getHealth());
    }

    @Test
    public void aSlowTowerSlowsTheMonsterItHitsForTheSlowsTime() throws InterruptedException {
        start();
        SlowTowers sapphire = (SlowTowers) place(SAPPHIRE, 1, 20, 20);
        Monsters m = monster(sapphire, 0, 100);
        openBatch();
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) sapphire.drawSlowTowerBullets(new ArrayList<>(Arrays.asList(m)), batch);
        assertEquals(100 - 7, m.getHealth());
        // The hit does 7 damage and cuts speed by the slow of 10; the real 1.1 s sleep outlasts
        // the slow time, so speed goes back to 40.
        assertEquals("speed 40 less the slow of 10", 30, m.getSpeed());
        Thread.sleep(1100);
        assertEquals(40, m.getSpeed());
    }

    @Test
    public void aMultipleTowerHitsEveryMonsterInItsRangeAtOnce() {
        start();
        MultipleTowers topaz = (MultipleTowers) place(TOPAZ, 1, 20, 20);
        Monsters a = monster(topaz, 0, 100), far = monster(topaz, 1500, 100), b = monster(topaz, 100, 100);
        openBatch();
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) {
            topaz.drawMultipleTowerBullets(new ArrayList<>(Arrays.asList(a, far, b)), batch);
        }
        // A single shot hits both in-range monsters for 4 each and skips the one 1500 px away.
        assertEquals(100 - 4, a.getHealth());
        assertEquals(100 - 4, b.getHealth());
        assertEquals(100, far.getHealth());
    }

    @Test
    public void everyFifthKillAddsTwoDamage() {
        start();
        Tower amethyst = place(AMETHYST, 1, 20, 20);
        openBatch();
        for (int kill = 1; kill <= 10; kill++) {
            shootOnce(amethyst, monster(amethyst, 0, 13));
            // A 13-health monster dies to one 13-damage hit. Integer division gives 13 for kills
            // 1-4, 15 for kills 5-9 and 17 at kill 10.
            assertEquals("after " + kill + " kills", 13 + 2 * (kill / 5), amethyst.getDamage(), 0);
            if (kill == 5) {
                shootOnce(amethyst, monster(amethyst, 0, 1000));
                assertEquals("a hit that does not kill adds nothing", 15, amethyst.getDamage(), 0);
            }
        }
        assertEquals(10, amethyst.getKills());
        // 17 from kills less the tower's own 13 gives the side bar's (+4).
        assertEquals("the side bar's (+n)", 4, amethyst.getDamage() - amethyst.getCurrentTowerDamage(), 0);
    }

    void shootOnce(Tower t, Monsters m) {
        // Clears the cooldown so each call set fires a fresh shot.
        t.startTime = 0;
        for (int i = 0; i < FRAMES_FOR_ONE_SHOT; i++) t.drawTowerBullets(new ArrayList<>(Arrays.asList(m)), batch);
    }

    @Test
    public void anAuraTowerRaisesTheTowersInItsRangeAndTakesItBackWhenItLeaves() {
        start();
        Tower out = keep(AMETHYST, 1, 26, 20);
        Tower in = keep(AMETHYST, 1, 23, 20);
        keep(AQUAMARINE, 1, 20, 20);
        // The Aquamarine raises towers in its range by 20%: "in" is 3 cells away and gets 15.6,
        // while "out", 6 cells away, keeps 13.
        assertEquals("13 + 20% of 13", 15.6, in.getDamage(), 0.01);
        assertEquals(13, out.getDamage(), 0);
        Tower later = keep(DIAMOND, 1, 20, 23);
        // A tower kept after the aura tower is raised as well: 10 becomes 12.
        assertEquals("10 + 20% of 10", 12, later.getDamage(), 0.01);

        // The placed Aquamarine is a partner of Topaz 1 + Amethyst 1 and leaves for a Malachite.
        Tower topaz = place(TOPAZ, 1, 29, 23);
        place(AMETHYST, 1, 32, 23);
        // Topaz, Amethyst and three fillers make the round of five.
        filler(3);
        touch(topaz);
        press("buttonForSpecialCombining");
        // The new Malachite is appended last; when the aura tower leaves, each tower it raised
        // returns to its base damage.
        assertTrue(PathFinder.allTowers.get(PathFinder.allTowers.size() - 1) instanceof MalachiteTower);
        assertEquals(13, in.getDamage(), 0.01);
        assertEquals(10, later.getDamage(), 0.01);
        assertEquals(13, out.getDamage(), 0);

        // An Aquamarine from the round never raised anyone, so it takes nothing back.
        topaz = place(TOPAZ, 1, 35, 23);
        place(AQUAMARINE, 1, 23, 23);
        place(AMETHYST, 1, 38, 23);
        // Topaz, Aquamarine, Amethyst and two fillers make five.
        filler(2);
        touch(topaz);
        press("buttonForSpecialCombining");
        assertEquals(13, in.getDamage(), 0.01);
    }

    /**
     * Shared by every filler call so that each filler gets a fresh spot: n = 0 is at (11, 26), n =
     * 12 at (11, 29).
     */
    int nextFiller = 0;

    /** Towers that only fill the round of five, on spots away from the others. */
    void filler(int count) {
        for (int i = 0; i < count; i++, nextFiller++) {
            place(SAPPHIRE, 5, 11 + 3 * (nextFiller % 12), 26 + 3 * (nextFiller / 12));
        }
    }

    /**
     * Places the tower and fills the round with four fillers, then touches it and presses Keep, so
     * it stays on the map as a kept tower.
     */
    Tower keep(int type, int level, int col, int row) {
        Tower t = place(type, level, col, row);
        filler(4);
        touch(t);
        press("buttonForKeep");
        return t;
    }
}
