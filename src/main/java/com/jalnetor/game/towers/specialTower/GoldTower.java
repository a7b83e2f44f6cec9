package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.CritTowers;

/**
 * This class create Gold towers on playground. It is a special crit tower.
 */
public class GoldTower extends CritTowers {

    /**
     * Constructor to create Gold towers on playground
     */
    public GoldTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, float critDamage, float chanceForCrit, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, critDamage, chanceForCrit, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("goldupgrade0");
        setTowerName("Gold");
        setTowerDescription(" crit chance : " + getChanceForCrit() + "%");
    }
}
