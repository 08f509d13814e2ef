package app.common;

/**
 * The screens' component supplier (Provider) under the name some screens implement, with p() as
 * their name for provide().
 */
public interface b_2 extends Provider {
    Object p();

    @Override
    default Object provide() {
        return p();
    }
}
