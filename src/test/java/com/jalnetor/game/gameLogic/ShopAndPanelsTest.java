/*
 * Checks the shop and the panels. Lives and the tower-level chance are bought at their prices up
 * to their caps, and the chance table changes with each level. The tower tree marks owned towers
 * and alerts when a line is complete. The tutorial and price list close on a map touch, and the
 * side bar arrows hide and show their buttons. Each test reads and sets PathFinder's static gold,
 * lives and chance values directly between clicks.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.game.Harness;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.contains;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

/** Job 10 (buy lives, raise the chance) and job 12 (tower tree, tutorial, price list, side bars). */
public class ShopAndPanelsTest {

    static boolean onScreen(String button) {
        // Visibility here is x >= 0, while the other tests use x > 0.
        return Harness.<Actor>field(button).getX() >= 0;
    }

    static void assertChances(int chipped, int flawed, int normal, int flawless, int perfect) {
        // All five chances are compared as one array, so a failure shows every value at once.
        assertArrayEquals(new int[]{chipped, flawed, normal, flawless, perfect}, new int[]{PathFinder.Chipped,
                PathFinder.Flawed, PathFinder.Normal, PathFinder.Flawless, PathFinder.Perfect});
    }

    @Test
    public void livesAndChanceFollowTheirPricesAndLimits() {
        Harness.startGame(); // 25 gold, 15 lives
        Actor lives = Harness.field("buttonForBuyMoreLive");
        Actor chance = Harness.field("buttonForIncreaseChance");
        Harness.click(lives);
        Harness.click(lives);
        Harness.frames(1);
        Harness.click(lives); // 5 gold is not enough
        // Starting from 25 gold, two lives at 10 each give 17 lives and leave 5 gold, which is too
        // little for the third.
        assertEquals(17, PathFinder.playerLives);
        assertEquals(5, PathFinder.playerGold);

        PathFinder.playerLives = 79;
        PathFinder.playerGold = 30;
        Harness.frames(1);
        Harness.click(lives);
        Harness.click(lives); // 80 is the most
        assertEquals(80, PathFinder.playerLives);
        // From 79 lives and 30 gold only one life is bought, 30 - 10 = 20, because 80 is the cap.
        assertEquals(20, PathFinder.playerGold);

        Harness.click(chance); // level 1 costs 20
        assertEquals(1, PathFinder.chanceForDifferentLevelTowers);
        assertEquals(0, PathFinder.playerGold);
        // At level 1 the table moves 30 from Chipped to Flawed.
        assertChances(70, 30, 0, 0, 0);
        PathFinder.playerGold = 49;
        Harness.frames(1);
        Harness.click(chance); // level 2 costs 50
        assertEquals(1, PathFinder.chanceForDifferentLevelTowers);

        // The gold is the exact sum of the prices for levels 2 to 9, 1300 in all, so eight buys
        // must leave 0.
        PathFinder.playerGold = 50 + 80 + 110 + 140 + 170 + 200 + 250 + 300;
        for (int level = 2; level <= 9; level++) {
            Harness.frames(1);
            Harness.click(chance);
            assertEquals(level, PathFinder.chanceForDifferentLevelTowers);
        }
        assertEquals(0, PathFinder.playerGold);
        // At level 9 the table is 0, 25, 30, 30 and 15, still summing to 100.
        assertChances(0, 25, 30, 30, 15);
        PathFinder.playerGold = 1000;
        Harness.frames(1);
        Harness.click(chance); // 9 is the top level
        assertEquals(9, PathFinder.chanceForDifferentLevelTowers);
        // At the top level the click is refused and the gold stays untouched.
        assertEquals(1000, PathFinder.playerGold);
    }

