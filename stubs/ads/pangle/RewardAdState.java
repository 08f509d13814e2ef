package ads.pangle;

/** Stands in for the Pangle mediation adapter's load state: the rewarded ad a load result belongs to. */
public final class RewardAdState {
    public Object pangleAd;

    public RewardAdState(Object pangleAd) {
        this.pangleAd = pangleAd;
    }
}
