package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.CritTowers;

/**
 * This class create Pink Diamond towers on playground. It is a special crit tower.
 */
public class PinkDiamondTower extends CritTowers {

    /**
     * Constructor to create Pink Diamond towers on playground
     */
    public PinkDiamondTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, float critDamage, float chanceForCrit, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("pinkdiamondupdade0");
        setTowerName("Pink Diamond");
        setTowerDescription("Only ground " + "\n" + " crit chance : " + getChanceForCrit() + "%");
    }
}
