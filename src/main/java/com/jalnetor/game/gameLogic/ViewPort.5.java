package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.input.GestureDetector;

/**
 * Camera that also handles touch, gesture and application lifecycle callbacks and acts as a
 * screen. Grid and tech-tree state are read from PathFinder and TowerConstants static fields.
 */
public class ViewPort extends OrthographicCamera implements InputProcessor,GestureDetector.GestureListener, ApplicationListener, Screen
{
	float x;

	/**
	 * Side length of one grid cell in world units. With 40, a cell at X=80, Y=120 covers 80 to 120
	 * horizontally and 120 to 160 vertically.
	 */
	public static int GRID_SIZE =40;
	/**
	 * Only ever set to true in crearetechTreeTowers and never cleared there. Once any line has all
	 * three of its combine towers, the flag stays true through later calls until other code resets
	 * it.
	 */
	public static boolean drawSpecialCombineAlert = false;
	
	private ShapeRenderer shapeRenderer;//draws the grid
	
	private void sendToGooglePlayLeaderboard(){
		// Negative lives are clamped to 0. This writes the shared PathFinder.playerLives field, so
		// the clamped value is visible everywhere after this call.
		if(PathFinder.playerLives<0)
			PathFinder.playerLives=0;
		int totalScore=PathFinder.playerGold;
	}
	/**
	 * Uses the ShapeRenderer, so in libGDX it must run between shapeRenderer.begin and end. The
	 * colour is set before every rectangle.
	 */
	private void drawGrid()//draws area that refenrences X and Y values of where characters can be build
	{
		for (int y = 0; y < PathFinder.grid.size; y++) {
			// Each row uses its own size, so rows of different lengths are handled. y indexes the
			// row list and x indexes the cell within a row.
			for (int x = 0; x < PathFinder.grid.get(y).size; x++) {

				// Only cells whose gridStatus is -1 are drawn. All other cells are skipped and
				// leave no outline.
				if (PathFinder.grid.get(y).get(x).gridStatus ==-1) {

					shapeRenderer.setColor(Color.GREEN);

					 shapeRenderer.rect(PathFinder.grid.get(y).get(x).X, PathFinder.grid.get(y).get(x).Y, GRID_SIZE,
					 GRID_SIZE);
				} 
			}

		}
	}
	/**
	 * Restores every tech-tree slot to its unmarked picture name. crearetechTreeTowers rewrites
	 * these fields in place, so they would still hold the "stroke" names from the previous call
	 * without this reset. Slot N1 is the base tower of line N, and slots N2 to N4 are the three
	 * towers of that line's special combine.
	 */
	private static void cleanTechTreeTowers(){
		TowerConstants.line11= "silverupgrade0";
		TowerConstants.line12 = "sapphire1";
		TowerConstants.line13 = "diamond1";
		TowerConstants.line14 = "topaz1";
		
		TowerConstants.line21= "malachiteupgrade0";
		TowerConstants.line22 = "amethyst1";
		TowerConstants.line23 = "topaz1";
		TowerConstants.line24 = "aquamarine1";
		
		TowerConstants.line31 = "starrubyupgrade0";
		TowerConstants.line32 = "aquamarine2";
		TowerConstants.line33 = "amethyst1";
		TowerConstants.line34 = "topaz2";
		
		TowerConstants.line41 = "jadeupgrade0";
		TowerConstants.line42 = "sapphire3";
		TowerConstants.line43 = "topaz3";
		TowerConstants.line44 = "sapphire2";
		
		TowerConstants.line51 = "bluecrystalupgrade0";
		TowerConstants.line52 = "sapphire4";
		TowerConstants.line53 = "amethyst3";
		TowerConstants.line54 = "amethyst2";
		
		TowerConstants.line61 = "yellowsapphire0";
		TowerConstants.line62 = "sapphire5";
		TowerConstants.line63 = "topaz4";
		TowerConstants.line64 = "aquamarine4";
		
		TowerConstants.line71 = "bloodstoneupgrade0";
		TowerConstants.line72 = "topaz5";
		TowerConstants.line73 = "aquamarine4";
		TowerConstants.line74 = "sapphire3";
		
		TowerConstants.line81 = "uraniumupgrade0";
		TowerConstants.line82 = "topaz5";
		TowerConstants.line83 = "aquamarine2";
		TowerConstants.line84 = "amethyst3";
		
		TowerConstants.line91 = "goldupgrade0";
		TowerConstants.line92 = "amethyst5";
		TowerConstants.line93 = "amethyst4";
		TowerConstants.line94 = "diamond2";
		
		TowerConstants.line101 = "pinkdiamondupdade0";
		TowerConstants.line102 = "diamond5";
		TowerConstants.line103 = "aquamarine3";
		TowerConstants.line104 = "diamond3";
		
		TowerConstants.line111 = "paraibatormalineupgrade0";
		TowerConstants.line112 = "aquamarine5";
		TowerConstants.line113 = "diamond4";
		TowerConstants.line114 = "diamond3";
	}
	/**
	 * Marks each tech-tree slot whose tower is currently placed by appending "stroke" to its
	 * picture name. It also raises drawSpecialCombineAlert when all three combine towers of any
	 * line are present. It must be called again whenever PathFinder.allTowerForDraw changes.
	 */
	public static void crearetechTreeTowers(){
		cleanTechTreeTowers();//resets the picture names before the owned towers are marked with "stroke"
		// These flags are locals, so each call starts with no combine parts seen. Only
		// drawSpecialCombineAlert carries state between calls.
		boolean firstSpecialCombineAlert1 = false;
		boolean secondSpecialCombineAlert1 = false;
		boolean thirdSpecialCombineAlert1 = false;
		
		boolean firstSpecialCombineAlert2 = false;
		boolean secondSpecialCombineAlert2 = false;
		boolean thirdSpecialCombineAlert2 = false;
		
		boolean firstSpecialCombineAlert3 = false;
		boolean secondSpecialCombineAlert3 = false;
		boolean thirdSpecialCombineAlert3 = false;
		
		boolean firstSpecialCombineAlert4 = false;
		boolean secondSpecialCombineAlert4 = false;
		boolean thirdSpecialCombineAlert4 = false;
		
		boolean firstSpecialCombineAlert5 = false;
		boolean secondSpecialCombineAlert5 = false;
		boolean thirdSpecialCombineAlert5 = false;
		
		boolean firstSpecialCombineAlert6 = false;
		boolean secondSpecialCombineAlert6 = false;
		boolean thirdSpecialCombineAlert6 = false;
		
		boolean firstSpecialCombineAlert7 = false;
		boolean secondSpecialCombineAlert7 = false;
		boolean thirdSpecialCombineAlert7 = false;
		
		boolean firstSpecialCombineAlert8 = false;
		boolean secondSpecialCombineAlert8 = false;
		boolean thirdSpecialCombineAlert8 = false;
		
		boolean firstSpecialCombineAlert9 = false;
		boolean secondSpecialCombineAlert9 = false;
		boolean thirdSpecialCombineAlert9 = false;
		
		boolean firstSpecialCombineAlert10 = false;
		boolean secondSpecialCombineAlert10 = false;
		boolean thirdSpecialCombineAlert10 = false;
		
		boolean firstSpecialCombineAlert11 = false;
		boolean secondSpecialCombineAlert11 = false;
		boolean thirdSpecialCombineAlert11 = false;
		
		// An empty tower list leaves every slot at its reset name and every combine flag false.
		for(int i =0; i<PathFinder.allTowerForDraw.size();i++){
			// Appending "stroke" changes line11, so later towers in this loop are compared against
			// the marked name. A second tower with the same base picture therefore does not match
			// again.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line11){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			// Each later upgrade tier overwrites line11 again, because it is compared against a
			// fixed picture constant rather than against line11. When the list holds several
			// silver towers of different tiers, line11 ends up naming the last matching tower in
			// list order, not the highest tier.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.silverTowerPicture2){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.silverTowerPicture3){
				TowerConstants.line11= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line12) {
				TowerConstants.line12= "sapphire1stroke";
				firstSpecialCombineAlert1=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line13) {
				TowerConstants.line13= "diamond1stroke";
				secondSpecialCombineAlert1=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line14) {
				TowerConstants.line14= "topaz1stroke";
				thirdSpecialCombineAlert1=true;
			}
			// The three flags for a line can be set by different towers on different iterations.
			// This check runs on every iteration so that the alert turns on as soon as the last of
			// the three has been seen, whatever the list order.
			if(firstSpecialCombineAlert1==true&&secondSpecialCombineAlert1==true&&thirdSpecialCombineAlert1==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line21) {
				TowerConstants.line21= "malachiteupgrade0stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.malachiteTowerPicture2){
				TowerConstants.line21= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.malachiteTowerPicture3){
				TowerConstants.line21= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line22) {
				TowerConstants.line22= "amethyst1stroke";
				firstSpecialCombineAlert2=true;
			}
			// line23 starts as the same name as line14, "topaz1". A single topaz1 tower marks both
			// lines in the same iteration and counts toward both combines. line22 and line33 share
			// "amethyst1" in the same way.
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line23) {
				TowerConstants.line23= "topaz1stroke";
				secondSpecialCombineAlert2=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line24) {
				TowerConstants.line24= "aquamarine1stroke";
				thirdSpecialCombineAlert2=true;
			}
			if(firstSpecialCombineAlert2==true&&secondSpecialCombineAlert2==true&&thirdSpecialCombineAlert2==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line31) {
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()=="starrubyupgrade1"){
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()=="starrubyupgrade2"){
				TowerConstants.line31= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line32) {
				TowerConstants.line32= "aquamarine2stroke";
				firstSpecialCombineAlert3=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line33) {
				TowerConstants.line33= "amethyst1stroke";
				secondSpecialCombineAlert3=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line34) {
				TowerConstants.line34= "topaz2stroke";
				thirdSpecialCombineAlert3=true;
			}
			if(firstSpecialCombineAlert3==true&&secondSpecialCombineAlert3==true&&thirdSpecialCombineAlert3==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line41) {
				TowerConstants.line41= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()=="jadeupgrade1"){
				TowerConstants.line41= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line42) {
				TowerConstants.line42= "sapphire3stroke";
				firstSpecialCombineAlert4=true;
			}
			
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line43) {
				TowerConstants.line43= "topaz3stroke";
				secondSpecialCombineAlert4=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line44) {
				TowerConstants.line44= "sapphire2stroke";
				thirdSpecialCombineAlert4=true;
			}
			if(firstSpecialCombineAlert4==true&&secondSpecialCombineAlert4==true&&thirdSpecialCombineAlert4==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line51) {
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.redCrystalTowerPicture2){
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.redCrystalTowerPicture3){
				TowerConstants.line51= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line52) {
				TowerConstants.line52= "sapphire4stroke";
				firstSpecialCombineAlert5=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line53) {
				TowerConstants.line53= "amethyst3stroke";
				secondSpecialCombineAlert5=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line54) {
				TowerConstants.line54= "amethyst2stroke";
				thirdSpecialCombineAlert5=true;
			}
			if(firstSpecialCombineAlert5==true&&secondSpecialCombineAlert5==true&&thirdSpecialCombineAlert5==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line61) {
				TowerConstants.line61= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()=="yellowsapphireupgrade1"){
				TowerConstants.line61= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line62) {
				TowerConstants.line62= "sapphire5stroke";
				firstSpecialCombineAlert6 = true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line63) {
				TowerConstants.line63= "topaz4stroke";
				secondSpecialCombineAlert6 = true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line64) {
				TowerConstants.line64= "aquamarine4stroke";
				thirdSpecialCombineAlert6 = true;
			}
			if(firstSpecialCombineAlert6==true&&secondSpecialCombineAlert6==true&&thirdSpecialCombineAlert6==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line71) {
				TowerConstants.line71= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.bloodStoneTowerPicture2){
				TowerConstants.line71= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line72) {
				TowerConstants.line72= "topaz5stroke";
				firstSpecialCombineAlert7=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line73) {
				TowerConstants.line73= "aquamarine4stroke";
				secondSpecialCombineAlert7=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line74) {
				TowerConstants.line74= "sapphire3stroke";
				thirdSpecialCombineAlert7=true;
			}
			if(firstSpecialCombineAlert7==true&&secondSpecialCombineAlert7==true&&thirdSpecialCombineAlert7==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line81) {
				TowerConstants.line81= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.uraniumTowerPicture2){
				TowerConstants.line81= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line82) {
				TowerConstants.line82= "topaz5stroke";
				firstSpecialCombineAlert8=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line83) {
				TowerConstants.line83= "aquamarine2stroke";
				secondSpecialCombineAlert8=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line84) {
				TowerConstants.line84= "amethyst3stroke";
				thirdSpecialCombineAlert8=true;
			}
			if(firstSpecialCombineAlert8==true&&secondSpecialCombineAlert8==true&&thirdSpecialCombineAlert8==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line91) {
				TowerConstants.line91= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.goldTowerPicture2){
				TowerConstants.line91= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line92) {
				TowerConstants.line92= "amethyst5stroke";
				firstSpecialCombineAlert9=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line93) {
				TowerConstants.line93= "amethyst4stroke";
				secondSpecialCombineAlert9=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line94) {
				TowerConstants.line94= "diamond2stroke";
				thirdSpecialCombineAlert9=true;
			}
			if(firstSpecialCombineAlert9==true&&secondSpecialCombineAlert9==true&&thirdSpecialCombineAlert9==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line101) {
				TowerConstants.line101= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.pinkDiamondTowerPicture2){
				TowerConstants.line101= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line102) {
				TowerConstants.line102= "diamond5stroke";
				firstSpecialCombineAlert10=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line103) {
				TowerConstants.line103= "aquamarine3stroke";
				secondSpecialCombineAlert10=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line104) {
				TowerConstants.line104= "diamond3stroke";
				thirdSpecialCombineAlert10=true;
			}
			if(firstSpecialCombineAlert10==true&&secondSpecialCombineAlert10==true&&thirdSpecialCombineAlert10==true){
				drawSpecialCombineAlert=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line111) {
				TowerConstants.line111= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.paraibaTormalinePicture2){
				TowerConstants.line111= PathFinder.allTowerForDraw.get(i).getPictureTower()+"stroke";
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line112) {
				TowerConstants.line112= "aquamarine5stroke";
				firstSpecialCombineAlert11=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line113) {
				TowerConstants.line113= "diamond4stroke";
				secondSpecialCombineAlert11=true;
			}
			if(PathFinder.allTowerForDraw.get(i).getPictureTower()==TowerConstants.line114) {
				TowerConstants.line114= "diamond3stroke";
				thirdSpecialCombineAlert11=true;
			}
			if(firstSpecialCombineAlert11==true&&secondSpecialCombineAlert11==true&&thirdSpecialCombineAlert11==true){
				drawSpecialCombineAlert=true;
			}
		}
	}
}
