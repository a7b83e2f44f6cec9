package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.Tower;

/**
 * This class create Red Crystal towers on playground. It is a special plain tower.
 */
public class RedCrystalTower extends Tower {

    /**
     * Constructor to create Red Crystal towers on playground
     */
    public RedCrystalTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("bluecrystalupgrade0");
        setTowerName("Red Crystal");
    }
}
