package C1;

/** String helper of compiled code: a message made of three parts. */
public final class a_2 {
    private a_2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }
}
