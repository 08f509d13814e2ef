// Stand-in for the AppLovin SDK: postback callback type (no postbacks are sent here).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
