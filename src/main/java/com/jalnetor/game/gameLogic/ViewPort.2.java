package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.game.towers.Stone;

/**
 * This is a camera subclass that also handles input, gestures, the application lifecycle and the
 * screen. Its static fields hold assets and UI flags shared by every instance and read from other
 * classes.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor, GestureDetector.GestureListener ,
        ApplicationListener, Screen {

    public static TextureAtlas myTowersTextures;
    public static TextureAtlas myMonstersTextures;
    public static TextureAtlas myButtonsTextures;
    public static TextureAtlas myTowersTexturesForTowerTree;
    public static Music mp3SoundForCrashStone;

    public static Texture resetMenu;
    /**
     * This starts as RUN. The menu button sets PAUSE, and resume sets RUN again.
     */
    public static State state = State.RUN;

    /**
     * Exactly one of these three is true after any difficulty click. Easy is the default.
     */
    public static boolean isEasy = true;
    public static boolean isNormal = false;
    public static boolean isExpert = false;
    public static boolean buttonForKeepIsClicked = false;
    public static boolean buttonForCombineIsClicked = false;
    public static boolean buttonForSpecialCombineIsClicked = false;
    /**
     * This is the cell size handed to Stone.removeRock. It is public and mutable, so other code
     * can change it.
     */
    public static int GRID_SIZE = 40;
    public static boolean buttonToPlaceTheTowersIsClicked = false;
    public static boolean buttonToPlaceTheTowersIsClickedForHideButton = false;
    /**
     * true means sound is on.
     */
    public static boolean isStopSopundForAllButtons = true;
    public static boolean isDrawingGrid = false;
    public static boolean upgradeButtonForSpecialTowerIsClicked = false;
    /**
     * Set true when start is clicked and never cleared here.
     */
    public static boolean mitkoEKURPELDAL = false;
    public static Animation animationCoin;
    public static Animation animationHeart;
    public static Animation animationTeleport;
    public ParticleEffect particleExplosion; // class from libGdx for drawing a small explosion animation...
    private Music mp3SoundForDeadMonster;
    public Music mp3SoundForInGame;
    private Music mp3SoundForStartMenu;


    private Texture backgroundMenu;
    private Texture background;
    private Texture buyfullversionjpg;
    private Texture tutorialPicture;
    private Texture priceListPicture;
    private MyButton yesSoundButton;
    private MyButton noSoundButton;
    private MyButton startButton;
    private MyButton easyButton;
    private MyButton normalButton;
    private MyButton expertButton;
    private MyButton buyFullVersion;
    private MyButton tutorialMenuButton;
    private MyButton resetButton;
    private MyButton resumeButton;
    private MyButton showLeftSideBarArrowButton;
    private MyButton showRightSideBarArrowButton;
    private MyButton upgradeSpecialTowerButton;
    private MyButton videoTutorialMenuButton;
    private MyButton hideLeftSideBarArrowButton;
    private MyButton hideRightSideBarArrowButton;
    private MyButton backToMainMenuButton;
    private MyButton towerTreeButton;
    private MyButton tutorialButton;
    private MyButton quitButton;
    private MyButton priceListButton;
    private MyButton buttonToPlaceTheTowers;
    private MyButton buttonForCombining;
    private MyButton buttonForSpecialCombining;
    private MyButton buttonForBuyMoreLive;
    private MyButton buttonForRemoveRocks;
    private MyButton buttonForKeep;
    private MyButton buttonForIncreaseChance;
    private BitmapFont font;
    BitmapFont font1;
    BitmapFont font2;
    BitmapFont font3;
    BitmapFont font4;
    BitmapFont font5;
    BitmapFont font6;
    BitmapFont font7;
    Image zoomButtonImage;
    private Button zoomIn;
    private Button zoomOut;
    private boolean backToMainMenuButtonIsClicked;
    private boolean noButtonIsClicked;
    private boolean startButtonClicked;
    private boolean drawResetMenu;
    private boolean pauseGame;
    private boolean isMenuAlive;
    private boolean drawTechTree;
    private boolean drawTutorial;
    private boolean drawPriceList;
    /**
     * These are toggle flags. When a flag is true, the next click on its button opens that panel.
     */
    private boolean stopDrawTowerTreeIfButtonIsClickedAgain;
    private boolean stopDrawTutorialIfButtonIsClickedAgain;
    private boolean stopDrawPriceListIfButtonIsClickedAgain;
    private boolean hideTheMenuOnlyOnce;


    public Rectangle boundingRectagleForCheckpoint1;
    public Rectangle boundingRectagleForCheckpoint2;
    public Rectangle boundingRectagleForCheckpoint3;
    public Rectangle boundingRectagleForCheckpoint4;
    public Rectangle boundingRectagleForCheckpoint5;
    public Rectangle boundingRectagleForCheckpoint6;
    Rectangle boundingRectagleForPlaceTower;

    private Stage stage;
    /**
     * This gates the one-time asset block in createButtons.
     */
    private boolean createTexturesOnlyOnce;
    private Sprite placeTowerImage;


    /**
     * Builds the fonts, music, textures and rectangles, then creates every button and attaches its
     * click listener. stage must exist before this is called.
     */
    private void createButtons() {
        font = new BitmapFont();
        font1 = new BitmapFont();
        font2 = new BitmapFont();
        font3 = new BitmapFont();
        font4 = new BitmapFont();
        font5 = new BitmapFont();
        font6 = new BitmapFont();
        font7 = new BitmapFont();
        mp3SoundForDeadMonster = Gdx.audio.newMusic(Gdx.files.internal("data/deadmonster.mp3"));
        mp3SoundForStartMenu = Gdx.audio.newMusic(Gdx.files.internal("data/menushh.mp3"));
        mp3SoundForInGame = Gdx.audio.newMusic(Gdx.files.internal("data/backgroundsoundshh.mp3"));
        mp3SoundForCrashStone = Gdx.audio.newMusic(Gdx.files.internal("data/explosionsound.mp3"));
        myButtonsTextures = new TextureAtlas("texturebuttons.txt");
        backgroundMenu = new Texture(Gdx.files.internal("menu/menuscreen.jpg"));
        resetMenu = new Texture(Gdx.files.internal("restartmenu.jpg"));
        buyfullversionjpg = new Texture(Gdx.files.internal("buyfullversion.jpg"));
        particleExplosion = new ParticleEffect();
        // The block runs only while createTexturesOnlyOnce is true, and it clears the flag at the
        // end. A later call to createButtons keeps the atlases, animations and placeTowerImage it
        // already has. The start listener uses placeTowerImage and myTowersTextures from here, so
        // this block must have run before start can be clicked.
        if (createTexturesOnlyOnce) {
            tutorialPicture = new Texture(Gdx.files.internal("tutorial.jpg"));
            background = new Texture(Gdx.files.internal("backgraundDesignerFinal.jpg"));
            priceListPicture = new Texture(Gdx.files.internal("pricelist.jpg"));
            myTowersTextures = new TextureAtlas("texturetowers.txt");
            myMonstersTextures = new TextureAtlas("texturemonsters.txt");
            myTowersTexturesForTowerTree = new TextureAtlas("texturetowersfortowertree.txt");
            // Five frames at 0.13 s give a 0.65 s teleport loop.
            animationTeleport = new Animation(0.13f, myTowersTextures.findRegion("teleport1"), myTowersTextures.findRegion("teleport2"),myTowersTextures.findRegion("teleport3"), myTowersTextures.findRegion("teleport4"), myTowersTextures.findRegion("teleport5"));
            // Ten frames at 0.13 s each make one coin loop last 1.3 s.
            animationCoin = new Animation(0.13f , myButtonsTextures.findRegion("coin",1),myButtonsTextures.findRegion("coin",2),myButtonsTextures.findRegion("coin",3),myButtonsTextures.findRegion("coin",4),myButtonsTextures.findRegion("coin",5),myButtonsTextures.findRegion("coin",6),myButtonsTextures.findRegion("coin",7),myButtonsTextures.findRegion("coin",8),myButtonsTextures.findRegion("coin",9),myButtonsTextures.findRegion("coin",10));
            // Seven frames, taken from indices 1, 3, 5, 6, 7, 9 and 11, make one heart loop last
            // 0.91 s.
            animationHeart = new Animation(0.13f , myButtonsTextures.findRegion("healt",1),myButtonsTextures.findRegion("healt",3),myButtonsTextures.findRegion("healt",5),myButtonsTextures.findRegion("healt",6),myButtonsTextures.findRegion("healt",7),myButtonsTextures.findRegion("healt",9),myButtonsTextures.findRegion("healt",11));
            placeTowerImage = new Sprite(myTowersTextures.findRegion("stone"));
            createTexturesOnlyOnce = false;
        }
        // All rectangles start empty on each call. The placement one stays empty until the
        // place-tower button is clicked.
        boundingRectagleForPlaceTower = new Rectangle();
        boundingRectagleForCheckpoint1 = new Rectangle();
        boundingRectagleForCheckpoint2 = new Rectangle();
        boundingRectagleForCheckpoint3 = new Rectangle();
        boundingRectagleForCheckpoint4 = new Rectangle();
        boundingRectagleForCheckpoint5 = new Rectangle();
        boundingRectagleForCheckpoint6 = new Rectangle();

        LoadContent();

        startButton = new MyButton("start", "startclicked", "start");
        // Every size and position goes through rearrangeX and rearrangeY. TowerConstants values
        // are therefore in the units those methods take.
        startButton.setSize(rearrangeX(  TowerConstants.startButtonWidth ), rearrangeY( TowerConstants.startButtonHeight  ) );
        startButton.setPosition(rearrangeX( TowerConstants.startButtonPositionX), rearrangeY(TowerConstants.startButtonPositionY));
        // stage must already be non-null here, because every button is added to it.
        stage.addActor(startButton);
        startButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Start also marks the menu as gone and arms the one-time menu hide.
                mitkoEKURPELDAL = true;
                hideTheMenuOnlyOnce = true;
                startButtonClicked = true;
                isMenuAlive = false;
                mp3SoundForInGame.setVolume(0.9f);
                mp3SoundForInGame.setLooping(true);
                mp3SoundForInGame.play();
                // Every button click sound is gated on the sound-on flag, at volume 0.3.
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                // The placement image stays parked off screen until a tower is being placed.
                placeTowerImage.setPosition(rearrangeX(-100) , rearrangeY(-100));
                int imageForTowerWidth;
                int imageForTowerHeight;
                if(isEasy){
                    // Easy mode shows the placement image at 1.5 times the stone region, using
                    // integer division. For example, a region 45 wide gives 45 + 22 = 67.
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth() + myTowersTextures.findRegion("stone").getRegionWidth()/2;
                    imageForTowerHeight = myTowersTextures.findRegion("stone").getRegionHeight() + myTowersTextures.findRegion("stone").getRegionHeight() /2;
                    // The difficulty multipliers are 1.1 for easy, 1.7 for normal and 2.5 for
                    // expert. The final else branch also covers the case where neither isEasy nor
                    // isExpert is set.
                    PathFinder.levelMultipler = 1.1f;
                }else if ( isExpert){
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth();
                    imageForTowerHeight =  myTowersTextures.findRegion("stone").getRegionHeight();
                    PathFinder.levelMultipler = 2.5f;
                }else{
                    imageForTowerWidth = myTowersTextures.findRegion("stone").getRegionWidth();
                    imageForTowerHeight =  myTowersTextures.findRegion("stone").getRegionHeight();
                    PathFinder.levelMultipler = 1.7f;
                }
                placeTowerImage.setSize( imageForTowerWidth   ,imageForTowerHeight   );
                // This is recomputed on every start click from
                // startYPontOfFirstTowerInFirstRowAndColum, not from its own old value, so
                // repeated starts give the same result while the inputs stay the same. The value
                // is that start Y, minus the heights of the six line regions, plus sixthRowPading,
                // minus 1080, plus howManyPixelsOutSideOfTowerTreeY.
                TowerConstants.startYPontOfFirstShapeForTowerTree =  TowerConstants.startYPontOfFirstTowerInFirstRowAndColum -
                        myTowersTextures.findRegion(TowerConstants.line11).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line41).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line21).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line31).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line51).getRegionHeight() -
                        myTowersTextures.findRegion(TowerConstants.line61).getRegionHeight() + TowerConstants.sixthRowPading - (1080) + TowerConstants.howManyPixelsOutSideOfTowerTreeY;
                // Also rebuilt from a separate base field, so it does not drift. The value is the
                // first-column X, plus the widths of line11 to line14, plus 66, plus
                // distanceBetweenFirstAndSecondColumTowerTree.
                TowerConstants.startXPontOfFirstTowerInFirstRowAndSecondColum = TowerConstants.startXPontOfFirstTowerInFirstRowAndColum +
                        myTowersTextures.findRegion(TowerConstants.line11).getRegionWidth() + 66 + myTowersTextures.findRegion(TowerConstants.line12).getRegionWidth() +
                        myTowersTextures.findRegion(TowerConstants.line13).getRegionWidth() + myTowersTextures.findRegion(TowerConstants.line14).getRegionWidth() +
                        TowerConstants.distanceBetweenFirstAndSecondColumTowerTree;
                // The menu background is released once the game starts. It is loaded again only at
                // the top of createButtons.
                backgroundMenu.dispose();
                // This is only a request to the JVM, and collection is not guaranteed.
                System.gc();
            }
        });
        // each difficulty button switches to the next difficulty when clicked
        easyButton = new MyButton("easy","easyclicked","easy");
        easyButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));
        easyButton.setPosition(rearrangeX( TowerConstants.easyButtonPositionX), rearrangeY(TowerConstants.easyButtonPositionY));
        stage.addActor(easyButton);
        easyButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicking easy selects normal. After any of the three difficulty clicks, exactly
                // one difficulty flag is true.
                isEasy = false;
                isNormal = true;
                isExpert = false;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        normalButton = new MyButton("normal","normalclicked","normal");
        normalButton.setSize(rearrangeX(  TowerConstants.normalButtonWidth), rearrangeY( TowerConstants.normalButtonHeight  ));
        normalButton.setPosition(rearrangeX( TowerConstants.normalButtonPositionX), rearrangeY(TowerConstants.normalButtonPositionY));
        stage.addActor(normalButton);
        normalButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicking normal selects expert.
                isEasy = false;
                isNormal = false;
                isExpert = true;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        expertButton = new MyButton("expert","expertclicked","expert");
        expertButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));  // reuses the easy button size
        expertButton.setPosition(rearrangeX( TowerConstants.expertButtonPositionX), rearrangeY(TowerConstants.expertButtonPositionY));
        stage.addActor(expertButton);
        expertButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicking expert goes back to easy.
                isEasy = true;
                isNormal = false;
                isExpert = false;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        tutorialMenuButton = new MyButton("tutorialmenu","tutorialmenuclicked","tutorialmenu");
        tutorialMenuButton.setSize(rearrangeX(  TowerConstants.easyButtonWidth), rearrangeY( TowerConstants.easyButtonHeight  ));  // reuses the easy button size
        tutorialMenuButton.setPosition(rearrangeX( TowerConstants.tutorialMenuButtonPositionX), rearrangeY(TowerConstants.tutorialMenuButtonPositionY));
        stage.addActor(tutorialMenuButton);
        tutorialMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://youtu.be/VIDEO_ID_PLACEHOLDER");
            }
        });
        buyFullVersion = new MyButton("buyfullversion","buyfullversionclicked","buyfullversion");
        buyFullVersion.setPosition(rearrangeX( TowerConstants.buyFullVersionButtonPositionX), rearrangeY(TowerConstants.buyFullVersionButtonPositionY));
        buyFullVersion.setSize(rearrangeX( TowerConstants.buyFullVersionButtonWidth), rearrangeY(TowerConstants.buyFullVersionButtonHeight));
        stage.addActor(buyFullVersion);
        buyFullVersion.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=APP_ID_PLACEHOLDER&hl=en");
            }
        });
        quitButton = new MyButton("quit","quitclicked","quit");
        quitButton.setSize(rearrangeX(  TowerConstants.quitButtonWidth), rearrangeY( TowerConstants.quitButtonHeight  ));
        quitButton.setPosition(rearrangeX( TowerConstants.quitButtonPositionX), rearrangeY(TowerConstants.quitButtonPositionY));
        stage.addActor(quitButton);
        quitButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                // The click sound is started just before exit is requested.
                Gdx.app.exit();
            }
        });
        upgradeSpecialTowerButton = new MyButton("upgrade","upgradeclicked","upgrade");
        upgradeSpecialTowerButton.setSize(rearrangeX(  TowerConstants.upgradeSpecialTowerButtonWidth), rearrangeY( TowerConstants.upgradeSpecialTowerButtonHeight  ));
        // The button is placed two of its own heights below upgradeSpecialTowerButtonY after
        // scaling. For example, a scaled Y of 500 and a height of 40 give 420.
        upgradeSpecialTowerButton.setPosition(rearrangeX( TowerConstants.upgradeSpecialTowerButtonX), rearrangeY(TowerConstants.upgradeSpecialTowerButtonY) - upgradeSpecialTowerButton.getHeight() - upgradeSpecialTowerButton.getHeight());
        stage.addActor(upgradeSpecialTowerButton);
        upgradeSpecialTowerButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The tree is rebuilt right after the flag is set, so the rebuild sees the upgrade
                // request.
                upgradeButtonForSpecialTowerIsClicked = true;
                crearetechTreeTowers();
            }
        });
        buttonForBuyMoreLive = new MyButton("buylives","buylivesklicked","buylives");
        buttonForBuyMoreLive.setSize(rearrangeX(  TowerConstants.buyLivesButtonWidth), rearrangeY( TowerConstants.buyLivesButtonHeight  ));
        buttonForBuyMoreLive.setPosition(rearrangeX( TowerConstants.buyLivesButtonX), rearrangeY(TowerConstants.buyLivesButtonY));
        stage.addActor(buttonForBuyMoreLive);
        buttonForBuyMoreLive.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Lives are capped at 80, and each one costs 10 gold. At 79 lives and exactly 10
                // gold, one click gives 80 lives and 0 gold, and after that clicks do nothing. The
                // sound still plays when the purchase is refused.
                if( PathFinder.playerLives < 80 && PathFinder.playerGold >= 10){
                    PathFinder.playerLives++;
                    PathFinder.playerGold-=10;
                }
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        buttonForRemoveRocks = new MyButton("removebutton","removebuttonclicked","removebutton");
        buttonForRemoveRocks.setSize(rearrangeX(  TowerConstants.removeButtonWidth), rearrangeY( TowerConstants.removeButtonHeight  ));
        buttonForRemoveRocks.setPosition(-100, -100);
        stage.addActor(buttonForRemoveRocks);
        buttonForRemoveRocks.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // GRID_SIZE is passed through so rock removal uses the same cell size as the grid.
                Stone.removeRock(PathFinder.arrayOfStones , PathFinder.grid, buttonForRemoveRocks, GRID_SIZE);
            }
        });
        buttonForIncreaseChance = new MyButton("increasechance","increasechanceclicked","increasechance");
        buttonForIncreaseChance.setSize(rearrangeX(  TowerConstants.increaseChanceButtonWidth), rearrangeY( TowerConstants.increaseChanceButtonHeight  ));
        buttonForIncreaseChance.setPosition(rearrangeX( TowerConstants.increaseChanceButtonX), rearrangeY(TowerConstants.increaseChanceButtonY));
        stage.addActor(buttonForIncreaseChance);
        buttonForIncreaseChance.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Prices by current level 0 to 8 are 20, 50, 80, 110, 140, 170, 200, 250 and 300.
                // The step is 30 up to 200, then 50. A value of 9 passes the check but matches no
                // case, and a negative value matches none either, so both buy nothing. The click
                // sound plays either way.
                if (PathFinder.chanceForDifferentLevelTowers <=9) {
                    switch (PathFinder.chanceForDifferentLevelTowers) {
                        case 0:
                            increaseChance(20);
                            break;
                        case 1:
                            increaseChance(50);
                            break;
                        case 2:
                            increaseChance(80);
                            break;
                        case 3:
                            increaseChance(110);
                            break;
                        case 4:
                            increaseChance(140);
                            break;
                        case 5:
                            increaseChance(170);
                            break;
                        case 6:
                            increaseChance(200);
                            break;
                        case 7:
                            increaseChance(250);
                            break;
                        case 8:
                            increaseChance(300);
                            break;
                    }
                }
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        buttonForCombining = new MyButton("combine","combineclicked","combine");
        buttonForCombining.setSize(rearrangeX(  TowerConstants.combiningButtonWidth), rearrangeY( TowerConstants.combiningButtonHeight  ));
        // Buttons created at (-100, -100) are parked off screen until game code moves them into
        // view.
        buttonForCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForCombining);
        buttonForCombining.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForCombineIsClicked = true;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });

        buttonForSpecialCombining = new MyButton("specialcombine","specialcombineclicked","specialcombine");
        buttonForSpecialCombining.setSize(rearrangeX(  TowerConstants.specialCombiningButtonWidth), rearrangeY( TowerConstants.specialCombiningButtonHeight  ));
        buttonForSpecialCombining.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForSpecialCombining);
        buttonForSpecialCombining.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForSpecialCombineIsClicked = true;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        buttonForKeep = new MyButton("keep","keepclicked","keep");
        buttonForKeep.setSize(rearrangeX(  TowerConstants.keepButtonWidth), rearrangeY( TowerConstants.keepButtonHeight  ));
        buttonForKeep.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonForKeep);
        buttonForKeep.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonForKeepIsClicked = true;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });

        buttonToPlaceTheTowers = new MyButton("placetower", "placetowerclicked", "placetower");
        buttonToPlaceTheTowers.setSize(rearrangeX(  TowerConstants.placeTowersButtonWidth), rearrangeY( TowerConstants.placeTowersButtonHeight  ));
        buttonToPlaceTheTowers.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(buttonToPlaceTheTowers);
        buttonToPlaceTheTowers.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                buttonToPlaceTheTowersIsClicked = true;
                buttonToPlaceTheTowersIsClickedForHideButton = true;
                isDrawingGrid = true;
                // The placement rectangle is rebuilt from the constants on every click, replacing
                // the empty one created earlier.
                boundingRectagleForPlaceTower = new Rectangle(rearrangeX(TowerConstants.imageToPlaceTheTowersX), rearrangeY(TowerConstants.imageToPlaceTheTowersY), rearrangeX(TowerConstants.placeTowersImageWidth), rearrangeY(TowerConstants.placeTowersImageHeight));
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        showRightSideBarArrowButton = new MyButton("arrowleft","arrowleftdown","arrowleftdown");
        showRightSideBarArrowButton.setSize(rearrangeX(  TowerConstants.showRightSideBarArrowButtonWidth), rearrangeY( TowerConstants.showRightSideBarArrowButtonHeight  ));
        showRightSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(showRightSideBarArrowButton);
        showRightSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                showSideBar();
            }
        });

        hideRightSideBarArrowButton = new MyButton("arrowright","arrowrightdown","arrowrightdown");
        hideRightSideBarArrowButton.setSize(rearrangeX(  TowerConstants.hideRightSideBarArrowButtonWidth), rearrangeY( TowerConstants.hideRightSideBarArrowButtonHeight  ));
        hideRightSideBarArrowButton.setPosition(rearrangeX( TowerConstants.hideRightSideBarArrowButtonX), rearrangeY(TowerConstants.hideRightSideBarArrowButtonY));
        stage.addActor(hideRightSideBarArrowButton);
        hideRightSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                hideSideBar();
            }
        });

        // This uses the same textures as the right-side hide button.
        showLeftSideBarArrowButton = new MyButton("arrowright","arrowrightdown","arrowrightdown");
        showLeftSideBarArrowButton.setSize(rearrangeX(  TowerConstants.showLeftSideBarArrowButtonWidth), rearrangeY( TowerConstants.showLeftSideBarArrowButtonHeight  ));
        showLeftSideBarArrowButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(showLeftSideBarArrowButton);
        showLeftSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                showLeftBar();
                // The left arrows swap places. Showing the bar parks this button and brings in the
                // hide button, and hiding does the reverse. The pair starts with the hide button
                // on screen and the show button parked.
                showLeftSideBarArrowButton.setPosition(-200, -200);
                hideLeftSideBarArrowButton.setPosition(rearrangeX(  TowerConstants.hideLeftSideBarArrowButtonX), rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));

            }
        });
        hideLeftSideBarArrowButton = new MyButton("arrowleft","arrowleftdown","arrowleftdown");
        hideLeftSideBarArrowButton.setSize(rearrangeX(  TowerConstants.hideLeftSideBarArrowButtonWidth), rearrangeY( TowerConstants.hideLeftSideBarArrowButtonHeight  ));
        hideLeftSideBarArrowButton.setPosition(rearrangeX( TowerConstants.hideLeftSideBarArrowButtonX), rearrangeY(TowerConstants.hideLeftSideBarArrowButtonY));
        stage.addActor(hideLeftSideBarArrowButton);
        hideLeftSideBarArrowButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                hideLeftBar();
                showLeftSideBarArrowButton.setPosition(rearrangeX(  TowerConstants.showLeftSideBarArrowButtonX), rearrangeY(TowerConstants.showLeftSideBarArrowButtonY));
                hideLeftSideBarArrowButton.setPosition(-200, -200);
            }
        });

        backToMainMenuButton = new MyButton("menubutton","menubutton","menubutton");
        backToMainMenuButton.setSize(rearrangeX( TowerConstants.backToMainMenuButtonWidth), rearrangeY(TowerConstants.backToMainMenuButtonHeight));
        backToMainMenuButton.setPosition(rearrangeX( TowerConstants.backToMainMenuButtonPositionX), rearrangeY(TowerConstants.backToMainMenuButtonPositionY));
        stage.addActor(backToMainMenuButton);
        backToMainMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                // These listeners read resetButton, resumeButton, noSoundButton, yesSoundButton
                // and the other buttons through their fields at click time. That is why they can
                // name buttons created further down. A click arriving before createButtons returns
                // would find those fields still unset.
                resetButton.setPosition(rearrangeX(  TowerConstants.resetButtonPositionX), rearrangeY(TowerConstants.resetButtonPositionY));
                resumeButton.setPosition(rearrangeX(  TowerConstants.resumeButtonPositionX), rearrangeY(TowerConstants.resumeButtonPositionY));
                noSoundButton.setPosition(rearrangeX(  TowerConstants.noButtonPositionX), rearrangeY(TowerConstants.noButtonPositionY));
                yesSoundButton.setPosition(rearrangeX(  TowerConstants.yesButtonPositionX), rearrangeY(TowerConstants.yesButtonPositionY));
                backToMainMenuButtonIsClicked = true; // refers to resetMenu ...
                drawResetMenu = true;
                // Pausing brings up reset, resume and the two sound buttons. Resume parks them
                // again and returns state to RUN.
                state = State.PAUSE;
                pauseGame = false;
            }
        });
        resetButton = new MyButton("reset","resetclicked","reset");
        resetButton.setSize(rearrangeX( TowerConstants.resetButtonWidth), rearrangeY(TowerConstants.resetButtonHeight));
        resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(resetButton);
        resetButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                resetAllGameData();
            }
        });
        resumeButton = new MyButton("resume","resumeslicked","resume");
        resumeButton.setSize(rearrangeX( TowerConstants.resumeButtonWidth), rearrangeY(TowerConstants.resumeButtonHeight));
        resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(resumeButton);
        resumeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
                state = State.RUN;
                resetButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                resumeButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
                backToMainMenuButtonIsClicked = false;
                noButtonIsClicked = true;
                drawResetMenu = false;
                // Resuming restarts the in-game music only while sound is on.
                if(isStopSopundForAllButtons)  mp3SoundForInGame.play();

            }
        });
        towerTreeButton = new MyButton("towertree","towertree","towertree");
        towerTreeButton.setSize(rearrangeX( TowerConstants.towerTreeButtonWidth), rearrangeY(TowerConstants.towerTreeButtonHeight));
        towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
        stage.addActor(towerTreeButton);
        towerTreeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Setting this means the next tutorial click opens the tutorial rather than
                // closing it.
                stopDrawTutorialIfButtonIsClickedAgain = true;
                // This is a toggle. When the flag is true, the click opens the tree and clears the
                // flag; otherwise it closes the tree and sets the flag. crearetechTreeTowers runs
                // in both cases.
                if( stopDrawTowerTreeIfButtonIsClickedAgain){
                    drawTechTree = true;
                    stopDrawTowerTreeIfButtonIsClickedAgain = false;
                }else{
                    drawTechTree = false;
                    stopDrawTowerTreeIfButtonIsClickedAgain = true;
                }
                drawTutorial = false;
                crearetechTreeTowers();
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        tutorialButton = new MyButton("tutorial","tutorial","tutorial");
        tutorialButton.setSize(rearrangeX( TowerConstants.tutorialButtonWidth), rearrangeY(TowerConstants.tutorialButtonHeight));
        tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
        stage.addActor(tutorialButton);
        tutorialButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Resetting this means the next tower tree click opens the tree.
                stopDrawTowerTreeIfButtonIsClickedAgain = true;
                // Opening the tutorial parks the tutorial and tower tree buttons and shows the
                // video button at the combining button's spot. Closing puts them back.
                if( stopDrawTutorialIfButtonIsClickedAgain){
                    drawTutorial = true;
                    tutorialButton.setPosition(-200, -200);
                    towerTreeButton.setPosition(-200, -200);
                    videoTutorialMenuButton.setPosition(rearrangeX(  TowerConstants.buttonForCombiningX), rearrangeY(TowerConstants.buttonForCombiningY));
                    stopDrawTutorialIfButtonIsClickedAgain = false;
                }else{
                    drawTutorial = false;
                    tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
                    towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
                    videoTutorialMenuButton.setPosition(-200, -200);
                    stopDrawTutorialIfButtonIsClickedAgain = true;
                }
                drawTechTree = false;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        priceListButton = new MyButton("prizelist","prizelist","prizelist");
        // The price list button reuses the tutorial button's size.
        priceListButton.setSize(rearrangeX( TowerConstants.tutorialButtonWidth), rearrangeY(TowerConstants.tutorialButtonHeight));
        priceListButton.setPosition(rearrangeX( TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
        stage.addActor(priceListButton);
        priceListButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                stopDrawPriceListIfButtonIsClickedAgain = true;
                if( stopDrawTutorialIfButtonIsClickedAgain){
                    drawPriceList = true;
                    priceListButton.setPosition(-200, -200);
                    tutorialButton.setPosition(-200, -200);
                    towerTreeButton.setPosition(-200, -200);
                    stopDrawPriceListIfButtonIsClickedAgain = false;
                }else{
                    drawPriceList = false;
                    tutorialButton.setPosition(rearrangeX( TowerConstants.tutorialButtonPositionX), rearrangeY(TowerConstants.tutorialButtonPositionY));
                    towerTreeButton.setPosition(rearrangeX( TowerConstants.towerTreeButtonPositionX), rearrangeY(TowerConstants.towerTreeButtonPositionY));
                    priceListButton.setPosition(rearrangeX( TowerConstants.priceListButtonPositionX), rearrangeY(TowerConstants.priceListButtonPositionY));
                    stopDrawTutorialIfButtonIsClickedAgain = true;
                }
                drawTechTree = false;
                drawTutorial = false;
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        videoTutorialMenuButton = new MyButton("videotutorial","videotutorial","videotutorial");
        // The video tutorial button reuses the combining button's size and starts parked.
        videoTutorialMenuButton.setSize(rearrangeX(  TowerConstants.combiningButtonWidth), rearrangeY( TowerConstants.combiningButtonHeight  ));
        videoTutorialMenuButton.setPosition(-200, -200);
        stage.addActor(videoTutorialMenuButton);
        videoTutorialMenuButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://youtu.be/VIDEO_ID_PLACEHOLDER");
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);

            }
        });
        // The image sets the bounds for the two zoom halves below it.
        zoomButtonImage = new Image(myButtonsTextures.findRegion("zoombutton"));
        zoomButtonImage.setSize(rearrangeX(TowerConstants.zoomButtonImageWidth), rearrangeY(TowerConstants.zoomButtonImageHeight));
        zoomButtonImage.setPosition(rearrangeX(TowerConstants.zoomButtonImagePositionX), rearrangeY(TowerConstants.zoomButtonImagePositionY));
        zoomIn = new Button();
        // zoomIn and zoomOut are invisible buttons that split zoomButtonImage into a left half and
        // a right half. Each width is truncated to an int. An image 101 wide gives two halves of
        // 50 and leaves one pixel on the right uncovered.
        zoomIn.setBounds((int) zoomButtonImage.getX(), (int) zoomButtonImage.getY(), (int) zoomButtonImage.getWidth()/2 , (int) zoomButtonImage.getHeight());
        stage.addActor(zoomIn);
        zoomIn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // This click only plays the sound.
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        zoomOut = new Button();
        zoomOut.setBounds((int) zoomButtonImage.getX() + (int) zoomButtonImage.getWidth()/2 , (int) zoomButtonImage.getY(), (int) zoomButtonImage.getWidth()/2, (int) zoomButtonImage.getHeight());
        stage.addActor(zoomOut);
        zoomOut.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(isStopSopundForAllButtons)  MyButton.mp3SoundForButtons.play(0.3f);
            }
        });
        yesSoundButton = new MyButton("on","onclicked","on");
        yesSoundButton .setSize(rearrangeX(TowerConstants.yesButtonWidth), rearrangeY(TowerConstants.yesButtonHeight));
        yesSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(yesSoundButton );
        yesSoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // isStopSopundForAllButtons is true while sound is on. This button sets it, and
                // the off button clears it.
                isStopSopundForAllButtons = true;
                // The click sound plays unconditionally here because sound has just been turned
                // on.
                MyButton.mp3SoundForButtons.play(0.3f);
                mp3SoundForInGame.setVolume(0.9f);
                mp3SoundForInGame.setLooping(true);
                mp3SoundForInGame.play();
            }
        });
        noSoundButton = new MyButton("off","offclicked","off");
        noSoundButton .setSize(rearrangeX(TowerConstants.noButtonWidth), rearrangeY(TowerConstants.noButtonHeight));
        noSoundButton.setPosition(rearrangeX(-100), rearrangeY(-100));
        stage.addActor(noSoundButton);
        noSoundButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Turning sound off stops both the in-game music and the shared button sound.
                mp3SoundForInGame.stop();
                isStopSopundForAllButtons = false;
                MyButton.mp3SoundForButtons.stop();
            }
        });
    }

}
