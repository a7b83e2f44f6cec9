package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.jalnetor.game.monsters.Monsters;
import com.jalnetor.game.towers.Stone;

public class ViewPort extends OrthographicCamera implements InputProcessor,GestureDetector.GestureListener,  ApplicationListener, Screen {

    public static State state = State.RUN;
    public static boolean isEasy=true;
    public static boolean isNormal=false;
    public static boolean isExpert=false;
    public static boolean stopPlacingRocksWhenCombining =false;
    public static boolean buttonForKeepIsClicked=false;
    public static boolean buttonForCombineIsClicked=false;
    public static boolean buttonForSpecialCombineIsClicked=false;
    public static boolean stopMakeScrollWhenButtonIsNotChecked =true;
    public static boolean buttonToPlaceTheTowersIsClicked=false;
    public static boolean buttonToPlaceTheTowersIsClickedForHideButton=false;
    public static boolean stopDrawButtonForIncreaseChance=true;
    public static boolean whenOneTowerIsChosenFromAllTowersPlaced=false;
    public static boolean oneTowerIsAlreadyCombinedForTheRound=true;
    public static boolean upgradeSpecialTowerButtonIsShown=false;
    public static boolean sideBarIsShow=true;
    public static boolean whenUnitsStartToRun=false;

    private boolean winOrLoseOnlyOnceCreateTexture;
    private boolean youWin;
    private boolean showPalceTowerImageIfIsTouch;
    public boolean Paused;
    public boolean Muted;


    private static boolean isLoadingScreenAlive=true;
    public static boolean nextLine=false;
    public static boolean isDrawingGrid=false;

    public static float leftBound=0.0F;
    public static float rightBound=0.0F;
    public static float upperBound=0.0F;
    public static float lowerBound=0.0F;

    private OrthographicCamera camera;

    /**
     * Snaps the camera back onto whichever bound it has passed. Subtracting (position - bound)
     * leaves the position equal to the bound. For example, x = 50 with leftBound = 100 gives an
     * adjust of -50, so x becomes 100. This acts on the camera field, not on this ViewPort.
     */
    public void adjustCameraWhenZooming() {
        if (camera.position.x <= leftBound) {
            float cameraAdjustX = camera.position.x - leftBound;
            camera.position.x -= cameraAdjustX;
        } else if (camera.position.x >= rightBound) {
            float cameraAdjustX = camera.position.x - rightBound;
            camera.position.x -= cameraAdjustX;
        }
        if (camera.position.y >= upperBound) {
            float cameraAdjustY = camera.position.y - upperBound;
            camera.position.y -= cameraAdjustY;
        } else if (camera.position.y <= lowerBound) {
            float cameraAdjustY = camera.position.y - lowerBound;
            camera.position.y -= cameraAdjustY;
        }
    }

    private void handleInput() {
        if (Gdx.input.isKeyPressed(Input.Keys.A)) {
            // Each frame A is held zooms out by 0.02. Once zoom reaches 0.65 it adds another 0.03,
            // so zooming out speeds up to 0.05 per frame.
            camera.zoom += 0.02;
            if (camera.zoom >= 0.65) {
                camera.zoom += 0.03;
            }
        }
        // Q only zooms in while zoom is at least 0.65, so keyboard zoom-in stops near 0.65. The
        // 0.1 lower clamp below is never reached from these keys.
        if (Gdx.input.isKeyPressed(Input.Keys.Q) && camera.zoom >= 0.65) {
            camera.zoom -= 0.02;
        }
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            camera.translate(-3, 0, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            camera.translate(3, 0, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
            camera.translate(0, -3, 0);
        }
        if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
            camera.translate(0, 3, 0);
        }

        // keep the camera inside the 3232 x 2416 map
        camera.zoom = MathUtils.clamp(camera.zoom, 0.1f, 3232f / camera.viewportWidth);

        float effectiveViewportWidth = camera.viewportWidth * camera.zoom;
        float effectiveViewportHeight = camera.viewportHeight * camera.zoom;

        // This keeps half the visible area on each side of the centre. For example, an 800 x 480
        // viewport at zoom 1 limits x to 400..2832 and y to 240..2176.
        camera.position.x = MathUtils.clamp(camera.position.x, effectiveViewportWidth / 2f, 3232f - effectiveViewportWidth / 2f);
        camera.position.y = MathUtils.clamp(camera.position.y, effectiveViewportHeight / 2f, 2416f - effectiveViewportHeight / 2f);
    }

