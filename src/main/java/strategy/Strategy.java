package strategy;

/**
 * How pieces are cut: the trimmer applied to both ends of each piece, and how many pieces are allowed.
 */
public final class Strategy {
    public Object trimmer;
    public int limit;
}
