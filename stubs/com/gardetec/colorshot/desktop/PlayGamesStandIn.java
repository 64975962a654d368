package com.gardetec.colorshot.desktop;

import com.gardetec.colorshot.ActionResolver;

/**
 * Stand-in for the platform's Google Play Games services (sign-in, leaderboard, achievements,
 * screen tracking), which are not rebuilt here: each call prints one line, and the player counts
 * as signed in once loginGPGS() has been called.
 */
public class PlayGamesStandIn implements ActionResolver {

    private boolean signedIn;

    private void print(String call) {
        System.out.println("[Play Games stand-in] " + call);
    }

    @Override
    public boolean getSignedInGPGS() {
        print("getSignedInGPGS -> " + signedIn);
        return signedIn;
    }

    @Override
    public void loginGPGS() {
        signedIn = true;
        print("loginGPGS");
    }

    @Override
    public void submitScoreGPGS(int score) {
        print("submitScoreGPGS " + score);
    }

    @Override
    public void unlockAchievementGPGS(String achievementId) {
        print("unlockAchievementGPGS " + achievementId);
    }

    @Override
    public void getLeaderboardGPGS() {
        print("getLeaderboardGPGS");
    }

    @Override
    public void getAchievementsGPGS() {
        print("getAchievementsGPGS");
    }

    @Override
    public void submitGamesGPGS(int score) {
        print("submitGamesGPGS " + score);
    }

    @Override
    public void setTrackerScreenName(String screenName) {
        print("setTrackerScreenName " + screenName);
    }

}
