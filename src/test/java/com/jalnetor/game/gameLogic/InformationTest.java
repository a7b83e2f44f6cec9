/*
 * Checks that tapping a placed tower makes the side bar draw that tower's name, damage, level and
 * description, and that tapping elsewhere stops it. The fonts are replaced by Mockito spies so the
 * game's own draw calls can be verified, with a frame rendered before and after each tap.
 */
package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.jalnetor.game.Harness;
import com.jalnetor.game.towers.Tower;
import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

/** Job 15: touching a tower shows its information in the side bar. */
public class InformationTest {

    /**
     * The spy is written back into the private field, so later draws go through it. Draws made
     * before this call are not recorded.
     */
    static BitmapFont spyOnFont(String name) {
        BitmapFont font = spy(Harness.<BitmapFont>field(name));
        Harness.setField(name, font);
        return font;
    }

    @Test
    public void touchingATowerShowsItsNameDamageLevelAndDescription() {
        Harness.startGame();
        Harness.click(Harness.field("buttonToPlaceTheTowers"));
        Harness.frames(1);
        // Towers take 2x2 cells, so releases two columns apart at 60-pixel cells never overlap.
        for (int column : new int[]{12, 14, 16, 18, 20}) {
            Harness.dragTowerTo(column * 60 + 30, 390);
        }
        Tower tower = null;
        for (Tower placed : PathFinder.begginingOfRoundFiveRandomTowers) {
            // 16 * 60 = 960 is the left x of the middle tower's spot.
            if (placed.getxAxisPoint() == 16 * 60) {
                tower = placed;
            }
        }
        BitmapFont name = spyOnFont("font1"), damage = spyOnFont("font2"), level = spyOnFont("font6"),
                description = spyOnFont("font7");
        Harness.frames(1);
        // The baseline check: no tower is selected yet, so its name is not drawn.
        verify(name, never()).draw(any(Batch.class), eq(tower.getTowerName()), anyFloat(), anyFloat());

        // The release at world y 390 was on row 6, yet the tower covers row 10, so the tap aims at
        // 990,630.
        int[] onTower = Harness.screenOf(16 * 60 + 30, 10 * 60 + 30);
        Harness.tap(onTower[0], onTower[1]);
        Harness.frames(1);
        assertTrue(ViewPort.isDrawTowerInformation);
        verify(name, atLeastOnce()).draw(any(Batch.class), eq(tower.getTowerName()), anyFloat(), anyFloat());
        // Damage is printed with no decimals followed by "(+0) ", trailing space included.
        verify(damage, atLeastOnce()).draw(any(Batch.class), eq(String.format("%.0f(+0) ", tower.getDamage())),
                anyFloat(), anyFloat());
        verify(level, atLeastOnce()).draw(any(Batch.class), eq("1"), anyFloat(), anyFloat());
        verify(description, atLeastOnce()).draw(any(Batch.class), eq(tower.getTowerDescription()), anyFloat(), anyFloat());

        int[] away = Harness.screenOf(1000, 400);
        Harness.tap(away[0], away[1]);
        // Calls are cleared after the tap-away, so only draws from the following frame count.
        clearInvocations(name);
        Harness.frames(1);
        verify(name, never()).draw(any(Batch.class), eq(tower.getTowerName()), anyFloat(), anyFloat());
    }
}
