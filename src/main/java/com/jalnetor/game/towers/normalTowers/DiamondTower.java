/*
 * Builds a crit tower named Diamond with the picture passed in and a description showing its crit
 * chance; shooting and crits come from CritTowers.
 */
package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.CritTowers;

/**
 * This class create Diamond towers on playground. It is a crit tower.
 */
public class DiamondTower extends CritTowers {

    /**
     * Constructor to create Diamond towers on playground
     */
    public DiamondTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, float critDamage, float chanceForCrit, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {
        // Every argument but pictureTower goes to the parent, critDamage and chanceForCrit
        // included.
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("Diamond");
        // Runs after super so getChanceForCrit reads the chance the parent holds; the "\n" splits
        // the text over two lines.
        setTowerDescription("Only ground " + "\n" + " crit chance : " + getChanceForCrit() + "%");
    }
}
