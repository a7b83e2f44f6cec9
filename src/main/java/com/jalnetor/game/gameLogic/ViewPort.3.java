package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Game view. Among other things it handles the screen layout of the side and top bars,
 * positioning and visibility of the tower buttons, camera zoom handling, and the frame
 * sleep timing.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor, GestureDetector.GestureListener, ApplicationListener, Screen {


    public static TextureAtlas myButtonsTextures;
    public static boolean stopMakeScrollWhenButtonIsNotChecked = true;
    public static Texture resetMenu;


    private MyButton buttonToPlaceTheTowers, buttonForIncreaseChance, buttonForCombining, upgradeSpecialTowerButton, buttonForSpecialCombining, buttonForKeep;
    private SpriteBatch batch2;
    private OrthographicCamera camera;
    private ShapeRenderer shapeRenderer;
    private Button zoomIn, zoomOut;
    PathFinder pathFinder;

    /**
     * Maps an x in the 1920-wide design layout to the current screen width by keeping the same
     * fraction. For example, 960 on a 1280-wide screen is 50%, which gives 640.
     */
    public static float rearrangeX(float currentX) {

        float primWidth = 1920;  // primal resolution's width
        float percentBD = ((currentX / primWidth) * 100);    // what is percent before drawing in percent
        float percentFromCurrentWidth = percentBD / 100 * Gdx.graphics.getWidth();   // calculate the new real pixels based on current resolution's width
        return percentFromCurrentWidth;

    }

    /**
     * Same scaling for y against a 1080-high layout. For example, 540 on a 720-high screen gives
     * 360.
     */
    public static float rearrangeY(float currentY) {
        float primHeight = 1080;
        float precentBD = ((currentY / primHeight) * 100);  // what is percent before drawing in percent
        float percentFromCurrentHeight = precentBD / 100 * Gdx.graphics.getHeight();
        return percentFromCurrentHeight;
    }

    public static int GRID_SIZE = 40;

    public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;
    public static boolean stopDrawButtonForIncreaseChance = true;
    public static boolean stopDrawButtonBuyMoreLive = true;
    public static boolean hideImageForPlaceTower = false;
    public static boolean upgradeSpecialTowerButtonIsShown = false;
    public static boolean sideBarIsShow = true;  // this variable defines if the sidebar is shown or not
    private Sprite placeTowerImage;
    private long start, diff;
    private void stopMapFromMovingButton() {
        // Scroll is stopped once exactly five starting towers are listed.
        if (PathFinder.begginingOfRoundFiveRandomTowers.size() == 5) {
            stopMakeScrollWhenButtonIsNotChecked = true;
        }
    }

    public void LoadContent() {
        pathFinder = new PathFinder(3232,2420, GRID_SIZE);
    }

    public void UnloadContent() {

        shapeRenderer.dispose();
    }

    public void Update(float dt) {

        // Each press-frame changes zoom by 1/50 = 0.02, and a smaller zoom shows a smaller area.
        // Zooming in stops only once zoom drops below 0.65, so 0.66 still steps down to 0.64.
        if (zoomIn.isPressed() && camera.zoom >= 0.65) {
            camera.zoom -= (1.00 / (double) 50);

        }
        if (zoomOut.isPressed() && camera.zoom >= 0.64) {
            camera.zoom += (1.00 / (double) 50);

        }

        // Buttons are hidden by moving them to design point (-100,-100), off the bottom-left edge.
        // Positions only change while the sidebar is shown.
        if (sideBarIsShow) {
            if (PathFinder.combineButtonTowersHide) {
                buttonForCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForCombining.setPosition(rearrangeX(TowerConstants.buttonForCombiningX), rearrangeY(TowerConstants.buttonForCombiningY));
            }
            if (upgradeSpecialTowerButtonIsShown) {
                upgradeSpecialTowerButton.setPosition(rearrangeX(TowerConstants.upgradeSpecialTowerButtonX), rearrangeY(TowerConstants.upgradeSpecialTowerButtonY));
            } else {
                upgradeSpecialTowerButton.setPosition(rearrangeX(-100), rearrangeY(-100));
            }
            if (PathFinder.specialCombineButtonTowersHide) {
                buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForSpecialCombining.setPosition(rearrangeX(TowerConstants.buttonForSpecialCombiningX), rearrangeY(TowerConstants.buttonForSpecialCombiningY));
            }

            if (PathFinder.keepButtonTowersHide) {
                buttonForKeep.setPosition(rearrangeX(-100), rearrangeY(-100));
            } else {
                buttonForKeep.setPosition(rearrangeX(TowerConstants.buttonForKeepX), rearrangeY(TowerConstants.buttonForKeepY));
            }
            if (buttonToPlaceTheTowersIsClickedForHideButton)
                buttonToPlaceTheTowers.setPosition(rearrangeX(-100), rearrangeY(-100));
            else
                buttonToPlaceTheTowers.setPosition(rearrangeX(TowerConstants.buttonToPlaceTheTowersX), rearrangeY(TowerConstants.buttonToPlaceTheTowersY));
            if (hideImageForPlaceTower)
                placeTowerImage.setPosition(rearrangeX(-100), rearrangeY(-100));
        }
        // Must come after the zoom changes so the camera matrices reflect the new zoom.
        camera.update();
    }


    public void PauseUpdate(float dt) {
    }

    private void resetMenu() {
    }

    private void sideBarDraw() {
        // Width is scaled by screen width and height by screen height, so the bar stretches with
        // the aspect ratio.
        batch2.draw(myButtonsTextures.findRegion("sidebar"), rearrangeX(TowerConstants.shapeSideBarX), rearrangeY(TowerConstants.shapeSideBarY), rearrangeX(TowerConstants.shapeSideBarWidth), rearrangeY(TowerConstants.shapeSideBarHeight)); // all sideBar draw
    }

    private void increaseChance(int priceOfOneChance) {
        // Gold is checked before it is spent, so a purchase here never takes gold below zero. The
        // tower chances are recomputed after each new level.
        if (PathFinder.playerGold >= priceOfOneChance) {
            PathFinder.chanceForDifferentLevelTowers++;
            PathFinder.playerGold -= priceOfOneChance;
            pathFinder.calculateTowerChanceForBegginingOfEveryRound();
        }
    }

    /**
     * Keeps the static flag in step with the button's visibility, so code reading the flag sees
     * the same state.
     */
    private void stopOrStartIncreaseChanceButton(int priceOfOneChance, MyButton increaseChanceButton) {
        if (PathFinder.playerGold >= priceOfOneChance) {
            increaseChanceButton.setVisible(true);
            stopDrawButtonForIncreaseChance = false;
        } else {
            increaseChanceButton.setVisible(false);
            stopDrawButtonForIncreaseChance = true;
        }
    }

    private void stopOrStartBuyMoreLivesButton(int priceOfOneLive, MyButton buttonForBuyMoreLive) {
        if (PathFinder.playerGold >= priceOfOneLive) {
            buttonForBuyMoreLive.setVisible(true);
            stopDrawButtonBuyMoreLive = false;
        } else {
            buttonForBuyMoreLive.setVisible(false);
            stopDrawButtonBuyMoreLive = true;
        }
    }

    /**
     * Price rises with the current level: 20, then +30 per level up to 200, then 250 and 300.
     * Levels 9 and above match no case, so the button keeps its last visibility.
     */
    public void stopOrStarIncreaseChanceButtonIfTheMunyIsEnough() {
        if (PathFinder.chanceForDifferentLevelTowers <= 9) {
            switch (PathFinder.chanceForDifferentLevelTowers) {
                case (0):
                    stopOrStartIncreaseChanceButton(20, buttonForIncreaseChance);
                    break;
                case (1):
                    stopOrStartIncreaseChanceButton(50, buttonForIncreaseChance);
                    break;
                case (2):
                    stopOrStartIncreaseChanceButton(80, buttonForIncreaseChance);
                    break;
                case (3):
                    stopOrStartIncreaseChanceButton(110, buttonForIncreaseChance);
                    break;
                case (4):
                    stopOrStartIncreaseChanceButton(140, buttonForIncreaseChance);
                    break;
                case (5):
                    stopOrStartIncreaseChanceButton(170, buttonForIncreaseChance);
                    break;
                case (6):
                    stopOrStartIncreaseChanceButton(200, buttonForIncreaseChance);
                    break;
                case (7):
                    stopOrStartIncreaseChanceButton(250, buttonForIncreaseChance);
                    break;
                case (8):
                    stopOrStartIncreaseChanceButton(300, buttonForIncreaseChance);
                    break;
            }
        }

    }


    private void upBarDraw() {
        if (sideBarIsShow) {
            batch2.draw(myButtonsTextures.findRegion("upbar"), rearrangeX(TowerConstants.shapeUpBarX), rearrangeY(TowerConstants.shapeUpBarY), rearrangeX(TowerConstants.shapeUpBarWidth), rearrangeY(TowerConstants.shapeUpBarHeight)); // all upBar draw

        } else {
            // Same rectangle as the sidebar case; only the atlas region differs.
            batch2.draw(myButtonsTextures.findRegion("upbarfull"), rearrangeX(TowerConstants.shapeUpBarX), rearrangeY(TowerConstants.shapeUpBarY), rearrangeX(TowerConstants.shapeUpBarWidth), rearrangeY(TowerConstants.shapeUpBarHeight)); // all upBar draw

        }
    }



    /**
     * Caps the frame rate by sleeping off what is left of one frame's time budget. A non-positive
     * fps turns it off. The budget uses integer division, so 60 fps gives 16 ms: with 10 ms
     * already spent it sleeps 6 ms. On the first call start is 0, so diff is huge and no sleep
     * happens.
     */
    public void sleep(int fps) {
        if (fps > 0) {
            diff = System.currentTimeMillis() - start;
            long targetDelay = 1000 / fps;
            if (diff < targetDelay) {
                try {
                    Thread.sleep(targetDelay - diff);
                } catch (InterruptedException e) {
                }
            }
            // Reset after sleeping so the next call measures only the next frame's work, not this
            // sleep.
            start = System.currentTimeMillis();
        }
    }
}
