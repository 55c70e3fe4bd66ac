package com.hs.goldenminer;

import com.hs.goldenminer.menu.MenuScene;
import com.orange.entity.scene.Scene;

import org.junit.Test;

/**
 * Starts the game: plays the launcher's part, runs the engine until the menu is up and prints the
 * scenes it passed through. Not part of the test run: mvn -q test -Dtest=LaunchGame
 */
public class LaunchGame extends GameTestSupport {

	@Test
	public void start() throws InterruptedException {
		launch();
		Scene shown = null;
		long deadline = System.currentTimeMillis() + 20000;
		while (!(shown instanceof MenuScene) && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			run(0.02f);
			if (top() != shown) {
				shown = top();
				System.out.println("scene: " + (shown == null ? "none" : shown.getClass().getSimpleName()));
			}
		}
	}
}
