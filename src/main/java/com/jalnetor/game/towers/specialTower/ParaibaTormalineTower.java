package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.DamageAuraTowers;

/**
 * This class create Paraiba Tormaline towers on playground. It is a special damage aura tower.
 */
public class ParaibaTormalineTower extends DamageAuraTowers {

    /**
     * Constructor to create Paraiba Tormaline towers on playground
     */
    public ParaibaTormalineTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int withHowManyPersentIncrease, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, withHowManyPersentIncrease, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("paraibatormalineupgrade0");
        setTowerName("Paraiba Tormaline");
        setTowerDescription("Increase towers damage " + "\n" + " in range with : " + getWithHowManyPersentIncrease() + "%");
    }
}
