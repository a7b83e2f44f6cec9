package com.jalnetor.game.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A scene2d button drawn from three regions of ViewPort.myButtonsTextures: up, down and checked.
 * Every button shares one click sound.
 */
public class MyButton extends Button {

    public static Sound mp3SoundForButtons;

    public MyButton(String up, String down, String checked) {
        super(new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(up)),
                new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(down)),
                new TextureRegionDrawable(ViewPort.myButtonsTextures.findRegion(checked)));
        if (mp3SoundForButtons == null) {
            mp3SoundForButtons = Gdx.audio.newSound(Gdx.files.internal("data/buttonclick.mp3"));
        }
    }
}
