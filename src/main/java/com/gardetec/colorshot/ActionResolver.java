package com.gardetec.colorshot;

/**
 * Platform services the game calls through this interface; ColorShotGame receives an
 * implementation in its constructor.
 */
public interface ActionResolver {

  // * GOOGLE PLAY SERVICES INTERFACE */
  public boolean getSignedInGPGS();

  public void loginGPGS();

  public void submitScoreGPGS(int score);

  public void unlockAchievementGPGS(String achievementId);

  public void getLeaderboardGPGS();

  public void getAchievementsGPGS();

  /**
   * Submit games to leaderboard
   * @param score
   */
  public void submitGamesGPGS(int score);

  /**
   * Sets the tracker screen's name. ie. MENU
   * @param screenName
   */
  public void setTrackerScreenName(String screenName);
}
