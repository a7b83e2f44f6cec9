package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Stone;

public class ViewPort extends OrthographicCamera implements InputProcessor, GestureDetector.GestureListener, ApplicationListener, Screen {
    //Textures:
    public static TextureAtlas myButtonsTextures;
    public static TextureAtlas myTowersTextures;
    public static TextureAtlas myMonstersTextures;

    public static Animation animationTeleport;

    /**
     * pan moves the camera only while this is true.
     */
    public static boolean stopMakeScrollWhenButtonIsNotChecked = true;

    public Music mp3SoundForInGame;

    public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;

    public static boolean upgradeSpecialTowerButtonIsShown = false;

    public static boolean sideBarIsShow = true;

    public static boolean isStopSopundForAllButtons = true;

    private Stage stage;
    private Viewport viewport;
    private OrthographicCamera camera;

    private MyButton priceListButton;
    private MyButton towerTreeButton;
    private MyButton tutorialButton;

    //buttons of the right side bar
    private MyButton buttonForCombining;
    private MyButton buttonForSpecialCombining;
    private MyButton buttonForKeep;
    private MyButton buttonToPlaceTheTowers;
    private MyButton upgradeSpecialTowerButton;

    private MyButton videoTutorialMenuButton;
    private MyButton tutorialMenuButton;
    private MyButton startButton;
    private MyButton quitButton;
    //shown when a stone is touched while no monsters are on the map
    private MyButton buttonForRemoveRocks;
    //hide or show right side bar
    private MyButton hideRightSideBarArrowButton;
    private MyButton showRightSideBarArrowButton;
    //difficulty buttons
    private MyButton easyButton;
    private MyButton normalButton;
    private MyButton expertButton;
    //button for buying full version
    private MyButton buyFullVersion;
    //restart the game
    private MyButton resetButton;
    //resume the game
    private MyButton resumeButton;
    //button for stop and start music and sound
    private MyButton yesSoundButton;
    private MyButton noSoundButton;

    //x and y of each teleport, one pair per checkpoint
    public static final int cordinateOfAllAnimationTeleports[] = {
            1000, 1860,
            1000, 1070,
            2280, 1070,
            2280, 1860,
            1640, 1860,
            1640, 500};

    public static boolean isEasy = true;
    public static boolean isNormal = false;
    public static boolean isExpert = false;

    private SpriteBatch batch2;

    private boolean touchDown,touchDrag, touchUp;

    public static int keyForChooseLevelOfTower = 0;
    public static int keyForChooseTypeOfTower = 0;
    private Sprite placeTowerImage;
    Rectangle boundingRectagleForPlaceTower;
    private boolean showPalceTowerImageIfIsTouch;

    public static double distanceBetweenFingersOnPinch = 0;
    public static double firstTimeDistanceBetweenFingersOnPinch = 0;
    

    private boolean backToMainMenuButtonIsClicked;




    /**
     * This is world units per grid cell. It is used for every cell-to-coordinate conversion in
     * both directions.
     */
    public static int GRID_SIZE = 40;   //grid size of one square

    public static State state = State.RUN;

    private boolean pauseGame;

    private boolean isMenuAlive; //if we stay on start menu and don't play anything yet

    private boolean drawTechTree, drawTutorial, drawPriceList, stopDrawTowerTreeIfButtonIsClickedAgain,stopDrawTutorialIfButtonIsClickedAgain;

    private boolean drawResetMenu;

    private boolean starSoundForMenu;

    private Texture background;
    private Texture backgroundMenu;


    private int screenXForTouchDown, screenYForTouchDown;

    private Music mp3SoundForStartMenu;

    private static int screenXForTouchDrag, screenYForTouchDrag;

    SpriteBatch batch;
    PathFinder pathFinder;


    private static boolean isLeftBarHide = false;

