package com.jalnetor.game.towers.normalTowers;

import com.jalnetor.game.towers.mainTower.MultipleTowers;

/**
 * This class create Topaz towers on playground. It is a multiple tower.
 */
public class TopazTower extends MultipleTowers {

    /**
     * Constructor to create Topaz towers on playground
     */
    public TopazTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int currentTowerKills, int currentTowerLevels, String pictureTower, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower(pictureTower);
        setTowerName("Topaz");
    }
}
