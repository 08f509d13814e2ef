package host;

/** Marks the arrange screen as the host of its list's item dialogs. */
public interface ActivityBindingHost {
}