    public void drawMenu(){
        if(isMenuAlive) {
            // Menu music is started once per starSoundForMenu flag. The flag is cleared even when
            // sound is off, so this method does not start the music again on later frames.
            if(this.starSoundForMenu){
                if(isStopSopundForAllButtons) {
                    this.mp3SoundForStartMenu.setVolume(0.51f);
                    this.mp3SoundForStartMenu.setLooping(true);
                    this.mp3SoundForStartMenu.play();
                }
                this.starSoundForMenu = false;
            }
            batch2.draw(backgroundMenu, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

            // This is reset every menu frame, so showSideBar keeps the upgrade button off screen
            // until the flag is set again.
            upgradeSpecialTowerButtonIsShown = false;

            startButton.draw(batch2, 1);
            quitButton.draw(batch2, 1);
            tutorialMenuButton.draw(batch2,1);
            buyFullVersion.draw(batch2,1);

            // Only the selected difficulty button is drawn and placed on screen. The other two are
            // moved off screen to (-200,-200). The button is drawn before setPosition, so a new
            // position shows from the next frame.
            if(isEasy){
                easyButton.draw(batch2,1);
                easyButton.setPosition(rearrangeX(TowerConstants.easyButtonPositionX), rearrangeY(TowerConstants.easyButtonPositionY));
                normalButton.setPosition(-200, -200);
                expertButton.setPosition(-200,-200);
            }
            else if(isNormal){
                normalButton.draw(batch2,1);
                easyButton.setPosition(-200, -200);
                normalButton.setPosition(rearrangeX(TowerConstants.normalButtonPositionX),rearrangeY(TowerConstants.normalButtonPositionY));
                expertButton.setPosition(-200,-200);
            }
            else if(isExpert){
                expertButton.draw(batch2,1);
                easyButton.setPosition(-200, -200);
                normalButton.setPosition(-200, -200);
                expertButton.setPosition(rearrangeX(TowerConstants.expertButtonPositionX),rearrangeY(TowerConstants.expertButtonPositionY));
            }

        }
    }


    /**
     * Releases the resources which the app has acquired and exits the application.
     */
    @Override
    public void dispose() {
        System.out.println("DISPOSE ALL OBJECTS");
        //---------------- SOUND
        // This releases all resources back to the system. You can't use the sound player after calling this method.
        this.mp3SoundForInGame.dispose();
        this.mp3SoundForStartMenu.dispose();

        //---------------- TEXTURES
        this.myButtonsTextures.dispose();
        // Tower and monster atlases and the game background are disposed only when the start menu
        // is no longer alive.
        if(!isMenuAlive) {
            this.myTowersTextures.dispose();
            this.myMonstersTextures.dispose();
            this.background.dispose();
        }


        this.batch.dispose();
        this.batch2.dispose();


        this.UnloadContent();
        stage.dispose();
        backgroundMenu.dispose();

        // The exit is requested after every resource above has been released.
        Gdx.app.exit();
        Thread.currentThread().interrupt();


    }


    @Override
    public void resize(int width, int height) {
        viewport.update(width,height);

    }

    public void hideSideBar(){
        sideBarIsShow = false;
        // Hidden buttons are moved off screen rather than removed.
        hideRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        showRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.showRightSideBarArrowButtonX),rearrangeY(TowerConstants.showRightSideBarArrowButtonY)); //SHOW
        buttonForCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonForSpecialCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonForKeep.setPosition(rearrangeX(-100),rearrangeY(-100));
        buttonToPlaceTheTowers.setPosition(rearrangeX(-100),rearrangeY(-100));
        upgradeSpecialTowerButton.setPosition(rearrangeX(-100),rearrangeY(-100));

    }
    public void showSideBar(){
        sideBarIsShow = true;
        showRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        hideRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.hideRightSideBarArrowButtonX), rearrangeY(TowerConstants.hideRightSideBarArrowButtonY)); //HIDE
        // Each side bar button comes back only if its own hide flag is clear. Showing the bar
        // never overrides those flags.
        if(PathFinder.combineButtonTowersHide) buttonForCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForCombining.setPosition(rearrangeX(TowerConstants.buttonForCombiningX),rearrangeY(TowerConstants.buttonForCombiningY));
        if(upgradeSpecialTowerButtonIsShown) upgradeSpecialTowerButton.setPosition(rearrangeX(TowerConstants.upgradeSpecialTowerButtonX),rearrangeY(TowerConstants.upgradeSpecialTowerButtonY));
        else upgradeSpecialTowerButton.setPosition(rearrangeX(-100),rearrangeY(-100));
        if(PathFinder.specialCombineButtonTowersHide) buttonForSpecialCombining.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForSpecialCombining.setPosition(rearrangeX(TowerConstants.buttonForSpecialCombiningX),rearrangeY(TowerConstants.buttonForSpecialCombiningY));
        if(PathFinder.keepButtonTowersHide) buttonForKeep.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonForKeep.setPosition(rearrangeX(TowerConstants.buttonForKeepX),rearrangeY(TowerConstants.buttonForKeepY));
        if(buttonToPlaceTheTowersIsClickedForHideButton) buttonToPlaceTheTowers.setPosition(rearrangeX(-100),rearrangeY(-100));
        else buttonToPlaceTheTowers.setPosition(rearrangeX(TowerConstants.buttonToPlaceTheTowersX),rearrangeY(TowerConstants.buttonToPlaceTheTowersY));

    }

    /**
     * Checkpoint flag N draws the teleport at indices 2(N-1) and 2(N-1)+1. For example, flag 3
     * uses indices 4 and 5, which is (2280, 1070). Several flags may be set at once, and each one
     * draws its own portal. The frame is looped by stateTime.
     */
    private void drawPortalAnimationForNextCheckPoint(SpriteBatch batch, Monsters monster, float stateTime){
        if(monster.whichCheckpobooleanShouldTheMonsterGo1) {
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[0],cordinateOfAllAnimationTeleports[1]);
        }
        if(monster.whichCheckpobooleanShouldTheMonsterGo2){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[2],cordinateOfAllAnimationTeleports[3]);
        }
        if(monster.whichCheckpobooleanShouldTheMonsterGo3){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[4],cordinateOfAllAnimationTeleports[5]);
        }
        if(monster.whichCheckpobooleanShouldTheMonsterGo4){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[6],cordinateOfAllAnimationTeleports[7]);
        }
        if(monster.whichCheckpobooleanShouldTheMonsterGo5){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[8],cordinateOfAllAnimationTeleports[9]);
        }
        if(monster.whichCheckpobooleanShouldTheMonsterGo6){
            batch.draw(animationTeleport.getKeyFrame(stateTime, true), cordinateOfAllAnimationTeleports[10],cordinateOfAllAnimationTeleports[11]);
        }

    }

    


    /** Called when a key was pressed
     * @param keycode    one of the constants in {@link Input.Keys}
     * @return whether the input was processed*/
    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.SPACE) {
            if((PathFinder.second % 2) == 0) {
            }
        }
        // Outside the menu, the back key parks the reset, resume and sound buttons on screen and
        // pauses the game. On the start menu, it releases everything and exits.
        if(keycode == Input.Keys.BACK){
            if(!isMenuAlive) {
                // Click sounds play only while isStopSopundForAllButtons is true.
                if(isStopSopundForAllButtons) MyButton.mp3SoundForButtons.play(0.3f);
                resetButton.setPosition(rearrangeX(TowerConstants.resetButtonPositionX),rearrangeY(TowerConstants.resetButtonPositionY)); //RESET
                resumeButton.setPosition(rearrangeX(TowerConstants.resumeButtonPositionX),rearrangeY(TowerConstants.resumeButtonPositionY)); //RESUME
                noSoundButton.setPosition(rearrangeX(TowerConstants.noButtonPositionX),rearrangeY(TowerConstants.noButtonPositionY));
                yesSoundButton.setPosition(rearrangeX(TowerConstants.yesButtonPositionX),rearrangeY(TowerConstants.yesButtonPositionY));
                this.backToMainMenuButtonIsClicked = true;
                this.drawResetMenu = true;
                this.state = State.PAUSE;
                this.pauseGame = false;
            }
            else{
                this.dispose();
            }

        }
        return false;
    }

    /** Called when a key was released

     * @param keycode    one of the constants in {@link Input.Keys}
     * @return whether the input was processed*/
    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    /** Called when a key was typed

     * @param character The character
     * @return whether the input was processed*/
    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /** Called when the screen was touched or a mouse button was pressed. The button parameter will be {@link Input.Buttons#LEFT} on iOS.
     *
     * @param screenX The x coordinate, origin is in the upper left corner
     * @param screenY The y coordinate, origin is in the upper left corner
     * @param pointer the pointer for the event.
     * @param button the button
     * @return whether the input was processed*/
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        PathFinder.touchDown = true;


        Vector3 touchPos;
        touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);


        screenXForTouchDown = (int)touchPos.x;
        screenYForTouchDown = (int)touchPos.y;


        // While the left bar is not hidden, every touch puts the tutorial, tower tree and price
        // list buttons back in place. It also moves the video tutorial button off screen.
        if (!isLeftBarHide) {
            this.stopDrawTutorialIfButtonIsClickedAgain = true;
            this.stopDrawTowerTreeIfButtonIsClickedAgain = true;
            tutorialButton.setPosition(rearrangeX(TowerConstants.tutorialButtonPositionX),rearrangeY(TowerConstants.tutorialButtonPositionY)); //TUTORIAL
            towerTreeButton.setPosition(rearrangeX(TowerConstants.towerTreeButtonPositionX),rearrangeY(TowerConstants.towerTreeButtonPositionY)); //TOWERS_TREE
            priceListButton.setPosition(rearrangeX(TowerConstants.priceListButtonPositionX),rearrangeY(TowerConstants.priceListButtonPositionY));
            videoTutorialMenuButton.setPosition(-200,-200);
        }

        //the rectangle is in screen coordinates with y from the bottom, so y is flipped with the graphics height
        if (boundingRectagleForPlaceTower.contains(screenX, Gdx.graphics.getHeight() - screenY)) {
            screenXForTouchDrag = (int) touchPos.x;
            screenYForTouchDrag = (int) touchPos.y;

            // World coordinates become grid cells by integer division, e.g. x 1005 / 40 = cell 25.
            // The preview is then drawn at 25 * 40 = 1000, snapping it to the cell's corner.
            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;
            PathFinder.isPlacementOnPermittedSportCorrectShapeLine = true;
            this.stopMakeScrollWhenButtonIsNotChecked = false;


            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            placeTowerImage.setPosition(this.GRID_SIZE * pointX, this.GRID_SIZE * pointY);

            this.showPalceTowerImageIfIsTouch = false;
            // Tower level and type are rolled once per touch on the button, so every drag from it
            // carries a single random choice.
            keyForChooseLevelOfTower = pathFinder.chooseWithChanceForTowerLevel(PathFinder.arrayOfWeightingCoefficientsForTowerLevel);
            keyForChooseTypeOfTower = pathFinder.chooseWithChanceForTower(PathFinder.arrayOfWeightingCoefficientsForTower);
            this.touchDown = true;
        } else {
            this.stopMakeScrollWhenButtonIsNotChecked = true;
        }


        // These cells come from the touch-down position whether or not the place-tower button was
        // hit. They are used for the tower-touch check.
        int pointX = screenXForTouchDown / GRID_SIZE;
        int pointY = screenYForTouchDown / GRID_SIZE;


        if(!isMenuAlive) {
            PathFinder.checkWhetherAnyTowerIsNotTouched(pointX, pointY, screenXForTouchDown, screenYForTouchDown, PathFinder.grid);
        }


        // The rock-removal button is parked off screen on every touch.
        // Stone.checkIfTheStoneIsTouched can bring it back only when no monsters remain, the start
        // menu is gone and the wave number is not 0.
        buttonForRemoveRocks.setPosition(-200,-200);
        if(PathFinder.monsters.size() == 0 && !isMenuAlive && PathFinder.numberOfWave != 0) {
            Stone.checkIfTheStoneIsTouched(screenXForTouchDown, screenYForTouchDown, screenX, screenY, PathFinder.arrayOfStones, buttonForRemoveRocks, camera);

        }

        // All touch marks are cleared before the search below, so a touch that hits no monster
        // leaves none marked.
        for (int j = 0; j < PathFinder.monsters.size(); j++) {
            PathFinder.monsters.get(j).setIsTouched(false);
        }
        // stop at the first monster that is touched
        for (int j = 0; j < PathFinder.monsters.size(); j++) {
            if (PathFinder.monsters.get(j).checkIfTheMonsterIsTouched(screenXForTouchDown,screenYForTouchDown)) {

                break;
            }
        }

        return false;
    }


    /** Called when a finger was lifted or a mouse button was released. The button parameter will be {@link Input.Buttons#LEFT} on iOS.
     * @param pointer the pointer for the event.
     * @param button the button
     * @return whether the input was processed*/
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector3 touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);

        this.drawTechTree = false;
        this.drawTutorial = false;
        this.drawPriceList = false;


        // The drag position is overwritten with the release point, so placement uses where the
        // finger was lifted.
        this.screenXForTouchDrag = (int)touchPos.x;
        this.screenYForTouchDrag = (int)touchPos.y;

        // A tower is placed only when the last drag event ended outside the place-tower button.
        // touchDragged sets both flags then, and clears them again if the finger moves back over
        // the button, so releasing on the button cancels the placement.
        if (touchUp&&touchDrag) {
            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;

            pathFinder.calculateTowerChanceForBegginingOfEveryRound();

            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            // The chance table is recalculated and the cell clamped into the map before the cell
            // is marked UNPASSABLE. A release past the map edge therefore still places a tower on
            // the nearest edge cell.
            pathFinder.SetGridNode(pointX, pointY, GridNode.GridType.UNPASSABLE);

            showPalceTowerImageIfIsTouch = true;
            placeTowerImage.setPosition(-400,-400);

            this.touchDown = false;
            touchUp = false;
            touchDrag = false;
        }else{
            // The preview is hidden at (-400,-400) on every release that does not place a tower.
            if(placeTowerImage!=null) {
                showPalceTowerImageIfIsTouch = true;
                placeTowerImage.setPosition(-400, -400);
            }
            this.touchDown = false;
            // Scrolling stays off after a release. The next touchDown outside the button turns it
            // on again.
            this.stopMakeScrollWhenButtonIsNotChecked = false;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        Vector3 touchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(touchPos);



        // Drags only move the preview when touchDown accepted the touch on the place-tower button.
        if(this.touchDown){
            this.screenXForTouchDrag = (int)touchPos.x;
            this.screenYForTouchDrag = (int)touchPos.y;

            int pointX = screenXForTouchDrag / GRID_SIZE;
            int pointY = screenYForTouchDrag / GRID_SIZE;


            int[] pontXAndPointYRecalculate = PathFinder.stopMovementOutOfMap(pointX, pointY);
            pointX = pontXAndPointYRecalculate[0];
            pointY = pontXAndPointYRecalculate[1];
            placeTowerImage.setPosition(this.GRID_SIZE * pointX, this.GRID_SIZE * pointY);

            if (boundingRectagleForPlaceTower.contains(screenX, Gdx.graphics.getHeight() - screenY)) {
                touchUp = false;
                touchDrag = false;
            }else{
                touchUp = true;
                touchDrag = true;
            }


        }

        return false;
    }

    /** Called when the mouse was moved without any buttons being pressed. Will not be called on iOS.
     * @return whether the input was processed*/
    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        // Get the hit position in world coordinates
        Vector3 TouchPos;
        TouchPos = new Vector3(screenX, screenY, 0);
        camera.unproject(TouchPos);




        return false;
    }

    /** Called when the mouse wheel was scrolled. Will not be called on iOS.
     * @param amount the scroll amount, -1 or 1 depending on the direction the wheel was scrolled.
     * @return whether the input was processed.
     */
    @Override
    public boolean scrolled(int amount) {
        // Wheel events are consumed without any action.
        return true;
    }


    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        return false;
    }

    @Override
    public boolean longPress(float x, float y) {
        return false;
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        // This is the straight-line distance between the two fingers. For example, fingers at
        // (0,0) and (30,40) are 50 apart.
        ViewPort.distanceBetweenFingersOnPinch = Math.sqrt(Math.pow((pointer2.x - pointer1.x),2)+Math.pow((pointer2.y - pointer1.y),2));


        // A baseline of 0 means none has been taken yet. Each step below replaces the baseline
        // with the current distance, so zoom follows the change since the previous pinch event,
        // not since the pinch began.
        if(ViewPort.firstTimeDistanceBetweenFingersOnPinch == 0){
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        }
        if (ViewPort.firstTimeDistanceBetweenFingersOnPinch < ViewPort.distanceBetweenFingersOnPinch) {
            // Spreading the fingers lowers zoom (closer view) in steps of 0.02 while zoom is at
            // least 0.65, so the lowest value reached is about 0.63. Equal distances change
            // nothing.
            if(camera.zoom >= 0.65){
                camera.zoom -= 0.02;

            }
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        } else if(ViewPort.firstTimeDistanceBetweenFingersOnPinch > ViewPort.distanceBetweenFingersOnPinch){
            // Pinching in raises zoom in steps of 0.02 only while zoom is at least 0.63. No upper
            // limit is applied here.
            if(camera.zoom >= 0.63){
                camera.zoom += 0.02;

            }
            ViewPort.firstTimeDistanceBetweenFingersOnPinch = ViewPort.distanceBetweenFingersOnPinch;
        }

        return true;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Panning is ignored on the start menu and during a place-tower drag.
        if (!isMenuAlive && stopMakeScrollWhenButtonIsNotChecked) {
            //do the translation and move the position
            camera.translate(-deltaX, deltaY);
        }
        return true;
    }
}
