// Stand-in for Play Billing internals: a subscription offer under the name the purchase launch uses; a is its offer token.
package C2;

public class m_2 {
    public final String a;

    public m_2(String offerToken) {
        this.a = offerToken;
    }
}
