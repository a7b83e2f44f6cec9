package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.MultipleTowers;

/**
 * This class create Uranium towers on playground. It is a special multiple tower.
 */
public class UraniumTower extends MultipleTowers {

    /**
     * Constructor to create Uranium towers on playground
     */
    public UraniumTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("uraniumupgrade0");
        setTowerName("Uranium");
    }
}
