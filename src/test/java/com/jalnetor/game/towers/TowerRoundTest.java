/*
 * Tests drive a running game through the harness, covering the end of a build round: five gem
 * towers are placed, one is tapped, and a side-bar button is clicked. The helpers share static
 * state. `start` installs a Mockito spy as the world's sprite batch, `place` and `touch` act as
 * the player, and `shows` and `drawn` read the draw calls the spy recorded. Much of the game state
 * is static in PathFinder and ViewPort, so each test calls `start` (or `Harness.start`) before
 * placing anything and then checks those static lists and flags.
 */
package com.jalnetor.game.towers;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.jalnetor.game.Harness;
import com.jalnetor.game.gameLogic.GridNode;
import com.jalnetor.game.gameLogic.PathFinder;
import com.jalnetor.game.gameLogic.TowerConstants;
import com.jalnetor.game.gameLogic.ViewPort;
import com.jalnetor.game.towers.specialTower.BloodStoneTower;
import com.jalnetor.game.towers.specialTower.SilverTower;
import com.jalnetor.game.towers.specialTower.UraniumTower;
import org.junit.Test;
import org.mockito.invocation.Invocation;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.spy;

/**
 * The round's jobs: five gem towers are placed, one is touched, and Keep, Combine, Special combine
 * or (for a placed special tower) Upgrade is clicked.
 */
public class TowerRoundTest {
    /**
     * Indexes into PathFinder.arrayOfWeightingCoefficientsForTower; `place` uses them to pick
     * which slot gets the only nonzero weight.
     */
    static final int DIAMOND = 0, AQUAMARINE = 1, AMETHYST = 2, TOPAZ = 3, SAPPHIRE = 4;
    /**
     * Replaced by each call to `start`; `shows` and `drawn` read the calls recorded on whichever
     * spy is current.
     */
    static SpriteBatch batch;

    /** A started game whose world batch is watched, so a test can ask what was drawn. */
    static void start() {
        Harness.startGame();
        // The spy still forwards to the real batch, so drawing goes on unchanged while every draw
        // call is recorded; writing it back into the field makes the game draw through it.
        batch = spy(Harness.<SpriteBatch>field("batch"));
        Harness.setField("batch", batch);
    }

    /** A gem tower of that type and level on the 2x2 spot at cell (col, row), as a player's drag ends (SetGridNode). */
    static Tower place(int type, int level, int col, int row) {
        // Zeroing every weight but one leaves a single choice. For example, place(TOPAZ, 2, …)
        // sets index 3 of the type weights and index 1 of the level weights. A level below 1 would
        // index out of range.
        Arrays.fill(PathFinder.arrayOfWeightingCoefficientsForTower, 0);
        PathFinder.arrayOfWeightingCoefficientsForTower[type] = 1;
        Arrays.fill(PathFinder.arrayOfWeightingCoefficientsForTowerLevel, 0);
        PathFinder.arrayOfWeightingCoefficientsForTowerLevel[level - 1] = 1;
        // Marks the drag as a tower placement, so setting the grid cell unpassable puts a tower
        // there.
        ViewPort.buttonToPlaceTheTowersIsClicked = true;
        Harness.<PathFinder>field("pathFinder").SetGridNode(col, row, GridNode.GridType.UNPASSABLE);
        // The new tower is found by position; the result is null if nothing was placed at that
        // corner.
        return at(col, row);
    }

    static Tower at(int col, int row) {
        for (Tower t : PathFinder.allTowerForDraw) {
            // Towers are keyed by their lower-left corner in world units, so cell (20, 20) matches
            // a tower at 20 * GRID_SIZE on both axes.
            if (t.getxAxisPoint() == col * ViewPort.GRID_SIZE && t.getyAxisPoint() == row * ViewPort.GRID_SIZE) {
                return t;
            }
        }
        return null;
    }

    /** The player's touch on a tower, with the camera moved over it. */
    static void touch(Tower t) {
        OrthographicCamera camera = Harness.field("camera");
        // Centering the camera one cell in from the corner puts the middle of the 2x2 spot on
        // screen, so the converted screen point is valid to tap.
        camera.position.set(t.getxAxisPoint() + ViewPort.GRID_SIZE, t.getyAxisPoint() + ViewPort.GRID_SIZE, 0);
        camera.update();
        int[] p = Harness.screenOf(t.getxAxisPoint() + ViewPort.GRID_SIZE, t.getyAxisPoint() + ViewPort.GRID_SIZE);
        Harness.tap(p[0], p[1]);
        // The two frames let the game handle the tap and update the button-visibility flags before
        // the test reads them.
        Harness.frames(2);
    }

