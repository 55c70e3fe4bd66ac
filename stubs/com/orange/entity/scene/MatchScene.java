/*
 * Stand-in for the game engine's match scene: a scene the size of the camera.
 */
package com.orange.entity.scene;

public class MatchScene extends Scene {
}
