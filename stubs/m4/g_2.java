// Stand-in for Material's snackbar internals: the transient bottom bar; a(event) dismisses it with
// that event (1 = action clicked), as the action click of ItemClickHandler case 14 does.
package m4;

public abstract class g_2 {
    public abstract void a(int event);
}
