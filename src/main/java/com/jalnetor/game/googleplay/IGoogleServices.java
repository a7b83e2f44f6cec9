package com.jalnetor.game.googleplay;

/**
 * Google Play services hook held by ViewPort.googleServices. No code calls a member of it, so it
 * has none; Google Play services are not rebuilt here.
 */
public interface IGoogleServices {
}