    private OrthographicCamera camera1;
    public static boolean upgradeButtonForSpecialTowerIsClicked=false;
    public static boolean drawSpecialCombineAlert=false;
    public Music mp3SoundForInGame;
    public ParticleEffect particleExplosion;

    private boolean pauseGame;
    private boolean isMenuAlive;
    private boolean drawTechTree;
    private boolean drawTutorial;
    private boolean drawPriceList;
    private boolean startButtonClicked;
    private boolean hideTheMenuOnlyOnce;

    private MyButton resetButton;
    private MyButton resumeButton;
    private MyButton quitButton;
    private MyButton startButton;
    private MyButton tutorialMenuButton;

    private MyButton noSoundButton;
    private MyButton yesSoundButton;

    private Texture backgroundMenu;

    private MyButton tutorialButton;
    private MyButton priceListButton;
    private MyButton towerTreeButton;
    private MyButton showRightSideBarArrowButton;
    private MyButton hideRightSideBarArrowButton;
    private MyButton buyFullVersion;


    private boolean backToMainMenuButtonIsClicked;

    private boolean yesButtonIsClicked;

    private boolean noButtonIsClicked;

    private boolean starSoundForMenu;

    public static boolean hideImageForPlaceTower=false;



    public static int GRID_SIZE =40;

    static boolean stopMakeTowerWhenButtonIsNotChecked;
    public static boolean stopMoveWhenDestroyPath=true;

    private boolean drawResetMenu;

    static boolean stoping=true;

    private static boolean isLeftBarHide=false;

    private Texture gemTdPicture;

