// Stand-in for AppLovin SDK internals: an ad's response values.
package com.applovin.impl;

public class ql {
}
