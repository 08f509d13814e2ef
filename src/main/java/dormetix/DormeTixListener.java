package dormetix;

/** The cut bar's listener: the cut screen, which the bar calls back directly. */
public interface DormeTixListener {
}
