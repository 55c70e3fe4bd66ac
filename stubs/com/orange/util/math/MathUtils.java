package com.orange.util.math;

import java.util.Random;

/**
 * Stand-in for the engine's math helpers: only the random numbers the game uses, from one shared
 * java.util.Random.
 */
public class MathUtils {

	private static final Random RANDOM = new Random();

	/** A random int from min to max, both included. */
	public static int random(int pMin, int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	public static boolean randomBoolean() {
		return RANDOM.nextBoolean();
	}
}