    /**
     * This call needs every button, mp3SoundForInGame and the other fields it touches to be
     * non-null already. It stops the in-game music, empties all path, tower and monster
     * collections, and restores gold and lives from their after-reset values.
     */
    private void resetAllGameData() {
        System.out.println("Reset All Data");
        backgroundMenu=new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
        mp3SoundForInGame.stop();

        PathFinder.allTowers.clear();
        PathFinder.allTowerForDraw.clear();
        PathFinder.arrayOfStones.clear();
        PathFinder.monsters.clear();
        Monsters.monstersPath.clear();
        Monsters.monstersPathIfNotFoundPath.clear();
        PathFinder.begginingOfRoundFiveRandomTowers.clear();
        // This replaces the array with a fresh zero-filled array instead of clearing it, so old
        // chosen coordinates cannot carry over.
        PathFinder.allGridNodeCordinateChoosenForGem=new int[5000];
        PathFinder.grid.clear();
        PathFinder.arrayOfWeightingCoefficientsForTowerLevel=new float[5];
        PathFinder.openPath.clear();
        PathFinder.closedPath.clear();
        PathFinder.finalPath.clear();
        PathFinder.finalPathForFlyUnits.clear();

        PathFinder.playerGold=PathFinder.playerGoldAfterReset;
        PathFinder.playerLives=PathFinder.playerLivesAfterReset;

        PathFinder.chanceForDifferentLevelTowers=0;


        // Level odds restart with 100 on Chipped and 0 on every higher level.
        PathFinder.Chipped=100;
        PathFinder.Flawed=0;
        PathFinder.Normal=0;
        PathFinder.Flawless=0;
        PathFinder.Perfect=0;


        // The picture may never have been created, so it is disposed only when present.
        if (gemTdPicture!=null) {
            gemTdPicture.dispose();
        }

        winOrLoseOnlyOnceCreateTexture=true;
        youWin=false;
        isMenuAlive=true;
        showPalceTowerImageIfIsTouch =true;
        isEasy=true;
        isNormal=false;
        isExpert=false;
        stopPlacingRocksWhenCombining =false;
        buttonForKeepIsClicked=false;
        buttonForCombineIsClicked=false;
        buttonForSpecialCombineIsClicked=false;

        stopMakeTowerWhenButtonIsNotChecked =false;
        stopMakeTowerWhenButtonIsNotChecked=false;
        stopMakeScrollWhenButtonIsNotChecked =true;
        buttonToPlaceTheTowersIsClicked=false;
        buttonToPlaceTheTowersIsClickedForHideButton=false;
        stopDrawButtonForIncreaseChance=true;
        hideImageForPlaceTower=false;
        whenOneTowerIsChosenFromAllTowersPlaced=false;
        oneTowerIsAlreadyCombinedForTheRound=true;
        Paused=false;
        Muted=false;
        upgradeSpecialTowerButtonIsShown=false;
        sideBarIsShow=true;
        whenUnitsStartToRun=false;
        nextLine=false;
        pauseGame=true;
        isMenuAlive=true;
        drawTechTree=false;
        drawTutorial=false;
        drawPriceList=false;
        hideTheMenuOnlyOnce=false;
        startButtonClicked=false;
        isDrawingGrid=false;
        upgradeButtonForSpecialTowerIsClicked=false;
        isLoadingScreenAlive=false;
        drawResetMenu=false;
        yesButtonIsClicked=false;
        backToMainMenuButtonIsClicked=false;
        noButtonIsClicked=false;
        stoping=true;
        PathFinder.nextUniqeGrupNumber=0;

        // The sound and pause-menu buttons are parked at -100, -100 through rearrangeX/Y. The
        // main-menu buttons are then placed at their TowerConstants positions.
        noSoundButton.setPosition (rearrangeX(-100f),rearrangeY(-100f));
        yesSoundButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));

        resetButton.setPosition (rearrangeX(-100f),rearrangeY(-100f));
        resumeButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));


        backToMainMenuButtonIsClicked=false;
        // This assignment runs after the one above, so after a reset yesButtonIsClicked ends up
        // true.
        yesButtonIsClicked=true;
        drawResetMenu=false;
        drawSpecialCombineAlert=false;
        quitButton.setPosition(rearrangeX(TowerConstants.quitButtonPositionX),rearrangeY(TowerConstants.quitButtonPositionY));
        startButton.setPosition(rearrangeX(TowerConstants.startButtonPositionX),rearrangeY(TowerConstants.startButtonPositionY));
        tutorialMenuButton.setPosition(rearrangeX(TowerConstants.tutorialMenuButtonPositionX),rearrangeY(TowerConstants.tutorialMenuButtonPositionY));
        buyFullVersion.setPosition(rearrangeX(TowerConstants.buyFullVersionButtonPositionX),rearrangeY(TowerConstants.buyFullVersionButtonPositionY));

        PathFinder.combineButtonTowersHide=true;
        PathFinder.specialCombineButtonTowersHide=true;
        PathFinder.keepButtonTowersHide=true;

        PathFinder.countHowManyMonstersAreCreated=0;
        PathFinder.nextMonsterSpawn=-1;
        PathFinder.startNextWave=false;
        PathFinder.StartX=-1;
        PathFinder.StartY=-1;
        PathFinder.EndX=-1;
        PathFinder.EndY=-1;
        PathFinder.Found=1;
        PathFinder.NonExistant=0;
        PathFinder.nextMonsterSpawn=-1;
        PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton=0;
        PathFinder.countwhichPositionFreeToSetNewCordinateForNextRock=0;

        PathFinder.getFirstValueOfCount=0;
        PathFinder.flagForGetFirstValue=true;
        PathFinder.chanceForDifferentLevelTowers=0;
        PathFinder.numberOfWave=0;
        buttonToPlaceTheTowersIsClickedForHideButton=false;
        PathFinder.flagForGetFirstValue=true;
        hideImageForPlaceTower=false;
        PathFinder.counterIfAllMonstersAreCreatedToHideTheCreateTowerButton=0;

        Monsters.findPathOnceForMonstersPerWave=true;
        Monsters.findAndCopyPathOnce=true;
        starSoundForMenu=true;
        // The state is forced back to RUN. This is how a reset leaves the PAUSE that pause() sets.
        state= State.RUN;
        hideRightSideBarArrowButton.setPosition(rearrangeX(TowerConstants.hideRightSideBarArrowButtonX),rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
        showRightSideBarArrowButton.setPosition(rearrangeX(-100f),rearrangeY(-100f));
    }


    @Override
    public void pause() {
        state = State.PAUSE;
    }

    @Override
    public void resume() {
        // While the back-to-main-menu button is clicked, resume() leaves the state as it is, so a
        // return to the menu is not undone.
        if (!backToMainMenuButtonIsClicked) {
            state = State.RUN;
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {

    }

    @Override
    public void hide() {

    }

    private boolean onliFirstTime;

    int counter;

    private void hideLeftBar() {
        isLeftBarHide = true;
        // Unlike the other hidden buttons, these use raw -200 coordinates without rearrangeX/Y.
        towerTreeButton.setPosition(-200, -200);
        tutorialButton.setPosition(-200, -200);
        priceListButton.setPosition(-200, -200);
    }

    private void showLeftBar() {
        isLeftBarHide = false;
        tutorialButton.setPosition    (rearrangeX(TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
        towerTreeButton.setPosition	  (rearrangeX(TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
        priceListButton.setPosition   (rearrangeX(TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
    }

    /**
     * Plays one explosion per grid node, in list order, and starts the next one only after the
     * current effect is complete. allGridsForRemove must not be empty when a run starts, because
     * get(counter) is called before any size check.
     */
    private void drawParticleAndDestroyAllRocksAndTowers(SpriteBatch batch, Array<GridNode> allGridsForRemove) {
        if (onliFirstTime){
            // counter is advanced before each use. At the end of a run it is reset to -1, so the
            // next run's first increment points at index 0.
            counter++;
            particleExplosion.load(Gdx.files.internal("effects/explosion.party"), Gdx.files.internal("effects"));
            // GRID_SIZE (40) is added to X and Y to offset the effect from the node's coordinates.
            particleExplosion.setPosition(allGridsForRemove.get(counter).X + GRID_SIZE, allGridsForRemove.get(counter).Y + GRID_SIZE);
            particleExplosion.start();
            // A rock is removed only when no tower sits on the node. The check itself already
            // removes a matching tower.
            if (checkWhatIsThisTowerOrRock(true,allGridsForRemove.get(counter))){
                Stone.removeRockForBlockPathAnimation(PathFinder.arrayOfStones, allGridsForRemove.get(counter));
            }

            onliFirstTime = false;
        }
        // In a frame where one effect finishes, nothing is drawn. The newly started effect is
        // first drawn on the next frame.
        if(particleExplosion.isComplete())
        {
            counter++;
            if (counter<allGridsForRemove.size) {
                particleExplosion.setPosition(allGridsForRemove.get(counter).X + GRID_SIZE, allGridsForRemove.get(counter).Y + GRID_SIZE);
                particleExplosion.start();
                if (checkWhatIsThisTowerOrRock(true,allGridsForRemove.get(counter))){
                    Stone.removeRockForBlockPathAnimation(PathFinder.arrayOfStones,allGridsForRemove.get(counter));
                }
            }
            // After the last node, the effect is disposed, so the next run has to load it again in
            // the first-time branch. The list is emptied, the wave timer restarts, and the next
            // wave and monster movement are released.
            if (counter==allGridsForRemove.size){
                particleExplosion.dispose();
                allGridsForRemove.clear();
                onliFirstTime=true;
                PathFinder.startTime= System.currentTimeMillis();
                PathFinder.startNextWave=true;
                counter =-1;
                stopMoveWhenDestroyPath=true;
                Monsters.startDrawParticalAndDestroyAllRocksAndTowers=false;
                Monsters.OncePerWave=true;

            }

        }else{
            particleExplosion.draw(batch, Gdx.graphics.getDeltaTime());
        }

    }

    /**
     * Returns false when a tower stands exactly on the node's X and Y, and removes that tower from
     * both allTowerForDraw and allTowers. Returns true when there is no such tower, including when
     * allTowers is empty.
     */
    public static boolean checkWhatIsThisTowerOrRock(Boolean terminateTower, GridNode curretPosition) {
        boolean nextStep = true;
        for (int i = 0; i < PathFinder.allTowers.size(); i++) {
            if (PathFinder.allTowers.get(i).getxAxisPoint() == curretPosition.X && PathFinder.allTowers.get(i).getyAxisPoint() == curretPosition.Y) {
                nextStep = false;
                PathFinder.allTowerForDraw.remove(PathFinder.allTowers.get(i));
                PathFinder.allTowers.remove(PathFinder.allTowers.get(i));
                // Stopping at the first match means only one tower is removed. It also avoids
                // continuing the loop over a list that has just shrunk.
                break;
            }else{
                nextStep=true;
            }
        }
        return nextStep;
    }
}
