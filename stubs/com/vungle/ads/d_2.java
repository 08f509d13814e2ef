package com.vungle.ads;

/** Stands in for the Vungle SDK's base ad that an app-open adapter loads; no ad is served here. */
public class d_2 {
}
