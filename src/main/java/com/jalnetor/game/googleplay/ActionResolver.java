package com.jalnetor.game.googleplay;

/**
 * Google Play hook handed to ViewPort by a platform launcher. No code calls a member of it, so it
 * has none; Google Play services are not rebuilt here.
 */
public interface ActionResolver {
}
