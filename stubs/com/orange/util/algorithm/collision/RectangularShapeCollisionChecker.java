package com.orange.util.algorithm.collision;

import com.orange.entity.IEntity;

/**
 * Stand-in for the engine's rectangle collision check: maps each entity's four local corners to scene
 * space (every ancestor's translation, rotation and scale included) and tests the two convex quads for
 * overlap with the separating axis theorem. Touching edges count as overlap.
 */
public class RectangularShapeCollisionChecker {

	public static boolean checkCollision(IEntity pEntityA, IEntity pEntityB) {
		float[] a = sceneCorners(pEntityA);
		float[] b = sceneCorners(pEntityB);
		return !hasSeparatingAxis(a, b) && !hasSeparatingAxis(b, a) && !separatedOn(1f, 0f, a, b) && !separatedOn(0f, 1f, a, b);
	}

	/** The corners (0,0), (w,0), (w,h), (0,h) in scene space, as x0, y0, x1, y1, ... */
	private static float[] sceneCorners(IEntity pEntity) {
		float w = pEntity.getWidth();
		float h = pEntity.getHeight();
		float[][] local = { { 0, 0 }, { w, 0 }, { w, h }, { 0, h } };
		float[] corners = new float[8];
		for (int i = 0; i < 4; i++) {
			float[] scene = pEntity.convertLocalToSceneCoordinates(local[i][0], local[i][1]);
			corners[2 * i] = scene[0];
			corners[2 * i + 1] = scene[1];
		}
		return corners;
	}

	/** Whether one of the edge normals of quad pEdges separates the two quads. */
	private static boolean hasSeparatingAxis(float[] pEdges, float[] pOther) {
		for (int i = 0; i < 4; i++) {
			int j = (i + 1) % 4;
			float axisX = -(pEdges[2 * j + 1] - pEdges[2 * i + 1]);
			float axisY = pEdges[2 * j] - pEdges[2 * i];
			if (axisX == 0 && axisY == 0) {
				// A zero-length edge (zero width or height) gives no axis.
				continue;
			}
			if (separatedOn(axisX, axisY, pEdges, pOther)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether the projections of the two quads on the axis do not meet. The scene x and y axes are
	 * tried as well, so quads of zero width and height (no edge axes) are still told apart.
	 */
	private static boolean separatedOn(float pAxisX, float pAxisY, float[] pA, float[] pB) {
		float minA = Float.POSITIVE_INFINITY;
		float maxA = Float.NEGATIVE_INFINITY;
		float minB = Float.POSITIVE_INFINITY;
		float maxB = Float.NEGATIVE_INFINITY;
		for (int k = 0; k < 4; k++) {
			float pa = pA[2 * k] * pAxisX + pA[2 * k + 1] * pAxisY;
			minA = Math.min(minA, pa);
			maxA = Math.max(maxA, pa);
			float pb = pB[2 * k] * pAxisX + pB[2 * k + 1] * pAxisY;
			minB = Math.min(minB, pb);
			maxB = Math.max(maxB, pb);
		}
		return maxA < minB || maxB < minA;
	}
}