    /** Clicks a side-bar button; the next frame acts on it. The wave it starts is skipped. */
    static void press(String button) {
        Harness.click(Harness.field(button));
        Harness.frames(1);
        // Clearing the flag after the frame stops the wave the button asked for, so the assertions
        // see the round's towers with no enemies acting on them.
        PathFinder.startNextWave = false;
    }

    /** True when the next frame draws that region of the towers' atlas with its corner at cell (col, row). */
    static boolean shows(String region, int col, int row) {
        // Forgetting earlier calls means only this one frame's draws are checked; each of the
        // chained `shows` calls in a test runs its own frame.
        clearInvocations(batch);
        Harness.frames(1);
        return drawn(region, col * ViewPort.GRID_SIZE, row * ViewPort.GRID_SIZE);
    }

    /** True when the batch has drawn that region with its corner at (x, y) since it was last cleared. */
    static boolean drawn(String region, float x, float y) {
        // `findRegion` gives null for an unknown name, and the null check then makes such a name
        // count as not drawn.
        TextureRegion r = ViewPort.myTowersTextures.findRegion(region);
        for (Invocation i : mockingDetails(batch).getInvocations()) {
            Object[] a = i.getArguments();
            // The region is compared by identity, and x and y are boxed to Float, so only draw
            // overloads that pass this exact region with float coordinates equal to the corner
            // match.
            if (r != null && i.getMethod().getName().equals("draw") && a.length > 2 && a[0] == r
                    && a[1].equals(x) && a[2].equals(y)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void keepPlacesTheTouchedTowerAndTheOtherFourBecomeStones() {
        start();
        Tower kept = place(AMETHYST, 1, 20, 20);
        place(DIAMOND, 1, 23, 20);
        place(TOPAZ, 1, 26, 20);
        place(SAPPHIRE, 1, 20, 23);
        place(AQUAMARINE, 1, 23, 23);
        touch(kept);
        press("buttonForKeep");

        // Keep removes the four untouched towers from both lists, leaving the tapped one as the
        // only tower.
        assertEquals(Collections.singletonList(kept), PathFinder.allTowers);
        assertEquals(Collections.singletonList(kept), PathFinder.allTowerForDraw);
        // The list holding the round's five candidates is emptied once the round is settled.
        assertTrue(PathFinder.begginingOfRoundFiveRandomTowers.isEmpty());
        assertEquals(1, PathFinder.numberOfWave);
        assertTrue(shows("amethyst1stroke", 20, 20));
        assertTrue(shows("stone", 23, 20) && shows("stone", 26, 20) && shows("stone", 20, 23) && shows("stone", 23, 23));
        // The stone is drawn only where a tower was given up, not under the kept one.
        assertFalse(shows("stone", 20, 20));
    }

    @Test
    public void combineRaisesTheTouchedTowerByALevelAndStartsTheWave() {
        start();
        place(AMETHYST, 1, 20, 20);
        Tower chosen = place(AMETHYST, 1, 23, 20);
        place(AMETHYST, 1, 26, 20);
        place(DIAMOND, 1, 20, 23);
        place(TOPAZ, 1, 23, 23);
        touch(chosen);
        press("buttonForCombining");

        // Three equal Amethyst 1 towers raise the tapped one a single level; the others turn to
        // stone like an unkept tower.
        assertEquals(2, chosen.getLevels());
        assertEquals("as a placed Amethyst 2", 24, chosen.getDamage(), 0);
        assertEquals(Collections.singletonList(chosen), PathFinder.allTowers);
        assertEquals(1, PathFinder.numberOfWave);
        assertTrue(shows("amethyst2stroke", 23, 20));
        assertTrue(shows("stone", 20, 20) && shows("stone", 26, 20) && shows("stone", 20, 23) && shows("stone", 23, 23));
    }

    @Test
    public void combineCountsTowersOfTheSameKindAndLevel() {
        start();
        // four equal towers: two levels up
        Tower topaz = place(TOPAZ, 1, 20, 20);
        place(TOPAZ, 1, 23, 20);
        place(TOPAZ, 1, 26, 20);
        place(TOPAZ, 1, 20, 23);
        place(DIAMOND, 1, 23, 23);
        touch(topaz);
        press("buttonForCombining");
        // Four equal Topaz 1 towers take the tapped one from level 1 to level 3.
        assertEquals(3, topaz.getLevels());
        assertEquals(14, topaz.getDamage(), 0);

        // another level of the same kind is not equal; a lone tower offers no combine
        place(SAPPHIRE, 1, 20, 26);
        Tower sapphire = place(SAPPHIRE, 1, 23, 26);
        place(SAPPHIRE, 2, 26, 26);
        place(SAPPHIRE, 2, 20, 29);
        Tower lone = place(AMETHYST, 1, 23, 29);
        touch(lone);
        // The round holds no second Amethyst 1, so touching it keeps the combine button hidden.
        assertTrue(PathFinder.combineButtonTowersHide);
        touch(sapphire);
        press("buttonForCombining");
        // Only the two Sapphire 1 towers count; the Sapphire 2 pair does not add to them, so the
        // gain is one level.
        assertEquals(2, sapphire.getLevels());
        // Towers kept in earlier rounds stay in the list, so the first round's Topaz comes before
        // this round's Sapphire.
        assertEquals(Arrays.asList(topaz, sapphire), PathFinder.allTowers);

        // two equal level 4 Diamonds make a level 5 Diamond
        Tower diamond = place(DIAMOND, 4, 12, 20);
        place(DIAMOND, 4, 15, 20);
        place(AMETHYST, 1, 12, 23);
        place(TOPAZ, 2, 15, 23);
        place(SAPPHIRE, 3, 12, 26);
        touch(diamond);
        press("buttonForCombining");
        assertEquals(145, diamond.getDamage(), 0);
        assertEquals(5, diamond.getLevels());
    }

    @Test
    public void specialCombineBuildsTheRecipesTowerOnTheTouchedSpot() {
        start();
        Tower diamond = place(DIAMOND, 1, 20, 20);
        place(SAPPHIRE, 1, 23, 20);
        place(TOPAZ, 1, 26, 20);
        place(AMETHYST, 1, 20, 23);
        place(AQUAMARINE, 2, 23, 23);
        touch(diamond);
        press("buttonForSpecialCombining");

        // Special combine replaces the touched tower with a new object, so the test reads it from
        // the list rather than reusing `diamond`.
        assertEquals(1, PathFinder.allTowers.size());
        Tower silver = PathFinder.allTowers.get(0);
        assertTrue(silver instanceof SilverTower);
        assertEquals(diamond.getxAxisPoint(), silver.getxAxisPoint());
        assertEquals(diamond.getyAxisPoint(), silver.getyAxisPoint());
        assertEquals(Collections.singletonList(silver), PathFinder.allTowerForDraw);
        assertEquals(1, PathFinder.numberOfWave);
        assertTrue(shows("silverupgrade0stroke", 20, 20));
        assertTrue(shows("stone", 23, 20) && shows("stone", 26, 20) && shows("stone", 20, 23) && shows("stone", 23, 23));
        assertFalse(shows("stone", 20, 20));
    }

    @Test
    public void touchingTheAquamarineOfARecipeBuildsTheRecipesTower() {
        start();
        // Uranium: Topaz 5, Aquamarine 2, Amethyst 3
        Tower aquamarine = place(AQUAMARINE, 2, 20, 20);
        place(AMETHYST, 3, 23, 20);
        place(TOPAZ, 5, 26, 20);
        place(DIAMOND, 1, 20, 23);
        place(SAPPHIRE, 1, 23, 23);
        touch(aquamarine);
        press("buttonForSpecialCombining");
        // This is the first tower of the test, so it sits at index 0.
        assertTrue(PathFinder.allTowers.get(0) instanceof UraniumTower);

        // BloodStone: Topaz 5, Aquamarine 4, Sapphire 3
        aquamarine = place(AQUAMARINE, 4, 12, 26);
        place(TOPAZ, 5, 15, 26);
        place(SAPPHIRE, 3, 18, 26);
        place(DIAMOND, 1, 12, 29);
        place(AMETHYST, 1, 15, 29);
        touch(aquamarine);
        press("buttonForSpecialCombining");
        // The first round's Uranium tower stays at index 0, so the new tower is appended at index
        // 1.
        assertTrue(PathFinder.allTowers.get(1) instanceof BloodStoneTower);
    }

    @Test
    public void onNormalATowersUpperPartTakesTheSizeOfItsOwnRegion() {
        // The bare start leaves the menu open, so the difficulty button can be clicked before the
        // game begins; no batch spy is needed here.
        Harness.start();
        Harness.click(Harness.field("easyButton")); // easy -> normal
        Harness.click(Harness.field("startButton"));
        Harness.frames(3);
        Tower diamond = place(DIAMOND, 1, 20, 20);
        Harness.frames(1);
        TextureRegion up = ViewPort.myTowersTextures.findRegion("diamond1up");
        // On normal the upper image takes its width from its own region, and its height is the
        // region height plus the 13 this test expects.
        assertEquals(up.getRegionWidth(), diamond.imageForTowerUpWidth, 0);
        assertEquals(up.getRegionHeight() + 13, diamond.imageForTowerUpHeight, 0);
    }

    @Test
    public void aRecipeTakesAPartnerFromThePlacedTowersAndTriesTheNextRecipe() {
        start();
        Tower placedSapphire = place(SAPPHIRE, 1, 20, 20);
        place(AMETHYST, 2, 23, 20);
        place(AMETHYST, 3, 26, 20);
        place(TOPAZ, 2, 20, 23);
        place(DIAMOND, 2, 23, 23);
        touch(placedSapphire);
        // Keeping the Sapphire 1 leaves it among the placed towers, where the second round's
        // recipe can take it as a partner.
        press("buttonForKeep");

        // Topaz 1's first recipe (Aquamarine 1 + Amethyst 1) lacks the Aquamarine; the second
        // (Diamond 1 + Sapphire 1) finds the Sapphire among the placed towers.
        Tower topaz = place(TOPAZ, 1, 12, 26);
        place(DIAMOND, 1, 15, 26);
        Tower amethyst = place(AMETHYST, 1, 18, 26);
        place(AMETHYST, 4, 12, 29);
        place(TOPAZ, 3, 15, 29);
        touch(amethyst);
        assertTrue("no recipe of Amethyst 1 is complete", PathFinder.specialCombineButtonTowersHide);
        touch(topaz);
        // Touching the Topaz shows the button, because its second recipe is complete once the
        // placed Sapphire counts.
        assertFalse(PathFinder.specialCombineButtonTowersHide);
        press("buttonForSpecialCombining");

        assertEquals(1, PathFinder.allTowers.size());
        assertTrue(PathFinder.allTowers.get(0) instanceof SilverTower);
        // The partner is taken from the placed towers and is no longer drawn as a tower.
        assertFalse(PathFinder.allTowerForDraw.contains(placedSapphire));
        assertTrue("the placed partner leaves a stone", shows("stone", 20, 20));
        assertTrue(shows("silverupgrade0stroke", 12, 26));
        // The wave count rises once per round, and this is the second round.
        assertEquals(2, PathFinder.numberOfWave);
    }

    @Test
    public void upgradingASpecialTowerPaysAndRaisesItsLevel() {
        start();
        Tower diamond = place(DIAMOND, 1, 20, 20);
        place(SAPPHIRE, 1, 23, 20);
        place(TOPAZ, 1, 26, 20);
        place(AMETHYST, 1, 20, 23);
        place(AQUAMARINE, 2, 23, 23);
        touch(diamond);
        press("buttonForSpecialCombining");
        Tower silver = PathFinder.allTowers.get(0);

        // The check runs against gold that is one short of what the payment in this test takes.
        PathFinder.playerGold = 24;
        touch(silver);
        assertFalse("24 gold does not pay for it", ViewPort.upgradeSpecialTowerButtonIsShown);
        PathFinder.playerGold = 30;
        // Raising the gold alone is enough; the game picks it up over the next frames without
        // another touch.
        Harness.frames(2);
        assertTrue(ViewPort.upgradeSpecialTowerButtonIsShown);
        press("upgradeSpecialTowerButton");

        assertEquals(2, silver.getLevels());
        // The gold falling from 30 to 5 shows that the level 2 upgrade costs 25, which is why 24
        // gold was not enough.
        assertEquals(5, PathFinder.playerGold);
        assertEquals(TowerConstants.silverTowerDamageLevel2, silver.getDamage(), 0);
        assertTrue(shows(TowerConstants.silverTowerPicture2 + "stroke", 20, 20));
        assertFalse("level 3 costs 200", ViewPort.upgradeSpecialTowerButtonIsShown);
    }
}
