package com.jalnetor.game.towers.specialTower;

import com.jalnetor.game.towers.mainTower.DamageAuraTowers;

/**
 * This class create Yellow Sapphire towers on playground. It is a special damage aura tower.
 */
public class YellowSapphireTower extends DamageAuraTowers {

    /**
     * Constructor to create Yellow Sapphire towers on playground
     */
    public YellowSapphireTower(int xAxisPoint, int yAxisPoint, float sizeOfRangeForTower, int currentTowerWidth, int currentTowerHeight, int currentTowerDamage, float shootingSpeed, int timeToWaitBeforeNextBullet, int withHowManyPersentIncrease, int currentTowerKills, int currentTowerLevels, String particleEffectName, boolean isBeggingOfRoundTower) {
        super(xAxisPoint, yAxisPoint, sizeOfRangeForTower, currentTowerWidth, currentTowerHeight, currentTowerDamage, shootingSpeed, timeToWaitBeforeNextBullet, withHowManyPersentIncrease, currentTowerKills, currentTowerLevels, particleEffectName, isBeggingOfRoundTower);
        setPictureTower("yellowsapphire0");
        setTowerName("Yellow Sapphire");
        setTowerDescription("Increase towers damage " + "\n" + " in range with : " + getWithHowManyPersentIncrease() + "%");
    }
}
