package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.SlowTowers;

/**
 * This class create Jade towers on playground. It is a special slow tower.
 */
public class JadeTower extends SlowTowers {

    /**
     * Constructor to create Jade towers on playground
     */
    public JadeTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int slow, long slowTimeInMilliseconds, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, slow, slowTimeInMilliseconds, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("jadeupgrade0");
        setTowerName("Jade");
    }
}
