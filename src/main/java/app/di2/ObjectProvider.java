package app.di2;

public final class ObjectProvider implements t9.a_2 {
    @Override
    public final Object get() {
        return new n9.g_2();
    }
}
