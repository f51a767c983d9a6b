/*
 * Static hooks for achievements, scores, leaderboards and community screens; every body is empty,
 * so each call returns at once with no effect.
 */
package com.welnozo.stickstuntbikerlite;

public class OpenfeintBridge {

	public static void openAchievements() {
	}

	public static void unlockAchievement(String achievementID) {
	}

	public static void submitScore(String leaderboardId, int time, String displayString) {
	}

	public static void openLeaderboardFor(String leaderboardId) {
	}

	public static void openLeaderboards() {
	}

	public static void openCommunity() {
	}

}
