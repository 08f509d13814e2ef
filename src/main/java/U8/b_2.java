package U8;

import app.ads3.InterstitialShower;

/** Activity entry point: the interstitial shower of the activity. */
public interface b_2 {
    InterstitialShower b();
}
