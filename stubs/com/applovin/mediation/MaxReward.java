// Plain stand-in for AppLovin MAX (com.applovin:applovin-sdk): the reward given on every rewarded show.
package com.applovin.mediation;

public interface MaxReward {
}