    @Test
    public void theTowerTreeMarksOwnedTowersAndAlertsWhenALineIsComplete() {
        Harness.startGame();
        Harness.click(Harness.field("buttonToPlaceTheTowers"));
        Harness.frames(1);
        // The copy is restored in each finally block, so the shared static table comes back even
        // if a drag throws.
        float[] weights = PathFinder.arrayOfWeightingCoefficientsForTower.clone();
        try {
            // line 1 of the tree is Silver: Sapphire 1, Diamond 1 and Topaz 1 (type order: Diamond, Aquamarine,
            // Amethyst, Topaz, Sapphire); every tower is level 1 at chance 0
            PathFinder.arrayOfWeightingCoefficientsForTower = new float[]{0, 0, 0, 0, 20};
            Harness.dragTowerTo(12 * 60 + 30, 390);
            PathFinder.arrayOfWeightingCoefficientsForTower = new float[]{20, 0, 0, 0, 0};
            Harness.dragTowerTo(14 * 60 + 30, 390);
        } finally {
            PathFinder.arrayOfWeightingCoefficientsForTower = weights;
        }
        Harness.click(Harness.field("towerTreeButton"));
        Harness.frames(2);
        assertTrue(Harness.<Boolean>field("drawTechTree"));
        // A "stroke" suffix marks an owned tower in a line. Topaz is not owned yet, so line14 has
        // none and no alert is raised.
        assertEquals("sapphire1stroke", TowerConstants.line12);
        assertEquals("diamond1stroke", TowerConstants.line13);
        assertEquals("topaz1", TowerConstants.line14);
        assertEquals("sapphire2", TowerConstants.line44);
        assertFalse(ViewPort.drawSpecialCombineAlert);

        try {
            PathFinder.arrayOfWeightingCoefficientsForTower = new float[]{0, 0, 0, 20, 0};
            Harness.dragTowerTo(16 * 60 + 30, 390);
        } finally {
            PathFinder.arrayOfWeightingCoefficientsForTower = weights;
        }
        assertTrue(ViewPort.drawSpecialCombineAlert);
        Harness.click(Harness.field("towerTreeButton"));
        Harness.frames(2);
        assertTrue(Harness.<Boolean>field("drawTechTree"));
        assertEquals("topaz1stroke", TowerConstants.line14);
        Harness.click(Harness.field("towerTreeButton"));
        Harness.frames(1);
        // A third click on the tree button closes the tree again.
        assertFalse(Harness.<Boolean>field("drawTechTree"));
    }

    @Test
    public void tutorialPriceListAndSideBarButtonsToggle() {
        Harness.startGame();
        Net net = mock(Net.class);
        // Net is mocked so the video button's openURI call can be verified.
        Gdx.net = net;
        // World point 1000,400 is open map, used as the "touch elsewhere" that closes a panel.
        int[] map = Harness.screenOf(1000, 400);

        Harness.click(Harness.field("tutorialButton"));
        Harness.frames(1);
        assertTrue(Harness.<Boolean>field("drawTutorial"));
        // Opening the tutorial hides both its own button and the tower tree button.
        assertFalse(onScreen("tutorialButton") || onScreen("towerTreeButton"));
        Harness.click(Harness.field("videoTutorialMenuButton"));
        verify(net).openURI(contains("youtu.be"));
        Harness.tap(map[0], map[1]);
        Harness.frames(1);
        assertFalse(Harness.<Boolean>field("drawTutorial"));
        // Closing the tutorial brings the two buttons back and hides the video button.
        assertTrue(onScreen("tutorialButton") && onScreen("towerTreeButton") && !onScreen("videoTutorialMenuButton"));

        Harness.click(Harness.field("priceListButton"));
        Harness.frames(1);
        assertTrue(Harness.<Boolean>field("drawPriceList"));
        assertFalse(onScreen("priceListButton") || onScreen("tutorialButton") || onScreen("towerTreeButton"));
        Harness.tap(map[0], map[1]);
        Harness.frames(1);
        assertFalse(Harness.<Boolean>field("drawPriceList"));
        assertTrue(onScreen("priceListButton"));

        Harness.click(Harness.field("hideRightSideBarArrowButton"));
        Harness.frames(1);
        assertFalse(ViewPort.sideBarIsShow);
        // Hiding the right bar also turns off the chance display, and showing it turns that
        // display back on.
        assertFalse(ViewPort.isDrawChance);
        assertFalse(onScreen("buttonToPlaceTheTowers") || onScreen("hideRightSideBarArrowButton"));
        Harness.click(Harness.field("showRightSideBarArrowButton"));
        Harness.frames(1);
        assertTrue(ViewPort.sideBarIsShow);
        assertTrue(ViewPort.isDrawChance);
        assertTrue(onScreen("buttonToPlaceTheTowers") && !onScreen("showRightSideBarArrowButton"));

        Harness.click(Harness.field("hideLeftSideBarArrowButton"));
        // The tap on the map comes before any frame, and the left bar must stay hidden through it.
        Harness.tap(map[0], map[1]); // a touch on the map leaves the left bar hidden
        Harness.frames(1);
        assertFalse(onScreen("towerTreeButton") || onScreen("tutorialButton") || onScreen("priceListButton"));
        Harness.click(Harness.field("showLeftSideBarArrowButton"));
        Harness.frames(1);
        assertTrue(onScreen("towerTreeButton") && onScreen("tutorialButton") && onScreen("priceListButton"));
        // The hide and show arrows swap, so only one of them is on screen at a time.
        assertTrue(onScreen("hideLeftSideBarArrowButton") && !onScreen("showLeftSideBarArrowButton"));
    }
}
