/*
 * Stand-in for the game engine's vertex buffer manager: an empty handle, since nothing is drawn.
 */
package com.orange.opengl.vbo;

public class VertexBufferObjectManager {
}
