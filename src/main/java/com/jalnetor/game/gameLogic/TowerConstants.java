/*
 * Holds the game's screen layout values and per-tower numbers as static fields, all set once when
 * the class is first initialized. Most layout values are chained: each button or text position is
 * derived from an earlier field plus a gap, so changing one base value shifts every field computed
 * from it. Several main-menu and side-bar fields call into ViewPort while initializing, so
 * ViewPort's button atlas, and whatever rearrangeX and rearrangeY rely on, must be ready before
 * any non-constant field here is first read. Each tower block pairs stat numbers with picture and
 * effect names and a group of four lineNN strings.
 */
package com.jalnetor.game.gameLogic;

/**
 * Every member is static, so the class acts as one global table; being abstract only stops it from
 * being created with new.
 */
public abstract class TowerConstants {
    /**
     * Private and read only by the initializers below, so it matters only while the class
     * initializes; nothing here changes it afterwards.
     */
    private static float distanceBetweenButtonsTowerTree = 30;

    public static int towerTreeWidth = 1020;
    public static int towerTreeHeight = 980;

    public static float towerTreeButtonWidth = 220;
    public static float towerTreeButtonHeight = 80;

    public static float towerTreeButtonPositionX = 0;
    /**
     * Top of the left-column stack; the tutorial and price-list buttons are placed below it by
     * subtracting one button height plus the gap each time.
     */
    public static float towerTreeButtonPositionY = 880;

    public static float tutorialButtonWidth = towerTreeButtonWidth;
    public static float tutorialButtonHeight = towerTreeButtonHeight;

    public static float tutorialButtonPositionX = towerTreeButtonPositionX;
    /**
     * 880 - 80 - 30 = 770, one button height and one gap below the tower-tree button.
     */
    public static float tutorialButtonPositionY = towerTreeButtonPositionY - tutorialButtonHeight - distanceBetweenButtonsTowerTree;

    public static float priceListButtonPositionX = tutorialButtonPositionX;
    /**
     * 770 - 80 - 30 = 660; it reuses the tutorial height, and no separate size fields for the
     * price-list button are defined here.
     */
    public static float priceListButtonPositionY = tutorialButtonPositionY - tutorialButtonHeight - distanceBetweenButtonsTowerTree;

    public static float tutorialPictureWidth = 1920;
    public static float tutorialPictureHeight = 1080;

    public static float tutorialPicturePositionX = 0;
    public static float tutorialPicturePositionY = 0;

    public static float showLeftSideBarArrowButtonX = 40;
    public static float showLeftSideBarArrowButtonY = 900;
    public static float showLeftSideBarArrowButtonWidth = 72;
    public static float showLeftSideBarArrowButtonHeight = 72;

    /**
     * 220 + 40 = 260, so the hide arrow sits right of the tower-tree button's width, while the
     * show arrow stays at 40 on the same Y.
     */
    public static float hideLeftSideBarArrowButtonX = towerTreeButtonWidth + 40;
    public static float hideLeftSideBarArrowButtonY = 900;
    public static float hideLeftSideBarArrowButtonWidth = 72;
    public static float hideLeftSideBarArrowButtonHeight = 72;

    /** start menu logic **/

    public static float startButtonPositionX = 765;
    /**
     * Base of the main-menu column; every button below is stepped down from this Y.
     */
    public static float startButtonPositionY = 640;
    public static float startButtonWidth = 386;
    public static float startButtonHeight = 103;

    /**
     * Gap for the main-menu column only, separate from the tower-tree gap above.
     */
    private static float distanceBetweenButtons = 10;

