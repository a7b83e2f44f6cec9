package com.jalnetor.game.gameLogic;

/**
 * The game's run state, switched on in ViewPort.render.
 */
public enum State {
    RUN, PAUSE, STOP
}