    public static float buyFullVersionButtonPositionX = startButtonPositionX;
    /**
     * Reads a region height from ViewPort.myButtonsTextures during class initialization; if that
     * atlas is still null, or findRegion returns null because no region has this name, a
     * NullPointerException aborts initialization as an ExceptionInInitializerError and later uses
     * of the class fail too. With a 103-pixel region this gives 640 - 113 = 527.
     */
    public static float buyFullVersionButtonPositionY = startButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("buyfullversion").getRegionHeight());
    public static float buyFullVersionButtonWidth = startButtonWidth;
    public static float buyFullVersionButtonHeight = startButtonHeight;

    public static float easyButtonPositionX = buyFullVersionButtonPositionX;
    /**
     * Offset from the buy-full-version Y rather than from the button above; normal and expert use
     * the same base, so with equal region heights the three get one Y.
     */
    public static float easyButtonPositionY = buyFullVersionButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("easy").getRegionHeight());
    public static float easyButtonWidth = startButtonWidth;
    public static float easyButtonHeight = startButtonHeight;

    public static float normalButtonPositionX = buyFullVersionButtonPositionX;
    public static float normalButtonPositionY = buyFullVersionButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("normal").getRegionHeight());
    public static float normalButtonWidth = easyButtonWidth;
    public static float normalButtonHeight = easyButtonHeight;

    public static float expertButtonPositionX = buyFullVersionButtonPositionX;
    public static float expertButtonPositionY = buyFullVersionButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("expert").getRegionHeight());
    public static float expertButtonWidth = normalButtonWidth;
    public static float expertButtonHeight = normalButtonHeight;

    public static float tutorialMenuButtonPositionX = startButtonPositionX;
    /**
     * Steps down from the expert Y, so it depends on the whole chain above it, using the height of
     * the quit region.
     */
    public static float tutorialMenuButtonPositionY = expertButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("quit").getRegionHeight());
    public static float tutorialMenuButtonHeight = expertButtonHeight;

    public static float quitButtonPositionX = startButtonPositionX;
    /**
     * One further step down from the tutorial button; this is the last atlas lookup made during
     * class initialization.
     */
    public static float quitButtonPositionY = tutorialMenuButtonPositionY - (distanceBetweenButtons + ViewPort.myButtonsTextures.findRegion("quit").getRegionHeight());
    public static float quitButtonWidth = expertButtonWidth;
    public static float quitButtonHeight = expertButtonHeight;

    /**   end menu logic **/


    /**   start Interface logic **/

    /** restart menu logic **/

    public static int distanceBetweenRestartmenuButtonsX = 120;
    /**
     * Horizontal and vertical gaps for the two-by-two restart menu grid.
     */
    public static int distanceBetweenRestartmenuButtonsY = 340;

    public static float resetMenuWidth = 1920;
    public static float resetMenuHeight = 1080;

    public static float resetMenuPositionX = 0;
    public static float resetMenuPositionY = 0;

    public static float resetButtonWidth = 343;
    public static float resetButtonHeight = 123;
    public static float resetButtonPositionX = 560;
    public static float resetButtonPositionY = 590;

    public static float resumeButtonWidth = resetButtonWidth;
    public static float resumeButtonHeight = resetButtonHeight;
    /**
     * 560 + 343 + 120 = 1023, so resume sits to the right of reset on the same row.
     */
    public static float resumeButtonPositionX = resetButtonPositionX + resetButtonWidth + distanceBetweenRestartmenuButtonsX;
    public static float resumeButtonPositionY = resetButtonPositionY;


    public static float yesButtonWidth = resumeButtonWidth;
    public static float yesButtonHeight = resumeButtonHeight;
    public static float yesButtonPositionX = resetButtonPositionX;
    /**
     * 590 - 123 - 340 = 127: the yes and no row sits one button height plus 340 below the reset
     * and resume row.
     */
    public static float yesButtonPositionY = resumeButtonPositionY - yesButtonHeight - distanceBetweenRestartmenuButtonsY;

    public static float noButtonWidth = yesButtonWidth;
    public static float noButtonHeight = yesButtonHeight;
    /**
     * Also 1023, so the second row lines up under the first column for column.
     */
    public static float noButtonPositionX = yesButtonPositionX + yesButtonWidth + distanceBetweenRestartmenuButtonsX;
    public static float noButtonPositionY = yesButtonPositionY;

    public static float repositionAllButtonsUpBarY = 6;
    /**
     * Top edge used for the up bar; each bar button's Y is this minus its height minus
     * repositionAllButtonsUpBarY.
     */
    public static float cordinateOfAllUpBarButtonsY = 1080;

    public static float distanceBetwinAllButtonsUpBarX = 30;
    public static float howManyPixelsUpBarShapeIsBiggerThenButtons = 20;
    public static float buyLivesButtonWidth = 220;
    public static float buyLivesButtonHeight =  80;

    public static float buyLivesButtonX = 120;
    /**
     * 1080 - 80 - 6 = 994.
     */
    public static float buyLivesButtonY = cordinateOfAllUpBarButtonsY - buyLivesButtonHeight - repositionAllButtonsUpBarY;
    public static float curretPlayerLivesTextX = buyLivesButtonX + buyLivesButtonWidth + 20;
    /**
     * Float arithmetic: 994 + 40 + 16 - 6 = 1044, ten above the middle of the button's span from
     * 994 to 1074.
     */
    public static float curretPlayerLivesTextY = buyLivesButtonY + buyLivesButtonHeight / 2+ (buyLivesButtonHeight) /5 - repositionAllButtonsUpBarY;

    public static float healthAndLiveYReducer = 28;
    public static float sizeOfHeartAndCoinX = 45;
    public static float sizeOfHeartAndCoinY = 40;

    public static float increaseChanceButtonWidth = buyLivesButtonWidth;
    public static float increaseChanceButtonHeight = buyLivesButtonHeight;
    /**
     * 360 + 220 + 30 = 610; it adds buyLivesButtonWidth after the lives text, leaving that much
     * room for the text.
     */
    public static float increaseChanceButtonX = curretPlayerLivesTextX + buyLivesButtonWidth + distanceBetwinAllButtonsUpBarX;
    public static float increaseChanceButtonY = cordinateOfAllUpBarButtonsY - increaseChanceButtonHeight - repositionAllButtonsUpBarY;
    /**
     * 610 + 220 + 20 = 850; Y is copied from the lives text so both numbers share one baseline.
     */
    public static float curretPlayerGoldTextX = increaseChanceButtonX + increaseChanceButtonWidth + 20;
    public static float curretPlayerGoldTextY = curretPlayerLivesTextY;

    public static float zoomButtonImageWidth = increaseChanceButtonWidth;
    public static float zoomButtonImageHeight = increaseChanceButtonHeight;

    /**
     * 850 + 220 = 1070; the Y below works out to 994, like the other bar buttons.
     */
    public static float zoomButtonImagePositionX = curretPlayerGoldTextX + increaseChanceButtonWidth;
    public static float zoomButtonImagePositionY = cordinateOfAllUpBarButtonsY - zoomButtonImageHeight - repositionAllButtonsUpBarY;

    /**
     * 1070 + 220 + 60 = 1350.
     */
    public static float curretPlayerLevelTextX = zoomButtonImagePositionX + increaseChanceButtonWidth+60;
    public static float curretPlayerLevelTextY = curretPlayerGoldTextY;

    /**
     * Both sides come from the zoom height, 80 + 40 = 120, so this button is square and 40 taller
     * than the other bar buttons.
     */
    public static float backToMainMenuButtonWidth = zoomButtonImageHeight + 40;
    public static float backToMainMenuButtonHeight = zoomButtonImageHeight + 40;

    /**
     * 1350 + 220 + 30 + 82 = 1682.
     */
    public static float backToMainMenuButtonPositionX = curretPlayerLevelTextX + zoomButtonImageWidth + distanceBetwinAllButtonsUpBarX + 82;
    /**
     * 1080 - 120 - 6 + 6 = 960; the trailing 6 cancels the shared reposition for this button.
     */
    public static float backToMainMenuButtonPositionY = cordinateOfAllUpBarButtonsY - backToMainMenuButtonHeight - repositionAllButtonsUpBarY + 6;

    public static float shapeUpBarWidth = 1920;
    /**
     * 80 + 20 = 100, so shapeUpBarY is 1080 - 100 = 980; the side bar height further down is
     * derived from this value.
     */
    public static float shapeUpBarHeight = zoomButtonImageHeight + howManyPixelsUpBarShapeIsBiggerThenButtons;

    public static float shapeUpBarX = 0;
    public static float shapeUpBarY = 1080 - shapeUpBarHeight;

    /**
     * Vertical step between side-bar buttons; each lower button sits this gap plus its own height
     * below the one above.
     */
    public static int distanceBetweenSideBarButtons = 50;

    public static float showRightSideBarArrowButtonX = 1800;
    public static float showRightSideBarArrowButtonY = 810;
    public static float showRightSideBarArrowButtonWidth = 72;
    public static float showRightSideBarArrowButtonHeight = 72;

    /**
     * Same Y and size as the show arrow but at 1525 instead of 1800.
     */
    public static float hideRightSideBarArrowButtonX = 1525;
    public static float hideRightSideBarArrowButtonY = 810;
    public static float hideRightSideBarArrowButtonWidth = 72;
    public static float hideRightSideBarArrowButtonHeight = 72;

    public static float imageToPlaceTheTowersX = 1685;
    public static float imageToPlaceTheTowersY = 750;
    public static float placeTowersImageWidth = 160;
    public static float placeTowersImageHeight = 160;

    public static float buttonToPlaceTheTowersX = 1635;
    public static float buttonToPlaceTheTowersY = 860;

    public static float placeTowersButtonWidth = 220;
    public static float placeTowersButtonHeight = 80;

    public static float combiningButtonWidth = placeTowersButtonWidth;
    public static float combiningButtonHeight = placeTowersButtonHeight;

    public static float buttonForCombiningX = buttonToPlaceTheTowersX;
    /**
     * 860 - (50 + 80) = 730.
     */
    public static float buttonForCombiningY = buttonToPlaceTheTowersY - (distanceBetweenSideBarButtons + combiningButtonHeight);

    public static float removeButtonWidth = placeTowersButtonWidth;
    public static float removeButtonHeight = placeTowersButtonHeight;

    public static float removeButtonX = buttonForCombiningX;
    /**
     * 730 - 130 = 600.
     */
    public static float removeButtonY = buttonForCombiningY - (distanceBetweenSideBarButtons + removeButtonHeight);

    /**     keep and upgrade buttons for special towers **/

    public static float specialCombiningButtonWidth = combiningButtonWidth;
    public static float specialCombiningButtonHeight = combiningButtonHeight;

    public static float buttonForSpecialCombiningX = buttonForCombiningX;
    /**
     * Also 730 - 130 = 600, the same spot as the remove button, since both step down from the
     * combine button.
     */
    public static float buttonForSpecialCombiningY = buttonForCombiningY - (distanceBetweenSideBarButtons + specialCombiningButtonHeight);

    public static float keepButtonWidth = specialCombiningButtonWidth;
    public static float keepButtonHeight = specialCombiningButtonHeight;

    public static float buttonForKeepX = buttonForSpecialCombiningX;
    /**
     * 600 - 130 = 470.
     */
    public static float buttonForKeepY = buttonForSpecialCombiningY - (distanceBetweenSideBarButtons + keepButtonHeight);

    public static float upgradeSpecialTowerButtonWidth = keepButtonWidth;
    public static float upgradeSpecialTowerButtonHeight = keepButtonHeight;

    public static float upgradeSpecialTowerButtonX = buttonForKeepX;
    /**
     * Copies the keep button's coordinates, so upgrade and keep share one rectangle.
     */
    public static float upgradeSpecialTowerButtonY = buttonForKeepY;

    public static float shapeSideBarWidth = 350;
    /**
     * 1080 - 100 = 980, the height left under the up bar.
     */
    public static float shapeSideBarHeight = 1080 - shapeUpBarHeight;

    /**
     * 1920 - 350 = 1570, putting the bar flush with the right edge of a 1920-wide layout.
     */
    public static float shapeSideBarX = 1920 - shapeSideBarWidth;
    public static float shapeSideBarY = 0;

    public static float littleShapeSideBarWith = 500;
    public static float littleShapeSideBarHeight = 550;

    public static float littleShapeSideBarX = 1920 - shapeSideBarWidth;
    /**
     * Shares X 1570 with the main side bar and starts 50 below zero.
     */
    public static float littleShapeSideBarY = -50;

    public static float moveTextInSideBarX = 230;
    public static float moveTextInSideBarY = 120;

    /**
     * ViewPort.rearrangeX receives 1570 + 230 = 1800. From here on values go through ViewPort, and
     * since they are evaluated once at class initialization they do not follow any later change in
     * ViewPort's state.
     */
    public static float textInSideBarX = ViewPort.rearrangeX(1920 - shapeSideBarWidth + moveTextInSideBarX);
    /**
     * rearrangeY receives 550 + 0 - 120 = 430.
     */
    public static float textInSideBarY = ViewPort.rearrangeY(littleShapeSideBarHeight + 0 - moveTextInSideBarY);

    /**
     * Line spacing for the tower stats, converted once through rearrangeY; the monster and chance
     * lists keep their own copies of the same 56.
     */
    private static float distanceBetweenTowersTexts = ViewPort.rearrangeY(56);

    public static float getTowerNameX = textInSideBarX - ViewPort.rearrangeX(40);
    /**
     * Starts 40 left of and 6 above the shared text origin, both converted through ViewPort.
     */
    public static float getTowerNameY = textInSideBarY + ViewPort.rearrangeY(6);

    public static float getDamageX = getTowerNameX;
    /**
     * Each stat line is one spacing below the previous one and keeps the name's X.
     */
    public static float getDamageY = getTowerNameY - distanceBetweenTowersTexts;


    public static float getSizeOfRangeForTowerX = getDamageX;
    public static float getSizeOfRangeForTowerY = getDamageY - distanceBetweenTowersTexts;

    public static float getKillsX = getSizeOfRangeForTowerX;
    public static float getKillsY = getSizeOfRangeForTowerY - distanceBetweenTowersTexts;

    public static float getLevelsX = getKillsX;
    /**
     * The levels line drops an extra rearrangeY(10) beyond the usual spacing.
     */
    public static float getLevelsY = getKillsY - distanceBetweenTowersTexts - ViewPort.rearrangeY(10);

    public static float getTowerDescriptionX = getLevelsX - ViewPort.rearrangeX(170);
    /**
     * Placed two spacings below the levels line and rearrangeX(170) left of the stat column.
     */
    public static float getTowerDescriptionY = getLevelsY - distanceBetweenTowersTexts * 2;

    private static float distanceBetweenMonstersTexts = ViewPort.rearrangeY(56);

    public static float getMonsterNameX = textInSideBarX - ViewPort.rearrangeX(40);
    /**
     * Raised by rearrangeY(5), one less than the tower name's 6, with the same 40 shift left.
     */
    public static float getMonsterNameY = textInSideBarY + ViewPort.rearrangeY(5);

    public static float getMonsterHealthX = getMonsterNameX;
    public static float getMonsterHealthY = getMonsterNameY - distanceBetweenMonstersTexts;

    public static float getMonsterArmorX = getMonsterHealthX;
    public static float getMonsterArmorY = getMonsterHealthY - distanceBetweenMonstersTexts;

    public static float getMonsterSpeedX = getMonsterArmorX;
    /**
     * Speed is the last stat line; the description below is measured from it.
     */
    public static float getMonsterSpeedY = getMonsterArmorY - distanceBetweenMonstersTexts;

    public static float getMonsterDescriptionX = getMonsterSpeedX - ViewPort.rearrangeX(170);
    /**
     * Two spacings below speed and rearrangeX(170) left, matching the tower description's offset.
     */
    public static float getMonsterDescriptionY = getMonsterSpeedY - distanceBetweenMonstersTexts * 2;

    private static float distanceBetweenChanceTexts = ViewPort.rearrangeY(56);

    public static float getchanceForDifferentLevelTowersX = textInSideBarX;
    /**
     * The chance list starts at the unshifted text origin, unlike the tower and monster names.
     */
    public static float getchanceForDifferentLevelTowersY = textInSideBarY;

    public static float getChippedX = textInSideBarX;
    public static float getChippedY = getchanceForDifferentLevelTowersY - distanceBetweenChanceTexts;

    public static float getFlawedX = getChippedX;
    /**
     * Flawed, flawless and perfect each add a small extra drop (5, 5 and 9 before conversion) on
     * top of the spacing; chipped and normal do not.
     */
    public static float getFlawedY = getChippedY - distanceBetweenChanceTexts - ViewPort.rearrangeY(5);

    public static float getNormalX = getFlawedX;
    public static float getNormalY = getFlawedY - distanceBetweenChanceTexts;

    public static float getFlawlessX = getNormalX;
    public static float getFlawlessY = getNormalY - distanceBetweenChanceTexts - ViewPort.rearrangeY(5);

    public static float getPerfectX = getFlawlessX;
    public static float getPerfectY = getFlawlessY - distanceBetweenChanceTexts - ViewPort.rearrangeY(9);



    /**    end Interface menu panel **/


    public static int startXPontOfFirstTowerInFirstRowAndColum = 230;
    /**
     * Origin of the tower tree's first column; the second column's Y is copied from here.
     */
    public static int startYPontOfFirstTowerInFirstRowAndColum = 820;
    /**
     * No initializer, so it holds 0 until other code assigns it; nothing in this class does.
     */
    public static int startXPontOfFirstTowerInFirstRowAndSecondColum;
    /**
     * Copied at initialization, so it is 820; later changes to the first-column Y do not reach it.
     */
    public static int startYPontOfFirstTowerInFirstRowAndSecondColum = startYPontOfFirstTowerInFirstRowAndColum;
    /**
     * Also 0 by default, with no assignment in this class.
     */
    public static int startYPontOfFirstShapeForTowerTree;
    public static int distanceBetweenFirstAndSecondColumTowerTree = 150;
    /**
     * Final with constant values, so readers in other classes get 80 and 180 inlined at compile
     * time.
     */
    public static final int imageTowersWidth = 80;
    public static final int imageTowersHeight = 180;

    public static int howManyPixelsOutSideOfTowerTreeX = 50;
    public static int howManyPixelsOutSideOfTowerTreeY = 0;

    /**
     * 230 - 50 - 960 = -780.
     */
    public static int startXPontOfFirstShapeForTowerTree = startXPontOfFirstTowerInFirstRowAndColum
            - howManyPixelsOutSideOfTowerTreeX - 960;

    public static int secondRowPading = 85;
    /**
     * 85 + 75 = 160.
     */
    public static int thirtRowPading = 85 + 75;
    public static int fourthRowPading = 180;
    public static int fivethRowPading = 180;
    public static int sixthRowPading = 170;

    /**
     * Rows from the seventh onward get no padding.
     */
    public static int seventhRowPading = 0;
    public static int eightRowPading = 0;
    public static int ninthRowPading = 0;
    public static int tenthRowPading = 0;
    public static int eleventhRowPading = 0;

    /**
     * Non-final like the damage below, so any code can reassign it at run time and every reader
     * sees the change; the final stats that follow are compile-time constants inlined into the
     * classes that read them, so changing one means recompiling those classes.
     */
    public static String silverTowerPicture3 = "silverupgrade2";
    public static float silverTowerDamageLevel3 = 110;

    public static String silverTowerPicture2 = "silverupgrade1";
    public static float silverTowerDamageLevel2 = 40;

    /**
     * Reading a final constant like this does not trigger class initialization, so it never runs
     * the ViewPort lookups above; reading a non-final field such as silverTowerPicture3 does.
     */
    public static final String silverParticleEffectName = "silver";
    public static final int silverTowerFirstLevelCost = 25;
    public static final int silverTowerRange = 500;
    public static final int silverTowerShootingSpeed = 16;
    public static final int silverTowerTimeToWaitBeforeNextBullet = 1700;
    public static final int silverTowerDamage = 15;
    public static final int silverTowerCritDamage = 100;
    public static final int silverTowerChanceForCrit = 30;
    public static final boolean silverIsBeggingOfRoundTower = true;
    public static final int silverTowerSecondLeve2Cost = 200;

    public static final int silverCurrentTowerLevels = 1;
    public static final int silverCurrentTowerKills = 0;

    /**
     * Each stats block is followed by four names; the first is the tower's own upgrade0 name, next
     * to its upgrade1 and upgrade2 pictures, and the other three come from a shared set of names
     * with a numeric suffix.
     */
    public static String line11 = "silverupgrade0";
    public static String line12 = "sapphire1";
    public static String line13 = "diamond1";
    public static String line14 = "topaz1";

    public static String malachiteTowerPicture3 = "malachiteupgrade2";
    public static float malachiteTowerDamageLevel3 = 60;

    public static String malachiteTowerPicture2 = "malachiteupgrade1";
    public static float malachiteTowerDamageLevel2 = 11;

    public static final String malachiteParticleEffectName = "malachite";
    public static final int malachiteTowerFirstLevelCost = 25;
    public static final int malachiteTowerRange = 500;
    public static final int malachiteTowerShootingSpeed = 12;
    public static final int malachiteTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int malachiteTowerDamage = 6;
    public static final boolean malachiteIsBeggingOfRoundTower = true;
    public static final int malachiteTowerSecondLeve2Cost = 280;

    public static final int malachiteCurrentTowerLevels = 1;
    public static final int malachiteCurrentTowerKills = 0;

    /**
     * Same four-name layout as line11 to line14.
     */
    public static String line21 = "malachiteupgrade0";
    public static String line22 = "amethyst1";
    public static String line23 = "topaz1";
    public static String line24 = "aquamarine1";

    /**
     * Unlike silver and malachite, the picture and level-damage fields of this block are final, so
     * they cannot change at run time.
     */
    public static final String StarrubyTowerPicture3 = "starrubyupgrade2";
    public static final float StarrubyTowerDamageLevel3 = 100;

    public static final String StarrubyTowerPicture2 = "starrubyupgrade1";
    public static final float StarrubyTowerDamageLevel2 = 45;

    public static final String StarrubyParticleEffectName = "starruby";
    public static final int StarrubyTowerFirstLevelCost = 35;
    public static final int StarrubyTowerRange = 350;
    public static final int StarrubyTowerShootingSpeed = 12;
    public static final int StarrubyTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int StarrubyTowerDamage = 20;
    public static final boolean StarrubyIsBeggingOfRoundTower = true;
    public static final int StarrubyTowerSecondLeve2Cost = 250;

    public static final int StarrubyCurrentTowerLevels = 1;
    public static final int StarrubyCurrentTowerKills = 0;


    public static String line31 = "starrubyupgrade0";
    public static String line32 = "aquamarine2";
    public static String line33 = "amethyst1";
    public static String line34 = "topaz2";

    public static final String JadeParticleEffectName = "jade";
    /**
     * Range and shooting speed are float here, while silver, malachite and Starruby use int, so
     * code reading several towers has to handle both types.
     */
    public static final float JadeTowerRange = 800;
    public static final float JadeTowerShootingSpeed = 18;
    public static final int JadeTowerTimeToWaitBeforeNextBullet = 2000;
    public static final int JadeTowerDamage = 45;
    public static final boolean JadeIsBeggingOfRoundTower = true;
    public static final int JadeTowerSlow = 16;
    /**
     * long, unlike the int timing fields elsewhere.
     */
    public static final long JadeTowerTimeToSlowUnit = 500;
    public static final int JadeTowerSecondLeve2Cost = 240;
    public static final float JadeTowerDamageLevel2 = 120;
    public static final String JadeTowerPicture2 = "jadeupgrade1";

    public static final int JadeCurrentTowerLevels = 1;
    public static final int JadeCurrentTowerKills = 0;


    public static String line41 = "jadeupgrade0";
    public static String line42 = "sapphire3";
    public static String line43 = "topaz3";
    public static String line44 = "sapphire2";

    /**
     * The picture and effect names in this block all use the bluecrystal prefix, matching line51.
     */
    public static String redCrystalTowerPicture3 = "bluecrystalupgrade2";
    public static float redCrystalTowerDamageLevel3 = 200;

    public static String redCrystalTowerPicture2 = "bluecrystalupgrade1";
    public static float redCrystalTowerDamageLevel2 = 110;

    public static final String redCrystalParticleEffectName = "bluecrystal";
    public static final int redCrystalTowerFirstLevelCost = 150;
    public static final int redCrystalTowerRange = 900;
    public static final int redCrystalTowerShootingSpeed = 14;
    public static final int redCrystalTowerTimeToWaitBeforeNextBullet = 1500;
    public static final int redCrystalTowerDamage = 55;
    public static final boolean redCrystalIsBeggingOfRoundTower = true;
    public static final int redCrystalTowerSecondLeve2Cost = 350;

    public static final int redCrystalCurrentTowerLevels = 1;
    public static final int redCrystalCurrentTowerKills = 0;


    public static String line51 = "bluecrystalupgrade0";
    public static String line52 = "sapphire4";
    public static String line53 = "amethyst3";
    public static String line54 = "amethyst2";


    /**
     * This block defines only a second-level picture and damage, without a third level.
     */
    public static final String YellowSapphireTowerPicture2 = "yellowsapphireupgrade1";
    public static final float YellowSapphireTowerDamageLevel2 = 165;

    public static final String YellowSapphireParticleEffectName = "yellowsapphire";
    public static final int YellowSapphireTowerFirstLevelCost = 210;
    public static final float YellowSapphireTowerRange = 330;
    public static final float YellowSapphireTowerShootingSpeed = 10;
    public static final int YellowSapphireTowerTimeToWaitBeforeNextBullet = 2000;
    public static final int YellowSapphireTowerDamage = 100;
    public static final boolean YellowSapphireIsBeggingOfRoundTower = true;
    /**
     * Compared with 150 for paraibaTormaline.
     */
    public static final int YellowSapphireTowerWithHowManyPersentIncrease = 50;

    public static final int YellowSapphireCurrentTowerLevels = 1;
    public static final int YellowSapphireCurrentTowerKills = 0;


    public static String line61 = "yellowsapphire0";
    public static String line62 = "sapphire5";
    public static String line63 = "topaz4";
    public static String line64 = "aquamarine4";


    /**
     * Non-final, like the silver and malachite pictures, so it can be reassigned at run time.
     */
    public static String bloodStoneTowerPicture2 = "bloodstoneupgrade1";
    public static float bloodStoneTowerDamageLevel2 = 150;

    public static final String bloodStoneParticleEffectName = "bloodstone";
    public static final int bloodStoneTowerFirstLevelCost = 350;
    public static final float bloodStoneTowerRange = 530;
    public static final float bloodStoneTowerShootingSpeed = 18;
    public static final int bloodStoneTowerTimeToWaitBeforeNextBullet = 2500;
    public static final int bloodStoneTowerDamage = 70;
    public static final boolean bloodStoneIsBeggingOfRoundTower = true;

    public static final int bloodStoneCurrentTowerLevels = 1;
    public static final int bloodStoneCurrentTowerKills = 0;


    public static String line71 = "bloodstoneupgrade0";
    public static String line72 = "topaz5";
    public static String line73 = "aquamarine4";
    public static String line74 = "sapphire3";


    public static String uraniumTowerPicture2 = "uraniumupgrade1";
    public static float uraniumTowerDamageLevel2 = 100;

    public static final String uraniumParticleEffectName = "uranium";
    public static final int uraniumTowerFirstLevelCost = 250;
    public static final float uraniumTowerRange = 1000;
    public static final float uraniumTowerShootingSpeed = 18;
    public static final int uraniumTowerTimeToWaitBeforeNextBullet = 2500;
    public static final int uraniumTowerDamage = 60;
    public static final boolean uraniumIsBeggingOfRoundTower = true;

    public static final int uraniumCurrentTowerLevels = 1;
    public static final int uraniumCurrentTowerKills = 0;


    public static String line81 = "uraniumupgrade0";
    public static String line82 = "topaz5";
    public static String line83 = "aquamarine2";
    public static String line84 = "amethyst3";


    public static String goldTowerPicture2 = "goldupgrade1";
    public static float goldTowerDamageLevel2 = 200;

    public static final String goldParticleEffectName = "gold";
    public static final int goldTowerFirstLevelCost = 300;
    public static final int goldTowerRange = 450;
    public static final int goldTowerShootingSpeed = 17;
    public static final int goldTowerTimeToWaitBeforeNextBullet = 1000;
    public static final int goldTowerDamage = 75;
    public static final boolean goldIsBeggingOfRoundTower = true;
    /**
     * Gold and pinkDiamond carry a crit chance and crit damage like silver, with 50 and 100 here.
     */
    public static final int goldTowerChanceForCrit = 50;
    public static final int goldTowerCritDamage = 100;

    public static final int goldCurrentTowerLevels = 1;
    public static final int goldCurrentTowerKills = 0;


    public static String line91 = "goldupgrade0";
    public static String line92 = "amethyst5";
    public static String line93 = "amethyst4";
    public static String line94 = "diamond2";


    public static String pinkDiamondTowerPicture2 = "pinkdiamondupdade1";
    public static float pinkDiamondTowerDamageLevel2 = 220;

    public static final String pinkDiamondParticleEffectName = "pinkdiamond";
    public static final int pinkDiamondTowerFirstLevelCost = 300;
    public static final int pinkDiamondTowerRange = 600;
    public static final int pinkDiamondTowerShootingSpeed = 15;
    public static final int pinkDiamondTowerTimeToWaitBeforeNextBullet = 2000;
    public static final int pinkDiamondTowerDamage = 150;
    public static final boolean pinkDiamondIsBeggingOfRoundTower = true;
    public static final int pinkDiamondTowerChanceForCrit = 40;
    public static final int pinkDiamondTowerCritDamage = 120;

    public static final int pinkDiamondCurrentTowerLevels = 1;
    public static final int pinkDiamondCurrentTowerKills = 0;


    public static String line101 = "pinkdiamondupdade0";
    public static String line102 = "diamond5";
    public static String line103 = "aquamarine3";
    public static String line104 = "diamond3";


    public static String paraibaTormalinePicture2 = "paraibatormalineupgrade1";
    public static float paraibaTormalineTowerDamageLevel2 = 250;

    public static final String paraibaTormalineParticleEffectName = "paraibatormaline";
    public static final int paraibaTormalineTowerFirstLevelCost = 450;
    public static final float paraibaTormalineTowerRange = 500;
    public static final float paraibaTormalineTowerShootingSpeed = 14;
    public static final int paraibaTormalineTowerTimeToWaitBeforeNextBullet = 1300;
    public static final int paraibaTormalineTowerDamage = 130;
    public static final boolean paraibaTormalineIsBeggingOfRoundTower = true;
    /**
     * Three times yellow sapphire's 50.
     */
    public static final int paraibaTormalineTowerWithHowManyPersentIncrease = 150;

    public static final int paraibaTormalineCurrentTowerLevels = 1;
    public static final int paraibaTormalineCurrentTowerKills = 0;


    public static String line111 = "paraibatormalineupgrade0";
    public static String line112 = "aquamarine5";
    public static String line113 = "diamond4";
    public static String line114 = "diamond3";

    /**
     * A final String initialized from a literal, so like the numeric constants it is inlined into
     * readers; it holds a web address.
     */
    public static final String LINK_TO_YOUTUBE_VIDEO_TUTORIAL = "https://youtu.be/PXAF5h0uAy8";
}
